package com.jalbedor.ninecut.nine

import android.view.View

import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.dialog.ExitDialog

/**
 * Cancel only closes the dialog. OK closes it and finishes the activity held by owner.
 */
class ExitConfirmListener(private val owner: InitViewClickListener,private val exitDialog:ExitDialog): ExitDialog.OnConfirmListener {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancle -> {
                exitDialog.dismiss()
            }
            R.id.ok -> {
                exitDialog.dismiss()
                owner.activity.finish()
                TagUtils.tryUp("切图取消")

            }
        }
    }

}
