/*
 * Labels a transaction type with text and a background colour, both taken from HouseConstant. The
 * isHousePageShow flag affects only the text; the colour call always passes false.
 */
package com.torlenor.news.ui.view

import android.view.View
import android.widget.TextView
import com.torlenor.kit.common.view.shape.ShapeBgRelative
import com.torlenor.news.R
import com.torlenor.news.global.HouseConstant

/**
 * 交易方式
 * */
class HouseTransactionView(itemView: View) {
    private val vTransaction: ShapeBgRelative? = itemView.findViewById(R.id.vTransaction)
    private val tvTransaction: TextView? = itemView.findViewById(R.id.tvTransaction)

    fun bindItem(transactionType: Int, isHousePageShow: Boolean) {
        tvTransaction?.text = HouseConstant.textTransactionType(transactionType, isHousePageShow)
        // The ?. chain stops before vTransaction.context is read when the view is absent.
        vTransaction?.shapeBg?.setSolidColor(HouseConstant.getMarkerColor(vTransaction.context, transactionType, false))
    }
}
