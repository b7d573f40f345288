// Stand-in for the ad registration helper (ad SDK not served, no ad server here): registration never succeeds.
package com.jalbedor.sdk_3.util

import android.content.Context
import android.util.Log

class SDKHelper {
    interface SDKHelperListener {
        fun success()
    }

    /** No ad server answers, so listener.success() is never called. */
    fun register(context: Context, id1: String, id2: String, listener: SDKHelperListener) {
        Log.d("SDKHelper", "no ad server, $id1/$id2 not registered")
    }

    companion object {
        @JvmStatic
        fun newInstance() = SDKHelper()
    }
}
