/*
 * Pager adapter that builds one merchant card per list entry, filling the title, logo, category
 * text, tags and contact actions from the merchant and its yellow page. setMerchants swaps the
 * list and notifies, and because getItemPosition always answers POSITION_NONE, the pager then
 * drops and rebuilds every page from the new list. Each page's View is both the child added to the
 * container and the key object, which isViewFromObject and destroyItem rely on. The price button
 * hands the merchant back through onPriceClick, while the title, category text and call button act
 * on their own.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter

import coil.load

import com.torlenor.kit.common.util.toInVisible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.YellowPageServiceMerchantItemBinding
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceMerchantItem
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.ext.onSafeClick

class MerchantPagerAdapter(private val onPriceClick: (YellowPageServiceMerchantItem) -> Unit) :
    PagerAdapter() {
    /**
     * Null until setMerchants runs; getCount treats null as an empty list, so there are no pages.
     */
    private var merchants: List<YellowPageServiceMerchantItem>? = null

    override fun getCount(): Int {
        return merchants.orEmpty().size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.yellow_page_service_merchant_item, container, false)

        val binding = YellowPageServiceMerchantItemBinding.bind(view)

        // getOrNull leaves the card unfilled rather than throwing if position falls outside the
        // current list.
        val merchant = merchants?.getOrNull(position)
        val yellowPage = merchant?.yellowPage
        val tags = yellowPage?.tags.orEmpty()
        binding.tvTitle.text = merchant?.title
        binding.tvSubTitle.text = merchant?.subTitle
        binding.ivLogo.load(merchant?.logo) {
            error(R.drawable.b_avator_default)
            placeholder(R.drawable.bg_loading)
        }
        //分类的标题
        binding.tvContent.text = yellowPage?.title

        if (tags.isNotEmpty())
            binding.flowLayout.addCheckableTags(2, texts = tags, toggleable = false, textSize = 12)
        else binding.flowLayout.toInVisible()

        view.context.let { ctx ->
            binding.llTitles.onSafeClick {
                merchant?.let {
                    MerchantDetailAc.start(
                        ctx,
                        merchant.uid.toString(),
                        merchant.id.toString()
                    )
                }

            }
            binding.tvContent.onSafeClick {
                yellowPage?.let {
                    YellowPageDetailAc.openDetail(ctx, it.id)
                }
            }
        }

        val primaryPhone = yellowPage?.primaryPhone
        val secondaryPhone = yellowPage?.secondaryPhone
        //分割线
        binding.run {
            // With tags, the related label and side dividers show; without tags, only
            // viewFlowLayout shows.
            visibleOrGone(tags.isNotEmpty(), tvRelate, viewLeft, viewRight)
            visibleOrGone(tags.isEmpty(), viewFlowLayout)
            tvGetPrice.onSafeClick {
                merchant?.let {
                    onPriceClick(merchant)
                }
            }
            tvGetPrice.text=yellowPage?.consultText
            // The call button appears when at least one of the two phones is non-empty.
            tvCall.visibleOrGone((primaryPhone.isNullOrEmpty().not() || secondaryPhone.isNullOrEmpty().not()))
            tvCall.onSafeClick {

                // The dial list is built at tap time. Empty numbers are skipped and a non-empty
                // extension is added in parentheses, so number 123 with extension 4 becomes "123
                // (4)".
                val phones = mutableListOf<String>()
                val primaryPhoneExt = yellowPage?.primaryPhoneExt
                val secondaryPhoneExt = yellowPage?.secondaryPhoneExt
                if (primaryPhone != null && primaryPhone.isEmpty().not())
                    phones.add(
                        if (primaryPhoneExt != null && primaryPhoneExt.length > 0)
                            "$primaryPhone ($primaryPhoneExt)"
                        else
                            primaryPhone
                    )
                if (secondaryPhone != null && secondaryPhone.isEmpty().not())
                    phones.add(
                        if (secondaryPhoneExt != null && secondaryPhoneExt.length > 0)
                            "$secondaryPhone ($secondaryPhoneExt)"
                        else
                            secondaryPhone
                    )
                val callContext = view.context
                // The dialer is only opened from an AppCompatActivity context; from any other
                // context, or with no numbers, the tap does nothing.
                if (phones.isNotEmpty() && callContext is AppCompatActivity) {
                    UIUtils.openCallTel(callContext, phones.toTypedArray(), null)
                }
            }
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View)
            container.removeView(obj)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    fun setMerchants(merchants: List<YellowPageServiceMerchantItem>?) {
        this.merchants = merchants
        notifyDataSetChanged()
    }
}
