/*
 * Binds one job agency's details into a list item: the website and description rows show only when
 * their text is non-empty, and each entry of jobAgencyPlaces becomes a contact card in llContacts.
 * A card shows the contact name, the full address and a dashed phone number, plus email and call
 * buttons that appear only when those values exist. Both buttons act through the activity taken
 * from the item view's context: email starts an ACTION_SENDTO mailto intent, and the call goes
 * through UIUtils.openCallTel.
 */
package com.torlenor.news.ui.controller.job.cell

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.ItemJobAgencyInfoBinding
import com.torlenor.news.databinding.ItemMerchantContactInfoBinding
import com.torlenor.news.ui.controller.job.JobAgencyDetail
import com.torlenor.news.ui.controller.job.JobAgencyPlace
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class JobAgencyInfoCell :
    BaseCell<JobAgencyDetail, JobAgencyInfoCell.VH>() {
    override fun canHandle(model: Any): Boolean {

        return model is JobAgencyDetail
    }

    override fun createHolder(parent: ViewGroup): VH {

        ItemJobAgencyInfoBinding.inflate(parent.getInflater(), parent, false).let {
            return VH(it.root).also { hl ->
                hl.bind = it
            }
        }
    }

    override fun convert(holder: VH, item: JobAgencyDetail) {
        holder.bind.apply {

            ////web site数据
            item.website.also {
                llWebSite.visibleOrGone(it.isNotEmpty()) {
                    tvWebsite.text = item.website
                }
            }

            //工作环境
            item.description.also {
                llDetail.visibleOrGone(it.isNotEmpty()) {
                    tvDetails.text = item.description
                }
            }



            var size = 0
            var diffSize = 0
            // The item view's context must be an AppCompatActivity; any other context throws
            // ClassCastException during binding.
            val activity = holder.itemView.context as AppCompatActivity

            var mList = emptyList<JobAgencyPlace>()

            //联系地点数据
            item.jobAgencyPlaces?.also {
                mList = it
            }
            mList.also {
                size = it.size
            }


            val inflater = LayoutInflater.from(activity)

            // Clears cards from an earlier bind before new ones are added, because this holder can
            // be recycled for another agency.
            llContacts.removeAllViews()
            diffSize = llContacts.childCount
            mList.forEachIndexed { index, place ->
                val viewBind: ItemMerchantContactInfoBinding
                if (index < diffSize) {
                    llContacts.getChildAt(index).let {
                        viewBind = ItemMerchantContactInfoBinding.bind(it)
                        it.toVisible()
                    }

                } else {
                    ItemMerchantContactInfoBinding.inflate(
                        inflater, llContacts, false
                    ).let {
                        viewBind = it
                        llContacts.addView(it.root)
                    }
                }


                //样式
                viewBind.run {
                    // Every card gets the same stroke and faint shadow; the stroke color comes
                    // from R.color.mylanguageborder.
                    cardView.drawShadow(
                        shadowOffset = 6F.getDp(),
                        strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
                        strokeWidth = 0.5F.getDp().toFloat(),

                        shadowColor = "#0cdddddd".parseColor()
                    )

                    tvTitle.text = place.contactName
                    tvAddress.text = place.fullAddress

                    val tel = place.contactPhone

                    // Ten-digit runs are shown dashed; see formatPhone for what happens to longer
                    // or already formatted numbers.
                    tvPhone.text = formatPhone(tel)


                    val mEmail = place.contactEmail
                    btnEmail.apply {
                        // The button is hidden when there is no email, and the click handler below
                        // builds the mailto URI from this captured value.
                        this.visibleOrGone(mEmail.isNotEmpty())
                        //邮件
                        onSafeClick {
                            // startActivity throws ActivityNotFoundException when no app handles
                            // mailto. The exception is caught here and a toast tells the user.
                            try {
                                activity.overridePendingTransition(0, 0)
                                val uri: Uri = Uri.parse("mailto:$mEmail")
                                // ACTION_SENDTO with a mailto URI is matched only by apps that
                                // handle sending email.
                                val it = Intent(Intent.ACTION_SENDTO)
                                it.data = uri
                                activity.startActivity(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                PopToast(activity, "未找到邮件应用").show()
                            }
                        }
                    }

                    btnCall.apply {
                        // The button is shown only for a non-empty number; openCallTel receives
                        // the number as a one-element array with null as the third argument.
                        this.visibleOrGone(tel.isNotEmpty())
                        onSafeClick {
                            if (tel.isNotEmpty()) {
                                UIUtils.openCallTel(activity, arrayOf(tel), null)
                            }
                        }
                    }
                }
            }
            //多出来就gone
            if (diffSize > size) {
                for (x in size until diffSize) {
                    llContacts.getChildAt(x).toGone()
                }
            }
        }

    }


    /**
     * Replaces each non-overlapping run of exactly ten digits with a 3-3-4 dashed form, scanning
     * left to right. Examples: "4165551234" becomes "416-555-1234"; "14165551234" matches its
     * first ten digits and becomes "141-655-51234"; "416-555-1234" has no ten-digit run and is
     * returned unchanged.
     */
    fun formatPhone(num: String): String {
        val pattern = "(\\d{3})(\\d{3})(\\d{4})".toRegex()
        return num.replace(pattern, "$1-$2-$3")
    }

    /**
     * VH holds the inflated ItemJobAgencyInfoBinding in bind, which createHolder sets before any
     * convert call uses it.
     */
    inner class VH(itemView: View) : BaseBindHolder<ItemJobAgencyInfoBinding>(itemView)
}
