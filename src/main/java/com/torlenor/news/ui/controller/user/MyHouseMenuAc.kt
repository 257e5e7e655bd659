/*
 * Builds the house entry page from three fixed button grids, each set up by its own init method.
 * Each method fills a HomeButton list, attaches a ButtonListAdapter and lays the buttons out in a
 * four-column grid that does not scroll vertically. Taps are dispatched by list position and log
 * an "all_features" event under "house". Before navigating, the first and third grids check
 * showLoginIfNeed and the second checks showRealtorLogin. The third grid also goes through a check
 * dialog and opens custom-scheme URIs rather than activities in this app.
 */
package com.torlenor.news.ui.controller.user

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.databinding.PageMyHouseMenuBinding
import com.torlenor.news.model.news.HomeButton
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.cell.househome.ButtonListAdapter
import com.torlenor.news.ui.controller.house.HouseBlogAc
import com.torlenor.news.ui.controller.house.HouseListingListAc
import com.torlenor.news.ui.controller.house.HouseRecommendListAc
import com.torlenor.news.ui.controller.house.HouseTopListAc
import com.torlenor.news.ui.controller.house.RadarListAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.fireViewClick

/**
 * 选择房子列表页面入口
 */
class MyHouseMenuAc : BaseAc<PageMyHouseMenuBinding, NoViewModel>() {

    override fun initViews(bundle: Bundle?) {
        title = "全部"
        // Each init method looks up a different RecyclerView id (listView, listView1, listView2)
        // and touches only that view.
        initListView1()
        initListView2()
        initListView3()
    }

    private fun initListView1() {
        val recyclerView = findViewById<RecyclerView>(R.id.listView)
        val list: MutableList<HomeButton> = ArrayList()
        var item = HomeButton()
        item.title = "查成交"
        // The icon is stored in imageUrl as the drawable resource id in string form, not as a URL.
        item.imageUrl = R.drawable.icon_sold.toString()
        list.add(item)
        item = HomeButton()
        item.title = "我的筛选"
        item.imageUrl = R.drawable.icon_savedfilter.toString()
        list.add(item)
        item = HomeButton()
        item.title = "我的收藏"
        item.imageUrl = R.drawable.icon_favs.toString()
        list.add(item)
        val mAdapter: BaseRecyclerAdapter<HomeButton, *> = ButtonListAdapter(this)
        mAdapter.setData(list)
        // The when branches match list positions, so 0 is "查成交", 1 is "我的筛选" and 2 is "我的收藏".
        // Reordering or inserting items in the list above changes which screen each button opens.
        mAdapter.setOnItemClickListener { _, _, i ->
            when (i) {
                0 -> {
                    logEvent("mls_sold")
                    val intent = Intent(this@MyHouseMenuAc, ProjectUtil.inst().houseListAc)
                    // The target activity comes from ProjectUtil rather than a fixed class, and it
                    // receives 13 under intent_from. Unlike the other two buttons, this entry has
                    // no login check.
                    intent.putExtra("intent_from", 13)
                    startActivity(intent)
                }
                1 -> {
                    logEvent("radar")
                    // Navigation happens only when showLoginIfNeed returns false. For example,
                    // tapping "我的筛选" always logs "radar" but opens RadarListAc only on false.
                    if (!UIUtils.showLoginIfNeed(this@MyHouseMenuAc)) {
                        startActivity(Intent(this@MyHouseMenuAc, RadarListAc::class.java))
                    }
                }
                2 -> {
                    logEvent("favorites")
                    if (!UIUtils.showLoginIfNeed(this@MyHouseMenuAc)) {
                        startActivity(Intent(this@MyHouseMenuAc, MyFavHouseListAc::class.java))
                    }
                }
            }
        }
        // The anonymous GridLayoutManager subclass turns off vertical scrolling. With four columns
        // and three buttons, the grid is one row with its last cell empty.
        recyclerView.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.adapter = mAdapter
    }

    private fun initListView2() {
        val recyclerView = findViewById<RecyclerView>(R.id.listView1)
        val list: MutableList<HomeButton> = ArrayList()
        var item = HomeButton()
        item.title = "我的推荐"
        item.imageUrl = R.drawable.icon_sub_rec.toString()
        list.add(item)
        item = HomeButton()
        item.title = "我的置顶"
        item.imageUrl = R.drawable.icon_sub_top.toString()
        list.add(item)
        item = HomeButton()
        item.title = "Listing"
        item.imageUrl = R.drawable.icon_sub_listing.toString()
        list.add(item)
        item = HomeButton()
        item.title = "我的博客"
        item.imageUrl = R.drawable.icon_blog.toString()
        list.add(item)
        val mAdapter: BaseRecyclerAdapter<HomeButton, *> = ButtonListAdapter(this)
        mAdapter.setData(list)
        // Every entry in this grid opens its screen only when showRealtorLogin returns 0. Any
        // other result leaves the user on this page, after the event has already been logged.
        mAdapter.setOnItemClickListener { _, _, i ->
            when (i) {
                0 -> {
                    logEvent("agent_recommendation")
                    if (UIUtils.showRealtorLogin(this@MyHouseMenuAc) == 0) {
                        startActivity(Intent(this@MyHouseMenuAc, HouseRecommendListAc::class.java))
                    }
                }
                1 -> {
                    logEvent("agent_top")
                    if (UIUtils.showRealtorLogin(this@MyHouseMenuAc) == 0) {
                        startActivity(Intent(this@MyHouseMenuAc, HouseTopListAc::class.java))
                    }
                }
                2 -> {
                    logEvent("agent_listing")
                    if (UIUtils.showRealtorLogin(this@MyHouseMenuAc) == 0) {
                        startActivity(Intent(this@MyHouseMenuAc, HouseListingListAc::class.java))
                    }
                }
                3 -> {
                    logEvent("agent_blog")
                    if (UIUtils.showRealtorLogin(this@MyHouseMenuAc) == 0) {
                        startActivity(Intent(this@MyHouseMenuAc, HouseBlogAc::class.java))
                    }
                }
            }
        }
        // Here the four buttons exactly fill one four-column row.
        recyclerView.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.adapter = mAdapter
    }

    private fun initListView3() {
        val recyclerView = findViewById<RecyclerView>(R.id.listView2)
        val list: MutableList<HomeButton> = ArrayList()
        var item = HomeButton()
        item.title = "租房发布"
        item.imageUrl = R.drawable.icon_post.toString()
        list.add(item)
        item = HomeButton()
        item.title = "租房管理"
        item.imageUrl = R.drawable.icon_manage.toString()
        list.add(item)
        val mAdapter: BaseRecyclerAdapter<HomeButton, *> = ButtonListAdapter(this)
        mAdapter.setData(list)
        mAdapter.setOnItemClickListener { _, _, i ->
            when (i) {
                0 -> {
                    logEvent("rental_post")
                    if(!UIUtils.showLoginIfNeed(this@MyHouseMenuAc)) {
                        // Once the login gate passes, opening the URI is deferred to the callback
                        // given to showCheckDialog, so it runs only if that callback is invoked.
                        Home51Jump.showCheckDialog(ac) {
                            Home51Jump.openAppWithCheck(ac,"home51://51app/home51/housePublish")
                        }
                    }
                }
                1 -> {
                    logEvent("rental_management")
                    if(!UIUtils.showLoginIfNeed(this@MyHouseMenuAc)) {
                        // Same flow as the publish entry; only the event name and URI path differ.
                        Home51Jump.showCheckDialog(ac) {
                            Home51Jump.openAppWithCheck(ac,"home51://51app/home51/houseManager")
                        }
                    }
                }
            }
        }
        recyclerView.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.adapter = mAdapter
    }

    /**
     * Taps in all three grids share the "house" category and the all_features key, unlike the
     * favourites menu, which uses fav_types.
     */
    private fun logEvent(eventType: String) {
        val map: MutableMap<String, String> = HashMap()
        map["all_features"] = eventType
        fireViewClick("house", map)
    }

}
