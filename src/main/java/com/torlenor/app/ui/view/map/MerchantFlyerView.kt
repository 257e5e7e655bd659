/*
 * Shows a merchant's flyer cover image and stays hidden until a flyer is supplied. setData makes
 * the view visible, changes an http cover URL to https and loads it with Coil. It falls back to
 * the no-avatar image when the URL is empty or the load fails.
 */
package com.torlenor.app.ui.view.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.torlenor.app.R
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.news.databinding.ViewMerchantFlyerBinding
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer

class MerchantFlyerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMerchantFlyerBinding =
        ViewMerchantFlyerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts gone, so the view takes no space until setData receives a non-null flyer.
        gone()
    }

    fun setData(flyer: MerchantFlyer?) {
        // A null flyer changes nothing, so a flyer that is already visible stays on screen.
        if (flyer == null) return
        this.visible()
        binding.apply {
            val url = flyer.flyerCoverImgUri.replace("http://", "https://")
            if (url.isEmpty()) {
                ivNoAvatar.toVisible()
            } else {
                // The fallback is hidden before loading and is shown again only if the load fails.
                ivNoAvatar.toGone()
                ivAvatar.load(url) {
                    placeholder(R.drawable.list_img_loading)
                    listener(onError = { _, _ ->
                        ivNoAvatar.toVisible()
                    })
                }
            }
        }
    }
}
