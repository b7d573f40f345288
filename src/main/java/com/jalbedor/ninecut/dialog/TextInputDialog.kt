/*
 * Only builds the untitled layout and forwards the colour button; the caller reads or changes the
 * text through getEditInput and decides what the button does.
 */
package com.jalbedor.ninecut.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.EditText
import com.jalbedor.ninecut.R

/**
 * 文字输入对话框：一个输入框和一个“颜色”按钮，按钮交给 OnSharePlatformClick。
 */
class TextInputDialog(context: Context) : Dialog(context) {

    private val input: EditText
    private var listener: OnSharePlatformClick? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_text_input)
        input = findViewById(R.id.input_edit)
        // listener is read at click time, so a click before setOnPlatformClickListener is ignored;
        // the dialog stays open either way.
        findViewById<View>(R.id.input_color).setOnClickListener { v -> listener?.onPlatformClick(v) }
    }

    fun getEditInput(): EditText = input

    fun setOnPlatformClickListener(l: OnSharePlatformClick) {
        listener = l
    }

    interface OnSharePlatformClick {
        fun onPlatformClick(v: View?)
    }
}
