/*
 * Subclasses supply initSDK and gotoMain; onCreate always runs them in that order and then calls
 * finish, so this screen leaves the back stack at once.
 */
package com.jalbedor.lib.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Launcher base: on create it starts the SDKs, opens the main screen and closes itself.
 */
abstract class SplashActivity : AppCompatActivity() {
    abstract fun initSDK()

    abstract fun gotoMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSDK()
        gotoMain()
        finish()
    }
}
