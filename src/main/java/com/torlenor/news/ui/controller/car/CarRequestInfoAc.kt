/*
 * Drives a form where a car dealer enters or edits its profile: name, logo, main business and
 * new-car makes, website, city, street address with autocomplete, customer phone, business hours
 * and up to three salespersons. initViews starts the city-list load and the dealer-info request.
 * When the info arrives, viewModel.dealerInfo is filled from the server record (edit mode) or from
 * a saved draft, and setDataToView wires every section. Each section's listener writes straight
 * into viewModel.dealerInfo and calls changeSubmitStatus. Submitting runs checkPublishValid, then
 * getCoordinate, then publishInfo. onPause saves the draft for dealers without a server record.
 */
package com.torlenor.news.ui.controller.car

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.visibleOrInvisible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarInfoBinding
import com.torlenor.news.ui.controller.car.cell.CarSelectAreaCell
import com.torlenor.news.ui.controller.car.model.AreaPlace
import com.torlenor.news.ui.controller.car.model.BusinessHour
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.ui.controller.car.model.DealerInfo
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.ui.controller.car.model.PlaceDetail
import com.torlenor.news.ui.controller.car.model.checkUrlValid
import com.torlenor.news.ui.controller.car.model.getNormalErrorColor
import com.torlenor.news.ui.controller.car.pop.CarLocationPop
import com.torlenor.news.ui.controller.car.pop.CarMultiBottomPop
import com.torlenor.news.ui.controller.car.view.AddSaleView
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick
import org.greenrobot.eventbus.EventBus

/**
 * 完善车行资料
 */
class CarRequestInfoAc : BaseAc<PageCarInfoBinding, CarRequestInfoVM>() {
    companion object {
        /**
         * SharedPreferences key for the unsent draft: written as JSON in onPause, read in
         * initViews when the server has no dealer name, and removed after a successful submit.
         */
        const val CAR_REQUEST_INFO_AC_CACHE = "car_request_info_ac_cache"

        /**
         * Carries no extras, because the page loads all of its data itself.
         */
        fun start(activity: Context) {
            val intent = Intent(activity, CarRequestInfoAc::class.java)
            activity.startActivity(intent, null)
        }
    }

    /**
     * Main-thread handler used only to debounce the address autocomplete runnable.
     */
    private val handler by lazy { Handler(mainLooper) }

    /**
     * Filled from the cached JSON in getCarLocation or from the network; while it is empty the
     * city picker ignores clicks.
     */
    private var locations: List<SecondHandLocation> = emptyList()//车源所在地列表
    /**
     * Set only after getInfo succeeds, so onPause never caches a draft built from a failed load.
     */
    private var infoLoaded = false
    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("车行资料")
        val bind = bind
        // The city list loads in parallel with the dealer info; if it arrives after setDataToView,
        // its own callback fills the city text.
        getCarLocation()
        bind.titleBar.titleVDiv.gone()
        bind.loadingView.toVisible()
        // Loading is hidden and content shown even on failure; setDataToView then runs with
        // whatever dealerInfo the view model already holds.
        viewModel.getInfo().observe(ac) {
            bind.loadingView.toGone()
            bind.clContent.toVisible()
            if (it.success) {
                infoLoaded = true
                // An empty name means the server has no record, so the saved draft is restored;
                // unreadable JSON gives null and leaves dealerInfo unchanged.
                if (it.model.name.isEmpty()) {//没有车商信息，使用缓存
                    val infoValue =
                        SPUtil.getString(ac, CAR_REQUEST_INFO_AC_CACHE, null)?.let { info ->
                            try {
                                Gsons.inst.fromJson(info, DealerInfo::class.java)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                    if (infoValue != null) {
                        viewModel.dealerInfo = infoValue
                    }
                } else {
                    // An existing record switches to edit mode, which also stops onPause caching,
                    // and greys the submit button until some field changes.
                    viewModel.isEdit = true
                    viewModel.dealerInfo = it.model
                    bind.tvSubmit.isEnabled = false
                    bind.tvSubmit.shapeBg.setSolidColor(color(R.color.secondaryGrey))
                }
            }
            setDataToView(bind)
        }
        // Only scrolls of at least the touch slop count; they hide the keyboard and the suggestion
        // list, whose position was fixed from the field's window position when it was shown.
        bind.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (kotlin.math.abs(scrollY - oldScrollY) >= ViewConfiguration.get(ac)
                    .scaledTouchSlop
            ) {
                UIUtil.hideKeyboard(ac.currentFocus)
                bind.locationPop.gone()
            }
        }
    }

    /**
     * 设置数据到控件
     */
    private fun setDataToView(bind: PageCarInfoBinding) {
        // Each initializer reads viewModel.dealerInfo, so this must run after the info observer
        // has chosen the server record or the draft.
        initDealership(bind)
        initDealerLogo(bind)
        initMainBusiness(bind)
        initWebsite(bind)
        initCity(bind)
        initAddress(bind)
        initDealerPhone(bind)
        initBusinessHour(bind)
        initSale(bind)
        initPublish(bind)
    }

    /**
     * 车行名称
     */
    private fun initDealership(bind: PageCarInfoBinding) {
        // The text is set before the watcher is attached, so filling in the saved name does not
        // re-enable submit in edit mode.
        bind.etDealership.setText(viewModel.dealerInfo.name)
        bind.etDealership.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty name shows its warning and error stroke at once instead of waiting for
            // submit.
            override fun afterTextChanged(s: Editable?) {
                changeSubmitStatus()
                viewModel.dealerInfo.name = s.toString()
                bind.tvDealershipWarning.visibleOrGone(s.isNullOrEmpty())
                bind.etDealership.shapeBg.setStrokeColor(getNormalErrorColor(s.isNullOrEmpty()))
            }
        })
    }

    /**
     * 网站
     */
    private fun initWebsite(bind: PageCarInfoBinding) {
        // Set before the watcher, like the name, so the initial value does not count as an edit.
        bind.etWebsite.setText(viewModel.dealerInfo.website)
        bind.etWebsite.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit clears the website error; the URL format itself is checked only in
            // checkPublishValid.
            override fun afterTextChanged(s: Editable?) {
                viewModel.dealerInfo.website = s.toString()
                bind.tvWebsiteWarning.toGone()
                bind.etWebsite.shapeBg.setStrokeColor(getNormalErrorColor(false))
                changeSubmitStatus()
            }
        })
    }

    /**
     * 发布
     */
    private fun initPublish(bind: PageCarInfoBinding) {
        // Focus is cleared first so the keyboard hides before warnings and focus jumps are
        // applied.
        bind.tvSubmit.onSafeClick {
            clearInputFocus()
            if (checkPublishValid(bind)) {
                // The waiting dialog spans both the coordinate lookup and publishing; it is
                // dismissed only in the publishInfo observer.
                viewModel.defUI.showWaiting.postValue("加载中")
                getCoordinate {//地址转坐标
                    viewModel.publishInfo().observe(ac) {
                        viewModel.defUI.dismissWaiting.call()
                        if (it.success) {
                            // On success the submitted info is kept in ICar.dealerInfo, the view
                            // model gets a fresh DealerInfo, EventBus broadcasts MessageEvent(24)
                            // and the draft key is removed before the toast closes the page.
                            ICar.dealerInfo = viewModel.dealerInfo
                            viewModel.dealerInfo = DealerInfo()
                            EventBus.getDefault().post(MessageEvent(24))
                            SPUtil.remove(ac, CAR_REQUEST_INFO_AC_CACHE)
                            PopToast(ac, "提交成功").setDialogDismissListener {
                                finishActivityWithResult {
                                }
                            }.show()
                        } else {
                            // Only the first server error is shown; with no errors, or an empty
                            // first one, nothing is shown.
                            val error = it.errorList.firstOrNull() ?: ""
                            if (error.isNotEmpty()) {
                                PopToast(ac, error).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取坐标
     */
    private fun getCoordinate(function: () -> Unit) {
        // A coordinate of exactly 0.0 counts as missing. Address edits reset both to 0.0 and
        // picking a suggestion sets them, so a picked address skips straight to function().
        // Otherwise the first autocomplete match for address plus city text is resolved to a
        // PlaceDetail. Either lookup failing writes the fixed default pair, so function() always
        // runs once.
        val latitude = viewModel.dealerInfo.latitude
        val longitude = viewModel.dealerInfo.longitude
        if (latitude == 0.0 || longitude == 0.0) {
            viewModel.loadCompleteList(viewModel.dealerInfo.address, bind.csCity.text)
                .observe(ac) {
                    if (it.success) {
                        val place = it.model.firstOrNull()
                        viewModel.getCompleteDetail(place?.id ?: "").observe(ac) { detail ->
                            if (detail.success) {
                                val obj = getObj(detail.model.get("data"))
                                val placeDetail = PlaceDetail() // 获取详细地址信息
                                placeDetail.parseJson(obj)
                                viewModel.dealerInfo.longitude = placeDetail.longitude
                                viewModel.dealerInfo.latitude = placeDetail.latitude
                                function()
                            } else {//获取坐标失败，写入默认坐标
                                viewModel.dealerInfo.latitude = 43.725811
                                viewModel.dealerInfo.longitude = -79.390297
                                function()
                            }
                        }
                    } else {//获取坐标失败，写入默认坐标
                        viewModel.dealerInfo.latitude = 43.725811
                        viewModel.dealerInfo.longitude = -79.390297
                        function()
                    }
                }
        } else
            function()
    }

    /**
     * 恢复提交按钮为可用状态
     */
    internal fun changeSubmitStatus() {
        // Every field listener calls this, so after any change the button is yellow and enabled
        // again.
        bind.tvSubmit.shapeBg.setSolidColor(Color.parseColor("#FCDC3F"))
        bind.tvSubmit.isEnabled = true
    }

    /**
     * 检查发布内容
     */
    private fun checkPublishValid(bind: PageCarInfoBinding): Boolean {
        // mutableMapOf keeps insertion order, so the first failing entry in form order is the one
        // focused. Every check runs before that loop, so all warnings show at once.
        val checkList: MutableMap<View, Boolean> = mutableMapOf()
        val dealerInfo = viewModel.dealerInfo
        val dealershipEmpty = dealerInfo.name.isEmpty() //车行名称
        bind.tvDealershipWarning.visibleOrGone(dealershipEmpty)
        bind.etDealership.shapeBg.setStrokeColor(getNormalErrorColor(dealershipEmpty))
        checkList[bind.llDealership] = !dealershipEmpty

        val logoEmpty = dealerInfo.imageLogo.isEmpty() //车商logo
        bind.tvLogoWarning.visibleOrGone(logoEmpty)
        checkList[bind.llLogo] = !logoEmpty

        // A null or empty business list both fail.
        val mainBusinessEmpty = dealerInfo.business?.isNotEmpty() != true //主营业务
        bind.tvMainBusinessWarning.visibleOrGone(mainBusinessEmpty)
        checkList[bind.llMainBusiness] = !mainBusinessEmpty

        // Makes are required only while the make selector is visible, which happens when the first
        // main business is selected.
        if (bind.csMake.visibility == View.VISIBLE) {
            val csMakeEmpty = dealerInfo.makeIds?.isNotEmpty() != true //新车品牌
            bind.csMake.visibleWarning(csMakeEmpty)
            checkList[bind.csMake] = !csMakeEmpty
        }

        // cityId 0 means no city; the picker also maps a null id to 0.
        val cityEmpty = dealerInfo.cityId == 0 //城市
        bind.csCity.visibleWarning(cityEmpty)
        checkList[bind.csCity] = !cityEmpty

        val phoneEmpty = dealerInfo.phone.isEmpty() //车商客户电话
        bind.tvDealerPhoneWarning.visibleOrGone(phoneEmpty)
        bind.etDealerPhone.shapeBg.setStrokeColor(getNormalErrorColor(phoneEmpty))
        checkList[bind.llDealerPhone] = !phoneEmpty

        // The website is optional: empty passes, and non-empty text must pass checkUrlValid.
        val websiteError = (dealerInfo.website.isNotEmpty() && !checkUrlValid(dealerInfo.website))//网站
        if (websiteError) {
            bind.tvWebsiteWarning.toVisible()
            bind.etWebsite.shapeBg.setStrokeColor(getNormalErrorColor(true))

        } else {
            bind.tvWebsiteWarning.toGone()
            bind.etWebsite.shapeBg.setStrokeColor(getNormalErrorColor(false))
        }
        checkList[bind.llWebsite] = dealerInfo.website.isEmpty() || checkUrlValid(dealerInfo.website)

        // Fails when there are no hours at all or when any entry reports isEmpty.
        val serviceTimeEmpty = dealerInfo.businessHours.isEmpty()
                || dealerInfo.businessHours.any { it.isEmpty() } //营业时间
        bind.tvBusinessWarning.visibleOrGone(serviceTimeEmpty)
        bind.sbvBusiness.visibleWarning(serviceTimeEmpty)
        checkList[bind.llServiceTime] = !serviceTimeEmpty

        // Fails if the list is empty or any AddSaleView reports empty fields. Focus goes to the
        // first row's focusView. With no rows the entry is keyed on the add button instead.
        var saleFocusView: View? = null //销售顾问
        var saleInfoEmpty = dealerInfo.salespersons.isEmpty()
        // This warning reflects only an empty salesperson list; incomplete rows are reported by
        // each AddSaleView's own checkEmpty.
        bind.tvAddSaleWarning.visibleOrGone(saleInfoEmpty)
        for (i in 0 until bind.llSale.childCount) {
            val view = bind.llSale.getChildAt(i)
            if (view is AddSaleView) {
                saleInfoEmpty = saleInfoEmpty || view.checkEmpty()

                if (saleFocusView == null)
                    saleFocusView = view.getFocusView()
            }
        }
        checkList[saleFocusView ?: bind.llAddSaler] = !saleInfoEmpty

        // Returns at the first failing entry after moving focus there; true only when every entry
        // passed.
        for (kv in checkList.entries) {
            if (!kv.value) {
                getFocus(kv.key)
                return false
            }
        }
        return true
    }


    /**
     * 主营业务
     */
    private fun initMainBusiness(bind: PageCarInfoBinding) {
        // A null business list is replaced by a new list stored back into dealerInfo, so the
        // toggles below edit that same list.
        val selected = (viewModel.dealerInfo.business ?: arrayListOf<Int>().apply {
            viewModel.dealerInfo.business = this
        })

        // isSelected lives on the shared ICar.carConfig entries, so all flags are reset and then
        // rebuilt from the saved ids. Only the first three entries get checkboxes, at index 0, 1
        // and 2.
        val mainBusiness = ICar.carConfig?.mainBusiness ?: emptyList()
        mainBusiness.forEach {
            it.isSelected = false
        }
        selected.forEach { id ->
            mainBusiness.find { it.id == id.toInt() }?.isSelected = true
        }
        bind.llNewCar.visibleOrInvisible(mainBusiness.isNotEmpty()) {
            bind.tvNewCar.text = mainBusiness[0].nameCn
            bind.ivNewCar.setSelectImage(mainBusiness[0].isSelected)

            if (mainBusiness[0].isSelected) {
                bind.csMake.visible()
                initMakeModel(bind)
            }

            // Unchecking index 0 hides the make selector and clears makeIds, so no makes stay
            // attached; checking it rebuilds the make selector through initMakeModel.
            bind.llNewCar.setOnClickListener {
                mainBusiness[0].isSelected = !mainBusiness[0].isSelected
                bind.ivNewCar.setSelectImage(mainBusiness[0].isSelected)
                if (mainBusiness[0].isSelected) {
                    bind.csMake.visible()
                    selected.add(mainBusiness[0].id)
                    initMakeModel(bind)
                } else {
                    bind.csMake.gone()
                    viewModel.dealerInfo.makeIds = null
                    selected.remove(mainBusiness[0].id)
                }
                viewModel.dealerInfo.business = selected
                bind.tvMainBusinessWarning.visibleOrGone(viewModel.dealerInfo.business.isNullOrEmpty())
                changeSubmitStatus()
            }
        }
        // Same toggle as index 0 without the make selector; each change updates the warning and
        // re-enables submit.
        bind.llSaleCar.visibleOrInvisible(mainBusiness.size >= 2) {
            bind.tvSaleCar.text = mainBusiness[1].nameCn
            bind.ivSaleCar.setSelectImage(mainBusiness[1].isSelected)
            bind.llSaleCar.setOnClickListener {
                mainBusiness[1].isSelected = !mainBusiness[1].isSelected
                bind.ivSaleCar.setSelectImage(mainBusiness[1].isSelected)
                if (mainBusiness[1].isSelected) {
                    selected.add(mainBusiness[1].id)
                } else
                    selected.remove(mainBusiness[1].id)

                viewModel.dealerInfo.business = selected
                bind.tvMainBusinessWarning.visibleOrGone(viewModel.dealerInfo.business.isNullOrEmpty())
                changeSubmitStatus()
            }
        }
        bind.llRentCar.visibleOrInvisible(mainBusiness.size >= 3) {
            bind.tvRentCar.text = mainBusiness[2].nameCn
            bind.ivRentCar.setSelectImage(mainBusiness[2].isSelected)
            bind.llRentCar.setOnClickListener {
                mainBusiness[2].isSelected = !mainBusiness[2].isSelected
                bind.ivRentCar.setSelectImage(mainBusiness[2].isSelected)
                if (mainBusiness[2].isSelected) {
                    selected.add(mainBusiness[2].id)
                } else
                    selected.remove(mainBusiness[2].id)
                viewModel.dealerInfo.business = selected
                bind.tvMainBusinessWarning.visibleOrGone(viewModel.dealerInfo.business.isNullOrEmpty())
                changeSubmitStatus()
            }
        }
    }

    /**
     * 根据用户输入获取地址补全
     */

    private val onAddressChange = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {

            getStreetAddress()
            changeSubmitStatus()
        }
    }
    /**
     * Runs 300 ms after the last address edit. Empty text clears the stored address, cancels the
     * pending request and hides the list. Otherwise the address is stored and the "data" element
     * of the reply is parsed as AreaPlace items; a parse failure, an empty list or a failed
     * request hides the list.
     */
    private val runnable = Runnable {
        val address = bind.etAddress.text
        if (address.isNullOrEmpty()) {//地址为空时清空补全列表
            viewModel.dealerInfo.address = ""
            viewModel.placeListJob?.cancel()
            clearAutocomplete()
        } else {

            viewModel.dealerInfo.address = address.toString()

            viewModel.getCompleteList(address.toString()).observe(ac) {// 获取补全建议列表
                if (it.success) {
                    val data = it.model["data"]
                    val places = data?.let { element ->
                        try {
                            Gsons.inst.fromJson<ArrayList<AreaPlace>>(
                                element.toString(),
                                object : TypeToken<ArrayList<AreaPlace>>() {}.type
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    if (!places.isNullOrEmpty()) {//设置补全建议列表进recyclerview
                        listAdapter.setList(places)
                        showPw()
                    } else {
                        clearAutocomplete()
                    }
                } else {
                    clearAutocomplete()
                }
            }
        }
    }

    /**
     * 延迟请求地址补全，并清空已有坐标
     */
    private fun getStreetAddress() {
        // Each edit cancels the queued runnable and the in-flight request, so typing seven
        // characters quickly sends one request 300 ms after the last. Zeroing the coordinates
        // makes getCoordinate geocode the typed text unless a suggestion is picked later.
        handler.removeCallbacks(runnable)
        viewModel.placeListJob?.cancel()
        viewModel.dealerInfo.latitude = 0.0
        viewModel.dealerInfo.longitude = 0.0
        handler.postDelayed(runnable, 300L)
    }

    /**
     * 获取车源所在地列表
     */
    private fun getCarLocation() {
        // The city list is cached as JSON under its own key; unreadable JSON is treated as no
        // cache.
        val location = SPUtil.getString(ac, "car_publish_ac_location", null)?.let { info ->
            try {
                Gsons.inst.fromJson<ArrayList<SecondHandLocation>>(
                    info,
                    object : TypeToken<ArrayList<SecondHandLocation>>() {}.type
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
        } ?: emptyList()

        // Without a cache the page waits for the network and sets the city text itself, since
        // setDataToView may already have run. With a cache the cached list is used at once, and
        // the fresh list only updates the cache for later visits.
        if (location.isEmpty()) {
            viewModel.getLocation().observe(ac) {
                if (it.success) {
                    locations = it.model as List<SecondHandLocation>
                    locations.find { l -> l.id == viewModel.dealerInfo.cityId }?.let { l ->
                        bind.csCity.text = l.titleZh
                    }
                    SPUtil.put(ac, "car_publish_ac_location", it.model.toJson())
                } else {
                    PopToast(ac, "获取位置信息失败，请稍后再试").show()
                }
            }
        } else {
            locations = location
            //同步最新列表
            viewModel.getLocation().observe(ac) {
                if (it.success) {
                    SPUtil.put(ac, "car_publish_ac_location", it.model.toJson())
                }
            }
        }
    }


    /**
     * 展示商家logo
     */
    private fun initDealerLogo(bind: PageCarInfoBinding) {
        // A stored URL shows the image and hides the upload prompt; otherwise only the prompt
        // shows.
        val logoUrl = viewModel.dealerInfo.imageLogo
        if (logoUrl.isNotEmpty()) {
            bind.ivLogo.load(logoUrl) {
                placeholder(R.drawable.bg_loading)
            }
            bind.llUploadLogo.gone()
            bind.clLogo.visible()
        } else {
            bind.llUploadLogo.visible()
            bind.clLogo.gone()
        }
        // Re-upload clicks the upload prompt, so both go through the same permission check and
        // gallery callback.
        bind.tvReUpload.onSafeClick {
            bind.llUploadLogo.performClick()
        }
        bind.llUploadLogo.onSafeClick {
            permissionCheck {
                UIUtils.openGallery(ac, 1, false, listener = DealerLogoCallback(this, bind) as OnResultCallbackListener<LocalMedia>)
            }
        }
    }

    /**
     * 新车品牌
     */
    private fun initMakeModel(bind: PageCarInfoBinding) {
        // Only top-level makes (parentId 0) are offered, and the current selection comes from
        // makeIds.
        val carConfig = ICar.carConfig
        val makeModels =
            (carConfig?.makeModels ?: emptyList()).filter { model -> model.parentId == 0 }
        val selectedMake =
            makeModels.filter { model -> viewModel.dealerInfo.makeIds?.contains(model.id) ?: false }

        // Captured by the click handler and replaced after each pick, so the picker reopens with
        // the latest choice.
        var selectedLabels: List<CommonLabel> =
            selectedMake.map {
                CommonLabel().apply {
                    id = it.id
                    name = it.titleEn
                }
            }//选中的品牌
        setCsMake(bind, selectedLabels)

        bind.csMake.onSafeClick {
            CarMultiBottomPop(
                ac,
                "新车品牌 / Make",
                selectedLabels,
                makeModels.map {
                    CommonLabel().apply {
                        id = it.id
                        name = it.titleEn
                    }
                }) { list ->
                selectedLabels = list
                setCsMake(bind, list)
                viewModel.dealerInfo.makeIds = list.map { it.id }
            }.show()
        }
    }


    /**
     * 品牌
     */
    private fun setCsMake(bind: PageCarInfoBinding, list: List<CommonLabel>) {
        // Joins names with " , " and no trailing separator: A, B, C gives "A , B , C"; an empty
        // list gives "".
        var titleEn = ""
        list.forEachIndexed { index, it ->
            titleEn = if (index != list.size - 1)
                titleEn + it.name + " , "
            else
                titleEn + it.name
        }
        bind.csMake.text = titleEn
    }

    /**
     * 城市
     */
    private fun initCity(bind: PageCarInfoBinding) {
        // Covers a city list that was already loaded; otherwise getCarLocation's callback sets the
        // text when the list arrives.
        locations.forEach {
            if (it.id == viewModel.dealerInfo.cityId) {
                bind.csCity.text = it.titleZh
            }
        }
        bind.csCity.onSafeClick {
            if (locations.isEmpty()) {
                return@onSafeClick
            }
            CarLocationPop(
                ac,
                viewModel.dealerInfo.cityId,
                locations,
                0.6f
            ) { locationId, locationName ->
                viewModel.dealerInfo.cityId = locationId?.toInt() ?: 0
                bind.csCity.text = locationName ?: ""
                bind.csCity.visibleWarning(false)
                changeSubmitStatus()
            }.show()
        }
    }


    /**
     * 地址
     */
    private fun initAddress(bind: PageCarInfoBinding) {
        // Setting the text before attaching the watcher keeps a restored address from clearing its
        // coordinates or opening suggestions.
        bind.etAddress.setText(viewModel.dealerInfo.address)
        bind.etAddress.addTextChangedListener(onAddressChange)
    }


    /**
     * 客户电话
     */
    private fun initDealerPhone(bind: PageCarInfoBinding) {
        // The original phone is captured once, and the watcher is attached before setText. Filling
        // in the saved number therefore runs the callback without enabling submit, because the
        // returned string equals phone. Editing back to that exact value does not enable it
        // either.
        val phone = viewModel.dealerInfo.phone

        bind.etDealerPhone.addTextChangedListener(PhoneNumberFormatter(bind.etDealerPhone) { str ->
            viewModel.dealerInfo.phone = str
            bind.tvDealerPhoneWarning.visibleOrGone(str.isEmpty())
            bind.etDealerPhone.shapeBg.setStrokeColor(getNormalErrorColor(str.isEmpty()))
            if (str != phone) {
                changeSubmitStatus()
            }
        })
        if (phone.isNotEmpty())
            bind.etDealerPhone.setText(phone)
    }


    /**
     * 营业时间
     */
    private fun initBusinessHour(bind: PageCarInfoBinding) {
        // The callback rebuilds the whole hours list from the view's entries, with null start or
        // end times stored as "".
        bind.sbvBusiness.setBusinessData(viewModel.dealerInfo.businessHours)
        bind.sbvBusiness.clickResult = {
            val businesses = arrayListOf<BusinessHour>().apply {
                it.forEach { se ->
                    add(BusinessHour().apply {
                        id = se.id
                        status = se.enableBusiness
                        beginAt = se.startDate ?: ""
                        endAt = se.endDate ?: ""
                    })
                }
            }

            viewModel.dealerInfo.businessHours = ArrayList(businesses)
            bind.tvBusinessWarning.visibleOrGone(businesses.isEmpty() || businesses.any { hour -> hour.isEmpty() })
            changeSubmitStatus()
        }
    }

    /**
     * 销售
     */
    private fun initSale(bind: PageCarInfoBinding) {
        // Each row is bound to its own saleInfo object from the list, so deleting removes that
        // object and the row's view together.
        val saleData = viewModel.dealerInfo.salespersons
        saleData.forEach { info ->
            val view = AddSaleView(ac)
            view.saleInfo = info
            view.setDataToView(viewModel)
            view.deleteClick = {
                viewModel.dealerInfo.salespersons.remove(view.saleInfo)
                bind.llSale.removeView(view)
                changeSubmitStatus()
            }
            view.onInfoChange = {
                changeSubmitStatus()
            }
            bind.llSale.addView(
                view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        bind.llAddSaler.onSafeClick {
            val view = AddSaleView(ac)
            val salespersons = viewModel.dealerInfo.salespersons
            // The limit of three is checked against the data list, not against the number of row
            // views.
            if (salespersons.size < 3) {
                val currentSale = view.saleInfo
                view.setDataToView(viewModel)
                // The new row's saleInfo object is the one appended, so the row and the list share
                // that entry.
                salespersons.add(currentSale)
                viewModel.dealerInfo.salespersons = salespersons
                bind.tvAddSaleWarning.visibleOrGone(salespersons.isEmpty())
                view.deleteClick = {
                    viewModel.dealerInfo.salespersons.remove(view.saleInfo)
                    bind.llSale.removeView(view)
                    viewModel.dealerInfo.salespersons = salespersons
                }
                bind.llSale.addView(
                    view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                changeSubmitStatus()
            } else {
                PopToast(ac, "最多添加三位销售").show()
            }
        }
    }



    /**
     * 选择列表
     */
    private fun showPw() {
        // The popup content is inflated once; later calls only move it and show it again, and it
        // is 32 dp narrower than the screen.
        if (bind.locationPop.childCount == 0) {
            @SuppressLint("InflateParams")
            val view: View =
                View.inflate(ac, R.layout.select_area_pop, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            val parentView = view.findViewById<LinearLayout>(R.id.parentView)
            parentView.widthAndHeight(deviceWidth - 32.dp, 0)
            parentView.drawShadow(
                shadowColor = parseColor("#cccccc")
            )
            recyclerView.bind(listAdapter, { _, item, _, _ ->
                if (item is AreaPlace) {
                    // A picked suggestion is resolved to coordinates first; if that request fails
                    // nothing changes and the list stays open.
                    viewModel.getCompleteDetail(item.id ?: "").observe(ac) { data ->
                        if (data.success) {
                            val obj = getObj(data.model.get("data"))
                            val place = PlaceDetail() // 获取详细地址信息
                            place.parseJson(obj)
                            // The watcher is detached while the text is set, so the fresh
                            // coordinates are not zeroed by getStreetAddress.
                            bind.etAddress.removeTextChangedListener(onAddressChange)
                            bind.etAddress.setText(
                                item.text
                            )
                            viewModel.dealerInfo.address = item.text ?: ""
                            bind.etAddress.setSelection((item.text ?: "").length)
                            val longitude = place.longitude
                            val latitude = place.latitude
                            viewModel.dealerInfo.latitude = latitude
                            viewModel.dealerInfo.longitude = longitude
                            bind.etAddress.addTextChangedListener(onAddressChange)
                            bind.locationPop.gone()
                        }
                    }
                }
            })
            bind.locationPop.addView(view)
        }

        // The popup's top margin is set to the address field's Y position in the window.
        val ints = IntArray(2)
        bind.etAddress.getLocationInWindow(ints)
        bind.locationPop.margin(topMargin = ints[1])
        bind.locationPop.visible()

    }

    /**
     * Lazily created and shared: the autocomplete runnable fills it and showPw binds it to the
     * popup's list.
     */
    private val listAdapter by lazy { ListAdapter() }

    class ListAdapter : BaseCellAdapter(arrayOf(CarSelectAreaCell()))


    private fun ImageView.setSelectImage(select: Boolean) {
        setImageResource(if (select) R.drawable.checkbox_active_18_18 else R.drawable.checkbox_default)
    }

    /**
     * 获取焦点
     */
    private fun getFocus(view: View) {
        // Makes even plain containers focusable so requestFocus can reach the failing section.
        view.clearFocus()
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

    /**
     * 相册权限申请
     */
    private fun permissionCheck(function: () -> Unit) {
        // On a grant the gallery opens; on anything else the dialog offers app settings and
        // function is not run.
        Permissions(this).request(UIUtils.getImagePermission())
            .observe(this) {
                if (it is PermissionResult.Grant)
                    function()
                else {
                    val title = "开启相册权限"
                    PopConfirm(this,
                        title,
                        getString(R.string.permission_fail)).apply {
                        setOkButtonText("去设置")
                        setCancelButtonText("取消")
                        setOkBtnColor(R.color.secondreportyellow)
                        setOkBtnTextColor(R.color.primaryText)
                        setOkClickListener {
                            UIUtil.openAppSettingIntent(ac)
                        }
                    }.show()
                }
            }

    }

    /**
     * 清理输入框焦点
     */
    private fun clearInputFocus() {
        // Hides the keyboard and moves focus to the root view so no input field keeps focus.
        UIUtil.hideKeyboard(currentFocus)
        bind.apply {
            clContent.clearFocus()
            rootParentView.requestFocus()
        }
    }

    override fun onPause() {
        // Drafts are saved only for dealers without a server record, and only after the info
        // loaded successfully.
        if (!viewModel.isEdit && infoLoaded) {
            SPUtil.put(ac, CAR_REQUEST_INFO_AC_CACHE, viewModel.dealerInfo.toJson())
        }
        super.onPause()
    }

    /**
     * Only hides the popup; the adapter keeps its items until the next setList.
     */
    private fun clearAutocomplete() {
        bind.locationPop.gone()
    }

}
