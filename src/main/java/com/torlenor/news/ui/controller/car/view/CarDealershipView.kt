/*
 * Fills a dealer card from a CarDetail with today's business hours, a formatted phone number, the
 * address, a city map image, the dealer logo and name, and a website row that opens an in-app
 * browser. The layout is inflated once in init and kept in bind, and setDetail reuses that binding
 * on every call. Fields that setDetail only writes conditionally, such as tvTime and ivMapIndex,
 * keep whatever an earlier call left in them.
 */
package com.torlenor.news.ui.controller.car.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import coil.Coil
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.ViewCarDealershipBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.CarDetail
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import java.util.Calendar

class CarDealershipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var bind: ViewCarDealershipBinding

    init {
        // Inflating with a null root and then adding the result makes the layout's root a child of
        // this FrameLayout, which is the view the binding is built on.
        val view = View.inflate(context, R.layout.view_car_dealership, null)
        addView(view)
        bind = ViewCarDealershipBinding.bind(view)
    }

    @SuppressLint("SetTextI18n")
    fun setDetail(detail: CarDetail) {
        val seller = detail.dealer
        val bind = bind

        // Show today's business hours, if the dealer lists them
        seller?.businessHours?.find { it.weekDay == getDayStr() }?.let {
            // When status is false, a fixed label replaces the beginAt-endAt range. For example,
            // beginAt 09:00 and endAt 18:00 give "<day>  09:00-18:00".
            if (it.status) {
                bind.tvTime.text = it.weekDay + "  " + it.beginAt + "-" + it.endAt
            } else {
                bind.tvTime.text = it.weekDay + "  " + "不营业"
            }
        }
        // A missing dealer or phone passes an empty string, and getFormatPhone returns it
        // unchanged.
        bind.tvPhone.text = getFormatPhone(seller?.phone ?: "")

        bind.tvAddress.text = seller?.address ?: ""

        // The map URL is built from cityId. The target shows a loading image first, then either
        // the result with ivMapIndex made visible, or a default image on error.
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data("${API.URL_51}/autos/assets/images/static-maps/static-map-${seller?.cityId}.jpg")
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                        bind.ivLocation.setImageResource(R.drawable.bg_loading)
                    }

                    override fun onError(error: Drawable?) {
                        bind.ivLocation.setImageResource(R.drawable.bg_default)
                    }

                    override fun onSuccess(result: Drawable) {
                        bind.ivLocation.setImageDrawable(result)
                        bind.ivMapIndex.visible()
                    }
                })
                .build()
        )


        bind.ivAvatar.load(seller?.imageLogo)



        bind.tvName.text = seller?.name ?: ""
        // This only toggles visibility; the click listener below is attached whether or not a
        // website exists.
        if (detail.dealer?.website.isNullOrEmpty()) {
            bind.rlGoSellerWeb.gone()
        } else {
            bind.rlGoSellerWeb.visible()
        }

        bind.rlGoSellerWeb.onSafeClick {
            // The cast requires this view to have been created with an Activity context.
            UIUtils.openAppBrowser(context as Activity, detail.dealer?.website ?: "")
        }


    }

    /**
     * Input of 10 or more characters is split after the third and sixth characters, so 4165551234
     * becomes (416) 555-1234. Any characters past the tenth stay in the last group, and shorter
     * input is returned as is.
     */
    private fun getFormatPhone(s: String): StringBuilder {
        val stringBuffer = StringBuilder()
        if (s.length >= 10) {
            val code = s.substring(0, 3)
            val first = s.substring(3, 6)
            val last = s.substring(6)
            val query = "($code) $first-$last"
            stringBuffer.append(query)
        } else {
            stringBuffer.append(s)
        }
        return stringBuffer
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The names returned here are
     * the values that businessHours weekDay is matched against, using the default time zone.
     */
    fun getDayStr(): String {
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            1 -> "星期日"
            2 -> "星期一"
            3 -> "星期二"
            4 -> "星期三"
            5 -> "星期四"
            6 -> "星期五"
            7 -> "星期六"
            else -> "未知"
        }
    }

}
