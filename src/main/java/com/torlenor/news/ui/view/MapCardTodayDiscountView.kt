/*
 * Fills one discount card from a SecondHandItem with a new price, a struck-through old price, a
 * title and a cover image. Tapping the card opens the item's detail screen, with the cover as the
 * shared transition element. All binding happens in setDiscountInfo, so the same card can be bound
 * again to another item.
 */
package com.torlenor.news.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import coil.load
import com.torlenor.kit.common.util.Strings
import com.torlenor.news.R
import com.torlenor.news.databinding.MapTodayChildItemBinding
import com.torlenor.news.ui.controller.news.search.getSearchTitle
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem
import com.torlenor.news.util.ext.onSafeClick

class MapCardTodayDiscountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = MapTodayChildItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDiscountInfo(item: SecondHandItem) {
        // The cast needs the view's context to be an Activity. The detail screen gets the id and
        // the first photo URL, which is null when there are no photos.
        binding.root.onSafeClick {
            val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                context as Activity,
                Pair(binding.ivCover, "image_name")
            )
            val intent = Intent(context, SecondHandDetailAc::class.java)
            intent.putExtra("id", item.id)
            intent.putExtra("url", item.photos.firstOrNull())
            ContextCompat.startActivity(context, intent, options.toBundle())
        }
        binding.run {
            // OR-ing the flag keeps the existing paint flags, so binding the card again leaves a
            // single strike-through.
            tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // Prices that parse as numbers go through Strings.textMoneyV2; any other text is shown
            // raw after the dollar sign, so "N/A" becomes "$N/A".
            val discount = item.discountPrice.toDoubleOrNull()
            if (discount != null) {
                tvNewPrice.text = "$${Strings.textMoneyV2(discount)}"
            } else {
                tvNewPrice.text = "$${item.discountPrice}"
            }
            val old = item.formatPrice.toDoubleOrNull()
            if (old != null) {
                tvOldPrice.text = "$${Strings.textMoneyV2(old)}"
            } else {
                tvOldPrice.text = "$${item.formatPrice}"
            }
            tvContent.text = tvContent.context.getSearchTitle(item.title)
            // With no photos the default image loads directly. Otherwise the first photo shows a
            // loading placeholder and falls back to the default image on error.
            if (item.photos.isNotEmpty()) {
                val img = item.photos.firstOrNull() ?: ""
                ivCover.load(img) {
                    error(R.drawable.used_item_default_img)
                    placeholder(R.drawable.list_img_loading)
                }
            } else {
                ivCover.load(R.drawable.used_item_default_img)
            }
        }
    }
}
