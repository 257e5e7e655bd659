/*
 * Shows recommended homes as an auto-playing, looping carousel where each page is a vertical list
 * of home cells for one RelateHomeGroup. setData stores the groups, builds the pages through
 * HouseRecommendViewHolder and sizes the carousel. The page listener then resizes the carousel
 * whenever a page is selected, at 106dp per home, so a group of 2 homes gives 212dp. scrollLeft
 * and scrollRight step pages by hand.
 */
package com.torlenor.news.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.addDivide
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsRecommendHouseItemBinding
import com.torlenor.news.model.news.RelateHomeGroup
import com.torlenor.news.ui.cell.house.MSLSaleHousePendantCell
import com.torlenor.news.ui.cell.house.NewHousePendantCell
import com.torlenor.news.ui.cell.house.OtherHousePendantCell
import com.torlenor.news.ui.cell.house.RentalHousePendantCell
import com.torlenor.news.util.deviceWidth
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder

class NewsRecommendHouseView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
  val binding = NewsRecommendHouseItemBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Interval and scroll duration are in milliseconds, so a page stays for 10 seconds and each
   * slide takes 1 second. Before any data arrives, the height is set for three rows.
   */
  init {
    // 配置轮播图
    binding.bannerView
      .setIndicatorVisibility(View.GONE)
      .setInterval(10000)
      .setIndicatorSliderColor("#E6E6E6".parseColor(), "#20C063".parseColor())
      .setCanLoop(true)
      .setAutoPlay(true)
      .setScrollDuration(1000)
      .setHolderCreator { HouseRecommendViewHolder() }

    // 设置轮播图的宽高
    binding.bannerView.widthAndHeight(deviceWidth, 106.getDp() * 3)
    // 轮播图滚动改变高度
    binding.bannerView.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {

      }

      override fun onPageSelected(position: Int) {
        // The listener is registered in init, before setData can run, so this check keeps an early
        // selection from reading the unset lateinit list.
        if (::mList.isInitialized) {
          val group = mList[position]
          binding.bannerView.widthAndHeight(deviceWidth, 106.getDp() * group.homes.size)
        }
      }

      override fun onPageScrollStateChanged(state: Int) {

      }
    })
  }

  private lateinit var mList: List<RelateHomeGroup>

  fun setData(list: List<RelateHomeGroup>) {
    mList = list
    binding.bannerView.visibleOrGone(list.isNotEmpty())
    binding.bannerView.create(list)
    // 设置轮播图的宽高
    if (mList.isNotEmpty()) {
      // Sizes the carousel for the first page's group up front. With an empty list the carousel is
      // hidden and its height is left as it was.
      binding.bannerView.widthAndHeight(deviceWidth, 106.getDp() * mList[0].homes.size)
    }
  }

  fun scrollLeft() {
    // Steps the underlying ViewPager back one page with smooth scrolling, and scrollRight mirrors
    // this with +1.
    binding.bannerView.viewPager.setCurrentItem(binding.bannerView.viewPager.currentItem - 1, true)
  }

  fun scrollRight() {
    binding.bannerView.viewPager.setCurrentItem(binding.bannerView.viewPager.currentItem + 1, true)
  }

  /**
   * Registers four cell kinds, for sale, rental, new and other homes, on one adapter per page.
   */
  inner class HouseRecommendAdapter : BaseCellAdapter(
    arrayOf(
      MSLSaleHousePendantCell(),
      RentalHousePendantCell(), // 出租
      NewHousePendantCell(), // 新房
      OtherHousePendantCell() // 其他
    )
  )

  inner class HouseRecommendViewHolder : ViewHolder<RelateHomeGroup> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onBind(itemView: View, item: RelateHomeGroup, position: Int, pageSize: Int) {
      val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_recommend_house)
      // Each bind creates a fresh adapter and layout manager for the page's RecyclerView. It then
      // fills the adapter with a mutable copy of the group's homes and refreshes it in full.
      val adapter = HouseRecommendAdapter()
      recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
      recyclerView.adapter = adapter
      recyclerView.addDivide()
      adapter.setList(item.homes.toMutableList())
      adapter.notifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.item_banner_relate_home
  }
}
