/*
 * A home-screen list cell that shows three RecyclerViews: a fixed five-entry grid of listing
 * categories, a five-entry grid of personal shortcuts, and a horizontal strip of hot new-home
 * locations. The first two shortcuts depend on whether the signed-in user has a realtor id.
 * Adapters and their click handlers are built once in init against the hosting activity, and
 * createVH sets layout managers and spacing on each new holder. onBindViewHolder rebuilds the
 * shortcut list and attaches adapters only to lists that have none. Because realtorId is written
 * during bind and read by the shortcut click handler, a click acts on the value read at the most
 * recent bind.
 */
package com.torlenor.news.ui.cell.househome

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.househome.HotLocationModel
import com.torlenor.news.model.househome.HouseTitleModel
import com.torlenor.news.model.newhome.NewhomeFilterData
import com.torlenor.news.model.news.HomeButton
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.house.HouseListingListAc
import com.torlenor.news.ui.controller.house.HouseRecommendListAc
import com.torlenor.news.ui.controller.house.NewhomeListAc
import com.torlenor.news.ui.controller.house.PresaleTransferListAc
import com.torlenor.news.ui.controller.house.RadarListAc
import com.torlenor.news.ui.controller.house.RentalListAc
import com.torlenor.news.ui.controller.user.MyHouseMenuAc
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils

class HouseTitleCell(context: Context) : BaseCell<HouseTitleModel, HouseTitleCell.VH>(context) {
  /**
   * Zero means the user is treated as a non-realtor. It is refreshed on every bind and decides
   * both which labels fill shortcut slots 0 and 1 and which action those slots trigger on click.
   */
  private var realtorId: Int = 0
  /**
   * This is the same list instance handed to funAdatper. It is cleared and refilled on each bind,
   * so its positions 0 to 4 must stay in step with the branches of the shortcut click listener.
   */
  private val funData = ArrayList<HomeButton>(5)
  private val adapter: ListAdapter
  private val funAdatper: ButtonListAdapter
  private val hotAdapter: HotAdapter

  /**
   * Every call sends a "house" view-click event whose single map entry stores the destination
   * under the key "home_hero_section_redirect".
   */
  private fun logEvent(event: String) {
    val value = HashMap<String, String>()
    value["home_hero_section_redirect"] = event
    fireViewClick(activity, "house", value)
  }

  init {
    activity.run {
      // Here imageUrl holds a drawable resource id turned into a string, not a URL. ListAdapter
      // parses it back into an int before setting the image.
      val buttonDatas = ArrayList<HomeButton>(5).apply {
        add(HomeButton().apply { title = "二手房"; imageUrl = R.drawable.icon_resale.toString() })
        add(HomeButton().apply { title = "出租房"; imageUrl = R.drawable.icon_rental.toString() })
        add(HomeButton().apply { title = "新房楼花"; imageUrl = R.drawable.icon_newhome.toString() })
        add(HomeButton().apply { title = "楼花转让"; imageUrl = R.drawable.icon_assignment.toString() })
        add(HomeButton().apply { title = "地图找房"; imageUrl = R.drawable.icon_map.toString() })
      }
      adapter = ListAdapter(this)
      adapter.data = buttonDatas
      // Click positions follow the order of buttonDatas above, so reordering that list means
      // reordering these branches too. Positions 0 and 4 open the same house-list activity and
      // differ only in the intent_from extra (11 versus 14).
      adapter.setOnItemClickListener { _, _, positon ->
        when (positon) {
          0 -> {
            logEvent("mlsSale")
            val intent = Intent(this, ProjectUtil.inst().houseListAc)
            intent.putExtra("intent_from", 11)
            startActivity(intent)
          }
          1 -> {
            logEvent("rental")
            val intent = Intent(this, RentalListAc::class.java)
            intent.putExtra(RentalListAc.INTENT_FROM, RentalListAc.FROM_HOME)
            startActivity(intent)
          }
          2 -> {
            logEvent("newHome")
            val intent = Intent(this, NewhomeListAc::class.java)
            startActivity(intent)
          }
          3 -> {
            logEvent("presale_transfer")
            val intent = Intent(this, PresaleTransferListAc::class.java)
            startActivity(intent)
          }
          4 -> {
            logEvent("mlsNearby")
            val intent = Intent(this, ProjectUtil.inst().houseListAc)
            intent.putExtra("intent_from", 14)
            startActivity(intent)
          }
        }
      }

      funAdatper = ButtonListAdapter(this)
      funAdatper.data = funData
      // Slots 0 and 1 branch on realtorId as it stood at the last bind. Wherever showLoginIfNeed
      // returns true, the listener returns before navigating. Slot 4 logs no event.
      funAdatper.setOnItemClickListener { _, _, positon ->
        when (positon) {
          0 -> {
            if (realtorId == 0) {
              logEvent("rentalPost")
              if (UIUtils.showLoginIfNeed(this)) return@setOnItemClickListener
              // For non-realtors the deep link is opened only from the callback given to
              // showCheckDialog, not directly on click.
              Home51Jump.showCheckDialog(this) {
                Home51Jump.openAppWithCheck(this, "home51://51app/home51/housePublish")
              }
            } else {
              logEvent("agent_recommendation")
              if (UIUtils.showLoginIfNeed(this)) return@setOnItemClickListener
              val intent = Intent(this, HouseRecommendListAc::class.java)
              startActivity(intent)
            }
          }
          1 -> {
            if (realtorId == 0) {
              logEvent("rentalMgnt")
              if (UIUtils.showLoginIfNeed(this)) return@setOnItemClickListener
              Home51Jump.showCheckDialog(this) {
                Home51Jump.openAppWithCheck(this, "home51://51app/home51/houseManager")
              }
            } else {
              logEvent("agent_listing")
              if (UIUtils.showLoginIfNeed(this)) return@setOnItemClickListener
              val intent = Intent(this, HouseListingListAc::class.java)
              startActivity(intent)
            }
          }
          2 -> {
            logEvent("radar")
            if (UIUtils.showLoginIfNeed(this)) return@setOnItemClickListener
            val intent = Intent(this, RadarListAc::class.java)
            startActivity(intent)
          }
          3 -> {
            logEvent("mlsSold")
            val intent = Intent(this, ProjectUtil.inst().houseListAc)
            intent.putExtra("intent_from", 13)
            startActivity(intent)
          }
          4 -> {
            val intent = Intent(this, MyHouseMenuAc::class.java)
            startActivity(intent)
          }
        }
      }

      hotAdapter = HotAdapter(this)
      // The hot location list is read once when the cell is constructed. Binding never reassigns
      // it, so later changes to the stored setting are not picked up by this cell.
      hotAdapter.data = CmnMyApp.CmnSetting.getHotNewhomeData()
      // Here adapter is the lambda parameter, not the cell's adapter field. The clicked location's
      // id becomes the text of a type-3 NewhomeFilterData, which is passed as a string in the
      // "intent_filter" extra.
      hotAdapter.setOnItemClickListener { adapter, _, positon ->
        val data = adapter.getItem(positon)
        val values = HashMap<String, String>()
        values["presale_city"] = data.name
        fireViewClick(this, "house", values)
        val filterData = NewhomeFilterData().apply {
          type = 3
          text.value = data.locationId.toString()
        }
        val intent = Intent(this, NewhomeListAc::class.java)
        intent.putExtra("intent_filter", filterData.toString())
        startActivity(intent)
      }
    }
  }

  override fun onBindViewHolder(position: Int, viewHolder: VH, item: HouseTitleModel) {
    // Attaching only when no adapter is set means re-binding the same holder keeps its existing
    // adapter and does not reset the list.
    if (viewHolder.listView.adapter == null) {
      viewHolder.listView.adapter = adapter
    }
    funData.clear()
    // Reading the id on every bind lets the first two shortcuts switch labels, for example after
    // the user signs in as a realtor, the next time this row is bound.
    realtorId = CmnMyApp.setting.userInfo.realtorId
    // Realtors get their own shortcuts in the first two slots
    if (realtorId == 0) {
      funData.add(HomeButton().apply { title = "租房发布"; imageUrl = R.drawable.icon_post.toString() })
      funData.add(HomeButton().apply { title = "租房管理"; imageUrl = R.drawable.icon_manage.toString() })
    } else {
      funData.add(HomeButton().apply { title = "我的推荐"; imageUrl = R.drawable.icon_sub_rec.toString() })
      funData.add(HomeButton().apply { title = "Listing"; imageUrl = R.drawable.icon_sub_listing.toString() })
    }
    funData.add(HomeButton().apply { title = "我的筛选"; imageUrl = R.drawable.icon_savedfilter.toString() })
    funData.add(HomeButton().apply { title = "查成交"; imageUrl = R.drawable.icon_sold.toString() })
    funData.add(HomeButton().apply { title = "全部"; imageUrl = R.drawable.icon_sub_all.toString() })
    // Reassigning the same list is harmless. On a holder that already has the adapter,
    // notifyDataSetChanged then redraws the rebuilt entries. On a fresh holder, setting the
    // adapter performs the first load.
    funAdatper.data = funData
    if (viewHolder.funListView.adapter == null) {
      viewHolder.funListView.adapter = funAdatper
    } else {
      funAdatper.notifyDataSetChanged()
    }

    if (viewHolder.hotNewhomeList.adapter == null) {
      viewHolder.hotNewhomeList.adapter = hotAdapter
    }
  }

  override fun canHandle(model: BaseModel): Boolean {
    return model is HouseTitleModel
  }

  override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
    val v = inflater.inflate(R.layout.item_house_home_title, parent, false)
    val vh = VH(v)
    activity.run {
      // Five columns fit the five entries in one row. Vertical scrolling is turned off so the grid
      // does not scroll on its own inside the outer list.
      val lm = object : GridLayoutManager(this, 5) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      }
      vh.listView.layoutManager = lm
      val lm1 = object : GridLayoutManager(this, 5) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      }
      vh.funListView.layoutManager = lm1
      // The animator may be null or of another type, hence the nullable cast. Turning off change
      // animations makes changed items rebind in place instead of cross-fading.
      val animator = vh.hotNewhomeList.itemAnimator as SimpleItemAnimator?
      animator?.supportsChangeAnimations = false
      vh.hotNewhomeList.layoutManager = LinearLayoutManager(this).apply {
        orientation = LinearLayoutManager.HORIZONTAL
      }
      vh.hotNewhomeList.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
          val position = parent.getChildAdapterPosition(view)
          // Position 0 is matched first. For example, with 4 hot items, item 0 gets a 3dp left
          // inset, item 3 gets a 15dp right inset, and items 1 and 2 keep the default offsets.
          // With a single item, only the left inset is applied. A detached view reports
          // NO_POSITION and falls to the default branch.
          when (position) {
            0 -> outRect.left = 3.getDp()
            hotAdapter.itemCount - 1 -> outRect.right = 15.getDp()
            else -> super.getItemOffsets(outRect, view, parent, state)
          }
        }
      })
    }
    return vh
  }

  /**
   * Holds the three lists found in item_house_home_title. Their layout managers are set in
   * createVH and their adapters in onBindViewHolder.
   */
  inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
    var listView: RecyclerView = itemView.findViewById(R.id.listView)
    var funListView: RecyclerView = itemView.findViewById(R.id.funListView)
    val hotNewhomeList: RecyclerView = itemView.findViewById(R.id.hotNewhomeList)
  }

  /**
   * Backs only the fixed category grid and shows each HomeButton's title and drawable.
   */
  private inner class ListAdapter(context: Context) : BaseRecyclerAdapter<HomeButton,
    ListAdapter.BtnVH>(context) {
    override fun onBindViewHolder(position: Int, viewHolder: BtnVH) {
      val data = getItem(position)
      viewHolder.tvTitle.text = data.title
      // This requires imageUrl to contain a numeric resource id string, as the entries built in
      // init and onBindViewHolder do.
      viewHolder.ivAvatar.setImageResource(Strings.parseInt(data.imageUrl))
    }

    override fun onCreateViewHolder(position: Int, parent: ViewGroup): BtnVH {
      val itemView = inflater.inflate(R.layout.item_house_button, parent, false)
      return BtnVH(itemView)
    }

    inner class BtnVH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
      val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
      val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
  }

  /**
   * Shows each hot location's image, loaded through UIUtils.image with the gray_cc color resource
   * as its third argument, along with its name and its nameCn text.
   */
  private inner class HotAdapter(context: Context) : BaseRecyclerAdapter<HotLocationModel,
    HotAdapter.HotVH>(context) {
    override fun onBindViewHolder(position: Int, vh: HotVH) {
      val data = getItem(position)
      UIUtils.image(vh.ivAvatar, data.image, R.color.gray_cc)
      vh.tvTitle.text = data.name
      vh.tvContent.text = data.nameCn
    }

    override fun onCreateViewHolder(position: Int, parent: ViewGroup): HotVH {
      val v = inflater.inflate(R.layout.item_house_hot_newhome, parent, false)
      return HotVH(v)
    }

    inner class HotVH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
      val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
      val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
      val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    }
  }
}
