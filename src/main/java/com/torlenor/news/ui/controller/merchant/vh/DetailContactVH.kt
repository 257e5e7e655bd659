/*
 * Fills one contact row of a merchant detail list from a MerchantPlace, taking only the website
 * from the MerchantInfo. setViewData sets spacing by list position and shows each optional phone,
 * address, website and contact field only when its value is non-empty. It loads the map image with
 * Coil and retries once after a failure. The boundMap field ties that delayed retry to the row it
 * was started for, and tapping the address block asks a map app to search the full address.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailContactItemBinding
import com.torlenor.news.ui.controller.chat.model.MerchantInfo
import com.torlenor.news.ui.controller.chat.model.MerchantPlace
import com.torlenor.news.ui.controller.merchant.formatPhone
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.ext.onSafeClick

class DetailContactVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_contact_item, parent, false)
) {
    /**
     * Created once per holder and reused by every setViewData call; the layout is inflated without
     * attaching to the parent, as RecyclerView expects.
     */
    private var bind = DetailContactItemBinding.bind(itemView)

    // The map of the row currently bound to this holder.
    private var boundMap: String? = null

    // Six-character postcodes are split into two groups of three, e.g. "A1B 2C3".
    private fun insertSpace(s: String): String {
        if (s.length != 6) return s
        val build = StringBuilder()
        for (i in s.indices) {
            build.append(s[i])
            // Only index 2 gets a space, because the last-index check blocks one after index 5; so
            // "A1B2C3" becomes "A1B 2C3" with no trailing space.
            if (i % 3 == 2 && i != (s.length - 1)) {
                build.append(" ")
            }
        }
        return build.toString()
    }

    @SuppressLint("SetTextI18n")
    fun setViewData(place: MerchantPlace?, position: Int, info: MerchantInfo?) {
        // A null place returns before any view is touched, so the holder keeps whatever it showed
        // last.
        if (place == null) return
        val bind = bind
        val context = itemView.context
        bind.apply {
            // The first row gets no divider, zero top padding and zero top map margin; each later
            // row gets a divider, 10dp padding and a 20dp map margin.
            bind.topLine.visibleOrGone(position != 0)
            clContent.setPadding(clContent.paddingLeft,
                if (position == 0) 0 else getDp(10).toInt(),
                clContent.paddingRight,
                clContent.paddingBottom)

            ivMapPic.margin(left = getDp(15).toInt(),
                top = if (position == 0) 0 else getDp(20).toInt(),
                right = getDp(15).toInt())

            val contactOffice = place.contactOffice

            tvOfficePhone.visibleOrGone(contactOffice.isNotEmpty()) {
                tvOfficePhone.text = "办公电话：" + formatPhone(contactOffice)
            }

            val contactFax = place.contactFax

            tvEPhone.visibleOrGone(contactFax.isNotEmpty()) {
                tvEPhone.text = "传真号码：" + formatPhone(contactFax)
            }

            val fullAddress = place.fullAddress

            val cityName = place.city
            val province = place.province
            val address = place.address
            val postcode = place.postcode
            // The city block is hidden only when city, province, address and postcode are all
            // empty; fullAddress plays no part in this check.
            val noText = cityName.isEmpty() && province.isEmpty()
                    && address.isEmpty() && postcode.isEmpty()

            tvAddress.visibleOrGone(address.isNotEmpty()) {
                tvAddress.text = address
            }

            clMapInfo.visibleOrGone(!noText) {
                // Empty parts are dropped before joining, so city "A" with an empty province gives
                // "A" rather than "A, ".
                val cityProvince = TextUtils.join(", ",
                    listOf(cityName, province).filter { it.isNotEmpty() })
                tvCity.text = "$cityProvince ${insertSpace(postcode)}"
            }

            // Contact phone and email are set without any visibility check, so both lines show
            // even when their values are empty.
            tvContactPhone.text = "联系电话：" + formatPhone(place.contactPhone)

            val contactPhoneSecondary = place.contactPhoneSecondary

            tvContactPhoneSecondary.visibleOrGone(contactPhoneSecondary.isNotEmpty()) {
                tvContactPhoneSecondary.text = "备用电话：" + formatPhone(contactPhoneSecondary)
            }

            tvEmail.text = "电子邮箱：" + place.contactEmail

            val website = info?.website ?: ""

            tvWebsite.visibleOrGone(website.isNotEmpty()) {
                tvWebsite.text = "公司网站：$website"
            }

            val contactName = place.contactName

            tvContactName.visibleOrGone(contactName.isNotEmpty()) {
                tvContactName.text = "联系人：$contactName"
            }

            val map = place.map
            // Updated on every bind, so a delayed retry can tell whether this holder has since
            // been rebound to a different map.
            boundMap = map

            // Hidden on every bind and shown only by a successful load, so a centre marker left
            // from a recycled row never sits over a new or failed image.
            ivMapCenter.gone()

            ivMapPic.visibleOrGone(map.isNotEmpty()) {
                // The first attempt sets no error drawable; on failure it restores the loading
                // drawable and posts the retry to run 50 ms later.
                ivMapPic.load(map) {
                    placeholder(R.drawable.bg_loading)
                    listener(
                        onSuccess = { _, _ -> ivMapCenter.visible() },
                        onError = { _, _ ->
                            // Retry once shortly after a failed load, if the screen is still alive.
                            ivMapPic.setImageResource(R.drawable.bg_loading)
                            ivMapPic.postDelayed({
                                // The retry runs only when the context is an AppCompatActivity
                                // that is neither finishing nor destroyed, and the holder still
                                // shows the same map. The retry sets an error
                                // drawable and has no onError, so a map is tried at most twice.
                                if (context is AppCompatActivity && boundMap == map) {
                                    if (!context.isFinishing && !context.isDestroyed) {
                                        ivMapPic.load(map) {
                                            placeholder(R.drawable.bg_loading)
                                            error(R.drawable.bg_default)
                                            listener(
                                                onSuccess = { _, _ -> ivMapCenter.visible() }
                                            )
                                        }
                                    }
                                }
                            }, 50)
                        }
                    )
                }
            }

            // Runs after the map visibility is set: a row with no map that is not the first gets a
            // 5dp spacer, and every other case gets 1dp.
            if (ivMapPic.isGone && position != 0) {
                mapSpace.widthAndHeight(getDeviceWidth(), getDp(5).toInt())
            } else {
                mapSpace.widthAndHeight(getDeviceWidth(), getDp(1).toInt())
            }

            // fullAddress is captured at bind time. The geo:0,0?q= URI asks a map app to search
            // the encoded address; only a missing map app shows a toast, and other exceptions are
            // swallowed.
            clMapInfo.onSafeClick {
                if (fullAddress.isNotEmpty()) {
                    try {
                        val uri = Uri.parse("geo:0,0?q=${Uri.encode(fullAddress)}")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        itemView.context.startActivity(intent)
                    } catch (e: Exception) {
                        if (e is ActivityNotFoundException) {
                            val context = itemView.context as AppCompatActivity
                            PopToast(context,
                                "未安装地图软件，无法使用该功能").show()
                        }
                    }
                }
            }
        }
    }
}
