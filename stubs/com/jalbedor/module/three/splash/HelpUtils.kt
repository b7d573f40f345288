// Stand-in for the membership purchase entry (billing not served, no payment server here): answers unpaid.
package com.jalbedor.module.three.splash

import android.app.Activity
import android.widget.Toast

object HelpUtils {
    /** Nothing grants membership here; the user is told so. */
    @JvmStatic
    fun onVipClick(activity: Activity, from: String) {
        Toast.makeText(activity, "会员暂不可开通", Toast.LENGTH_SHORT).show()
    }
}
