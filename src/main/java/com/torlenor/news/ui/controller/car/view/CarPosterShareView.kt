/*
 * Builds a shareable poster image for a car listing. setPosterData fills in the text, starts three
 * Coil image loads (blurred background, cover, seller logo) and draws a QR code for the listing
 * link. Each part sets its own flag on success or on error fallback, then calls loadSuccess.
 * loadSuccess renders the inflated layout into a Bitmap for the success callback only once all
 * four flags are set. When the context is a FragmentActivity, its ON_DESTROY recycles the stored
 * QR bitmap.
 */
package com.torlenor.news.ui.controller.car.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import coil.Coil
import coil.request.ImageRequest
import coil.transform.BlurTransformation
import com.torlenor.kit.common.util.ZxingUtil
import com.torlenor.kit.common.util.convertViewToBitmap
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.CarPosterShareViewBinding
import com.torlenor.news.ui.controller.car.model.CarPoster
import com.torlenor.news.util.color

class CarPosterShareView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Completion flags for the four poster parts; an error fallback also counts as done, so the
     * poster still renders with default images.
     */
    private var bgSuccess = false
    private var coverSuccess = false
    private var logoSuccess = false
    private var qrSuccess = false

    private lateinit var binding: CarPosterShareViewBinding

    init {
        View.inflate(context, R.layout.car_poster_share_view, null).also {
            addView(it)
            binding = CarPosterShareViewBinding.bind(it)
        }

        if (context is FragmentActivity) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Last QR bitmap, kept so onDestroy can recycle it.
     */
    private var bitmap: Bitmap? = null

    @SuppressLint("SetTextI18n")
    fun setPosterData(detail: CarPoster, successCallBack: (Bitmap) -> Unit, errorCallBack: () -> Unit) {
        // Reset so flags left true by an earlier call cannot trigger the snapshot before this
        // call's parts finish.
        bgSuccess = false
        coverSuccess = false
        logoSuccess = false
        qrSuccess = false
        val binding = binding
        val ctx = context
        val loader = Coil.imageLoader(ctx)
        // The background loads the same cover image but blurred by the transformation added at
        // enqueue; on error a flat grey fills it.
        var builder = ImageRequest.Builder(ctx)
                .data(detail.coverPath)
                .target(
                        onStart = {

                        },
                        onSuccess = {
                            binding.ivBg.setImageDrawable(it)
                            bgSuccess = true
                            loadSuccess(successCallBack)
                        },
                        onError = {
                            binding.ivBg.setBackgroundColor(color(R.color.secondaryGrey))
                            bgSuccess = true
                            loadSuccess(successCallBack)
                        }
                )
        loader.enqueue(
                builder.transformations(BlurTransformation(ctx, 15f, 3f))
                        .build()
        )
        builder = ImageRequest.Builder(ctx)
                .data(detail.coverPath)
                .target(
                        onStart = {

                        },
                        onSuccess = {
                            binding.ivCover.setImageDrawable(it)
                            coverSuccess = true
                            loadSuccess(successCallBack)
                        },
                        onError = {
                            binding.ivCover.setImageResource(R.drawable.used_item_default_img)
                            coverSuccess = true
                            loadSuccess(successCallBack)
                        }
                )
        loader.enqueue(
                builder.build()
        )

        binding.tvTitle.text = detail.title
        binding.tvPrice.text = "$" + detail.formatPrice
        // The price unit is shown only when type equals 3, otherwise gone.
        binding.tvPriceUnit.visibleOrGone(detail.type == 3)

        // With no logo URL the default logo is set at once and its flag set without any request.
        if (detail.userLogo.isNotEmpty()) {
            builder = ImageRequest.Builder(ctx)
                    .data(detail.userLogo)
                    .target(
                            onStart = {

                            },
                            onSuccess = {
                                binding.ivLogo.setImageDrawable(it)
                                logoSuccess = true
                                loadSuccess(successCallBack)
                            },
                            onError = {
                                binding.ivLogo.setImageResource(R.drawable.icon_second_hand_logo_default)
                                logoSuccess = true
                                loadSuccess(successCallBack)
                            }
                    )
            loader.enqueue(
                    builder.build()
            )
        } else {
            binding.ivLogo.setImageResource(R.drawable.icon_second_hand_logo_default)
            logoSuccess = true
            loadSuccess(successCallBack)
        }

        if (detail.userName.isNotEmpty()) {
            binding.tvUserNick.text = detail.userName
        } else {
            binding.tvUserNick.text = "51二手小程序用户"
        }
        binding.tvLocation.text = detail.cityName
        // Null when the QR helper returns null or a failed result; the code is drawn 77dp square.
        val qrBitmap = ZxingUtil.createQRImage(detail.linkUrl, 77.dp, 77.dp)?.getOrNull()
        bitmap = qrBitmap
        // The QR step runs synchronously and last, so if all image callbacks already arrived, this
        // call takes the snapshot. On failure qrSuccess stays false, so successCallBack never
        // fires for this call and errorCallBack runs instead.
        if (qrBitmap != null) {
            binding.ivCode.setImageBitmap(qrBitmap)
            qrSuccess = true
            loadSuccess(successCallBack)
        } else {
            errorCallBack.invoke()
        }
    }

    /**
     * Called after each part completes; only a call that finds all four flags true renders child 0
     * into a bitmap. Example: with an empty logo URL the logo flag is already true, so the
     * snapshot waits on background, cover and QR.
     */
    private fun loadSuccess(function: (Bitmap) -> Unit) {
        if (bgSuccess && coverSuccess && logoSuccess && qrSuccess) {
            convertViewToBitmap(getChildAt(0)).apply {
                function(this)
            }
        }
    }

    /**
     * Runs only if init registered the observer; clearing the field after recycling makes a repeat
     * call do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        bitmap?.let {
            it.recycle()
            bitmap = null
        }
    }
}
