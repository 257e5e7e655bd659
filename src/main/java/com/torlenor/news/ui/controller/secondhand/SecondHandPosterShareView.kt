/*
 * Builds a shareable poster image for a listing by filling a layout with a blurred background,
 * cover, seller avatar, title, price, location and a QR code, then rendering the inflated layout
 * into one bitmap. Three images load asynchronously through Coil and the QR code is drawn in
 * place. Each step sets its own completion flag, and loadSuccess hands the rendered bitmap to the
 * caller only once all four flags are set. Image load errors fall back to default images and still
 * count as complete, while a failed QR code calls the error callback and the poster is not
 * rendered. The QR bitmap is recycled when the hosting activity is destroyed.
 */
package com.torlenor.news.ui.controller.secondhand

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.BlurTransformation

import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.ZxingUtil
import com.torlenor.kit.common.util.convertViewToBitmap
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.toSafeDouble
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondHandPostShareViewBinding
import com.torlenor.news.ui.controller.secondhand.model.PosterData
import com.torlenor.news.ui.controller.secondhand.model.negotiableText
import com.torlenor.news.util.color

class SecondHandPosterShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), LifecycleObserver {

    /**
     * Keeps the generated QR code bitmap so onDestroy can recycle it.
     */
    private var bitmap: Bitmap? = null

    /**
     * Completion flags, one per poster part; all four must be true before the poster is rendered.
     */
    private var bgSuccess = false
    private var coverSuccess = false
    private var logoSuccess = false
    private var qrSuccess = false

    private val binding: SecondHandPostShareViewBinding

    init {
        val view = View.inflate(context, R.layout.second_hand_post_share_view, null)
        addView(view)
        binding = SecondHandPostShareViewBinding.bind(view)

        // Destroy events are only received when hosted in a FragmentActivity; in any other context
        // this class does not recycle the QR bitmap.
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setPosterData(
        detail: PosterData,
        successCallBack: (bitmap: Bitmap) -> Unit,
        errorCallBack: () -> Unit
    ) {
        // Resetting the flags makes a repeated call wait for all four parts again instead of
        // rendering at once.
        bgSuccess = false
        coverSuccess = false
        logoSuccess = false
        qrSuccess = false

        binding.run {
            // The background uses the same cover image as ivCover but blurred; on error a flat
            // grey color stands in and the part still counts as done.
            Coil.imageLoader(context)
                .enqueue(
                    ImageRequest.Builder(context)
                        .data(detail.coverPath)
                        .target(object : Target {
                            override fun onStart(placeholder: Drawable?) {
                            }

                            override fun onError(error: Drawable?) {
                                ivBg.setBackgroundColor(color(R.color.secondaryGrey))
                                bgSuccess = true
                                loadSuccess(successCallBack)
                            }

                            override fun onSuccess(result: Drawable) {
                                ivBg.setImageDrawable(result)
                                bgSuccess = true
                                loadSuccess(successCallBack)
                            }
                        })
                        .transformations(BlurTransformation(context, 15f, 3f))
                        .build()
                )

            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(detail.coverPath)
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {
                        }

                        override fun onError(error: Drawable?) {
                            ivCover.setImageResource(R.drawable.used_item_default_img)
                            coverSuccess = true
                            loadSuccess(successCallBack)
                        }

                        override fun onSuccess(result: Drawable) {
                            ivCover.setImageDrawable(result)
                            coverSuccess = true
                            loadSuccess(successCallBack)
                        }
                    })
                    .build()
            )

            tvTitle.setText(detail.title)
            tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            // Commas are stripped before this check, so "1,200" counts as a discount; zero,
            // negative or unparsable values show the regular or negotiable price and hide the
            // struck-through old price.
            if (detail.discountPrice.replace(",", "").toSafeDouble() <= 0) {
                tvOldPrice.gone()
                if (detail.negotiable) {
                    tvPrice.setText(negotiableText)
                    tvPrice.setTextColor(color(R.color.tertiaryText))
                } else {
                    tvPrice.setText("$" + detail.formatPrice)
                    tvPrice.setTextColor(color(R.color.primaryText))
                }
            } else {
                tvOldPrice.visible()
                // Here the raw string is parsed without stripping commas, so "1,200" fails to
                // parse and is shown as "$1,200" unchanged, while "1200" is formatted through
                // Strings.textMoneyV2.
                detail.discountPrice.toDoubleOrNull()?.let {
                    tvPrice.setText("$" + Strings.textMoneyV2(it))
                } ?: let {
                    tvPrice.setText("$" + detail.discountPrice)
                }
                tvPrice.setTextColor(color(R.color.primaryText))
                detail.formatPrice.toDoubleOrNull()?.let {
                    tvOldPrice.setText("$" + Strings.textMoneyV2(it))
                } ?: let {
                    tvOldPrice.setText("$" + detail.formatPrice)
                }
            }

            // An empty logo URL skips the request and marks the part done at once with the default
            // avatar.
            if (detail.userLogo.isNotEmpty()) {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(detail.userLogo)
                        .target(object : Target {
                            override fun onStart(placeholder: Drawable?) {
                            }

                            override fun onError(error: Drawable?) {
                                ivLogo.setImageResource(R.drawable.icon_second_hand_logo_default)
                                logoSuccess = true
                                loadSuccess(successCallBack)
                            }

                            override fun onSuccess(result: Drawable) {
                                ivLogo.setImageDrawable(result)
                                logoSuccess = true
                                loadSuccess(successCallBack)
                            }
                        }).build()
                )
            } else {
                ivLogo.setImageResource(R.drawable.icon_second_hand_logo_default)
                logoSuccess = true
                loadSuccess(successCallBack)
            }

            if (detail.userName.isNotEmpty()) {
                tvUserNick.setText(detail.userName)
            } else {
                tvUserNick.setText("51二手小程序用户")
            }

            tvLocation.setText(detail.location)

            // This uses let, not ?.let, so a null QR result still reaches the block: a non-null
            // bitmap completes the last part, and null triggers errorCallBack, leaving qrSuccess
            // false so successCallBack is never called.
            ZxingUtil.createQRImage(detail.linkUrl, getDp(77), getDp(77))?.getOrNull().let {
                bitmap = it
                it?.run {
                    binding.ivCode.setImageBitmap(it)
                    qrSuccess = true
                    loadSuccess(successCallBack)
                } ?: errorCallBack.invoke()
            }
        }
    }

    // The poster is rendered only after every part has finished loading
    private fun loadSuccess(function: (bitmap: Bitmap) -> Unit) {
        if (bgSuccess && coverSuccess && logoSuccess && qrSuccess) {
            // Child 0 is the layout inflated in init, so the whole poster is captured rather than
            // a single view.
            val bitmap = getChildAt(0).convertViewToBitmap()
            function.invoke(bitmap)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Only the QR bitmap is recycled here; the rendered poster bitmap is passed to
        // successCallBack and not kept by this view.
        bitmap?.let {
            it.recycle()
            bitmap = null
        }
    }
}
