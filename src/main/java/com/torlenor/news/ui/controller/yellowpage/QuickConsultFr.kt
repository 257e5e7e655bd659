/*
 * Shows a consultation form in a quick or a smart mode, checks the contact fields and submits them
 * through the view model. initViews first calls initData to read the arguments written by
 * newInstance, then wires every click handler. The category, tag, image and video pickers write
 * into shared fields (yellowPageCategoryId, tags, images) or into uploadMediaStatusView, and the
 * confirm handler reads all of them at submit time. After a successful submit, per-category submit
 * times are saved through SPUtil, so a repeat with the same phone within 15 minutes skips the
 * consult-more popup. Hosts learn about closing and success only through onCloseClick and
 * onSubmitSuccess.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.home.common.util.getString
import com.torlenor.kit.common.network.callback.BaseCallback
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopAlert
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.getInScreen
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseFr
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.databinding.QuickConsultBottomBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.yellowpage.model.ConsultEntity
import com.torlenor.news.ui.controller.yellowpage.model.ConsultResult
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkItem
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSubcategory
import com.torlenor.news.ui.pop.PopConsultOnline
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.getStatusBarHeight
import com.torlenor.news.util.ext.onSafeClick
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.closeQuietly

class QuickConsultFr : BaseFr<QuickConsultBottomBinding, QuickConsultFrVM>() {

    /**
     * Invoked by askClose on confirm, after a successful submit, and after a -101 error alert.
     * Null means nothing happens.
     */
    var onCloseClick: (() -> Unit)? = null
    /**
     * Invoked only after a successful submit, right after onCloseClick.
     */
    var onSubmitSuccess: (() -> Unit)? = null

    var yellowPageCategoryId: Int = 0
    var yellowPageId: Int = 0
    /**
     * Shared mutable list: it is seeded from the arguments, replaced with an empty list by
     * setCheckFilter and edited by tag clicks. Its contents at confirm time are what gets
     * submitted.
     */
    var tags: ArrayList<String> = arrayListOf()
    var source: String = ""
    var type: String = "quick"  // quick / smart
    /**
     * Set only through setCoverImage. Null and empty both submit an empty uri list.
     */
    private var images: List<HttpImage>? = null
    var isAbleConsultMore = false

    /**
     * Acts as a first-error latch. It is cleared before each validation pass, and scrollToTop acts
     * only while it is empty, so only the first invalid field of a pass gets focus or scroll.
     */
    private val listView = arrayListOf<View>()

    @SuppressLint("SetTextI18n")
    fun setCoverImage(images: List<HttpImage>, bind: QuickConsultBottomBinding) {
        this.images = images
        if (images.isEmpty()) {
            gone(bind.clImage)
            visible(bind.llAddMedia)
        } else {
            visible(bind.clImage)
            gone(bind.llAddMedia)
            bind.ivCover.load(images.firstOrNull()?.uri) {
                placeholder(R.drawable.bg_loading)
                error(R.drawable.assets_img_item_no_pic)
            }
            bind.tvUploadHint.text = "已上传图片 ${images.size} 张"
        }
    }

    /**
     * Without arguments every field keeps its declared default. Bundle.getInt returns 0 for a key
     * that is missing or holds null, so a null categoryId from newInstance becomes 0, which the
     * rest of the class treats as "no category".
     */
    private fun initData() {
        arguments?.let { bundle ->
            yellowPageCategoryId = bundle.getInt(CATEGORY_ID)
            yellowPageId = bundle.getInt(YELLOW_PAGE_ID)
            tags = bundle.getStringArrayList(TAGS) ?: arrayListOf()
            source = bundle.getString(SOURCE) ?: ""
            // newInstance may store a null type; getString then returns null and this falls back
            // to quick mode.
            type = bundle.getString(TYPE) ?: "quick"
            isAbleConsultMore = bundle.getBoolean(IS_ABLE_CONSULT_MORE)
            categoryName = bundle.getString(CATEGORY_NAME)
            buttonText = bundle.getString(BUTTON_TEXT)
        }
    }

    private fun isSmart() = type == "smart"

    /**
     * Recurses through nested groups and clears focus only on leaf views. A group's own focus is
     * cleared only when it is the root argument and is not a ViewGroup.
     */
    private fun clearAll(view: View?) {
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val childView = view.getChildAt(index)
                if (childView is ViewGroup) {
                    clearAll(childView)
                } else {
                    childView?.clearFocus()
                }
            }
        } else {
            view?.clearFocus()
        }
    }

    /**
     * 获取焦点
     */
    private fun getFocus(view: View) {
        // Clearing first and forcing focusable lets even non-input views, such as error labels or
        // layouts, take focus, and a focused child is brought into view by the enclosing
        // ScrollView.
        view.clearFocus()
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

    /**
     * 自动滑动到顶部
     */
    private fun scrollToTop(view: View, isType: Boolean) {
        // Only the first call after listView.clear() does anything. With isType true it always
        // focuses; otherwise it posts a scroll to the view's top when getInScreen is true, and
        // focuses it when not.
        if (listView.isEmpty()) {
            if (isType) {
                getFocus(view)
            } else {
                if (view.getInScreen()) {
                    bind.scrollView.post { bind.scrollView.scrollTo(0, view.top) }
                } else {
                    getFocus(view)
                }
            }
            listView.add(view)
        }

    }

    var buttonText: String? = null
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        initData()
        // A null or empty buttonText keeps the text already set on tvConfirm.
        if (!buttonText.isNullOrEmpty()) {
            bind.tvConfirm.text = buttonText
        }

        bind.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val move = scrollY > ViewConfiguration.get(ac).scaledTouchSlop
            if (move) {
                //收起键盘
                UIUtil.hideKeyboard(ac.currentFocus)
            }

        }

        // The type row and the smart consult view appear only in smart mode.
        visibleOrGone(isSmart(), bind.llType, bind.smartConsultView)

        // A preset category in smart mode locks the type row: it is greyed, disabled so the
        // category picker below cannot open, labelled, and its service tags are loaded at once.
        if (yellowPageCategoryId > 0 && !categoryName.isNullOrEmpty() && isSmart()) {
            bind.rlType.shapeBg.setSolidColor(R.color.tertiaryGrey.color())
            bind.rlType.isEnabled = false
            bind.tvKind.text = categoryName
            setCheckFilter()
        }

        bind.tvTitle.text = if (isSmart()) "智能查找" else "快速咨询"
        bind.llDialog.widthAndHeight(getDeviceWidth(), 0)
        bind.llDialog.margin(top = getStatusBarHeight() + 45.dp)
        bind.ivClose.onSafeClick {
            askClose()
        }

        bind.tvCancel.onSafeClick {
            askClose()
        }

        bind.tvConfirm.onSafeClick {

            // Focus is cleared and listView reset so this pass of validation can pick its own
            // first error to scroll to.
            clearAll(bind.llDialog)
            UIUtil.hideKeyboard(ac.currentFocus)
            listView.clear()

            val address = bind.etDesc.text.toString()
            val name = bind.etName.text.toString()
            val phone = bind.etPhone.text.toString()
            val email = bind.etEmail.text.toString()
            val desc = bind.etAddress.text.toString()

            // An image with a null uri is sent as an empty string rather than dropped, so the list
            // keeps one entry per image.
            val uris = images?.map { it.uri ?: "" } ?: listOf()

            var isType = false
            var isAddress = false
            var isName = false
            var isPhone = false
            var isEmail = false
            var isDesc = false

            // Category 0 marks the type as missing, but it blocks submission only in smart mode,
            // as checked below.
            if (yellowPageCategoryId == 0) {
                isType = true
            }
            bind.tvTypeError.visibleOrGone(isType) {
                scrollToTop(bind.llType, true)
            }

            if (address.isEmpty()) {
                isAddress = true
            }
            bind.tvDescError.visibleOrGone(isAddress) {
                scrollToTop(bind.etDesc, true)
            }

            // The smart view runs its own checks and reports its first bad child back through
            // scrollToTop.
            if (bind.smartConsultView.visibility == View.VISIBLE) {
                bind.smartConsultView.setStatusErrorView { view ->
                    scrollToTop(view, true)
                }
            }

            if (name.isEmpty()) {
                isName = true
            }
            //联系人
            bind.tvNameError.visibleOrGone(isName) {
                scrollToTop(bind.etName, true)
            }

            // checkPhoneValid needs exactly ten characters. An empty string fails it too, so
            // isPhone covers both empty and malformed input.
            val valid = checkPhoneValid(phone)
            if (phone.isEmpty() || !valid) {
                isPhone = true
            }

            bind.tvPhoneError.visibleOrGone(isPhone) { view ->
                bind.tvPhoneError.text =
                    if (phone.isEmpty()) "请填写电话号码" else "请填写有效的联系电话"
                scrollToTop(view, false)
            }

            // An address must pass the format regex and must not be at one of the domains isNot51
            // rejects.
            val newEmail = (checkEmailValid(email) && isNot51(email))
            if (email.isEmpty() || !newEmail) {
                isEmail = true
            }

            bind.tvEmailError.visibleOrGone(isEmail) { view ->
                bind.tvEmailError.text =
                    if (email.isEmpty()) "请填写电子邮箱" else "请填写有效电子邮箱"
                scrollToTop(view, false)
            }

            if (desc.isEmpty()) {
                isDesc = true
            }
            bind.tvAddressError.visibleOrGone(isDesc) { view ->
                scrollToTop(view, false)
            }

            // Every error label has been updated above before any of these returns, so the user
            // sees all failures at once, not just the first.
            if (phone.isEmpty() || !valid) {
                return@onSafeClick
            }

            if (email.isEmpty() || !newEmail) {
                return@onSafeClick
            }

            // The smart mode needs both a consult type from smartConsultView and a chosen
            // category.
            if (isSmart() && (bind.smartConsultView.consultType == null || yellowPageCategoryId == 0)) {
                return@onSafeClick
            }

            if (address.isEmpty() || name.isEmpty() || phone.isEmpty() || email.isEmpty() || desc.isEmpty()) {
                return@onSafeClick
            }

            // In quick mode consultType is sent as 0. The video uri is an empty string when no
            // upload has succeeded or it was deleted.
            viewModel.consultOnline(
                yellowPageCategoryId,
                yellowPageId,
                tags,
                desc,
                name,
                phone,
                email,
                address,
                uris,
                bind.uploadMediaStatusView.successUri ?: "",
                source,
                isSmart(),
                bind.smartConsultView.serviceTime,
                if (isSmart()) bind.smartConsultView.consultType else 0
            ).observe(ac) { data ->
                if (data.success) {
                    // Times are whole seconds, so 15 * 60 below is a 900-second window.
                    val currentTimestamp: Int = (System.currentTimeMillis() / 1000).toInt()
                    // The saved list is a JSON array of ConsultEntity. Missing or unparsable JSON
                    // starts an empty list.
                    val consultTimeJson = SPUtil.getString(requireContext(), "QuickConsultFr_consultTime", null)
                    val consultTime: ArrayList<ConsultEntity> = (if (consultTimeJson != null) {
                        try {
                            Gsons.inst.fromJson<ArrayList<ConsultEntity>>(
                                consultTimeJson,
                                object : TypeToken<ArrayList<ConsultEntity>>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }) ?: arrayListOf()
                    // Entries 900 seconds old or older are dropped. Submitted at 1000, checked at
                    // 1950: 950 >= 900, so that entry is removed.
                    consultTime.removeIf { item ->
                        val newTime = currentTimestamp - item.submitAt
                        newTime >= 15 * 60
                    }

                    // isPhone is false only when this category has a kept entry with the same
                    // phone. Example: category 5, phone X at 1000, again at 1500 with X gives 500
                    // < 900, so false; a different phone gives true.
                    val isPhone = if (yellowPageCategoryId > 0) {
                        val isConsult = consultTime.find {
                            it.id == yellowPageCategoryId && yellowPageCategoryId > 0
                        }
                        if (isConsult == null) {
                            true
                        } else {
                            !(isConsult.phone == phone && currentTimestamp - isConsult.submitAt < 15 * 60)
                        }
                    } else {
                        true
                    }

                    // The consult-more popup appears only when the caller allowed it and this is
                    // not a quick repeat. Otherwise a plain success toast is shown.
                    if (isAbleConsultMore && isPhone) {
                        PopConsultOnline(ac) {
                            onConfirmClick(data.model)
                        }.show()
                    } else {
                        PopToast(ac, "提交成功").show()
                    }

                    // Each category keeps at most one entry: the old one is removed and the new
                    // submit time and phone are written back.
                    if (yellowPageCategoryId > 0) {
                        consultTime.removeIf {
                            it.id == yellowPageCategoryId
                        }
                        consultTime.add(
                            ConsultEntity(
                                yellowPageCategoryId,
                                (System.currentTimeMillis() / 1000).toInt(),
                                phone
                            )
                        )
                        SPUtil.put(
                            requireContext(),
                            "QuickConsultFr_consultTime",
                            consultTime.toJson()
                        )
                    }

                    onCloseClick?.invoke()
                    onSubmitSuccess?.invoke()
                } else {
                    // An empty error list shows nothing. Code -101 shows a blocking alert and
                    // closes the form; any other code only shows the first error as a toast.
                    if (data.errorList.isNotEmpty()) {
                        if (data.code == -101) {
                            PopAlert(ac, "温馨提示", data.errorList.first())
                                .setupButtonTextColor(R.color.lightText)
                                .setupButtonBackgrountTint(R.color.theme)
                                .setupButtonText("确定")
                                .show()
                            onCloseClick?.invoke()
                        } else {
                            PopToast(ac, data.errorList.first()).show()
                        }
                    }
                }
            }
        }

        bind.tvEdit.setOnClickListener {
            // The edit link reuses the image row's click handler.
            bind.rlImg.performClick()
        }

        bind.rlImg.setOnClickListener {
            // The current images go over as JSON under "photos" so the upload screen starts with
            // them.
            val intent = Intent(activity, UploadImageAc::class.java).apply {
                putExtra("photos", images.toJson())
            }
            // Request code 11. On RESULT_OK, a missing or unparsable "photos" extra becomes an
            // empty list, which clears the preview.
            ActivityResult(activity).startForResult(intent, 11) { _, resultCode, intent ->
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    val photosJson = intent.getStringExtra("photos")
                    val photos: List<HttpImage>? = if (photosJson != null) {
                        try {
                            Gsons.inst.fromJson<ArrayList<HttpImage>>(
                                photosJson,
                                object : TypeToken<ArrayList<HttpImage>>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    setCoverImage(photos ?: emptyList(), bind)
                }
            }
        }
        bind.rlType.setOnClickListener {
            // The current category id is passed so the picker can show the present choice.
            val intent = Intent(activity, YellowPageAllTypeAc::class.java).apply {
                putExtra("category_id", yellowPageCategoryId)
            }

            // Request code 110. Only a parsed category changes state: it updates the id and label
            // and reloads the service tags, which also empties the selected tags.
            ActivityResult(activity).startForResult(intent, 110) { _, resultCode, intent ->
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    val categoryJson = intent.getStringExtra("category")
                    val category: YellowPageMarkItem? = if (categoryJson != null) {
                        try {
                            Gsons.inst.fromJson(categoryJson, YellowPageMarkItem::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    category?.run {
                        yellowPageCategoryId = this.id
                        bind.tvKind.text = this.name
                        setCheckFilter()
                    }
                }
            }
        }

        bind.rlVideo.setOnClickListener {
            chooseVideo()
        }

        bind.uploadMediaStatusView.onUploadClick = {
            chooseVideo()
        }

        // Confirming hides the status view and clears successUri, so the next submit sends an
        // empty video uri.
        bind.uploadMediaStatusView.onDeleteClick = {
            PopConfirm(ac, "您确定要删除视频吗？", "").setOkButtonText("确定").setCancelButtonText("取消").setOkClickListener {
                gone(bind.uploadMediaStatusView)
                bind.uploadMediaStatusView.successUri = null
                visible(bind.llAddMedia)
            }.show()
        }
    }

    /**
     * Sends the consult-more request for a consultation the server just created, using its id in
     * the path and its hash as a parameter. The call runs synchronously on the IO dispatcher
     * inside the activity's lifecycleScope. isActive is checked before the request and before any
     * result handling, so a cancelled scope skips both.
     */
    private fun onConfirmClick(model: ConsultResult) {
        val jsonCallback = object : JsonCallbackY<JsonObject>(JsonObject::class.java) {}
        ac.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (isActive) {
                    try {
                        val requestBuilder = HttpBuilder(API.CUSTOM_API + "/service/app-n/api/v1/quick-consultations/${model.yellowPageQuickConsultId}:consult-more")
                            .addParam("yellowPageQuickConsultHash", model.yellowPageQuickConsultHash)
                            .post()
                            .build()
                            .buildRequest()
                        // onStart is given the builder before doCall runs the built request. Both
                        // retCode and response are read from the callback afterwards.
                        jsonCallback.onStart(requestBuilder)
                        jsonCallback.doCall(requestBuilder.build())

                        if (isActive) {
                            if (jsonCallback.retCode == BaseCallback.SUCCESS) {
                                showToast("提交成功")
                            } else {
                                // On failure the body's "message" field is shown. An absent or
                                // unparsable body yields a null element.
                                val body = jsonCallback.response?.body?.string()
                                val gsonResult: JsonObject? = if (body != null) {
                                    try {
                                        Gsons.inst.fromJson(body, JsonObject::class.java)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                } else {
                                    null
                                }
                                showToast(gsonResult?.get("message").getString())
                            }
                        }
                    } catch (e: Throwable) {
                        showToast(e.message ?: "")
                    } finally {
                        // Runs on success, failure and exception alike, so the response is closed
                        // on every path that got one.
                        jsonCallback.response?.closeQuietly()
                    }
                }
            }
        }
    }

    /**
     * Called from the IO thread, so the toast is posted to the UI thread. Empty messages are
     * dropped, including a thrown exception with no message.
     */
    private fun showToast(msg: String) {
        if (msg.isNotEmpty()) {
            ac.runOnUiThread {
                PopToast(ac, msg).show()
            }
        }
    }

    /**
     * Only plain 10-digit input can pass, because separators would need more than ten characters.
     * The first and fourth digits must be 2 to 9: 2125550123 passes, while 1125550123 and
     * 2121550123 fail.
     */
    private fun checkPhoneValid(phone: String): Boolean {
        if (phone.length != 10) {
            return false
        }
        val regex =
            """^((\+1|1)?([ \-])?)?(\([2-9][0-9]{2}\)|[2-9][0-9]{2})([ \-])?([2-9][0-9]{2}([ \-])?[0-9]{4})$""".toRegex()
        return phone.contains(regex)
    }

    private fun checkEmailValid(email: String?): Boolean {
        val regex = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}\$".toRegex()
        return email?.uppercase(Locale.ROOT)?.matches(regex) ?: false
    }
    /**
     * Addresses at the app's own mail domains are not allowed
     */
    private fun isNot51(email: String): Boolean {
        val regex = """(@portal.example|@vip.portal.example|@portalmail.example|@vip.portalmail.example)""".toRegex()
        // The check is a substring search on the lower-cased address, so upper-case input and
        // subdomains before the listed names are caught too.
        val hasOwnDomain = email.lowercase().contains(regex)
        return !hasOwnDomain
    }

    /**
     * Hides the tag row and resets tags before the fetch, so tags picked for an earlier category
     * are not submitted. The row comes back only when the new category has service tags.
     */
    private fun setCheckFilter() {
        gone(bind.llService)
        tags = arrayListOf()
        viewModel.getCategoryFilter(yellowPageCategoryId).observe(this) {
            if (it.success) {
                val serviceTags = (it.model as YellowPageSubcategory).serviceTags ?: arrayListOf()
                bind.llService.visibleOrGone(serviceTags.isNotEmpty())
                bind.flowLayout.apply { horizontalSpacing = 10.dp; verticalSpacing = 15.dp }.addCheckableTags(200,
                    texts = serviceTags,
                    maxAll = true,
                    textSize = 14,
                    textColor = R.color.secondaryText.color(),
                    textColorChecked = R.color.lightText.color(),
                    background = R.drawable.sp_r3_f8f8f8,
                    backgroundChecked = R.drawable.sp_r3_theme,
                    onTagClick = { text, index ->
                        if (text.isChecked) {
                            // These checks keep tags free of duplicates. Index refers to
                            // serviceTags as they were loaded, so tags stores the label text and
                            // not the view.
                            if (!tags.contains(serviceTags[index])) {
                                tags.add(serviceTags[index])
                            }
                        } else {
                            if (tags.contains(serviceTags[index])) {
                                tags.remove(serviceTags[index])
                            }
                        }
                    })
            }
        }
    }

    /**
     * Requests the image permission set from UIUtils. On grant it runs function; on anything else
     * it offers a shortcut to the app settings, and function is not run.
     */
    private fun permissionCheck(function: () -> Unit) {
        Permissions(this).request(UIUtils.getImagePermission()).observe(this) { result ->
            if (result is PermissionResult.Grant) {
                function()
            } else {
                PopConfirm(ac, "开启相册权限", getString(R.string.permission_fail))
                    .setOkButtonText("去设置")
                    .setCancelButtonText("取消")
                    .setOkClickListener {
                        UIUtil.openAppSettingIntent(ac)
                    }
                    .show()
            }
        }
    }


    var categoryName: String? = null

    /**
     * Only the first picked item is used. Its realPath is preferred, with path as the fallback
     * when realPath is null or empty.
     */
    private fun chooseVideo() {
        permissionCheck {
            UIUtils.openYellowPageGalleryVideo(ac, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    val first = result.first()
                    result.toJson()
                    var realPath = first.realPath
                    if (realPath.isNullOrEmpty()) {
                        realPath = first.path
                    }

                    // The upload status view takes the place of the add-media row while the video
                    // uploads.
                    visible(bind.uploadMediaStatusView)
                    gone(bind.llAddMedia)

                    val uploadVideoHelper = UploadVideoHelper(
                        ac,
                        bind.uploadMediaStatusView,
                        realPath ?: "",
                        "yellow-page-quick-consult-video",
                        viewModel
                    )
                    // The helper is registered as a lifecycle observer of this fragment before the
                    // upload starts.
                    lifecycle.addObserver(uploadVideoHelper)
                    uploadVideoHelper.upload(1)
                }

                override fun onCancel() {}
            })
        }
    }

    /**
     * Only the OK button closes; cancelling leaves the form and its uploads in place.
     */
    fun askClose() {
        PopConfirm(ac, "是否继续关闭窗口", "关闭窗口后您所上传的图片或者视频文件将丢失，请您确认。").setOkButtonText("确定关闭")
            .setCancelButtonText("取消").setOkClickListener {
                onCloseClick?.invoke()
            }.show()
    }

    companion object {
        private const val CATEGORY_ID = "category_id"
        private const val CATEGORY_NAME = "category_name"
        private const val YELLOW_PAGE_ID = "yellow_page_id"
        private const val TAGS = "tags"
        private const val SOURCE = "source"
        private const val TYPE = "dialog_type"
        private const val IS_ABLE_CONSULT_MORE = "isAbleConsultMore"
        private const val BUTTON_TEXT = "button_text"


        /**
         * Every argument goes into the bundle even when null, and initData maps the nulls to its
         * defaults. Tags are copied into a new ArrayList so getStringArrayList can read them back.
         */
        fun newInstance(
            categoryId: Int? = null,
            categoryName: String? = null,
            yellowPageId: Int? = null,
            tags: List<String>? = null,
            source: String,
            isAbleConsultMore: Boolean = false,
            type: String? = "quick",
            buttonText: String? = "立即咨询"
        ): QuickConsultFr {
            return QuickConsultFr().apply {
                arguments = bundleOf(
                    CATEGORY_ID to categoryId,
                    CATEGORY_NAME to categoryName,
                    YELLOW_PAGE_ID to yellowPageId,
                    TAGS to arrayListOf<String>().apply {
                        tags?.let {
                            addAll(it)
                        }
                    },
                    SOURCE to source,
                    TYPE to type,
                    IS_ABLE_CONSULT_MORE to isAbleConsultMore,
                    BUTTON_TEXT to buttonText
                )
            }
        }
    }
}
