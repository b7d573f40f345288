// Stand-in for Tencent GDT's GDTADManager (ad SDK not served, no ad server here): never initialises.
package com.qq.e.comm.managers

import android.content.Context
import android.util.Log

class GDTADManager private constructor() {
    /** No ad server here, so the ad SDK is never ready. */
    fun initWith(context: Context, appId: String): Boolean {
        Log.d("GDTADManager", "no ad server, $appId not initialised")
        return false
    }

    companion object {
        private val instance = GDTADManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
