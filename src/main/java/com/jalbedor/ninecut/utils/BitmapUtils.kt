/*
 * Writes a bitmap as a lossless PNG to a fixed folder in public external storage, then asks the
 * media scanner to index it so that gallery apps list it.
 */
package com.jalbedor.ninecut.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {
    /**
     * Saves the bitmap as "<now in ms>.png" under DCIM/九宫格切图 (the folder NineCutUtil uses) and
     * tells the gallery. Returns the file's path, or null when it cannot be written.
     */
    @JvmStatic
    fun saveImageToGallery(context: Context?, bitmap: Bitmap): String? {
        val dir = File(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM), "九宫格切图")
        // The result of mkdirs is ignored: if the folder cannot be made, opening the stream throws
        // an IOException and the method returns null.
        dir.mkdirs()
        val file = File(dir, "${System.currentTimeMillis()}.png")
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            Log.e("BitmapUtils", "save failed: $file", e)
            return null
        }
        // A null context falls back to the application object from Utils.
        MediaScannerConnection.scanFile(context ?: Utils.getApp(), arrayOf(file.absolutePath), arrayOf("image/png"), null)
        return file.absolutePath
    }
}
