/*
 * Shows one uploaded menu image per tile. createHolder sizes the square cover and wires delete,
 * rotate and name edits once per holder, and convert loads the image into the reused holder with
 * Coil. The holder's item field links async image results and text edits to the item shown now, so
 * a recycled holder ignores loads and keystrokes meant for an earlier item.
 */
package com.torlenor.news.ui.controller.merchant.cell

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.inflater
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.AddMenuItemBinding
import com.torlenor.news.ui.controller.merchant.AddMenuAc
import com.torlenor.news.ui.controller.yellowpage.model.UploadImage
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

/**
 * One menu picture with its name: delete, rotate, and the name kept on the item under
 * AddMenuAc.MENUS_TITLE. Tiles are two per row, as AddMenuAddCell.
 */
class AddMenuCell(
    private val deleteClick: (Int) -> Unit,
    private val rotateClick: (Int) -> Unit
) : BaseCell<UploadImage, AddMenuCell.VH>() {

    override fun canHandle(model: Any): Boolean = model is UploadImage

    override fun createHolder(parent: ViewGroup): VH {
        // Two square tiles fit each row: the screen width minus 46dp of margins and gap, halved.
        // For example, a 1080px screen at density 3 gives (1080 - 138) / 2 = 471px.
        val width = (deviceWidth - 46.dp) / 2
        val binding = AddMenuItemBinding.inflate(parent.inflater, parent, false)
        val vh = VH(binding.root).apply { bind = binding }
        with(binding) {
            ivCover.widthAndHeight(width, width)
            // The position is read at click time because the holder can move; it can be
            // RecyclerView.NO_POSITION (-1), and the callbacks get it unchanged.
            ivDelete.onSafeClick { deleteClick(vh.bindingAdapterPosition) }
            llRotate.onSafeClick { rotateClick(vh.bindingAdapterPosition) }
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Writes into the item the holder shows now; nothing is written while item is
                    // null during convert.
                    vh.item?.set(AddMenuAc.MENUS_TITLE, s?.toString() ?: "")
                }
            })
        }
        return vh
    }

    override fun convert(holder: VH, item: UploadImage) {
        // Cleared before setText because setText fires the watcher, which would otherwise write
        // this text into the previously bound item; item is set again right after.
        holder.item = null
        holder.bind.etName.setText(item.get(AddMenuAc.MENUS_TITLE)?.toString() ?: "")
        holder.item = item
        val bind = holder.bind
        val request = ImageRequest.Builder(holder.itemView.context)
            .data(UIUtils.parseUrl(item.showPath))
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                    bind.sbrLoading.visibility = View.VISIBLE
                }

                override fun onError(error: Drawable?) {
                    // The holder may have been rebound to another item while loading, so a stale
                    // result is dropped.
                    if (holder.item !== item) return
                    bind.sbrLoading.visibility = View.GONE
                    bind.ivCover.setImageResource(R.drawable.assets_img_item_no_pic)
                }

                override fun onSuccess(result: Drawable) {
                    if (holder.item !== item) return
                    bind.sbrLoading.visibility = View.GONE
                    bind.ivCover.setImageDrawable(result)
                    // The stored rotation is applied only after a successful load, so a failed
                    // image shows the placeholder without it.
                    bind.ivCover.rotation = item.rotate.toFloat()
                }
            })
            .build()
        Coil.imageLoader(holder.itemView.context).enqueue(request)
    }

    inner class VH(itemView: View) : BaseBindHolder<AddMenuItemBinding>(itemView) {
        var item: UploadImage? = null
    }
}
