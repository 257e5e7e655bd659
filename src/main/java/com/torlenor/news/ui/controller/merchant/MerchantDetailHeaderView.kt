/*
 * Fills the merchant detail header from a MerchantInfo: banner, logo, names, one row per
 * certification kind, and an edit-photo button that opens a web page. Calling setHeaderData again
 * with new data resets every visibility and text. The exceptions are the avatar and the subtitle
 * text, which are set only when their values are non-empty.
 */
package com.torlenor.news.ui.controller.merchant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import coil.load

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.SoldMerchantDetailHeaderBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.chat.model.MerchantInfo
import com.torlenor.news.ui.controller.merchant.vh.isMerchant
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick

class MerchantDetailHeaderView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {


    val bind = SoldMerchantDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHeaderData(detail: MerchantInfo) = bind.run {
        tvEditPic.visibleOrGone(this@MerchantDetailHeaderView.isMerchant())
        tvEditPic.onSafeClick {
            val url = API.MERCHANT_51 + "/my/merchants/photos/head"
            // The view's context must be an AppCompatActivity, or this cast throws when the button
            // is tapped.
            UIUtils.openOutWebView(context as AppCompatActivity, url)
        }
        // Image URLs are changed from http to https before loading. A failed banner load shows
        // bg_default.
        ivTopBg.load(detail.bannerImg.replace("http://", "https://")) {
            error(R.drawable.bg_default)
        }

        // With an empty logo, the avatar keeps whatever image it already had.
        if (detail.logo.isNotEmpty()) {
            GlideEngine.loadMerchantIcon(ivAvatar, detail.logo.replace("http://", "https://"), R.drawable.b_avator_default)
        }
        tvMerchantName.text = detail.title
        tvMerchantSub.visibleOrGone(detail.subTitle.isNotEmpty()) {
            tvMerchantSub.text = detail.subTitle
        }

        // When both flags are set, the personal label wins the title. The company row is shown if
        // either flag is set.
        tvCompanyTitle.text = if (detail.isPersonalCertified) "个人档案" else "公司认证"
        llCompany.visibleOrGone(detail.isCorporationCertified ||  detail.isPersonalCertified)
        llInsurance.visibleOrGone(detail.isInsuranceCertified)
        llLicense.visibleOrGone(detail.isLicenseCertified)
        llBrand.visibleOrGone(detail.isBrandAuthCertified)
    }


}
