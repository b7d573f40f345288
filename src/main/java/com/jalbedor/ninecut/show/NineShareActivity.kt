/*
 * Result screen for a cut. It reads the tile paths from its intent and lays them out in a grid
 * whose column count depends on how many tiles there are, with Glide loading each one. Only on
 * first creation does it write one history row through NineDatabase's DAO, passing the insert to
 * ThreadUtils.backToMain.
 */
package com.jalbedor.ninecut.show

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.datapro.NineData
import com.jalbedor.ninecut.datapro.NineDatabase
import com.xuexiang.xui.widget.actionbar.TitleBar
import java.util.Date

/**
 * Shows the tiles of a finished cut (the "images" extra, in order) and records the cut once in the
 * database, with the source image's Uri from the intent's data.
 */
class NineShareActivity : SMActivity() {

    override fun getName() = "share"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ninecut_activity_share)
        findViewById<TitleBar>(R.id.titlebar).setLeftClickListener { finish() }

        // A missing extra becomes an empty list, so the grid is empty and the recorded row has all
        // nine tile slots null.
        val images = intent.getStringArrayListExtra("images") ?: arrayListOf()
        val list = findViewById<RecyclerView>(R.id.share_list)
        // Four tiles make a 2x2 square; 3, 6 and 9 tiles sit three to a row.
        list.layoutManager = GridLayoutManager(this, if (images.size == 4) 2 else 3)
        list.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.ninecut_item_share, images) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val image = holder.getView<ImageView>(R.id.share_image)
                Glide.with(image).load(item).into(image)
            }
        }

        // A recreated screen (rotation) has already recorded this cut.
        if (savedInstanceState == null) {
            // Tiles fill slots 1 to 9 in order, and getOrNull leaves the slots past the count
            // null. For example, a 4-tile cut stores paths in slots 1–4 and null in 5–9. The last
            // field is the source Uri string, null when the intent has no data.
            val data = NineData(
                Date(), "九宫格",
                images.getOrNull(0), images.getOrNull(1), images.getOrNull(2),
                images.getOrNull(3), images.getOrNull(4), images.getOrNull(5),
                images.getOrNull(6), images.getOrNull(7), images.getOrNull(8),
                intent.data?.toString()
            )
            val dao = NineDatabase.get(this).nineDataDao()
            // The insert is the first block given to backToMain; the second block is empty because
            // nothing follows the insert on screen.
            ThreadUtils.backToMain({ dao.insert(data) }, { })
        }
    }
}
