/*
 * Shows one job post: it reads the id from the intent, asks the view model for the detail, and
 * observes the response to show either the not-found view or the header, title bar, contact bar
 * and three lists. The observer stores the model in viewModel.detail before calling setTopView and
 * setBottomView, which return early without it. Each successful response also logs a view event
 * and writes a read-history row. Later clicks go back through the view model to favorite or
 * refresh notes, or start share, chat, mail and phone actions.
 */
package com.torlenor.news.ui.controller.job

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.ChatCustom
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.bind
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.threadUnsafeLazy
import com.torlenor.kit.common.util.toVisible
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.AcJobNewDetailBinding
import com.torlenor.news.db.AppDataBase
import com.torlenor.news.db.JobHistoryEntity
import com.torlenor.news.model.common.ShareModel
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc
import com.torlenor.news.ui.controller.chat.model.MerchantDetailMoment
import com.torlenor.news.ui.controller.job.cell.JobDetailNoteCell
import com.torlenor.news.ui.controller.job.cell.JobMergedCell
import com.torlenor.news.ui.pop.PopShare
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.fireViewClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.onLoginResult

@Route(path = "/news/jobDetail")
class JobDetailAc : BaseAc<AcJobNewDetailBinding, JobDetailVm>() {
    /**
     * Filled by router injection and then again from the intent in initViews; stays an empty
     * string when no id extra is present.
     */
    @JvmField
    @Autowired(name = ID)
    var jobId = ""

    /**
     * Created on first use, which is either inside the observer or in the bind calls at the end of
     * initViews.
     */
    private val noteAdapter by threadUnsafeLazy { NoteListAdapter() }

    private val moreJobAdapter by threadUnsafeLazy { JobListAdapter() }

    private val recommendAdapter by threadUnsafeLazy { JobListAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        val binding = bind
        binding.ivLoading.load(R.drawable.full_loading)
        // A missing extra becomes an empty string, and getDetail is still called with it.
        jobId = intent.getStringExtra(ID) ?: ""
        viewModel.getDetail(jobId)
        viewModel.listData.observe(this) { rsp ->
            gone(binding.rlLoading, binding.notFoundView)
            if (rsp.success) {
                visible(binding.llBottom, binding.scrollView)
                binding.jobDetailHeader.setHeadView(rsp.model)
                val detail = rsp.model
                // Must be stored before setTopView and setBottomView, which both read
                // viewModel.detail and do nothing when it is null.
                viewModel.detail = detail
                setTopView()
                setBottomView()
                Logging.record(ac, "v", rsp.model.title, "", "job-post-item", rsp.model.id.toString(), "工作发布详情", "", getCd(detail))
                val jobDao = AppDataBase.getInstance().jobDao
                val jobHistoryEntity = JobHistoryEntity()
                jobHistoryEntity.id = rsp.model.id
                // Stored in whole seconds: for example, 1700000000123 ms becomes 1700000000.
                jobHistoryEntity.readAt = System.currentTimeMillis() / 1000
                jobDao.insert(jobHistoryEntity)
                val moments = viewModel.moments
                // Each section is shown only when its list is non-empty, and the adapter receives
                // the list only in that case.
                binding.clNote.visibleOrGone(moments.isNotEmpty()) {
                    noteAdapter.setList(moments)
                }
                val moreJobItems = viewModel.moreJobItems
                binding.clMoreJob.visibleOrGone(moreJobItems.isNotEmpty()) {
                    moreJobAdapter.setList(moreJobItems)
                }
                val recommendJobItems = viewModel.recommendJobItems
                binding.llRecomJob.visibleOrGone(recommendJobItems.isNotEmpty()) {
                    recommendAdapter.setList(recommendJobItems)
                }
                // Registered on every successful response, so a reload replaces the earlier click
                // handler.
                binding.tvChange.onSafeClick {
                    viewModel.updateNotes().observe(ac) {
                        if (it.success) {
                            // Fewer than three new notes replace the cache; otherwise they are merged without duplicates
                            val moments: List<MerchantDetailMoment> = it.model
                            if (moments.isNotEmpty() && moments.size < 3) {
                                viewModel.moments.clear()
                                viewModel.moments.addAll(moments)
                            } else {
                                // distinctBy keeps the first item per id, so a cached note wins
                                // over a new one with the same id. With 5 cached and 4 new notes,
                                // 2 of them repeats, the cache ends with 7. An empty response also
                                // lands here and only deduplicates the cache.
                                viewModel.moments =
                                    ((viewModel.moments) + moments).distinctBy { it.id }
                                    .toMutableList()
                            }
                            // The list shown is the response itself. Only an empty response falls
                            // back to three random cached notes, and the section hides if the
                            // cache is empty too.
                            var new = moments

                            if (moments.isEmpty()) {
                                new = viewModel.moments.shuffled().take(3)
                            }
                            binding.clNote.visibleOrGone(new.isNotEmpty()) {
                                noteAdapter.setList(new)
                            }
                        }
                    }
                }
            } else {
                binding.notFoundView.toVisible()
            }
        }
        binding.jobRecyclerView.bind(moreJobAdapter)
        binding.recomRecyclerView.bind(recommendAdapter)
        binding.noteRecyclerView.bind(noteAdapter)
    }

    /**
     * Extra data for the logging calls. A null category gives null values rather than skipping the
     * keys.
     */
    private fun getCd(detail: JobDetail) = mapOf<String, Any?>(
        "cate" to detail.category?.title,
        "cateId" to detail.category?.id

    )

    private fun setTopView() {
        val detail = viewModel.detail ?: return
        val binding = bind
        visible(binding.titleBtnFav, binding.titleIvShare)
        binding.tvStatus.visibleOrGone(detail.tips.isNotEmpty()) {
            binding.tvStatus.text = detail.tips
        }
        binding.titleBtnFav.isChecked = detail.isLiked
        binding.titleBtnFav.onSafeClick {
            // A guest goes through login, and the detail is then reloaded so the observer rebinds
            // everything with that user's isLiked.
            if (!CmnMyApp.setting.isLogin) {
                ac.onLoginResult {
                    viewModel.getDetail(detail.id.toString())
                }
                return@onSafeClick
            }
            if (detail.isLiked) {
                viewModel.cancelFavorites(listOf(detail.id)).observe(ac) {
                    if (it.success) {
                        // The local flag flips only after the server reports success, so the
                        // button and the model stay in step. On failure, both keep their old
                        // state.
                        detail.isLiked = !detail.isLiked
                        binding.titleBtnFav.isChecked = detail.isLiked
                        PopToast(ac, "已取消收藏").show()
                    } else {
                        PopToast(ac, "取消收藏失败").show()
                    }
                }
            } else {
                viewModel.favorites(listOf(detail.id)).observe(ac) {
                    if (it.success) {
                        detail.isLiked = !detail.isLiked
                        binding.titleBtnFav.isChecked = detail.isLiked
                        PopToast(ac, "收藏成功").show()
                    } else {
                        PopToast(ac, "收藏失败").show()
                    }
                }
            }

        }
        binding.titleIvShare.onSafeClick {
            onShare()
        }

    }


    /**
     * The click is counted before the null check, so it is recorded even when no detail has
     * loaded.
     */
    private fun onShare() {
        fireViewClick("jobs", hashMapOf<String, Any>("name" to "share"))
        val detail = viewModel.detail ?: return
        val model = ShareModel()
        model.title = detail.title
        model.content = detail.description
        model.img = detail.logoUrl
        model.url = detail.url
        // The callback ignores shareType and the incoming model, and returns the same content for
        // every share channel.
        popShare.setOnShareData(object : PopShare.OnShareData {
            override fun onShareData(
                shareType: String,
                shareModel: ShareModel
            ): ShareModel {
                return model
            }
        })
        popShare.show()
    }

    private fun setBottomView() {
        val binding = bind
        val detail = viewModel.detail ?: return
        // The chat row is hidden when inquiries are disabled for this post.
        binding.llChat.visibleOrGone(!detail.isDisableInquiry)
        binding.llChat.onSafeClick {
            fireViewClick("JobDetail_ChatConsult")
            onLoginResult {
                val s = detail.uid.toString()
                if (!TextUtils.isEmpty(s)) {
                    Logging.record(ac, "c", detail.title, "", "job-post-item-chat-click", detail.id.toString(), "chat 询盘", "", getCd(detail))
                    // The chat opens only after the user lookup returns non-empty data; otherwise
                    // the click ends silently.
                    ChatHelper.getUserInfo(ac, s) { data ->
                        if (data.isEmpty()) {
                            return@getUserInfo
                        }
                        // The card sent into the chat uses the salary range as its description and
                        // carries a route that reopens this screen for the same post id.
                        val chatCustom = ChatCustom().apply {
                            businessID = "newsApp.inquiry.jobs"

                            imageUrl = ""
                            title = detail.title
                            description = detail.salaryRange
                            unitLabel = detail.salaryReadableUnit
                            link = detail.url
                            tag = detail.contactName
                            route = "news://51app/news/jobDetail?id=${detail.id}"
                            itemId = jobId
                        }
                        val customInfo = CustomInfo(jobId, chatCustom, "", "newsApp.inquiry.jobs")
                        Logging.record(ac, "c", detail.title, "", "job-post-item-chat-start", customInfo.id.toString(), "chat 在线询盘开始", "", getCd(detail))
                        // Opens a one-to-one conversation whose chatId is the poster's uid, with
                        // the job card attached.
                        startActivity(Intent(this@JobDetailAc, TUIC2CChatAc::class.java).apply {
                            putExtra("customInfo", customInfo)
                            putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                            putExtra("chatId", s)
                        })
                    }
                }
            }

        }
        val contactEmail = detail.contactEmail
        // Both the email row and the phone row below are shown only when their value is non-empty.
        binding.llEmail.visibleOrGone(contactEmail.isNotEmpty())
        binding.llEmail.onSafeClick {
            Logging.record(ac, "c", detail.title, "", "job-post-item-email-click", jobId.toString(), "发送邮件", "", getCd(detail))
            try {
                overridePendingTransition(0, 0)
                // ACTION_SENDTO with a mailto URI targets mail apps only. If none is installed,
                // startActivity throws and the catch tells the user with a toast.
                val uri: Uri = Uri.parse("mailto:$contactEmail")
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = uri
                startActivity(intent)
            } catch (exception: Exception) {
                exception.printStackTrace()
                PopToast(ac, "未找到邮件应用").show()
            }
        }
        val employerPhone = detail.employerPhone
        binding.llPhone.visibleOrGone(employerPhone.isNotEmpty())
        binding.llPhone.onSafeClick {
            Logging.record(ac, "c", detail.title, "", "job-post-item-tel-click", jobId.toString(), "工作招聘-拨打电话", "", getCd(detail))
            // Repeats the visibility check so the dial action never starts with an empty number.
            if (employerPhone.isNotEmpty()) {
                UIUtils.openCallTel(ac, arrayOf(employerPhone), null)
            }
        }

    }

    companion object {

        /**
         * Shared key for the intent extra, the Autowired name and the lookup in initViews.
         */
        const val ID = "id"

        /**
         * Sends the numeric id as a string because the screen reads a string extra: for example,
         * 42 becomes "42".
         */
        fun start(context: Context, id: Int) {
            context.startActivity(Intent(context, JobDetailAc::class.java).apply {
                putExtra(ID, id.toString())
            })
        }
    }

    private inner class JobListAdapter : BaseCellAdapter(JobMergedCell(false))


    private inner class NoteListAdapter : BaseCellAdapter(JobDetailNoteCell())
}
