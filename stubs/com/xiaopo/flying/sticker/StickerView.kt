// Stand-in for the StickerView library's StickerView (library not served): a FrameLayout drawing its stickers over its children.
package com.xiaopo.flying.sticker

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stickers here are only drawn, with no touch handling, so they cannot be selected, dragged,
 * zoomed or rotated as in the library's StickerView.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val stickers = ArrayList<Sticker>()
    var isConstrained = false
    val stickerCount: Int get() = stickers.size

    init {
        setWillNotDraw(false)
    }

    /** Only Sticker.Position.CENTER exists: the sticker is centred, scaled down to fit if larger than the view. */
    fun addSticker(sticker: Sticker, position: Int): StickerView {
        val scale = minOf(1f, width.toFloat() / sticker.width, height.toFloat() / sticker.height)
        sticker.matrix.setScale(scale, scale)
        sticker.matrix.postTranslate((width - sticker.width * scale) / 2, (height - sticker.height * scale) / 2)
        stickers.add(sticker)
        invalidate()
        return this
    }

    fun remove(sticker: Sticker?): Boolean {
        val removed = stickers.remove(sticker ?: return false)
        invalidate()
        return removed
    }

    fun removeAllStickers() {
        stickers.clear()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        stickers.forEach { it.draw(canvas) }
    }
}
