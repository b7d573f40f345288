// Stand-in for XUI's TitleBar (library not served): a "返回" back text and the title from android:text.
package com.xuexiang.xui.widget.actionbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val left = TextView(context).apply {
        id = View.generateViewId()
        text = "返回"
        setPadding(32, 24, 32, 24)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        val title = TextView(context).apply {
            text = a.getText(0)
            textSize = 18f
        }
        a.recycle()
        addView(left)
        addView(title)
    }

    fun setLeftClickListener(listener: View.OnClickListener): TitleBar {
        left.setOnClickListener(listener)
        return this
    }
}
