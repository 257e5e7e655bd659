/*
 * Builds the job home header and connects its two card lists to paging calls on the hosting
 * activity's JobHomeVM. The constructor sets up the fixed parts and starts or stops the banner
 * loop with the activity's lifecycle. Later, setHeaderView fills the banners, up to three nav
 * icons and the first page of both card lists from one Zip3 result. When either list comes to rest
 * at its end, the view model is asked for the next page with the ids already shown, and the reply
 * is appended to the same adapter.
 */
package com.torlenor.news.ui.controller.job

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.SPUtil
import com.torlenor.kit.common.util.Zip3
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.JobHomeHeaderViewBinding
import com.torlenor.news.ui.controller.job.cell.JobHomeNav
import com.torlenor.news.ui.controller.job.cell.JobRecruitCardCell
import com.torlenor.news.ui.controller.job.cell.RecruitGroupData
import com.torlenor.news.ui.controller.main.AiConfig
import com.torlenor.news.ui.controller.main.AiType
import com.torlenor.news.ui.controller.main.DefaultWebAc
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.yellowpage.cell.YellowPageHeaderCell
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.appContext
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

/**
 * Header of the job home: search entry, ad banner, up to three navigation icons, and two
 * sideways lists of recruiting merchants and job agencies that load more cards (from JobHomeVM)
 * when scrolled to their end. Must sit in an AppCompatActivity whose view model is a JobHomeVM.
 */
class JobHomeHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bind = JobHomeHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read on every access; the view's context must itself be an AppCompatActivity, otherwise this
     * cast throws.
     */
    private val ac get() = context as AppCompatActivity

    // The activity creates its view model in onCreate, after this view is inflated.
    private val viewModel by lazy { ViewModelProvider(ac)[JobHomeVM::class.java] }

    /**
     * Both callbacks handed to the cell lead to the same detail screen for that card.
     */
    private val merchantAdapter = CardAdapter(JobRecruitCardCell(R.drawable.b_avator_default,
        ::openMerchant, ::openMerchant))
    private val agencyAdapter = CardAdapter(JobRecruitCardCell(R.drawable.icon_agency_default,
        ::openAgency, ::openAgency))

    init {
        orientation = VERTICAL
        bind.searchCardView.drawShadow(
            radius = getDp(26f).toFloat(),
            strokeColor = ColorStateList.valueOf(color(R.color.mylanguageborder)),
            strokeWidth = getDp(1f).toFloat(),
            shadowColor = "#0cdddddd".parseColor()
        )
        bind.searchCardView.onSafeClick { JobSearchAc.openPage(context) }
        bind.tvLookAll.onSafeClick { JobListAc.openPage(context) }

        // The banner moves on every 10 seconds with a 1 second slide; the observer below ties its
        // autoplay to the activity's resume and pause.
        bind.bannerView.setIndicatorVisibility(View.VISIBLE).setInterval(10 * 1000)
            .setIndicatorSliderColor("#99f8f8f8".parseColor(), "#20C063".parseColor())
            .setCanLoop(true).setAutoPlay(true).setScrollDuration(1000).setHolderCreator {
                YellowPageHeaderCell.NetViewHolder()
            }
        // The observer is added to the activity's lifecycle, not the view's, so the loop starts on
        // resume and stops on pause or destroy for as long as the activity lives.
        ac.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> bind.bannerView.startLoop()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> bind.bannerView.stopLoop()
                else -> {}
            }
        })

        // The hasMore check stops a rest at the end from sending more requests once the view model
        // reports no further page.
        bind.localRecyclerView.initCards(merchantAdapter) {
            if (viewModel.merchantPage.hasMore) {
                viewModel.loadMerchants(merchantAdapter.ids()) { merchantAdapter.addData(it) }
            }
        }
        bind.agencyRecyclerView.initCards(agencyAdapter) {
            if (viewModel.agencyPage.hasMore) {
                viewModel.loadAgency(agencyAdapter.ids()) { agencyAdapter.addData(it) }
            }
        }
        initRobert()
    }

    /**
     * Shows merchants (one), agencies (two) and navigations (three) from JobHomeVM.loadData, and
     * the cached job banners.
     */
    fun setHeaderView(res: Zip3<List<RecruitGroupData>, List<RecruitGroupData>, List<JobHomeNav>>) {
        // Banners come from the view model's cache, not from res; a null or empty list hides the
        // banner view.
        val banners = viewModel.getJobAd().orEmpty()
        bind.bannerView.visibleOrGone(banners.isNotEmpty())
        // 3:1, 15dp from each screen edge.
        val w = deviceWidth - 30.dp
        // Example: on a 1080px-wide screen at density 3, 30.dp is 90px, giving a 990 by 330
        // banner.
        bind.bannerView.widthAndHeight(w, w / 3)
        bind.bannerView.create(banners)

        val navs = res.three.orEmpty()
        bind.iconSection.visibleOrGone(navs.isNotEmpty())
        // Slots are matched to navs by index: with two navs the third section is hidden, and any
        // nav after the third is ignored.
        listOf(
            Triple(bind.iconSection1, bind.ivIcon1, bind.tvName1),
            Triple(bind.iconSection2, bind.ivIcon2, bind.tvName2),
            Triple(bind.iconSection3, bind.ivIcon3, bind.tvName3),
        ).forEachIndexed { i, (section, icon, name) ->
            val nav = navs.getOrNull(i)
            section.visibleOrGone(nav != null)
            if (nav != null) {
                icon.load(nav.icon)
                name.text = nav.name
                section.onSafeClick { UIUtils.doDeepLink(context, nav.url) }
            }
        }

        val merchants = res.one.orEmpty()
        // When the merchant list is empty the whole merchant block is hidden; for agencies only
        // the caption and the list are hidden.
        bind.localJob.visibleOrGone(merchants.isNotEmpty())
        // setList replaces earlier cards, so the ids sent with the next page request start again
        // from this list.
        merchantAdapter.setList(merchants)

        val agencies = res.two.orEmpty()
        bind.tvAgencyInfo.visibleOrGone(agencies.isNotEmpty())
        bind.agencyRecyclerView.visibleOrGone(agencies.isNotEmpty())
        agencyAdapter.setList(agencies)
    }

    private fun openMerchant(item: RecruitGroupData) {
        // The merchant screen takes uid first and then id, as strings; the agency screen below
        // takes id first and then uid.
        MerchantDetailAc.start(context, item.uid.toString(), item.id.toString())
    }

    private fun openAgency(item: RecruitGroupData) {
        JobAgencyDetailAc.start(context, item.id, item.uid)
    }

    /** The floating AI assistant of the job pages, set up from the "aiConfig" setting. */
    private fun initRobert() {
        // A missing setting is read as an empty string, which Gson parses to null. Malformed JSON
        // is caught and treated the same way, so the assistant stays hidden.
        val aiConfig = try {
            Gsons.inst.fromJson(SPUtil.getString(appContext(), "aiConfig", ""), AiConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val image = aiConfig?.getAIImage(AiType.JOB)
        val url = aiConfig?.getAIUrl(AiType.JOB)
        val imageUrl = image?.imageUrl
        // The robot is visible only when both an image URL and a target URL exist; the return
        // below then skips sizing and click setup for the hidden case.
        bind.aiRobert.visibleOrGone(!imageUrl.isNullOrEmpty() && !url.isNullOrEmpty())
        if (image == null || imageUrl.isNullOrEmpty() || url.isNullOrEmpty()) return
        // A missing width or height becomes 0dp.
        bind.aiRobert.widthAndHeight((image.imageWidth ?: 0).dp, (image.imageHeight ?: 0).dp)
        bind.aiRobert.load(imageUrl)
        bind.aiRobert.onSafeClick {
            // The page opens without a title bar or share button; DefaultWebAc reads both flags.
            ac.startActivity(Intent(ac, DefaultWebAc::class.java).apply {
                putExtra("url", url)
                putExtra("hide_title", true)
                putExtra("hide_share", true)
            })
        }
    }

    /** A sideways card list that calls loadMore when it comes to rest at its end. */
    private fun RecyclerView.initCards(adapter: CardAdapter, loadMore: () -> Unit) {
        bind(adapter, layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollHorizontally(1) is false only when nothing more lies to the right.
                // Loading therefore fires once the user stops on the last card, not while the list
                // is still moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !canScrollHorizontally(1)) {
                    loadMore()
                }
            }
        })
    }

    private class CardAdapter(cell: JobRecruitCardCell) : BaseCellAdapter(arrayOf<BaseCell<*, *>>(cell)) {
        /** Ids already shown, which the server leaves out of the next page. */
        fun ids() = data.filterIsInstance<RecruitGroupData>().map { it.id }
    }
}
