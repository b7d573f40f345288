/*
 * base is a computed getter, so every read checks external storage again and calls mkdirs again,
 * which leaves an existing folder as it is.
 */
package com.jalbedor.module.base.utils

import com.blankj.utilcode.util.Utils
import java.io.File

object SMPathUtils {
    /**
     * The app's own folder for work files ("ninecut" under the external files dir, or under the
     * internal files dir when there is no external storage); created if missing.
     */
    val base: String
        get() {
            val app = Utils.getApp()
            val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, "ninecut")
            dir.mkdirs()
            return dir.absolutePath
        }
}
