/*
 * A purchase button for a discounted news item that appears only after the given NestedScrollView
 * is scrolled past a fixed height, and opens the item's affiliate URL in an external web view when
 * tapped.
 */
package com.torlenor.news.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.loge
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.news.databinding.ViewNewsDiscountButtonBinding
import com.torlenor.news.ui.controller.news.model.CommonNews
import com.torlenor.news.util.UIUtils.openOutWebView
import com.torlenor.news.util.ext.onSafeClick

class NewsDiscountButtonView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    companion object {
        /**
         * This value lives in the companion object, so one 300dp threshold is shared by every
         * instance.
         */
        private var coinHeaderHeight = 300.dp
    }

    val binding =
        ViewNewsDiscountButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        toGone()
    }

    fun setData(item: CommonNews, scrollView: NestedScrollView) {
        // Without an affiliate URL the button stays gone, and no scroll listener or click handler
        // is installed.
        if (item.discountMeta?.affiliateUrl.isNullOrEmpty()) {
            toGone()
            return
        }
        val view = this@NewsDiscountButtonView
        // This replaces any scroll listener already set on that NestedScrollView, so the caller
        // must not rely on another listener there. The button is shown or hidden again on every
        // scroll event.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            loge("scrollY==$scrollY====oldScrollY=====$oldScrollY","NewsDetailNewAc")
            if (scrollY > coinHeaderHeight) {
                view.toVisible()
            } else {
                view.toGone()
            }
        })
        binding.tvCart.text = "去购买 ($${item.discountMeta?.nowPrice})"
        binding.tvCart.onSafeClick {
            // The host context must be an AppCompatActivity, or this cast throws.
            openOutWebView(context as AppCompatActivity, item.discountMeta?.affiliateUrl.orEmpty())
        }
    }
}
