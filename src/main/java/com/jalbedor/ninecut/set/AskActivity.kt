/*
 * Screen with no logic beyond inflating its static layout and wiring the title bar's left button
 * to finish. Adding or changing questions therefore means editing the layout only.
 */
package com.jalbedor.ninecut.set

import android.os.Bundle
import com.jalbedor.module.base.SMActivity
import com.jalbedor.ninecut.R
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * Frequently asked questions, static text; the title bar's back closes the screen.
 */
class AskActivity : SMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask)
        findViewById<TitleBar>(R.id.titlebar).setLeftClickListener { finish() }
    }
}
