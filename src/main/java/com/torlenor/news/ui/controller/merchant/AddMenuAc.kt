/*
 * Lets the user build a grid of menu images, each with a title, and saves them for a store. `list`
 * backs the adapter and holds UploadImage items plus an add placeholder normally kept last. Every
 * add, delete or rotate edits `list` and then pushes it to the adapter. Incoming menus arrive as
 * JSON in the MENUS extra. On confirm, once image permission is granted, titles are checked and
 * UploadImageHelper processes the images. Its finished callback sends MenuBody items through
 * AddMenuVm.putMenu and returns them to the caller as JSON under MENUS.
 */
package com.torlenor.news.ui.controller.merchant

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageAddMenuBinding
import com.torlenor.news.ui.controller.merchant.cell.AddMenuAddCell
import com.torlenor.news.ui.controller.merchant.cell.AddMenuCell
import com.torlenor.news.ui.controller.merchant.model.MenuBody
import com.torlenor.news.ui.controller.yellowpage.UploadImageHelper
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import com.torlenor.news.ui.controller.yellowpage.model.UploadImage
import com.torlenor.news.ui.controller.yellowpage.model.UploadImageAdd
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class AddMenuAc : BaseAc<PageAddMenuBinding, AddMenuVm>() {
    /**
     * Caps the gallery pick count (max minus images already chosen, so 997 with three images) and
     * decides whether the placeholder is appended.
     */
    private val max = 1000
    /**
     * Adapter data, so any change must be followed by setList or notifyItemChanged.
     */
    private val list = mutableListOf<Any>()
    /**
     * Passed as the source argument to UploadImageHelper.
     */
    private var theSource = "restaurant-dishes"
    private val adapter: ListAdapter by threadUnsafeLazy { ListAdapter() }

    companion object {
        const val INTENT_INT_ID = "id"//请求的id
        const val MENUS = "menus"
        const val MENUS_TITLE = "menu_title"
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        list.clear()
        // A null or unparsable extra ends up as an empty list, either through the catch or through
        // the elvis.
        val tempMenus = intent.getStringExtra(MENUS)
        val menus = try {
            Gsons.inst.fromJson<List<MenuBody>>(tempMenus?.toString(), object : TypeToken<ArrayList<MenuBody>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        } ?: emptyList()
        if (menus.isNotEmpty()) {
            for (i in menus.indices) {
                // Loaded menus start with an HttpImage already set, so onBackPressed does not
                // count them as unsaved.
                val uploadImage = UploadImage(httpImage = HttpImage(menus[i].picUrl))
                uploadImage.set(MENUS_TITLE, menus[i].title.toString())
                list.add(uploadImage)
            }
        }
    }

    /**
     * 旋转
     */
    private fun rotateClick(position: Int) {
        val image = list[position] as UploadImage
        // Cycles in 90-degree steps, for example 270 becomes 360 % 360 = 0.
        image.rotate = (image.rotate + 90) % 360
        adapter.notifyItemChanged(position)
    }

    /**
     * 删除
     */
    private fun deleteClick(position: Int) {
        // On OK, removes the item and re-adds the placeholder if the list had none, which happens
        // when it had reached max.
        PopConfirm(ac, "提示", "是否要删除图片？").setOkButtonText("确定")
            .setOkBtnTextColor(R.color.lightText)
            .setCancelButtonText("取消").setOkBtnColor(R.color.accent)
            .setOkClickListener { list.removeAt(position);if (list.firstOrNull { it is UploadImageAdd } == null) list.add(UploadImageAdd());adapter.setList(list) }.show()
    }


    override fun initViews(savedInstanceState: Bundle?) {
        initData()
        // Chosen before the placeholder is added, so an empty list here means no menus were passed
        // in.
        setTitle(if (list.isEmpty()) "添加图片" else "编辑图片")
        viewModel.apply {
            // Falls back to 0 when the extra is missing; putMenu puts this value in the request
            // URL.
            storeId = intent.getIntExtra(INTENT_INT_ID, 0)
        }
        bind.titleBar.titleVDiv.toGone()
        //列表
        bind.recyclerView.bind(adapter, layoutManager = GridLayoutManager(ac, 2))
        //完成
        bind.tvConfirm.onSafeClick {
            permissionCheck { saveWithUpload() }
        }
        // The placeholder goes after the loaded menus so it shows last in the grid.
        if (list.size < max) list.add(UploadImageAdd())
        adapter.setList(list)
    }

    //保存提交
    private fun saveWithUpload() {
        // Saving is blocked if any image's title is missing or empty; the first such image ends
        // the scan.
        val uploadImages = list.filterIsInstance<UploadImage>()
        var hasEmptyTitle = false
        for (localImage in uploadImages) {
            if (localImage.get(MENUS_TITLE) == null || localImage.get(MENUS_TITLE).toString().isEmpty()) {
                hasEmptyTitle = true
                break
            }
        }
        if (hasEmptyTitle) {
            PopToast(ac, "请填写菜单名称").show()
            return
        }
        // On success, each image becomes a MenuBody of showPath and title, and the page closes
        // returning that list once the toast is dismissed. On failure, httpImage is copied onto
        // list items with a matching non-zero mediaId.
        UploadImageHelper(ac, list.filterIsInstance<UploadImage>(), source = theSource, onFinishedListener = { localImages ->
            val param = mutableListOf<MenuBody>()
            for (item in localImages) param.add(MenuBody(item.showPath, item.get(MENUS_TITLE).toString()))
            viewModel.putMenu(param).observe(ac) { res ->
                if (res.success) PopToast(ac, "保存成功").setDialogDismissListener { ac.finishActivityWithResult { putExtra(MENUS, param.toJson()) } }.show()
            }
        }, onFinishedFailedListener = { http ->
            for (image in http) for (item in list) if (item is UploadImage) if (item.mediaId == image.mediaId && item.mediaId != 0L) item.httpImage = image.httpImage
        }, viewModel = viewModel
        ).startUpload()
    }

    override fun onBackPressed() {
        // Any image without an httpImage has not been saved yet, so leaving asks for confirmation
        // first.
        if (list.filterIsInstance<UploadImage>().firstOrNull { it.httpImage == null } != null) {
            PopConfirm(ac, "提示", "返回后未保存的数据将丢失，是否确认返回？").setOkButtonText("返回")
                .setOkBtnColor(R.color.accent).setOkBtnTextColor(R.color.lightText)
                .setCancelButtonText("取消").setOkClickListener { super.onBackPressed() }.show()
        } else super.onBackPressed()
    }

    private fun permissionCheck(function: () -> Unit) {
        // Any result other than Grant offers a shortcut to the app settings instead of running the
        // action.
        Permissions(this).request(UIUtils.getImagePermission()).observe(this) {
            when (it) {
                is PermissionResult.Grant -> function()
                else -> {
                    val tips = getString(R.string.permission_fail)
                    PopConfirm(this, "开启相册权限", tips).setOkButtonText("去设置").setCancelButtonText("取消").setOkClickListener {
                        UIUtil.openAppSettingIntent(this)
                    }.show()
                }
            }
        }
    }

    //添加图片
    private fun addImageView() {
        // Counts only real images, so the placeholder does not reduce the number left to pick.
        val selectedSize = list.count { it is UploadImage }
        UIUtils.openGallery(ac, max - selectedSize, true, listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result.isNullOrEmpty()) return
                result.toJson()
                val hasAdd = list.firstOrNull { it is UploadImageAdd } != null
                // Relies on the placeholder being the last element.
                if (hasAdd) list.removeAt(list.size - 1)
                for (media in result) list.add(UploadImage(media = media))
                // Re-appends the placeholder only while there is still room below max.
                if (list.size < max) list.add(UploadImageAdd())
                adapter.setList(list)
            }

            override fun onCancel() {}
        })
    }


    //适配器
    inner class ListAdapter : BaseCellAdapter(
        AddMenuCell(::deleteClick, ::rotateClick),
            AddMenuAddCell {
                /**
                 * Tapping the add cell checks image permission before opening the gallery.
                 */
                permissionCheck{addImageView()}
            }
        ){

        // Only delegates to the parent implementation.
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(baseQuickAdapter)
        }
    }
}
