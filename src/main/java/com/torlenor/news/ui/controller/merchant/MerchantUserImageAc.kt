/*
 * Shows a two-column grid of merchant images gathered from three sources: photo and menu lists
 * passed in as JSON intent extras by start, and review photos fetched through the view model.
 * initViews first restores the extras into the view model. It then merges photos and menus, and
 * either shows them at once or waits for the review-photo request before appending its results.
 * Tapping a cell opens ImageSetAc with every listed image URL and title, plus the tapped index.
 */
package com.torlenor.news.ui.controller.merchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.setSemiBold
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageMerchantUserImageBinding
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.ui.controller.merchant.cell.FoodMerchantImageCell
import com.torlenor.news.ui.controller.merchant.model.FoodCount
import com.torlenor.news.ui.controller.merchant.model.MenuBody

class MerchantUserImageAc : BaseAc<PageMerchantUserImageBinding, MerchantUserImageVm>() {

    private val listAdapter by threadUnsafeLazy { ListAdapter() }


    /**
     * Each extra is parsed in its own try block, so a missing or unparsable extra leaves only that
     * field null and the others still load. Missing ids fall back to 0.
     */
    private fun initData() {
        viewModel.foodId = intent.getIntExtra(INTENT_INT_ID, 0)
        viewModel.mId = intent.getIntExtra(INTENT_STRING_MID, 0)
        viewModel.photos = try {
            intent.getStringExtra(PHOTOS)?.toString()?.let {
                Gsons.inst.fromJson<ArrayList<MenuBody>>(it, object : TypeToken<ArrayList<MenuBody>>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Menus use the same MenuBody list type as photos, so both can be merged into one adapter
        // list.
        viewModel.menus = try {
            intent.getStringExtra(MENUS)?.toString()?.let {
                Gsons.inst.fromJson<ArrayList<MenuBody>>(it, object : TypeToken<ArrayList<MenuBody>>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The counter decides in initViews whether review photos are fetched at all.
        viewModel.counter = try {
            intent.getStringExtra(COUNTER)?.toString()?.let {
                Gsons.inst.fromJson(it, FoodCount::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initData()
        setTitle("图片")
        listAdapter.setEmptyView(R.layout.food_merchant_image_empty)
        val manager = GridLayoutManager(ac, 2).apply { orientation = GridLayoutManager.VERTICAL }
        bind.recyclerView.bind(listAdapter, layoutManager = manager)
        bind.llBar.titleVDiv.toGone()
        bind.llBar.titleTvTitle.setSemiBold()
        setNavigationPaddingBottom(bind.rootView)

        // The grid order is photos first, then menus, then review photos appended later.
        val list = ArrayList<MenuBody>()
        if (!viewModel.photos.isNullOrEmpty()) {
            list.addAll(viewModel.photos!!)
        }
        if (!viewModel.menus.isNullOrEmpty()) {
            list.addAll(viewModel.menus!!)
        }
        // Only an explicit total of 0 skips the request. For example, a null counter gives null ==
        // 0, which is false, so loadCommentList still runs.
        if (viewModel.counter?.reviewPhotoTotal == 0) {
            listAdapter.setList(list)
        } else {
            viewModel.loadCommentList {
                // A null commentPhotoList adds nothing, so the grid still shows the photos and
                // menus already collected.
                list.addAll(viewModel.commentPhotoList ?: emptyList())
                listAdapter.setList(list)
            }
        }
    }


    /**
     * i is the tapped cell's position and becomes ImageSetAc's start index. Null URLs and titles
     * become empty strings, so both arrays keep one entry per MenuBody in the same order.
     */
    fun onItemClick(i: Int) {
        val intent = Intent(ac, ImageSetAc::class.java)
        intent.putExtra("intent_index", i)
        val images = ArrayList<String>()
        val strings = ArrayList<String>()
        for (o in listAdapter.data) {
            if (o is MenuBody) {
                images.add(o.picUrl ?: "")
                strings.add(o.title ?: "")
            }
        }
        intent.putExtra("intent_urls", images.toTypedArray())
        intent.putStringArrayListExtra(
            "intent_title", strings
        )
        startActivity(intent)
    }


    /**
     * Cells call back into onItemClick through a method reference bound to this activity.
     */
    inner class ListAdapter : BaseCellAdapter(
        FoodMerchantImageCell(this@MerchantUserImageAc::onItemClick)
    )


    companion object {
        const val INTENT_INT_ID = "id"
        const val INTENT_STRING_MID = "mid"
        const val PHOTOS = "merchant-photos"
        const val MENUS = "merchant-menus"
        const val COUNTER = "counter"


        /**
         * The lists and the counter are serialized to JSON strings under the keys that initData
         * reads back. The id becomes viewModel.foodId, which selects the restaurant in the
         * review-photo URL.
         */
        fun start(
            context: Context,
            id: Int,
            mid: Int,
            photos: List<MenuBody>? = null,
            menus: List<MenuBody>? = null,
            counter: FoodCount? = null
        ) {
            val intent = Intent(context, MerchantUserImageAc::class.java)
            intent.putExtra(INTENT_INT_ID, id)
            intent.putExtra(INTENT_STRING_MID, mid)
            intent.putExtra(PHOTOS, photos.toJson())
            intent.putExtra(MENUS, menus.toJson())
            intent.putExtra(COUNTER, counter.toJson())
            context.startActivity(intent, null)
        }
    }

}
