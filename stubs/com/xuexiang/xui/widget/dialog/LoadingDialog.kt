// Stand-in for XUI's LoadingDialog (library not served): a spinner and a message, built in code.
package com.xuexiang.xui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class LoadingDialog(context: Context, message: String) : Dialog(context) {
    init {
        val box = LinearLayout(context)
        box.gravity = Gravity.CENTER_VERTICAL
        box.setPadding(48, 48, 48, 48)
        box.addView(ProgressBar(context))
        box.addView(TextView(context).apply { text = message; setPadding(32, 0, 0, 0) })
        setContentView(box)
        setCancelable(false)
    }
}
