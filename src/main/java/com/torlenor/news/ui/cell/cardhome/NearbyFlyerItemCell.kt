/*
 * Binds a NearbyFlyer into a list row and wires its actions. Binding fills in the title, merchant
 * logo, cover image, a validity date range in Canada/Eastern time and the distance from the
 * current location. Tapping the row opens FlyerDetailAc. The collect button needs a login first.
 * After that it either deletes or creates a subscription over HTTP, then writes the new
 * subscribeId into every matching NearbyFlyer and Flyer in the adapter's data and refreshes the
 * list.
 */
package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import coil.clear
import coil.load
import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.databinding.ListFlyerNearItemBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.card.Flyer
import com.torlenor.news.model.card.NearbyFlyer
import com.torlenor.news.ui.controller.card.FlyerDetailAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.onLoginResult
import java.util.Calendar
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus

/**
 * The adapter picks this cell for a model only when the model is a NearbyFlyer.
 */
class NearbyFlyerItemCell : BaseCell<NearbyFlyer, NearbyFlyerItemCell.VH>() {
    override fun canHandle(model: Any): Boolean = model is NearbyFlyer

    override fun createHolder(parent: ViewGroup): VH {
        // The root is inflated with attachToRoot false because the RecyclerView attaches the
        // holder's view itself.
        val binding = ListFlyerNearItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    override fun convert(
        holder: VH,
        item: NearbyFlyer
    ) {
        // Precondition: flyer must be non-null, or this throws a NullPointerException before any
        // view is bound.
        item.flyer!!
        val bind = holder.bind
        val context = holder.itemView.context

        // When not logged in inside an AppCompatActivity, the click only starts the login flow and
        // posts MessageEvent(43) on its result. Otherwise a positive subscribeId means already
        // subscribed, so the click deletes the subscription, while zero or below creates one. The
        // position is read when the click happens, not when the row is bound.
        bind.rlCollect.onSafeClick {
            if (!CmnMyApp.setting.isLogin && context is AppCompatActivity) {
                context.onLoginResult {
                    EventBus.getDefault().post(MessageEvent(43))
                }
                return@onSafeClick
            }
            if (item.subscribeId > 0) {
                deleteSub(context, item, holder.bindingAdapterPosition)
            } else {
                collectSub(context, item, holder.bindingAdapterPosition)
            }
        }

        // The badge shows only when a merchant is present and the flyer has hasAd set.
        bind.ivMerchantVip.visibleOrGone(item.merchant != null && item.flyer!!.hasAd)

        bind.ivCollect.setImageResource(if (item.subscribeId > 0) R.drawable.detail_tabbar_icon_fav_active else R.drawable.detail_tabbar_icon_fav)

        bind.flItem.onSafeClick {
            val intent = Intent(context, FlyerDetailAc::class.java)
            val bundle = Bundle()
            bundle.putString("url", item.flyer?.url)
            bundle.putString("intent_title", item.flyer?.flyerTitle)
            // validAt and expiresAt are epoch seconds (getCaTime multiplies them by 1000); a
            // missing value is sent as 0.
            bundle.putInt("intent_start", item.flyer?.validAt?.toInt() ?: 0)
            bundle.putInt("intent_end", item.flyer?.expiresAt?.toInt() ?: 0)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        bind.slGuide.onSafeClick {
            // With no merchantPlace, the call receives an empty place name and coordinates 0.0,
            // 0.0.
            UIUtils.openLocationInGoogleMaps(
                context,
                item.merchantPlace?.place ?: "",
                item.merchantPlace?.latitude ?: 0.0,
                item.merchantPlace?.longitude ?: 0.0,
            )
        }

        bind.tvTitle.text = item.flyer?.flyerTitle ?: ""
        val merchantLogo = item.merchant?.merchantLogo ?: ""
        // clear() cancels any load still pending from a recycled row, so a previous merchant's
        // logo cannot arrive late. The fallback icon shows when the URL is empty or the load
        // fails.
        if (merchantLogo.isEmpty()) {
            bind.ivMerchant.clear()
            bind.ivMerchant.setImageDrawable(null)
            bind.ivNoMerchant.toVisible()
        } else {
            bind.ivNoMerchant.toGone()
            bind.ivMerchant.load(merchantLogo) {
                placeholder(R.drawable.list_img_loading)
                listener(onError = { _, _ -> bind.ivNoMerchant.toVisible() })
            }
        }

        // The fallback avatar shows as soon as loading starts and is hidden only on success, so it
        // stays visible after a failed or empty-URL load.
        bind.ivAvatar.load(item.flyer?.flyerCoverImgUri ?: "") {
            listener(
                onStart = { bind.ivNoAvatar.toVisible() },
                onSuccess = { _, _ -> bind.ivNoAvatar.toGone() }
            )
        }
        // currentTime is compared directly with the flyer's second-based times. Example: start 5
        // March, end 12 March gives "3月5日- 3月12日".
        val currentTime = Strings.getCurrentTimestamp()
        val startTime = item.flyer?.validAt?.toInt() ?: 0
        val endTime = item.flyer?.expiresAt?.toInt() ?: 0
        val dateStr = getCaTime(startTime) + "- " + getCaTime(endTime)
        bind.apply {
            // Branch order matters: the not-yet-started check comes first. A missing expiresAt
            // gives endTime 0, so any non-negative current time at or after the start falls into
            // the expired branch. Every branch hides tvPreview and tvNew; only the expired branch
            // replaces the date text.
            when {
                currentTime < startTime -> {
                    gone(tvPreview, tvNew)
                    tvDate.text = dateStr
                }

                currentTime >= endTime -> {
                    gone(tvPreview, tvNew)
                    tvDate.text = "已过期"
                }

                else -> {
                    gone(tvPreview, tvNew)
                    tvDate.text = dateStr
                }
            }
        }
        // Distance is bound only when the hosting context implements ILifeMapProvider; otherwise
        // tvDistance is left as it was.
        if (context is ILifeMapProvider) {
            val location = context.getCurrentLocation()
            val distance = location?.let {
                UIUtils.calculateDistance(
                    it.first,
                    it.second,
                    item.merchantPlace?.latitude ?: it.first,
                    item.merchantPlace?.longitude ?: it.second
                )
            }

            if (distance != null) {
                bind.tvDistance.apply {
                    toVisible()
                    // The value is treated as kilometres. Under 1 it is shown in metres, e.g. 0.35
                    // becomes "350 m". From 1 up it is shown in km with two decimals, e.g. 2.345
                    // becomes "2.35 km".
                    this.text = if (distance < 1) String.format(
                        "距离：%.0f m",
                        distance * 1000
                    ) else String.format("距离：%.2f km", distance)
                }
            } else bind.tvDistance.toGone()
        }
    }

    /**
     * The binding is assigned right after construction in createHolder.
     */
    inner class VH(itemView: View) : BaseBindHolder<ListFlyerNearItemBinding>(itemView)

    //删除或创建订阅
    private fun deleteSub(context: Context, flyer: NearbyFlyer, index: Int) {
        /**
         * Nothing happens unless the context is an AppCompatActivity. The call sends a DELETE for
         * the current subscribeId. On success it resets subscribeId to 0 on every NearbyFlyer and
         * Flyer whose flyer id matches, then refreshes the whole list, since several rows may
         * share that flyer.
         */
        if (context is AppCompatActivity) {
            val loadingToast = PopToast(context, "加载中...").apply {
                context.runOnUiThread {
                    show()
                }
            }
            NewsTrackView.request(
                HttpBuilder(API.URL_CARD + "/api/v1/flyer-subscription/" + flyer.subscribeId)
                    .delete()
                    .build(),
                object : JsonCallbackY<String>(String::class.java) {
                    override fun success(content: JsonObject) {
                        context.runOnUiThread {
                            cellAdapter.data.forEach { item ->
                                if (item is NearbyFlyer && item.flyer?.id == flyer.flyer?.id) {
                                    item.subscribeId = 0
                                }
                                if (item is Flyer && item.id ==  flyer.flyer?.id) {
                                    item.subscribeId = 0
                                }
                            }
                            NearbyFlyerItemCell@cellAdapter.notifyDataSetChanged()
                            PopToast(context, "已取消收藏").show()
                        }
                    }

                    // Whatever the outcome, this dismisses the loading toast and shows the first
                    // entry of data.errorList if there is one.
                    override fun onFinish() {
                        super.onFinish()
                        context.runOnUiThread {
                            loadingToast.dismiss()
                            val error = data.errorList.firstOrNull() ?: ""
                            if (error.isNotEmpty()) {
                                PopToast(context, error).show()
                            }
                        }
                    }

                }
            )
        }
    }

    private fun collectSub(context: Context, flyer: NearbyFlyer, index: Int) {
        if (context is AppCompatActivity) {
            val loadingToast = PopToast(context, "加载中...").apply {
                context.runOnUiThread {
                    show()
                }
            }
            // A missing merchant or flyer id is sent as an empty string.
            val body = HashMap<String, Any>().apply {
                put("merchantId", flyer.merchant?.id ?: "")
                put("flyerId", flyer.flyer?.id ?: "")
            }
            NewsTrackView.request(
                HttpBuilder(API.URL_CARD + "/api/v1/flyer-subscription").addParamJson(
                    body.toJson()
                ).post()
                    .build(), object : JsonCallbackY<String>(
                    String::class.java
                ) {
                    // The new subscription id is read from data.id in the response and copied to
                    // every matching NearbyFlyer and Flyer. Only the clicked position is then
                    // redrawn.
                    override fun success(content: JsonObject) {
                        context.runOnUiThread {
                            cellAdapter.data.forEach { item ->
                                if (item is NearbyFlyer && item.flyer?.id == flyer.flyer?.id)
                                    item.subscribeId = content["data"].get("id").getInt()
                                if (item is Flyer && item.id == flyer.flyer?.id)
                                    item.subscribeId = content["data"].get("id").getInt()
                            }
                            cellAdapter.notifyItemChanged(index)
                            loadingToast.dismiss()
                            PopToast(context, "收藏成功").show()
                        }
                    }

                    // This mirrors deleteSub: it dismisses the loading toast and shows the first
                    // non-empty error from data.errorList.
                    override fun onFinish() {
                        super.onFinish()
                        context.runOnUiThread {
                            loadingToast.dismiss()
                            val error = data.errorList.firstOrNull() ?: ""
                            if (error.isNotEmpty()) {
                                PopToast(context, error).show()
                            }
                        }
                    }
                }
            )
        }
    }

    //获取加拿大的时间
    private fun getCaTime(timestamp: Int): String {
        // Converts epoch seconds to milliseconds in the Canada/Eastern zone. Calendar.MONTH is
        // zero-based, hence the +1. Example: timestamp 0 is 31 December 1969 there, giving
        // "12月31日".
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
        calendar.timeInMillis = timestamp.toLong() * 1000
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return month.toString() + "月" + day + "日"
    }
}
