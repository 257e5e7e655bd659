/*
 * Holds view helpers for house listings: cover image loading into an ImageView, a transaction-type
 * badge and a row of room counts. Each helper is an extension on a view or a generated binding, so
 * callers apply it to their own inflated layout.
 */
package com.torlenor.news.ui.controller.news

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.IncHousePartsBinding
import com.torlenor.news.databinding.IncHouseTransactionTagBinding
import com.torlenor.news.global.HousePendantConstant
import com.torlenor.news.model.house.HousePendant

/**
 * Shows a loading placeholder on start. On error the view is hidden, so a failed cover takes no
 * space. A load still running for the view, kept in its tag, is cancelled first.
 */
fun ImageView.loadCover(url: String) {
    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .target(object : Target {
            // Sets the scale type here so the loading drawable is cropped the same way the final
            // image will be.
            override fun onStart(placeholder: Drawable?) {
                visibility = View.VISIBLE
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageResource(R.drawable.bg_loading)
            }

            override fun onError(error: Drawable?) {
                visibility = View.GONE
            }

            override fun onSuccess(result: Drawable) {
                // The result is converted to a bitmap before it is shown, instead of setting the
                // drawable directly.
                val newBitmap = UIUtil.drawableToBitmap(result)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageBitmap(newBitmap)
                visibility = View.VISIBLE
            }
        }).build()
    (tag as? Disposable)?.dispose()
    // The Disposable returned by enqueue is stored in the view's tag, which lets the next
    // loadCover on this view find and cancel it.
    tag = imageLoader.enqueue(request)
}

/**
 * The label and the marker colour both come from the same type string, so the badge text and its
 * colour stay matched.
 */
fun IncHouseTransactionTagBinding.setTransaction(type: String) {
    tvTransaction.text = HousePendantConstant.textTransactionType(type)
    vTransaction.shapeBg.setSolidColor(HousePendantConstant.getMarkerColor(vTransaction.context, type))
}

/**
 * The bedroom text is always set. Bath, kitchen and parking each hide both their icon and text
 * when the label is empty.
 */
fun IncHousePartsBinding.setParts(item: HousePendant) {
    tvBed.text = item.bedroomsLabel
    ivBath.visibleOrGone(item.bathroomsLabel.isNotEmpty())
    // TextUtils.isEmpty is true for both null and "", so either one hides the pair.
    if (TextUtils.isEmpty(item.bathroomsLabel)) {
        gone(ivBath, tvBath)
    } else {
        visible(ivBath, tvBath)
        tvBath.text = item.bathroomsLabel
    }
    if (TextUtils.isEmpty(item.kitchensLabel)) {
        gone(ivKitchen, tvKitchen)
    } else {
        visible(ivKitchen, tvKitchen)
        tvKitchen.text = item.kitchensLabel
    }
    if (TextUtils.isEmpty(item.parkingLabel)) {
        gone(ivParking, tvParking)
    } else {
        visible(ivParking, tvParking)
        tvParking.text = item.parkingLabel
    }
}
