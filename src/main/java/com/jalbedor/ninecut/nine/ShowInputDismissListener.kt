/*
 * One stateless instance serves every dialog it is attached to; the !! assumes the dialog's
 * context leads to an Activity and throws NullPointerException when it does not.
 */
package com.jalbedor.ninecut.nine

import android.app.Dialog
import android.content.DialogInterface

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 文字输入框关闭后收起软键盘。对话框的窗口此时已移除，所以从它的 context 找回所在的 Activity，
 * 用 Activity 的窗口收起。
 */
object ShowInputDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        KeyboardUtils.hideSoftInput(ActivityUtils.getActivityByContext((dialog as Dialog).context)!!)
    }
}
