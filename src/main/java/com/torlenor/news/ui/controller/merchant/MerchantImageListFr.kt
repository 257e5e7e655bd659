/*
 * A fragment that shows one tab of a food merchant's gallery as a two-column grid: photos (index
 * 0), menus (1) or comment photos (2). newInstance packs the tab index, food id and merchant flag
 * into arguments, and initViews reads them back. Photo and menu lists come from an activity-scoped
 * MerchantImageVm, while comment photos load through this fragment's own view model. Merchants can
 * open the upload or menu editor; each returned JSON result replaces the grid, refreshes the host
 * MerchantImageAc's tabs and posts MessageEvent(41) on EventBus.
 */
package com.torlenor.news.ui.controller.merchant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.google.gson.reflect.TypeToken
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.view.VmFactory
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.databinding.MerchantImageListFrBinding
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.ui.controller.merchant.cell.FoodMerchantImageCell
import com.torlenor.news.ui.controller.merchant.model.MenuBody
import com.torlenor.news.ui.controller.yellowpage.UploadImageAc
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import com.torlenor.news.ui.controller.yellowpage.model.UploadData
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus

class MerchantImageListFr :
    BaseFr<MerchantImageListFrBinding, MerchantImageListVm>() {
    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    /**
     * Selects the tab; any value other than 0, 1 or 2 leaves the grid empty and the bottom bar
     * hidden.
     */
    var index = 0

    override fun initViews(view: View, bundle: Bundle?) {
        val bind = bind as MerchantImageListFrBinding
        // Missing arguments fall back to a non-merchant view of tab 0 with food id 0.
        val isMerchant = arguments?.getBoolean(IS_MERCHANT) ?: false
        index = arguments?.getInt(INDEX) ?: 0
        viewModel.foodId = arguments?.getInt(FOOD_ID) ?: 0
        // Only merchants can edit the photo (0) and menu (1) tabs
        bind.clBottom.visibleOrGone((index == 0 || index == 1) && isMerchant)
        // Both buttons run the same action; tab 2 has no branch, so a click there does nothing.
        bind.llEditImage.onSafeClick {
            when (index) {
                0 -> chooseImage()
                1 -> editMenu()
            }
        }
        bind.llUploadImage.onSafeClick {
            when (index) {
                0 -> chooseImage()
                1 -> editMenu()
            }
        }
        bind.recyclerView.bind(listAdapter, layoutManager = GridLayoutManager(ac, SPAN_COUNT)
            .apply { orientation = GridLayoutManager.VERTICAL })
        listAdapter.setEmptyView(R.layout.food_merchant_image_empty)
        // Scoped to the activity's store, so every tab fragment shares the lists that the
        // activity's MerchantImageVm holds.
        val vm = ViewModelProvider(
            requireActivity().viewModelStore,
            VmFactory(this)
        ).get(MerchantImageVm::class.java)
        when (index) {
            0 -> listAdapter.setList(vm.photos)
            1 -> listAdapter.setList(vm.menus)
            // Comment photos arrive asynchronously, so the grid is filled only inside the
            // completion callback.
            2 -> viewModel.loadCommentList {
                listAdapter.setList(viewModel.commentPhotoList)
            }
        }
    }

    /**
     * Opens the full-screen viewer at the tapped position, passing the URL of each MenuBody item
     * in grid order.
     */
    fun onItemClick(position: Int) {
        val intent = Intent(ac, ImageSetAc::class.java)
        intent.putExtra("intent_index", position)
        val urls = mutableListOf<String>()
        val title = arrayListOf<String>()
        listAdapter.data.forEach {
            if (it is MenuBody) {
                // A null URL becomes an empty string so the URL list keeps one entry per MenuBody
                // item.
                urls.add(it.picUrl ?: "")
                // Titles are collected only on the menu tab; the photo tab sends an empty title
                // list.
                if (index == 1) {
                    title.add(it.title ?: "")
                }
            }
        }
        intent.putExtra("intent_urls", urls.toTypedArray())
        intent.putStringArrayListExtra("intent_title", title)
        startActivity(intent)
    }

    private fun editMenu() {
        val intent = Intent(context, AddMenuAc::class.java)
        intent.putExtra("id", viewModel.foodId)
        // The current menu list is serialized so the editor starts from what the grid shows.
        intent.putExtra("menus", toJson(listAdapter.data))
        ActivityResult(ac).startForResult(intent, 110)
        { _, resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null) {
                val menuStr = data.getStringExtra("menus")
                // Starts empty, so a missing "menus" extra or a parse failure still clears the
                // grid rather than keeping stale items.
                var menus: ArrayList<MenuBody>? = ArrayList()
                menuStr?.let {
                    try {
                        val type =
                            object : TypeToken<ArrayList<MenuBody?>?>() {}.type
                        menus = Gsons.inst.fromJson(menuStr.toString(), type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Gson returns null for a JSON "null" payload; the fallback turns that into an
                // empty list.
                val menuList = menus ?: ArrayList()
                listAdapter.setList(menuList)
                (ac as MerchantImageAc).refreshMenuTab(menuList)
                // Posted after either kind of edit so that EventBus subscribers can react to the
                // change.
                EventBus.getDefault().post(MessageEvent(41))
            }
        }
    }

    private fun chooseImage() {
        // Upload limits and the note text are handed to the upload screen as JSON.
        val data = UploadData(
            max = 1000,
            note = "单张图片大小不得超过10M，仅限格式为GIF JPG JPEG JPE PNG的文件",
            theSource = "restaurant-photos"
        )
        val intent = Intent(ac, UploadImageAc::class.java)
        val uploadList = mutableListOf<HttpImage>()
        // Existing pictures become HttpImage entries with only the uri set, so the upload screen
        // opens with the current set.
        listAdapter.data.forEach {
            if (it is MenuBody) {
                val httpImage = HttpImage()
                httpImage.uri = it.picUrl
                uploadList.add(httpImage)
            }
        }
        intent.putExtra("photos", toJson(uploadList))
        intent.putExtra("is_for_merchant", true)
        intent.putExtra("data_str", toJson(data))
        ActivityResult(ac).startForResult(intent, REQUEST_CODE_CHOOSE_IMAGE)
        { _, resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null) {
                val photoStr = data.getStringExtra("photos")
                var photos: ArrayList<HttpImage>? = ArrayList()
                photoStr?.let {
                    try {
                        val type =
                            object : TypeToken<ArrayList<HttpImage?>?>() {}.type
                        photos = Gsons.inst.fromJson(photoStr.toString(), type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val photoList = photos ?: ArrayList()
                // The grid and tabs update only when the upload reports success; on failure the
                // grid keeps its previous contents.
                viewModel.uploadImage(photoList).observe(ac) {
                    if (it.success) {
                        val menus = ArrayList<MenuBody>()
                        photoList.forEach { p ->
                            if (!p.uri.isNullOrEmpty()) {
                                menus.add(MenuBody(p.uri ?: ""))
                            }
                        }
                        listAdapter.setList(menus)
                        (ac as MerchantImageAc).refreshTab(menus)
                        EventBus.getDefault().post(MessageEvent(41))
                    }
                }
            }
        }
    }

    /**
     * The cell gets a reference to onItemClick, so taps on a grid item call onItemClick with that
     * item's position.
     */
    inner class ListAdapter : BaseCellAdapter(FoodMerchantImageCell(::onItemClick)), LoadMoreModule
    companion object {
        private const val FOOD_ID = "food_id"
        private const val INDEX = "index"
        private const val SPAN_COUNT = 2
        private const val REQUEST_CODE_CHOOSE_IMAGE = 11
        private const val IS_MERCHANT = "is_merchant"
       /**
        * The arguments bundle is read back in initViews, which keeps the tab, food id and merchant
        * flag after the fragment is recreated.
        */
       fun newInstance(index: Int, foodId: Int, isMerchant: Boolean): MerchantImageListFr {
            val arg = bundleOf(INDEX to index, FOOD_ID to foodId, IS_MERCHANT to isMerchant)
            val fragment = MerchantImageListFr()
            fragment.arguments = arg
            return fragment
        }
    }
}
