/*
 * Builds a flow of checkable text tags, one per entry in housesMoreList, in list order. A tap
 * opens the entry's in-app path through Home51Jump.openApp. If the path is empty, the tap runs the
 * entry's goWeb callback, which opens an external web view. Tag padding and the flow's left margin
 * come from the device width, so the spacing scales with the screen.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.util.setSemiBold
import com.torlenor.news.R
import com.torlenor.news.databinding.HomeMoreViewBinding
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.getDeviceWidth
import kotlin.math.max

class HomeMoreView : ConstraintLayout {
    val binding: HomeMoreViewBinding

    /**
     * The only constructor takes attrs, matching inflation from layout XML. The list below is
     * already initialised when this body runs, because property initializers run before a
     * secondary constructor's body.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = HomeMoreViewBinding.inflate(LayoutInflater.from(context), this, true)

        // This is the horizontal padding per tag. On a 1080 px wide screen at density 3: 1080 -
        // 4*168 - 210 = 198, then 198 / 3 = 66, then 66 / 2 = 33 px, using integer division.
        val marginP = (getDeviceWidth() - 4 * getDp(56) - getDp(70)) / 3 / 2
        // The flow is pulled left by the tag padding, so the first tag's text starts near 23dp.
        // Continuing the example: max(60 - 33 + 9, 0) = 36 px, and the max keeps it from going
        // negative.
        binding.layoutMarkFlow.margin(left = max(getDp(20) - marginP + getDp(3), 0))
        // Both colors come from the same resource, so checking a tag does not change its text
        // color.
        val defaultColorLight = color(R.color.primaryText)
        val defaultColorDark = color(R.color.primaryText)
        // With maxOne false, several tags may be checked at once. The click position matches the
        // housesMoreList index, because the texts are mapped in list order.
        binding.layoutMarkFlow.addCheckableTags(
                texts = housesMoreList.map { it.name },
                maxOne = false,
                textSize = 14,
                textColor = defaultColorLight,
                textColorChecked = defaultColorDark,
                background = R.drawable.sp_transparent,
                paddingVertical = getDp(5),
                paddingHorizontal = marginP,
                bind = { item, _ ->
                    item.setSemiBold()
                }
        ) { _, position ->
            val act = context as AppCompatActivity
            housesMoreList[position].apply {
                // A non-empty path always wins over goWeb. An entry with neither does nothing on
                // tap.
                if (this.path.isNotEmpty()) {
                    Home51Jump.openApp(act, this.path)
                } else if (this.goWeb != null) {
                    this.goWeb?.invoke()
                }
            }
        }
    }

    /**
     * Each goWeb lambda casts context only when it is invoked, so the cast happens at tap time,
     * not at construction.
     */
    private val housesMoreList = arrayListOf(
            HouseMoreItem("地图找房", "home51://51app/home51/mapSale"),
            HouseMoreItem("学区找房", "home51://51app/home51/mapSchool"),
            HouseMoreItem("查成交价", "home51://51app/home51/soldList"),
            HouseMoreItem("社区行情", "home51://51app/home51/quotationDetail"),
            HouseMoreItem("挂牌在售", "home51://51app/home51/mapSale"),
            HouseMoreItem("房东直租", "home51://51app/home51/mapLease"),
            HouseMoreItem("新房楼花", "home51://51app/home51/mapNewhome"),
            HouseMoreItem("楼花转让", "home51://51app/home51/main"),
            HouseMoreItem("商业地产", goWeb = {
                UIUtils.openOutWebView(
                        context as AppCompatActivity,
                        "https://house.example/commercial?from=houseapp&wyacs=news-detail-house-widget"
                )
            }),
            HouseMoreItem("独家暗盘", goWeb = {
                UIUtils.openOutWebView(
                        context as AppCompatActivity,
                        "https://house.example/exclusive?from=houseapp&wyacs=news-detail-house-widget"
                )
            }),
            HouseMoreItem("直播看房", "", goWeb = {
                UIUtils.openOutWebView(
                        context as AppCompatActivity,
                        "https://house.example/video/?from=houseapp&wyacs=news-detail-house-widget"
                )
            }),
    )

    /**
     * goWeb is a var, so an item's callback can be replaced after the list is built.
     */
    data class HouseMoreItem(
            val name: String,
            val path: String = "",
            var goWeb: (() -> Unit)? = null
    )

}
