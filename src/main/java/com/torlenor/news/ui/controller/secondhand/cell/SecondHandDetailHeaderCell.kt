/*
 * Binds one SecondHandDetail into the header row of a recycler list: price block, condition and
 * pickup labels, map, seller info, favorite state and comment summary. createHolder builds a VH
 * around an inflated view binding, and convert refills every view of that binding from the item
 * each time the row is bound. Favorite and comment taps go to the two constructor callbacks. Buy,
 * seller and map handling stay inside the cell: it opens a web view, a merchant page, a login
 * prompt or a profile screen. VH.setFavorite is public so the collect callback, which receives the
 * holder, can restyle the button after a toggle.
 */
package com.torlenor.news.ui.controller.secondhand.cell

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.toSafeDouble
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.SecondHandDetailHeaderItemBinding
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.FriendProfileAc
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.secondhand.model.SecondHandDetail
import com.torlenor.news.ui.controller.secondhand.model.negotiableText
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import java.text.DecimalFormat

/**
 * onCollectClick receives both the item and its holder, so the caller can update the icon and
 * count through VH.setFavorite.
 */
class SecondHandDetailHeaderCell(
    private val onCollectClick: (item: SecondHandDetail, holder: VH) -> Unit,
    private val onCommentClick: () -> Unit
) :
    BaseCell<SecondHandDetail, SecondHandDetailHeaderCell.VH>() {
    override fun createHolder(parent: ViewGroup): VH {
        // Inflated without attaching to parent, because the RecyclerView adds the item view
        // itself; the binding is stored on the holder before it is returned.
        val binding = SecondHandDetailHeaderItemBinding.inflate(getInflater(parent), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: SecondHandDetail) {
        val context = holder.itemView.context
        with(holder.bind) {
            // Listeners are set on every bind so their closures capture the item shown by this
            // holder now, not one from an earlier bind.
            rlCollect.onSafeClick {
                onCollectClick(item, holder)
            }
            tvToComment.onSafeClick {
                onCommentClick()
            }
            // Tapping the empty-comments placeholder starts commenting the same way as the comment
            // button.
            llEmpty.onSafeClick {
                onCommentClick()
            }
            tvBuy.onSafeClick {
                // The cast requires the row to be inflated with an AppCompatActivity context; any
                // other context type throws ClassCastException.
                UIUtils.openOutWebView(context as AppCompatActivity, item.discountBuyUrl)
            }

            // Two layouts: ordinary listings hide buy and show collect and location. Discounted
            // listings hide collect, location and pickup ways, and show buy only when a URL
            // exists.
            if (!item.is51Discount()) {
                gone(tvBuy)
                visible(rlCollect, groupLocation)
            } else {
                if (item.discountBuyUrl.isEmpty()) {
                    gone(tvBuy)
                } else {
                    visible(tvBuy)
                }
                gone(groupWay, rlCollect, groupLocation)
            }
            tvTitle.text = item.title
            // A custom Coil Target shows fixed drawables while loading and on failure. The map pin
            // appears only after a successful load, and only if the location group is visible,
            // which the discount layout turns off.
            context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
                data(item.mapImg)
                target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                        ivLocation.setImageResource(R.drawable.bg_loading)
                    }

                    override fun onSuccess(result: Drawable) {
                        ivLocation.setImageDrawable(result)
                        ivMapIndex.visibleOrGone(groupLocation.isVisible)
                    }

                    override fun onError(error: Drawable?) {
                        ivLocation.setImageResource(R.drawable.bg_default)
                    }
                })
            }.build())
            // Commas are stripped first, so "1,200" counts as 1200; a discount price of zero or
            // below means only the regular price is shown.
            if (item.discountPrice.replace(",", "").toSafeDouble() <= 0.0) {
                gone(tvOldPrice)
                tvPrice.setTextColor(color(R.color.primaryText))
                if (item.negotiable) {
                    // Negotiable text uses 18sp with a 2dp gap above the city line; numeric prices
                    // use 24sp with 4dp.
                    tvPrice.textSize = 18f
                    tvCityAndTime.margin(top = 2.dp)
                    tvPrice.text = negotiableText
                } else {
                    tvPrice.textSize = 24f
                    tvCityAndTime.margin(top = 4.dp)
                    // Parsed prices are formatted as money, otherwise the raw string follows the
                    // dollar sign. Commas are not stripped here, so "1,200" fails to parse and
                    // shows as "$1,200".
                    val price = item.formatPrice.toDoubleOrNull()
                    if (price !== null) {
                        tvPrice.text = "$${Strings.textMoneyV2(price)}"
                    } else {
                        tvPrice.text = "$${item.formatPrice}"
                    }
                }
            } else {
                visible(tvOldPrice)
                // OR-ing in the flag strikes the old price through while keeping the paint's other
                // flags.
                tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

                tvPrice.textSize = 24f
                tvCityAndTime.margin(top = 4.dp)
                val price = item.discountPrice.toDoubleOrNull()
                if (price !== null) {
                    tvPrice.text = "$${Strings.textMoneyV2(price)}"
                } else {
                    tvPrice.text = "$${item.discountPrice}"
                }
                // With no regular price, the struck-through line shows the negotiable text only
                // for negotiable listings.
                if (item.formatPrice.isEmpty()) {
                    if (item.negotiable) {
                        tvOldPrice.text = negotiableText
                    }
                } else {
                    val oldPrice = item.formatPrice.toDoubleOrNull()
                    if (oldPrice !== null) {
                        tvOldPrice.text = "$${Strings.textMoneyV2(oldPrice)}"
                    } else {
                        tvOldPrice.text = "$${item.formatPrice}"
                    }
                }
            }

            // publishedAt is in seconds and is scaled to milliseconds to compare with the current
            // clock; the interval text gets a "published ago" suffix.
            val time = Strings.calcSecondHandTimeInterval(
                item.publishedAt.toLong() * 1000,
                System.currentTimeMillis()
            ) + "前发布"
            tvCityAndTime.text = "${item.locationTitleEn} · ${time}"


            // Condition 1 maps to the brand-new label and 2 to the used label; any other code
            // gives null and hides the tag.
            val newOld = when (item.condition) {
                1 -> "全新"
                2 -> "二手"
                else -> null
            }
            tvNewOld.visibleOrGone(!newOld.isNullOrEmpty()) {
                tvNewOld.text = newOld
            }

            //第一个方式
            val ways = item.pickupMethods
            // Pickup codes 1 and 2 map to the self-pickup and delivery labels, and an unknown code
            // leaves the text null. The first pair shows when at least one method exists and the
            // second only when exactly two exist, so a third entry is never shown.
            visibleOrGone(ways.isNotEmpty(), tvWay, tvWayHint) {
                val way = when (ways.first().toInt()) {
                    1 -> "自提"
                    2 -> "寄送"
                    else -> null
                }
                tvWay.text = way
            }
            //第二个方式
            visibleOrGone(ways.size == 2, tvWayTwo, tvWayTwoHint) {
                val wayTwo = when (ways[1].toInt()) {
                    1 -> "自提"
                    2 -> "寄送"
                    else -> null
                }
                tvWayTwo.text = wayTwo
            }

            // Favorite state is reapplied from the model on every bind.
            holder.setFavorite(holder.bind, item.favorite, item.favoriteCount)
            tvContent.text = item.description
            tvLocation.text = "位于${item.locationTitleEn}附近"
            // Merchant avatars are rewritten from http to https before loading, with a default
            // avatar when empty. Personal listings load userLogo with a loading placeholder and a
            // fallback logo on error.
            if (item.isMerchant()) {
                if (item.merchantAvatar.isNotEmpty())
                    GlideEngine.loadUserIcon(
                        ivUserLogo, item.merchantAvatar.replace(
                            "http://", "https://"
                        )
                    )
                else
                    ivUserLogo.load(R.drawable.b_avator_default)
            } else {
                ivUserLogo.load(item.userLogo) {
                    error(R.drawable.icon_second_hand_logo_default)
                    placeholder(R.drawable.list_img_loading)
                }
            }
            tvUserNick.text = item.getFromTitle()
            tvFrom.text = item.getFromDes()
            ivArrow.visibleOrGone(item.isMerchant())
            iv51Merchant.visibleOrGone(item.merchant !== null)
            // Merchants open the merchant page. Other sellers require login first; then their info
            // is fetched, and the profile opens with lookProfile set and the user id as chatId
            // only if the info is non-empty.
            rlUser.onSafeClick {
                if (item.userId.toString().isNotEmpty()) {
                    if (item.isMerchant() && item.merchantId.toString().isNotEmpty()) {
                        MerchantDetailAc.start(
                            context, item.userId.toString(), item.merchantId.toString()
                        )
                    } else {
                        if (!CmnMyApp.setting.isLogin) {
                            UIUtils.loginAction(context as Activity)
                            return@onSafeClick
                        }
                        ChatHelper.getUserInfo(context as AppCompatActivity, item.userId.toString()) { info ->
                            if (info.isEmpty()) {
                                return@getUserInfo
                            }
                            context.startActivity(
                                Intent(context, FriendProfileAc::class.java).apply {
                                    putExtra("lookProfile", true)
                                    putExtra("chatId", item.userId.toString())
                                })
                        }
                    }
                }
            }
            // The comment row shows the signed-in user's own avatar from settings, not the
            // seller's.
            GlideEngine.loadUserIcon(ivCommentLogo, CmnMyApp.setting.userInfo.avatar)
            val commentCount = item.commentCount
            // A positive count shows the total line and zero shows the empty placeholder; a
            // negative count hides both.
            tvCommentCount.visibleOrGone(commentCount > 0) {
                tvCommentCount.text = "共 $commentCount 条留言"
            }
            llEmpty.visibleOrGone(commentCount == 0)
        }
    }

    /**
     * Claims every SecondHandDetail model regardless of its fields.
     */
    override fun canHandle(model: Any): Boolean {
        return model is SecondHandDetail
    }

    /**
     * Holder exposing setFavorite so both convert and the collect callback can restyle the
     * favorite button.
     */
    inner class VH(itemView: View) : BaseBindHolder<SecondHandDetailHeaderItemBinding>(itemView) {
        fun setFavorite(
            bind: SecondHandDetailHeaderItemBinding, yes: Boolean, count: Int
        ) {

            if (yes) {
                // Favorited uses a translucent yellow background with the collected icon;
                // otherwise a grey background with the plain collect icon.
                bind.rlCollect.shapeBg.solidColor = "#33FCDC3F".parseColor()
                bind.ivCollect.setImageResource(R.drawable.second_hand_collected)
            } else {
                bind.rlCollect.shapeBg.solidColor = color(R.color.secondaryGrey)
                bind.ivCollect.setImageResource(R.drawable.icon_second_hand_collect)
            }
            // The ",###" pattern groups thousands, e.g. 1234 becomes "1,234" with comma
            // separators; a count of zero or less hides the label.
            bind.tvCollectCount.visibleOrGone(count > 0) {
                bind.tvCollectCount.text = DecimalFormat(",###").format(count)
            }
        }
    }
}
