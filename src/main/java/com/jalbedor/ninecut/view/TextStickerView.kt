/*
 * Custom view that draws one line of text with 20sp paint inside 8dp padding and sizes itself to
 * that text. It consumes every touch: a gesture that never passes the touch slop is a tap,
 * reported to the edit listener on release. Anything larger drags the view by changing its
 * translation. It also stores an EditText for callers to fetch later; this view never reads it.
 */
package com.jalbedor.ninecut.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import com.jalbedor.ninecut.R

/**
 * 文字贴纸：画出自己的文字，大小随文字；轻点一下交给 OnEditClickListener，拖动则跟着手指移动。
 */
class TextStickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var mText: String = context.getString(R.string.input_hint)
    private var mEditText: EditText? = null
    private var listener: OnEditClickListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastX = 0f
    private var lastY = 0f
    private var moved = false

    init {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics)
        val p = (8 * resources.displayMetrics.density).toInt()
        setPadding(p, p, p, p)
    }

    /**
     * requestLayout is needed because the measured size depends on the text; invalidate alone
     * would redraw new text inside the old bounds.
     */
    fun setText(text: String) {
        mText = text
        requestLayout()
        invalidate()
    }

    fun getmText(): String = mText

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setEditText(editText: EditText?) {
        mEditText = editText
    }

    fun getmEditText(): EditText = mEditText!!

    fun setOnEditClickListener(listener: OnEditClickListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the text advance rounded up plus horizontal padding. For example, 97.3 px of
        // text with 16 px padding on each side gives 98 + 32 = 130. Height adds the same padding
        // to the ascent-to-descent span. resolveSize then lets the parent's spec cap or override
        // both.
        val w = Math.ceil(paint.measureText(mText).toDouble()).toInt() + paddingLeft + paddingRight
        val h = Math.ceil((paint.descent() - paint.ascent()).toDouble()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawText(mText, paddingLeft.toFloat(), paddingTop - paint.ascent(), paint)
    }

    // 用屏幕坐标算位移，因为移动时视图自身的坐标系也在变
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // Before the slop is crossed, lastX/lastY stay at the down point, so small jitters
                // add up toward the slop. Once moved is set, every later move applies and
                // re-anchors.
                if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    moved = true
                    translationX += dx
                    translationY += dy
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) listener?.onEditClick(this)
        }
        return true
    }

    interface OnEditClickListener {
        fun onEditClick(v: View?)
    }
}
