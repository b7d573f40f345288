/*
 * ImageView whose own matrix is its only transform. The image is fitted and centred whenever the
 * view size or the image's dimensions change. One-finger moves add translations to the current
 * matrix, and two-finger pinches add scales around the view centre.
 */
package com.jalbedor.ninecut.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可手势变换的图片：单指移动，双指捏合缩放（以视图中心为缩放中心），全部写进 imageMatrix。
 */
class TransformativeImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var lastX = 0f
    private var lastY = 0f
    private var lastDistance = 0f

    init {
        scaleType = ScaleType.MATRIX
    }

    /** 图片回到视图中间，按 fitCenter 缩放。 */
    fun initImgPositionAndSize() {
        val d = drawable ?: return
        if (width == 0 || height == 0) return
        val m = Matrix()
        // CENTER scales uniformly to fit and then centres. For example, a 400x200 image in a
        // 300x300 view gets scale 0.75, giving 300x150, and a vertical offset of 75.
        m.setRectToRect(RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        imageMatrix = m
    }

    // 只有换成尺寸不同的图才重新摆放；同尺寸的滤镜结果保留当前的移动和缩放
    override fun setImageDrawable(drawable: Drawable?) {
        val old = this.drawable
        super.setImageDrawable(drawable)
        // Going from no image to an image also counts as a change, since the null-safe reads
        // compare null with a width.
        if (old?.intrinsicWidth != drawable?.intrinsicWidth || old?.intrinsicHeight != drawable?.intrinsicHeight) {
            initImgPositionAndSize()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initImgPositionAndSize()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> lastDistance = distance(event)
            MotionEvent.ACTION_POINTER_UP -> {
                // 抬起一指后，用剩下那根手指接着拖动
                val i = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(i)
                lastY = event.getY(i)
            }
            MotionEvent.ACTION_MOVE -> {
                val m = Matrix(imageMatrix)
                if (event.pointerCount > 1) {
                    val d = distance(event)
                    // The scale ratio is the current finger distance over the previous one. For
                    // example, 300 px after 200 px scales by 1.5 about the view centre, not about
                    // the fingers.
                    m.postScale(d / lastDistance, d / lastDistance, width / 2f, height / 2f)
                    lastDistance = d
                } else {
                    m.postTranslate(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                }
                imageMatrix = m
            }
        }
        return true
    }

    private fun distance(event: MotionEvent): Float =
        Math.hypot((event.getX(0) - event.getX(1)).toDouble(), (event.getY(0) - event.getY(1)).toDouble()).toFloat()
}
