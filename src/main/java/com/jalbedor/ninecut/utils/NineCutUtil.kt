/*
 * Cuts a bitmap into 3, 4, 6 or 9 square tiles and saves them as PNG files in a folder under the
 * external DCIM directory, between two bundled images: aaa_end is saved before the tiles and
 * aaa_start after them. Each public cut function passes its grid type to sendUpImage, and
 * cut9(Uri) first decodes the image from a content URI. sendUpImage has the media scanner index
 * the files and passes their paths to ImageUtils in save order and again reversed. It returns only
 * the tile paths.
 */
package com.jalbedor.ninecut.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import androidx.documentfile.provider.DocumentFile
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.base.utils.ImageUtils
import com.jalbedor.ninecut.R
import java.io.File
import java.util.UUID

object NineCutUtil {


    private fun sendUpImage(mBitmap: Bitmap?, type: Int): List<String> {
        val picPaths = ArrayList<String>()
        val tilePaths = ArrayList<String>()
        // This file-name suffix is decremented after each file. For a 9-grid the end image gets Z,
        // the tiles Y down to Q, and the start image P.
        var index = 'Z'

        //创建父文件夹
        val dcimFile = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM)
        // An existing folder is reused or a new one is created. If neither yields a folder,
        // nothing is written and the returned list is empty.
        val fileFather = DocumentFile.fromFile(dcimFile).findFile("九宫格切图")
                ?: DocumentFile.fromFile(dcimFile).createDirectory("九宫格切图")

        val key = UUID.randomUUID().toString()

        if (fileFather != null) {
            val fileData = fileFather.createFile("image/png", key + "_" + index--)
            if (fileData != null) {
                Utils.getApp().contentResolver.openOutputStream(fileData.uri).use { out -> BitmapFactory.decodeResource(Utils.getApp().resources, R.mipmap.aaa_end).compress(Bitmap.CompressFormat.PNG, 100, out) }
                picPaths.add(fileData.uri.path ?: "")
                SystemClock.sleep(1000)
            }
        }

        if (mBitmap != null) {
            //行决定 Y，列决定 X，均倒序遍历
            val rows = when (type) {
                // Type 3 is one row, 4 and 6 are two rows, and any other type is three rows; with
                // the column choice below this gives 3, 4, 6 or 9 tiles.
                3 -> 0 downTo 0
                4, 6 -> 1 downTo 0
                else -> 2 downTo 0
            }
            val columns = when (type) {
                4 -> 1 downTo 0
                else -> 2 downTo 0
            }

            val columnCount = when (type) {
                4 -> 2
                else -> 3
            }
            // Tiles are square with their side taken from the width, e.g. width 900 gives 300 for
            // three columns. The bitmap must therefore be at least rows × side tall, or
            // createBitmap throws.
            val side = mBitmap.width / columnCount

            for (row in rows) {
                for (col in columns) {
                    val piece = ImagePiece()
                    // The loops run backwards, so the bottom-right tile is saved first; with side
                    // 300, row 2 column 1 is cut starting at (300, 600).
                    piece.bitmap = Bitmap.createBitmap(mBitmap, col * side, row * side, side, side)

                    if (fileFather != null) {
                        val fileData = fileFather.createFile("image/png", key + "_" + index--)
                        if (fileData != null) {
                            Utils.getApp().contentResolver.openOutputStream(fileData.uri).use { out -> piece.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
                            picPaths.add(fileData.uri.path ?: "")
                            // Inserting at the front reverses the save order, so tilePaths ends
                            // top-left first while picPaths stays bottom-right first.
                            tilePaths.add(0, fileData.uri.path ?: "")
                        }
                    }

                }
            }
        }

        SystemClock.sleep(1000)

        if (fileFather != null) {
            val fileData = fileFather.createFile("image/png", key + "_" + index--)
            if (fileData != null) {
                Utils.getApp().contentResolver.openOutputStream(fileData.uri).use { out -> BitmapFactory.decodeResource(Utils.getApp().resources, R.mipmap.aaa_start).compress(Bitmap.CompressFormat.PNG, 100, out) }
                picPaths.add(fileData.uri.path ?: "")
                SystemClock.sleep(1000)
            }
        }

        //发给系统
        MediaScannerConnection.scanFile(Utils.getApp(), picPaths.toTypedArray(), arrayOf("image/png")) { _, _ -> }

        ImageUtils.sendUpImage(picPaths.toTypedArray())

        picPaths.reverse()
        ImageUtils.sendUpImage(picPaths.toTypedArray())

        // The tiles alone, top-left first. A null bitmap or no folder gives an empty list.
        return tilePaths

    }


    fun cut9(uri: Uri?): List<String> {
        val picPaths = ArrayList<String>()

        if (uri != null) {
            try {
                val bitmap = Utils.getApp().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }

                picPaths.addAll(sendUpImage(bitmap, 9))

                // The source bitmap is freed once the tiles are saved. An exception before
                // sendUpImage returns leaves the list empty.
                bitmap.recycle()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return picPaths
    }


    fun cut9(mBitmap: Bitmap?): List<String> {
        return sendUpImage(mBitmap, 9)
    }

    fun cut6(mBitmap: Bitmap?): List<String> {
        return sendUpImage(mBitmap, 6)
    }

    fun cut4(mBitmap: Bitmap?): List<String> {
        return sendUpImage(mBitmap, 4)
    }

    fun cut3(mBitmap: Bitmap?): List<String> {
        return sendUpImage(mBitmap, 3)
    }
}
