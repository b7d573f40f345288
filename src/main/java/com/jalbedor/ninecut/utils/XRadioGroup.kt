/*
 * LinearLayout that keeps at most one RadioButton checked at any nesting depth. Every RadioButton
 * found under a newly added child gets one shared listener. Checking any of them walks the whole
 * subtree and unchecks every other RadioButton.
 */
package com.jalbedor.ninecut.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * 可以嵌套布局的 RadioGroup：子孙中的 RadioButton 最多只有一个选中
 */
class XRadioGroup(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Unchecking the others fires this listener again with isChecked false, which does nothing, so
     * the walk never recurses.
     */
    private val checkListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked) uncheckOthers(this, button)
    }

    // 子 View 加入时它自己的子孙已经填好，一并挂上监听
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        hook(child)
    }

    private fun hook(view: View) {
        if (view is RadioButton) view.setOnCheckedChangeListener(checkListener)
        if (view is ViewGroup) for (i in 0 until view.childCount) hook(view.getChildAt(i))
    }

    private fun uncheckOthers(view: View, checked: CompoundButton) {
        if (view is RadioButton && view !== checked) view.isChecked = false
        if (view is ViewGroup) for (i in 0 until view.childCount) uncheckOthers(view.getChildAt(i), checked)
    }
}
