/*
 * Shows opened bus lines in a RecyclerView whose adapter starts empty in `onCreateView`.
 * `onResume` replaces the adapter's data with the latest fetch on every resume. Tapping an item
 * opens `OpenBusLineDetailActivity`, passing that item's `openBusLineEntity` as the
 * "extra_open_bus_line" extra.
 */
package com.mitatro.component_bus_order.module

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.response.ResponseListener
import app.bus.order.R
import app.bus.order.BusOrderResources
import app.bus.adapter.OpenBusLineAdapter
import app.bus.api.BusOrderRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mitatro.component_bus_order.entity.OpenBusLine2SectionBean

class OpenBusLineFragment : Fragment() {

    private lateinit var root: View

    /**
     * Assigned in `onCreateView`, which the fragment lifecycle runs before `onResume` uses it.
     */
    private lateinit var lineAdapter : OpenBusLineAdapter

    companion object {
        /**
         * 获取 Fragment 实例
         */
        fun newInstance(): OpenBusLineFragment {
            return OpenBusLineFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.frag_open_bus_line, container, false)
        // Starts with an empty list; real rows arrive only from the fetch in `onResume`.
        lineAdapter = OpenBusLineAdapter(context, ArrayList())
        lineAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, view: View, position: Int) {
                val nextIntent = Intent(this@OpenBusLineFragment.context, OpenBusLineDetailActivity::class.java)
                // The item is cast to OpenBusLine2SectionBean, so the cast throws if the adapter
                // holds any other type. The extra key must match what the detail activity reads.
                val data = adapter.getItem(position)
                nextIntent.putExtra("extra_open_bus_line", (data as OpenBusLine2SectionBean).openBusLineEntity)
                startActivity(nextIntent)
            }
        })

        root.findViewById<RecyclerView>(BusOrderResources.openBusLineList).layoutManager = LinearLayoutManager(
            context
        )
        root.findViewById<RecyclerView>(BusOrderResources.openBusLineList).adapter = lineAdapter
        return root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the list after returning from the detail page.
        // `setNewData` replaces the whole list rather than appending.
        BusOrderRepository.instance.fetchDayGroups(object : ResponseListener<List<OpenBusLine2SectionBean>> {
            override fun onSuccess(data: List<OpenBusLine2SectionBean>) {
                lineAdapter.setNewData(data)
            }

            override fun onFailure(msg: String) {
                val displayMsg = if (msg.isNotEmpty()) msg else "本周已开通线路获取失败"
                // `context` is null once the fragment is detached, in which case the toast is
                // skipped.
                this@OpenBusLineFragment.context?.let { Toast.makeText(it, displayMsg, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
