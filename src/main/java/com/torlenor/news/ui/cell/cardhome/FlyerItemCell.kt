/*
 * Binds a Flyer to a list row with a cover image, a merchant logo, a title, a validity date range
 * with preview and new badges, a favourite toggle, and a tap that opens FlyerDetailAc. convert
 * sets up every view and listener on each bind. The favourite tap goes to collectSub or deleteSub
 * depending on whether subscribeId is positive. Both send a request through NewsTrackView, write
 * the result back into the same Flyer's subscribeId and ask cellAdapter to rebind the row. That
 * mutable subscribeId decides the heart icon and what the next tap does.
 */
package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.clear
import coil.request.ImageRequest
import coil.request.ImageResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject
import com.torlenor.home.common.util.get
import com.torlenor.home.common.util.getInt
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.databinding.ListFlyerItemBinding
import com.torlenor.news.global.API
import com.torlenor.news.model.card.Flyer
import com.torlenor.news.ui.controller.card.FlyerDetailAc
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.util.Strings
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.onLoginResult
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.TimeZone

/**
 * showMerchant controls the merchant VIP badge, which also needs item.hasAd to be true. showNew
 * controls both the preview badge and the new badge in the date logic.
 */
class FlyerItemCell(
    val showMerchant: Boolean = false,
    val showNew: Boolean = true,
) : BaseCell<Flyer, FlyerItemCell.VH>() {
    override fun canHandle(model: Any): Boolean {
        return model is Flyer
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ListFlyerItemBinding.inflate(parent.inflater, parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    /**
     * Holders are recycled, so every visibility, image and listener is set again here instead of
     * being carried over from an earlier item.
     */
    override fun convert(holder: VH, item: Flyer) {
        val bind = holder.bind
        val context = holder.itemView.context
        bind.rlCollect.onSafeClick {
            // A logged-out user in an activity only gets the login flow, and the lambda given to
            // onLoginResult posts MessageEvent code 43. The favourite is not toggled in this tap.
            if (!CmnMyApp.setting.isLogin && context is AppCompatActivity) {
                context.onLoginResult {
                    EventBus.getDefault().post(MessageEvent(43))
                }
                return@onSafeClick
            }
            // A subscribeId above zero is the server id that the DELETE call needs. A value of
            // zero, which deleteSub sets after success, means the tap creates a subscription
            // instead.
            if (item.subscribeId > 0) {
                deleteSub(context, item, holder.bindingAdapterPosition)
            } else {
                collectSub(context, item, holder.bindingAdapterPosition)
            }
        }

        bind.ivCollect.setImageResource(if (item.subscribeId > 0) R.drawable.detail_tabbar_icon_fav_active else R.drawable.detail_tabbar_icon_fav)

        bind.ivMerchantVip.visibleOrGone(showMerchant && item.hasAd)

        // The detail screen receives the URL, the title and the start and end seconds as Bundle
        // extras under these string keys.
        bind.flItem.onSafeClick {
            val intent = Intent(context, FlyerDetailAc::class.java)
            val bundle = Bundle()
            bundle.putString("url", item.url)
            bundle.putString("intent_title", item.title)
            bundle.putInt("intent_start", item.validAt)
            bundle.putInt("intent_end", item.expireAt)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        bind.tvTitle.text = item.title
        val merchantUrl = item.merchantLogoImgUrl
        // An empty logo URL shows the ivNoMerchant fallback. clear() cancels any Coil request
        // still pending from an earlier bind of this recycled view, so an old logo cannot arrive
        // later.
        if (merchantUrl.isEmpty()) {
            bind.ivMerchant.clear()
            bind.ivMerchant.setImageDrawable(null)
            bind.ivNoMerchant.toVisible()
        } else {
            // The fallback is hidden in advance, and only onError shows it again. The placeholder
            // covers the time while the logo loads.
            bind.ivNoMerchant.toGone()
            val imageLoader = Coil.imageLoader(bind.ivMerchant.context)
            val imageRequest = ImageRequest.Builder(bind.ivMerchant.context)
                .data(merchantUrl)
                .target(bind.ivMerchant)
                .apply {
                    placeholder(R.drawable.list_img_loading)
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(request: ImageRequest, throwable: Throwable) {
                            bind.ivNoMerchant.toVisible()
                        }

                    })
                }
                .build()
            imageLoader.enqueue(imageRequest)
        }

        bind.ivAvatar.setRoundedCorners(true, 6.dp)
        bind.ivAvatar.scaleType = ImageView.ScaleType.MATRIX
        // Both listener methods return false, so Glide still delivers the drawable or the failure
        // to ivAvatar. They only switch the ivNoAvatar fallback on or off.
        Glide.with(bind.ivAvatar.context)
            .load(item.coverImg)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    bind.ivNoAvatar.visibility = View.GONE
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    bind.ivNoAvatar.visibility = View.VISIBLE
                    return false
                }
            })
            .into(bind.ivAvatar)

        val now = Strings.getCurrentTimestamp()
        val start = item.validAt
        val end = item.expireAt
        val date = "${getCaTime(start)}- ${getCaTime(end)}"
        // Times are compared in seconds, the unit getCaTime expects. Example with start 1,000,000
        // and end 2,000,000: now 900,000 is a preview; now 1,100,000 is current and new, since it
        // is before 1,259,200 (start plus three days); now 1,300,000 is current without the badge;
        // now 2,000,000 or later is past the end.
        when {
            now < start -> {
                bind.tvPreview.visibleOrGone(showNew)

                gone(bind.tvNew)
                bind.tvDate.text = date
            }

            // At or after the end time, both badges are hidden and a fixed label replaces the date
            // range.
            now >= end -> {
                gone(bind.tvPreview, bind.tvNew)

                bind.tvDate.text = "已过期"
            }

            else -> {
                gone(bind.tvPreview)
                // marked as new during the first three days after becoming valid
                bind.tvNew.visibleOrGone(showNew && (now < start + 24 * 3600 * 3))
                bind.tvDate.text = date
            }
        }
    }

    /**
     * The holder's bind field is filled in createHolder, which lets convert reach the inflated
     * views.
     */
    inner class VH(itemView: View) : BaseBindHolder<ListFlyerItemBinding>(itemView)

    /**
     * This only acts when the context is an AppCompatActivity, because it needs runOnUiThread. It
     * shows a waiting toast and sends a DELETE for the stored subscribeId. On success it sets
     * subscribeId to zero, so the rebind shows the empty heart.
     */
    private fun deleteSub(context: Context, flyer: Flyer, position: Int) {
        if (context is AppCompatActivity) {
            val popWaiting = PopToast(context, "加载中...")
            context.runOnUiThread {
                popWaiting.show()
            }

            NewsTrackView.request(HttpBuilder("${API.URL_CARD}/api/v1/flyer-subscription/${flyer.subscribeId}").delete().build(),
                object : JsonCallbackY<String>(String::class.java) {
                    override fun success(content: JsonObject) {
                        context.runOnUiThread {
                            flyer.subscribeId = 0
                            cellAdapter.notifyItemChanged(position)
                            PopToast(context, "已取消收藏").show()
                        }
                    }

                    // After super.onFinish(), the waiting toast is closed here. The first entry of
                    // the callback's errorList is then shown if it is not empty.
                    override fun onFinish() {
                        super.onFinish()
                        context.runOnUiThread {
                            popWaiting.dismiss()
                            val error = data.errorList.firstOrNull() ?: ""
                            if (error.isNotEmpty()) {
                                PopToast(context, error).show()
                            }
                        }
                    }
                })
        }
    }

    /**
     * This POSTs merchantId and flyerId as a JSON body. The success handler stores the response's
     * data.id as the new subscribeId, and deleteSub later puts that id in its URL.
     */
    private fun collectSub(context: Context, flyer: Flyer, position: Int) {
        if (context is AppCompatActivity) {
            val popWaiting = PopToast(context, "加载中...")
            context.runOnUiThread {
                popWaiting.show()
            }
            val map = hashMapOf<String, Any?>()
            map["merchantId"] = flyer.merchantId
            map["flyerId"] = flyer.id

            NewsTrackView.request(HttpBuilder("${API.URL_CARD}/api/v1/flyer-subscription").addParamJson(map.toJson()).post().build(),
                object : JsonCallbackY<String>(String::class.java) {
                    override fun success(content: JsonObject) {
                        context.runOnUiThread {
                            flyer.subscribeId = content.get("data").get("id").getInt()
                            cellAdapter.notifyItemChanged(position)
                            popWaiting.dismiss()
                            PopToast(context, "收藏成功").show()
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        context.runOnUiThread {
                            popWaiting.dismiss()
                            val error = data.errorList.firstOrNull() ?: ""
                            if (error.isNotEmpty()) {
                                PopToast(context, error).show()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Converts Unix seconds to a month and day in the Canada/Eastern zone. Calendar.MONTH starts
     * at zero, hence the +1. Multiplying by 1000L widens the value to Long first, which avoids Int
     * overflow. Example: 0 is midnight UTC on 1 January 1970, which is 19:00 on 31 December in
     * that zone, giving 12月31日.
     */
    private fun getCaTime(timestamp: Int): String {
        val tz = TimeZone.getTimeZone("Canada/Eastern")
        val calendar = Calendar.getInstance(tz)
        calendar.timeInMillis = timestamp * 1000L
        return "${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日"
    }
}
