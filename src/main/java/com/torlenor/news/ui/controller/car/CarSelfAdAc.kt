/*
 * Shows a single advertising item for one listing, lets the user enter a quantity, and turns that
 * into a purchase request. The screen loads the available ads from the view model, keeps the first
 * ad on the view model, and fills the item row from that ad's first type and first price option.
 * The quantity field and the item row stay in sync: clearing the selection empties the field, and
 * typing selects the row again. Buying sends a CheckAd built from those first entries for server
 * checking. Only on success does it open the payment screen.
 */
package com.torlenor.news.ui.controller.car

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarSelfAdBinding
import com.torlenor.news.ui.controller.car.model.CheckAd
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * Registered as an ARouter route, so it can be opened by path as well as through start.
 */
@Route(path = "/news/autoSelfAdList")
class CarSelfAdAc : BaseAc<PageCarSelfAdBinding, CarSelfAdVm>() {
    companion object {
        @JvmField
        val ITEM_TITLE = "item_title"

        /**
         * The id goes in under "id" and the title under ITEM_TITLE. A null title is stored as null
         * and later read back as an empty string.
         */
        fun start(activity: Context, id: Int, itemTitle: String? = null) {
            val intent = Intent(activity, CarSelfAdAc::class.java)
            intent.putExtra("id", id)
            intent.putExtra(ITEM_TITLE, itemTitle)
            activity.startActivity(intent)
        }
    }

    /**
     * Filled by the ARouter injector from the "id" extra and left at 0 when the extra is absent.
     */
    @Autowired(name = "id")
    @JvmField
    var id = 0

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("广告项目")
        bind.titleBar.titleVDiv.toGone()
        // The view model takes its id straight from the intent, with 0 as the default, rather than
        // from the injected field.
        viewModel.id = intent.getIntExtra("id", 0)
        viewModel.itemTitle = intent.getStringExtra(ITEM_TITLE) ?: ""
        // The item row, bottom line and buy bar become visible only after a successful load. A
        // failed load leaves the loading view showing.
        viewModel.getAvailableAds().observe(ac){
            if(it.success){
                gone(bind.loadingView)
                visible(bind.llItem)
                visible(bind.bottomLine)
                visible(bind.llBottom)
                // Only the first ad is kept. An empty or null list leaves ad null, and buying then
                // does nothing.
                viewModel.ad =  it.model?.firstOrNull()
                val itemType = viewModel.ad?.availableAdTypes?.firstOrNull()
                if (itemType != null) {
                    val price = itemType.priceOptions.firstOrNull()
                    bind.tvItemTitle.text = itemType.title
                    // With a price of 5 and a unit label of "day", the row reads "$5 / day".
                    bind.tvItemPrice.text = "$"+price?.price + " / " + price?.priceUnitLabel
                    bind.tvItemUnit.text = price?.priceUnitLabel
                }
            }
        }
        bind.tvBackManage.onSafeClick {
            CarAdManagerAc.start(ac)
            finish()
        }
        // The item row starts selected, and each click flips it.
        bind.clItem.isSelected= true
        bind.clItem.setOnClickListener {
            bind.clItem.isSelected = !bind.clItem.isSelected
            if (bind.clItem.isSelected) {
                bind.ivItemCheck.setImageResource(R.drawable.post_icon_selected)
                bind.ivItemInputCheck.setImageResource(R.drawable.post_icon_selected)
            } else {
                // Clearing the text runs afterTextChanged with an empty value, which disables and
                // greys out the buy button.
                bind.etInput.setText("")
                bind.ivItemCheck.setImageResource(R.drawable.post_icon_unselect)
                bind.ivItemInputCheck.setImageResource(R.drawable.sp_r100_dddddd_1)
            }

        }
        bind.etInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled exactly when the field holds text. The next two lines set
                // its colours to match.
                bind.tvBuyAd.setEnabled(!s?.toString().isNullOrEmpty())
                // Typing any text reselects the row, so a quantity is never left against an
                // unselected item.
                if ((s?.isNotEmpty()) == true) {
                    bind.clItem.isSelected = true
                    bind.ivItemInputCheck.setImageResource(R.drawable.post_icon_selected)
                    bind.ivItemCheck.setImageResource(R.drawable.post_icon_selected)
                }
                bind.tvBuyAd.shapeBg.setSolidColor(if (s?.isNotEmpty() == true) color(R.color.secondreportyellow) else color(R.color.mylanguageborder))
                bind.tvBuyAd.setTextColor(if (s?.isNotEmpty() == true) color(R.color.primaryText) else color(R.color.white))
            }
        })
        // The buy button starts disabled until the user enters a quantity.
        bind.tvBuyAd.setEnabled(false)
        bind.tvBuyAd.onSafeClick {
            // "abc" gives null and "0" fails the check, so both show a toast. "3" passes with a
            // quantity of 3.
            val quantity = bind.etInput.text.toString().toIntOrNull()
            if (quantity == null || quantity <= 0) {
                PopToast(ac,"请输入正确的数量").show()
                return@onSafeClick
            }
            // A missing ad, ad type or price option ends the click silently, with no message
            // shown.
            val adItem = viewModel.ad ?: return@onSafeClick
            val type = adItem.availableAdTypes.firstOrNull() ?: return@onSafeClick
            // A zone is optional, and without one adZoneId is sent as null.
            val zone = type.availableAdZones.firstOrNull()
            val price =type.priceOptions.firstOrNull() ?: return@onSafeClick
            val param = CheckAd(
                adTypeId = type.id,
                adZoneId = zone?.id?.toString(),
                classifiedType =viewModel.classifiedType,
                itemId =viewModel.id.toString(),
                itemTitle = viewModel.itemTitle,
                quantity = quantity,
                price = price.price,
                priceUnit = price.priceUnit,
                realtime = price.realtime,
                priceUnitLabel = price.priceUnitLabel,
                adTitle = type.title
            )
            // The payment screen receives this single request serialised as a JSON list and tagged
            // "type_ad".
            viewModel.checkAd(param).observe(ac){
                if(it.success){
                    CarPaymentInfoAc.Companion.start(ac,listOf(param).toJson(),"type_ad")
                }
            }
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        when(event.type){
            // An event of type 26 closes this screen, and all other types are ignored here.
            26->{
                finish()
            }
        }
    }
}
