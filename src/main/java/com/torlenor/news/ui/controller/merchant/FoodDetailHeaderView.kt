/*
 * Fills a restaurant detail header from a FoodInfo: logo, title with an optional badge icon,
 * address, phone, rating, cuisine, a horizontal image strip, takeout service icons and today's
 * opening state. The opening state comes from the businessHours entry whose id matches getWeek().
 * That entry's "HH:mm" strings are compared through compareTime against the current Canada/Eastern
 * time from getCaTime. Click handlers open navigation, dialing, a login-gated browser page, the
 * image screens through goMerchantImage and a weekly hours popup through showIdSelect. The binding
 * is built once at construction, and each setHeaderData call reassigns listeners and adapter
 * lists.
 */
package com.torlenor.news.ui.controller.merchant

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.createPopupWindow
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.FoodDetailHeaderViewBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.car.model.BusinessHour
import com.torlenor.news.ui.controller.chat.model.setMRating
import com.torlenor.news.ui.controller.merchant.cell.FoodDetailHeaderImageCell
import com.torlenor.news.ui.controller.merchant.cell.FoodDetailServiceHCell
import com.torlenor.news.ui.controller.merchant.model.FoodInfo
import com.torlenor.news.ui.controller.merchant.model.MenuBody
import com.torlenor.news.ui.controller.merchant.vh.isMerchant
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.onLoginResult
import java.util.Calendar
import java.util.TimeZone

/**
 * The constructor takes a non-null AttributeSet, so the view is meant to be created with layout
 * attributes, as when inflated from XML.
 */
class FoodDetailHeaderView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Created on first access, which happens inside the bind initializer when foodListView is
     * bound.
     */
    private val listAdapter by threadUnsafeLazy {
        ListAdapter()
    }
    /**
     * Keys 1 to 7 follow the Monday-to-Sunday numbering returned by getWeek and label the popup
     * rows. An id outside that range gives null, which the string template prints as the text
     * null.
     */
    private val map = mapOf(
        1 to "星期一", 2 to "星期二", 3 to "星期三",
        4 to "星期四", 5 to "星期五", 6 to "星期六", 7 to "星期日"
    )
    private val serviceAdapter by threadUnsafeLazy {
        ServiceListAdapter()
    }

    /**
     * Inflates the layout and attaches it to this FrameLayout, then sets up both lists as
     * horizontal.
     */
    @SuppressLint("ClickableViewAccessibility")
    val bind = FoodDetailHeaderViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        foodListView.bind(listAdapter, layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        })
        serviceListView.bind(serviceAdapter, layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        })
        // Returning true consumes every touch on the image strip, so it cannot be dragged and its
        // cells get no touch events.
        foodListView.setOnTouchListener { _, _ ->
            true
        }
    }

    @SuppressLint("SetTextI18n")
    fun setHeaderData(detail: FoodInfo) {
        bind.apply {
            // An empty logo hides both the avatar and its background. Otherwise the URL is loaded
            // with http rewritten to https.
            val avator = detail.merchant.logo
            visibleOrGone(avator.isNotEmpty(), tvMerchantLogoBg, ivMerchantAvatar)
            if (avator.isNotEmpty()) GlideEngine.loadMerchantIcon(ivMerchantAvatar, avator.replace("http://", "https://"), R.drawable.b_avator_default)
            // Collects one icon per takeout platform; the service row stays hidden when there are
            // none.
            val serviceList = arrayListOf<HttpImage>()
            detail.takeoutPlatforms.forEach {
                serviceList.add(HttpImage(it.icon))
            }
            foodAddress.onSafeClick {
                Logging.record(context, "c", detail.title, ck = "foodie-restaurant-item-nav", ci = detail.id.toString(), ec = "美食餐馆导航点击", cs = "foodie-restaurant-detail", o = mapOf("merchantId" to detail.merchant.id))
                goAddress(detail.address, context)
            }
            foodPhone.onSafeClick {
                Logging.record(context, "c", detail.title, ck = "foodie-restaurant-item-tel-click", ci = detail.id.toString(), ec = "美食餐馆拨打电话点击", cs = "foodie-restaurant-detail", o = mapOf("merchantId" to detail.merchant.id))
                goListCall(detail.contactPhone, context)
            }
            // The receive link and its dot show only when the restaurant uid is 0 and the current
            // user setting is not a merchant.
            visibleOrGone(detail.uid == 0 && !CmnMyApp.setting.isMerchant(), foodReceive, foodTypeDot)
            val foodReceiveLink = API.MERCHANT_51 + "/?merchantType=foodie&restaurantId=" + detail.id
            foodReceive.onSafeClick {
                // The cast requires the hosting context to be an AppCompatActivity; any other
                // context throws ClassCastException on click.
                val activity = context as AppCompatActivity
                activity.onLoginResult {
                    UIUtils.goInnerBrowserWithLogin(activity, foodReceiveLink)
                }
            }
            serviceListView.visibleOrGone(serviceList.isNotEmpty()) {
                serviceAdapter.setList(serviceList)
            }
            // Falls back to the merchant title when the restaurant title is empty.
            val title = detail.title.ifEmpty { detail.merchant.title }
            tvFoodTitle.text = addImageSpan(detail, title)
            tvEditImage.visibleOrGone(isMerchant())
            // Strip order is photos first, then menu pictures, then comment photos, which may be
            // null and are then skipped.
            val imageList = arrayListOf<Any>()
            detail.photos.forEach {
                imageList.add(HttpImage(it))
            }
            detail.menus.forEach {
                imageList.add(HttpImage(it.picUrl))
            }
            detail.commentPhotos?.forEach {
                imageList.add(HttpImage(it))
            }
            listAdapter.setList(imageList)
            ivEmptyView.visibleOrGone(imageList.isEmpty())
            tvEditImage.onSafeClick {
                goMerchantImage(detail)
            }
            foodLookImage.onSafeClick {
                goMerchantImage(detail)
            }
            foodJobType.onSafeClick {
                showIdSelect(detail)
            }
            foodJobTime.onSafeClick {
                showIdSelect(detail)
            }
            // A null counter counts as 0, which hides the view-images link.
            val count = detail.counter?.photoAllTotal ?: 0
            foodLookImage.visibleOrGone(count > 0) {
                foodLookImageCount.text = "查看 $count 张图片"
            }
            foodRatingBar.setMRating(detail.rating)
            val cuisinesName = detail.cuisinesName
            foodType.visibleOrGone(cuisinesName.isNotEmpty()) {
                foodType.text = cuisinesName
            }
            foodAddress.text = detail.address
            foodPhone.text = formatPhone(detail.contactPhone)
            // No entry for today, or an entry with status false, is shown as not open for
            // business.
            val data = detail.businessHours.find { it.id == getWeek() }
            if (data == null || !data.status) {
                foodJobTime.text = ""
                // Zero margin stops the empty time text from leaving a gap before the status
                // label.
                foodJobTime.margin(0)
                foodJobType.apply {
                    text = "不营业"
                    setTextColor("#DD0000".parseColor())
                }
            } else {
                foodJobTime.visible()
                foodJobTime.margin(6.dp)
                foodJobTime.text = "${data.beginAt} - ${data.endAt}"
                val caTime = getCaTime()
                // b1 means the range stays within one day, b2 means now is after opening, and b3
                // means now is before closing. For 22:00-02:00 at 23:30, b1 is false and b2 is
                // true, so the place is open. For 09:00-17:00 at 18:00, b1 is true but b3 is
                // false, so it is closed. Equal times such as 00:00-00:00 make b1 false, so it
                // counts as open except at exactly 00:00.
                val b1 = data.beginAt.compareTime(data.endAt)
                val b2 = data.beginAt.compareTime(caTime)
                val b3 = caTime.compareTime(data.endAt)
                // Same-day hours need begin < now < end; hours past midnight need now after begin or before end
                val isOpen = (b1 && b2 && b3) || (!b1 && (b2 || b3))
                if (!isOpen) {
                    foodJobType.apply {
                        text = "已打烊"
                        setTextColor("#DD0000".parseColor())
                    }
                } else {
                    foodJobType.apply {
                        text = "营业中"
                        setTextColor(color(R.color.theme))
                    }
                }
            }
        }
    }

    /**
     * A uid of 0 returns the title unchanged. Otherwise a trailing space is appended and replaced
     * by the badge image.
     */
    private fun addImageSpan(info: FoodInfo, title: String) = if (info.uid == 0) SpannableString(title) else {
        val bitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.b_detail_icon_51mechant
        )
        val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
        // Keeps the bitmap's intrinsic size but shifts it 8dp right and 4dp down inside the span.
        bitmapDrawable.setBounds(
            8.dp,
            4.dp,
            bitmapDrawable.intrinsicWidth + 8.dp,
            bitmapDrawable.intrinsicHeight + 4.dp
        )
        // The added space is the one-character span target, covering the range from length minus 1
        // to length.
        val newTitle = "$title "
        SpannableString(newTitle).apply {
            setSpan(
                ImageSpan(bitmapDrawable, ImageSpan.ALIGN_BOTTOM),
                newTitle.length - 1,
                newTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Returns 24-hour zero-padded "HH:mm", so 9:05 becomes "09:05", the format compareTime
     * expects.
     */
    private fun getCaTime(): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        return "%02d:%02d".format(hour, minute)
    }

    // True when this "HH:mm" time is strictly earlier than endAt
    private fun String.compareTime(endAt: String): Boolean {
        // Both strings must split into exactly two parts, otherwise the result is false.
        // Non-numeric parts make toInt throw NumberFormatException.
        val beginSplit = split(":")
        val endSplit = endAt.split(":")
        return if (beginSplit.size == 2 && endSplit.size == 2) {
            val beginHour = beginSplit[0].toInt()
            val beginMinute = beginSplit[1].toInt()
            val endHour = endSplit[0].toInt()
            val endMinute = endSplit[1].toInt()
            // Hours decide unless they are equal, in which case minutes decide, so "09:30" vs
            // "09:30" gives false.
            if (beginHour == endHour) beginMinute < endMinute else beginHour < endHour
        } else false
    }

    /**
     * Merchants open MerchantImageAc and other users open MerchantUserImageAc, with the same
     * arguments. The photo URLs are wrapped as MenuBody items in a list presized to the photo
     * count.
     */
    private fun goMerchantImage(info: FoodInfo) {
        if (isMerchant()) {
            MerchantImageAc.start(
                context, info.id,
                info.merchant.id,
                ArrayList<MenuBody>(info.photos.size).apply {
                    info.photos.forEach {
                        add(MenuBody(it))
                    }
                }, info.menus, info.counter
            )
        } else MerchantUserImageAc.start(
            context, info.id,
            info.merchant.id,
            ArrayList<MenuBody>(info.photos.size).apply {
                info.photos.forEach {
                    add(MenuBody(it))
                }
            }, info.menus, info.counter
        )
    }

    // Monday = 1 ... Sunday = 7
    private fun getWeek(): Int {
        // Uses the same Canada/Eastern zone as getCaTime.
        val day = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))[Calendar.DAY_OF_WEEK]
        // Calendar's DAY_OF_WEEK runs Sunday=1 to Saturday=7. Sunday maps to 7 and every other day
        // shifts down by one, so Monday (2) becomes 1.
        return if (day == 1) 7 else day - 1
    }

    @SuppressLint("SetTextI18n")
    private fun showIdSelect(info: FoodInfo) {
        // Each call inflates a new popup layout, so repeated taps build a fresh window.
        val view = inflate(context, R.layout.pop_select_food_time, null)
        val parentView = view.findViewById<ViewGroup>(R.id.parentView)
        val llView = view.findViewById<ViewGroup>(R.id.llView)
        // Fixes the popup content width at 208dp.
        parentView.widthAndHeight(208.dp, 0)
        val businessHours = info.businessHours
        // With no business hours the method returns before the popup is created, so the tap shows
        // nothing.
        if (businessHours.isEmpty()) return
        businessHours.forEach {
            val inflate = inflate(context, R.layout.pop_select_food_time_item, null)
            // Rows go into parentView, while the shadow is drawn on llView.
            parentView.addView(inflate)
            val tvName = inflate.findViewById<TextView>(R.id.tvName)
            tvName.paint.apply {
                style = Paint.Style.FILL_AND_STROKE
                // A 1f stroke with FILL_AND_STROKE thickens the text of today's row; the other
                // rows keep a zero stroke.
                strokeWidth = if (it.id == getWeek()) 1f else 0f
            }
            if (it.status) {
                val title = map[it.id]
                val beginAt = it.beginAt
                val endAt = it.endAt
                tvName.text = "$title  $beginAt - $endAt"
            } else tvName.text = "${map[it.id]}  不营业"
        }
        llView.drawShadow(shadowColor = "#cccccc".parseColor())
        val popWindow = view.createPopupWindow()
        // Anchors the popup under foodJobTip, raised by 16dp.
        popWindow.showAsDropDown(bind.foodJobTip, 0, (-16).dp)
    }

    /**
     * Each adapter is built with a single cell type: image cells for the strip, service icon cells
     * for the takeout row.
     */
    inner class ListAdapter : BaseCellAdapter(arrayOf(FoodDetailHeaderImageCell()))
    inner class ServiceListAdapter : BaseCellAdapter(arrayOf(FoodDetailServiceHCell()))

}
