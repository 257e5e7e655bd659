/*
 * Shows a network-error panel whose refresh label either acts on click or first counts down three
 * seconds and then calls onRefreshListener itself. hasTip records that a countdown has finished.
 * counting keeps a second countdown from starting while one runs.
 */
package com.torlenor.news.ui.controller.news

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.torlenor.kit.common.util.findActivity
import com.torlenor.news.R
import com.torlenor.news.databinding.NetErrorViewBinding
import com.torlenor.news.util.ext.onSafeClick

class NetErrorView @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, set, defStyleAttr) {
    var onRefreshListener: (() -> Unit)? = null
    private var binding: NetErrorViewBinding
    var hasTip = false
    /**
     * Set only while a countdown chain is pending, and cleared on every path that ends it.
     */
    private var counting = false

    init {
        val inflate = View.inflate(context, R.layout.net_error_view, null)
        this.addView(inflate)
        binding = NetErrorViewBinding.bind(inflate)
    }

    fun showNetErrorBgView(color: Int) {
        binding.tvRefresh.shapeBg.setSolidColor(color)
    }

    fun showNetErrorView() {
        binding.tvRefresh.onSafeClick {
            onRefreshListener?.invoke()
        }
        // Once a countdown has finished, later calls only show the plain label and wait for a
        // click.
        if (hasTip) {
            binding.tvRefresh.text = "立即刷新"
        } else if (!counting) {
            counting = true
            countSkip(binding, 3000)
        }
    }

    // 倒计时跳过
    @SuppressLint("SetTextI18n")
    private fun countSkip(binding: NetErrorViewBinding, retry: Long) {
        // With no activity, or one that is finishing, the countdown stops without a refresh and
        // clears counting, so a later call can start again.
        val activity = context.findActivity()
        if (activity == null) {
            counting = false
            return
        }
        if (activity.isFinishing) {
            counting = false
            return
        }
        // Example: 3000 shows (3), then (2) and (1) a second apart. At 0 the label turns plain and
        // the listener is invoked once.
        if (retry <= 0) {
            binding.tvRefresh.text = "立即刷新"
            hasTip = true
            counting = false
            onRefreshListener?.invoke()
        } else {
            binding.tvRefresh.text = "立即刷新(${((retry) / 1000).toInt()})"
            binding.tvRefresh.postDelayed({
                countSkip(binding, (retry - 1000))
            }, 1000)
        }
    }
}
