/*
 * Loading view: its layout is inflated and attached at construction, and init loads the
 * full_loading drawable into its image through Coil.
 */
package com.torlenor.news.ui.controller.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import coil.load
import com.torlenor.news.R
import com.torlenor.news.databinding.NewsLoadingViewBinding

class LoadingView : FrameLayout {
    val binding = NewsLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, set, defStyleAttr)

    init {
        binding.ivLoading.load(R.drawable.full_loading)
    }
}
