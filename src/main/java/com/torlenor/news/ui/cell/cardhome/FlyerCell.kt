/*
 * Binds a Flyer to a list row: its title, an optional merchant logo loaded with Coil, a cover
 * image loaded with Glide, and a validity label built from the flyer's start and end timestamps.
 * Each view holder keeps its pending logo request, so a rebind cancels the old load before
 * starting a new one. Placeholder views stay visible until each image arrives. hasCorner, which
 * subclasses can change, decides whether the cover has rounded corners.
 */
package com.torlenor.news.ui.cell.cardhome

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target as GlideTarget
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R
import com.torlenor.news.basic.BaseModel
import com.torlenor.news.basic.listview.BaseCell
import com.torlenor.news.basic.listview.BaseRecyclerAdapter
import com.torlenor.news.model.card.Flyer
import com.torlenor.news.ui.view.TopCropImageView
import com.torlenor.news.util.Strings

import java.util.Calendar
import java.util.TimeZone

open class FlyerCell(activity: Context): BaseCell<Flyer, FlyerCell.VH>(activity){
    protected var imageViewWidth=0
    protected var hasCorner:Boolean = true
    override fun onBindViewHolder(position: Int, vh: VH, item: Flyer) {

        vh.tvTitle.text = item.title
        // The merchant views are nullable lookups, so the logo logic runs only when the layout
        // contains both of them.
        if(vh.ivMerchant!=null&&vh.ivNoMerchant!=null){
            val ivNoMerchantImg=vh.ivNoMerchant!!
            // Cancels any logo load still pending from an earlier binding of this recycled holder,
            // so a late result cannot paint another flyer's logo.
            vh.merchantRequest?.dispose()
            if (item.merchantLogoImgUrl.isNullOrEmpty()){
                vh.ivMerchant!!.setImageDrawable(null)
                ivNoMerchantImg.visibility=View.VISIBLE
            }else{
                ivNoMerchantImg.visibility=View.GONE
                (item.merchantLogoImgUrl)?.let { picUrl ->
                        val imageView = vh.ivMerchant!!
                        val loader = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(picUrl).target(imageView).apply {
                                placeholder(R.drawable.list_img_loading)
                                // Show the fallback view again if the merchant logo fails to load
                                target(onSuccess = {
                                    vh.ivMerchant!!.setImageDrawable(it)
                                }, onError = {
                                    ivNoMerchantImg.visibility=View.VISIBLE
                                })
                            }
                        // Keeping the Disposable is what lets the next bind cancel this request.
                        vh.merchantRequest = loader.enqueue(request.build())

                }
            }
        }

        // Both branches use a 6 dp radius converted to pixels; only the on/off flag differs.
        if (hasCorner) {
            vh.ivAvatar.setRoundedCorners(true, 6.getDp())
        } else {
            vh.ivAvatar.setRoundedCorners(false, 6.getDp())
        }
        // The cover placeholder is reset to visible on every bind and hidden only when Glide
        // delivers the image, so it stays visible after a failed load. Both callbacks return
        // false, so Glide still sets the result on ivAvatar itself.
        vh.ivNoAvatar.visibility=View.VISIBLE
        Glide.with(activity).load(item.coverImg).listener(object: RequestListener<Drawable?> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: GlideTarget<Drawable?>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: GlideTarget<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                vh.ivNoAvatar.visibility=View.GONE
                return false
            }

        }).into(vh.ivAvatar)


        // validAt and expireAt are treated as epoch seconds, since getCaTime multiplies them by
        // 1000.
        val currentTimestamp=Strings.getCurrentTimestamp()
        var validAt=item.validAt
        var expireAt=item.expireAt
        // Produces a range such as "3月5日- 3月12日", with both ends formatted in Canada/Eastern time
        // whatever the device zone.
        val time = getCaTime(validAt)+"- "+getCaTime(expireAt)
        // Before validAt, the row shows the preview tag plus the date range.
        if (currentTimestamp<validAt){
            vh.tvPreview.visibility=View.VISIBLE
            vh.tvNew.visibility=View.GONE
            vh.tvDate.text=time
        }else if(currentTimestamp>=expireAt){
            vh.tvPreview.visibility=View.GONE
            vh.tvNew.visibility=View.GONE
            vh.tvDate.text="已过期"
        }else{
            vh.tvPreview.visibility=View.GONE
            // The "new" tag covers the first 3*24*60*60 = 259200 seconds after validAt. For
            // example, with validAt 1000 the tag shows at 200000 but not at 300000.
            if (currentTimestamp<(validAt+3*24*60*60)){
                vh.tvNew.visibility=View.VISIBLE
            }else{
                vh.tvNew.visibility=View.GONE
            }
            vh.tvDate.text=time
        }

    }

    override fun canHandle(model: BaseModel): Boolean {
        return model is Flyer
    }

    override fun createVH(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(inflater.inflate(R.layout.item_flyer, parent, false))
    }

    inner class VH(itemView: View) : BaseRecyclerAdapter.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val ivAvatar: TopCropImageView = itemView.findViewById(R.id.ivAvatar)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val tvNew: TextView = itemView.findViewById(R.id.tvNew)
        val tvPreview: TextView = itemView.findViewById(R.id.tvPreview)
        val ivNoAvatar: View = itemView.findViewById(R.id.ivNoAvatar)
        val ivMerchant: ImageView? = itemView.findViewById(R.id.ivMerchant)
        val ivNoMerchant: View? = itemView.findViewById(R.id.ivNoMerchant)
        /**
         * Holds the handle of the current logo load and is replaced on each bind.
         */
        var merchantRequest: Disposable? = null
    }
    /**
     * Turns epoch seconds into a month/day label. Calendar.MONTH is zero-based, hence the +1.
     * Using 1000L widens the value to Long before multiplying, so the millisecond value cannot
     * overflow Int.
     */
    private fun getCaTime(time:Int):String{
        val c= Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"));
        val mDateTime = time*1000L
        c.setTimeInMillis(mDateTime);
        return (c.get(Calendar.MONTH) + 1).toString() + "月" + c.get(Calendar.DATE) + "日";
    }
}
