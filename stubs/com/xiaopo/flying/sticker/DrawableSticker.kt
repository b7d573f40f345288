// Stand-in for the StickerView library's DrawableSticker (library not served): a drawable at its own size.
package com.xiaopo.flying.sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableSticker(drawable: Drawable) : Sticker() {
    // mutate(): the alpha set here must not leak into other users of the same resource.
    private val drawable = drawable.mutate()
    override val width get() = drawable.intrinsicWidth
    override val height get() = drawable.intrinsicHeight

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.setBounds(0, 0, width, height)
        drawable.alpha = stickerAlpha
        drawable.draw(canvas)
        canvas.restore()
    }
}
