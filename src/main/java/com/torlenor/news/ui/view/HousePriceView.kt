/*
 * Renders a listing's price block in one of two modes chosen by transactionType. For 3 or 4 it
 * shows soldPrice, the struck-through listing price and a sold-to-ask badge; otherwise it shows
 * the listing price with an up or down change chip. Up and down colours are read from resources
 * once, at construction. Each branch hides some parts of the other mode, so a reused view doesn't
 * keep them visible.
 */
package com.torlenor.news.ui.view

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlenor.kit.common.view.TriangleView
import com.torlenor.kit.common.view.shape.ShapeBgLinear
import com.torlenor.kit.common.view.shape.ShapeBgTextView
import com.torlenor.news.R
import com.torlenor.news.model.house.HouseItem
import com.torlenor.news.util.Strings
import java.math.BigDecimal

class HousePriceView(itemView: View) {
    private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    /**
     * These fields are nullable: findViewById yields null when the layout lacks the id, and the ?.
     * calls below then skip that part.
     */
    private val tvPriceOrg: TextView? = itemView.findViewById(R.id.tvPriceOrg)
    private val llPriceChange: ShapeBgLinear? = itemView.findViewById(R.id.llPriceChange)
    private val tvPriceChange: TextView? = itemView.findViewById(R.id.tvPriceChange)
    private val tvPriceChangeRate: TextView? = itemView.findViewById(R.id.tvPriceChangeRate)
    private val vPriceChangeRate: TriangleView? = itemView.findViewById(R.id.vPriceChangeRate)
    private val tvSoldRate: ShapeBgTextView? = itemView.findViewById(R.id.tvSoldRate)

    /**
     * These colours are resolved once here, so bindItem never reads resources for each item.
     */
    private val colorUpBg: Int = ContextCompat.getColor(itemView.context, R.color.tag1Backgroud)
    private val colorUpText: Int = ContextCompat.getColor(itemView.context, R.color.tag1Text)
    private val colorDownBg: Int = ContextCompat.getColor(itemView.context, R.color.tag2Backgroud)
    private val colorDownText: Int = ContextCompat.getColor(itemView.context, R.color.tag2Text)

    @SuppressLint("SetTextI18n")
    fun bindItem(item: HouseItem): Unit = with(item) {
        if (transactionType == 3 || transactionType == 4) {
            tvPrice.text = "$" + Strings.textMoney("###,###,###,###", BigDecimal(soldPrice))
            tvPriceOrg?.apply {
                text = "$" + Strings.textMoney("###,###,###,###", BigDecimal(listingPrice))
                // The flags are assigned, not or-ed, so any other paint flags are replaced by
                // strike-through and anti-alias.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                visibility = View.VISIBLE
            }
            llPriceChange?.apply {
                visibility = View.GONE
                // The badge has a dead zone around zero: a ratio of 0.005 reaches the else branch
                // and hides it, while 0.02 shows the premium badge. tvSoldRate is updated only
                // when llPriceChange exists, because this code sits inside its apply.
                if (soldToAskRatio >= 0.01) {//有浮动
                    tvSoldRate?.let {
                        it.shapeBg?.setSolidColor(colorUpBg)
                        it.setTextColor(colorUpText)
                        it.text = "溢价 +" + Strings.textMoney(soldToAskRatio) + "%"
                        it.visibility = View.VISIBLE
                    }
                } else if (soldToAskRatio <= -0.01) {//有浮动
                    tvSoldRate?.let {
                        it.shapeBg?.setSolidColor(colorDownBg)
                        it.setTextColor(colorDownText)
                        it.text = "折价 " + Strings.textMoney(soldToAskRatio) + "%"
                        it.visibility = View.VISIBLE
                    }
                } else {
                    tvSoldRate?.visibility = View.GONE
                }
            }
        } else {//普通roll
            tvPrice.text = "$" + Strings.textMoney("###,###,###,###", BigDecimal(listingPrice))
            tvPriceOrg?.visibility = View.GONE
            llPriceChange?.apply {
                // this@with names the HouseItem's priceChange explicitly, because inside apply the
                // receiver is the ShapeBgLinear.
                if (this@with.priceChange > 0) {
                    shapeBg.setSolidColor(colorUpBg)
                    tvPriceChange?.setTextColor(colorUpText)
                    // Positive changes get an explicit "+" prefix; the down branch adds no prefix
                    // and leaves the sign to the formatted negative value.
                    tvPriceChangeRate?.text = "+" + Strings.textMoney("###,###,###,###", BigDecimal(this@with.priceChange))
                    tvPriceChangeRate?.setTextColor(colorUpText)
                    // Up uses direction 0 and down uses 1, and the triangle is filled in the
                    // matching text colour.
                    vPriceChangeRate?.setDirection(0)
                    vPriceChangeRate?.setSolidColor(colorUpText)
                    visibility = View.VISIBLE
                } else if (this@with.priceChange < 0) {
                    shapeBg.setSolidColor(colorDownBg)
                    tvPriceChange?.setTextColor(colorDownText)
                    tvPriceChangeRate?.text = Strings.textMoney("###,###,###,###", BigDecimal(this@with.priceChange))
                    tvPriceChangeRate?.setTextColor(colorDownText)
                    vPriceChangeRate?.setDirection(1)
                    vPriceChangeRate?.setSolidColor(colorDownText)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                // The badge belongs to sold mode, so this mode hides it whatever the change is.
                tvSoldRate?.visibility = View.GONE
            }
        }
    }
}
