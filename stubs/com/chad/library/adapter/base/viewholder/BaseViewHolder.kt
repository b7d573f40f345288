// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (library not served): finds row views by id.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The library caches views and throws on a missing id; this looks each one up anew, unchecked.
     */
    fun <T : View> getView(@IdRes viewId: Int): T = itemView.findViewById(viewId)
}
