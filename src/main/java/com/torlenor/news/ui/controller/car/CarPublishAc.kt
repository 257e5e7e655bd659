/*
 * Runs the car posting form for three listing kinds chosen through the view model: new car, lease,
 * or the default car-for-sale form, each either as a new post or as an edit of an existing one.
 * initViews loads a draft into the single viewModel.editCar (the server copy when editing,
 * otherwise JSON kept in SPUtil per listing kind), and setInitView and setDataToView bind every
 * widget to it; each listener then writes into that shared draft. Publishing runs a chain: reject
 * an unchanged edit, validate, verify the phone when needed, resolve a coordinate, then call
 * viewModel.publishCar. onPause saves new drafts, and a debounced address autocomplete fills
 * editCar.address and editCar.coordinate.
 */
package com.torlenor.news.ui.controller.car

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torlenor.home.common.util.getObj
import com.torlenor.kit.base.recycler.BaseCell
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
import com.torlenor.kit.common.util.drawTriangleEdge
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.kit.common.view.MarkFlowLayout
import com.torlenor.kit.common.view.activity.ActivityResult
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarPublishBinding
import com.torlenor.news.ui.controller.car.cell.CarSelectAreaCell
import com.torlenor.news.ui.controller.car.model.AreaPlace
import com.torlenor.news.ui.controller.car.model.CarPublishResult
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.ui.controller.car.model.DealerInfo
import com.torlenor.news.ui.controller.car.model.EditCar
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.ui.controller.car.model.MakeModel
import com.torlenor.news.ui.controller.car.model.PlaceDetail
import com.torlenor.news.ui.controller.car.model.checkEmailValid
import com.torlenor.news.ui.controller.car.model.checkPhoneValid
import com.torlenor.news.ui.controller.car.model.getNormalErrorColor
import com.torlenor.news.ui.controller.car.pop.CarBodyTypeBottomPop
import com.torlenor.news.ui.controller.car.pop.CarBrandSearchBottomPop
import com.torlenor.news.ui.controller.car.pop.CarColorBottomPop
import com.torlenor.news.ui.controller.car.pop.CarLocationPop
import com.torlenor.news.ui.controller.car.pop.CarModelBottomPop
import com.torlenor.news.ui.controller.car.pop.CarSortBottomPop
import com.torlenor.news.ui.controller.car.pop.CarfaxCenterPop
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation
import com.torlenor.news.ui.controller.secondhand.model.VideoHub
import com.torlenor.news.ui.controller.yellowpage.UploadImageAc
import com.torlenor.news.ui.controller.yellowpage.UploadImageHelper
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import com.torlenor.news.ui.controller.yellowpage.model.UploadData
import com.torlenor.news.ui.controller.yellowpage.model.UploadImage
import com.torlenor.news.ui.pop.PopSecondhandAgreementConfirm
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.getDeviceHeight
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.getPriceStr
import com.torlenor.news.util.setEditFormatListener
import org.greenrobot.eventbus.EventBus

/**
 * Reachable through ARouter at this path as well as through start; both routes supply the listing
 * kind under the autoType extra that initViews reads.
 */
@Route(path = "/news/autoPost")
class CarPublishAc : BaseAc<PageCarPublishBinding, CarPublishVM>() {
    companion object {
        const val ID = "id"
        const val DEALER_JSON = "dealer_json"
        const val IS_RE_EDIT = "isReEdit"
        /**
         * Launches the form with every extra it needs. autoType picks the listing kind, id is
         * copied into viewModel.id before initViews branches on viewModel.isEdit(), dealer is an
         * optional DealerInfo JSON that takes precedence over ICar.dealerInfo, and isReEdit only
         * changes the publish button label when editing.
         */
        fun start(activity: Context, autoType: Int, id: Int = 0, dealer: String? = null, isReEdit: Boolean = false) {
            val intent = Intent(
                activity,
                CarPublishAc::class.java
            )
            // The key is a literal here and is read back as the same literal in initViews and by
            // the annotated field, so renaming it means changing all three places.
            intent.putExtra("autoType", autoType)
            intent.putExtra(DEALER_JSON, dealer)
            intent.putExtra(ID, id)
            intent.putExtra(IS_RE_EDIT, isReEdit)
            activity.startActivity(intent, null)
        }
    }

    /**
     * Annotated for ARouter injection under the same autoType key; the form logic itself uses
     * viewModel.type, which initViews copies from the intent.
     */
    @JvmField
    @Autowired(name = "autoType")
    var type: Int = 0

    /**
     * Main-thread handler used only for the 300 ms address debounce in getStreetAddress; created
     * lazily on first use.
     */
    private val handler by lazy {
        Handler(mainLooper)
    }

    /**
     * 车辆缓存
     * */
    private val carCache: String
        get() = "ac_car_cache_${viewModel.type}"

    /**
     * Selectable cities, filled by getCarLocation either at once from the SPUtil cache or later
     * from the network. initCity and the city picker read it, and the picker does nothing while it
     * is still empty.
     */
    private var locations: List<SecondHandLocation> = emptyList()

    /**
     * 其他配置
     * */
    private val otherList: MutableList<String> = mutableListOf()

    /**
     * Agreement dialog built the first time the policy row is tapped and reused afterwards, so the
     * agreement text is fetched again only while no dialog has been built yet.
     */
    private var agreementConfirm: PopSecondhandAgreementConfirm? = null

    /**
     * Whether the user accepted the agreement; checkPublishValid refuses to publish while it is
     * false and opens the agreement instead.
     */
    private var policyReaded: Boolean = false

    /**
     * Kept as a named instance rather than a lambda so showPw can detach it while writing a chosen
     * suggestion into the address field and reattach it afterwards.
     */
    private val onAddressChange = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Each edit restarts the debounce; see getStreetAddress.
        override fun afterTextChanged(s: Editable) {
            getStreetAddress()
        }

    }

    private val listAdapter by lazy {
        ListAdapter()
    }

    /**
     * Reads the intent into the view model, resolves the dealer profile and the starting draft,
     * then builds the views. The loading view stays up until setInitView, which runs once the edit
     * copy arrives or straight away for new posts.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        bind.titleBar.titleVDiv.toGone()
        // Both values go into the view model first because carCache, isEdit and the request
        // methods read them from there.
        viewModel.type = intent.getIntExtra("autoType", 0)
        viewModel.id = intent.getIntExtra("id", 0)
        // Started before the draft loads so that cached cities are already in locations when
        // initCity runs.
        getCarLocation()
        // A malformed dealer JSON is logged and treated as absent, which then falls back to the
        // shared ICar.dealerInfo.
        viewModel.dealerInfo =
            intent.getStringExtra(DEALER_JSON)?.let {
                try {
                    Gsons.inst.fromJson(it.toString(), DealerInfo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        if (viewModel.dealerInfo == null) {
            viewModel.dealerInfo = ICar.dealerInfo
        }
        bind.loadingView.toVisible()
        val isReEdit = intent.getBooleanExtra(IS_RE_EDIT, false)
        if (viewModel.isEdit()) {
            title = "编辑"
            bind.btnPublish.text = if (isReEdit) "重新发布" else "更新"
            // editBeforeJson is the snapshot the publish button compares against to reject
            // unchanged edits. setInitView runs even when the request fails, and in that case
            // editCar keeps the value it had before the call.
            viewModel.getEditInfo().observe(ac) {
                if (it.success) {
                    viewModel.editCar = it.model
                    viewModel.editBeforeJson = it.model.toJson()
                }
                setInitView(bind)
            }
        } else {
            title = "发布"
            bind.btnPublish.text = "发布"
            // Restores the unsent draft that onPause saved for this listing kind; an empty or
            // unparsable string leaves viewModel.editCar untouched.
            SPUtil.getString(ac, carCache, "")?.let {
                try {
                    Gsons.inst.fromJson(it.toString(), EditCar::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }?.let {
                viewModel.editCar = it
            }
            setInitView(bind)
        }
    }

    /**
     * Loads the city list cache-first. A non-empty cached list is used at once and the network
     * reply only refreshes the cache for the next visit; with no cache the page waits for the
     * request, and a failure shows a toast while locations stays empty.
     */
    private fun getCarLocation() {
        val key = "car_publish_ac_location"
        // Parsed through a TypeToken so Gson yields a typed list of SecondHandLocation; any parse
        // error is treated as having no cache.
        val cache: List<SecondHandLocation> = SPUtil.getString(ac, key, null)?.let {
            try {
                Gsons.inst.fromJson<ArrayList<SecondHandLocation>>(
                    it.toString(),
                    object : TypeToken<ArrayList<SecondHandLocation>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: emptyList()
        if (cache.isEmpty()) {
            viewModel.getLocation().observe(ac) {
                if (it.success) {
                    locations = it.model
                    SPUtil.put(ac, key, it.model.toJson())
                } else {
                    PopToast(ac, "获取位置信息失败，请稍后再试").show()
                }
            }
        } else {
            locations = cache
            viewModel.getLocation().observe(ac) {
                if (it.success) {
                    // The fresh list is only stored, not assigned to locations, so the current
                    // page keeps using the cached copy.
                    SPUtil.put(ac, key, it.model.toJson())
                }
            }
        }
    }

    /**
     * Hides the loader and shows only the section for the listing kind: the lease view, the
     * new-car view with the carfax, selling location and contact rows hidden, or the default
     * car-info block.
     */
    private fun setInitView(binding: PageCarPublishBinding) {
        binding.loadingView.toGone()
        if (viewModel.isLease()) {
            visible(binding.carLeaseView)
        } else if (viewModel.isNewCar()) {
            visible(binding.carNewView)
            gone(binding.llCarfax, binding.llSellingLocation, binding.llContactInformation)
        } else {
            /** 卖车 */
            visible(binding.llCarInfo)
        }
        // The dealer info spacer appears only for dealer posts of the default or lease kind;
        // new-car dealer posts do not get it.
        binding.dealInfoSpace.visibleOrGone((viewModel.isCar() || viewModel.isLease()) && viewModel.isDealer())
        // A scroll of at least the system touch slop counts as a real scroll: it closes the
        // keyboard and the address suggestion popup, whose top margin was set from the address
        // row's window position before the scroll.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (kotlin.math.abs(scrollY - oldScrollY) >= ViewConfiguration.get(ac).scaledTouchSlop) {
                UIUtil.hideKeyboard(ac.currentFocus)
                gone(binding.locationPop)
            }
        }
        binding.clContent.toVisible()
        setDataToView(binding)
    }

    /**
     * Binds each field of viewModel.editCar to its widget. Every step reads the current draft, so
     * this must run after initViews has settled editCar; the transmission step also writes a
     * default value into the draft.
     */
    private fun setDataToView(binding: PageCarPublishBinding) {
        initPhotos(binding)
        initVideo(binding)
        initBrandModel(binding)
        initYear(binding)
        initTrim(binding)
        initKilometers(binding)
        initBodyType(binding)
        initDrivetrain(binding)
        setTransmissionFlowLayout(binding.mfTransmission)
        initColor(binding)
        initFuelType(binding)
        initDoor(binding)
        initDesc(binding)
        initOther(binding)
        initSalePrice(binding)
        initCarfax(binding)
        binding.apply {
            // The selling location and contact rows belong to non-dealer posts only; their
            // initialisers are handed to visibleOrGone together with that condition, and dealers
            // use the salesperson picker instead.
            visibleOrGone(!viewModel.isDealer(), *arrayOf<View>(llSellingLocation, llContactInformation)) {
                initCity(binding)
                initAddress(binding)
                initContact(binding)
            }
        }
        initDealerInfo(binding)
        initNewCar(binding)
        initLeaseCar(binding)
        initPublish(binding)
    }

    private fun initLeaseCar(binding: PageCarPublishBinding) {
        binding.carLeaseView.setLeaseView(viewModel.editCar)
    }

    private fun initNewCar(binding: PageCarPublishBinding) {
        binding.carNewView.setNewCar(viewModel.editCar)
    }

    /**
     * Shows the dealer name and salesperson list for dealer posts and keeps editCar.salespersonId
     * pointing at one entry. An entry is preselected only when its id matches the draft and is
     * positive; otherwise the first entry is selected and written back. Example: ids [5, 7] with
     * salespersonId 0 select 5 and store 5; an empty list leaves the id at 0, which
     * checkPublishValid flags.
     */
    private fun initDealerInfo(binding: PageCarPublishBinding) {
        binding.dealInfoView.visibleOrGone(viewModel.isDealer()) {
            viewModel.dealerInfo?.salespersons.orEmpty().let { list ->
                list.forEach {
                    it.isSelected = it.id == viewModel.editCar.salespersonId && it.id > 0
                }
                binding.dealInfoView.setDealerName(viewModel.dealerInfo?.name.orEmpty())
                val selected = list.firstOrNull {
                    it.isSelected
                }
                if (selected == null) {
                    if (list.isNotEmpty()) {
                        list[0].isSelected = true
                        viewModel.editCar.salespersonId = list[0].id
                    }
                }
                binding.dealInfoView.setSaleList(list)
            }
        }
        // A pick only updates the draft's id; the list's own selection state is left to
        // dealInfoView.
        binding.dealInfoView.onSelectClick = {
            viewModel.editCar.salespersonId = it
        }
        // After CarRequestInfoAc returns OK the dealer profile is reloaded and the previous
        // selection is carried over by id, so a salesperson who is still listed stays selected; if
        // that id is gone the first entry is chosen, as in the initial pass.
        binding.dealInfoView.onDealerDetailClick = {
            val intent = Intent(ac, CarRequestInfoAc::class.java)
            ActivityResult(ac).startForResult(intent, 1876) { _, resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    viewModel.getInfo().observe(ac) {
                        if (it.success) {
                            val old = viewModel.dealerInfo?.salespersons?.firstOrNull { it.isSelected }
                            val model = it.model
                            model.salespersons.forEach { one ->
                                one.isSelected = old?.id == one.id && one.id > 0
                            }
                            val selected = model.salespersons.firstOrNull {
                                it.isSelected
                            }
                            if (selected == null) {
                                model.salespersons.let { list ->
                                    if (list.isNotEmpty()) {
                                        list[0].isSelected = true
                                        viewModel.editCar.salespersonId = list[0].id
                                    }
                                }
                            }
                            viewModel.dealerInfo = model
                            binding.dealInfoView.setDealerName(viewModel.dealerInfo?.name.orEmpty())
                            binding.dealInfoView.setSaleList(model.salespersons)

                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the current photos and opens UploadImageAc with the existing uris wrapped as HttpImage
     * JSON plus the upload settings. The returned list replaces editCar.photos wholesale rather
     * than being merged.
     */
    private fun initPhotos(binding: PageCarPublishBinding) {
        setCoverImage()
        binding.tvEdit.onSafeClick {
            binding.llPublish.performClick()
        }
        binding.llPublish.onSafeClick {
            // The first argument and the hint text both state the 10-image limit; the settings
            // travel to UploadImageAc as JSON under data_str.
            val uploadData = UploadData(10, "最多上传 10 张，每张最大10M，禁止发布与所发汽车无关的图片。", true, "auto-car-photos")
            val intent = Intent(ac, UploadImageAc::class.java)
            intent.putExtra("photos", viewModel.editCar.photos.orEmpty().map { HttpImage(it) }.toJson())
            intent.putExtra("data_str", uploadData.toJson())
            ActivityResult(ac).startForResult(intent, 11) { _, resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val photos = data.getStringExtra("photos")?.let {
                        try {
                            Gsons.inst.fromJson<ArrayList<HttpImage>>(
                                it.toString(),
                                object : TypeToken<ArrayList<HttpImage>>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } ?: emptyList()
                    // A missing or unparsable result becomes an empty list, and a null uri becomes
                    // an empty string rather than being dropped.
                    viewModel.editCar.photos = photos.map { it.uri.orEmpty() }
                    // Resets the border to the same non-warning colour that checkPublishValid uses
                    // when photos exist.
                    binding.llPublish.shapeBg.setStrokeColor(getColor(R.color.red_ff))
                    binding.tvPublishUpimageWarning.visibleOrGone(photos.isEmpty())
                    setCoverImage()
                    setTopSpace(binding)
                }
            }
        }
    }

    /**
     * Switches between the empty upload box and the preview. With photos, the first one is loaded
     * with Coil as the cover, using placeholder and error drawables, and the hint shows how many
     * photos there are.
     */
    @SuppressLint("SetTextI18n")
    private fun setCoverImage() {
        val photos = viewModel.editCar.photos.orEmpty()
        if (photos.isEmpty()) {
            gone(bind.clPublishImg)
            visible(bind.llPublish)
        } else {
            visible(bind.clPublishImg)
            gone(bind.llPublish)
            bind.ivCover.load(photos.firstOrNull()) {
                placeholder(R.drawable.bg_loading)
                error(R.drawable.assets_img_item_no_pic)
            }
            bind.tvUploadHint.text = "已上传图片 ${photos.size} 张"
        }
    }

    /**
     * topSpace fills the gap only when both the video box and the photo preview are gone; call it
     * after any change to the visibility of those two views.
     */
    internal fun setTopSpace(binding: PageCarPublishBinding) {
        binding.topSpace.visibleOrGone(binding.rlVideo.visibility == View.GONE && binding.clPublishImg.visibility == View.GONE)
    }

    /**
     * Wires the video area: picking a video hides the picker and shows the status view, a finished
     * upload stores a VideoHub in the draft, and a confirmed delete clears both the status view's
     * uri and editCar.videoHub before showing the picker again.
     */
    private fun initVideo(binding: PageCarPublishBinding) {
        setVideo()
        binding.rlVideo.onSafeClick {
            chooseVideo(binding)
        }
        binding.statusView.setErrorTipText("上传的视频文件大小不超100MB，时长不超过30秒")
        binding.statusView.onDeleteClick = {
            PopConfirm(ac, "您确定要删除视频吗？", "").setOkButtonText("确定").setOkBtnColor(R.color.secondreportyellow)
                .setOkBtnTextColor(R.color.primaryText)
                .setCancelButtonText("取消").setOkClickListener {
                    gone(binding.llMediaStatus)
                    binding.statusView.successUri = null
                    viewModel.editCar.videoHub = null
                    visible(binding.rlVideo)
                    setTopSpace(binding)
                }.show()
        }
        binding.statusView.successCallBack = {
            viewModel.editCar.videoHub = VideoHub(it)
        }
        binding.statusView.onUploadClick = {
            chooseVideo(binding)
        }
    }

    /**
     * Runs only after the image permission check. A null or empty result returns early and leaves
     * the views unchanged; otherwise the result is handed to CarPublishAcChooseVideo.
     */
    private fun chooseVideo(binding: PageCarPublishBinding) {
        permissionCheck {
            UIUtils.openYellowPageGalleryVideo(ac, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val media = result?.firstOrNull() ?: return
                    visible(binding.llMediaStatus)
                    gone(binding.rlVideo)
                    CarPublishAcChooseVideo(binding, this@CarPublishAc).onResult(result)
                    setTopSpace(binding)
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Restores the video state from the draft. Without an uploaded video only the picker shows.
     * With one, the status view starts in the success state and the status code adjusts it: 4
     * shows the picker again, 3 marks failure, 1 pending and 2 the playable video; any other code
     * keeps the plain success state.
     */
    private fun setVideo() {
        bind.apply {
            val videoHub = viewModel.editCar.videoHub
            if ((videoHub?.uploadedVideo ?: "").isNotEmpty()) {
                visible(llMediaStatus)
                gone(rlVideo)
                statusView.setSuccess()
                when (videoHub?.status) {
                    // 不显示
                    4 -> {
                        visible(rlVideo)
                        gone(llMediaStatus)
                    }
                    // 上传失败了
                    3 -> {
                        statusView.setFail()
                    }
                    // 正在上传
                    1 -> {
                        statusView.setPending()
                    }
                    // 上传正常
                    2 -> {
                        statusView.setVideoPlay(videoHub)
                    }
                }
            } else {
                visible(rlVideo)
                gone(llMediaStatus)
            }
        }
    }

    /**
     * Top-level makes are entries with parentId 0, and a make's models are the entries whose
     * parentId equals its id, so make 12 lists every entry with parentId 12. selected and
     * selectedModel are captured by the click lambdas and updated there, so each picker opens on
     * the last choice.
     */
    private fun initBrandModel(binding: PageCarPublishBinding) {
        val list = mutableListOf<MakeModel>()
        val all = ICar.carConfig?.makeModels ?: emptyList()
        all.forEach {
            if (it.parentId == 0) {
                list.add(it)
            }
        }
        var selected = list.firstOrNull {
            it.id == viewModel.editCar.makeId
        }
        var selectedModel = all.firstOrNull {
            it.id == viewModel.editCar.modelId
        }
        // Greys out the model field until a make exists; choosing any make turns it white again.
        if (selected == null) {
            binding.carModel.titleHint.shapeBg.setSolidColor("#F2F2F2".parseColor())
            binding.carModel.titleHint.shapeBg.setStrokeColor("#E6E6E6".parseColor())
        }
        binding.carMake.setText(selected?.titleEn.orEmpty())
        binding.carMake.onSafeClick {
            CarBrandSearchBottomPop(ac, list, selected) {
                binding.carModel.titleHint.shapeBg.setSolidColor(Color.WHITE)
                // Picking the current make again returns early so the chosen model survives; a
                // different make clears the model both on screen and in editCar.modelId.
                if (selected == it) {
                    return@CarBrandSearchBottomPop
                }
                binding.carMake.visibleWarning(false)
                selected = it
                viewModel.editCar.makeId = it.id
                binding.carMake.setText(it.titleEn)
                selectedModel = null
                binding.carModel.setText("")
                viewModel.editCar.modelId = 0
            }.show()
        }
        binding.carModel.setText(selectedModel?.titleEn.orEmpty())
        // Without a make the model picker refuses to open; the model list is filtered from the
        // config on every tap so it follows the latest make.
        binding.carModel.onSafeClick {
            if (selected == null) {
                PopToast(ac, "请先选择品牌").show()
                return@onSafeClick
            }
            val modelListResult = ICar.carConfig?.makeModels ?: emptyList()
            val modelList = modelListResult.filter {
                it.parentId == selected?.id
            }
            CarModelBottomPop(ac, modelList, selectedModel) {
                binding.carModel.visibleWarning(false)
                selectedModel = it
                viewModel.editCar.modelId = it.id
                binding.carModel.setText(it.titleEn)
            }.show()
        }
    }

    /**
     * Year options come from getTotalYears and are matched to editCar.year by id, so the value
     * stored in the draft is the option's id.
     */
    private fun initYear(binding: PageCarPublishBinding) {
        val list = getTotalYears()
        var selected = list.firstOrNull {
            it.id == viewModel.editCar.year
        }
        binding.carYear.setText(selected?.name.orEmpty())
        binding.carYear.onSafeClick {
            CarSortBottomPop(ac, "年份", selected, list) {
                binding.carYear.visibleWarning(false)
                selected = it
                binding.carYear.setText(it.name)
                viewModel.editCar.year = it.id
            }.show()
        }
    }

    /**
     * Trim text is copied into the draft on every change; nothing here validates it.
     */
    private fun initTrim(binding: PageCarPublishBinding) {
        binding.etTrim.setText(viewModel.editCar.trim)
        binding.etTrim.addTextChangedListener {
            viewModel.editCar.trim = it.toString()
        }

        // Chooses the tip's side from where the trim row sits. With its top more than 210 dp above
        // the bottom of the screen, the bubble drops from llTrim pulled up 46 dp with the triangle
        // on the top edge; otherwise it is pulled up 190 + 94 = 284 dp with the triangle on the
        // bottom edge at the mirrored horizontal offset.
        binding.llTrimTitle.onSafeClick {
                val location = IntArray(2)
                binding.llTrim.getLocationInWindow(location)
                val y = location[1]
                if (y < getDeviceHeight() - 210.dp) {
                    showPopWindow(Gravity.TOP, (getDeviceWidth() / 2 - 123.dp).toFloat(), (-46).dp)
                } else {
                    showPopWindow(Gravity.BOTTOM, -(getDeviceWidth() / 2 - 123.dp).toFloat(), (-190).dp - 94.dp)
                }

            }
    }

    /**
     * Builds a one-off focusable PopupWindow for the trim explanation; the transparent background
     * and outside-touchable flag let a tap outside dismiss it.
     */
    @SuppressLint("SetTextI18n")
    private fun showPopWindow(gravity: Int, triangleLocation: Float, offsetY: Int) {
        val contentView = View.inflate(ac, R.layout.trim_pop_window, null)
        val window = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        window.isFocusable = true
        val triangleView: ShapeBgTextView = contentView.findViewById(R.id.tvTrimTip)
        //绘制三角形
        triangleView.drawTriangleEdge(
            R.color.primaryText.color(),
            3.dp,
            gravity,
            10.dp,
            triangleLocation
        )

        triangleView.text =
            "Trim是您的汽车配置的一个说明，例如：Honda civic LX，LX就是这辆车trim等级，说明这辆车的基础配置 \nA trim level or trim pacakge is a version of a vehicle model that comes equipped with a set combination of features. To find your vehicle&aposs trim level, try the following:\n" +
                    "· Decal or emblem on the back of your vehicle \n" +
                    "· The owner&aposs manual \n" +
                    "· Your vehicle&aposs sales invoice"
        window.showAsDropDown(bind.llTrim, 0, offsetY)
    }

    /**
     * Mileage is parsed from the formatted field through getPriceStr, and text that does not parse
     * becomes null, which checkPublishValid reports. The prefill happens before the change
     * listener is attached, so restoring a draft does not flag the field.
     */
    private fun initKilometers(binding: PageCarPublishBinding) {
        binding.etKilometers.setEditFormatListener()
        viewModel.editCar.mileage?.toInt()?.let {
            binding.etKilometers.setText(it.toString())
        }
        binding.etKilometers.addTextChangedListener {
            viewModel.editCar.mileage = bind.etKilometers.getPriceStr().toIntOrNull()
            binding.tvKilometersWarning.visibleOrGone(it.isNullOrEmpty())
            binding.etKilometers.shapeBg.setStrokeColor(getNormalErrorColor(it.isNullOrEmpty()))
        }
    }

    /**
     * The draft keeps the body type id and the field shows its English name; a draft id with no
     * match leaves the field blank.
     */
    private fun initBodyType(binding: PageCarPublishBinding) {
        val data = ICar.carConfig?.bodyTypes.orEmpty()
        var selected = data.firstOrNull {
            it.id == viewModel.editCar.bodyTypeId
        }
        binding.carBodyType.setText(selected?.nameEn.orEmpty())
        binding.carBodyType.onSafeClick {
            CarBodyTypeBottomPop(ac, selected, data) {
                selected = it
                viewModel.editCar.bodyTypeId = it.id
                binding.carBodyType.setText(it.nameEn)
                binding.carBodyType.visibleWarning(false)
            }.show()
        }
    }

    /**
     * Drivetrain config is mapped to CommonLabel so CarSortBottomPop can show names in the form
     * Chinese（English）; fuel type and doors use the same pattern.
     */
    private fun initDrivetrain(binding: PageCarPublishBinding) {
        val list = (ICar.carConfig?.drivetrain.orEmpty()).map {
            CommonLabel().apply {
                id = it.id
                name = "${it.nameCn}（${it.nameEn}）"
            }
        }
        var selected = list.firstOrNull {
            it.id == viewModel.editCar.drivetrainId
        }
        binding.carDrivetrain.setText(selected?.name.orEmpty())
        binding.carDrivetrain.onSafeClick {
            CarSortBottomPop(ac, "驱动 / Drivetrain", selected, list) {
                selected = it
                viewModel.editCar.drivetrainId = it.id
                binding.carDrivetrain.setText(it.name)
                binding.carDrivetrain.visibleWarning(false)
            }.show()
        }
    }

    /**
     * Rebuilds the transmission tags with one tag checked. When the draft has no transmission yet,
     * the first config entry is written into it, so the draft holds a choice whenever the config
     * lists any, and an id that matches nothing falls back to checking tag 0.
     */
    private fun setTransmissionFlowLayout(layout: MarkFlowLayout) {
        layout.removeAllViews()
        val transmissions = ICar.carConfig?.transmissions.orEmpty()
        val list = mutableListOf<String>()
        if (viewModel.editCar.transmissionId == 0 && transmissions.isNotEmpty()) {
            viewModel.editCar.transmissionId = transmissions[0].id
        }
        var index = transmissions.indexOfFirst {
            it.id == viewModel.editCar.transmissionId
        }
        index = if (index == -1) 0 else index
        transmissions.forEach {
            list.add("${it.nameCn}" + " " + "${it.nameEn}")
        }
        // The bind lambda pads each tag so its text sits centred in half the usable width: padding
        // per side = ((screen width − 40 dp) / 2 − text width) / 2. With a 1080 px screen, 40 dp
        // at 120 px and text 200 px wide, each side gets (480 − 200) / 2 = 140 px.
        layout.addCheckableTags(
            checkedIndexes = listOf(index),
            texts = list,
            maxAll = false,
            maxOne = false,
            textSize = 14,
            textColor = R.color.primaryText.color(),
            textColorChecked = R.color.primaryText.color(),
            background = R.drawable.sp_r3_f2f2f2_strokle,
            backgroundChecked = R.drawable.sp_r3_fcdc3f,
            paddingHorizontal = 8.dp,
            paddingVertical = 0,
            bind = { view: CheckedTextView, index: Int ->
                val width = view.paint.measureText(list[index])
                val defaultPadding = ((getDeviceWidth() - 40.dp) / 2 - width) / 2
                view.setPadding(defaultPadding.toInt(), view.paddingTop, defaultPadding.toInt(), view.paddingBottom)
            },
            onTagClick = { _: CheckedTextView, index: Int ->
                val mark = transmissions[index]
                viewModel.editCar.transmissionId = mark.id
                gone(bind.tvTransmissionWarning)
            }
        )
    }

    /**
     * Colour labels combine both names; the field stays blank when the draft's id matches no
     * configured colour.
     */
    private fun initColor(binding: PageCarPublishBinding) {
        val list = ICar.carConfig?.colors.orEmpty()
        var selected = list.firstOrNull {
            it.id == viewModel.editCar.colorId
        }
        selected?.let {
            binding.carColour.setText("${it.nameCn}（${it.nameEn}）")
        }
        binding.carColour.onSafeClick {
            CarColorBottomPop(ac, list, selected) {
                selected = it
                viewModel.editCar.colorId = it.id
                binding.carColour.setText("${it.nameCn}（${it.nameEn}）")
                binding.carColour.visibleWarning(false)
            }.show()
        }
    }

    private fun initFuelType(binding: PageCarPublishBinding) {
        val list = (ICar.carConfig?.fuelTypes.orEmpty()).map {
            CommonLabel().apply {
                id = it.id
                name = "${it.nameCn}（${it.nameEn}）"
            }
        }
        var selected = list.firstOrNull {
            it.id == viewModel.editCar.fuelTypeId
        }
        binding.carFuelType.setText(selected?.name.orEmpty())
        binding.carFuelType.onSafeClick {
            CarSortBottomPop(ac, "能源 / Fuel Type", selected, list) {
                selected = it
                viewModel.editCar.fuelTypeId = it.id
                binding.carFuelType.setText(it.name)
                binding.carFuelType.visibleWarning(false)
            }.show()
        }
    }

    /**
     * Door options are plain numbers, so the number itself is the label id and is what gets stored
     * in editCar.doorsNumber.
     */
    private fun initDoor(binding: PageCarPublishBinding) {
        val list = (ICar.carConfig?.doors.orEmpty()).map {
            CommonLabel().apply {
                id = it
                name = "$it 门"
            }
        }
        var selected = list.firstOrNull {
            it.id == viewModel.editCar.doorsNumber
        }
        binding.carFNOofDoors.setText(selected?.name.orEmpty())
        binding.carFNOofDoors.onSafeClick {
            CarSortBottomPop(ac, "车门数 / No.of Doors", selected, list) {
                selected = it
                viewModel.editCar.doorsNumber = it.id
                binding.carFNOofDoors.setText(it.name)
                binding.carFNOofDoors.visibleWarning(false)
            }.show()
        }
    }

    /**
     * Mirrors the description into the draft, keeps the length counter current and flags the field
     * as soon as it is emptied; the 500 in the counter is only display text in this method.
     */
    @SuppressLint("SetTextI18n")
    private fun initDesc(binding: PageCarPublishBinding) {
        binding.etEnterDesc.setText(viewModel.editCar.description)
        binding.tvDescCount.text = "${binding.etEnterDesc.length()} / 500"
        binding.etEnterDesc.addTextChangedListener {
            viewModel.editCar.description = it.toString()
            binding.tvDescCount.text = "${binding.etEnterDesc.length()} / 500"
            binding.tvDescWarning.visibleOrGone(it.isNullOrEmpty())
            binding.etEnterDesc.shapeBg.setStrokeColor(getNormalErrorColor(it.isNullOrEmpty()))
        }
    }

    /**
     * Seeds the checkable option view from the draft, replacing a null or empty list with an empty
     * ArrayList so later writes have a list, then loads the free-text custom options into
     * otherList.
     */
    private fun initOther(binding: PageCarPublishBinding) {
        viewModel.editCar.otherSpecifications.run {
            if (isNullOrEmpty()) {
                viewModel.editCar.otherSpecifications = arrayListOf()
            } else {
                binding.ceovOther.selectDataList.addAll(this)
            }
        }
        binding.ceovOther.setData()
        binding.ceovOther.onSelectDataChange = {
            viewModel.editCar.otherSpecifications = it
        }

        otherList.addAll(viewModel.editCar.customOptions.orEmpty())
        setOtherFlowLayout(binding.mflOther)

        // Adds a custom option: blank input is ignored, a duplicate is dropped silently and a
        // fourth entry is refused with a toast, so otherList holds at most 3 distinct entries.
        binding.tvAddOther.onSafeClick {
            val input = binding.etAddOther.text.toString()
            if (input.isNotEmpty()) {
                if (otherList.contains(input)) {
                    return@onSafeClick
                }
                if (otherList.size >= 3) {
                    PopToast(ac, "最多添加3个自定义配置").show()
                    return@onSafeClick
                }
                otherList.add(input)
                binding.etAddOther.setText("")
                setOtherFlowLayout(binding.mflOther)
            }
        }
    }

    /**
     * Redraws the custom tags from otherList, each with a clear icon; tapping a tag removes it and
     * redraws. Every redraw copies otherList into editCar.customOptions, so the draft stays in
     * step with the list as long as every change goes through this method.
     */
    private fun setOtherFlowLayout(layout: MarkFlowLayout) {
        layout.removeAllViews()
        layout.addCheckableTags(
            checkedIndexes = null,
            texts = otherList,
            maxAll = true,
            maxOne = false,
            textSize = 12,
            textColor = R.color.primaryText.color(),
            background = R.drawable.sp_r4_66fcdc3f,
            paddingHorizontal = 7.dp,
            paddingVertical = 10.dp,
            bind = { view: CheckedTextView, _: Int ->
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    AppCompatResources.getDrawable(ac, R.drawable.icon_clear_333333_5_5),
                    null
                )
                view.compoundDrawablePadding = 6.dp
            },
            onTagClick = { _: CheckedTextView, index: Int ->
                otherList.removeAt(index)
                setOtherFlowLayout(layout)
            }
        )
        viewModel.editCar.customOptions = ArrayList(otherList)
    }

    /**
     * Shows either the saved link with a delete action, or the add and open-site actions; the add
     * pop writes its result into the draft, and delete sets it to an empty string.
     */
    private fun initCarfax(binding: PageCarPublishBinding) {
        val data = viewModel.editCar.carfaxLink
        if (data.isNotEmpty()) {
            visible(binding.tvCarfaxUrl, binding.tvDelete)
            gone(binding.tvAddCarfax, binding.tvGetCarfax)
            binding.tvCarfaxUrl.text = data
            viewModel.editCar.carfaxLink = data
        }
        binding.tvAddCarfax.onSafeClick {
            CarfaxCenterPop(ac) {
                visible(binding.tvCarfaxUrl, binding.tvDelete)
                gone(binding.tvAddCarfax, binding.tvGetCarfax)
                binding.tvCarfaxUrl.text = it
                viewModel.editCar.carfaxLink = it
            }.show()
        }
        binding.tvDelete.onSafeClick {
            gone(binding.tvCarfaxUrl, binding.tvDelete)
            visible(binding.tvAddCarfax, binding.tvGetCarfax)
            binding.tvCarfaxUrl.text = ""
            viewModel.editCar.carfaxLink = ""
        }
        binding.tvGetCarfax.onSafeClick {
            // Opens a fixed external page in the in-app browser; nothing from that page is read
            // back.
            UIUtils.openAppBrowser(ac, "https://www.carfax.ca/")
        }
    }

    /**
     * Shows the stored city's Chinese title by scanning every entry. The picker stays closed while
     * locations is empty, and a null id from it is stored as 0, which checkPublishValid rejects.
     */
    private fun initCity(binding: PageCarPublishBinding) {
        for (location in locations) {
            if (location.id == viewModel.editCar.cityId) {
                binding.carCity.setText(location.titleZh)
            }
        }
        binding.carCity.onSafeClick {
            if (locations.isEmpty()) {
                return@onSafeClick
            }
            CarLocationPop(ac, viewModel.editCar.cityId, locations, 0.6f) { id, titleZh ->
                viewModel.editCar.cityId = id ?: 0
                binding.carCity.setText(titleZh.orEmpty())
                binding.carCity.visibleWarning(false)
            }.show()
        }
    }

    /**
     * Sets the saved address before attaching the watcher so restoring a draft neither starts a
     * lookup nor clears the saved coordinate.
     */
    private fun initAddress(binding: PageCarPublishBinding) {
        binding.etAddress.setText(viewModel.editCar.address)
        binding.etAddress.addTextChangedListener(onAddressChange)
    }

    /**
     * Contact fields write into the draft as they change. The name, mail and WeChat watchers are
     * attached after their prefill, whereas the phone watcher is attached first, so a restored
     * phone number still passes through PhoneNumberFormatter and setAfterTextChanged.
     */
    private fun initContact(binding: PageCarPublishBinding) {
        binding.etName.setText(viewModel.editCar.contactName)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.editCar.contactName = s.toString()
                binding.etName.shapeBg.setStrokeColor(getNormalErrorColor(s.isNullOrEmpty()))
                binding.tvNameWarning.visibleOrGone(s.isNullOrEmpty())
            }
        })

        binding.etPhone.addTextChangedListener(PhoneNumberFormatter(binding.etPhone) {
            setAfterTextChanged(bind, it)
        })
        if (viewModel.editCar.contactPhone.isNotEmpty()) {
            binding.etPhone.setText(viewModel.editCar.contactPhone)
        }

        // Toggling isNotShowPhone changes which contact proof is required; when the phone becomes
        // visible again and is valid, the email and WeChat warnings are cleared at once.
        binding.ivPhoneCheckbox.setImageResource(if (viewModel.editCar.isNotShowPhone) R.drawable.checkbox_active_18_18 else R.drawable.checkbox_default)
        binding.llPhoneCheck.setOnClickListener {
            viewModel.editCar.isNotShowPhone = viewModel.editCar.isNotShowPhone.not()
            binding.ivPhoneCheckbox.setImageResource(if (viewModel.editCar.isNotShowPhone) R.drawable.checkbox_active_18_18 else R.drawable.checkbox_default)
            if (viewModel.editCar.isNotShowPhone.not() && checkPhoneValid(viewModel.editCar.contactPhone)) {
                binding.etMail.shapeBg.setStrokeColor(getNormalErrorColor(false))
                binding.etWechat.shapeBg.setStrokeColor(getNormalErrorColor(false))
                binding.tvPublishContactWarning.toGone()
            }
        }

        binding.etMail.setText(viewModel.editCar.email)
        binding.etMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.editCar.email = s.toString()
                // With the phone hidden, each email or WeChat edit checks again whether any
                // alternate contact is present.
                if (viewModel.editCar.isNotShowPhone) {
                    setEmailWeChat(binding)
                    binding.tvPublishContactWarning.visibleOrGone(isEmailWeChatEmpty())
                }
            }
        })

        binding.etWechat.setText(viewModel.editCar.wechatNo)
        binding.etWechat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.editCar.wechatNo = s.toString()
                if (viewModel.editCar.isNotShowPhone) {
                    setEmailWeChat(binding)
                    binding.tvPublishContactWarning.visibleOrGone(isEmailWeChatEmpty())
                }
            }
        })

        // The QR picker goes through the same image permission check as the photos and video.
        binding.llUploadQR.onSafeClick {
            permissionCheck {
                addQRImageView()
            }
        }
    }

    /**
     * Phone callback: only an empty number gets the error border, while any number that
     * checkPhoneValid rejects shows the warning text; a valid number that is shown also clears the
     * alternate-contact errors.
     */
    private fun setAfterTextChanged(binding: PageCarPublishBinding, it: String) {
        viewModel.editCar.contactPhone = it
        binding.etPhone.shapeBg.setStrokeColor(getNormalErrorColor(it.isEmpty()))
        binding.tvContactPhoneWarning.visibleOrGone(checkPhoneValid(it).not())
        if (viewModel.editCar.isNotShowPhone.not() && checkPhoneValid(it)) {
            binding.etMail.shapeBg.setStrokeColor(getNormalErrorColor(false))
            binding.etWechat.shapeBg.setStrokeColor(getNormalErrorColor(false))
            binding.tvPublishContactWarning.toGone()
        }
    }

    /**
     * 上传二维码
     * */
    private fun addQRImageView() {
        // Picks one image and uploads it with the QR source tag, with no upload popup. The row
        // shows loading first; success stores the uri, failure clears editCar.wechatQrCode, and
        // with the phone hidden a success also rechecks the email and WeChat borders.
        UIUtils.openGallery(
            ac,
            1,
            false,
            true,
            1024,
            1024,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.isNotEmpty()) {
                        setWeChatQrcodeLoading()
                        UploadImageHelper(
                            ac,
                            listOf(UploadImage(media = result[0])),
                            source = "auto-car-wechat-qrcode",
                            isShowPop = false,
                            onFinishedListener = { medias ->
                                setWeChatQrcodeSuccess(medias.firstOrNull()?.httpImage)
                                if (viewModel.editCar.isNotShowPhone) {
                                    setEmailWeChat(bind)
                                }
                            },
                            onFinishedFailedListener = {
                                setWeChatQrcodeFail()
                            },
                            viewModel = viewModel
                        ).startUpload()
                    }
                }

                override fun onCancel() {

                }
            }
        )
    }

    /**
     * Spins ivLoading one full turn per second, linearly around its centre, repeating until the
     * success or failure handler clears the animation.
     */
    private fun setWeChatQrcodeLoading() {
        bind.tvUploadQR.text = "上传中"
        visible(bind.ivLoading)
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.fillAfter = true
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Int.MAX_VALUE
        rotateAnimation.interpolator = LinearInterpolator()
        bind.ivLoading.startAnimation(rotateAnimation)
        bind.llUploadQR.shapeBg.setSolidColor(R.color.secondaryGrey.color())
        bind.llUploadQR.shapeBg.setStrokeColor(R.color.primaryGrey.color())
        bind.tvUploadQR.setTextColor(R.color.secondaryText.color())
    }

    /**
     * A null image stores an empty string, which isEmailWeChatEmpty treats as having no QR code.
     */
    private fun setWeChatQrcodeSuccess(image: HttpImage?) {
        viewModel.editCar.wechatQrCode = image?.uri.orEmpty()
        gone(bind.ivLoading)
        bind.ivLoading.clearAnimation()
        bind.tvUploadQR.text = "已上传"
        bind.tvUploadQR.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.qrcode_upload_cancel, 0)
        bind.llUploadQR.shapeBg.setSolidColor(R.color.secondaryGrey.color())
        bind.llUploadQR.shapeBg.setStrokeColor(R.color.primaryGrey.color())
        bind.tvUploadQR.setTextColor(R.color.secondaryText.color())
    }

    private fun setWeChatQrcodeFail() {
        viewModel.editCar.wechatQrCode = ""
        gone(bind.ivLoading)
        bind.ivLoading.clearAnimation()
        bind.tvUploadQR.text = "上传失败, 重传"
        bind.tvUploadQR.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        bind.llUploadQR.shapeBg.setSolidColor(R.color.background.color())
        bind.llUploadQR.shapeBg.setStrokeColor(R.color.warning.color())
        bind.tvUploadQR.setTextColor(R.color.warning.color())
    }

    /**
     * Both fields share one border state because either one can satisfy the alternate-contact
     * rule.
     */
    private fun setEmailWeChat(binding: PageCarPublishBinding) {
        binding.etMail.shapeBg.setStrokeColor(getNormalErrorColor(isEmailWeChatEmpty()))
        binding.etWechat.shapeBg.setStrokeColor(getNormalErrorColor(isEmailWeChatEmpty()))
    }

    /**
     * True when no usable alternate contact exists: the email is empty or fails checkEmailValid,
     * and both the WeChat id and the QR uri are empty. Example: email 'abc' fails the check,
     * WeChat empty, no QR gives true; adding WeChat 'x' gives false.
     */
    private fun isEmailWeChatEmpty(): Boolean {
        return ((viewModel.editCar.email.isEmpty()) || (viewModel.editCar.email.isNotEmpty() && !checkEmailValid(viewModel.editCar.email))) &&
                viewModel.editCar.wechatNo.isEmpty() &&
                viewModel.editCar.wechatQrCode.isEmpty()
    }

    /**
     * Same pattern as mileage: the formatted text is parsed through getPriceStr into an Int or
     * null, and the warning shows only while the field is empty.
     */
    private fun initSalePrice(binding: PageCarPublishBinding) {
        binding.etPrice.setEditFormatListener()
        viewModel.editCar.price?.toInt()?.let {
            binding.etPrice.setText(it.toString())
        }
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.editCar.price = binding.etPrice.getPriceStr().toIntOrNull()
                binding.tvPriceWarning.visibleOrGone(s.isNullOrEmpty())
                binding.clPrice.shapeBg.setStrokeColor(getNormalErrorColor(s.isNullOrEmpty()))
            }
        })
    }

    /**
     * The policy row toggles acceptance. Unticking is immediate, but ticking requires confirming
     * the agreement dialog, whose text is fetched on first use and then kept; a failed fetch
     * leaves the box unticked and shows no dialog.
     */
    private fun initPublish(binding: PageCarPublishBinding) {
        binding.llPublishPolicy.onSafeClick {
            if (policyReaded) {
                policyReaded = false
                binding.ivPublishCheckbox.setImageResource(R.drawable.checkbox_default)
            } else {
                if (agreementConfirm == null) {
                    viewModel.getAgreement().observe(ac) {
                        if (it.success) {
                            agreementConfirm = PopSecondhandAgreementConfirm(ac,
                                "用户使用协议", it.model.agreement
                            ).setOkClickListener {
                                policyReaded = true
                                binding.ivPublishCheckbox.setImageResource(R.drawable.checkbox_active_18_18)
                            }
                            agreementConfirm?.show()
                        }
                    }
                } else {
                    agreementConfirm?.show()
                }
            }
        }

        // Publishing chain: reject an unchanged draft, drop input focus, validate, verify the
        // phone when needed, show the waiting dialog, resolve a coordinate, then submit. On
        // success the toast's dismissal triggers setPublishResult; on failure the first server
        // error is toasted, and an empty error list shows nothing.
        binding.btnPublish.onSafeClick {
            // Compares the serialized draft with the snapshot taken when the edit copy loaded, so
            // an edit that changed nothing is refused before any validation runs.
            if (viewModel.editCar.toJson() == viewModel.editBeforeJson) {
                PopToast(ac, "请修改后再提交").show()
                return@onSafeClick
            }
            clearInputFocus()
            if (binding.checkPublishValid() == false) {
                return@onSafeClick
            }
            publishWithCheck {
                viewModel.defUI.showWaiting.postValue("加载中")
                getCoordinate {
                    viewModel.publishCar().observe(ac) {
                        viewModel.defUI.dismissWaiting.call()
                        if (it.success) {
                            PopToast(ac, if (viewModel.isEdit()) "更新成功" else "发布成功").setDialogDismissListener {
                                setPublishResult(it.model)
                            }.show()
                        } else {
                            var s = it.errorList.firstOrNull() ?: ""
                            if (s.isNotEmpty()) {
                                PopToast(ac, s).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills editCar.coordinate before submitting. Dealer posts and drafts that already hold a
     * coordinate from a chosen suggestion skip the lookup; otherwise the address plus the city
     * text is searched, the first hit's detail gives 'latitude,longitude', and a failure at either
     * request falls back to the fixed coordinate below. Each branch ends by calling function.
     */
    private fun getCoordinate(function: () -> Unit) {
        if (viewModel.isDealer()) {
            function()
            return
        }
        else if (viewModel.editCar.coordinate.isNotEmpty()) {
            function()
            return
        }
        viewModel.loadCompleteList(viewModel.editCar.address, bind.carCity.text).observe(ac) {
            if (it.success) {
                viewModel.getCompleteDetail(it.model.firstOrNull()?.id.orEmpty()).observe(ac) {
                    if (it.success) {
                        val json = it.model.get("data").getObj()
                        val detail = PlaceDetail()
                        detail.parseJson(json)
                        viewModel.editCar.coordinate = "${detail.latitude},${detail.longitude}"
                        function()
                    } else {
                        viewModel.editCar.coordinate = "43.725811,-79.390297"
                        function()
                    }
                }
            } else {
                viewModel.editCar.coordinate = "43.725811,-79.390297"
                function()
            }
        }
    }

    /**
     * After a successful post, a new listing builds a title from year, make and model (year 2018,
     * make A, model B gives '2018 A B'), deletes the saved draft and opens CarPublishSuccessAc
     * with the new id; edits skip that. Both cases post MessageEvent(23) on EventBus and finish.
     */
    private fun setPublishResult(result: CarPublishResult) {
        if (!viewModel.isEdit()) {
            var text = viewModel.editCar.year.toString() + " " + bind.carMake.text + " " + bind.carModel.text
            SPUtil.remove(ac, carCache)
            // Resetting the draft matters because onPause runs after finish and would otherwise
            // save the car that was just published back as a draft.
            viewModel.editCar = EditCar()
            CarPublishSuccessAc.start(ac, result.id, text, true)
        }
        EventBus.getDefault().post(MessageEvent(23))
        finish()
    }

    /**
     * Checks every required field for the current listing kind, updating each warning as it goes,
     * and records pass or fail per view. mutableMapOf keeps insertion order, so the loop focuses
     * the first failing view in form order. If everything passes but the agreement is not
     * accepted, the policy row is clicked to open it and the check fails.
     */
    private fun PageCarPublishBinding.checkPublishValid(): Boolean {
        val checkList = mutableMapOf<View, Boolean>()
        var result = true
        viewModel.editCar.apply {
            val empty = photos.isNullOrEmpty()
            tvPublishUpimageWarning.visibleOrGone(empty)
            checkList[llPublish] = !empty
            // red_ff is the normal border here, matching the reset in initPhotos.
            llPublish.shapeBg.setStrokeColor(if (empty) R.color.warning.color() else R.color.red_ff.color())

            val makeIdError = makeId == 0
            carMake.visibleWarning(makeIdError)
            checkList[carMake] = !makeIdError

            val modelIdError = modelId == 0
            carModel.visibleWarning(modelIdError)
            checkList[carModel] = !modelIdError

            val yearError = year == 0
            carYear.visibleWarning(yearError)
            checkList[carYear] = !yearError

            // Only null counts as missing mileage, so a mileage of 0 passes.
            val mileageError = mileage == null
            checkList[llKilometers] = !mileageError
            etKilometers.shapeBg.setStrokeColor(getNormalErrorColor(mileage == null))
            tvKilometersWarning.visibleOrGone(mileage == null)

            // bodyTypeId is nullable, so both null and 0 mean unset.
            val bodyTypeIdError = bodyTypeId == 0 || bodyTypeId == null
            carBodyType.visibleWarning(bodyTypeIdError)
            checkList[carBodyType] = !bodyTypeIdError

            val drivetrainIdError = drivetrainId == 0
            carDrivetrain.visibleWarning(drivetrainIdError)
            checkList[carDrivetrain] = !drivetrainIdError

            // Fails only when the transmission config is empty, because setTransmissionFlowLayout
            // writes the first option into the draft otherwise.
            val transmissionIdError = transmissionId == 0
            tvTransmissionWarning.visibleOrGone(transmissionIdError)
            checkList[llTransmission] = !transmissionIdError

            val colorIdError = colorId == 0
            carColour.visibleWarning(colorIdError)
            checkList[carColour] = !colorIdError

            val fuelTypeIdError = fuelTypeId == 0
            carFuelType.visibleWarning(fuelTypeIdError)
            checkList[carFuelType] = !fuelTypeIdError

            val doorsNumberError = doorsNumber == 0
            carFNOofDoors.visibleWarning(doorsNumberError)
            checkList[carFNOofDoors] = !doorsNumberError

            val descriptionError = description.isEmpty()
            etEnterDesc.shapeBg.setStrokeColor(getNormalErrorColor(descriptionError))
            tvDescWarning.visibleOrGone(descriptionError)
            checkList[llCarDesc] = !descriptionError

            // The listing kinds check price in different places: the default form uses its own
            // price field, new cars use the new-car view's price plus the test-drive choice, and
            // leases treat price as the monthly payment.
            if (viewModel.isCar()) {
                val priceError = price == null
                clPrice.shapeBg.setStrokeColor(getNormalErrorColor(priceError))
                tvPriceWarning.visibleOrGone(priceError)
                checkList[clPrice] = !priceError
            }

            if (viewModel.isNewCar()) {
                val priceError = price == null
                carNewView.priceWarning(priceError)
                checkList[carNewView.cpiNewPrice] = !priceError

                val testDriveError = isTestDrive == null
                carNewView.driveWarning(testDriveError)
                checkList[carNewView.testDrive] = !testDriveError
            }

            if (viewModel.isLease()) {
                // Shadows the outer view with its inner binding so the checks below reach the
                // lease form's own widgets.
                val carLeaseView = carLeaseView.bind

                val downPaymentError = downPayment == null
                carLeaseView.cpiOriginalDownPayment.visibleWarning(downPaymentError)
                checkList[carLeaseView.cpiOriginalDownPayment] = !downPaymentError

                val takeoverFeeError = takeoverFee == null
                carLeaseView.tvTakeoverWarning.visibleOrGone(takeoverFeeError)
                carLeaseView.clTakeOverPrice.shapeBg.setStrokeColor(getNormalErrorColor(takeoverFeeError))
                checkList[carLeaseView.clTakeOverPrice] = !takeoverFeeError

                // In a lease draft, price is the field that holds the monthly payment.
                val monthlyPaymentError = price == null
                carLeaseView.cpiMonthlyPayment.visibleWarning(monthlyPaymentError)
                checkList[carLeaseView.cpiMonthlyPayment] = !monthlyPaymentError

                val buyOutError = buyOut == null
                carLeaseView.cpiPurchaseOption.visibleWarning(buyOutError)
                checkList[carLeaseView.cpiPurchaseOption] = !buyOutError

                val securityDepositsError = securityDeposits == null
                carLeaseView.cpiSecurityDeposits.visibleWarning(securityDepositsError)
                checkList[carLeaseView.cpiSecurityDeposits] = !securityDepositsError

                val transferIdError = transferId == null
                carLeaseView.tvTransferFeeWarning.visibleOrGone(transferIdError)
                checkList[carLeaseView.clTransferFeeTitle] = !transferIdError

                val receiveAtError = receiveAt.isEmpty()
                carLeaseView.tvLeaseStartDateWarning.visibleOrGone(receiveAtError)
                carLeaseView.tvLeaseStartDate.shapeBg.setStrokeColor(getNormalErrorColor(receiveAtError))
                checkList[carLeaseView.clLeaseStartDate] = !receiveAtError

                val expiresAtError = expiresAt.isEmpty()
                carLeaseView.tvLeaseExpiryDateWarning.visibleOrGone(expiresAtError)
                carLeaseView.tvLeaseExpiryDate.shapeBg.setStrokeColor(getNormalErrorColor(expiresAtError))
                checkList[carLeaseView.clLeaseExpiryDate] = !expiresAtError

                val leftMileageError = leftMileage == null
                carLeaseView.tvKilometersWarning.visibleOrGone(leftMileageError)
                carLeaseView.clKilometers.shapeBg.setStrokeColor(getNormalErrorColor(leftMileageError))
                checkList[carLeaseView.clKilometers] = !leftMileageError

                val isTireInsuranceError = isTireInsurance == null
                carLeaseView.tvRimTireInsuranceWarning.visibleOrGone(isTireInsuranceError)
                checkList[carLeaseView.llRimTireInsurance] = !isTireInsuranceError

                val isInsuranceError = isInsurance == null
                carLeaseView.tvWearcareWarning.visibleOrGone(isInsuranceError)
                checkList[carLeaseView.llWearcareWarning] = !isInsuranceError

                val identityError = identity == null
                carLeaseView.carIdentity.visibleWarning(identityError)
                checkList[carLeaseView.carIdentity] = !identityError
            }

            // Dealer posts need only a salesperson; other posts need a city, a name and a valid
            // phone, plus an alternate contact when the phone is hidden.
            if (viewModel.isDealer()) {
                /**经销商*/
                val error = salespersonId == 0
                tvDealerInfoWarning.visibleOrGone(error)
                checkList[dealInfoView] = !error
            } else {
                val cityIdError = cityId == 0
                carCity.visibleWarning(cityIdError)
                checkList[carCity] = !cityIdError

                val nameError = contactName.isEmpty()
                tvNameWarning.visibleOrGone(nameError)
                etName.shapeBg.setStrokeColor(getNormalErrorColor(nameError))
                checkList[llName] = !nameError

                val phoneError = checkPhoneValid(contactPhone).not()
                tvContactPhoneWarning.visibleOrGone(phoneError)
                etPhone.shapeBg.setStrokeColor(getNormalErrorColor(phoneError))
                checkList[llPhone] = !phoneError

                if (viewModel.editCar.isNotShowPhone) {
                    setEmailWeChat(this@checkPublishValid)
                    tvPublishContactWarning.visibleOrGone(isEmailWeChatEmpty())
                    checkList[llWechat] = !isEmailWeChatEmpty()
                }
            }
        }
        // Stops at the first failure so only one view takes focus.
        for (item in checkList) {
            if (item.value.not()) {
                item.key.getFocus()
                result = false
                break
            }
        }
        // Opens the agreement instead of only failing, because acceptance can only be set through
        // the policy row's click handler.
        if (result && !policyReaded) {
            llPublishPolicy.performClick()
            result = false
        }
        setTopSpace(this)
        return result
    }

    /**
     * Makes the target focusable before requesting focus so rows that are not inputs, such as
     * plain layouts, can take it as well.
     */
    private fun View.getFocus() {
        clearFocus()
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }

    /**
     * Hides the keyboard and moves focus to the root container so no input keeps focus while
     * validation focuses the first invalid field.
     */
    private fun clearInputFocus() {
        UIUtil.hideKeyboard(currentFocus)
        bind.clContent.clearFocus()
        bind.rootParentView.requestFocus()
    }

    /**
     * Edits and dealer posts publish directly; new non-dealer posts go through phone verification
     * first.
     */
    private fun publishWithCheck(function: () -> Unit) {
        if (viewModel.isEdit()) {
            function()
        } else if (viewModel.isDealer()) {
            function()
        } else {
            phoneCheckWithResult(function)
        }
    }

    /**
     * Sends the contact phone to CarPhoneVerifyAc and continues only on an OK result with data,
     * storing the returned authCode and uuid in the view model for publishCar; any other result
     * stops the chain before the waiting dialog appears.
     */
    private fun phoneCheckWithResult(function: () -> Unit) {
        val intent = Intent(ac, CarPhoneVerifyAc::class.java)
        intent.putExtra("phone", viewModel.editCar.contactPhone)
        ActivityResult(ac).startForResult(intent, 110) { _, resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null) {
                viewModel.verifyAuthCode = data.getStringExtra("authCode").orEmpty()
                viewModel.verifyUuid = data.getStringExtra("uuid").orEmpty()
                function()
            }
        }
    }

    /**
     * Runs function once the image permission set from UIUtils is granted; any other result shows
     * a dialog whose OK button opens the app settings.
     */
    private fun permissionCheck(function: () -> Unit) {
        Permissions(this).request(UIUtils.getImagePermission()).observe(this) {
            if (it is PermissionResult.Grant) {
                function()
            } else {
                PopConfirm(this, "开启相册权限", getString(R.string.permission_fail)).setOkButtonText("去设置").setCancelButtonText("取消").setOkBtnColor(R.color.secondreportyellow).setOkBtnTextColor(R.color.primaryText)
                    .setOkClickListener { UIUtil.openAppSettingIntent(this) }
                    .show()
            }
        }
    }

    /**
     * Debounces address typing: each change cancels the pending lookup and the view model's
     * running place search, clears the coordinate so an outdated one is never submitted, and
     * schedules the lookup 300 ms later. Typing 'Main St' quickly therefore makes one request, 300
     * ms after the last key.
     */
    private fun getStreetAddress() {
        handler.removeCallbacks(runnable)
        viewModel.placeListJob?.cancel()
        viewModel.editCar.coordinate = ""
        handler.postDelayed(runnable, 300)
    }

    /**
     * Runs the debounced lookup. A non-empty field is saved as the address and searched; the
     * reply's 'data' array is parsed into AreaPlace items, and an empty, unparsable or failed
     * result hides the suggestions. An empty field clears the address, cancels the search and
     * hides them.
     */
    private val runnable = Runnable {
        if (bind.etAddress.text.isNullOrEmpty().not()) {
            viewModel.editCar.address = bind.etAddress.text.toString()
            viewModel.getCompleteList(bind.etAddress.text.toString()).observe(ac) {
                if (it.success) {
                    val list = it.model.get("data")?.let {
                        try {
                            Gsons.inst.fromJson<ArrayList<AreaPlace>>(
                                it.toString(),
                                object : TypeToken<ArrayList<AreaPlace>>() {}.type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    if (list.isNullOrEmpty()) {
                        clearAutocomplete()
                    } else {
                        listAdapter.setList(list)
                        showPw()
                    }
                } else {
                    clearAutocomplete()
                }
            }
        } else {
            viewModel.editCar.address = ""
            viewModel.placeListJob?.cancel()
            clearAutocomplete()
        }
    }

    /**
     * The suggestion view is inflated once and kept inside locationPop; later calls only
     * reposition and show it 40 dp below the address row's current window y. Choosing a suggestion
     * loads its detail, writes the text with the watcher detached so no new lookup starts and the
     * coordinate is not cleared, then stores 'latitude,longitude' and hides the popup.
     */
    private fun showPw() {
        if (bind.locationPop.childCount == 0) {
            val view = View.inflate(ac, R.layout.select_area_pop, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            val parentView: LinearLayout = view.findViewById(R.id.parentView)
            parentView.widthAndHeight(getDeviceWidth() - 32.dp, 0)
            parentView.drawShadow(shadowColor = "#cccccc".parseColor())
            recyclerView.bind(listAdapter, { _, item, _, _ ->
                if (item is AreaPlace) {
                    viewModel.getCompleteDetail(item.id.orEmpty()).observe(ac) { b ->
                        if (b.success) {
                            val json = b.model.get("data").getObj()
                            val detail = PlaceDetail()
                            detail.parseJson(json)
                            bind.etAddress.removeTextChangedListener(onAddressChange)
                            bind.etAddress.setText(item.text)
                            viewModel.editCar.address = item.text.orEmpty()
                            bind.etAddress.setSelection(item.text.orEmpty().length)
                            viewModel.editCar.coordinate = "${detail.latitude},${detail.longitude}"
                            bind.etAddress.addTextChangedListener(onAddressChange)
                            gone(bind.locationPop)
                        }
                    }
                }
            })
            bind.locationPop.addView(view)
        }
        val lastViewLocation = IntArray(2)
        bind.llAddress.getLocationInWindow(lastViewLocation)
        bind.locationPop.margin(top = lastViewLocation[1] + 40.dp)
        visible(bind.locationPop)
    }

    private fun clearAutocomplete() {
        gone(bind.locationPop)
    }

    /**
     * Saves the unsent draft for this listing kind on every pause; edits are never cached locally.
     */
    override fun onPause() {
        super.onPause()
        if (!viewModel.isEdit()) {
            SPUtil.put(ac, carCache, viewModel.editCar.toJson())
        }
    }

    /**
     * While the video is still uploading, leaving needs confirmation, and the dialog warns that
     * leaving stops the upload; otherwise back behaves normally.
     */
    override fun onBackPressed() {
        if (bind.statusView.isUploading) {
            PopConfirm(ac, "是否停止视频上传？", "视频正在上传中，离开本页面视频将停止上传。").setOkButtonText("停止上传")
                .setCancelButtonText("取消").setOkBtnColor(R.color.secondreportyellow).setOkBtnTextColor(R.color.primaryText)
                .setOkClickListener {
                    super.onBackPressed()
                }.show()
            return
        }
        super.onBackPressed()
    }

    /**
     * Adapter for the address suggestions; every item is rendered with CarSelectAreaCell.
     */
    class ListAdapter : BaseCellAdapter(arrayOf<BaseCell<*, *>>(CarSelectAreaCell()))
}
