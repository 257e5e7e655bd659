/*
 * Binds one saved flyer to a list row, showing its title, merchant logo, cover image and a
 * valid-to-expire date range. canHandle sends CollectFlyer models to this cell, createHolder
 * inflates the row binding and stores it on the holder, and convert fills the views from that
 * binding each time a row is bound. Tapping the delete area passes the item and its current
 * position to the deleteClick callback supplied by the owner. Tapping the row opens FlyerDetailAc
 * with the flyer's url. The logo is loaded with Coil and the cover with Glide, and each image has
 * its own fallback view.
 */
package com.torlenor.news.ui.controller.card.cell

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.clear
import coil.request.ImageRequest
import coil.request.ImageResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.news.R
import com.torlenor.news.databinding.CollectFlyerItemBinding
import com.torlenor.news.ui.controller.card.CollectFlyer
import com.torlenor.news.ui.controller.card.FlyerDetailAc
import com.torlenor.news.util.ext.onSafeClick
import java.util.Calendar
import java.util.TimeZone

/**
 * deleteClick only reports which flyer was tapped and where it sits in the list; removing the row
 * is left to the caller.
 */
class CollectFlyerItemCell(val deleteClick: (CollectFlyer, Int) -> Unit) :
    BaseCell<CollectFlyer, CollectFlyerItemCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is CollectFlyer
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = CollectFlyerItemBinding.inflate(parent.getInflater(), parent, false)
        // The binding has to be attached to the holder here, because convert reads holder.bind and
        // never creates one.
        return VH(binding.root).also { it.bind = binding }
    }

    inner class VH(itemView: View) : BaseBindHolder<CollectFlyerItemBinding>(itemView)

    override fun convert(holder: VH, item: CollectFlyer) {
        val bind = holder.bind
        val context = holder.itemView.context

        bind.rlCollect.onSafeClick {
            // The position is read when the tap happens, not when the row is bound, so it follows
            // any moves made after binding.
            deleteClick.invoke(item, holder.bindingAdapterPosition)
        }
        bind.flItem.onSafeClick {
            Intent(context, FlyerDetailAc::class.java).apply {
                // The detail screen receives only the url, under the key "url".
                putExtra("url", item.url)
            }.let { context.startActivity(it) }
        }
        bind.tvTitle.text = item.flyerTitle

        if (item.merchantLogo.isEmpty()) {
            // Rows are recycled, so the pending Coil request is cleared and the old drawable
            // removed before the fallback is shown, which keeps another flyer's logo from staying
            // on this row.
            bind.ivMerchant.clear()
            bind.ivMerchant.setImageDrawable(null)
            bind.ivNoMerchant.toVisible()
        } else {
            // The fallback is hidden before the load starts, and only onError makes it visible
            // again.
            bind.ivNoMerchant.toGone()
            val ivMerchantLogo = bind.ivMerchant
            val context = ivMerchantLogo.context
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(ivMerchantLogo.context).data(item.merchantLogo)
                .target(ivMerchantLogo).apply {
                    placeholder(R.drawable.list_img_loading)
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {

                        }

                        override fun onCancel(request: ImageRequest) {

                        }

                        override fun onError(request: ImageRequest, throwable: Throwable) {
                            // A failed logo load brings the fallback back; the other callbacks
                            // leave the views as they are.
                            bind.ivNoMerchant.toVisible()
                        }

                        override fun onSuccess(
                            request: ImageRequest,
                            metadata: ImageResult.Metadata
                        ) {
                        }

                    })
                }.build()
            imageLoader.enqueue(request)
        }

        /**
         * ivNoAvatar is hidden only when the cover loads. A failed load shows it again.
         */
        bind.ivAvatar.setRoundedCorners(true, 6.dp)
        /**
         * Both listener methods return false, so Glide still puts the loaded image or the error
         * result into ivAvatar itself.
         */
        Glide.with(context).load(item.flyerCoverImgUri).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                bind.ivNoAvatar.visibility = View.VISIBLE
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                bind.ivNoAvatar.visibility = View.GONE
                return false
            }
        }).into(bind.ivAvatar)

        /**
         * validAt and expireAt are seconds since the epoch. For example, 0 becomes midnight UTC,
         * which is 19:00 on Dec 31 in Eastern time, so the text starts "12月31日- ".
         */
        val valid = getCaTime(item.validAt)
        val expire = getCaTime(item.expireAt)
        // 时间区间
        bind.tvDate.text = valid + "- " + expire
    }

    /**
     * The date is always computed in Canada/Eastern time, whatever zone the device uses.
     * Calendar.MONTH counts from zero, so January comes out as 1. The year is left out.
     */
    private fun getCaTime(time: Long): String {
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
        calendar.timeInMillis = time * 1000
        // 月 +1
        return "${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日"
    }

}
