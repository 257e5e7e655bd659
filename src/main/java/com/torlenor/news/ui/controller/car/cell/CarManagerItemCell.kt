/*
 * Binds one car listing row in a recycler list: createHolder inflates the row binding, and convert
 * fills it from a CarManagerItem, choosing which buttons, badges and ad panel to show from the
 * item's status, statusVideo, type and ad fields. Each button forwards the item, and for most
 * actions the holder's position read at click time, to a callback given to the constructor, so the
 * list owner decides what each action does. A tap on the whole row opens CarDetailAc with a shared
 * cover transition, but only when status is 1 and the id is positive.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.databinding.CarManagerItemBinding
import com.torlenor.news.ui.controller.car.CarDetailAc
import com.torlenor.news.ui.controller.car.model.CarAd
import com.torlenor.news.ui.controller.car.model.CarManagerItem
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

/**
 * onEdit and onShare receive only the item; the others also get the adapter position. onAd is
 * wired to three buttons: tvAd, tvPromotePurchaseBuy and tvReBuyBuy.
 */
class CarManagerItemCell(
    private val onEdit: (CarManagerItem) -> Unit,
    private val onOff: (CarManagerItem, Int) -> Unit,
    private val onAd: (CarManagerItem, Int) -> Unit,
    private val onShare: (CarManagerItem) -> Unit,
    private val onOn: (CarManagerItem, Int) -> Unit,
    private val onDelete: (CarManagerItem, Int) -> Unit,
    private val onChange: (CarManagerItem, Int) -> Unit,
): BaseCell<CarManagerItem, CarManagerItemCell.VH>(){

    override fun canHandle(model: Any) = model is CarManagerItem

    override fun createHolder(parent: ViewGroup): VH {
        val bind = CarManagerItemBinding.inflate(parent.getInflater(), parent, false)
        // The binding is stored on the holder, and convert reaches every view through holder.bind,
        // so it must be set here before any bind.
        return VH(bind.root).apply { this.bind = bind }
    }

    inner class VH(itemView: View) : BaseBindHolder<CarManagerItemBinding>(itemView)

    /**
     * Listeners are set again on every bind, so each lambda captures the current item. Positions
     * are read inside the lambdas, and bindingAdapterPosition returns RecyclerView.NO_POSITION
     * (-1) if the row was removed before the click.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: CarManagerItem) {
        with(holder.itemView) {
            onSafeClick {
                if (item.status == 1) {
                    val id = item.id
                    if (id > 0) {
                        val activity = context
                        // The cover view is paired with the name "image_name"; the shared-element
                        // animation only lines up if the opened screen gives its view the same
                        // name.
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            context as Activity, androidx.core.util.Pair<View, String>(holder.bind.ivCover, "image_name"))
                        val intent = Intent(context, CarDetailAc::class.java)
                        intent.putExtra("id", id)
                        intent.putExtra("autoType", item.type)
                        // This is null when photos is null or empty.
                        intent.putExtra("url", item.photos?.firstOrNull())
                        ContextCompat.startActivity(activity, intent, options.toBundle())
                    }
                }
            }
        }
        holder.bind.run {
            tvEdit.onSafeClick {
                onEdit(item)
            }
            tvOff.onSafeClick {
                onOff(item, holder.bindingAdapterPosition)
            }

            tvAd.onSafeClick {
                onAd(item, holder.bindingAdapterPosition)
            }

            tvShare.onSafeClick {
                onShare(item)
            }

            tvOn.onSafeClick {
                onOn(item, holder.bindingAdapterPosition)
            }

            tvDelete.onSafeClick {
                onDelete(item, holder.bindingAdapterPosition)
            }

            tvPromotePurchaseBuy.onSafeClick {
                onAd(item, holder.bindingAdapterPosition)
            }

            tvReBuyBuy.onSafeClick {
                onAd(item, holder.bindingAdapterPosition)
            }

            tvChange.onSafeClick {
                onChange(item, holder.bindingAdapterPosition)
            }

            // A statusVideo of 3 shows the error label, which opens edit when tapped; 1 shows the
            // pending block; any other value hides both.
            val isVideoError = item.statusVideo == 3
            tvErrorStatus.visibleOrGone(isVideoError)
            llPending.visibleOrGone(item.statusVideo == 1)
            tvErrorStatus.onSafeClick {
                onEdit(item)
            }

            // Example: status 2 shows the offline badge, the dimmed background, delete and on;
            // status 4 shows the forbidden badge, the background and delete only; status 1 shows
            // edit, off, ad and share; any other status shows none of these.
            ivOffline.visibleOrGone(item.status == 2)
            ivForbiden.visibleOrGone(item.status == 4)
            tvOffBg.visibleOrGone(item.status == 2 || item.status == 4)

            visibleOrGone(item.status == 1, tvEdit, tvOff, tvAd, tvShare)
            tvDelete.visibleOrGone(item.status == 2 || item.status == 4)
            tvOn.visibleOrGone(item.status == 2)

            // With status 1 these texts use primaryText; otherwise tertiaryText. The unit label
            // appears only for type 3.
            setColorEnable(item.status == 1, tvPrice, tvPriceUnit, tvInfo, tvMileage, tvCarfaxReport)
            tvPriceUnit.visibleOrGone(item.type == 3)
            tvPrice.text = "$" + item.formatPrice
            // Without a usable first photo the default image is loaded, which replaces a pending
            // cover request, so a recycled view never keeps an earlier cover.
            if (!item.photos?.firstOrNull().isNullOrEmpty()) {
                ivCover.load(item.photos?.firstOrNull()){
                    placeholder(R.drawable.list_img_loading)
                    error(R.drawable.used_item_default_img)
                }
            } else {
                ivCover.load(R.drawable.used_item_default_img)
            }
            tvInfo.text = item.title
            tvMileage.text = Strings.textMoneyV4(item.mileage) + "km"
            tvCarfaxReport.visibleOrGone(item.hasCarfaxLink.isNotEmpty())
            tvCity.text = item.cityName
            tvPublishAt.text = item.publishedAt
            // A null ad becomes a default CarAd. An ad counts as active only when its flag is set
            // and its expired flag is not.
            val hasExpiresAt = item.expiresAt.isNotEmpty()
            tvPromotePurchase.text = if (item.type == 3) "急转广告" else "急售广告"
            val ad = item.ad ?: CarAd()
            val isAdUrgent = ad.isAdUrgent && !ad.isAdUrgentExpired
            val isAdPromote = ad.isAdPromote && !ad.isAdPromoteExpired
            // The panel shows only for status 1 and when at least one of three holds. Example: an
            // urgent ad that has expired, an empty expiresAt and no active promote ad give false,
            // so clAdInfo is gone.
            val hasAdUrgentExpiresAt = hasExpiresAt || isAdUrgent || isAdPromote
            clAdInfo.visibleOrGone(hasAdUrgentExpiresAt && item.status == 1) {
                // Each group inside the panel is chosen on its own condition, so any mix of the
                // three can show.
                visibleOrGone(hasExpiresAt, tvInfoExpired, tvInfoExpiredDate) {
                    tvInfoExpiredDate.text = "即将于${item.expiresAt}到期"
                }
                visibleOrGone(isAdUrgent, tvPromotePurchase, tvPromotePurchaseInfo, tvPromotePurchaseBuy, viewExpiredPurchase) {
                    tvPromotePurchaseInfo.text = "即将于${ad.adUrgentExpiresAt}到期"
                }

                visibleOrGone(isAdPromote, tvPromoteIncrease, tvPromoteIncreaseInfo, tvChange, tvReBuy, tvReBuyInfo, tvReBuyBuy, viewPurchaseIncrease, viewPurchaseBuy) {
                    tvPromoteIncreaseInfo.text = "剩余${ad.adPromoteLeftDays}天，下次提前\n${ad.adNextAutoPromotesAt}"
                    tvReBuyInfo.text = "即将于${ad.adPromoteExpiresAt}到期"
                }
            }
        }
    }

    /**
     * An empty vararg returns at once. With no flag given, enable defaults to true.
     */
    private fun setColorEnable(enable:Boolean = true, vararg views: ShapeBgTextView) {
        return with(views) {
            if (isEmpty()) return
            views.forEach {
                it.setTextColor(color(if (enable) R.color.primaryText else R.color.tertiaryText))
            }
        }
    }

}
