/*
 * Robolectric tests drive the nine-grid editor screen through its own views. Each test writes a
 * 3x3 colour-grid PNG, opens NineCreateActivity on its file Uri, clicks radios, tool buttons, list
 * rows and dialog buttons, and then checks views, dialogs, files and the next started intent. Two
 * files carry over between calls within a test: the editor's work file temp.png under
 * SMPathUtils.base, and the DCIM output folder. Every grid region has its own colour, so one pixel
 * of a cut tile or of the shown bitmap tells which region it came from. Host providers and a GLES
 * configuration are set before any activity is built.
 */
package com.jalbedor.ninecut.nine

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.jalbedor.module.base.utils.SMPathUtils
import com.jalbedor.ninecut.Host
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.adapter.ImageFilterAdapter
import com.jalbedor.ninecut.dialog.ExitDialog
import com.jalbedor.ninecut.dialog.TextInputDialog
import com.jalbedor.ninecut.show.NineShareActivity
import com.jalbedor.ninecut.utils.NineCutUtil
import com.jalbedor.ninecut.view.TextStickerView
import com.xiaopo.flying.sticker.StickerView
import jp.co.cyberagent.android.gpuimage.GPUImage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zhou.colorpalette.ColorSelectDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w420dp-h800dp")
class EditorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * picture() draws these in order, index i filling row i / 3, column i % 3. Tests map a tile's
     * centre colour back to its region with indexOf, so the nine colours must stay distinct.
     */
    private val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.BLACK, Color.WHITE, Color.GRAY)

    @Before
    fun device() {
        Host.startProviders()
        // GPUImage, which the editor holds, throws when the device reports no OpenGL ES 2.0
        // support, so the shadow ActivityManager is given a 3.0 configuration before any activity
        // starts.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
    }

    /** A picked picture: a 3x3 grid of the colours above, row by row. */
    private fun picture(w: Int, h: Int): File {
        val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // Example for 300x300: i = 5 is column 2, row 1, so its rectangle spans 200..300 across
        // and 100..200 down, filled cyan.
        for (i in 0..8) Canvas(b).drawRect(i % 3 * w / 3f, i / 3 * h / 3f, (i % 3 + 1) * w / 3f, (i / 3 + 1) * h / 3f, Paint().apply { color = colors[i] })
        // The file always has the same name in the cache folder, so each call overwrites the
        // previous picture. PNG is lossless, so the colours survive exactly for pixel checks.
        return File(app.cacheDir, "pick.png").apply { outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** As MainActivity opens the editor with the picked Uri. */
    private fun open(file: File = picture(300, 300)): NineCreateActivity {
        val intent = Intent(app, NineCreateActivity::class.java).setData(Uri.fromFile(file))
        return Robolectric.buildActivity(NineCreateActivity::class.java, intent).setup().get().also { Host.idleUntil { true } }
    }

    private fun NineCreateActivity.v(id: Int): View = findViewById(id)
    private fun NineCreateActivity.click(id: Int) = tap(v(id))
    private fun tap(v: View) = v.performClick().also { Host.idleUntil { true } }
    /**
     * The row must already be laid out in the RecyclerView; a position with no bound holder makes
     * the !! throw.
     */
    private fun NineCreateActivity.row(list: Int, i: Int) = tap((v(list) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView)
    /**
     * Taps a view that raises an ExitDialog, then taps the given button in the newest dialog. The
     * cast fails if the tap shows any other kind of dialog.
     */
    private fun NineCreateActivity.answer(v: View, button: Int) {
        tap(v)
        tap((ShadowDialog.getLatestDialog() as ExitDialog).findViewById(button))
    }

    @Test
    fun load() {
        // The Uri names a file that is never written, so the editor has nothing to read.
        val bad = open(File(app.cacheDir, "missing.png"))
        // utilcodex's ToastUtils puts its text in the toast's own view.
        assertEquals("选择图片无效", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(bad.isFinishing)
        // A picture that cannot be copied into the work file finishes the same way.
        val temp = File(SMPathUtils.base, "temp.png").apply { mkdirs() }
        assertTrue(open().isFinishing)
        // Removes that empty directory so the later opens can write the work file.
        temp.delete()

        val pic = picture(600, 400)
        val a = open(pic)
        assertArrayEquals(pic.readBytes(), File(SMPathUtils.base, "temp.png").readBytes())
        val shown = ((a.v(R.id.create_show_img_v) as ImageView).drawable as BitmapDrawable).bitmap
        // Worked check: the 600x400 picture is shown 321dp high, so its width is h * 3 / 2. The
        // point (h * 5 / 4, h * 5 / 6) lies five sixths across and five sixths down, which is the
        // bottom-right region, grey.
        val h = SizeUtils.dp2px(321f)
        assertEquals(listOf(h * 3 / 2, h, Color.GRAY), listOf(shown.width, shown.height, shown.getPixel(h * 5 / 4, h * 5 / 6)))
    }

    @Test
    fun gridModes() {
        val a = open()
        val overlays = listOf(R.id.create_3_3, R.id.create_2_3, R.id.create_2_2, R.id.create_3_1)
        fun shown() = overlays.filter { a.v(it).visibility == View.VISIBLE }
        assertTrue((a.v(R.id.radio_9) as RadioButton).isChecked)
        assertEquals(overlays.take(1), shown())
        // Each radio shows exactly one overlay. For i = 0..3, index (i + 1) % 4 pairs radio_6 with
        // the 2x3, radio_4 with the 2x2, radio_3 with the 3x1, and radio_9 with the 3x3 again.
        listOf(R.id.radio_6, R.id.radio_4, R.id.radio_3, R.id.radio_9).forEachIndexed { i, radio ->
            a.click(radio)
            assertEquals(listOf(overlays[(i + 1) % 4]), shown())
        }
    }

    @Test
    fun cut() {
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/九宫格切图")
        // With no DCIM folder nothing can be saved, and the cut gives no tiles.
        assertEquals(emptyList<String>(), NineCutUtil.cut4(picture(300, 300).let { BitmapFactory.decodeFile(it.path) }))
        dir.parentFile!!.mkdirs()
        // The 3x3 cut gives all nine regions in reading order. The three-piece cut of a square
        // picture gives only the middle row, regions 3, 4 and 5.
        for ((mode, regions) in listOf(R.id.radio_9 to (0..8).toList(), R.id.radio_3 to listOf(3, 4, 5))) {
            val a = open()
            a.click(mode)
            a.click(R.id.create_sub)
            // The cut completes after the click returns, so the test waits for the editor to
            // finish before reading the started intent.
            Host.idleUntil { a.isFinishing }
            val next = shadowOf(a).nextStartedActivity
            assertEquals(NineShareActivity::class.java.name, next.component!!.className)
            // The next screen is given the work file, not the original pick.
            assertEquals(Uri.fromFile(File(SMPathUtils.base, "temp.png")), next.data)
            // Each tile's centre shows the picture's region it was cut from, top-left first.
            assertEquals(regions, next.getStringArrayListExtra("images")!!.map {
                val t = BitmapFactory.decodeFile(it)
                // A colour not in colors gives -1, so a tile cut from the wrong place fails the
                // list comparison.
                colors.indexOf(t.getPixel(t.width / 2, t.height / 2))
            })
        }
        assertEquals(9 + 3 + 4, dir.list()!!.size)
    }

    @Test
    fun tools() {
        val a = open()
        // The corner tool opens the sticker list, and its first row adds one sticker.
        a.click(R.id.conner)
        a.row(R.id.sticks, 0)
        assertEquals(1, (a.v(R.id.stickView_v) as StickerView).stickerCount)

        a.click(R.id.shape)
        val mask = a.v(R.id.mask_v) as ImageView
        // Each of the six shape rows, in list order, puts its own mipmap into the mask; sameAs
        // compares the two bitmaps pixel by pixel.
        listOf(R.mipmap.shape_circle, R.mipmap.shape_bear, R.mipmap.shape_cat, R.mipmap.shape_flower, R.mipmap.shape_star, R.mipmap.shape_xin)
            .forEachIndexed { i, shape ->
                a.row(R.id.shape_list, i)
                assertEquals(View.VISIBLE, mask.visibility)
                assertTrue((mask.drawable as BitmapDrawable).bitmap.sameAs(BitmapFactory.decodeResource(a.resources, shape)))
            }

        a.click(R.id.custom)
        // With no text sticker yet, the custom colour button opens no dialog. Once a text sticker
        // has been added below, it opens ColorSelectDialog.
        assertNull(ShadowDialog.getLatestDialog())
        a.click(R.id.text)
        (ShadowDialog.getLatestDialog() as TextInputDialog).getEditInput().setText("九宫格")
        val text = (a.v(R.id.rl_v_stick) as ViewGroup).getChildAt(0) as TextStickerView
        assertEquals("九宫格", text.getmText())
        a.click(R.id.blue)
        // The sticker's paint is private, so reflection reads it. Picking blue sets its colour to
        // the app's blue resource.
        val paint = TextStickerView::class.java.getDeclaredField("paint").apply { isAccessible = true }.get(text) as Paint
        assertEquals(a.getColor(R.color.blue), paint.color)
        a.click(R.id.custom)
        assertTrue(ShadowDialog.getLatestDialog() is ColorSelectDialog)

        a.click(R.id.filter)
        val filters = (a.v(R.id.create_select_list) as RecyclerView).adapter as ImageFilterAdapter
        assertEquals(18, filters.itemCount)
        a.row(R.id.create_select_list, 3)
        // Picking row 3 hands that same filter object to the activity's GPUImage, whose private
        // filter field is read by reflection.
        assertSame(filters.getItem(3), GPUImage::class.java.getDeclaredField("filter").apply { isAccessible = true }.get(a.gpuImage))
        // checkItem is set only after the tap has returned, so the test waits for it before
        // comparing.
        Host.idleUntil { filters.checkItem != null }
        assertSame(filters.getItem(3), filters.checkItem)
    }

    @Test
    fun clearAndBack() {
        val a = open()
        val stickers = a.v(R.id.stickView_v) as StickerView
        val texts = a.v(R.id.rl_v_stick) as ViewGroup
        // Counts how many of six editor views are GONE; on a freshly cleared editor all six are.
        fun gone() = listOf(R.id.mask_v, R.id.ll_stick, R.id.ll_color, R.id.ll_shape, R.id.create_select_list, R.id.create_2_2)
            .count { a.v(it).visibility == View.GONE }
        a.click(R.id.radio_4)
        a.click(R.id.conner)
        a.row(R.id.sticks, 0)
        a.click(R.id.shape)
        a.row(R.id.shape_list, 0)
        // Cancel changes nothing: radio_4 stays checked, the sticker remains, and three of the six
        // views still show, so gone() is 3.
        a.answer(a.v(R.id.clear), R.id.cancle)
        assertEquals(listOf(false, true, 1, 3), listOf(ShadowDialog.getLatestDialog().isShowing, (a.v(R.id.radio_4) as RadioButton).isChecked, stickers.stickerCount, gone()))
        // OK resets the editor: radio_9 is checked, no stickers remain, all six views are gone and
        // the 3x3 overlay is back.
        a.answer(a.v(R.id.clear), R.id.ok)
        assertEquals(listOf(true, 0, 6), listOf((a.v(R.id.radio_9) as RadioButton).isChecked, stickers.stickerCount, gone()))
        assertEquals(View.VISIBLE, a.v(R.id.create_3_3).visibility)

        a.click(R.id.conner)
        a.row(R.id.sticks, 0)
        a.click(R.id.text)
        // Clearing also removes text stickers, which live as child views of rl_v_stick rather than
        // inside the StickerView.
        a.answer(a.v(R.id.clear), R.id.ok)
        assertEquals(listOf(0, 0), listOf(stickers.stickerCount, texts.childCount))

        // The back arrow is the title bar's first child, and it asks before leaving.
        val back = (a.v(R.id.titlebar) as ViewGroup).getChildAt(0)
        a.answer(back, R.id.cancle)
        assertEquals(false, a.isFinishing)
        a.answer(back, R.id.ok)
        assertTrue(a.isFinishing)
    }
}
