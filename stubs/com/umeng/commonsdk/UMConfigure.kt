// Stand-in for Umeng's UMConfigure (SDK not served, no analytics server here): keeps the settings, sends nothing.
package com.umeng.commonsdk

import android.content.Context
import android.util.Log

object UMConfigure {
    /**
     * Umeng also defines a separate box device type.
     */
    const val DEVICE_TYPE_PHONE = 1
    var appKey: String? = null
        private set
    var channel: String? = null
        private set
    var logOn = false
        private set

    @JvmStatic
    fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {
        this.appKey = appKey
        this.channel = channel
        if (logOn) Log.d("UMConfigure", "init $appKey $channel type $deviceType")
    }

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        logOn = enabled
    }
}
