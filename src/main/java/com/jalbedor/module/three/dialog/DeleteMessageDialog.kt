/*
 * Builds its untitled layout in the constructor, so the dialog can be shown right away; the caller
 * supplies the confirm action as onConfirm.
 */
package com.jalbedor.module.three.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.jalbedor.ninecut.R

/**
 * Asks to confirm deleting the account: confirm runs onConfirm and closes, cancel only closes.
 */
class DeleteMessageDialog(context: Context, private val onConfirm: () -> Unit) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_delete_message)
        findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.confirm).setOnClickListener {
            // onConfirm runs before dismiss, while the dialog is still showing; if it throws,
            // dismiss is never reached.
            onConfirm()
            dismiss()
        }
    }
}
