// Stand-in for the splash-ad loop control (ad SDK not served, no ad server here): only records the pause.
package com.jalbedor.module.three.splash

object SplashActivityLifecycleCallBack {
    var loopPaused = false
        private set

    @JvmStatic
    fun apuseLoop() {
        loopPaused = true
    }
}
