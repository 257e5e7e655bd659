/*
 * Shows lease terms as a list. The constructor inflates the layout and attaches a lazily created
 * adapter to its list. setDetail then turns a LeaseInfo into twelve rows in a fixed order and
 * hands them to that adapter. Each row carries a Chinese label, an English label and a display
 * string.
 */
package com.torlenor.news.ui.controller.car.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.Strings.textMoney
import com.torlenor.kit.common.util.Strings.textMoneyV4
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toSafeDouble
import com.torlenor.news.R
import com.torlenor.news.databinding.ViewCarLeaseInfoBinding
import com.torlenor.news.ui.controller.car.cell.CarBaseItemCell
import com.torlenor.news.ui.controller.car.model.CarInfoItem
import com.torlenor.news.ui.controller.car.model.LeaseInfo
import com.torlenor.news.ui.controller.secondhand.decoration.DDivider

class CarLeaseInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var bind: ViewCarLeaseInfoBinding
    /**
     * First touched by the bind call in init, so the adapter exists before setDetail can run.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }

    init {
        val view = View.inflate(context, R.layout.view_car_lease_info, null)
        addView(view)
        bind = ViewCarLeaseInfoBinding.bind(view)

        // The divider gets a transparent color resource, so any spacing it adds between rows shows
        // no line.
        bind.rvLeaseInfo.bind(listAdapter, hasFixedSize = true, divider = DDivider(context, 0, 10f.getDp(), R.color.transparent))
    }

    /**
     * Replaces the whole list on every call, and the order of the adds below is the order on
     * screen.
     */
    fun setDetail(info: LeaseInfo) {
        listAdapter.setList(arrayListOf<CarInfoItem>().apply {
            // Each amount goes to a string and back through toSafeDouble before textMoney formats
            // it. A null amount reaches toSafeDouble as a null string, and the dollar sign is
            // prefixed either way.
            add(CarInfoItem("原首付", "Original Down Payment", "$${textMoney(toSafeDouble(info.downPayment?.toString()))}"))
            add(CarInfoItem("转让费", "Takeover Fee", "$${textMoney(toSafeDouble(info.takeoverFee?.toString()))}"))
            add(CarInfoItem("税后月供", "Monthly Payment (including taxes)", "$${textMoney(toSafeDouble(info.price?.toString()))}"))
            add(CarInfoItem("税前买断", "Purchase Option (at end of lease)", "$${textMoney(toSafeDouble(info.buyOut?.toString()))}"))
            add(CarInfoItem("押金金额", "Security Deposits", "$${textMoney(toSafeDouble(info.securityDeposits?.toString()))}"))
            // These three rows pass the raw strings through with no formatting or null fallback.
            add(CarInfoItem("转让费用", "Transfer Fee", info.transferType))
            add(CarInfoItem("提车时间", "Lease Start Date", info.receiveAt))
            add(CarInfoItem("到期时间", "Lease Expiry Date", info.expiresAt))
            // A missing mileage is shown as 0 km.
            add(CarInfoItem("剩余公里数", "Kilometers", "${textMoneyV4(info.leftMileage ?: 0)} km"))
            // Only an explicit true counts as having the insurance; both null and false show the
            // "no" text.
            add(CarInfoItem("轮胎保险", "Rim & Tire Insurance", if (info.isTireInsurance == true) "有轮胎保险" else "无轮胎保险" ))
            add(CarInfoItem("还车保险", "Wearcare", if (info.isInsurance == true) "有还车保险" else "无还车保险" ))
            // Entries are joined with a slash, so A and B give "A/B"; a null list gives an empty
            // string.
            add(CarInfoItem("身份限制", "Identity Requirements", info.identityString?.joinToString("/")?: ""))
        })
    }

    /**
     * Adapter built around a CarBaseItemCell; setDetail supplies its rows through setList.
     */
    private inner class ListAdapter : BaseCellAdapter(CarBaseItemCell())


}
