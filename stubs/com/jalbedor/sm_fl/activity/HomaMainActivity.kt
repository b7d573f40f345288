// Stand-in for the task-centre screen (module not served, no task server here): says it is unavailable.
package com.jalbedor.sm_fl.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HomaMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "任务中心暂不可用"
            gravity = Gravity.CENTER
        })
    }
}
