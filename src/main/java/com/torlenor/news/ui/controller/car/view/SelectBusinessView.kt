/*
 * Lists the configured business weekdays, with per-day hours, in a RecyclerView. setBusinessData
 * builds one SelectBusiness per configured day and merges in the saved hours by id. Whenever a
 * cell reports a change, the adapter collects every SelectBusiness row and hands the list to
 * clickResult. visibleWarning sets the error flag on all rows and redraws them.
 */
package com.torlenor.news.ui.controller.car.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.news.R
import com.torlenor.news.databinding.SelectBusinessViewBinding
import com.torlenor.news.ui.controller.car.cell.SelectBusinessCell
import com.torlenor.news.ui.controller.car.model.BusinessHour
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.ui.controller.car.model.SelectBusiness

class SelectBusinessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created lazily when init first binds it; the lazy is not thread safe, so use it from the
     * main thread.
     */
    private val listAdapter by threadUnsafeLazy { ListAdapter() }
    private lateinit var bind: SelectBusinessViewBinding

    var clickResult: ((List<SelectBusiness>) -> Unit)? = null

    init {
        View.inflate(context, R.layout.select_business_view, null).also {
            addView(it)
            bind = SelectBusinessViewBinding.bind(it)
            bind.businessList.run {
                bind(listAdapter)
                (itemAnimator as SimpleItemAnimator?)?.run {
                    supportsChangeAnimations = false
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun visibleWarning(visible: Boolean) {
        for (data in listAdapter.data) {
            if (data is SelectBusiness) {
                data.isShowError = visible
            }
        }
        // A full refresh, since the flag on every row may have changed.
        listAdapter.notifyDataSetChanged()
    }

    fun setBusinessData(businessHours: List<BusinessHour>) {
        // The rows come from the global config, not from businessHours, and with no config the
        // list is empty.
        val businessData = ICar.carConfig?.businessWeekdays ?: emptyList()
        listAdapter.setList(businessData.map { SelectBusiness(it.id, it.nameCn) }.also { list ->
            for (select in list) {
                // Days without a matching hour entry stay enabled, with null start and end. For
                // example, config ids 1 to 7 with hours only for id 1 leave days 2 to 7 enabled
                // and without times.
                select.enableBusiness = businessHours.firstOrNull { it.id == select.id }?.status ?: true
                select.startDate = businessHours.firstOrNull { it.id == select.id }?.beginAt
                select.endDate = businessHours.firstOrNull { it.id == select.id }?.endAt
            }
        })
    }

    // Reports all business days to clickResult whenever a cell changes
    private inner class ListAdapter : BaseCellAdapter(SelectBusinessCell {
        /**
         * This runs from the cell callback and reads the outer listAdapter, which init has already
         * created by then.
         */
        val rets = ArrayList<SelectBusiness>()
        for (data in listAdapter.data) {
            if (data is SelectBusiness) {
                rets.add(data)
            }
        }
        clickResult?.invoke(rets)
    })
}
