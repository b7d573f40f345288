/*
 * Robolectric tests of the settings screen. Each test launches SettingActivity, clicks an entry
 * and checks the intent, toast or dialog it yields. The last test checks how LoginUtils maps
 * agreement titles to intent types and page URLs. The @Before step fixes ANDROID_ID, which the
 * expected URLs from url() embed, so it has to run before any URL is compared.
 */
package com.jalbedor.ninecut.set

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.jalbedor.login.ui.activity.LoginWebViewActivity
import com.jalbedor.login.ui.utils.LoginUtils
import com.jalbedor.module.base.sm.ADConstant
import com.jalbedor.module.three.callBack.SuggestionCallBack
import com.jalbedor.module.three.dialog.DeleteMessageDialog
import com.jalbedor.ninecut.Host
import com.jalbedor.ninecut.R
import com.jalbedor.snmi_sugg.SuggestionActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before fun start() {
        Host.startProviders()
        // ANDROID_ID fills the did field of the agreement URLs, so url() must use this same value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
    }

    private fun launch() = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()
    /**
     * nextStartedActivity takes the intent it returns off the queue, so each call sees only what
     * this click started.
     */
    private fun open(a: Activity, id: Int): Intent {
        a.findViewById<View>(id).performClick()
        return shadowOf(a).nextStartedActivity
    }
    /**
     * The expected agreement URL is a fixed base plus the Base64 of type, package, channel, did
     * and an empty userid, in that order. Any change in order or value changes the whole encoded
     * query.
     */
    private fun url(type: String) = "https://privacy.example/rai/pa?q=" +
        Base64.getEncoder().encodeToString("type=$type&pkg=com.jalbedor.ninecut&ch=official&did=a1b2&userid=".toByteArray())

    @Test
    fun entries() {
        val a = launch()
        assertEquals(AskActivity::class.java.name, open(a, R.id.main_ask).component!!.className)
        val fb = open(a, R.id.main_feedback)
        assertEquals(SuggestionActivity::class.java.name, fb.component!!.className)
        // The feedback screen receives the callback class by name and the support number through
        // extras.
        assertEquals(SuggestionCallBack::class.java.name, fb.getStringExtra("clzName"))
        assertEquals(ADConstant.KF_NUMBER, fb.getStringExtra("kfNumber"))
        a.findViewById<View>(R.id.main_ad_set).performClick()
        assertEquals("广告设置暂不可用", ShadowToast.getTextOfLatestToast())
        a.findViewById<View>(R.id.main_about).performClick()
        val about = ShadowDialog.getLatestDialog()
        assertEquals("九宫格切图 v1.0", about.findViewById<TextView>(android.R.id.message).text.toString())
        a.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun agreementsLoadTheirPage() {
        val a = launch()
        val privacy = open(a, R.id.main_service)
        assertEquals(LoginWebViewActivity::class.java.name, privacy.component!!.className)
        assertEquals("privacyagreement", privacy.getStringExtra("type"))
        assertEquals("useryagreement", open(a, R.id.user_service).getStringExtra("type"))
        val web = Robolectric.buildActivity(LoginWebViewActivity::class.java, privacy).setup().get().findViewById<WebView>(R.id.web_view)
        // The intent's type extra privacyagreement becomes type=privacy in the page the web view
        // loads.
        assertEquals(url("privacy"), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun deleteAccountConfirmOrCancel() {
        val a = launch()
        a.findViewById<View>(R.id.main_delete).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DeleteMessageDialog)
        dialog.findViewById<View>(R.id.cancel).performClick()
        // Dismissal runs through the main looper, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertNull(ShadowToast.getLatestToast())
        a.findViewById<View>(R.id.main_delete).performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.confirm).performClick()
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        // The success toast appears only after the confirm click's work completes, so the test
        // waits for its text.
        Host.idleUntil { toast() != null }
        assertEquals("注销成功", toast())
        // Exactly one toast was shown in the whole test, so the cancel path added none.
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loginUtilsRules() {
        val a = launch()
        fun type(text: String): String? {
            LoginUtils.startPrivacyActivity(a, text)
            return shadowOf(a).nextStartedActivity.getStringExtra("type")
        }
        // Text that names both agreements goes to the user agreement.
        assertEquals("useryagreement", type("会员协议和用户协议"))
        assertEquals("vipagreement", type("《会员协议》"))
        // Text that matches neither agreement falls back to the privacy agreement.
        assertEquals("privacyagreement", type("关于我们"))
        LoginUtils.startPrivacyActivity(null, "用户协议")
        // Earlier calls already took their intents off the queue, so null here means a null
        // activity started nothing.
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(url("privacy"), LoginUtils.getPrivacyUrl(a, "隐私协议"))
        assertEquals(url("service"), LoginUtils.getPrivacyUrl(a, "用户协议"))
        assertEquals(url("vip"), LoginUtils.getPrivacyUrl(a, "会员协议"))
        // getPrivacyUrl maps only exact titles: the bracketed title is not mapped and goes into
        // the query unchanged as its type.
        assertEquals(url("《用户协议》"), LoginUtils.getPrivacyUrl(a, "《用户协议》"))
    }
}
