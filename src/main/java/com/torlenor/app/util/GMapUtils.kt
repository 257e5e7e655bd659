/*
 * Turns map markers into bitmaps for Google Maps. It inflates a marker layout without a parent,
 * fills in its image or text, draws the view into a Bitmap and wraps it with
 * BitmapDescriptorFactory. The two URL-based builders fetch images with Glide and hand the
 * descriptor to a callback once the image arrives, through onBitmapLoaded. createNormalMarkerView
 * and createTextMarkerView return the descriptor directly, through getBitmapFromView. Each call
 * inflates its own view, so no view or state is shared between markers.
 */
package com.torlenor.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.torlenor.app.R
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible

object GMapUtils {

    /**
     * specialIconUrl wins whenever it is non-empty: the special image is shown alone and drawn at
     * scale 1, while the normal icon uses scale. onMarkerReady runs right away with the default
     * avatar if the chosen URL is empty. Otherwise it runs later from Glide's onResourceReady, so
     * it is not called if no bitmap is delivered.
     */
    @SuppressLint("InflateParams")
    fun createCustomMarkerView(
        context: Context,
        iconUrl: String,
        specialIconUrl: String,
        scale: Float,
        onMarkerReady: (BitmapDescriptor) -> Unit
    ) {
        // With a null parent the root gets no layout params, so onBitmapLoaded sizes it by
        // measuring it unconstrained.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_marker, null)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        val ivSpecial = view.findViewById<ImageView>(R.id.iv_special)
        val rlIcon = view.findViewById<View>(R.id.rl_icon)
        val isSpecial = specialIconUrl.isNotEmpty()
        val url = if (isSpecial) specialIconUrl else iconUrl

        // Exactly one of the special image and the icon container is visible, so the size measured
        // later follows whichever one is shown.
        if (isSpecial) {
            visible(ivSpecial)
            gone(rlIcon)
        } else {
            gone(ivSpecial)
            visible(rlIcon)
        }

        // Example: iconUrl and specialIconUrl both empty gives isSpecial false and url empty, so
        // the default avatar is drawn at the given scale.
        if (url.isNotEmpty()) {
            Glide.with(context)
                .asBitmap()
                .load(url.replace("http://", "https://"))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The flag is captured from the enclosing call, so the bitmap goes to the
                        // same view that was made visible above.
                        if (isSpecial) {
                            ivSpecial.setImageBitmap(resource)
                            onBitmapLoaded(view, 1f, onMarkerReady)
                        } else {
                            ivIcon.setImageBitmap(resource)
                            onBitmapLoaded(view, scale, onMarkerReady)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            ivIcon.setImageResource(R.drawable.b_avator_default)
            onBitmapLoaded(view, scale, onMarkerReady)
        }
    }

    /**
     * Draws a cluster marker with count as its label. A null or empty url uses the plain layout
     * and calls onMarkerReady at once. A non-empty url uses the icon layout and calls
     * onMarkerReady only after Glide delivers the image. Both are drawn at scale 1.
     */
    @SuppressLint("InflateParams")
    fun createMultiMarkerView(
        context: Context,
        url: String?,
        count: Int,
        onMarkerReady: (BitmapDescriptor) -> Unit
    ) {
        if (url.isNullOrEmpty()) {
            val view = LayoutInflater.from(context).inflate(R.layout.custom_multi_normal_marker, null)
            val tvTag = view.findViewById<TextView>(R.id.tv_tag)
            tvTag.text = count.toString()
            onBitmapLoaded(view, 1f, onMarkerReady)
            return
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.custom_multi_vip_marker, null)
            val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
            val tvTag = view.findViewById<TextView>(R.id.tv_tag)
            tvTag.text = count.toString()
            Glide.with(context)
                .asBitmap()
                .load(url.replace("http://", "https://"))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ivIcon.setImageBitmap(resource)
                        onBitmapLoaded(view, 1f, onMarkerReady)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its wrap-content size, then lays it out at
     * that size and draws it into an ARGB_8888 bitmap. That bitmap is then resized by scale, with
     * each side cut down to an Int. Example: a 120x80 view at scale 0.5 gives a 60x40 marker. If
     * either measured side is 0, nothing is drawn and onMarkerReady is never called.
     */
    private fun onBitmapLoaded(
        view: View,
        scale: Float = 1f,
        onMarkerReady: (BitmapDescriptor) -> Unit
    ) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmapWidth = view.measuredWidth
        val bitmapHeight = view.measuredHeight
        "Measured width: $bitmapWidth, Measured height: $bitmapHeight"
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // scale must leave both sides at least 1 pixel, since createScaledBitmap rejects a
            // zero width or height.
            val scaleWidth = (bitmap.width * scale).toInt()
            val scaleHeight = (bitmap.height * scale).toInt()
            val scaledBitmap: Bitmap = scaleWidth?.let {
                Bitmap.createScaledBitmap(
                    bitmap, scaleWidth, scaleHeight,
                    true
                )
            } ?: return
            val descriptor = BitmapDescriptorFactory.fromBitmap(scaledBitmap)
            onMarkerReady(descriptor)
        }
    }

    /**
     * Maps a category string to its drawable and picks the _active variant when isActive is true.
     * "local_service" and "yellow" share the service icons. Any type not listed falls back to the
     * map tab icons.
     */
    private fun getMarketIcon(type: String, isActive: Boolean = false): Int {
        return when (type) {
            "restaurant" -> {
                if (isActive) R.drawable.map_label_food_active
                else R.drawable.map_label_food
            }

            "local_service", "yellow" -> {
                if (isActive) R.drawable.map_label_service_active
                else R.drawable.map_label_service
            }

            "car" -> {
                if (isActive) R.drawable.map_label_autos_active
                else R.drawable.map_label_autos
            }

            "job" -> {
                if (isActive) R.drawable.map_label_jobs_active
                else R.drawable.map_label_jobs
            }

            "home" -> {
                if (isActive) R.drawable.map_label_house_active
                else R.drawable.map_label_house
            }

            "secondhand" -> {
                if (isActive) R.drawable.map_label_used_active
                else R.drawable.map_label_used
            }

            "product_sales" -> {
                if (isActive) R.drawable.map_label_shops_active
                else R.drawable.map_label_shops
            }

            else -> {
                if (isActive) R.drawable.tab_bar_icon_map_active
                else R.drawable.tab_bar_icon_map
            }
        }
    }

    /**
     * Returns the descriptor directly. scale is set through the icon's scaleX and scaleY, which
     * change how it is drawn but not the measured size that getBitmapFromView uses for the bitmap.
     */
    @SuppressLint("InflateParams")
    fun createNormalMarkerView(
        context: Context,
        type: String,
        isActive: Boolean = false,
        scale: Float
    ): BitmapDescriptor {
        val view = LayoutInflater.from(context).inflate(R.layout.normal_marker, null)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)

        ivIcon.setImageResource(getMarketIcon(type, isActive))
        ivIcon.scaleX = scale
        ivIcon.scaleY = scale

        return BitmapDescriptorFactory.fromBitmap(getBitmapFromView(context, view))
    }

    /**
     * 创建带有文本的自定义标记视图
     */
    @SuppressLint("InflateParams")
    fun createTextMarkerView(context: Context, title: String, description: String): BitmapDescriptor {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_text_marker, null)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)

        // The text is set before measuring, so the bitmap is sized to fit this title and
        // description.
        tvTitle.text = title
        tvContent.text = description

        return BitmapDescriptorFactory.fromBitmap(getBitmapFromView(context, view))
    }

    /**
     * 将View转换为Bitmap
     */
    private fun getBitmapFromView(context: Context, view: View): Bitmap {
        val displayMetrics = context.resources.displayMetrics
        // The view was inflated without a parent, so wrap-content params are given here for
        // measuring.
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Screen pixel counts carry no mode bits, so they act as UNSPECIFIED specs with those
        // sizes as hints. The view is therefore not held to the screen bounds.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The layout must measure above zero in both directions, since Bitmap.createBitmap rejects
        // a zero size.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

}
