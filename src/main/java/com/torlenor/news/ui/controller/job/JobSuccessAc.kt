/*
 * Shows the paid-ad offer screen for one job and sends the user's chosen ads on to payment. The
 * job id, title and publish flag come from the Intent and are copied into JobSuccessVM. Reading
 * resultInfo fetches the ad types, and setDataToView adds one JobSelectAdPayView per type to
 * llSelectAd. The pay click reads those views back into CheckAd entries, posts them through
 * checkAd, and opens CarPaymentInfoAc with the list as JSON once the check succeeds.
 */
package com.torlenor.news.ui.controller.job

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toJson
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.AcJobSuccessBinding
import com.torlenor.news.ui.controller.car.CarPaymentInfoAc
import com.torlenor.news.ui.controller.car.model.CarPublishAd
import com.torlenor.news.ui.controller.car.model.CheckAd
import com.torlenor.news.util.ext.onSafeClick

class JobSuccessAc : BaseAc<AcJobSuccessBinding, JobSuccessVM>() {
    var isFromPublish = false

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which then goes into the request path and every CheckAd.
        viewModel.jobId = intent.getIntExtra(JOB_ID, 0)
        viewModel.itemTitle = intent.getStringExtra(KEY_ITEM_TITLE).orEmpty()
        isFromPublish = intent.getBooleanExtra(IS_FROM_PUBLISH, false)
        title = if (isFromPublish) "发布" else "付费广告"
        bind.tvJump.text = if (!isFromPublish) {
            "取消"
        } else {
            "跳过"
        }

        // The publish-success block and the top spacer are shown only when the screen was opened
        // from the publish flow.
        visibleOrGone(isFromPublish, bind.clPublishSuccess, bind.topSpace)

        bind.tvViewAd.onSafeClick {
            JobDetailAc.start(ac, viewModel.jobId)
        }

        bind.tvJobManage.onSafeClick {
            JobManageAc.start(ac)
            finish()
        }
        // In publish mode this button also opens the job manage list; otherwise it only closes the
        // screen.
        bind.tvJump.onSafeClick {
            if (isFromPublish) {
                JobManageAc.start(ac)
            }
            finish()
        }

        bind.tvPay.onSafeClick {
            val childCount = bind.llSelectAd.childCount
            val selectAdList: ArrayList<CheckAd> = ArrayList()
            for (i in 0 until childCount) {
                // The cast holds only while setDataToView is the only code that adds children to
                // llSelectAd.
                val view = bind.llSelectAd.getChildAt(i) as JobSelectAdPayView
                // A child without an item aborts the whole click, while an unselected child is
                // just skipped. For example, with three views and the second unselected, the list
                // gets two entries.
                val item = view.item ?: return@onSafeClick
                val selectItem = view.getSelectItem() ?: continue
                selectAdList.add(
                    CheckAd(
                        item.id,
                        item.availableAdZones.firstOrNull()?.id?.toString(),
                        JobSuccessVM.classifiedType,
                        viewModel.jobId.toString(),
                        viewModel.itemTitle,
                        1,
                        selectItem.price,
                        selectItem.priceUnit,
                        selectItem.realtime,
                        selectItem.priceUnitLabel,
                        item.title
                    )
                )
            }
            // Nothing is sent unless at least one ad was selected.
            if (selectAdList.isEmpty()) {
                PopToast(ac, "请选择付费广告").show()
                return@onSafeClick
            }

            // Each click starts a new request with its own LiveData, so repeated clicks add
            // separate observers.
            viewModel.checkAd(selectAdList).observe(ac) {
                if (it.success) {
                    CarPaymentInfoAc.start(ac, selectAdList.toJson(), "type_job")
                }
            }
        }

        bind.loadingView.toVisible()
        // Each read of resultInfo starts a new request, so it is read once here. A failed result
        // leaves the loading view showing and the content hidden.
        viewModel.resultInfo.observe(ac) {
            if (it.success) {
                bind.loadingView.toGone()
                bind.clContent.toVisible()
                setDataToView(bind, it.model)
            }
        }

        bind.titleIvClose.onSafeClick { finish() }
    }

    private fun setDataToView(binding: AcJobSuccessBinding, model: List<CarPublishAd>) {
        // Only the first CarPublishAd is used. An empty list or a null availableAdTypes adds no
        // views, and the pay click then only shows the toast.
        val carPublishAd = model.firstOrNull()
        val availableAdTypes = carPublishAd?.availableAdTypes ?: emptyList()
        viewModel.availableAdTypes = availableAdTypes
        for (availableAdType in availableAdTypes) {
            val view = JobSelectAdPayView(ac)
            view.setItemView(availableAdType)
            binding.llSelectAd.addView(
                view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Event type 26 closes this screen
        if (event.type == 26) {
            finish()
        }
    }

    companion object {
        const val JOB_ID = "id"
        const val KEY_ITEM_TITLE = "item_title"
        const val IS_FROM_PUBLISH = "is_from_publish"
        fun start(
            context: Context,
            id: Int,
            itemTitle: String? = null,
            isFromPublish: Boolean = false,
        ) {
            val param = Intent(context, JobSuccessAc::class.java)
            param.putExtra(JOB_ID, id)
            param.putExtra(KEY_ITEM_TITLE, itemTitle)
            param.putExtra(IS_FROM_PUBLISH, isFromPublish)
            // A null itemTitle is stored as-is and read back as an empty string by orEmpty in
            // initViews.
            context.startActivity(param, null)
        }
    }
}
