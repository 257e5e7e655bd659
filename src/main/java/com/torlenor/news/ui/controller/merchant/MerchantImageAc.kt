/*
 * Shows pictures in three swipeable tabs, each page a MerchantImageListFr, above a tab strip whose
 * labels carry photo counts. start packs two ids plus photos, menus and counter as JSON extras.
 * initViews reads them back in initData, builds the labels in setList, then fills the strip and
 * wires the pager. The strip and the ViewPager drive each other through two listeners. refreshTab
 * and refreshMenuTab store a new list, update one count and relabel the strip.
 */
package com.torlenor.news.ui.controller.merchant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.gson.reflect.TypeToken
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.setSemiBold
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.MerchantImageTabBinding
import com.torlenor.news.databinding.PageMerchantImageBinding
import com.torlenor.news.ui.controller.merchant.model.FoodCount
import com.torlenor.news.ui.controller.merchant.model.MenuBody

class MerchantImageAc : BaseAc<PageMerchantImageBinding, MerchantImageVm>() {
    /**
     * Tab labels, one per pager page; its size sets getCount, the number of strip children and the
     * offscreen limit.
     */
    private val list = mutableListOf<String>()
    /**
     * Built on first use, so it is only created once supportFragmentManager is needed.
     */
    private val pageAdapter by threadUnsafeLazy { TabAdapter(supportFragmentManager) }
    private fun initData() {
        // A missing extra reads as 0; an mId of 0 makes getItem pass false as its third argument.
        viewModel.foodId = intent.getIntExtra(INTENT_INT_ID, 0)
        viewModel.mId = intent.getIntExtra(INTENT_STRING_MID, 0)
        // Malformed JSON is printed and leaves the field null rather than stopping the screen.
        viewModel.photos = intent.getStringExtra(PHOTOS)?.let {
            try {
                // The TypeToken keeps the generic element type, so Gson builds MenuBody items
                // instead of plain maps.
                Gsons.inst.fromJson<ArrayList<MenuBody>>(it, object : TypeToken<ArrayList<MenuBody>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        viewModel.menus = intent.getStringExtra(MENUS)?.let {
            try {
                Gsons.inst.fromJson<ArrayList<MenuBody>>(it, object : TypeToken<ArrayList<MenuBody>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        viewModel.counter = intent.getStringExtra(COUNTER)?.let {
            try {
                Gsons.inst.fromJson(it, FoodCount::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun setList() {
        list.clear()
        // When no counter arrived, a default FoodCount is stored so later refresh calls can set
        // its totals through the safe call.
        val counter = (viewModel.counter ?: FoodCount().also { viewModel.counter = it })
        val wallTotal = counter.wallPhotoTotal
        val menuTotal = counter.menuPhotoTotal
        val reviewTotal = counter.reviewPhotoTotal
        // A zero count shows the bare label; a wallTotal of 12 gives the label followed by "
        // (12)".
        list.add(if (wallTotal == 0) "图墙" else "图墙 ($wallTotal)")
        list.add(if (menuTotal == 0) "菜单" else "菜单 ($menuTotal)")
        list.add(if (reviewTotal == 0) "评论" else "评论 ($reviewTotal)")
    }

    private fun initViews(binding: PageMerchantImageBinding) {
        setTitle("图片")
        binding.llBar.titleVDiv.toGone()
        binding.llBar.titleTvTitle.setSemiBold()
        setNavigationPaddingBottom(binding.rootView)
        setIndicator(binding)
        initPage(binding)
    }

    private fun setIndicator(binding: PageMerchantImageBinding) {
        // Reuses existing tab views. With 5 children and 3 labels, children 3 and 4 are removed.
        // With 0 children, three tabs are inflated.
        val c = binding.indicator.childCount
        val x = list.size
        if (c > x) {
            binding.indicator.removeViews(x, c - x)
        }
        for (n in 0 until x) {
            var v: View? = null
            if (c > n) {
                v = binding.indicator.getChildAt(n)
            }
            if (v == null) {
                // Inflating with a parent appends the tab to indicator, so the last child is the
                // new view.
                View.inflate(ac, R.layout.merchant_image_tab, binding.indicator)
                v = binding.indicator.getChildAt(binding.indicator.childCount - 1)
            }
            if (v != null) {
                MerchantImageTabBinding.bind(v).apply {
                    tvTitle.text = list[n]
                }
            }
        }
        binding.indicator.setCurrentItem(0)
    }

    /**
     * 初始化viewPager
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initPage(binding: PageMerchantImageBinding) {
        binding.viewPager.currentItem = 0
        // Keeps every page alive, so switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = list.size

        // A tab tap jumps the pager without animation, using only the first selected index.
        binding.indicator.configTabLayoutConfig {
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                bind.viewPager.setCurrentItem(selectIndexList.first(), false)
            }
        }
        // The reverse link: a swipe moves the strip selection.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bind.indicator.setCurrentItem(position)
            }
        })
        binding.viewPager.adapter = pageAdapter
        pageAdapter.notifyDataSetChanged()
    }

    fun refreshTab(photos: List<MenuBody>) {
        viewModel.photos = photos
        // counter is non-null here once setList has run, because setList stores a default.
        viewModel.counter?.wallPhotoTotal = photos.size
        setList()
        setIndicator(bind)
        bind.indicator.setCurrentItem(0)
    }

    fun refreshMenuTab(menus: List<MenuBody>) {
        viewModel.menus = menus
        viewModel.counter?.menuPhotoTotal = menus.size
        setList()
        setIndicator(bind)
        // Selects the second tab, the one built from menuPhotoTotal.
        bind.indicator.setCurrentItem(1)
    }

    private inner class TabAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Fragment {
            // The last argument is true only when mId is positive and its string equals the app
            // setting's merchantId.
            return MerchantImageListFr.newInstance(position, viewModel.foodId, viewModel.mId > 0 && CmnMyApp.setting.merchantId == viewModel.mId.toString())
        }

        override fun getItemPosition(obj: Any): Int {
            // Returning POSITION_NONE marks every page as changed, so notifyDataSetChanged makes
            // the pager re-add all of them.
            return POSITION_NONE
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Order matters: setList reads the parsed counter, and the strip and pager read the filled
        // list.
        initData()
        setList()
        initViews(bind)
    }

    companion object {
        const val INTENT_INT_ID = "id"
        const val INTENT_STRING_MID = "mid"
        const val PHOTOS = "merchant-photos"
        const val MENUS = "merchant-menus"
        const val COUNTER = "counter"
        fun start(
            context: Context,
            id: Int,
            mid: Int,
            photos: List<MenuBody>? = null,
            menus: List<MenuBody>? = null,
            counter: FoodCount? = null
        ) {
            // Lists and the counter travel as JSON strings under the same keys that initData
            // parses.
            Intent(context, MerchantImageAc::class.java).apply {
                putExtra(INTENT_INT_ID, id)
                putExtra(INTENT_STRING_MID, mid)
                putExtra(PHOTOS, photos.toJson())
                putExtra(MENUS, menus.toJson())
                putExtra(COUNTER, counter.toJson())
            }.also { context.startActivity(it, null) }
        }
    }
}
