/*
 * Adds the list to the layout in code, then fills it once: dao.all runs on a worker thread through
 * ThreadUtils and the rows reach the adapter on the main thread. Nothing reloads it afterwards, so
 * rows change only through the adapter's own delete.
 */
package com.jalbedor.ninecut.history

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.ninecut.databinding.NinecutActivityHistoryBinding
import com.jalbedor.ninecut.datapro.NineDatabase

/**
 * The list of saved cuts, newest first.
 */
class NineHistoryActivity : SMActivity() {

    private val binding: NinecutActivityHistoryBinding by ActivityViewBinding(
        NinecutActivityHistoryBinding::class.java,
        this
    )

    override fun getName() = "history"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setLeftClickListener { finish() }

        // The layout has no list, so it is made here and placed under the title bar.
        val adapter = HistoryAdapter()
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        binding.root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val dao = NineDatabase.get(this).nineDataDao()
        // A failed query hands null to the callback, which let skips, so the screen stays empty.
        ThreadUtils.backToMain({ dao.all() }, { it?.let(adapter::setNewData) })
    }
}
