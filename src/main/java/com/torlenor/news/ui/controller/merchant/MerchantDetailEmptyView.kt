/*
 * Shows an empty-state block. Its title, hint and action label are set by setHeaderData, which
 * also routes taps on the action text through onSafeClick to the given callback.
 */
package com.torlenor.news.ui.controller.merchant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.torlenor.news.databinding.MerchantDetailEmptyViewBinding
import com.torlenor.news.util.ext.onSafeClick

class MerchantDetailEmptyView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {


    val bind = MerchantDetailEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHeaderData(title: String, hint: String, publishText: String, onClick: () -> Unit) = bind.run {
        tvTitle.text = title
        tvEmptyHint.text = hint
        tvPublishClick.text = publishText
        tvPublishClick.onSafeClick { onClick() }

    }


}
