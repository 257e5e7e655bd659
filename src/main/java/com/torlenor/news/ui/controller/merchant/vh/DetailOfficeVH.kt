/*
 * Binds one square office photo and opens ImageSetAc at that photo on tap, passing the whole list
 * so the viewer can page through every photo.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailOfficeItemBinding
import com.torlenor.news.ui.controller.main.ImageSetAc
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

class DetailOfficeVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_office_item, parent, false)
) {

    private var bind = DetailOfficeItemBinding.bind(itemView).apply {
        // Each side is half the width left after 36dp; for example, deviceWidth 1080 with
        // getDp(36) returning 108 gives 486.
        val imageWH = (deviceWidth - getDp(36)) / 2

        ivPic.widthAndHeight(width = imageWH, height = imageWH)
    }

    fun setViewData(photos: List<String>, i: Int) {
        // An index out of range falls back to an empty string rather than throwing.
        val url = photos.getOrNull(i) ?: ""

        bind.ivPic.let {
            it.load(url.replace("http://", "https://")) {
                placeholder(R.drawable.list_img_loading)
                error(R.drawable.bg_default)
            }
        }
        // The listener is replaced on each bind and captures the current list and index.
        itemView.onSafeClick {
            val context = itemView.context
            val intent = Intent(context, ImageSetAc::class.java)
            intent.putExtra("intent_urls", photos.toTypedArray())
            intent.putExtra("intent_index", i)
            context.startActivity(intent)
        }
    }

}
