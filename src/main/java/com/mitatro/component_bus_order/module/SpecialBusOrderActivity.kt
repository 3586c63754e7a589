/*
 * Hosts three tab fragments in a ViewPager linked to a TabLayout. initView reads the user account
 * extra, passes it to the demand tab as its userID argument, and builds the pager adapter from one
 * fixed list of title and fragment pairs. Other code can switch pages through the two select
 * methods.
 */
package com.mitatro.component_bus_order.module

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.bus.order.R
import com.google.android.material.tabs.TabLayout
import com.mitatro.baselib.base.BaseActivity

/**
 * 特殊班车预约: tabs for the temporary reservation, the demand survey and this week's open lines.
 */
class SpecialBusOrderActivity : BaseActivity() {

    /** 用户账号, from the extra the bus order component passes; "" when it gives none. */
    var userAccount: String = ""

    /** Set by the reservation tab when the server has no more dates open for booking. */
    var orderConfirmed: Boolean = false

    private lateinit var orderViewPage: ViewPager

    override fun getLayoutId(): Int = R.layout.act_special_bus_order

    override fun initView() {
        userAccount = intent.getStringExtra(BusOrderActivity.EXTRA_USER_ACCOUNT) ?: ""
        setSupportActionBar(findViewById<Toolbar>(R.id.act_toolbar))
        val demand = BusOrderFragment.newInstance()
        demand.setArguments(Bundle().apply { putString("userID", userAccount) })
        val tabs = listOf<Pair<String, Fragment>>(
            "临时预约" to SpecialBusOrderFragment.newInstance(),
            "需求申请" to demand,
            "本周线路" to OpenBusLineFragment.newInstance()
        )
        orderViewPage = findViewById(R.id.orderViewPage)
        // With this behaviour only the visible page's fragment reaches the resumed state; the
        // other pages stop at started.
        orderViewPage.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size

            override fun getItem(position: Int): Fragment = tabs[position].second

            override fun getPageTitle(position: Int): CharSequence = tabs[position].first
        }
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(orderViewPage)
    }

    /**
     * Index 0 is the 临时预约 tab.
     */
    fun selectFirstTab() {
        orderViewPage.currentItem = 0
    }

    /**
     * Index 2 is the 本周线路 tab, the last of the three.
     */
    fun selectThirdTab() {
        orderViewPage.currentItem = 2
    }
}
