/*
 * Renders a RefuseCustomer row with the category, labelled time and status from myCustomer, and
 * picks the status icon from its statusClass. The binding is stored on the holder in createHolder,
 * so convert reuses the same views on each bind.
 */
package com.torlenor.news.ui.cell.user

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.R
import com.torlenor.news.databinding.RefuseCustomerItemBinding
import com.torlenor.news.model.user.RefuseCustomer

class RefuseCustomerCell : BaseCell<RefuseCustomer, RefuseCustomerCell.VH>() {

    override fun canHandle(model: Any) = model is RefuseCustomer

    override fun createHolder(parent: ViewGroup): VH {
        val binding = RefuseCustomerItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply { bind = binding }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: RefuseCustomer) {
        holder.bind.apply {
            item.myCustomer.apply {
                tvTitle.text = categoryName
                tvTime.text = "咨询时间：$showTime"
                tvStatus.text = statusTxt
                // Only the exact value "server-list" gets the waiting-list icon, and any other
                // value or null gets the decline icon. Setting the icon on every bind keeps a
                // recycled row from showing the previous item's icon.
                ivStatus.setImageResource(if (statusClass == "server-list") R.drawable.service_leadslist_icon_waitinglist else R.drawable.my_customers_icon_decline)
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<RefuseCustomerItemBinding>(itemView)
}
