/*
 * Shows a merchant's menu as a horizontal strip of cells that snaps to the start edge, or an
 * empty-state header when there are no menus. The right arrow steps to the next snapped item and
 * shows only while the strip can still scroll right. Tapping a cell opens an image viewer over
 * every MenuBody in the adapter. Publishing opens AddMenuAc for a result; the returned menus are
 * bound here again, stored on the host activity and announced with an EventBus event.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.decoration.HItemDecoration
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.GravitySnapHelper
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailMenuItemBinding
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.ui.controller.merchant.AddMenuAc
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.cell.DetailMenuHCell
import com.torlenor.news.ui.controller.merchant.model.MenuBody
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus

class DetailMenuVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_menu_item, parent, false)
) {

    /**
     * Created lazily, but init uses it at once when it sets up the RecyclerView.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    private lateinit var bind: DetailMenuItemBinding

    init {
        bind = DetailMenuItemBinding.bind(itemView)
        bind.recyclerView.bind(
            listAdapter,
            layoutManager = LinearLayoutManager(bind.recyclerView.context).apply {
                orientation = RecyclerView.HORIZONTAL
            },
            itemDecoration = HItemDecoration(
                head = getDp(15),
                end = getDp(15),
                divider = getDp(12),
                top = getDp(0),
            ),
        )

        // Start gravity makes currentSnappedPosition the leftmost aligned item.
        val snapHelper = GravitySnapHelper(Gravity.START)
        snapHelper.attachToRecyclerView(bind.recyclerView)

        // Advance to the item after the currently snapped one
        bind.rightArrow.setOnClickListener {
            val pos = snapHelper.currentSnappedPosition
            // When no item is snapped the click is ignored.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            snapHelper.smoothScrollToPosition(pos + 1)
        }

        bind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Direction 1 checks for content to the right, so the arrow hides once the last
                // item is fully in view.
                val canRight = recyclerView.canScrollHorizontally(1)
                bind.rightArrow.visibleOrGone(canRight)
            }
        })


    }

    /**
     * Cells report clicks through onItemClick with the adapter position.
     */
    private inner class ListAdapter : BaseCellAdapter(DetailMenuHCell(::onItemClick))


    private fun onItemClick(position: Int) {
        val intent = Intent(itemView.context, ImageSetAc::class.java)
        intent.putExtra("intent_index", position)
        val urls = ArrayList<String>()
        val title= ArrayList<String>()
        /**
         * Only MenuBody entries are collected, and a null picUrl or title becomes an empty string,
         * so both lists keep the same length.
         */
        listAdapter.data.forEach {
            if (it is MenuBody) {
                urls.add(it.picUrl ?: "")
                title.add(it.title?:"")
            }

        }
        /**
         * The two extras differ in type: URLs go as a String array and titles as an ArrayList.
         */
        intent.putExtra("intent_urls", urls.toTypedArray())
        intent.putStringArrayListExtra("intent_title", title)

        itemView.context.startActivity(intent)
    }

    private fun publish(menus: MutableList<MenuBody>) {
        val ac = itemView.context
        // Does nothing unless the host is MerchantDetailAc, which supplies storeId and later
        // receives the new menus.
        if (ac is MerchantDetailAc) {
            val intent = Intent(ac, AddMenuAc::class.java)
            intent.putExtra("id", ac.storeId)
            intent.putExtra("menus", menus.toJson())
            // Request code 11; the callback acts only on RESULT_OK with a non-null Intent.
            ActivityResult(ac as FragmentActivity).startForResult(intent, 11) { _, resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing extra and a JSON parse failure both give an empty list, which then
                    // shows the empty state.
                    val objs = data.getStringExtra("menus")?.let {
                        try {
                            Gsons.inst.fromJson<MutableList<MenuBody>>(it
                                .toString(), object : TypeToken<ArrayList<MenuBody>>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } ?: mutableListOf()
                    // This row is bound again first, then the activity's copy is updated, then
                    // MessageEvent(41) is posted to other subscribers.
                    setViewData(objs)
                    ac.setMenus(objs)
                    EventBus.getDefault().post(MessageEvent(41))
                }
            }
        }
    }

    fun setViewData(menus: MutableList<MenuBody>) {

        bind.tvPublish.visibleOrGone(bind.tvPublish.isMerchant())

        // Both the empty-state button and tvPublish call publish with the menus from this bind.
        bind.emptyView.setHeaderData("菜单", "还没有菜单", "添加菜单") {
            publish(menus)
        }

        // The list is filled in the block passed to visibleOrGone for clContent, and emptyView
        // takes the opposite visibility.
        bind.clContent.visibleOrGone(menus.isNotEmpty()) {
            listAdapter.setList(menus)
        }
        bind.emptyView.visibleOrGone(menus.isEmpty())

        bind.tvPublish.onSafeClick {
            publish(menus)
        }

    }
}
