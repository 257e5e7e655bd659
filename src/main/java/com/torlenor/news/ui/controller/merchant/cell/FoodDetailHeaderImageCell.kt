/*
 * Shows one header image whose height is a fixed fraction of the screen width and whose width
 * keeps the image's aspect ratio. Each bind hides the view and cancels the holder's previous Coil
 * request before it starts a new one. The view appears, with its size set, only when loading
 * succeeds.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import coil.load
import coil.request.Disposable
import coil.target.Target
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.toInVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.databinding.FoodDetailHeaderImageBinding
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage
import com.torlenor.news.util.getDeviceWidth

class FoodDetailHeaderImageCell : BaseCell<HttpImage, FoodDetailHeaderImageCell.VH>() {

    inner class VH(itemView: View) : BaseBindHolder<FoodDetailHeaderImageBinding>(itemView) {
        /**
         * Holds the holder's in-flight load so that the next bind can cancel it.
         */
        var request: Disposable? = null
    }

    override fun convert(holder: VH, item: HttpImage) {
        holder.bind.apply {
            // The view stays invisible but keeps its space until the new image arrives, so the old
            // recycled image is not shown.
            ivImage.toInVisible()
            // Disposing the old request stops a slow earlier load from landing on a holder that
            // has been rebound to another item.
            holder.request?.dispose()
            holder.request = ivImage.load(item.uri) {
                target(object : Target {
                    // On failure the view simply stays invisible.
                    override fun onError(error: Drawable?) {
                    }

                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                        ivImage.visible()
                        // Height is 180/375 of the screen width, width keeps the image's aspect ratio
                        val height = getDeviceWidth() * 180 / 375
                        // With a 375 px wide screen the height is 180, and an 800 by 600 image
                        // gives a width of 800*180/600 = 240; the integer math rounds down.
                        val width = result.intrinsicWidth * height / result.intrinsicHeight
                        ivImage.widthAndHeight(width, height)
                        ivImage.setImageDrawable(result)
                    }
                })
            }
        }
    }

    override fun canHandle(model: Any): Boolean {
        return model is HttpImage
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = FoodDetailHeaderImageBinding.inflate(getInflater(parent), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }
}
