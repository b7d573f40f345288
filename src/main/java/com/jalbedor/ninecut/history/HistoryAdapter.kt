/*
 * Keeps its own mutable copy of the cuts and rebuilds each row's tile grid on every bind.
 * setNewData replaces the whole list; the delete button removes the row at once and deletes the
 * cut from the database on a worker thread without waiting for the result.
 */
package com.jalbedor.ninecut.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.ninecut.databinding.NinecutItemDataBinding
import com.jalbedor.ninecut.datapro.NineData
import com.jalbedor.ninecut.datapro.NineDatabase
import java.text.SimpleDateFormat

/**
 * Rows of the history list: date, time, the tiles as thumbnails and a delete button.
 */
class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.Holder>() {

    class Holder(val binding: NinecutItemDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * setNewData stores a copy, so later deletes here never touch the caller's list.
     */
    var data: MutableList<NineData> = ArrayList()

    fun setNewData(list: List<NineData>) {
        data = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(NinecutItemDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val b = holder.binding
        val item = data[position]
        val context = b.root.context
        // Uses the device's default time zone, so the same stored time can show as a different day
        // elsewhere.
        b.historyDate.text = SimpleDateFormat("yyyy-MM-dd").format(item.time)
        b.historyTime.text = SimpleDateFormat("HH:mm").format(item.time)

        // 4 tiles go in a 2x2 box, 9 in a 3x3 box, 3 or 6 three to a row; the other boxes hide.
        val paths = listOfNotNull(
            item.path1, item.path2, item.path3, item.path4, item.path5,
            item.path6, item.path7, item.path8, item.path9
        )
        val box = when (paths.size) {
            4 -> b.history4
            9 -> b.history9
            else -> b.history6
        }
        for (each in listOf(b.history4, b.history6, b.history9)) {
            each.visibility = if (each === box) View.VISIBLE else View.GONE
            // Recycled rows still hold the previous item's grid, so every box is emptied before
            // the new grid goes in.
            each.removeAllViews()
        }
        val grid = GridLayout(context)
        // Two columns only for four tiles; five or seven tiles land in history6 with three
        // columns.
        grid.columnCount = if (paths.size == 4) 2 else 3
        // A quarter of the screen width per tile: on a 1080-pixel screen each tile is 270 pixels,
        // so a 3x3 grid is 810 pixels wide.
        val size = context.resources.displayMetrics.widthPixels / 4
        for (path in paths) {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setPadding(2, 2, 2, 2)
            grid.addView(image, size, size)
            Glide.with(image).load(path).into(image)
        }
        box.addView(grid)

        b.historyDel.setOnClickListener {
            // Found by item at click time rather than by position, because earlier removals shift
            // the rows.
            val index = data.indexOf(item)
            // A second tap while the row animates away finds nothing to remove.
            if (index < 0) return@setOnClickListener
            val dao = NineDatabase.get(context).nineDataDao()
            ThreadUtils.backToMain({ dao.del(item) }, { })
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
