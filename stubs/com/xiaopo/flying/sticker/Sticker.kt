// Stand-in for the StickerView library's Sticker (library not served): something drawn through its own Matrix.
package com.xiaopo.flying.sticker

import android.graphics.Canvas
import android.graphics.Matrix

abstract class Sticker {
    object Position {
        const val CENTER = 1
    }

    val matrix = Matrix()
    protected var stickerAlpha = 255

    abstract val width: Int
    abstract val height: Int
    abstract fun draw(canvas: Canvas)

    open fun setAlpha(alpha: Int): Sticker {
        stickerAlpha = alpha
        return this
    }
}
