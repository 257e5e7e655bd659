/*
 * Inflates a merchant-center panel into this FrameLayout and attaches click handlers to its rows.
 * There are two setup paths: initClick uses a merchant id passed in by the caller, while
 * initFoodClick reads the id from app settings and adds food-specific behavior. Each handler first
 * logs a view-click event on the hosting activity and then navigates. Both paths cast the context
 * to AppCompatActivity, so the view throws a ClassCastException if hosted any other way.
 */
package com.torlenor.news.ui.controller.merchant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.common.util.toVisible
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.MerchantDetailMerchantViewBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.merchant.model.FoodInfo
import com.torlenor.news.ui.controller.merchant.model.FunctionSetBody
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.ext.onSafeClick

/**
 * 美食详情的页面商家中心
 */
class MerchantDetailMerchantView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    /**
     * Passing true attaches the inflated layout to this view at construction time, so no separate
     * addView is needed.
     */
    val bind: MerchantDetailMerchantViewBinding = MerchantDetailMerchantViewBinding
        .inflate(LayoutInflater.from(context),this,true)

    fun initClick(mid: String) {
        val activity = (context as AppCompatActivity)
        bind.sblNote.onSafeClick {
            activity.fireViewClick("MerchantInfo_Trends")
            MerchantNoteListAc.start(context, mid)
        }
        bind.sblComment.onSafeClick {
            activity.fireViewClick("MerchantInfo_Reviews")
            MerchantCommentListAc.start(context, mid)
        }
        bind.sblInfo.onSafeClick {
            activity.fireViewClick("MerchantInfo_Edit")
            // When the id is empty, the click only logs the event and opens nothing.
            if (mid.isNotEmpty()) {
                // 商家信息
                val url = "${API.MERCHANT_51}/my/merchants/${mid}/edit"
                UIUtils.openOutWebView(context as AppCompatActivity,url)
            }
        }
    }

    fun initFoodClick(food: FoodInfo) {
        // A null stored id becomes an empty string, so the note and comment screens still open
        // while the edit row does nothing.
        val mid = CmnMyApp.setting.merchantId ?: ""
        val activity = (context as AppCompatActivity)
        bind.sblNote.onSafeClick {
            activity.fireViewClick("MerchantInfo_Trends")
            MerchantNoteListAc.start(context, mid)
        }
        bind.sblComment.onSafeClick {
            activity.fireViewClick("MerchantInfo_Reviews")
            // Unlike initClick, this also passes true and the food id to the comment list.
            MerchantCommentListAc.start(context, mid, true, food.id)
        }
        bind.sblInfo.onSafeClick {
            activity.fireViewClick("MerchantInfo_Edit")
            if (mid.isNotEmpty()) {
                // 商家信息
                val url = "${API.MERCHANT_51}/my/merchants/${mid}/edit"
                UIUtils.openOutWebView(context as AppCompatActivity,url)
            }
        }
        // 功能设置
        bind.sblSetting.toVisible()
        bind.sblSetting.onSafeClick {
            val info: FoodInfo = food
            val body =
                FunctionSetBody(
                    info.address, info.appointmentLink,info.businessHours, info.contactPhone,
                    info.cuisinesId, ArrayList(info.takeoutPlatforms.map { it.id }), info.coordinate
                )
            FunctionSettingAc.start(context,info.id,body)
        }
    }


}
