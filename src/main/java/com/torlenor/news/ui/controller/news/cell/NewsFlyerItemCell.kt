/*
 * Renders one flyer card with a cover image, a title and a date-status label; tapping the card
 * opens FlyerDetailAc. createHolder fixes a square image size from the device width and draws a
 * rounded, stroked shadow on the card. convert wires the click to log an event and start the
 * detail screen, passing the URL, title and validity bounds as extras. It then sets the margins by
 * adapter position, loads the cover, and picks the date label by comparing the current timestamp
 * with validAt and expireAt.
 */
package com.torlenor.news.ui.controller.news.cell

import android.content.res.ColorStateList
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsFlyerItemBinding
import com.torlenor.news.ui.controller.card.FlyerDetailAc
import com.torlenor.news.ui.controller.news.model.NewsFlyerItem
import com.torlenor.news.util.Strings
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.getDeviceWidth
import kotlin.math.floor

class NewsFlyerItemCell : BaseCell<NewsFlyerItem, NewsFlyerItemCell.VH>() {

    override fun canHandle(model: Any) = model is NewsFlyerItem

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: NewsFlyerItem) {
        val context = holder.itemView.context
        holder.itemView.apply {
            // The click event's position value joins slug and list index, for example slug "abc"
            // at index 3 gives "abc_3".
            onSafeClick {
                context.fireViewClick(
                    "flyer_detail_entrance",
                    mapOf("position" to "${item.slug}_${item.listIndex}")
                )
                val intent = Intent(context, FlyerDetailAc::class.java)
                    .putExtra("url", item.url)
                    .putExtra("intent_title", item.title)
                    .putExtra("intent_start", item.validAt)
                    .putExtra("intent_end", item.expireAt)
                context.startActivity(intent, null)
            }
        }
        // Only adapter position 0 gets a 15dp start margin; every other position, including
        // RecyclerView's NO_POSITION of -1, gets 5dp.
        val position = holder.bindingAdapterPosition
        holder.bind.apply {
            llItem.margin(
                if (position == 0) 15.getDp() else 5.getDp(),
                14.getDp(),
                5.getDp(),
                14.getDp()
            )
            tvTitle.text = item.title
            ivImage.load(item.coverImg) {
                error(R.drawable.list_flyer_img_default)
                placeholder(R.drawable.list_flyer_img_default)
            }
            // The division by 86400 below treats this value, validAt and expireAt as seconds.
            val currentDate = Strings.getCurrentTimestamp()

            when {
                // If the flyer is not yet valid, the label shows the weekday on which it starts.
                currentDate < item.validAt -> {
                    tvDate.text = "生效日期：" + "星期" + Strings.textWeek(item.validAt)
                }

                // expireAt itself counts as expired, because the comparison uses >=.
                currentDate >= item.expireAt -> {
                    tvDate.text = "已过期"
                }

                else -> {
                    // Whole days remaining until expiry
                    val between = floor((item.expireAt - currentDate) / 86400.0).toInt()

                    // Days are counted from elapsed seconds, not calendar dates. 10 days left
                    // gives the "N days" text, 3.5 days gives floor 3 and the expiry weekday, and
                    // under 86400 seconds gives 0, shown as today.
                    when {
                        between >= 7 -> {
                            tvDate.text = "${between}天后到期"
                        }

                        // A value of 1 covers anything from 24 to just under 48 hours remaining.
                        between == 1 -> {
                            tvDate.text = "截止至 明天"
                        }

                        between == 0 -> {
                            tvDate.text = "截止至 今天"
                        }

                        else -> {
                            // Values 2 through 6 reach this branch and show the weekday of expiry.
                            tvDate.text = "截止至 " + "星期" + Strings.textWeek(item.expireAt)
                        }
                    }
                }
            }
        }

    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewsFlyerItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding

            // The image side is (device width − 35dp) / 2.2. On a 1080 px screen at 3x density
            // that is (1080 − 105) / 2.2 = 443 px.
            val temp = (getDeviceWidth() - 35.getDp()) / 2.2
            bind.ivImage.widthAndHeight(temp.toInt(), temp.toInt())

            // The shadow is drawn once per holder because it does not depend on the bound item.
            bind.llItem.drawShadow(
                radius = 8.getDp().toFloat(),
                backgroundColor = ContextCompat.getColor(
                    parent.context,
                    R.color.primaryGrey
                ),
                strokeWidth = 0.5f.getDp().toFloat(),
                strokeColor = ColorStateList.valueOf("#dddddd".parseColor())
            )
        }
    }

    inner class VH(itemView: View) :
        BaseBindHolder<NewsFlyerItemBinding>(itemView)
}
