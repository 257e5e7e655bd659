/*
 * Shows a paged list of job search results for a keyword and an optional area taken from the
 * launching intent. initViews binds the adapter, builds a BasePagerRecycler whose loadData calls
 * loadList, sets the header text and then starts the first load. loadList asks the view model for
 * one page and, when the observed result arrives, hands it back to the pager through dealResponse.
 * The area id goes into the view model before the first load so that requests can filter by it.
 */
package com.torlenor.news.ui.controller.job

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.base.recycler.RecyclerViewDivider
import com.torlenor.kit.base.refresh.BasePagerRecycler
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.replaceSearchRegex
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.AcJobSearchResultBinding
import com.torlenor.news.ui.controller.job.cell.JobMergedCell
import com.torlenor.news.ui.controller.job.cell.JobSearchResultTitle
import com.torlenor.news.ui.controller.job.cell.JobSearchResultTitleCell
import com.torlenor.news.util.color
import kotlin.math.abs

@Route(path = "/news/jobSearch")
class JobSearchResultAc : BaseAc<AcJobSearchResultBinding, JobSearchResultVm>() {

    private val listAdapter by threadUnsafeLazy { ListAdapter() } //列表适配器

    /**
     * Filled by name from the router, but initViews reads the "keyword" extra again and overwrites
     * it.
     */
    @Autowired(name = "keyword")
    @JvmField
    var keyword: String = ""

    /**
     * Display name of the chosen area, read from the ARG_NAME extra and used both in the header
     * and in the page-one title row.
     */
    private var area: String = ""

    /**
     * Must be assigned in initViews before any loadList call, because the result handler calls
     * dealResponse on it.
     */
    private lateinit var refreshRecycler: BasePagerRecycler<Any>

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        bind.ivLoading.load(R.drawable.full_loading)

        bind.recyclerView.bind(listAdapter, layoutManager = LinearLayoutManager(ac))

        refreshRecycler = object : BasePagerRecycler<Any>(bind.recyclerView, listAdapter, null, false) {

            override fun loadData(page: Int, loadMore: Boolean) {
                // Each page request uses the current keyword field, so all pages share the same
                // query.
                loadList(keyword, page)
            }

            override fun initEmptyView() {
                adapter.setEmptyView(R.layout.job_search_empty_view)
            }

            override fun initDivider(): RecyclerViewDivider? {
                val divider = RecyclerViewDivider(listView.context, 0, 1, R.color.gray_f5, false)
                listView.addItemDecoration(divider)
                return divider
            }
        }

        //滑动
        bind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a scroll step of at least the touch slop hides the keyboard, so tiny
                // movements leave it open.
                if (abs(dy) >= ViewConfiguration.get(ac).scaledTouchSlop) {
                    UIUtil.hideKeyboard(ac.currentFocus)
                }
            }
        })

        // 默认搜索加载
        keyword = intent.getStringExtra("keyword") ?: ""
        area = intent.getStringExtra(ARG_NAME) ?: ""
        viewModel.run {
            // Set before startLoad below because searchJobs reads this field on every request.
            workLocationId = intent.getStringExtra(ARG_ID) ?: ""
        }
        if (keyword.isNotEmpty()) {
            if (area.isNotEmpty()) {
                // Only the area part is wrapped in em tags, so only that part is styled with the
                // tertiary text color.
                val query = "$keyword<em> · $area</em>"
                bind.tvQuery.text = replaceSearchRegex(query, color(R.color.tertiaryText))
            } else {
                bind.tvQuery.text = keyword
            }
        } else if (area.isNotEmpty()) {
            bind.tvQuery.text = area
        }
        refreshRecycler.startLoad()
    }

    fun loadList(keyword: String, page: Int) {
        this.bind.run {
            // The full loading overlay appears only for page 1; later pages keep the list visible
            // while loading.
            rlLoading.visibleOrGone(page == 1)
            val data = viewModel.searchJobs(keyword, page)
            data.observe(ac) { res ->
                rlLoading.gone()
                val list = mutableListOf<Any>()
                // The title row is added only to a non-empty first page, so an empty first page
                // still reaches the pager as an empty list. For example, keyword "kotlin" with
                // area "north" gives "kotlin·north", and an empty area gives just "kotlin".
                if (page == 1 && res.model!!.isNotEmpty()) {
                    val name = listOf(keyword, area).filter {
                        it.isNotEmpty()
                    }.joinToString("·")
                    list.add(JobSearchResultTitle("搜索“$name”的结果："))
                }
                list.addAll(res.model!!)
                refreshRecycler.dealResponse(res.success, list, res.pager)
            }
        }
    }

    /**
     * One cell type for job items and one for the title row, because the list mixes both kinds of
     * items.
     */
    inner class ListAdapter : BaseCellAdapter(arrayOf(
        JobMergedCell(),
        JobSearchResultTitleCell()
    ))

    companion object {
        const val ARG_ID: String = "id"
        const val ARG_NAME: String = "name"
        /**
         * A null history puts null extras, so initViews falls back to empty strings and searches
         * with no keyword or area.
         */
        fun start(context: Context, history: JobSearchAc.JobSearchHistory? = null) {
            context.startActivity(Intent(context, JobSearchResultAc::class.java).apply {
                putExtra("keyword", history?.keyword)
                putExtra(ARG_ID, history?.item?.id)
                putExtra(ARG_NAME, history?.item?.name)
            }, null)
        }
    }
}
