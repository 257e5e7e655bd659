/*
 * A custom FrameLayout that inflates a panel with two single-choice groups: consult type (PRICE or
 * WAIT) and service time (ONE, TWO or THREE). Tapping a row selects that option, or clears it if
 * it was already selected. Each tap also resets the other icons in the same group, so at most one
 * icon per group shows active. Callers read the choice from consultType and serviceTime, which are
 * null when nothing is picked.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.SmartConsultExtraViewBinding
import com.torlenor.news.util.ext.onSafeClick

class SmartConsultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bind: SmartConsultExtraViewBinding

    init {
        // The layout is inflated without a parent, then attached by addView before the binding is
        // created from that same view.
        val view = inflate(context, R.layout.smart_consult_extra_view, null)
        addView(view)

        bind = SmartConsultExtraViewBinding.bind(view)
        bind.apply {

            clPrice.onSafeClick {
                // Toggle example: with consultType WAIT, tapping clPrice sets PRICE; tapping
                // clPrice again sets null and shows the unselected icon.
                if (consultType == null || consultType != PRICE) {
                    consultType = PRICE
                    ivPrice.setImageResource(R.drawable.service_radio_active)
                } else {
                    consultType = null
                    ivPrice.setImageResource(R.drawable.checkbox_un_select)
                }
                // This runs in both branches, so after a deselect both type icons show unselected.
                ivWait.setImageResource(R.drawable.checkbox_un_select)
            }

            clWait.onSafeClick {
                if (consultType == null || consultType != WAIT) {
                    consultType = WAIT
                    ivWait.setImageResource(R.drawable.service_radio_active)
                } else {
                    consultType = null
                    ivWait.setImageResource(R.drawable.checkbox_un_select)
                }
                ivPrice.setImageResource(R.drawable.checkbox_un_select)
            }

            // The service-time rows use the same toggle. Each handler clears the other two icons,
            // so only the tapped row can show active.
            clOne.onSafeClick {
                if (serviceTime == null || serviceTime != ONE) {
                    serviceTime = ONE
                    ivOne.setImageResource(R.drawable.service_radio_active)
                } else {
                    serviceTime = null
                    ivOne.setImageResource(R.drawable.checkbox_un_select)
                }
                ivTwo.setImageResource(R.drawable.checkbox_un_select)
                ivThree.setImageResource(R.drawable.checkbox_un_select)
            }

            clTwo.onSafeClick {
                if (serviceTime == null || serviceTime != TWO) {
                    serviceTime = TWO
                    ivTwo.setImageResource(R.drawable.service_radio_active)
                } else {
                    serviceTime = null
                    ivTwo.setImageResource(R.drawable.checkbox_un_select)
                }
                ivOne.setImageResource(R.drawable.checkbox_un_select)
                ivThree.setImageResource(R.drawable.checkbox_un_select)
            }

            clThree.onSafeClick {
                if (serviceTime == null || serviceTime != THREE) {
                    serviceTime = THREE
                    ivThree.setImageResource(R.drawable.service_radio_active)
                } else {
                    serviceTime = null
                    ivThree.setImageResource(R.drawable.checkbox_un_select)
                }
                ivOne.setImageResource(R.drawable.checkbox_un_select)
                ivTwo.setImageResource(R.drawable.checkbox_un_select)
            }
        }
    }

    /** 状态报错 view */
    fun setStatusErrorView(callBack: (View) -> Unit) {
        // Visibility depends only on consultType being null; serviceTime is not checked. The
        // lambda passes clPrice to callBack.
        bind.tvStatusError.visibleOrGone(consultType == null) {
            callBack(bind.clPrice)
        }
    }

    /**
     * PRICE and ONE are both 1, and WAIT and TWO are both 2. A value is only meaningful together
     * with the field it is stored in.
     */
    companion object {
        const val PRICE = 1
        const val WAIT = 2
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
    }

    /** 类型(问诊费用 咨询时限) */
    var consultType: Int? = null

    /** 服务时间 */
    var serviceTime: Int? = null
}
