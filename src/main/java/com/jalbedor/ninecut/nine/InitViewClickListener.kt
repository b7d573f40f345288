/*
 * Each tap builds and shows a fresh ExitDialog; ExitConfirmListener receives both this listener,
 * whose activity is public, and the dialog.
 */
package com.jalbedor.ninecut.nine

import android.view.View

import com.jalbedor.ninecut.dialog.ExitDialog

/**
 * 标题栏返回：先问是否退出编辑，确定才关闭页面（见 ExitConfirmListener）。
 */
class InitViewClickListener(val activity: NineCreateActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mExitDialog = ExitDialog(activity)
        mExitDialog.setMsg("确定要退出编辑吗？")
        mExitDialog.setOnConfirmListener(ExitConfirmListener(this, mExitDialog))
        mExitDialog.show()
    }
}
