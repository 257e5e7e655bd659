/*
 * Renders one salesperson contact card with avatar, name, two phone lines, email and WeChat, and
 * lets the user pick exactly one card in the list. convert writes the labelled fields, formats
 * both phones through getFormatPhone, and picks the selected or unselected icon and background
 * from isSelected. Selection is stored on the CarSaleInfo objects in the adapter's shared data, so
 * every row reads the current choice when it is rebound.
 */
package com.torlenor.news.ui.controller.car.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import coil.load
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.news.R
import com.torlenor.news.databinding.CarNewPublishPersonBinding
import com.torlenor.news.ui.controller.car.model.CarSaleInfo
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class CarNewPublishPersonCell(private val itemClick: (CarSaleInfo) -> Unit) : BaseCell<CarSaleInfo, CarNewPublishPersonCell.VH>() {
    inner class VH(itemView: View) : BaseBindHolder<CarNewPublishPersonBinding>(itemView)

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: VH, item: CarSaleInfo) {
        holder.itemView.onSafeClick {
            // Clears every CarSaleInfo in the adapter before marking this one, so at most one
            // stays selected; entries of other types are skipped. notifyDataSetChanged then
            // rebinds all rows, so the previously chosen card loses its highlight.
            cellAdapter.data.forEach {
                if (it is CarSaleInfo) it.isSelected = false
            }
            item.isSelected = true
            cellAdapter.notifyDataSetChanged()
            itemClick(item)
        }
        holder.bind.apply {
            ivAvatar.load(item.avatarSmall)
            tvName.text = item.name
            tvPersonPhone.text = "个人电话：${getFormatPhone(item.phone)}"
            var dealerPhone = item.dealerPhone
            // An empty dealer phone falls back to the phone in ICar.dealerInfo, and to an empty
            // string when that is null.
            if (dealerPhone.isEmpty()) {
                dealerPhone = ICar.dealerInfo?.phone ?: ""
            }
            tvCarPhone.text = "车行电话：${getFormatPhone(dealerPhone)}"
            tvEmail.text = "电子邮箱：${item.email}"
            tvWeChat.text = "微信号码：${item.wechatNo}"
            if (item.isSelected) {
                ivSelect.setImageResource(R.drawable.post_dealer_radio_selected)
                clBg.shapeBg.setSolidColor("#1AFCDC3F".parseColor())
                clBg.shapeBg.setStrokeColor("#FCDC3F".parseColor())
            } else {
                ivSelect.setImageResource(R.drawable.sp_r100_dddddd_1)
                clBg.shapeBg.setSolidColor(color(R.color.background))
                clBg.shapeBg.setStrokeColor("#DDDDDD".parseColor())
            }
        }
    }

    override fun canHandle(model: Any): Boolean = model is CarSaleInfo

    override fun createHolder(parent: ViewGroup): VH {
        val binding: CarNewPublishPersonBinding =
            CarNewPublishPersonBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
        }
    }

    /**
     * Splits strings of 10 or more characters into 3, 3 and the rest, so 4165551234 becomes
     * (416)-555-1234. Shorter strings are returned unchanged, and the length check keeps the
     * substring calls in range.
     */
    private fun getFormatPhone(phone: String): StringBuilder {
        val stringBuilder = StringBuilder()
        if (phone.length >= 10) {
            val areaCode = phone.substring(0, 3)
            val prefix = phone.substring(3, 6)
            val lineNumber = phone.substring(6)
            stringBuilder.append("(" + areaCode + ")-" + prefix + "-" + lineNumber)
        } else {
            stringBuilder.append(phone)
        }
        return stringBuilder
    }
}
