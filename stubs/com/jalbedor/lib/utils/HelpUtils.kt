// Stand-in for the ad-settings entry (ad SDK not served, no ad server here): says it is unavailable.
package com.jalbedor.lib.utils

import android.app.Activity
import android.widget.Toast

object HelpUtils {
    @JvmStatic
    fun startAdSetActivity(activity: Activity) {
        Toast.makeText(activity, "广告设置暂不可用", Toast.LENGTH_SHORT).show()
    }
}
