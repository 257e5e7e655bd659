/*
 * Holder for a banner pager page. onBind loads the banner image with rounded corners and passes
 * the exposure layout to track along with the banner. getLayoutId names the layout that must
 * contain the banner_image and exposure_layout views that onBind looks up.
 */
package com.torlenor.news.ui.controller.news.cell

import android.view.View
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.torlenor.kit.common.track.ExposureLayout
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.track
import com.zhpan.bannerview.holder.ViewHolder

class NewsNetVH : ViewHolder<Banner> {

    override fun onBind(itemView: View, data: Banner, position: Int, pageSize: Int) {
        val imageView = itemView.findViewById<ImageView>(R.id.banner_image)
        val exposureLayout = itemView.findViewById<ExposureLayout>(R.id.exposure_layout)
        // The radius is 3dp converted to pixels, and the same value is applied to all four
        // corners.
        val radius = 3.getDp().toFloat()
        imageView.load(data.imageurl) {
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        }
        exposureLayout.track(data)
    }

    override fun getLayoutId(): Int = R.layout.item_custom_view
}
