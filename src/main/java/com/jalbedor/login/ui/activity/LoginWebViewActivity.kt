/*
 * Chooses a Chinese title from the type extra, shows it in the header, and loads into the WebView
 * the address LoginUtils.getPrivacyUrl returns for that title; the back arrow closes the screen.
 */
package com.jalbedor.login.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalbedor.login.ui.utils.LoginUtils
import com.jalbedor.ninecut.R
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * Shows the agreement named by the "type" extra (user, VIP, else privacy) in a WebView.
 */
class LoginWebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_web_view)
        // A missing or unrecognised extra falls to the else branch, so the privacy title is the
        // default.
        val title = when (intent.getStringExtra("type")) {
            "useryagreement" -> "用户协议"
            "vipagreement" -> "会员协议"
            else -> "隐私协议"
        }
        findViewById<TitleBar>(R.id.titlebar).setLeftClickListener { finish() }
        findViewById<TextView>(R.id.web_title).text = title
        val webView = findViewById<WebView>(R.id.web_view)
        // Keeps the page and its links inside this WebView instead of handing them to a browser.
        webView.webViewClient = WebViewClient()
        // The title text, not the raw extra, is what picks the address.
        webView.loadUrl(LoginUtils.getPrivacyUrl(this, title))
    }
}
