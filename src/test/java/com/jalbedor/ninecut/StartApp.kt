/*
 * Each step of the loop idles the main looper so that posted and delayed navigation runs. It then
 * takes the intent the current Activity recorded through its shadow and builds the target Activity
 * with that same intent, so extras and data carry over as on a device.
 */
package com.jalbedor.ninecut

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.jalbedor.ninecut.main.MainActivity
import com.jalbedor.ninecut.splash.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (`mvn -q test -Dtest=StartApp`): Robolectric plays the device. It launches the
 * manifest's launcher activity, then each Activity the running one starts, until MainActivity shows;
 * each screen's class name is printed and its picture written to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Providers are started before any Activity, as a device does when the process starts.
        Host.startProviders()
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            println(activity.javaClass.name)
            screenshot(activity)
            if (activity is MainActivity) break
            // A screen that starts nothing fails the run with its class name instead of looping
            // forever.
            val next: Intent = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.name} started nothing")
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    private fun screenshot(activity: Activity) {
        val root = activity.window.decorView
        // A window not yet laid out has zero size, and createBitmap rejects zero dimensions, so
        // such screens get no picture.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, activity.javaClass.simpleName + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
