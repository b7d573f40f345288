// Stand-in for Umeng's MobclickAgent (SDK not served, no analytics server here): keeps the mode, logs events.
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {
    /**
     * Umeng's PageMode offers more values than AUTO.
     */
    enum class PageMode { AUTO }

    var pageMode: PageMode? = null
        private set

    @JvmStatic
    fun setPageCollectionMode(mode: PageMode) {
        pageMode = mode
    }

    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        Log.d("MobclickAgent", "event $eventId")
    }
}
