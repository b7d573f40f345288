/*
 * Uses the application context, so a toast shown while an Activity closes still appears and keeps
 * no reference to that screen.
 */
package com.jalbedor.module.base.utils

import android.widget.Toast
import com.blankj.utilcode.util.Utils

object SmToast {
    /**
     * Shows a short toast on the application context; call it on the main thread.
     */
    fun toast(msg: String) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }
}
