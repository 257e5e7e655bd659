/*
 * Shows one new-home entry in the horizontal strip and adds a developer logo as a fallback when
 * the base holder reports that the avatar failed. In that case VH posts a Coil load to the logo
 * view. On success the bitmap is rescaled so it covers the view, and the logo row is shown. Each
 * bind first clears any logo state left by earlier use of the holder: it hides the row, drops the
 * pending post and disposes the request. This keeps a recycled holder from showing another item's
 * logo.
 */
package com.torlenor.news.ui.cell.househome

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.model.newhome.NewhomeItem
import com.torlenor.news.ui.cell.house.NewhomeViewHolder

class NewhomeHCell : BaseCell<NewhomeItem, NewhomeHCell.VH> {
    override fun canHandle(model: BaseModel): Boolean {
        return model is NewhomeItem
    }

    constructor(activity: Context) : super(activity) {

    }

    override fun onBindViewHolder(position: Int, viewHolder: VH, item: NewhomeItem) {
        // The three reset steps must come before onBindView, because binding can trigger
        // onAvatarFail, which starts a new logo load for this item.
        viewHolder.llDevLogo.visibility = View.GONE
        viewHolder.devLogoLoad?.let { viewHolder.ivDevLogo.removeCallbacks(it) }
        viewHolder.devLogoRequest?.dispose()
        viewHolder.onBindView(item)
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val itemView: View = inflater.inflate(R.layout.item_house_home_newhome_item, parent, false)
        return VH(itemView)
    }

    inner class VH : NewhomeViewHolder {
        val ivDevLogo: ImageView
        val llDevLogo: View
        /**
         * devLogoLoad and devLogoRequest are kept so the next bind can cancel a posted or
         * in-flight logo load.
         */
        var devLogoLoad: Runnable? = null
        var devLogoRequest: Disposable? = null

        constructor(itemView: View) : super(itemView) {
            ivDevLogo = itemView.findViewById(R.id.ivDevLogo)
            llDevLogo = itemView.findViewById(R.id.llDevLogo)
        }

        /**
         * Overrides the base holder's avatar-failure hook so that developerLogo is tried as a
         * fallback image.
         */
        override fun onAvatarFail(item: NewhomeItem) {
            super.onAvatarFail(item)
            val load = Runnable {
                val requestBuilder = ImageRequest.Builder(ivDevLogo.context)
                        .data(item.developerLogo)
                        .target(ivDevLogo)
                // Requests a software bitmap, because the result is converted and re-created with
                // Bitmap.createBitmap instead of being handed to the view as is.
                requestBuilder.allowHardware(false)
                // This Target replaces the ImageView target set above, so Coil never sets the
                // image itself, and the image appears only through onSuccess.
                requestBuilder.target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                        llDevLogo.visibility = View.VISIBLE
                    }

                    override fun onError(error: Drawable?) {
                        llDevLogo.visibility = View.GONE
                    }

                    override fun onSuccess(result: Drawable) {
                        var bitmap = UIUtil.drawableToBitmap(result)
                        // A zero-sized bitmap cannot be scaled, so the logo row stays hidden.
                        if (bitmap.width == 0 || bitmap.height == 0) {
                            llDevLogo.visibility = View.GONE
                            return
                        }
                        llDevLogo.visibility = View.VISIBLE
                        val oldW = bitmap.width
                        val oldH = bitmap.height
                        // scale so the bitmap covers the view in both dimensions
                        var scale = 0f
                        // Compares aspect ratios without division. For a 200x100 bitmap in a 50x50
                        // view, 200*50=10000 > 50*100=5000, so scale = 50/100 = 0.5, giving
                        // 100x50, which fills the height and overflows the width.
                        if (oldW * ivDevLogo.height > ivDevLogo.width * oldH) {
                            scale = ivDevLogo.height * 1.0f / oldH
                        } else {
                            scale = ivDevLogo.width * 1.0f / oldW
                        }
                        val matrix = Matrix()
                        matrix.postScale(scale, scale)
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, oldW, oldH, matrix, false)
                        ivDevLogo.setImageBitmap(bitmap)
                    }
                })
                // The Disposable is stored so that onBindViewHolder can cancel this request when
                // the holder is reused.
                devLogoRequest = Coil.imageLoader(ivDevLogo.context).enqueue(requestBuilder.build())
            }
            devLogoLoad = load
            // Posting defers the load to a later pass on the UI thread, so the scale step reads
            // the view's size after pending layout and not during bind.
            ivDevLogo.post(load)
        }
    }
}
