/*
 * setCheckItem stores the position and redraws every row, so the old highlight clears at the same
 * moment the new one appears.
 */
package com.jalbedor.ninecut.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.ninecut.R

/**
 * 贴纸列表：每项是贴纸图的资源 id，选中的一项加底色。
 */
open class StickyAdapter(context: Context, data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.ninecut_item_check_image, data) {

    /**
     * -1, or any index past the end, gives null from getOrNull and so highlights nothing.
     */
    private var checkItem = -1

    fun setCheckItem(i: Int) {
        checkItem = i
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<ImageView>(R.id.iv_check_image).setImageResource(item)
        // Matched by resource id, so an id that appears twice lights both rows.
        holder.itemView.setBackgroundColor(
            if (data.getOrNull(checkItem) == item) Color.parseColor("#33FF0000") else Color.TRANSPARENT)
    }
}
