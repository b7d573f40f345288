// Stand-in for the Bugly crash-report setup (SDK not served, no crash server here): keeps the settings, sends nothing.
package com.aixi.buglyconfig

import android.content.Context

object SmBuglyConfig {
    var appId: String? = null
        private set
    var channel: String? = null
        private set

    @JvmStatic
    fun config(context: Context, appId: String?, channel: String?) {
        this.appId = appId
        this.channel = channel
    }
}
