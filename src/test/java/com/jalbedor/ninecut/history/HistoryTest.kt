/*
 * Robolectric tests for recording and listing cuts. The share screen is fed generated tile files
 * and a source Uri. The history screen is opened over rows written through the DAO. The DAO's
 * ordering, lookup, delete and update rules are checked directly. Database calls run on a worker
 * thread, and Host.idleUntil polls for asynchronous results instead of sleeping for fixed times.
 */
package com.jalbedor.ninecut.history

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalbedor.ninecut.Host
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.datapro.NineData
import com.jalbedor.ninecut.datapro.NineDataDao
import com.jalbedor.ninecut.datapro.NineDatabase
import com.jalbedor.ninecut.show.NineShareActivity
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1600dp")
class HistoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One distinct colour per tile, so the centre pixel of a shown tile identifies which file it
     * is.
     */
    private val colours = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.BLACK, Color.GRAY, Color.DKGRAY)
    private val uri = Uri.fromFile(File(app.cacheDir, "source.png"))

    // NineDatabase keeps one instance per process; each Robolectric test has a fresh app and data folder.
    @Before @After
    fun forgetDatabase() {
        // The cached instance is closed and then cleared by reflection, so the next
        // NineDatabase.get opens a database in this test's new folder.
        val f = NineDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (f.get(null) as NineDatabase?)?.close()
        f.set(null, null)
    }

    /**
     * Runs the DAO call on a fresh thread and rethrows any failure on the test thread; join makes
     * the call synchronous.
     */
    private fun <T> dao(job: (NineDataDao) -> T): T {
        var r: Result<T>? = null
        thread { r = runCatching { job(NineDatabase.get(app).nineDataDao()) } }.join()
        return r!!.getOrThrow()
    }

    /**
     * Writes n 8x8 PNGs named by count and index, with tile i filled in colours[i], and returns
     * their paths in order.
     */
    private fun tiles(n: Int) = ArrayList((0 until n).map { i ->
        File(app.cacheDir, "$n-$i.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(colours[i]) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
    })

    private fun share(paths: ArrayList<String>) = Robolectric.buildActivity(NineShareActivity::class.java,
        Intent(app, NineShareActivity::class.java).putStringArrayListExtra("images", paths).setData(uri)).setup()

    /**
     * Builds a row with n tile paths tag0 to tag(n-1) followed by nulls. For example, n = 3 fills
     * path1 to path3 and leaves six nulls. The name is the tag and the source is "u" plus the tag.
     */
    private fun row(t: Long, n: Int, tag: String) = (List(n) { "$tag$it" } + List(9 - n) { null }).let {
        NineData(Date(t), tag, it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], "u$tag")
    }

    private fun images(v: View): Int = if (v is ViewGroup) (0 until v.childCount).sumOf { images(v.getChildAt(it)) } else if (v is ImageView) 1 else 0

    private fun back(v: TitleBar) = v.getChildAt(0).performClick()

    @Test
    fun shareShowsTilesInOrderAndRecordsThemOnce() {
        Host.startProviders()
        val start = System.currentTimeMillis()
        val paths = tiles(9)
        val share = share(paths)
        val list = share.get().findViewById<RecyclerView>(R.id.share_list)
        // Reads pixel (4,4) at each of the nine positions; it is null while a tile is unbound or
        // not yet decoded.
        val shown = { (0 until 9).map { ((list.layoutManager!!.findViewByPosition(it) as ImageView?)?.drawable as? BitmapDrawable)?.bitmap?.getPixel(4, 4) } }
        Host.idleUntil { null !in shown() }
        assertEquals(colours, shown())
        // Waiting for the insert before recreating means a single row afterwards shows that the
        // recreated screen did not insert again.
        Host.idleUntil { dao { it.all() }.isNotEmpty() }
        share.recreate()
        // Half a second of idling gives a second insert, if any, time to land.
        val end = System.currentTimeMillis() + 500
        Host.idleUntil { System.currentTimeMillis() > end }
        val saved = dao { it.all() }.single()
        assertTrue(saved.time.time in start..System.currentTimeMillis())
        assertEquals(paths + uri.toString(), saved.run { listOf(path1, path2, path3, path4, path5, path6, path7, path8, path9, path) })
        back(share.get().findViewById(R.id.titlebar))
        assertTrue(share.get().isFinishing)
    }

    @Test
    fun historyListsCutsNewestFirstAndDeletes() {
        Host.startProviders()
        fun open(): Pair<NineHistoryActivity, RecyclerView> {
            val h = Robolectric.buildActivity(NineHistoryActivity::class.java, Intent(app, NineHistoryActivity::class.java)).create()
            // The list is found as the title bar's sibling at index 1.
            val list = (h.get().findViewById<View>(R.id.titlebar).parent as ViewGroup).getChildAt(1) as RecyclerView
            val first = (list.adapter as HistoryAdapter).data
            // Waits until the adapter's data list object is replaced, meaning the database load
            // has arrived, before the Activity is started and shown.
            Host.idleUntil { (list.adapter as HistoryAdapter).data !== first }
            return h.start().resume().visible().get() to list
        }
        assertEquals(0, open().second.adapter!!.itemCount)

        // One row far older than now with 3 tiles, plus shares of 9 and then 4 tiles, so the list
        // should read 4, 9, 3, newest first.
        dao { it.insert(row(1_000_000_000_000, 3, "old")) }
        share(tiles(9))
        Host.idleUntil { dao { it.all() }.size == 2 }
        share(tiles(4))
        Host.idleUntil { dao { it.all() }.size == 3 }
        val saved = dao { it.all() }
        val (h, list) = open()
        val rows = { (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it) as HistoryAdapter.Holder).binding } }
        val formats = listOf("yyyy-MM-dd", "HH:mm").map { SimpleDateFormat(it) }
        for ((i, n) in listOf(4, 9, 3).withIndex()) {
            val b = rows()[i]
            val boxes = listOf(b.history4, b.history6, b.history9)
            // A three-tile cut is expected in the history6 box, and only the box matching the
            // count may be visible.
            val box = mapOf(4 to b.history4, 3 to b.history6, 9 to b.history9)[n]!!
            assertEquals(formats.map { it.format(saved[i].time) }, listOf(b.historyDate.text, b.historyTime.text).map { "$it" })
            assertEquals(boxes.map { if (it === box) View.VISIBLE else View.GONE }, boxes.map { it.visibility })
            assertEquals(n, images(box))
        }
        assertEquals(3, rows().size)

        // Deleting the first row removes the newest cut from both the database and the list,
        // leaving the 9-tile cut on top.
        rows()[0].historyDel.performClick()
        Host.idleUntil { dao { it.all() }.size == 2 && rows().size == 2 }
        assertEquals(saved.drop(1), dao { it.all() })
        assertEquals(View.VISIBLE, rows()[0].history9.visibility)
        back(h.findViewById(R.id.titlebar))
        assertTrue(h.isFinishing)
    }

    @Test
    fun daoRules() {
        Host.startProviders()
        val (a, b, c) = listOf(1000L, 3000L, 2000L).map { row(it, 9, "r$it") }
        dao { d -> listOf(a, b, c).forEach(d::insert) }
        assertEquals(b, dao { it.get(Date(3000)) })
        // all returns rows newest first, ordered by time, whatever the insert order was.
        assertEquals(listOf(b, c, a), dao { it.all() })
        // Deletion matches on time only: a copy with a different name still removes c.
        dao { it.del(c.copy(name = "other")) }
        assertNull(dao { it.get(Date(2000)) })
        assertEquals(listOf(b, a), dao { it.all() })
        val a2 = row(1000, 4, "new")
        // change replaces the row that has the same time, so a2 takes a's place in the order.
        dao { it.change(a2) }
        assertEquals(listOf(b, a2), dao { it.all() })
    }
}
