/*
 * Robolectric tests of the main screen's entry points. Each test launches MainActivity, clicks a
 * view, and reads through shadows which permissions were requested, which Activity or pick Intent
 * was started, and which Toast appeared. Permission-gated actions are clicked once without the
 * grant and checked to do nothing, then clicked again after granting.
 */
package com.jalbedor.ninecut.main

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.jalbedor.ninecut.Host
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.history.NineHistoryActivity
import com.jalbedor.ninecut.nine.NineCreateActivity
import com.jalbedor.ninecut.nine.NinePuzzledActivity
import com.jalbedor.ninecut.set.SettingActivity
import com.jalbedor.sm_fl.activity.HomaMainActivity
import org.junit.After
import org.junit.Assert.*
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
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before fun start() = Host.startProviders()
    /**
     * Removes the ad flag that adEntriesFollowPreference sets, so other tests start with the ad
     * entries hidden.
     */
    @After fun clean() = SPStaticUtils.remove("is_open_ad")

    /**
     * Idling the main looper after setup runs whatever the screen posted while starting.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
        .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun opened(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className
    /**
     * Permissions of the most recent request, or null when none was made.
     */
    private fun asked(a: Activity) = shadowOf(a).lastRequestedPermission?.requestedPermissions?.toList()

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun samplesDownloadWithPermission() {
        val a = launch()
        val list = a.findViewById<RecyclerView>(R.id.rl_list)
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/九宫格切图")
        // Position 1 is the second sample; once permitted, its saved PNG must equal
        // R.mipmap.listdm2 pixel for pixel and be the only file in the folder.
        list.getChildAt(1).performClick()
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), asked(a))
        // Without the grant the click only asks for permission, and nothing is written.
        assertTrue(dir.list().isNullOrEmpty())
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        list.getChildAt(1).performClick()
        val png = dir.listFiles()!!.single()
        assertTrue(png.name.endsWith(".png"))
        assertTrue(BitmapFactory.decodeFile(png.path).sameAs(BitmapFactory.decodeResource(a.resources, R.mipmap.listdm2)))
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun createPicksAnImageThenOpensEditor() {
        val a = launch()
        click(a, R.id.main_create)
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), asked(a))
        // The permission request is itself recorded as an Activity started for result. Consuming
        // it here lets the next check confirm that no image picker was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).nextStartedActivityForResult.intent.action)
        assertNull(shadowOf(a).nextStartedActivityForResult)
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        click(a, R.id.main_create)
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        assertEquals(100, pick.requestCode)
        // A cancelled pick opens nothing. An OK result carrying a Uri opens the editor with that
        // same Uri as its data.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        assertNull(opened(a))
        val file = File(app.cacheDir, "p.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val edit = shadowOf(a).nextStartedActivity
        assertEquals(NineCreateActivity::class.java.name, edit.component!!.className)
        assertEquals(Uri.fromFile(file), edit.data)
    }

    @Test
    fun recordAndCollage() {
        val a = launch()
        click(a, R.id.main_record)
        assertEquals(NineHistoryActivity::class.java.name, opened(a))
        click(a, R.id.main_puzzle)
        // The collage needs both camera and storage permissions, while the history list needs
        // neither.
        assertEquals(listOf(CAMERA, WRITE_EXTERNAL_STORAGE), asked(a))
        assertNull(opened(a))
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE)
        click(a, R.id.main_puzzle)
        assertEquals(NinePuzzledActivity::class.java.name, opened(a))
    }

    @Test
    fun settingsThroughRoute() {
        // Any earlier ARouter state is torn down, with failures ignored, before routes are
        // registered and ARouter is initialised again.
        runCatching { ARouter.openDebug(); ARouter.getInstance().destroy() }
        // Routes must be registered before init, as the build plugin arranges on a device.
        Host.registerRoutes()
        ARouter.init(app)
        val a = launch()
        click(a, R.id.nine_setting)
        assertEquals(SettingActivity::class.java.name, opened(a))
    }

    @Test
    fun adEntriesFollowPreference() {
        var a = launch()
        val ids = listOf(R.id.fls, R.id.main_task, R.id.nine_vip)
        // With the flag unset, the three ad entries are hidden; setting it and relaunching shows
        // them.
        ids.forEach { assertEquals(View.GONE, a.findViewById<View>(it).visibility) }
        SPStaticUtils.put("is_open_ad", true)
        a = launch()
        ids.forEach { assertEquals(View.VISIBLE, a.findViewById<View>(it).visibility) }
        val fls = a.findViewById<ImageView>(R.id.fls)
        // The fls icon loads asynchronously into a GIF drawable, so the test polls for it.
        Host.idleUntil { fls.drawable is GifDrawable }
        assertTrue(fls.drawable is GifDrawable)
        click(a, R.id.main_task)
        assertEquals(HomaMainActivity::class.java.name, opened(a))
        // The vip and fls clicks only show a toast, while task opens HomaMainActivity.
        click(a, R.id.nine_vip)
        assertEquals("会员暂不可开通", ShadowToast.getTextOfLatestToast())
        click(a, R.id.fls)
        assertEquals("福利中心暂不可用", ShadowToast.getTextOfLatestToast())
    }
}
