/*
 * Renders a NewCustomer row showing only the category, labelled time and status from its nested
 * myCustomer, with no click handling. createHolder inflates the binding and stores it on the
 * holder, and convert reads it back on every bind.
 */
package com.torlenor.news.ui.cell.user

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.news.databinding.NewCustomerItemBinding
import com.torlenor.news.model.user.NewCustomer

class NewCustomerCell : BaseCell<NewCustomer, NewCustomerCell.VH>() {

    override fun canHandle(model: Any) = model is NewCustomer

    override fun createHolder(parent: ViewGroup): VH {
        val binding = NewCustomerItemBinding.inflate(parent.getInflater(), parent, false)
        // bind has to be assigned here, before convert runs, because convert reads holder.bind
        // directly.
        return VH(binding.root).apply { bind = binding }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: NewCustomer) {
        holder.bind.apply {
            item.myCustomer.apply {
                tvTitle.text = categoryName
                tvTime.text = "咨询时间：$showTime"
                tvStatus.text = statusTxt
            }
        }
    }

    inner class VH(itemView: View) : BaseBindHolder<NewCustomerItemBinding>(itemView)
}
