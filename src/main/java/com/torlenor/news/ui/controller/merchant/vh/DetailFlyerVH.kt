/*
 * Binds one MerchantFlyer into a RecyclerView row. Tapping the row opens FlyerDetailAc with the
 * flyer's url as the "url" extra. The subtitle shows the valid and expiry dates as month/day text
 * in Canada/Eastern time, and Coil loads the cover image.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailFlyerItemBinding
import com.torlenor.news.ui.controller.card.FlyerDetailAc
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer
import com.torlenor.news.util.ext.onSafeClick
import java.util.Calendar
import java.util.TimeZone

class DetailFlyerVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.detail_flyer_item, parent, false)
) {

    private var bind: DetailFlyerItemBinding = DetailFlyerItemBinding.bind(itemView)

    fun setViewData(flyer: MerchantFlyer?) {
        if (flyer == null) return;
        bind.apply {
            clContent.onSafeClick {
                val context = clContent.context
                val intent = Intent(context, FlyerDetailAc::class.java)
                intent.putExtra("url", flyer.url)
                context.startActivity(intent)
            }
            // Produces "start- end"; for example, validAt 0 and expiresAt 86400 give "12月31日-
            // 1月1日".
            val text = getCaTime(flyer.validAt) + "- " + getCaTime(flyer.expiresAt)
            tvSubTitle.text = text
            ivImage.load(flyer.flyerCoverImgUri) {
                // Coil shows bg_loading while the image loads and bg_default if the load fails.
                placeholder(R.drawable.bg_loading)
                error(R.drawable.bg_default)
            }
        }
    }

    /**
     * Takes a timestamp in seconds, hence the multiplication by 1000, and returns only the month
     * and day. Calendar.MONTH is zero-based, so adding 1 turns January from 0 into 1.
     */
    private fun getCaTime(at: Long): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
        calendar.timeInMillis = at * 1000L
        return (calendar.get(Calendar.MONTH) + 1).toString() + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日"
    }
}
