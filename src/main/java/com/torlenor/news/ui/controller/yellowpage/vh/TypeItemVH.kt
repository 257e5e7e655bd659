/*
 * Binds one selectable category chip whose colours follow the item's selected state. Tapping the
 * chip ends the hosting activity and returns the item as JSON.
 */
package com.torlenor.news.ui.controller.yellowpage.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.toJson
import com.torlenor.news.R
import com.torlenor.news.databinding.AllTypeMarkItemBinding
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkItem
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class TypeItemVH(val parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.all_type_mark_item, parent, false)) {
    private var bind: AllTypeMarkItemBinding = AllTypeMarkItemBinding.bind(itemView)

    fun setViewData(item: YellowPageMarkItem?) {
        if (item == null) return
        bind.tvName.text = item.name

        // Both branches set the text colour and the background colour, so a recycled holder never
        // keeps the previous item's colours.
        if (item.isSelected) {
            bind.tvName.setTextColor(color(R.color.lightText))
            bind.tvName.shapeBg.setSolidColor(color(R.color.theme))
        } else {
            bind.tvName.setTextColor(color(R.color.primaryText))
            bind.tvName.shapeBg.setSolidColor(color(R.color.tertiaryGrey))
        }


        bind.tvName.onSafeClick {
            val context = parent.context
            // Only a FragmentActivity host gets the result; with any other context the tap does
            // nothing.
            if (context is FragmentActivity) {
                context.finishActivityWithResult {
                    // The caller reads the chosen category from the "category" extra as a JSON
                    // string.
                    putExtra("category", item.toJson())
                }
            }
        }
    }


}
