/*
 * Robolectric tests of the collage screen. The screen is opened, its image pick is answered with
 * generated pictures, and the drawn SquarePuzzleView is read back pixel by pixel to check layout,
 * piece tools and saving. Each picture is coloured on its top half only, so sampling a cell's
 * upper quarter shows which picture sits there and whether it is upright.
 */
package com.jalbedor.ninecut.nine

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import com.jalbedor.ninecut.Host
import com.jalbedor.ninecut.R
import com.xiaopo.flying.puzzle.SquarePuzzleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val colours = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN, Color.GRAY)

    @Before
    fun start() = Host.startProviders()

    // Picture i: top half in its colour, bottom half black.
    private fun pic(i: Int) = Uri.fromFile(File(app.cacheDir, "p$i.png").apply {
        val b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        Canvas(b).apply { clipRect(0, 0, 40, 20); drawColor(colours[i]) }
        outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    private fun open(): Pair<NinePuzzledActivity, Intent> {
        val a = Robolectric.buildActivity(NinePuzzledActivity::class.java, Intent(app, NinePuzzledActivity::class.java)).setup().get()
        // The screen starts its image pick as soon as it is created, and that Intent is returned
        // alongside it.
        return a to shadowOf(a).nextStartedActivity
    }

    private fun openWith(n: Int): NinePuzzledActivity {
        val (a, pick) = open()
        // Several picks come back as ClipData, with the first Uri given at creation and the rest
        // added.
        val clip = ClipData.newRawUri("", pic(0)).apply { (1 until n).forEach { addItem(ClipData.Item(pic(it))) } }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().apply { clipData = clip })
        return a
    }

    private fun shot(v: View) = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun asksForPicturesAndFillsTheGridByCount() {
        val (a, pick) = open()
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "image/*"), listOf(pick.action, pick.type))
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null)
        assertTrue(a.isFinishing)

        // count to columns; top quarter of each cell shows its picture, in order
        for ((n, cols) in listOf(3 to 3, 4 to 2, 6 to 3, 7 to 3)) {
            val v = openWith(n).findViewById<SquarePuzzleView>(R.id.puzzle_view)
            // Rows round up; for example, 7 pictures in 3 columns give 3 rows.
            val rows = (n + cols - 1) / cols
            val b = shot(v)
            // Samples each cell's horizontal centre, a quarter of the way down the cell. For
            // example, with 3 columns, cell 4 is column 1, row 1, sampled at x = w/2 and y =
            // 5h/(4·rows).
            assertEquals(colours.take(n), (0 until n).map { b.getPixel((it % cols * 2 + 1) * v.width / cols / 2, (it / cols * 4 + 1) * v.height / rows / 4) })
        }
    }

    @Test
    fun tapSelectsAPieceAndTheToolsWorkOnIt() {
        val a = openWith(4)
        val root = a.window.decorView
        val v = a.findViewById<SquarePuzzleView>(R.id.puzzle_view)
        // colour at (x, y) inside the bottom-right piece, as fractions of it
        val at = { x: Double, y: Double -> shot(v).getPixel(((1 + x) * v.width / 2).toInt(), ((1 + y) * v.height / 2).toInt()) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and up at three quarters of the width and height is a tap on the bottom-right
            // piece, index 3.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, v.width * .75f, v.height * .75f, 0))
        }
        assertEquals(3, v.handlingPiecePosition)

        root.click(R.id.replace)
        val pick = shadowOf(a).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "image/*"), listOf(pick.action, pick.type))
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(pic(4)))
        // Picture 4 has a magenta top, so the replaced piece now shows it.
        assertEquals(Color.MAGENTA, at(.5, .25))
        root.click(R.id.rotate)
        // After rotating, the upper-left sample point falls in the black half, showing the picture
        // turned.
        assertEquals(Color.BLACK, at(.25, .25))
        root.click(R.id.small)
        // Shrinking and then clearing leaves no piece selected and exposes the white background at
        // the piece's corner.
        root.click(R.id.clear)
        assertEquals(-1, v.handlingPiecePosition)
        assertEquals(Color.WHITE, at(.01, .01))
        root.click(R.id.reset)
        // Reset restores the original picture 3 with its orientation and size, so all three points
        // read yellow again.
        assertEquals(List(3) { Color.YELLOW }, listOf(at(.5, .25), at(.25, .25), at(.01, .01)))
    }

    @Test
    fun saveWritesOneSquarePngOfTheFourAndBackFinishes() {
        val a = openWith(4)
        a.window.decorView.click(R.id.save)
        val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/九宫格切图")
        val png = BitmapFactory.decodeFile(dir.listFiles()!!.single { it.name.endsWith(".png") }.path)
        // The saved collage is square. With 2x2 cells of half width each, the upper-quarter sample
        // points sit at y = w/8 or 5w/8.
        assertEquals(png.width, png.height)
        val w = png.width
        assertEquals(colours.take(4), (0..3).map { png.getPixel((it % 2 * 2 + 1) * w / 4, (it / 2 * 4 + 1) * w / 8) })
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        a.window.decorView.click(R.id.back)
        assertTrue(a.isFinishing)
    }
}
