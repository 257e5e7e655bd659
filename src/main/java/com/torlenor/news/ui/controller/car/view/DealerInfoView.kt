/*
 * Shows a dealer's name, a list of the dealer's salespeople, and a hint text whose "车行资料" phrase
 * is a clickable link. Selecting a salesperson cell passes its id to onSelectClick, and tapping
 * the link calls onDealerDetailClick. Both callbacks are read at click time, so they can be
 * assigned after construction.
 */
package com.torlenor.news.ui.controller.car.view

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.databinding.DealerInfoViewBinding
import com.torlenor.news.ui.controller.car.cell.CarNewPublishPersonCell
import com.torlenor.news.ui.controller.car.model.CarSaleInfo
import com.torlenor.news.util.color

/**
 * 交易商的信息预览
 */
class DealerInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onSelectClick: ((Int) -> Unit)? = null
    var onDealerDetailClick: (() -> Unit)? = null
    /**
     * Created on first access, which happens in init when the list is bound.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    private lateinit var bind: DealerInfoViewBinding

    init {
        View.inflate(context, R.layout.dealer_info_view, null).also {
            addView(it)
            bind = DealerInfoViewBinding.bind(it)
        }
        val list = bind.infoList
        list.bind(listAdapter)
        val text = SpannableString("选择您车行旗下的销售人员作为本条信息的联系方式，如需增、减、修改销售人员联系信息请打开“车行资料”页面")
        // Draws the link underlined in the primary text colour, using fill-and-stroke at stroke
        // width 1 so its glyphs look heavier than the surrounding text.
        val sp = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onDealerDetailClick?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = color(R.color.primaryText)
                ds.style = Paint.Style.FILL_AND_STROKE
                ds.strokeWidth = 1.0f
            }
        }
        // The span covers the four characters of the phrase, found with indexOf in the fixed text.
        text.setSpan(sp, text.indexOf("车行资料"), text.indexOf("车行资料") + 4, 33)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        bind.tvContactInfo.movementMethod = LinkMovementMethod.getInstance()
        bind.tvContactInfo.text = text
    }

    fun setDealerName(name: String) {
        bind.tvDealerName.text = name
    }

    fun setSaleList(salespersons: List<CarSaleInfo>) {
        // Passes the salespeople to the adapter; each row's click reports that person's id.
        listAdapter.setList(salespersons)
    }

    private inner class ListAdapter : BaseCellAdapter(
            CarNewPublishPersonCell { data ->
                onSelectClick?.invoke(data.id)
            }
    )
}
