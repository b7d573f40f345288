// Stand-in for the interstitial ad helper (ad SDK not served, no ad server here): shows no ad.
package com.jalbedor.lib.ad

import android.app.Activity
import android.util.Log

object NewInteractionExpressUtils {
    @JvmStatic
    fun showExpressAdByDay(activity: Activity, width: Float, height: Float, b: Boolean) {
        Log.d("NewInteractionExpress", "no ad server, no ad shown")
    }
}
