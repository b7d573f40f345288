/*
 * Opens the picker as soon as it is created and fills the puzzle view with up to nine decoded
 * pictures, closing if nothing is picked. The buttons act directly on the view; replace first
 * needs a selected piece, and save draws the view into a square bitmap for the gallery. Both
 * pickers return through onActivityResult, told apart by request code.
 */
package com.jalbedor.ninecut.nine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.SmToast
import com.jalbedor.ninecut.databinding.ActivityStyleChoseBinding
import com.jalbedor.ninecut.utils.BitmapUtils
import kotlin.math.max

class NinePuzzledActivity : SMActivity() {

    private val binding by ActivityViewBinding(ActivityStyleChoseBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener { finish() }
        binding.save.setOnClickListener {
            // 先去掉选中边框再画
            binding.puzzleView.clearHandling()
            // Width is used for both sides, so the image is square: a 1080-pixel-wide view gives a
            // 1080x1080 ARGB bitmap of about 4.7 MB.
            val bitmap = Bitmap.createBitmap(binding.puzzleView.width, binding.puzzleView.width, Bitmap.Config.ARGB_8888)
            binding.puzzleView.draw(Canvas(bitmap))
            BitmapUtils.saveImageToGallery(this, bitmap)
            SmToast.toast("保存成功")
        }
        binding.replace.setOnClickListener {
            // A negative handlingPiecePosition means no piece is selected.
            if (binding.puzzleView.handlingPiecePosition < 0) {
                SmToast.toast("请先选择一张图片")
            } else {
                pick(2)
            }
        }
        binding.rotate.setOnClickListener { binding.puzzleView.rotate(90f) }
        binding.small.setOnClickListener { binding.puzzleView.zoom(0.9f) }
        binding.clear.setOnClickListener { binding.puzzleView.clearHandling() }
        binding.reset.setOnClickListener { binding.puzzleView.reset() }
        // 1：最多选 9 张拼图；2：替换选中的那一张
        pick(1)
    }

    private fun pick(requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requestCode == 1)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uris = ArrayList<Uri>()
        val clip = data?.clipData
        // A multi-select result comes in clipData and a single pick in data, so both are read.
        if (clip != null) {
            for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        } else {
            data?.data?.let { uris.add(it) }
        }
        // 第一次没有选图就退出
        if (resultCode != RESULT_OK || uris.isEmpty()) {
            // Only the first pick closes the screen; a cancelled replace leaves the puzzle
            // unchanged.
            if (requestCode == 1) finish()
            return
        }
        // Picks past nine are dropped before decoding and images that fail to decode are skipped,
        // so fewer pieces than picked can arrive.
        val bitmaps = uris.take(9).mapNotNull { decode(it) }
        if (requestCode == 1) {
            binding.puzzleView.addPieces(bitmaps)
        } else {
            bitmaps.firstOrNull()?.let { binding.puzzleView.replace(it) }
        }
    }

    // 大图按 inSampleSize 缩小，最长边约 1024 以内
    private fun decode(uri: Uri): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // Bounds-only pass; the stream is opened again below because this one has already been
        // read.
        contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        var sample = 1
        // A 4000x3000 image halves to 2000 and then 1000, so sample becomes 4 and the bitmap is
        // about 1000x750.
        while (max(options.outWidth, options.outHeight) / sample > 1024) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
    }
}
