/*
 * Builds its untitled layout in the constructor and routes both buttons through one click handler
 * to the current OnConfirmListener. Neither button dismisses the dialog, so the listener has to
 * close it.
 */
package com.jalbedor.ninecut.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.jalbedor.ninecut.R

/**
 * 确认对话框：一行提示，“取消”(cancle) 和“确定”(ok) 两个按钮都交给 OnConfirmListener，由它按 id 区分。
 */
class ExitDialog(context: Context) : Dialog(context) {

    private val msgView: TextView
    private var listener: OnConfirmListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_exit)
        msgView = findViewById(R.id.exit_msg)
        // listener is read at click time, so it may be set after construction; a click with none
        // set does nothing.
        val click = View.OnClickListener { v -> listener?.onClick(v) }
        findViewById<View>(R.id.cancle).setOnClickListener(click)
        findViewById<View>(R.id.ok).setOnClickListener(click)
    }

    fun setMsg(msg: String) {
        msgView.text = msg
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    interface OnConfirmListener {
        fun onClick(v: View)
    }
}
