/*
 * Shows a NewhomeItem as a search result with the typed keyword highlighted. It reuses
 * NewhomeViewHolder for the base binding. It then replaces the name and address with spannables
 * that are coloured where the keyword occurs, and loads the cover with placeholder and error
 * images.
 */
package com.torlenor.news.ui.cell.house

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import coil.load

import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.model.newhome.NewhomeItem

import java.util.Locale

class NewhomeCompleteCell(activity: Context) : BaseCell<NewhomeItem, NewhomeCompleteCell.VH>(activity) {

    override fun canHandle(model: BaseModel): Boolean = model is NewhomeItem

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        val v = inflater.inflate(R.layout.item_newhome_complete_item, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(position: Int, vh: VH, item: NewhomeItem) {
        // Empties the model's own stickerTags list before the shared binding runs, so the change
        // stays on the item after this call.
        item.stickerTags.clear()
        vh.onBindView(item)
        //标记关键字
        val keyword = item.get("text") as String
        val color = Color.parseColor("#33CC66")
        val foregroundColorSpan = ForegroundColorSpan(color)
        // Both sides are lowercased for a case-insensitive match, and only the first hit is
        // coloured. For example, name Maple Court with keyword court gives start 6 and a span from
        // 6 to 11.
        val start = item.name.lowercase(Locale.getDefault()).indexOf(keyword.lowercase(Locale.getDefault()))
        val light1 = SpannableString(item.name)
        if (start > -1) {
            // With EXCLUSIVE_INCLUSIVE, text inserted at the span's end also takes the colour.
            light1.setSpan(foregroundColorSpan, start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        vh.tvName.text = light1
        val mstart1 = item.fullAddress.lowercase(Locale.getDefault()).indexOf(keyword.lowercase(Locale.getDefault()))
        val light2 = SpannableString(item.fullAddress)
        if (mstart1 > -1) {
            light2.setSpan(foregroundColorSpan, mstart1, mstart1 + keyword.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        vh.tvAddr.text = light2
        // This runs after onBindView, so the cover request and the spannables set above are what
        // remain on the holder.
        vh.ivAvatar.load(item.coverImage){
            placeholder(R.drawable.list_img_loading)
            error(R.drawable.assets_img_item_no_pic)
        }
    }

    inner class VH(itemView: View) : NewhomeViewHolder(itemView)

}
