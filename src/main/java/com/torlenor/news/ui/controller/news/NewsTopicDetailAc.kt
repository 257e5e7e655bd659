/*
 * Shows a topic detail page as a paged list of header, article and hot-article cells, with a title
 * bar that fades from transparent to white over the first 100dp of scrolling. Callers open it
 * through start, which puts the topic id in the "id" extra. initViews reads that id into the view
 * model before refreshRecycler.startLoad asks the view model for page 1. Loaded pages come back
 * through the listData observer, which shows exactly one of the error, empty or list views. The
 * share button builds its payload from viewModel.detail, so it does nothing until a load has
 * filled that field.
 */
package com.torlenor.news.ui.controller.news

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torlenor.kit.R
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.systemui.SystemUiCompat
import com.torlenor.kit.common.util.StatusBarUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.getFractionColor
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageNewsTopicDetailBinding
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.news.cell.NewsMixManyImageCell
import com.torlenor.news.ui.controller.news.cell.NewsMixSingleImageCell
import com.torlenor.news.ui.controller.news.cell.NewsTopicDetailHeaderCell
import com.torlenor.news.ui.controller.news.cell.NewsTopicDetailHotCell
import com.torlenor.news.ui.controller.news.model.NewsHotArticle
import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.NewsTopic
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.addPlatFormUrl
import com.torlenor.news.util.addUidUrl
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.statusBarHeight

@Route(path = "/news/newsTopic")
class NewsTopicDetailAc : BaseAc<PageNewsTopicDetailBinding, NewsTopicDetailVm>() {
    companion object {
        @JvmStatic
        fun start(context: Context, id: Int) {
            val intent = Intent(context, NewsTopicDetailAc::class.java)
            // The "id" key must match the key that initViews and the injector read.
            intent.putExtra("id", id)
            context.startActivity(intent, null)
        }
    }

    override fun getPageTitle(): String {
        return "专题详情页"
    }

    override fun setStatusBar() {
        StatusBarUtil.setTransparent(this, false)
        StatusBarUtil.setLightMode(this, false)
    }

    /**
     * Stays 0 when the intent has no "id" extra, because every reader falls back to 0 or to the
     * current value.
     */
    @JvmField
    @Autowired(name = "id")
    var id = 0

    /**
     * Caches the last status bar mode so SystemUiCompat is only called on a change. It starts true
     * although setStatusBar turns light mode off, so the first call with alpha below 1 still
     * switches the mode.
     */
    private var lightStatusBar = true
    val listAdapter: ListAdapter by lazy { ListAdapter() }

    /**
     * The three article cells share the "info-topic-item" tag, which is also the ck value that
     * recordData logs.
     */
    inner class ListAdapter : BaseCellAdapter(
        NewsTopicDetailHeaderCell(),
        NewsMixSingleImageCell("info-topic-item"),
        NewsMixManyImageCell("info-topic-item"),
        NewsTopicDetailHotCell("info-topic-item")
    ), LoadMoreModule

    private fun setItemDecoration() {
        val decoration = NewsRecyclerViewTypeDivider(
            ac, 0, 0.5f.getDp(), R.color.secondaryGrey,
            listOf(NewsImage::class.java),
            listOf(NewsHotArticle::class.java),
            listOf(NewsHotArticle::class.java)
        ).apply {
            setPadding(15.dp, 15.dp)
        }
        bind.recyclerView.addItemDecoration(decoration)
    }

    lateinit var refreshRecycler: BasePagerRecycler<Any>
    /**
     * Runs on every listData emission, so each page load logs again. A null topic or title is
     * logged as an empty string.
     */
    private fun recordData(v: NewsTopic?) {
        Logging.record(
            ac, "v", v?.title ?: "", ck = "info-topic-item", ci = id.toString(),
            o = mapOf("cate" to v?.categoryShortTitle)
        )
    }

    /**
     * 0 表示完全透明，1表示完全不透明
     */
    fun setTranslateActionBar(binding: PageNewsTopicDetailBinding, alpha: Float) {
        val titleTextColor: Int
        val bgColor: Int
        // At full opacity the colours are fixed. Below it, both the background and the icon tint
        // are derived from alpha through getFractionColor.
        if (alpha >= 1f) {
            titleTextColor = color(com.torlenor.news.R.color.primaryText)
            bgColor = Color.WHITE
            // The flag check keeps scroll events, which fire many times per gesture, from calling
            // the system UI API on every frame.
            if (!lightStatusBar) {
                lightStatusBar = true
                SystemUiCompat.setLightStatusBar(ac, true)
            }
        } else {
            bgColor = getFractionColor(alpha, Color.WHITE)
            titleTextColor = getFractionColor(alpha, Color.WHITE, color(com.torlenor.news.R.color.primaryText))
            if (lightStatusBar) {
                lightStatusBar = false
                SystemUiCompat.setLightStatusBar(ac, false)
            }
        }
        visible(binding.titleIvSearch, binding.titleIvShare, binding.titleIvClose)
        binding.titleIvSearch.setColorFilter(titleTextColor)
        binding.titleIvShare.setColorFilter(titleTextColor)
        binding.titleIvClose.setColorFilter(titleTextColor)
        binding.llTop.setBackgroundColor(bgColor)
        binding.titleLogo.alpha = alpha
    }

    override fun initViews(bundle: Bundle?) {
        val binding = bind
        // setStatusBar makes the status bar transparent, so this spacer takes its height to keep
        // the title bar below it.
        binding.vStatus.layoutParams = binding.vStatus.layoutParams.apply {
            height = statusBarHeight
        }
        setNavigationPaddingBottom(binding.recyclerView)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        // This must run before articleId is set and before startLoad, otherwise the first request
        // goes out with the default 0.
        id = intent.getIntExtra("id", 0)
        viewModel.articleId = id
        binding.recyclerView.bind(listAdapter)
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, an offset of 50dp gives alpha 0.5. Any offset past 100dp is clamped
                // to 1, and an offset of exactly 100dp reaches 1 through the first branch.
                val scrollY = binding.recyclerView.computeVerticalScrollOffset()
                val max = 100.dp
                val alpha = scrollY * 1.0 / max
                if (scrollY <= max) {
                    setTranslateActionBar(binding, alpha.toFloat())
                } else {
                    setTranslateActionBar(binding, 1f)
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)
        // Detach the scroll listener once the page is destroyed
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> binding.recyclerView.removeOnScrollListener(scrollListener)
                    else -> {}
                }
            }
        })
        binding.titleIvSearch.onSafeClick { UIUtils.openSearch(ac) }
        // These buttons are added each time initViews runs on this popShare.
        popShare.run {
            addButton(3, xHSButton)
            addButton(3, telegram)
            addButton(3, whatsApp)
        }
        binding.titleIvShare.onSafeClick {
            // Returns early while the detail is still unloaded. The share URL gets the uid and
            // platform parameters appended.
            val detail = viewModel.detail ?: return@onSafeClick
            val model = ShareModel()
            model.title = detail.title
            model.url = detail.shareUrl.addUidUrl().addPlatFormUrl()
            model.content = detail.excerpt
            model.img = detail.cover
            // The same model is returned whatever shareType is passed.
            popShare.setOnShareData(object : PopShare.OnShareData {
                override fun onShareData(shareType: String, shareModel: ShareModel): ShareModel {
                    return model
                }
            })
            popShare.show()
        }
        setItemDecoration()
        refreshRecycler =
            object : BasePagerRecycler<Any>(bind.recyclerView, listAdapter, null, false) {
                override fun loadData(page: Int, refresh: Boolean) {
                    viewModel.loadTopicDetail(page)
                }

                override fun initDivider(): RecyclerViewDivider? {
                    return null
                }

                override fun initEmptyView() {}
            }
        refreshRecycler.startLoad()
        viewModel.listData.observe(ac) { result ->
            recordData(viewModel.detail)
            // All four views are hidden first, so each branch makes exactly one of them visible.
            gone(binding.loadingView, binding.newsDetailEmptyView, binding.netErrorView, binding.recyclerView)
            // The error view is shown only when the device is offline and nothing is listed yet.
            // Its retry shows the loading view and restarts paging from the start.
            if (!UIUtils.isNetworkConnected(ac) && listAdapter.data.isEmpty()) {
                visible(binding.netErrorView)
                binding.netErrorView.onRefreshListener = {
                    binding.loadingView.toVisible()
                    refreshRecycler.startLoad()
                }
            } else if (result.model.isEmpty() && viewModel.pager.page == 1 && UIUtils.isNetworkConnected(ac)) {
                // An empty page 1 while online means the topic has no content. An empty later page
                // falls through to dealResponse instead.
                visible(binding.newsDetailEmptyView)
            } else {
                visible(binding.recyclerView)
                refreshRecycler.dealResponse(result.success, result.model, viewModel.pager)
                // The title bar is reset to fully transparent for a fresh first page, which is
                // shown from the top.
                if (viewModel.pager.page == 1) {
                    setTranslateActionBar(binding, 0f)
                }
            }
        }
    }
}
