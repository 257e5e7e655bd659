/*
 * Binds an AcceptCustomer's nested myCustomer record into a list row and reports taps on the phone
 * icon to the caller by adapter position. createHolder inflates the binding once per holder,
 * stores it and attaches the click listener. convert then refills the title, labelled time,
 * number, phone, email and status fields each time the row is bound.
 */
package com.torlenor.news.ui.cell.user

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.AcceptCustomerItemBinding
import com.torlenor.news.model.user.AcceptCustomer

class AcceptCustomerCell(private val onPhoneClick: (position: Int) -> Unit) : BaseCell<AcceptCustomer, AcceptCustomerCell.VH>() {

    override fun canHandle(model: Any) = model is AcceptCustomer

    override fun createHolder(parent: ViewGroup): VH {
        val binding = AcceptCustomerItemBinding.inflate(parent.getInflater(), parent, false)
        return VH(binding.root).apply {
            bind = binding
            // The position is read when the tap happens, not when the holder is created, so a
            // recycled holder reports its current row. It can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed.
            bind.ivPhone.setOnClickListener { onPhoneClick(bindingAdapterPosition) }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: AcceptCustomer) {
        holder.bind.apply {
            item.myCustomer.apply {
                tvTitle.text = categoryName
                tvTime.text = "咨询时间：$showTime"
                tvNo.text = "客户编号：$contactName"
                tvPhone.text = "客户电话：$contactPhone"
                tvEmail.text = "客户邮箱：$contactEmail"
                tvStatus.text = statusTxt
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<AcceptCustomerItemBinding>(itemView)
}
