/*
 * Each backToMain call starts its own Thread and returns at once; mainHandler, bound to the main
 * Looper, carries the result back to the UI thread.
 */
package com.jalbedor.module.base.utils

import android.os.Handler
import android.os.Looper
import android.util.Log

object ThreadUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs background on a new worker thread, then onMain on the main thread with its result.
     * A failure in background (an exception, or a missing native renderer) is logged and hands null to onMain.
     */
    fun <T> backToMain(background: () -> T, onMain: (T?) -> Unit) {
        Thread {
            val result: T? = try {
                background()
            } catch (e: Throwable) {
                Log.e("ThreadUtils", "background task failed", e)
                null
            }
            mainHandler.post { onMain(result) }
        }.start()
    }
}
