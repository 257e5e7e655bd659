/*
 * Edits a store's function settings (cuisine category, business hours, takeout platforms,
 * reservation link, contact phone and address) and saves them. The settings travel in as a JSON
 * extra and are decoded into viewModel.body, which every field listener then writes back into. A
 * FoodConfig is taken from a SharedPreferences cache or fetched once, and it supplies the choices
 * shown in the form. Typing an address runs a debounced autocomplete, and picking a suggestion
 * sets both the address and the coordinate. Confirm checks the required fields, looks up a
 * coordinate if none is set, then saves, posts MessageEvent(41) and finishes.
 */
package com.torlenor.news.ui.controller.merchant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.torlenor.home.common.util.obj
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.pop.PopWaiting
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageFunctionSettingBinding
import com.torlenor.news.ui.controller.car.PhoneNumberFormatter
import com.torlenor.news.ui.controller.car.cell.CarSelectAreaCell
import com.torlenor.news.ui.controller.car.model.AreaPlace
import com.torlenor.news.ui.controller.car.model.BusinessHour
import com.torlenor.news.ui.controller.car.model.PlaceDetail
import com.torlenor.news.ui.controller.merchant.cell.FuncSettingServiceCell
import com.torlenor.news.ui.controller.merchant.model.FoodConfig
import com.torlenor.news.ui.controller.merchant.model.FuncSettingService
import com.torlenor.news.ui.controller.merchant.model.FunctionSetBody
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.deviceWidth
import org.greenrobot.eventbus.EventBus

/**
 * viewModel.body is the one mutable state of this screen. Each input's listener writes into it,
 * and the confirm handler reads only it, never the views.
 */
class FunctionSettingAc : BaseAc<PageFunctionSettingBinding, FunctionSettingVm>() {

    companion object {

        const val FUNCTION_SET_BODY = "function_set_body"
        const val ID = "id"
        /**
         * SharedPreferences key for the cached FoodConfig JSON. Once a value parses, it is reused
         * on every later open, and the network is only asked when nothing is cached or the cached
         * text fails to parse.
         */
        const val KEY = "func-set"
        /**
         * The body is passed as a JSON string and decoded in initViews. A null id is stored as a
         * null extra, so getIntExtra falls back to 0 and storeId becomes 0.
         */
        fun start(context: Context, id: Int?, body: FunctionSetBody? = null) {
            val intent = Intent(context, FunctionSettingAc::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(FUNCTION_SET_BODY, body.toJson())
            context.startActivity(intent, null)
        }
    }

    /**
     * Holds the takeout platform rows. It is only touched on the main thread, so the thread-unsafe
     * lazy is enough here.
     */
    val adapter by threadUnsafeLazy { ListAdapter() }
    /**
     * Holds the address autocomplete suggestions shown in the locationPop overlay.
     */
    private val locationAdapter by lazy { LocationAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing id extra gives storeId 0.
        viewModel.storeId = intent.getIntExtra(ID, 0)
        // A missing extra or JSON that fails to parse both end in an empty FunctionSetBody, so the
        // screen always has a body to edit.
        val body = intent.getStringExtra(FUNCTION_SET_BODY)?.let {
            try {
                Gsons.inst.fromJson(it, FunctionSetBody::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: FunctionSetBody()
        // Both lists are made non-null before any listener runs. Otherwise onServiceClick's ?.add
        // would do nothing silently, and validation would reject an empty schedule the user could
        // never fill.
        if (body.businessHours == null) {
            body.businessHours = ArrayList()
        }
        if (body.takeoutPlatforms == null) {
            body.takeoutPlatforms = ArrayList()
        }
        viewModel.body = body
        bind.titleBar.titleTvTitle.text = "功能设置"
        bind.titleBar.titleVDiv.toGone()
        setNavigationPaddingBottom(bind.rootView)
        bind.serviceList.bind(adapter)
        // Use the cached config when present, otherwise load it and cache it
        val config = SPUtil.getString(ac, KEY, "")?.let {
            try {
                Gsons.inst.fromJson(it, FoodConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (config != null) {
            bind.scrollView.toVisible()
            setDataToView(config)
        } else {
            // Only a successful result shows the form, so after a failed load the scroll view
            // stays hidden and nothing can be edited or saved.
            viewModel.getConfig().observe(ac) {
                if (it.success) {
                    val model = it.model as FoodConfig
                    SPUtil.put(ac, KEY, model.toJson())
                    bind.scrollView.toVisible()
                    setDataToView(model)
                }
            }
        }
        // The checks run in a fixed order, and the first one that fails shows a toast naming that
        // field and stops the save.
        bind.tvConfirm.onSafeClick {
            viewModel.body?.apply {
                if (cuisines == null) {
                    PopToast(ac, "请选择分类").show()
                    return@onSafeClick
                }
                // Fails when there are no entries at all, or when any single entry reports
                // isEmpty(), so one half-filled day blocks the whole save.
                if (businessHours.isNullOrEmpty() || businessHours!!.any { it.isEmpty() }) {
                    PopToast(ac, "请填写营业时间").show()
                    return@onSafeClick
                }
                if (appointmentLink.isNullOrEmpty()) {
                    PopToast(ac, "请填写订桌服务链接").show()
                    return@onSafeClick
                }
                if (contactPhone.isNullOrEmpty()) {
                    PopToast(ac, "请填写联系电话").show()
                    return@onSafeClick
                }
                if (address.isNullOrEmpty()) {
                    PopToast(ac, "请填写地址").show()
                    return@onSafeClick
                }
                // Without a coordinate, resolve the typed address to its first match before saving
                if (viewModel.body?.coordinate == null) {
                    val pw = PopWaiting(ac, "加载中")
                    pw.show()
                    // The waiting dialog stays up through both lookups and the save, and every
                    // exit path must dismiss it.
                    viewModel.getCompleteList(address ?: "").observe(ac) {
                        val list = it.model.get("data")?.let { d ->
                            try {
                                Gsons.inst.fromJson<java.util.ArrayList<AreaPlace>>(
                                    d.toString(),
                                    object : TypeToken<java.util.ArrayList<AreaPlace>>() {}.type
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                        // Only the first suggestion is used. For example, if the typed text
                        // matches three places, the first one's id decides the stored address and
                        // coordinate.
                        val firstId = list?.firstOrNull()?.id ?: ""
                        if (firstId.isNotEmpty()) {
                            viewModel.getCompleteDetail(firstId).observe(ac) { info ->
                                if (!info.success) {
                                    pw.dismiss()
                                    return@observe
                                }
                                val json = info.model
                                val detail = PlaceDetail()
                                detail.parseJson(json.get("data").obj)
                                // The typed address is replaced by the place's own text before
                                // saving.
                                viewModel.body?.address = detail.text
                                val lng = detail.longitude
                                val lat = detail.latitude
                                // A latitude or longitude of exactly 0.0 counts as missing. The
                                // coordinate then stays null, but the save below still goes ahead.
                                if (lat != 0.0 && lng != 0.0) {
                                    viewModel.body?.coordinate = "$lat,$lng"
                                }
                                viewModel.putMenuSet(false).observe(ac) {
                                    pw.dismiss()
                                    if (it.success) {
                                        // The event is posted and the activity finished only after
                                        // the success toast is dismissed, not when the response
                                        // arrives.
                                        PopToast(ac, "保存成功").setDialogDismissListener {
                                            EventBus.getDefault()
                                                .post(MessageEvent(41))
                                            finish()
                                        }.show()
                                    }
                                }

                            }
                        } else {
                            pw.dismiss()
                            PopToast(ac, "请输入正确的地址").show()
                        }
                    }
                } else {
                    // Here the coordinate is already set, either by an autocomplete pick or by a
                    // value passed in with the body, so the save is sent directly without a
                    // waiting dialog.
                    viewModel.putMenuSet().observe(ac) {
                        if (it.success) {
                            PopToast(ac, "保存成功").setDialogDismissListener {
                                EventBus.getDefault().post(MessageEvent(41))
                                finish()
                            }.show()
                        }
                    }
                }
            }
        }
    }

    private fun setDataToView(config: FoodConfig) {
        bind.sbvBusiness.setBusinessData(
            viewModel.body?.businessHours ?: emptyList(),
            config.businessWeekdays
        )
        // Each callback rebuilds the whole businessHours list from the view's current entries
        // instead of patching it. A null start or end date is stored as an empty string.
        bind.sbvBusiness.clickResult = {
            val businessHours = ArrayList<BusinessHour>()
            it.forEach { business ->
                val businessHour = BusinessHour()
                businessHour.id = business.id
                businessHour.status = business.enableBusiness
                businessHour.beginAt = business.startDate ?: ""
                businessHour.endAt = business.endDate ?: ""
                businessHours.add(businessHour)
            }
            viewModel.body?.businessHours = ArrayList(businessHours)
        }
        // A platform starts selected when its id is in body.takeoutPlatforms, which keeps the
        // checkmarks in step with the list that onServiceClick later edits.
        config.takeoutPlatforms.forEach {
            it.isSelected = viewModel.body?.takeoutPlatforms?.contains(it.id) == true
        }
        adapter.setList(config.takeoutPlatforms)
        setType(config)
        // The text is set before the watcher is attached, so filling the field does not count as
        // an edit.
        bind.etReservationTitle.setText(viewModel.body?.appointmentLink)
        bind.etReservationTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.body?.appointmentLink = s.toString()
            }
        })
        // This watcher is attached before setText, so the initial fill goes through the formatter
        // and writes the formatted value back into contactPhone.
        bind.etContactPhone.addTextChangedListener(
            PhoneNumberFormatter(bind.etContactPhone) {
                viewModel.body?.contactPhone = it
            })
        bind.etContactPhone.setText(viewModel.body?.contactPhone)
        // The address is filled before either watcher is attached. Attaching them first would
        // start a lookup on open and clear a coordinate that came in with the body.
        bind.etAddress.setText(viewModel.body?.address)
        bind.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.body?.address = s.toString()
            }
        })
        // Both watchers fire on each edit: the first one stores the text, and this one schedules a
        // lookup and clears the coordinate.
        bind.etAddress.addTextChangedListener(onAddressChange)
    }

    private fun setType(config: FoodConfig) {
        // Shows the name of the cuisine whose id matches body.cuisines, or no text when none
        // matches.
        bind.tvType.text =
            config.cuisines.firstOrNull { it.id == viewModel.body?.cuisines?.toInt() }?.name
        bind.tvType.onSafeClick {
            val cuisines = config.cuisines
            if (cuisines.isNotEmpty()) {
                cuisines.forEach {
                    // The selection flags are re-derived from body before each popup opens, so
                    // marks left over from an earlier pick never linger.
                    it.isSelected = it.id == viewModel.body?.cuisines?.toInt()
                }
                FuncTypeBottomPop(ac, cuisines) {
                    // Keeps exactly one cuisine marked, namely the one just picked.
                    cuisines.forEach { mark ->
                        mark.isSelected = mark.id == it.id
                    }
                    viewModel.body?.cuisines = it.id
                    bind.tvType.text = it.name
                }.show()
            } else {
                PopToast(ac, "暂无可选分类").show()
            }
        }
    }

    /**
     * Runs the lookup after the debounce delay. Empty text clears the address, cancels any running
     * search and hides the popup. Otherwise the suggestions are fetched, and the popup appears
     * only for a non-empty list that parses, while any failure hides it.
     */
    private val runnable = Runnable {
        val text = bind.etAddress.text
        if (text.isNullOrEmpty()) {
            viewModel.body?.address = ""
            viewModel.placeListJob?.cancel()
            clearAutocomplete()
        } else {
            viewModel.body?.address = text.toString()
            val data = viewModel.getCompleteList(text.toString())
            data.observe(ac) {
                if (it.success) {
                    val json = it.model.get("data")
                    val list = json?.let {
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
                    if (!list.isNullOrEmpty()) {
                        locationAdapter.setList(list)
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
     * Bound to the main looper, so the runnable can touch views directly.
     */
    private val handler by lazy { Handler(mainLooper) }
    /**
     * Kept as a field so that showPw can detach it while writing a picked address and attach it
     * again afterwards.
     */
    private val onAddressChange = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            getStreetAddress()
        }

    }

    private fun clearAutocomplete() {
        bind.locationPop.gone()
    }

    // Debounces address lookups while the user is typing
    private fun getStreetAddress() {
        // Each keystroke drops the pending lookup and starts the 300 ms wait again. For example,
        // typing three characters 100 ms apart runs one lookup, 300 ms after the last character.
        handler.removeCallbacks(runnable)
        viewModel.placeListJob?.cancel()
        // Any edit invalidates the coordinate, so confirm must look one up again unless a
        // suggestion is picked.
        viewModel.body?.coordinate = null
        handler.postDelayed(runnable, 300)
    }

    private fun showPw() {
        // The popup view is inflated and bound only once, and later calls just show it again with
        // the adapter's new list.
        if (bind.locationPop.childCount == 0) {
            val v = View.inflate(ac, R.layout.select_area_pop, null)
            val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
            val parentView = v.findViewById<LinearLayout>(R.id.parentView)
            // The width is the screen width minus 32 dp.
            parentView.widthAndHeight(deviceWidth - 32.dp, 0)
            parentView.drawShadow(shadowColor = parseColor("#cccccc"))
            recyclerView.bind(locationAdapter, { _, o, _, _ ->
                o?.apply {
                    if (this is AreaPlace) {
                        val id = this.id
                        viewModel.getCompleteDetail(id ?: "").observe(ac) {
                            if (it.success) {
                                val obj = it.model.get("data").obj
                                val detail = PlaceDetail()
                                detail.parseJson(obj)
                                // The watcher is detached so that this setText does not start
                                // another lookup and clear the coordinate set just below.
                                bind.etAddress.removeTextChangedListener(onAddressChange)
                                // text here is the clicked AreaPlace's text, not the detail's.
                                bind.etAddress.setText(text)
                                viewModel.body?.address = text ?: ""
                                bind.etAddress.setSelection(text?.length ?: 0)
                                val lng = detail.longitude
                                val lat = detail.latitude
                                if (lat != 0.0 && lng != 0.0) {
                                    viewModel.body?.coordinate = "$lat,$lng"
                                }
                                bind.etAddress.addTextChangedListener(onAddressChange)
                                bind.locationPop.gone()
                            }
                        }
                    }
                }
            })
            bind.locationPop.addView(v)
        }
        bind.locationPop.visible()
        val location = intArrayOf(0, 0)
        bind.etAddress.getLocationInWindow(location)
        bind.scrollView.scrollTo(0, 930.dp)
    }

    fun onServiceClick(service: FuncSettingService, position: Int) {
        // The flag and the id list change together, so a second tap removes the same id that the
        // first tap added.
        service.isSelected = service.isSelected.not()
        if (service.isSelected) {
            viewModel.body?.takeoutPlatforms?.add(service.id)
        } else {
            viewModel.body?.takeoutPlatforms?.remove(service.id)
        }
        // Only the tapped row is redrawn.
        adapter.notifyItemChanged(position)
    }

    /**
     * An inner class, because its cell calls back into this activity's onServiceClick.
     */
    inner class ListAdapter :
        BaseCellAdapter(FuncSettingServiceCell(this@FunctionSettingAc::onServiceClick))

    class LocationAdapter : BaseCellAdapter(CarSelectAreaCell())
}
