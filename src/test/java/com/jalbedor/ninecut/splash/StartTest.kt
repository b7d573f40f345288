/*
 * One Robolectric test checks that the launch screen hands off at once. Building StartActivity
 * starts MainActivity and finishes the launch screen. AppConstant's start_Act and main_Act hold
 * those two class names. Host providers are started before the activity is built.
 */
package com.jalbedor.ninecut.splash

import com.jalbedor.module.base.sm.AppConstant
import com.jalbedor.ninecut.Host
import com.jalbedor.ninecut.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startLeadsToMainScreen() {
        Host.startProviders()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        assertTrue(start.isFinishing)
        assertEquals(StartActivity::class.java.name, AppConstant.start_Act)
        assertEquals(MainActivity::class.java.name, AppConstant.main_Act)
    }
}
