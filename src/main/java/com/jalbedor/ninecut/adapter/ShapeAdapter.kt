/*
 * Takes all display and highlight behaviour from StickyAdapter; setItemCheck only forwards to
 * setCheckItem.
 */
package com.jalbedor.ninecut.adapter

import android.content.Context

/**
 * 形状遮罩列表：每项是形状缩略图的资源 id，选中的一项加底色，与贴纸列表同样显示。
 */
class ShapeAdapter(context: Context, data: MutableList<Int>) : StickyAdapter(context, data) {

    fun setItemCheck(i: Int) = setCheckItem(i)
}
