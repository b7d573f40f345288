/*
 * Every row shows the same thumbnail of file, decoded once and shared, beside the filter's short
 * name from the name extension; the row holding checkItem is highlighted.
 */
package com.jalbedor.ninecut.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.ninecut.R
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import java.io.File

/**
 * 滤镜列表：每行是 file 的缩略图和滤镜名，checkItem 那一行加底色、名字加粗。
 */
class ImageFilterAdapter(val file: File) :
    BaseQuickAdapter<GPUImageFilter, BaseViewHolder>(R.layout.ninecut_item_filter) {

    /**
     * Compared by identity in convert, so it must be the same filter object the list holds;
     * assigning it redraws nothing, so the caller must notify the adapter.
     */
    var checkItem: GPUImageFilter? = null

    // 只解码一次，缩到约 100px
    private val thumb: Bitmap? by lazy {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        options.inJustDecodeBounds = false
        // For a 4000x3000 photo this is 4000 / 100 = 40; the decoder rounds the sample down to a
        // power of two, 32, giving about 125x93.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 100)
        BitmapFactory.decodeFile(file.absolutePath, options)
    }

    override fun convert(holder: BaseViewHolder, item: GPUImageFilter) {
        holder.getView<ImageView>(R.id.iv_filter).setImageBitmap(thumb)
        val name = holder.getView<TextView>(R.id.tv_filter_name)
        name.text = item.name
        val checked = item === checkItem
        name.typeface = if (checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.itemView.setBackgroundColor(if (checked) Color.parseColor("#33FF0000") else Color.TRANSPARENT)
    }
}

/** 滤镜名：类名去掉 GPUImage 前缀和 Filter 后缀，如 GPUImageSketchFilter → Sketch。 */
val GPUImageFilter.name: String
    get() = javaClass.simpleName.removePrefix("GPUImage").removeSuffix("Filter")
