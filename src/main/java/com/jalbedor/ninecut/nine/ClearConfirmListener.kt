/*
 * Handles the clear dialog's buttons. Cancel only dismisses. OK shows the unfiltered mCacheBitmap
 * again, dismisses, and then calls recover() to reset grid mode, filter, panels, masks and
 * stickers.
 */
package com.jalbedor.ninecut.nine

import android.view.View

import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.dialog.ExitDialog

internal class ClearConfirmListener(
    private val clickListener: ClearClickListener,
    private val exitDialog: ExitDialog
) : ExitDialog.OnConfirmListener {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancle -> {
                exitDialog.dismiss()
            }
            R.id.ok -> {
                clickListener.activity.imageView.setImageBitmap(clickListener.activity.mCacheBitmap)
                exitDialog.dismiss()
                clickListener.activity.recover()
            }
        }
    }
}
