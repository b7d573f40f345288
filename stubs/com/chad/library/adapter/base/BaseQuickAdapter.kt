// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (library not served): one row layout, convert() fills it.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @param:LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: ArrayList()
    private var listener: OnItemClickListener? = null

    protected abstract fun convert(holder: VH, item: T)

    fun getItem(position: Int): T = data[position]

    fun setNewData(data: MutableList<T>?) {
        this.data = data ?: ArrayList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, getItem(position))
        // Unlike the library, which skips NO_POSITION and subtracts header rows, this passes
        // bindingAdapterPosition as is.
        holder.itemView.setOnClickListener { listener?.onItemClick(this, it, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = data.size
}
