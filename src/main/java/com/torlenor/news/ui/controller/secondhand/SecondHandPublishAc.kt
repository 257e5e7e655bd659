/*
 * Runs the screen for creating, editing or republishing a second-hand listing. Every value the
 * user enters is held in the mutable `filter` object, which the view model finally sends.
 * `initViews` reads the intent extras, loads either the server detail (id above zero) or a locally
 * saved draft, and pushes `filter` into the widgets with `setDataToView`; it then wires click
 * handlers and text watchers that write back into `filter`. In publish mode the submit button
 * starts enabled, while in edit and republish modes it starts disabled and each change handler
 * re-enables it. Submitting runs `checkPublishValid`, which marks invalid fields, focuses the
 * first one and requires the agreement to be accepted before the create or edit call goes out.
 */
package com.torlenor.news.ui.controller.secondhand

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.CheckedTextView
import coil.load
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopToastImage
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.MarkFlowLayout
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.SecondhandPublishBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.secondhand.model.PosterData
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTab
import com.torlenor.news.ui.controller.yellowpage.UploadImageAc
import com.torlenor.news.ui.controller.yellowpage.UploadImageHelper
import com.torlenor.news.ui.controller.yellowpage.UploadVideoHelper
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import com.torlenor.news.ui.controller.yellowpage.model.UploadData
import com.torlenor.news.ui.controller.yellowpage.model.UploadImage
import com.torlenor.news.ui.pop.PopSecondhandAgreementConfirm
import com.torlenor.news.ui.pop.PopSecondhandPublishCategory
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Activity for the listing form; `bind` and `viewModel` come from `BaseAc`, and every handler
 * below reads and writes the shared `filter` field.
 */
class SecondHandPublishAc : BaseAc<SecondhandPublishBinding,SecondHandPublishVM>() {
    /**
     * Intent keys and mode values; `FROM` and the three mode strings are public so other screens
     * can choose the mode.
     */
    companion object{
        private const val ID = "id"
        private const val UID = "uid"
        const val FROM = "from"
        const val FROM_PUBLISH = "from_publish"
        const val FROM_REPUBLISH = "from_republish"
        const val FROM_EDIT = "from_edit"
        /**
         * Starts the screen with id 0 for a new listing. A positive id makes `initViews` fetch
         * that listing for editing, and `uid` is only passed on to `publishItem` when
         * republishing.
         */
        fun openSecondhandPublish(
            activity: Context,
            id: Long = 0,
            uid: Int = 0,
            from: String = FROM_PUBLISH
        ) {
            val intent = Intent(activity, SecondHandPublishAc::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(UID, uid)
            intent.putExtra(FROM, from)
            activity.startActivity(intent, null)
        }

        /**
         * Preferences key under which `onPause` stores the draft of a new listing as JSON and
         * `initViews` reads it back; a successful publish overwrites it with an empty string.
         */
        const val filterKey = "secondhand-filter"

        /**
         * Boolean intent extra; when true, `initDefaultCategory` preselects the category whose
         * title equals a fixed string.
         */
        const val TYPE_CAR_PARTS = "type_car_parts"

    }

    /**
     * The form state. Every widget handler writes into it, `checkPublishValid` reads it, and it is
     * replaced wholesale when a draft or detail loads, so handlers read `filter` at call time
     * instead of keeping a reference.
     */
    lateinit var filter: FilterSecondhandPublish
    private var id: Long = 0
    private var uid: Int = 0
    /**
     * Last image list shown in the cover area; it is sent back to the upload screen so that screen
     * opens with the current photos.
     */
    private var images: List<HttpImage>? = null
    /**
     * Whether the agreement was accepted in this session; it is not part of `filter`, so it is not
     * saved with drafts and must be accepted again after reopening.
     */
    private var policyReaded = false
    /**
     * Agreement popup built on the first tap of the policy row and reused on later taps;
     * `checkPublishValid` builds its own instead.
     */
    private var agreementConfirm: PopSecondhandAgreementConfirm? = null
    /**
     * Lists filled from the preferences cache or the server; the two pickers refetch instead of
     * opening while these are empty.
     */
    private var locations: List<SecondHandLocation> = emptyList()
    private var categories: List<SecondHandTab> = emptyList()
    /**
     * Replaced in `initViews` by the `FROM` extra, or an empty string when absent, in which case
     * every `from != FROM_PUBLISH` check treats the screen like an edit.
     */
    var from = "publish"

    @SuppressLint("SetTextI18n")
    private fun setCoverImage(images: List<HttpImage>) {
        this.images = images
        if (images.isEmpty()) {
            gone(bind.clSecondhandPublishImg)
            visible(bind.llSecondhandPublish)
        } else {
            visible(bind.clSecondhandPublishImg)
            gone(bind.llSecondhandPublish)
            val ivCover = bind.ivCover
            ivCover.load(images.firstOrNull()?.uri) {
                placeholder(R.drawable.bg_loading)
                error(R.drawable.assets_img_item_no_pic)
            }
            bind.tvUploadHint.text = "已上传图片 ${images.size} 张"
        }
        setTopSpace()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A default filter is set first, so `filter` is already set while a detail is still
        // loading or when the load fails.
        filter = FilterSecondhandPublish.def()
        id = intent.getLongExtra(ID, 0)
        uid = intent.getIntExtra(UID, 0)
        from = intent.getStringExtra(FROM) ?: ""
        // Both fetches start before the form is filled, so `setDataToView` can turn stored ids
        // into titles when the cached lists exist.
        getCategories()
        getSHLocation()
        setTitle("发布")

        // While an existing listing loads, the form stays hidden behind the loading view;
        // `setDataToView` reverses this.
        bind.loadingView.visibleOrGone(id > 0)
        bind.clContent.visibleOrGone(id <= 0)

        // One watcher instance is kept so the negotiable toggle can detach it while clearing the
        // field. Typing any price cancels negotiable pricing, turns its chip grey, resets the
        // price border and hides the price warning.
        val priceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (from != FROM_PUBLISH){
                    if (!bind.btnSecondhandPublish.isEnabled){
                        setPublishBtnEnabled(true)
                    }
                }
                filter.price = editable.toString()
                filter.negotiable = false
                bind.tvSecondhandPublishNegotiablePrice.shapeBg?.solidColor = getColor(R.color.secondaryGrey)
                bind.llSecondhandPublishEnterPrice.shapeBg?.strokeColor = getColor(R.color.mylanguageborder)
                bind.tvSecondhandPublishPriceWarning.gone()
            }
        }

        // Sets the button label and initial state by mode; only publish mode starts enabled, so
        // edit and republish need at least one change before submitting.
        when (from) {
            FROM_REPUBLISH -> {
                bind.btnSecondhandPublish.text = "重新发布"
                setPublishBtnEnabled(false)
            }
            FROM_PUBLISH -> {
                bind.btnSecondhandPublish.text = "发布"
                setPublishBtnEnabled(true)
            }
            FROM_EDIT -> {
                bind.btnSecondhandPublish.text = "更新"
                setPublishBtnEnabled(false)
            }
        }

        // Existing listing: a fresh filter is parsed from the raw detail JSON held by the view
        // model. On failure a toast appears and the default filter from above stays in place,
        // though the form is still shown.
        if (id > 0){
            viewModel.getDetail(id).observe(ac){
                if (!it.success){
                    PopToast(ac,"获取编辑详情失败").show()
                }else{
                    filter = FilterSecondhandPublish().apply {
                        viewModel.detailJson?.let {detailJson ->
                            parseJson(detailJson)
                        }
                    }
                }
                // The price watcher is attached only after `setDataToView` writes the stored
                // price, so filling the form neither clears negotiable nor enables the button.
                setDataToView()
                bind.etSecondhandPublishEnterPrice.addTextChangedListener(priceTextWatcher)
            }
        }else{
            // New listing: restores the saved draft; JSON that cannot be parsed is logged and
            // replaced by the default filter.
            filter = SPUtil.getString(ac, filterKey, null)?.let {
                try {
                    Gsons.inst.fromJson(it.toString(), FilterSecondhandPublish::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: FilterSecondhandPublish.def()
            setDataToView()
            bind.etSecondhandPublishEnterPrice.addTextChangedListener(priceTextWatcher)
            // Asks the server whether more posts are allowed. A count of zero or less shows a
            // quota dialog that leaves the screen, with a separate alert for merchant users
            // carrying the ad-sales flag.
            viewModel.checkPostable().observe(ac){
                if (it.success){
                    if (it.model!!.count <= 0){
                        if (CmnMyApp.setting.merchantUser?.isAdProductSales == true){
                            checkMerchantPublishDialog()
                        }else{
                            checkPublishDialog()
                        }
                    }
                }
            }
        }

        // Opens the photo upload screen, passing the current photos and the upload settings as
        // JSON; request code 11 marks the result.
        bind.llSecondhandPublish.onSafeClick{
            val uploadData = UploadData(
                    10,
                    "最多上传 10 张，每张最多10M，禁止发布与所发物品无关的图片。",
                    true,
                    "market-product-photos"
            )
            val intent = Intent(ac,UploadImageAc::class.java)
            intent.putExtra("photos",toJson(images))
            intent.putExtra("data_str",toJson(uploadData))
            ActivityResult(ac).startForResult(intent, 11) { requestCode, resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null){
                    if (from != FROM_PUBLISH){
                        if (!bind.btnSecondhandPublish.isEnabled){
                            setPublishBtnEnabled(true)
                        }
                    }
                    // Gson needs the `TypeToken` to build a typed `ArrayList` of images rather
                    // than a list of untyped maps.
                    val photos: List<HttpImage> = data.getStringExtra("photos")?.let {
                        try {
                            Gsons.inst.fromJson<ArrayList<HttpImage>>(
                                    it.toString(), object : TypeToken<ArrayList<HttpImage>>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } ?: emptyList()
                    // Copied into a new mutable list, so `filter` does not share the parsed list.
                    filter.photos = photos.toList().toMutableList()
                    // Restores the same border colour that `checkPublishValid` uses for a valid
                    // photo area.
                    bind.llSecondhandPublish.shapeBg?.strokeColor = getColor(R.color.red_ff)
                    bind.tvSecondhandPublishUpimageWarning.gone()
                    setCoverImage(photos)
                }
            }
        }

        // The edit link reuses the add-photos handler through `performClick`.
        bind.tvEdit.setOnClickListener { bind.llSecondhandPublish.performClick() }

        // Toggles negotiable pricing. The typed price is cleared with the watcher detached,
        // because the watcher would otherwise force negotiable back to false. Price becomes "0",
        // which `setDataToView` treats as no typed price.
        bind.tvSecondhandPublishNegotiablePrice.setOnClickListener {
            if (from != FROM_PUBLISH && !bind.btnSecondhandPublish.isEnabled) setPublishBtnEnabled(true)
            if (bind.etSecondhandPublishEnterPrice.text.toString().length > 0) {
                bind.etSecondhandPublishEnterPrice.removeTextChangedListener(priceTextWatcher)
                bind.etSecondhandPublishEnterPrice.setText("")
                bind.etSecondhandPublishEnterPrice.addTextChangedListener(priceTextWatcher)
            }
            filter.price = "0"
            filter.negotiable = !filter.negotiable

            // Yellow chip while negotiable, grey otherwise; the price border and warning reset
            // either way.
            if (filter.negotiable) bind.tvSecondhandPublishNegotiablePrice.shapeBg?.solidColor =
                getColor(R.color.secondreportyellow)
            else bind.tvSecondhandPublishNegotiablePrice.shapeBg?.solidColor =
                getColor(R.color.secondaryGrey)
            bind.llSecondhandPublishEnterPrice.shapeBg?.strokeColor =
                getColor(R.color.mylanguageborder)
            bind.tvSecondhandPublishPriceWarning.gone()
        }

        // With no categories loaded, the tap only retries the fetch, and the user must tap again
        // to open the picker.
        bind.llSecondhandPublishSelectCategory.onSafeClick {
            if (categories.isEmpty()) getCategories()
            else {
                // The picker gets the current category so it can mark it; only a non-null choice
                // updates the form.
                PopSecondhandPublishCategory(ac)
                        .initData(categories, filter.category)
                        .setSelectCallback { eventAction: EventAction<SecondHandTab> ->
                            if (eventAction.obj != null) {
                                bind.tvSecondhandPublishCategoryWarning.gone()
                                bind.llSecondhandPublishSelectCategory.shapeBg?.strokeColor =
                                        color(R.color.primaryGrey)
                                // With no earlier category, the new id is used as the old one, so
                                // a first choice compares equal and does not enable the button;
                                // only a change from one category to another does.
                                val beforeId =
                                        if (filter.category != null) filter.category!!.id else eventAction.obj.id
                                filter.category = eventAction.obj

                                if (beforeId != filter.category!!.id) {
                                    if (from != FROM_PUBLISH){
                                        if (!bind.btnSecondhandPublish.isEnabled){
                                            setPublishBtnEnabled(true)
                                        }
                                    }
                                }
                                bind.tvSecondhandPublishSelectCategory.text = filter.category!!.title
                                // Marks only the chosen tab as selected, so the picker highlights
                                // it when opened again.
                                for (category in categories) {
                                    category.selected = category.id == filter.category!!.id
                                }

                                bind.llSecondhandPublishSelectCategory.shapeBg?.strokeColor = color(R.color.mylanguageborder)
                                bind.tvSecondhandPublishCategoryWarning.gone()
                            }
                        }
                        .show()
            }
        }

        // Same pattern for location: an empty list retries the fetch, otherwise the picker opens
        // with the current location id, or 0 when none is set.
        bind.llSecondhandPublishSelectLocation.onSafeClick {
            if (locations.isEmpty()) getSHLocation()
            else {
                SecondHandLocationPop(
                        ac,
                        if (filter.location == null) 0 else filter.location!!.id,
                        false,
                        0.6f
                ){ id,name ->
                    val lastId = if (filter.location != null) filter.location!!.id else id
                    filter.location = SecondHandLocation().apply {
                        if (id != null) this.id = id
                        if (name != null) this.titleZh = name
                    }
                    if (lastId != filter.location!!.id){
                        if (from != FROM_PUBLISH){
                            if (!bind.btnSecondhandPublish.isEnabled){
                                setPublishBtnEnabled(true)
                            }
                        }
                    }
                    bind.tvSecondhandPublishSelectLocation.text = name
                    bind.llSecondhandPublishSelectLocation.shapeBg?.strokeColor = getColor(R.color.mylanguageborder)
                    bind.tvSecondhandPublishLocationWarning.gone()
                }.show()
            }
        }

        // Picking a video and retrying its upload both go through `chooseVideo`.
        bind.rlVideo.onSafeClick {
            chooseVideo()
        }

        bind.statusView.setErrorTipText("上传的视频文件大小不超100MB，时长不超过30秒")
        // After confirmation, deleting the video clears both the path and the server video info,
        // shows the picker again and enables submit in every mode.
        bind.statusView.onDeleteClick = {
            PopConfirm(ac,"您确定要删除视频吗？","")
                    .setOkButtonText("确定")
                    .setOkBtnColor(R.color.secondreportyellow)
                    .setOkBtnTextColor(R.color.primaryText)
                    .setCancelButtonText("取消")
                    .setOkClickListener{
                        bind.llMediaStatus.gone()
                        bind.statusView.successUri = null
                        filter.video = ""
                        filter.videoHub = null
                        bind.rlVideo.visible()
                        setPublishBtnEnabled(true)
                        setTopSpace()
                    }.show()
        }
        // Replaces the local path stored by `chooseVideo` with the value the upload view reports,
        // or an empty string on null.
        bind.statusView.successCallBack = {
            filter.video = it ?:""
            setPublishBtnEnabled(true)
        }
        bind.statusView.onUploadClick = {
            chooseVideo()
        }

        // Toggles the QR code. If one is set, tapping clears it; otherwise the gallery opens once
        // the image permission is granted.
        bind.llSecondhandPublishUploadQR.setOnClickListener {
            clearInputFocus()
            if (filter.wechatQrcode.length > 0) {
                if (from != FROM_PUBLISH){
                    if (!bind.btnSecondhandPublish.isEnabled){
                        setPublishBtnEnabled(true)
                    }
                }
                setWeChatQrcodeNormal()
            } else {
                permissionCheck{
                    addQRImageView()
                }
            }
        }

        // Tapping a checked box unchecks it directly. Checking it requires accepting the agreement
        // popup, whose text is loaded once, and a failed load shows nothing.
        bind.llSecondhandPublishPolicy.onSafeClick {
            if (policyReaded) {
                policyReaded = false
                bind.ivSecondhandPublishCheckbox.setImageResource(R.drawable.checkbox_default)
            } else {
                if (agreementConfirm == null) {
                    viewModel.loadAgreement().observe(ac){
                        if (it.success){
                            agreementConfirm = PopSecondhandAgreementConfirm(ac,"用户使用协议",viewModel.agreement)
                                    .setOkClickListener {
                                        policyReaded = true
                                        bind.ivSecondhandPublishCheckbox.setImageResource(
                                                R.drawable.checkbox_secondhand_active
                                        )
                                    }
                            agreementConfirm?.show()
                        }
                    }
                } else agreementConfirm?.show()
            }
        }

        // Submits after validation. Id 0 creates a listing; any other id edits it, and in
        // republish mode a successful edit is followed by a `publishItem` call.
        bind.btnSecondhandPublish.onSafeClick {
            clearInputFocus()
            if (checkPublishValid()){
                if (id == 0L){
                    viewModel.publishSecondhandItem(filter).observe(ac){ result ->
                        if (result.success){
                            // Event code 14 with the category tells other screens a listing was
                            // created. `filter` and the saved draft are reset before the dialog
                            // appears, so the next `onPause` does not save the published data as a
                            // draft again.
                            EventBus.getDefault().post(MessageEvent(14, filter.category))
                            filter = FilterSecondhandPublish.def()
                            SPUtil.put(ac,filterKey,"")
                            PopConfirm(ac,"发布成功","继续再发一个，或者前往管理页面管理已发布的内容。")
                                    .setOkBtnColor(R.color.secondreportyellow)
                                    .setOkBtnTextColor(R.color.primaryText)
                                    .setCancelBtnTextColor(R.color.secondaryText)
                                    .setCancelButtonText("继续发布")
                                    .setOkButtonText("前往管理页面")
                                    .setDialogDismissListener {
                                        // Finishing is skipped when the activity is already
                                        // finishing or destroyed.
                                        if (!ac.isFinishing && !ac.isDestroyed){
                                            finish()
                                        }
                                    }
                                    .setCancelClickListener {
                                        openSecondhandPublish(ac)
                                    }
                                    .setOkClickListener {
                                        SecondHandMagListAc.openSecondhandMag(ac)
                                    }
                                    .show()
                        }else{
                            // Only the first server error is shown; an empty error list shows
                            // nothing.
                            result.errorList.firstOrNull()?.let {
                                PopAlert(ac,"发布失败",it).show()
                            }
                        }
                    }
                }else{
                    viewModel.editPublishSecondhandItem(filter).observe(ac){ result ->
                        if (result.success) {
                            // Republish makes two calls in order: save the edits, then publish
                            // with `uid` and the listing id. Every success path posts event code
                            // 13 and goes back once the toast closes.
                            val isRePublish = from == FROM_REPUBLISH
                            if (isRePublish) {
                                viewModel.publishItem(uid, filter.id).observe(ac) { rePublishResult ->
                                    if (rePublishResult.success) {
                                        EventBus.getDefault().post(MessageEvent(13, filter.category))
                                        PopToastImage(ac, R.drawable.icon_secondhand_publish_success, "更新成功").setDialogDismissListener { onBackPressed() }.show()
                                    } else {
                                        rePublishResult.errorList.firstOrNull()?.let {
                                            PopAlert(ac, "发布失败", it).show()
                                        }
                                    }
                                }
                            } else {
                                EventBus.getDefault().post(MessageEvent(13, filter.category))
                                PopToastImage(ac, R.drawable.icon_secondhand_publish_success, "更新成功").setDialogDismissListener { onBackPressed() }.show()
                            }
                        }else{
                            result.errorList.firstOrNull()?.let {
                                PopAlert(ac,"修改失败",it).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Categories are cache-first. A cached list is used at once, and the server copy then only
     * refreshes the cache for next time, leaving `categories` unchanged. With no cache, the server
     * result fills both `categories` and the cache, or a toast reports failure.
     */
    private fun getCategories() {
        val lastList: List<SecondHandTab> =
            SPUtil.getString(ac, "SecondHandPageAc-tabs", null)?.let {
                try {
                    Gsons.inst.fromJson<ArrayList<SecondHandTab>>(
                        it.toString(), object : TypeToken<ArrayList<SecondHandTab>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: emptyList()
        if (lastList.isEmpty()) {
            viewModel.getTabs().observe(ac) {
                if (it.success) {
                    categories = it.model!!
                    SPUtil.put(ac, "SecondHandPageAc-tabs", toJson(it.model))
                    // Runs after the server list arrives, so the car-parts preset also works when
                    // there was no cache.
                    initDefaultCategory()
                } else {
                    PopToast(ac, "获取物品分类失败，请稍后再试").show()
                }
            }
        } else {
            categories = lastList
            initDefaultCategory()
            viewModel.getTabs().observe(ac) {
                if (it.success) SPUtil.put(ac, "SecondHandPageAc-tabs", toJson(it.model))
            }
        }
    }

    /**
     * Locations follow the same cache-first pattern under their own key. A failure with no cache
     * leaves `locations` empty, so the location picker retries on tap.
     */
    private fun getSHLocation() {
        val lastList: List<SecondHandLocation> =
            SPUtil.getString(ac, "SecondHandPageAc-locations", null)?.let {
                try {
                    Gsons.inst.fromJson<ArrayList<SecondHandLocation>>(
                        it.toString(), object : TypeToken<ArrayList<SecondHandLocation>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: emptyList()
        if (lastList.isEmpty()) {
            viewModel.getLocation().observe(ac) {
                if (it.success) {
                    locations = it.model!!
                    SPUtil.put(ac, "SecondHandPageAc-locations", toJson(it.model))
                } else {
                    PopToast(ac, "获取位置信息失败，请稍后再试").show()
                }
            }
        } else {
            locations = lastList
            viewModel.getLocation().observe(ac) {
                if (it.success) {
                    SPUtil.put(ac, "SecondHandPageAc-locations", toJson(it.model))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDataToView(){
        bind.clContent.visible()
        bind.loadingView.gone()
        // Negotiable listings show an empty price box, and a stored price of "0" is left blank as
        // well.
        if (filter.negotiable) {
            bind.etSecondhandPublishEnterPrice.setText("")
            bind.tvSecondhandPublishNegotiablePrice.shapeBg?.solidColor =
                    getColor(R.color.secondreportyellow)
        } else {
            if (filter.price != "0") {
                bind.etSecondhandPublishEnterPrice.setText(filter.price)
                // Moves the cursor to the end of the restored price.
                bind.etSecondhandPublishEnterPrice.setSelection(bind.etSecondhandPublishEnterPrice.length())
            }
            bind.tvSecondhandPublishNegotiablePrice.shapeBg?.solidColor = getColor(R.color.secondaryGrey)
        }

        bind.etSecondhandPublishEnterName.setText(filter.title)
        bind.etSecondhandPublishEnterDesc.setText(filter.description)
        setNewOldFlowLayout(bind.secondhandPublishNewUsedFlowLayout)
        setCategoryFlowLayout(bind.secondhandPublishPickupMethodFlowLayout)
        initDefaultCategory()
        // Category and location titles are refreshed from the loaded lists by matching id; if a
        // list is still empty, its label keeps the layout text.
        if (filter.category != null) {
            categories.forEach {
                if (filter.category!!.id == it.id) {
                    bind.tvSecondhandPublishSelectCategory.text = it.title
                    filter.category!!.title = it.title
                }
            }
        }
        if (filter.location != null) {
            locations.forEach {
                if (filter.location!!.id == it.id) {
                    bind.tvSecondhandPublishSelectLocation.text = it.titleZh
                    filter.location!!.titleZh = it.titleZh
                }
            }
        }


        // For a new listing with neither phone nor email, both are prefilled from the logged-in
        // user's profile.
        if (id == 0L){
            if (filter.phone.length == 0 && filter.email.length == 0){
                CmnMyApp.setting.userInfo.let {
                    filter.phone = it.mobile
                    filter.email = it.email
                }
            }
        }

        bind.etSecondhandPublishPhone.setText(filter.phone)
        bind.etSecondhandPublishWechat.setText(filter.wechatNo)
        bind.etSecondhandPublishMail.setText(filter.email)
        // A stored QR code shows the uploaded state; otherwise the normal state is shown, which
        // also sets the field to an empty string.
        if (filter.wechatQrcode.length > 0) {
            setWeChatQrcodeSuccess(HttpImage(filter.wechatQrcode))
        } else {
            setWeChatQrcodeNormal()
        }

        // Shows the video row or the video picker depending on the stored video and its status.
        setVideo()

        // An empty photo list leaves the add-photos area from the layout in place.
        if (filter.photos.isNotEmpty()) setCoverImage(filter.photos)
        bind.etSecondhandPublishMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {

                if (from != FROM_PUBLISH){
                    if (!bind.btnSecondhandPublish.isEnabled){
                        setPublishBtnEnabled(true)
                    }
                }

                filter.email = editable.toString()
                // A valid email clears all three contact warnings and borders, since any one valid
                // contact satisfies the contact rule; an invalid non-empty email shows the mail
                // warning. Emptying the field leaves the warnings as they were.
                if (editable.toString().length > 0
                    && checkEmailValid(editable.toString())
                ) {
                    gone(
                        bind.tvSecondhandPublishContactWarning,
                        bind.tvSecondhandPublishContactPhoneWarning,
                        bind.tvSecondhandPublishMailWarning
                    )
                    bind.etSecondhandPublishPhone.shapeBg?.strokeColor =
                        getColor(R.color.mylanguageborder)
                    bind.etSecondhandPublishWechat.shapeBg?.strokeColor =
                        getColor(R.color.mylanguageborder)
                    bind.etSecondhandPublishMail.shapeBg?.strokeColor =
                        getColor(R.color.mylanguageborder)
                }else if(editable.toString().length > 0
                    && !checkEmailValid(editable.toString())){
                    bind.tvSecondhandPublishMailWarning.visible()
                    bind.etSecondhandPublishMail.shapeBg?.strokeColor =
                        getColor(R.color.warning)
                }
            }
        })
        // Any WeChat id text, even an empty one, clears all contact warnings; its format is never
        // checked.
        bind.etSecondhandPublishWechat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {

                if (from != FROM_PUBLISH){
                    if (!bind.btnSecondhandPublish.isEnabled){
                        setPublishBtnEnabled(true)
                    }
                }

                filter.wechatNo = editable.toString()
                gone(
                    bind.tvSecondhandPublishContactWarning,
                    bind.tvSecondhandPublishContactPhoneWarning,
                    bind.tvSecondhandPublishMailWarning
                )
                bind.etSecondhandPublishPhone.shapeBg?.strokeColor = getColor(R.color.mylanguageborder)
                bind.etSecondhandPublishWechat.shapeBg?.strokeColor = getColor(R.color.mylanguageborder)
                bind.etSecondhandPublishMail.shapeBg?.strokeColor = getColor(R.color.mylanguageborder)
            }
        })
        bind.etSecondhandPublishPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {

                if (from != FROM_PUBLISH){
                    if (!bind.btnSecondhandPublish.isEnabled){
                        setPublishBtnEnabled(true)
                    }
                }

                filter.phone = editable.toString()
                // Same as the email watcher, using `checkPhoneValid` and the phone warning.
                if (editable.toString().length > 0
                    && checkPhoneValid(editable.toString())
                ) {
                    gone(
                        bind.tvSecondhandPublishContactWarning,
                        bind.tvSecondhandPublishContactPhoneWarning,
                        bind.tvSecondhandPublishMailWarning
                    )
                    bind.etSecondhandPublishPhone.shapeBg?.strokeColor =
                        getColor(R.color.mylanguageborder)
                    bind.etSecondhandPublishWechat.shapeBg?.strokeColor =
                        getColor(R.color.mylanguageborder)
                    bind.etSecondhandPublishMail.shapeBg?.strokeColor =
                        getColor(R.color.mylanguageborder)
                }else if(editable.toString().length > 0
                    && !checkPhoneValid(editable.toString())){
                    bind.tvSecondhandPublishContactPhoneWarning.visible()
                    bind.etSecondhandPublishPhone.shapeBg?.strokeColor =
                        getColor(R.color.warning)
                }
            }
        })
        bind.etSecondhandPublishEnterName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (from != FROM_PUBLISH){
                    if (!bind.btnSecondhandPublish.isEnabled){
                        setPublishBtnEnabled(true)
                    }
                }
                filter.title = editable.toString()
                bind.etSecondhandPublishEnterName.shapeBg?.strokeColor = getColor(R.color.mylanguageborder)
                bind.tvSecondhandPublishNameWarning.gone()
            }
        })
        bind.etSecondhandPublishEnterDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (from != FROM_PUBLISH){
                    if (!bind.btnSecondhandPublish.isEnabled){
                        setPublishBtnEnabled(true)
                    }
                }
                // Shows the current length against 500, e.g. 42 characters gives "42 / 500"; the
                // limit itself is not applied here.
                bind.tvSecondhandPublishLetters.text =
                    "${editable.toString().length} / 500"
                filter.description = editable.toString()
                bind.etSecondhandPublishEnterDesc.shapeBg?.strokeColor = getColor(R.color.mylanguageborder)
                bind.tvSecondhandPublishDescWarning.gone()
            }
        })
    }

    /**
     * The spacer appears only when both the video picker and the photo preview are hidden.
     */
    fun setTopSpace() {
        bind.topSpace.visibleOrGone(
            bind.rlVideo.visibility == View.GONE && bind.clSecondhandPublishImg.visibility == View.GONE
        )
    }

    /**
     * The enabled state and colours always change together; edit handlers call this only while the
     * button is still disabled.
     */
    fun setPublishBtnEnabled(enable: Boolean) {
        bind.btnSecondhandPublish.isEnabled = enable
        if (enable) {
            bind.btnSecondhandPublish.shapeBg?.solidColor = getColor(R.color.secondreportyellow)
            bind.btnSecondhandPublish.setTextColor(getColor(R.color.primaryText))
        } else {
            bind.btnSecondhandPublish.shapeBg?.solidColor = getColor(R.color.mylanguageborder)
            bind.btnSecondhandPublish.setTextColor(getColor(R.color.background))
        }
    }

    /**
     * Quota alert for merchant users; closing it in any way finishes the screen.
     */
    private fun checkMerchantPublishDialog() {
        PopAlert(ac,"发布额度已用完","发布遇到问题，请联系本站广告部，邮箱ads@mail.example")
            .setDialogDismissListener {
                finish()
            }
            .setupButtonText("知道了")
            .setupButtonTextColor(R.color.primaryText)
            .setupButtonBackgrountTint(R.color.secondreportyellow)
            .show()
    }

    /**
     * Quota dialog for regular users. Either choice leaves the screen, one opening the manage list
     * and the other the merchant sign-up page in an outside web view.
     */
    private fun checkPublishDialog() {
        PopConfirm(ac,"发布额度已用完","您的免费发布额度已经到达上限，您可以升级为商家享受无限发布量或者进入管理页面对已经上线的信息进行管理")
            .setOkButtonText("免费成为商家")
            .setCancelButtonText("去管理页面")
            .setOkBtnColor(R.color.secondreportyellow)
            .setOkBtnTextColor(R.color.primaryText)
            .setCancelClickListener {
                SecondHandMagListAc.openSecondhandMag(ac)
                finish()
            }
            .setOkClickListener {
                UIUtils.openOutWebView(ac,"${API.MERCHANT_51}/merchants/become-51-sales")
                finish()
            }
            .show()
    }

    /**
     * While a video upload runs, leaving needs confirmation; only the confirm button reaches the
     * default back handling.
     */
    override fun onBackPressed() {
        if (bind.statusView.isUploading){
            PopConfirm(ac,"是否停止视频上传？","视频正在上传中，离开本页面视频将停止上传。")
                    .setOkButtonText("停止上传")
                    .setCancelButtonText("取消")
                    .setOkBtnColor(R.color.secondreportyellow)
                    .setOkBtnTextColor(R.color.primaryText)
                    .setOkClickListener {
                        super.onBackPressed()
                    }
                    .show()
            return
        }
        super.onBackPressed()
    }

    /**
     * The draft is saved on every pause, but only for new listings, so editing an existing one
     * never touches the stored draft.
     */
    override fun onPause() {
        super.onPause()
        if (id == 0L) SPUtil.put(ac,filterKey,toJson(filter))
    }


    /**
     * After the permission check, the first picked video's real path is stored at once and submit
     * is enabled. The upload then runs through a helper that observes this activity's lifecycle.
     * An empty or cancelled pick changes nothing.
     */
    private fun chooseVideo() {
        permissionCheck {
            UIUtils.openYellowPageGalleryVideo(ac, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        bind.rlVideo.gone()
                        bind.llMediaStatus.visible()
                        filter.video = result.first().realPath
                        setPublishBtnEnabled(true)
                        setTopSpace()
                        UploadVideoHelper(
                            ac, bind.statusView, result.first().realPath,
                            "market-product-video", viewModel
                        ).also { lifecycle.addObserver(it) }.upload(1)
                    }
                }

                override fun onCancel() {}
            })
        }
    }

    /**
     * Requests the image permission and runs `callback` only on a grant; any other result offers a
     * button that opens the app settings.
     */
    private fun permissionCheck(callback: () -> Unit) {
        Permissions(this).request(
            UIUtils.getImagePermission()
        ).observe(
            this
        ) { result ->
            if (result is PermissionResult.Grant) {
                callback.invoke()
            } else {
                PopConfirm(this, "开启相册权限", this.getString(R.string.permission_fail))
                    .setOkButtonText("去设置")
                    .setCancelButtonText("取消")
                    .setOkBtnColor(R.color.secondreportyellow)
                    .setOkBtnTextColor(R.color.primaryText)
                    .setOkClickListener {
                        UIUtil.openAppSettingIntent(this)
                    }
                    .show()
            }
        }
    }

    /**
     * Returns without finishing when no poster detail is loaded. Otherwise it closes this screen
     * and opens the poster screen with the detail packed as JSON, using an empty string when there
     * is no cover path.
     */
    private fun makePoster() {
        val detail = viewModel.detailForPoster ?: return
        finish()
        SecondHandPoserAc.openPoster(
            ac,
            true,
            toJson(
                PosterData(
                    detail.getCoverPath() ?: "",
                    detail.userLogo,
                    detail.userName,
                    detail.locationTitleEn,
                    detail.negotiable,
                    detail.formatPrice,
                    detail.discountPrice,
                    "no_discount",
                    detail.title,
                    detail.shareUri
                )
            )
        )
    }

    /**
     * `setSuccess` is applied first and then overridden by status: 1 pending, 2 playable, 3
     * failed, and 4 hides the status row and shows the picker again. A null or other status keeps
     * the success state.
     */
    private fun setVideo() {
        if (filter.video.length > 0) {
            bind.llMediaStatus.visible()
            bind.rlVideo.gone()
            val videoHub = filter.videoHub
            bind.statusView.setSuccess()
            when (videoHub?.status) {
                1 -> bind.statusView.setPending()
                2 -> bind.statusView.setVideoPlay(videoHub)
                3 -> bind.statusView.setFail()
                4 -> {
                    bind.rlVideo.visible()
                    bind.llMediaStatus.gone()
                }
            }
        } else {
            bind.rlVideo.visible()
            bind.llMediaStatus.gone()
        }
    }

    /**
     * Opens the gallery for one image with fixed options, then uploads it under the QR-code
     * source. On success, all contact warnings are cleared, since a QR code counts as a contact,
     * and the uploaded image is stored; on failure, the failed state is shown.
     */
    private fun addQRImageView() {
        UIUtils.openGallery(
                ac,
                1,
                false,
                true,
                1024,
                1024,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            setWeChatQrcodeLoading()
                            UploadImageHelper(
                                ac,
                                listOf(UploadImage(0, result[0])),
                                source = "market-product-wechat-qrcode",
                                onFinishedListener = { images ->
                                    gone(bind.tvSecondhandPublishContactWarning)
                                    gone(bind.tvSecondhandPublishContactPhoneWarning)
                                    gone(bind.tvSecondhandPublishMailWarning)
                                    bind.etSecondhandPublishPhone.shapeBg?.strokeColor =
                                            getColor(R.color.mylanguageborder)
                                    bind.etSecondhandPublishWechat.shapeBg?.strokeColor =
                                            getColor(R.color.mylanguageborder)
                                    bind.etSecondhandPublishMail.shapeBg?.strokeColor =
                                            getColor(R.color.mylanguageborder)
                                    if (from != FROM_PUBLISH){
                                        if (!bind.btnSecondhandPublish.isEnabled){
                                            setPublishBtnEnabled(true)
                                        }
                                    }
                                    setWeChatQrcodeSuccess(images.firstOrNull()?.httpImage)
                                },
                                onFinishedFailedListener = { setWeChatQrcodeFail() },
                                viewModel = viewModel
                            ).startUpload()
                        }
                    }

                    override fun onCancel() {}
                }
        )
    }

    /**
     * The QR row has four states. Normal and failed clear `filter.wechatQrcode`, success sets it,
     * and loading leaves it unchanged.
     */
    private fun setWeChatQrcodeNormal() {
        bind.ivLoading.gone()
        bind.ivLoading.clearAnimation()
        filter.wechatQrcode = ""
        bind.tvSecondhandPublishUploadQR.text = "上传二维码"
        bind.tvSecondhandPublishUploadQR.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        bind.llSecondhandPublishUploadQR.shapeBg?.solidColor = color(R.color.secondaryGrey)
        bind.llSecondhandPublishUploadQR.shapeBg?.strokeColor = color(R.color.primaryGrey)
        bind.tvSecondhandPublishUploadQR.setTextColor(color(R.color.secondaryText))
    }

    private fun setWeChatQrcodeLoading() {
        bind.tvSecondhandPublishUploadQR.text = "上传中"
        bind.ivLoading.visible()
        // Spins the loading icon around its own centre, one turn per 1000 ms at constant speed,
        // repeating `Int.MAX_VALUE` times until another state clears the animation.
        val ra = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        ra.fillAfter = true
        ra.duration = 1000
        ra.repeatCount = Int.MAX_VALUE
        ra.interpolator = LinearInterpolator()
        bind.ivLoading.startAnimation(ra)
        bind.llSecondhandPublishUploadQR.shapeBg?.solidColor = color(R.color.secondaryGrey)
        bind.llSecondhandPublishUploadQR.shapeBg?.strokeColor = color(R.color.primaryGrey)
        bind.tvSecondhandPublishUploadQR.setTextColor(color(R.color.secondaryText))
    }

    /**
     * A null image leaves the stored QR code unchanged but still shows the uploaded state.
     */
    private fun setWeChatQrcodeSuccess(image: HttpImage?) {
        image?.let {
            filter.wechatQrcode = it.uri.toString()
        }
        bind.ivLoading.gone()
        bind.ivLoading.clearAnimation()
        bind.tvSecondhandPublishUploadQR.text = "已上传"
        bind.tvSecondhandPublishUploadQR.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.qrcode_upload_cancel,
                0
        )
        bind.llSecondhandPublishUploadQR.shapeBg?.solidColor = color(R.color.secondaryGrey)
        bind.llSecondhandPublishUploadQR.shapeBg?.strokeColor = color(R.color.primaryGrey)
        bind.tvSecondhandPublishUploadQR.setTextColor(color(R.color.secondaryText))
    }

    private fun setWeChatQrcodeFail() {
        filter.wechatQrcode = ""
        bind.ivLoading.gone()
        bind.ivLoading.clearAnimation()
        bind.tvSecondhandPublishUploadQR.text = "上传失败, 重传"
        bind.tvSecondhandPublishUploadQR.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        bind.llSecondhandPublishUploadQR.shapeBg?.solidColor = color(R.color.background)
        bind.llSecondhandPublishUploadQR.shapeBg?.strokeColor = color(R.color.warning)
        bind.tvSecondhandPublishUploadQR.setTextColor(color(R.color.warning))
    }

    /**
     * Hides the keyboard and drops focus from all fields; called before submitting and before a QR
     * action.
     */
    private fun clearInputFocus() {
        UIUtil.hideKeyboard(currentFocus)
        bind.llSecondhandPublishUploadQR.clearFocus()
        bind.etSecondhandPublishEnterPrice.clearFocus()
        bind.tvSecondhandPublishNegotiablePrice.clearFocus()
        bind.etSecondhandPublishEnterName.clearFocus()
        bind.etSecondhandPublishEnterDesc.clearFocus()
        bind.secondhandPublishNewUsedFlowLayout.clearFocus()
        bind.secondhandPublishPickupMethodFlowLayout.clearFocus()
        bind.tvSecondhandPublishSelectCategory.clearFocus()
        bind.tvSecondhandPublishSelectLocation.clearFocus()
        bind.etSecondhandPublishPhone.clearFocus()
        bind.etSecondhandPublishMail.clearFocus()
        bind.etSecondhandPublishWechat.clearFocus()
        bind.llSecondhandPublishUploadQR.clearFocus()
        bind.btnSecondhandPublish.clearFocus()
    }

    /**
     * Makes the view focusable in touch mode before requesting focus, so non-input views such as
     * the tag groups and picker rows can take it.
     */
    private fun getFocus(view: View) {
        view.clearFocus()
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

    /**
     * Checks every required field, updating each warning and border whether it passes or fails,
     * and records each result; the first failing entry gets focus.
     */
    private fun checkPublishValid(): Boolean {
        var result = true
        // `LinkedHashMap` keeps insertion order, so focus goes to the earliest failing field in
        // screen order. A key assigned again later keeps its first position.
        val resultList: MutableMap<View, Boolean> = LinkedHashMap()

        if (filter.photos.isEmpty()) {
            resultList[bind.llSecondhandPublish] = false
            bind.llSecondhandPublish.shapeBg?.strokeColor = getColor(R.color.warning)
            bind.tvSecondhandPublishUpimageWarning.visible()
        } else {
            resultList[bind.llSecondhandPublish] = true
            bind.llSecondhandPublish.shapeBg?.strokeColor = getColor(R.color.red_ff)
            bind.tvSecondhandPublishUpimageWarning.gone()
        }
        // Price is checked on the text box, not on `filter.price`: empty text passes only when
        // negotiable.
        if (bind.etSecondhandPublishEnterPrice.text.toString().length == 0) {
            if (!filter.negotiable) {
                resultList[bind.etSecondhandPublishEnterPrice] = false
                bind.llSecondhandPublishEnterPrice.shapeBg?.strokeColor = getColor(R.color.warning)
                bind.tvSecondhandPublishPriceWarning.visible()
            } else {
                resultList[bind.etSecondhandPublishEnterPrice] = true
                bind.llSecondhandPublishEnterPrice.shapeBg?.strokeColor =
                        getColor(R.color.mylanguageborder)
                bind.tvSecondhandPublishPriceWarning.gone()
            }
        } else {
            resultList[bind.etSecondhandPublishEnterPrice] = true
            bind.llSecondhandPublishEnterPrice.shapeBg?.strokeColor =
                    getColor(R.color.mylanguageborder)
            bind.tvSecondhandPublishPriceWarning.gone()
        }
        if (filter.title.length == 0) {
            resultList[bind.etSecondhandPublishEnterName] = false
            bind.etSecondhandPublishEnterName.shapeBg?.strokeColor = getColor(R.color.warning)
            bind.tvSecondhandPublishNameWarning.visible()
        } else {
            resultList[bind.etSecondhandPublishEnterName] = true
            bind.etSecondhandPublishEnterName.shapeBg?.strokeColor =
                    getColor(R.color.mylanguageborder)
            bind.tvSecondhandPublishNameWarning.gone()
        }
        if (filter.description.length == 0) {
            resultList[bind.etSecondhandPublishEnterDesc] = false
            bind.etSecondhandPublishEnterDesc.shapeBg?.strokeColor = getColor(R.color.warning)
            bind.tvSecondhandPublishDescWarning.visible()
        } else {
            resultList[bind.etSecondhandPublishEnterDesc] = true
            bind.etSecondhandPublishEnterDesc.shapeBg?.strokeColor =
                    getColor(R.color.mylanguageborder)
            bind.tvSecondhandPublishDescWarning.gone()
        }
        // Zero means unset. `setNewOldFlowLayout` replaces it with 1 whenever the form is filled,
        // so this rarely fails.
        if (filter.condition == 0) {
            resultList[bind.secondhandPublishNewUsedFlowLayout] = false
            bind.tvSecondhandPublishNewOldWarning.visible()
        } else {
            resultList[bind.secondhandPublishNewUsedFlowLayout] = true
            bind.tvSecondhandPublishNewOldWarning.gone()
        }
        if (filter.pickupMethods.isEmpty()) {
            resultList[bind.secondhandPublishPickupMethodFlowLayout] = false
            bind.tvSecondhandPublishPickupMethodWarning.visible()
        } else {
            resultList[bind.secondhandPublishPickupMethodFlowLayout] = true
            bind.tvSecondhandPublishPickupMethodWarning.gone()
        }
        if (filter.category == null) {
            resultList[bind.llSecondhandPublishSelectCategory] = false
            bind.llSecondhandPublishSelectCategory.shapeBg?.strokeColor = getColor(R.color.warning)
            bind.tvSecondhandPublishCategoryWarning.visible()
        } else {
            resultList[bind.llSecondhandPublishSelectCategory] = true
            bind.llSecondhandPublishSelectCategory.shapeBg?.strokeColor =
                    getColor(R.color.mylanguageborder)
            bind.tvSecondhandPublishCategoryWarning.gone()
        }
        if (filter.location == null) {
            resultList[bind.llSecondhandPublishSelectLocation] = false
            bind.llSecondhandPublishSelectLocation.shapeBg?.strokeColor = getColor(R.color.warning)
            bind.tvSecondhandPublishLocationWarning.visible()
        } else {
            resultList[bind.llSecondhandPublishSelectLocation] = true
            bind.llSecondhandPublishSelectLocation.shapeBg?.strokeColor =
                    getColor(R.color.mylanguageborder)
            bind.tvSecondhandPublishLocationWarning.gone()
        }

        // At least one of phone, WeChat id, QR code or email is needed; when all four are empty,
        // the three text fields turn red and the shared warning shows.
        if (filter.phone.length == 0
                && filter.wechatNo.length == 0
                && filter.wechatQrcode.length == 0
                && filter.email.length == 0
        ) {
            resultList[bind.llSecondhandPublishPhone] = false
            bind.tvSecondhandPublishContactWarning.visible()
            gone(
                bind.tvSecondhandPublishContactPhoneWarning,
                bind.tvSecondhandPublishMailWarning
            )
            bind.tvSecondhandPublishContactWarning.text =
                "请填写联系方式，四选一即可"
            bind.etSecondhandPublishPhone.shapeBg?.strokeColor = color(R.color.warning)
            bind.etSecondhandPublishWechat.shapeBg?.strokeColor = color(R.color.warning)
            bind.etSecondhandPublishMail.shapeBg?.strokeColor = color(R.color.warning)
        } else {
            // An invalid phone or email stops the contact check at the first failure
            run contact@{
                resultList[bind.llSecondhandPublishPhone] = true
                gone(
                    bind.tvSecondhandPublishContactPhoneWarning,
                    bind.tvSecondhandPublishMailWarning,
                    bind.tvSecondhandPublishContactWarning
                )
                bind.etSecondhandPublishPhone.shapeBg?.strokeColor =
                        color(R.color.mylanguageborder)
                bind.etSecondhandPublishWechat.shapeBg?.strokeColor =
                        color(R.color.mylanguageborder)
                bind.etSecondhandPublishMail.shapeBg?.strokeColor =
                        color(R.color.mylanguageborder)

                // A non-empty phone must pass `checkPhoneValid` and is checked before email, so
                // with both invalid only the phone warning shows. WeChat id and QR code are not
                // format-checked.
                if (filter.phone.length > 0) {
                    if (!checkPhoneValid(filter.phone)) {
                        resultList[bind.etSecondhandPublishPhone] = false
                        bind.tvSecondhandPublishContactPhoneWarning.visible()
                        bind.etSecondhandPublishPhone.shapeBg?.strokeColor = color(R.color.warning)
                        return@contact
                    }
                }
                if (filter.email.length > 0) {
                    if (!checkEmailValid(filter.email)) {
                        resultList[bind.etSecondhandPublishMail] = false
                        bind.tvSecondhandPublishMailWarning.visible()
                        bind.etSecondhandPublishMail.shapeBg?.strokeColor = color(R.color.warning)
                        return@contact
                    }
                }
                // Reached only when each non-empty phone and email is valid.
                resultList[bind.etSecondhandPublishPhone] = true
                resultList[bind.etSecondhandPublishMail] = true
                gone(
                    bind.tvSecondhandPublishContactPhoneWarning,
                    bind.tvSecondhandPublishMailWarning
                )
                bind.etSecondhandPublishPhone.shapeBg?.strokeColor =
                        color(R.color.mylanguageborder)
                bind.etSecondhandPublishMail.shapeBg?.strokeColor =
                        color(R.color.mylanguageborder)
            }
        }

        // Only the first failing entry is focused; the rest keep their warnings.
        for (entry in resultList.entries) {
            if (!entry.value) {
                getFocus(entry.key)
                result = false
                break
            }
        }
        // With every field valid but the agreement not accepted, the agreement popup opens and
        // this call still returns false; after accepting, the user has to press submit again.
        if (result && !policyReaded) {
            viewModel.loadAgreement().observe(ac){
                if (it.success){
                    PopSecondhandAgreementConfirm(ac,"用户使用协议",viewModel.agreement)
                            .setOkClickListener {
                                policyReaded = true
                                bind.ivSecondhandPublishCheckbox.setImageResource(
                                        R.drawable.checkbox_secondhand_active
                                )
                            }
                            .show()
                }
            }
            result = false
        }
        setTopSpace()
        return result
    }

    private fun checkEmailValid(email: String): Boolean {
        return "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}$".toRegex().matches(
                email.uppercase(Locale.ROOT)
        )

    }

    /**
     * Only 10- or 11-character input is tested. "2125550123" passes the North American pattern,
     * "12125550123" passes it with the leading 1, and "13800000000" passes the mainland pattern.
     * Forms with +86 or +1 are longer than 11 characters and fail the length check before either
     * regex runs.
     */
    private fun checkPhoneValid(phone: String): Boolean {
        if (phone.length != 10 && phone.length != 11) return false
        val regexRelaxedIgnoreLen: Regex =
                "^((\\+1|1)?( |-)?)?(\\([2-9][0-9]{2}\\)|[2-9][0-9]{2})( |-)?([2-9][0-9]{2}( |-)?[0-9]{4})$".toRegex()
        val chineseRegex: Regex = "^((\\+|00)86)?1[3-9]\\d{9}$".toRegex()
        return regexRelaxedIgnoreLen.containsMatchIn(phone)
                || chineseRegex.containsMatchIn(phone)
    }

    /**
     * Runs only when the `TYPE_CAR_PARTS` extra is true. It takes the first category with a fixed
     * title and marks it selected, replacing any category from a draft or detail; when no title
     * matches, nothing changes. It is called after categories load and from `setDataToView`, so it
     * applies whichever happens last.
     */
    private fun initDefaultCategory() {
        if (!intent.getBooleanExtra(TYPE_CAR_PARTS,false)) return

        val defaultCategory = categories.firstOrNull {
            it.title == "汽车配件" //todo 当后台修改类目标题的时候此处需要修改
        }
        if (defaultCategory != null){
            filter.category = defaultCategory
            bind.tvSecondhandPublishSelectCategory.text = defaultCategory.title
            for (category in categories) {
                category.selected = category.id == filter.category!!.id
            }
        }
    }

    /**
     * Conditions 1 and 2 map to tag indexes 0 and 1, and tapping index i stores i + 1. An unset
     * condition becomes 1, so the first tag starts checked.
     */
    private fun setNewOldFlowLayout(flowLayout: MarkFlowLayout) {
        if (filter.condition == 0) {
            filter.condition = 1
        }
        flowLayout.removeAllViews()
        // Tag width example: on a 1080-pixel screen where 40dp is 120 px and 28dp is 84 px, ((1080
        // − 120) / 2 − 84) / 2 = 198 px per tag.
        flowLayout.addCheckableTags(
                checkedIndexes = listOf(if (filter.condition != 0) (filter.condition - 1) else 0),
                texts = listOf("全新", "二手"),
                maxOne = false,
                textSize = 14,
                textColor = color(R.color.secondaryText),
                textColorChecked = color(R.color.primaryText),
                background = R.drawable.sp_r3_f8f8f8_strokle,
                backgroundChecked = R.drawable.sp_r3_fcdc3f,
                paddingHorizontal = getDp(10),
                bind = { tv, _ -> tv.width = ((getDeviceWidth() - getDp(40)) / 2 - getDp(28)) / 2 }
        ) { checkedTextView: CheckedTextView, i: Int ->
            val beforeCondition = filter.condition
            filter.condition = i + 1
            // Only a real change of condition re-enables submit in the edit modes.
            if (beforeCondition != filter.condition) {
                if (from != FROM_PUBLISH){
                    if (!bind.btnSecondhandPublish.isEnabled){
                        setPublishBtnEnabled(true)
                    }
                }
            }
            bind.tvSecondhandPublishNewOldWarning.gone()
        }
    }

    /**
     * Pickup methods are stored as 1-based values equal to tag index + 1, e.g. [1, 2] checks both
     * tags. An empty list defaults to [1], and `maxAll` allows both to be checked.
     */
    private fun setCategoryFlowLayout(flowLayout: MarkFlowLayout) {
        if (filter.pickupMethods.isEmpty()) {
            filter.pickupMethods = mutableListOf(1)
        }
        flowLayout.removeAllViews()
        // Tag width uses the same formula as the condition tags.
        flowLayout.addCheckableTags(
                checkedIndexes = if (filter.pickupMethods.isEmpty()) listOf(0) else filter.pickupMethods.map { it - 1 },
                texts = listOf("自取", "寄送"),
                maxAll = true,
                textSize = 14,
                textColor = color(R.color.secondaryText),
                textColorChecked = color(R.color.primaryText),
                background = R.drawable.sp_r3_f8f8f8_strokle,
                backgroundChecked = R.drawable.sp_r3_fcdc3f,
                paddingHorizontal = getDp(10),
                bind = { tv, _ -> tv.width = ((getDeviceWidth() - getDp(40)) / 2 - getDp(28)) / 2 }
        ) { checkedTextView: CheckedTextView, i: Int ->

            val beforeSize = filter.pickupMethods.size
            // Adds or removes i + 1 to match the tag's checked state without creating duplicates;
            // the warning shows whenever the list becomes empty.
            if (checkedTextView.isChecked()) {
                if (!filter.pickupMethods.contains(i + 1)) {
                    filter.pickupMethods.add(i + 1)
                }
            } else {
                if (filter.pickupMethods.contains(i + 1)) {
                    filter.pickupMethods.remove(i + 1)
                }
            }

            if (filter.pickupMethods.isEmpty()) {
                bind.tvSecondhandPublishPickupMethodWarning.visible()
            } else {
                bind.tvSecondhandPublishPickupMethodWarning.gone()
            }

            // A size change means a real add or removal, which re-enables submit in the edit
            // modes.
            if (beforeSize != filter.pickupMethods.size){
                if (from != FROM_PUBLISH){
                    if (!bind.btnSecondhandPublish.isEnabled){
                        setPublishBtnEnabled(true)
                    }
                }
            }
        }
    }
}
