/*
 * Fills one screen from a single intent extra: the line's name becomes the toolbar title, its
 * start, end and departure time go into three text views, and its stop stations fill a vertical
 * RecyclerView.
 */
package com.mitatro.component_bus_order.module

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bus.adapter.StationListAdapter
import app.bus.order.R
import com.mitatro.baselib.base.BaseActivity
import com.mitatro.component_bus_order.entity.OpenBusLine2Entity

/**
 * 线路详情: the line OpenBusLineFragment passes, its departure times and its stops from start to
 * end. A header row passes no line, and the screen closes.
 */
class OpenBusLineDetailActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.act_open_bus_line_detail

    override fun initView() {
        // finish() returns Unit, so return finish() ends initView at once and nothing below runs
        // with a null line.
        val line = intent.getParcelableExtra<OpenBusLine2Entity>("extra_open_bus_line") ?: return finish()
        setSupportActionBar(findViewById<Toolbar>(R.id.act_toolbar))
        title = line.lineName
        findViewById<TextView>(R.id.start_station).text = line.startStationName
        findViewById<TextView>(R.id.end_station).text = line.endStationName
        findViewById<TextView>(R.id.time).text = line.departureTime
        val stations = findViewById<RecyclerView>(R.id.stop_station_list)
        stations.layoutManager = LinearLayoutManager(this)
        // A null stop list becomes an empty list, so the adapter shows no rows instead of getting
        // null.
        stations.adapter = StationListAdapter(R.layout.list_item_bus_station, line.stopStations ?: ArrayList())
    }
}
