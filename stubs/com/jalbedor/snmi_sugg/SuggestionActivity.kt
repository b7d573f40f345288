// Stand-in for the feedback screen (module not served, no feedback server here): shows the support number only.
package com.jalbedor.snmi_sugg

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class SuggestionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "客服：" + intent.getStringExtra("kfNumber")
            gravity = Gravity.CENTER
        })
    }
}
