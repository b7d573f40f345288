/*
 * Items are drawable resource ids, so the list holds no bitmaps; each bind wraps the recycled row
 * view in its view binding and sets the image from the id.
 */
package com.jalbedor.ninecut.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.databinding.NinecutItemMainDownloadBinding

/**
 * 首页示例图列表：每项是一张 mipmap 图的资源 id。
 */
class MainDownloadAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.ninecut_item_main_download) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        NinecutItemMainDownloadBinding.bind(holder.itemView).ivMainList.setImageResource(item)
    }
}
