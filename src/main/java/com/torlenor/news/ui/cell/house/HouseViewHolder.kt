/*
 * Binds the parts of a house listing row that subclasses such as the recommend cell share. The
 * constructor looks up views and wraps the row in a set of helper views, and onBindView pushes one
 * HouseItem through all of them. The cover image loads asynchronously through Coil, and the
 * request handle is kept so the next bind can cancel it. Nullable views exist only in some
 * layouts, so each one is set behind a null check.
 */
package com.torlenor.news.ui.cell.house

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.global.HouseConstant
import com.torlenor.news.model.house.HouseItem
import com.torlenor.news.ui.view.HousePartsView
import com.torlenor.news.ui.view.HousePriceView
import com.torlenor.news.ui.view.HouseTagsLargeView
import com.torlenor.news.ui.view.HouseTagsStickerView
import com.torlenor.news.ui.view.HouseTagsView
import com.torlenor.news.ui.view.HouseTransactionView
import com.torlenor.news.util.UIUtils

open class HouseViewHolder(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
    var ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
    val transactionView: HouseTransactionView = HouseTransactionView(itemView)
    var stickerView: HouseTagsStickerView = HouseTagsStickerView(itemView)
    var priceView: HousePriceView = HousePriceView(itemView)
    var partsView: HousePartsView = HousePartsView(itemView)
    var tvAddr: TextView? = itemView.findViewById(R.id.tvAddr)
    var ivAgent: ImageView? = itemView.findViewById(R.id.ivAgent)
    var tagsView: HouseTagsView = HouseTagsView(itemView)
    var tagsLargeView: HouseTagsLargeView = HouseTagsLargeView(itemView)
    var tvMLS: TextView = itemView.findViewById(R.id.tvMLS)
    var tvMainDate: TextView? = itemView.findViewById(R.id.tvMainDate)
    var tvAgent: TextView? = itemView.findViewById(R.id.tvAgent)
    /**
     * Pending cover load for the item last bound to this holder; it is replaced on every bind.
     */
    private var coverRequest: Disposable? = null
    fun onBindView(item: HouseItem) {
        val imageView: ImageView = ivAvatar
        // Holders are recycled, so cancelling the previous load keeps an earlier item's image or
        // callbacks from landing on this row.
        coverRequest?.dispose()
        coverRequest = Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context)
                .data(item.coverPage).target(imageView).target(object : Target {
                    // While loading, a placeholder drawable is shown center-cropped. On error the
                    // whole image view is hidden, and onSuccess makes it visible again.
                    override fun onStart(placeholder: Drawable?) {
                        ivAvatar.visibility = View.VISIBLE
                        ivAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
                        ivAvatar.setImageResource(R.drawable.bg_loading)
                    }

                    override fun onError(error: Drawable?) {
                        ivAvatar.visibility = View.GONE
                    }

                    override fun onSuccess(result: Drawable) {
                        val drawable2Bitmap = UIUtil.drawableToBitmap(result)
                        // For isCrea items the scale takes the larger of the two fit ratios. A
                        // 400x200 bitmap in a 300x300 view gives 400*300 > 300*200, so scale is
                        // 300/200 = 1.5, and the 600x300 result fills the height. The matrix has
                        // no translation, so the overflow is cut on the right or bottom side
                        // rather than evenly as CENTER_CROP does.
                        if (item.isCrea) {
                            // Scale the bitmap to fill the view, keeping its aspect ratio
                            val w = drawable2Bitmap.width
                            val h = drawable2Bitmap.height
                            val height: Int = ivAvatar.height
                            val width: Int = ivAvatar.width
                            val scale = if (w * height > width * h) {
                                height * 1.0f / h
                            } else {
                                width * 1.0f / w
                            }
                            val matrix = Matrix()
                            matrix.postScale(scale, scale)
                            ivAvatar.scaleType = ImageView.ScaleType.MATRIX
                            ivAvatar.imageMatrix = matrix
                            ivAvatar.setImageBitmap(drawable2Bitmap)
                        } else {
                            ivAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
                            ivAvatar.setImageBitmap(drawable2Bitmap)
                        }
                        ivAvatar.visibility = View.VISIBLE
                    }

                }).build())
        transactionView.bindItem(item.transactionType, item.isCondition)
        stickerView.bindItem(item.stickerTags)
        priceView.bindItem(item)
        partsView.bindItem(item)
        tagsView.bindItem(item.specialTags, item.tags)
        tagsLargeView.bindItem(item.stickerTags,item.specialTags, item.tags)
        tvAddr?.text = HouseConstant.textAddress(item)
        // Show the registered sign as a small superscript
        val str = "MLS\u00ae#: " + item.listingId
        val span = SpannableString(str)
        // Index 3 to 4 covers exactly the registered sign after "MLS", so only that character is
        // raised and set to 8 dp.
        span.setSpan(SuperscriptSpan(), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(8, true), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvMLS.text = span
        // The agent portrait is shown only when promoteType is 2 and transactionType is neither 3
        // nor 4. In every other case it is hidden, so a recycled row does not keep a previous
        // portrait.
        if (ivAgent != null) {
            if (item.promoteType == 2 && item.transactionType != 3 && item.transactionType != 4) {
                UIUtils.image(ivAgent!!, item.topAgentPortrait, R.drawable.assets_img_item_no_pic)
                ivAgent!!.visibility = View.VISIBLE
            } else {
                ivAgent!!.visibility = View.GONE
            }
        }
        tvAgent?.text = item.brokerName
        tvMainDate?.text = HouseConstant.textMainDate(item)
    }
}
