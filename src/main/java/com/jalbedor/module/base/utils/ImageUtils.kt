/*
 * Uses the application context from Utils.getApp, so it works without an Activity; each path
 * becomes a file Uri for the scan broadcast, and an empty array sends nothing.
 */
package com.jalbedor.module.base.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils
import java.io.File

object ImageUtils {
    /**
     * Announces each file to the gallery with a media-scanner broadcast, in the order given.
     */
    fun sendUpImage(paths: Array<String>) {
        for (path in paths) {
            Utils.getApp().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
        }
    }
}
