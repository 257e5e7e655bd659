/*
 * An Android screen where the user picks images from the gallery, then rotates, reorders or
 * deletes them in a three-column grid, uploads them, and returns the remote images as JSON.
 * initData reads its settings and any earlier photos from JSON intent extras. The mutable list
 * drives the grid: it holds UploadImage entries plus a trailing UploadImageAdd placeholder while
 * there is room, and every edit changes the list and then pushes it to the adapter with setList.
 * Opening the gallery and uploading both run only after permissionCheck grants image access, and
 * both finishing paths return the PHOTOS extra.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.UploadImageBinding
import com.torlenor.news.ui.controller.yellowpage.cell.UploadImageAddCell
import com.torlenor.news.ui.controller.yellowpage.cell.UploadImageCell
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import com.torlenor.news.ui.controller.yellowpage.model.UploadData
import com.torlenor.news.ui.controller.yellowpage.model.UploadImage
import com.torlenor.news.ui.controller.yellowpage.model.UploadImageAdd
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class UploadImageAc : BaseAc<UploadImageBinding, NoViewModel>() {

    companion object {
        const val DATA_STR = "data_str"
        const val IS_FOR_MERCHANT = "is_for_merchant"
        const val PHOTOS = "photos"
    }

    private var isForMerchant = false
    private var isForSecondhand = false
    private val handler by lazy { Handler(mainLooper) }

    /**
     * Counts the images already in the list and opens the gallery only if fewer than max are
     * present. It is posted from initData and removed in onDestroy, so it never fires after the
     * screen is destroyed.
     */
    private val runnable = Runnable {
        val exitCount = list.count { it is UploadImage }
        if (max - exitCount > 0) {
            permissionCheck { addImageView() }
        }
    }

    /**
     * A missing or unparsable extra leaves the defaults in place: max 5, an empty note and the
     * default source. The list is then cleared and seeded with the previously uploaded images,
     * which count against max.
     */
    private fun initData() {
        val dataStr = intent.getStringExtra(DATA_STR)
        isForMerchant = intent.getBooleanExtra(IS_FOR_MERCHANT, false)
        val uploadData = try {
            if (dataStr == null) {
                null
            } else {
                Gsons.inst.fromJson(dataStr, UploadData::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (uploadData != null) {
            max = uploadData.max
            isForSecondhand = uploadData.isForSecondhand
            note = uploadData.note
            theSource = uploadData.theSource
        }

        list.clear()
        val photos = intent.getStringExtra(PHOTOS)
        val images = try {
            if (photos != null) {
                Gsons.inst.fromJson<ArrayList<HttpImage>>(photos, object : TypeToken<ArrayList<HttpImage>>() {}.type)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        images?.forEach { http ->
            list.add(UploadImage(httpImage = http))
        }
        // 手动进入图片不存在时，跳转图片选择
        if (images.isNullOrEmpty()) {
            // Posting to the main looper defers the gallery until initViews has finished building
            // the list and adapter, because initViews calls this method before it does that work.
            handler.postDelayed(runnable, 200)
        }
    }

    /**
     * Upper bound on images. The size checks against it happen only while the placeholder is
     * absent, so list.size counts images alone.
     */
    private var max = 5
    private var note = ""
    private var theSource = "yellow-page-quick-consult-photos"
    val list = mutableListOf<Any>()

    /**
     * Built on first access, after initData has set isForSecondhand, which the cells read.
     */
    private val adapter by threadUnsafeLazy { ListAdapter() }

    /**
     * The rotation is kept on the item in 90-degree steps, for example 270 becomes (270 + 90) %
     * 360 = 0. Only that cell is redrawn.
     */
    private fun rotateClick(position: Int) {
        val uploadImage = list[position] as UploadImage
        val afterRotate = (uploadImage.rotate + 90) % 360
        uploadImage.rotate = afterRotate
        adapter.notifyItemChanged(position)
    }

    /**
     * Asks for confirmation, then removes the item at the captured position. If the list was full,
     * the placeholder is restored at the end.
     */
    private fun deleteClick(position: Int) {
        PopConfirm(ac, "提示", "是否要删除图片？")
            .setOkButtonText("确定").setOkBtnTextColor(if (isForSecondhand) R.color.primaryText else R.color.lightText)
            .setCancelButtonText("取消")
            .setOkBtnColor(
                if (isForMerchant) R.color.accent
                else if (isForSecondhand) R.color.secondreportyellow
                else R.color.theme
            )
            .setOkClickListener {
                list.removeAt(position)
                if (list.none { it is UploadImageAdd }) {
                    list.add(UploadImageAdd())
                }
                adapter.setList(list)
            }.show()
    }

    /**
     * Moves the chosen image to index 0 to make it the cover, for example [A, B, C, add] with
     * position 2 becomes [C, A, B, add]. Only image cells reach this method, so the placeholder
     * stays last.
     */
    private fun setupCoverClick(position: Int) {
        val item = list[position]
        list.removeAt(position)
        list.add(0, item)
        adapter.setList(list)
    }

    /**
     * initData must run first because the note, the button colours and the placeholder check all
     * depend on values it sets.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initData()
        setTitle("图片上传")
        bind.titleBar.titleVDiv.toGone()
        bind.apply {
            if (note.isNotEmpty()) tvUploadImgNote.text = note
            if (isForSecondhand) {
                tvConfirm.shapeBg.setSolidColor(R.color.secondreportyellow.color())
                tvConfirm.setTextColor(getColor(R.color.primaryText))
            } else if (isForMerchant) {
                tvConfirm.shapeBg.setSolidColor(R.color.accent.color())
                tvConfirm.setTextColor(getColor(R.color.lightText))
            }
            recyclerView.bind(
                adapter = adapter,
                layoutManager = GridLayoutManager(ac, 3),
                itemDecoration = GridSpacingItemDecoration(3)
            )

            tvConfirm.onSafeClick { // 点击完成
                permissionCheck { saveWithUpload() }
            }
        }
        // With max 5 and five incoming photos, no add cell is shown.
        if (list.size < max)
            list.add(UploadImageAdd())
        adapter.setList(list)
    }

    /**
     * Passes every UploadImage to UploadImageHelper. onSuccess copies each returned httpImage onto
     * the list items with the same nonzero mediaId. onFinishedListener returns the medias' remote
     * images as JSON under PHOTOS. A failure does nothing, so the screen stays open.
     */
    private fun saveWithUpload() {
        val images = list.filterIsInstanceTo(ArrayList<UploadImage>())
        UploadImageHelper(
            ac,
            images,
            source = theSource,
            viewModel = viewModel,
            onFinishedListener = { medias ->
                finishActivityWithResult {
                    putExtra(PHOTOS, medias.map { it.httpImage }.toJson())
                }
            },
            onFinishedFailedListener = {},
            onSuccess = { medias ->
                medias.forEach { media ->
                    list.forEach { item ->
                        if (item is UploadImage &&
                            item.mediaId == media.mediaId &&
                            item.mediaId != 0L // 由于图片加载为不同流程，可能出现多个 UploadImage 且具备相同媒体 Id，即都为 0
                        ) {
                            item.httpImage = media.httpImage
                        }
                    }
                }
            }
        ).startUpload()
    }

    /**
     * An image whose httpImage is null has not been uploaded yet. When such images exist,
     * confirming returns only the uploaded ones. Otherwise the default back behaviour runs and
     * sets no PHOTOS result.
     */
    override fun onBackPressed() {
        val images = list.filterIsInstance<UploadImage>()
        if (images.any { it.httpImage == null }) {
            // 当存在 未上传的 图片时
            PopConfirm(ac, "提示", "返回后未上传的图片将消失，是否确认返回？")
                .setOkButtonText("返回").setOkBtnColor(
                    if (isForMerchant) R.color.accent else if (isForSecondhand) R.color.secondreportyellow else R.color.theme
                ).setOkBtnTextColor(if (isForSecondhand) R.color.primaryText else R.color.lightText).setCancelButtonText("取消")
                .setOkClickListener {
                    val httpImages = images.mapNotNull { it.httpImage }
                    finishActivityWithResult {
                        putExtra(PHOTOS, httpImages.toJson())
                    }
                }.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Every call makes a new permission request and observes it with this activity as the
     * lifecycle owner. The given function runs only on Grant. Any other result offers a shortcut
     * to the app settings.
     */
    private fun permissionCheck(function: () -> Unit) {
        val permissions = Permissions(this).request(UIUtils.getImagePermission())
        permissions.observe(this) {
            when (it) {
                is PermissionResult.Grant -> function()
                else -> PopConfirm(this, "开启相册权限", getString(R.string.permission_fail))
                    .setOkButtonText("去设置")
                    .setCancelButtonText("取消")
                    .setOkClickListener { UIUtil.openAppSettingIntent(this) }
                    .show()
            }
        }
    }

    /**
     * The picker is limited to the slots still free, for example max 5 with 2 images allows 3.
     */
    private fun addImageView() {
        val exitCount = list.count { it is UploadImage }
        UIUtils.openGallery(
            ac,
            maxPhoto = max - exitCount,
            isFirstSecondRatio = true,
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        result.toJson()
                        // Drops the last element on the assumption that it is the placeholder.
                        // This holds because the placeholder is only ever appended at the end.
                        if (list.any { it is UploadImageAdd }) { // 存在 添加按钮item
                            list.removeAt(list.size - 1) // 移除 添加按钮item
                        }
                        result.forEach { img ->
                            list.add(UploadImage(media = img))
                        }
                        // The placeholder comes back only if the new images left room.
                        if (list.size < max) {
                            list.add(UploadImageAdd())
                        }

                        adapter.setList(list)
                    }
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * The cover callback is wired for every image cell but has an effect only for second-hand
     * uploads. The add cell goes through the same permission gate as the runnable.
     */
    inner class ListAdapter : BaseCellAdapter(arrayOf(
        UploadImageCell({ deleteClick(it) }, { rotateClick(it) }, {
            if (isForSecondhand) {
                setupCoverClick(it)
            }
        }),
        UploadImageAddCell({
            permissionCheck { addImageView() }
        })
    )) {
        // The set-cover button is visible only for second-hand uploads.
        override fun converted(holder: BaseViewHolder, item: Any, position: Int) {
            when (holder) {
                is UploadImageCell.VH -> if (item is UploadImage) {
                    visibleOrGone(isForSecondhand, holder.bind.tvSetCoverImg)
                }
            }
        }
    }

    /**
     * Each cell gets 5 dp on the left and right and 10 dp at the bottom. Adapter positions below
     * spanCount, meaning the first row, also get 20 dp at the top.
     */
    inner class GridSpacingItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            outRect.left = 5.dp
            outRect.right = 5.dp
            // 第一行添加顶部间距
            if (position < spanCount) {
                outRect.top = 20.dp
            }
            outRect.bottom = 10.dp
        }
    }

    /**
     * Cancels the delayed gallery launch if it is still pending.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }
}
