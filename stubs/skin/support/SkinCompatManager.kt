// Stand-in for Android-skin-support's SkinCompatManager (library not served): no skin is installed, so the default look stays.
package skin.support

import android.app.Application
import skin.support.app.SkinLayoutInflater

class SkinCompatManager private constructor(val application: Application) {
    val inflaters = ArrayList<SkinLayoutInflater>()
    var statusBarColorEnabled = true
        private set
    var windowBackgroundEnabled = true
        private set
    /** Name of the skin in use; "" is the default (built-in) look. Null until loadSkin. */
    var skinName: String? = null
        private set

    fun addInflater(inflater: SkinLayoutInflater): SkinCompatManager {
        inflaters.add(inflater)
        return this
    }

    fun setSkinStatusBarColorEnable(enable: Boolean): SkinCompatManager {
        statusBarColorEnabled = enable
        return this
    }

    fun setSkinWindowBackgroundEnable(enable: Boolean): SkinCompatManager {
        windowBackgroundEnabled = enable
        return this
    }

    /** No skin package exists here, so the default skin is the one in use. */
    fun loadSkin() {
        skinName = ""
    }

    companion object {
        /**
         * Each call builds a new manager that hooks no activities, while the library keeps one
         * shared instance and registers activity lifecycle callbacks to apply skins.
         */
        @JvmStatic
        fun withoutActivity(app: Application) = SkinCompatManager(app)
    }
}
