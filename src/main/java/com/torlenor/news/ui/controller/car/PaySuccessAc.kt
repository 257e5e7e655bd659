/*
 * Shows the payment-success screen and sends the user to the management screen that matches what
 * was paid for. start puts the type and invoice URL into the intent, and initViews reads them back
 * to route the two buttons.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PagePaySuccessBinding
import com.torlenor.news.ui.controller.job.JobManageAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

/**
 * describe： 支付成功
 */
class PaySuccessAc : BaseAc<PagePaySuccessBinding, NoViewModel>() {

    companion object {
        /**
         * Intent key whose value should be one of TYPE_JOB, TYPE_CAR or TYPE_AD.
         */
        const val TYPE = "type"
        const val TYPE_JOB = "type_job"
        const val TYPE_CAR = "type_car"
        const val TYPE_AD = "type_ad"

        const val INVOICE_VIEW_URL = "invoice_view_url"

        /**
         * Accepts any Context; both extras are always added, even when the URL is empty.
         */
        fun start(activity: Context, type: String, invoiceViewUrl: String) {
            val intent = Intent(activity, PaySuccessAc::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(INVOICE_VIEW_URL, invoiceViewUrl)
            activity.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("付款成功")

        val type = intent.getStringExtra(TYPE)
        val invoiceViewUrl = intent.getStringExtra(INVOICE_VIEW_URL)
        bind.tvGoManager.setOnClickListener {
            // A missing or unknown type matches no branch, so the tap only closes this screen.
            when (type) {
                TYPE_JOB -> {
                    //跳转到招聘管理
                    JobManageAc.start(ac)
                }
                TYPE_CAR -> {
                    //跳转到车源管理
                    CarManagerAc.start(ac)
                }
                TYPE_AD -> {
                    //跳转到广告管理
                    CarAdManagerAc.start(ac)
                }
            }
            // Runs after whichever branch was taken, so this screen is not left on the back stack
            // beneath the management screen.
            finish()
        }

        bind.tvLookOrder.onSafeClick {
            // A null or empty invoice URL makes this tap do nothing.
            if (!invoiceViewUrl.isNullOrEmpty()) {
                UIUtils.goBrowser(ac, invoiceViewUrl)
            }
        }
    }

}
