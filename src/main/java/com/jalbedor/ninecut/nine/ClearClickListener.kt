/*
 * Opens a confirmation dialog showing the clear tip and hands it a ClearConfirmListener that holds
 * this listener, which gives it access to the activity. mode is set to 5 first.
 */
package com.jalbedor.ninecut.nine

import android.view.View

import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.dialog.ExitDialog

class ClearClickListener(val activity: NineCreateActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.mode = 5
        val mExitDialog = ExitDialog(activity)
        mExitDialog.setMsg(activity.resources.getString(R.string.clear_tip))
        mExitDialog.setOnConfirmListener(ClearConfirmListener(this, mExitDialog))
        mExitDialog.show()
    }
}
