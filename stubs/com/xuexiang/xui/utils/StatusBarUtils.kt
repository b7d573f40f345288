// Stand-in for XUI's StatusBarUtils (library not served): sets the window's status bar colour and icon style.
package com.xuexiang.xui.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtils {
    /** Colours the status bar; isDark asks for dark icons on it. */
    @JvmStatic
    fun initStatusBarStyle(activity: Activity, isDark: Boolean, colorOn5x: Int): Boolean {
        activity.window.statusBarColor = colorOn5x
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (isDark) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        return true
    }

    /** Lets the content run under a transparent status bar. */
    @JvmStatic
    fun translucent(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
