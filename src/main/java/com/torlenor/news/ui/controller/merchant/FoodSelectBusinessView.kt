/*
 * Shows a list of weekday rows for choosing business hours. setBusinessData builds one
 * SelectBusiness per weekday and merges the stored status and times into each row by id. When any
 * cell reports a change, the adapter gathers every SelectBusiness row and passes the list to
 * clickResult. visibleWarning sets the error flag on every row and then redraws the whole list.
 */
package com.torlenor.news.ui.controller.merchant

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.databinding.FoodSelectBusinessViewBinding
import com.torlenor.news.ui.controller.car.model.BusinessHour
import com.torlenor.news.ui.controller.car.model.SelectBusiness
import com.torlenor.news.ui.controller.merchant.cell.FoodSelectBusinessCell
import com.torlenor.news.ui.controller.merchant.model.BusinessWeekday

class FoodSelectBusinessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val bind = FoodSelectBusinessViewBinding.inflate(LayoutInflater.from(context), this, true)
    var clickResult: ((List<SelectBusiness>) -> Unit)? = null
    private val listAdapter by threadUnsafeLazy {
        ListAdapter()
    }

    init {
        bind.businessList.bind(listAdapter)
        (bind.businessList.itemAnimator as SimpleItemAnimator?)?.let {
            it.supportsChangeAnimations = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun visibleWarning(visible: Boolean) {
        listAdapter.data.forEach {
            if (it is SelectBusiness) {
                it.isShowError = visible
            }
        }
        listAdapter.notifyDataSetChanged()
    }

    fun setBusinessData(businessHourList: List<BusinessHour>, businessWeekdayList: List<BusinessWeekday>) {
        // The capacity of 10 is only a starting size; the list grows to match businessWeekdayList.
        val data = ArrayList<SelectBusiness>(10)
        businessWeekdayList.forEach {
            data.add(SelectBusiness(it.id, it.cn))
        }
        data.forEach { item ->
            item.enableBusiness = businessHourList.find {
                it.id == item.id
            }?.status ?: true
            item.startDate = businessHourList.find {
                it.id == item.id
            }?.beginAt
            item.endDate = businessHourList.find {
                it.id == item.id
            }?.endAt
        }
        listAdapter.setList(data)
    }

    /**
     * The callback reads listAdapter when a cell fires, not when the adapter is built, so it
     * always gathers the rows that are current at that moment.
     */
    private inner class ListAdapter : BaseCellAdapter(FoodSelectBusinessCell {
        val result = ArrayList<SelectBusiness>()
        listAdapter.data.forEach {
            if (it is SelectBusiness) {
                result.add(it)
            }
        }
        clickResult?.invoke(result)
    })
}
