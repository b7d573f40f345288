// Stand-in for the puzzle library's SquarePuzzleView (library not served): a square grid of up to 9 pieces, tap to select, rotate/zoom/replace the selected piece.
package com.xiaopo.flying.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.max

class SquarePuzzleView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private class Piece(val original: Bitmap) {
        var bitmap = original
        var rotation = 0f
        var scale = 1f
    }

    private val pieces = ArrayList<Piece>()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = 0xFF2196F3.toInt()
    }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    var handlingPiecePosition = -1
        private set

    fun addPieces(bitmaps: List<Bitmap>) {
        bitmaps.take(9 - pieces.size).forEach { pieces.add(Piece(it)) }
        invalidate()
    }

    fun replace(bitmap: Bitmap) {
        pieces.getOrNull(handlingPiecePosition)?.bitmap = bitmap
        invalidate()
    }

    fun rotate(degrees: Float) {
        pieces.getOrNull(handlingPiecePosition)?.let { it.rotation = (it.rotation + degrees) % 360 }
        invalidate()
    }

    fun zoom(factor: Float) {
        pieces.getOrNull(handlingPiecePosition)?.let { it.scale *= factor }
        invalidate()
    }

    fun clearHandling() {
        handlingPiecePosition = -1
        invalidate()
    }

    fun reset() {
        pieces.forEach {
            it.bitmap = it.original
            it.rotation = 0f
            it.scale = 1f
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        // The library's SquarePuzzleView takes the shorter measured side; this takes the width
        // spec size, whatever the height.
        setMeasuredDimension(size, size)
    }

    // 1-3 张一行；4 张 2x2；5-6 张 2 行 3 列；7-9 张 3x3
    private fun columns() = when (pieces.size) { in 0..3 -> max(pieces.size, 1); 4 -> 2; else -> 3 }
    /**
     * The library places pieces by the PuzzleLayout it is given; here the grid follows only the
     * piece count.
     */
    private fun rows() = when (pieces.size) { in 0..3 -> 1; in 4..6 -> 2; else -> 3 }

    private fun cell(position: Int): RectF {
        val w = width.toFloat() / columns()
        val h = height.toFloat() / rows()
        val left = position % columns() * w
        val top = position / columns() * h
        return RectF(left, top, left + w, top + h)
    }

    override fun onDraw(canvas: Canvas) {
        pieces.forEachIndexed { i, piece ->
            val cell = cell(i)
            val bw = piece.bitmap.width.toFloat()
            val bh = piece.bitmap.height.toFloat()
            val turned = abs(piece.rotation) % 180 == 90f
            val cw = if (turned) cell.height() else cell.width()
            val ch = if (turned) cell.width() else cell.height()
            val s = max(cw / bw, ch / bh) * piece.scale
            canvas.save()
            canvas.clipRect(cell)
            canvas.translate(cell.centerX(), cell.centerY())
            canvas.rotate(piece.rotation)
            canvas.scale(s, s)
            canvas.drawBitmap(piece.bitmap, -bw / 2, -bh / 2, bitmapPaint)
            canvas.restore()
        }
        if (handlingPiecePosition >= 0) {
            val cell = cell(handlingPiecePosition)
            val half = borderPaint.strokeWidth / 2
            cell.inset(half, half)
            canvas.drawRect(cell, borderPaint)
        }
    }

    /**
     * The library's view also drags and pinches pieces by touch; this one only selects the piece
     * under a tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> if (abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop) {
                val col = (event.x / (width.toFloat() / columns())).toInt().coerceIn(0, columns() - 1)
                val row = (event.y / (height.toFloat() / rows())).toInt().coerceIn(0, rows() - 1)
                val position = row * columns() + col
                handlingPiecePosition = if (position < pieces.size) position else -1
                invalidate()
                performClick()
            }
        }
        return true
    }
}
