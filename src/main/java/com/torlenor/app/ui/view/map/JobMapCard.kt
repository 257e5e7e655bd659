/*
 * Shows one job search result as a map card and wires its actions. setData fills the title,
 * category and distance row, then attaches the click handlers. Tapping the card opens the job
 * detail screen, the guide button opens the location in Google Maps, the phone label dials the
 * employer, and the consult label starts a one-to-one chat after a login check. Each action first
 * logs a tracking event with the job id and category. The card must be created with an
 * AppCompatActivity context, because the view model lookup and the phone and chat handlers cast
 * the context to it.
 */
package com.torlenor.app.ui.view.map

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInfo
import com.torlenor.app.databinding.ViewYellowMapCardBinding
import com.torlenor.app.ui.controller.merchant.MerchantMapVm
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.ui.controller.chat.ChatHelper
import com.torlenor.news.ui.controller.chat.TUIC2CChatAc
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.SearchMapJob
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging

class JobMapCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewYellowMapCardBinding =
        ViewYellowMapCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Construction casts the context to AppCompatActivity, so inflating this card from any other
     * context throws ClassCastException. The view model is scoped to that activity.
     */
    private var viewModel: MerchantMapVm =
        ViewModelProvider(context as AppCompatActivity).get(
            MerchantMapVm::class.java
        )

    /**
     * Each call rebinds all text and attaches the click handlers again for the given job.
     */
    fun setData(item: SearchMapJob) {
        setDetailViews(item)
    }

    private fun setDetailViews(job: SearchMapJob) {
        binding.apply {
            tvMerchantName.text = job.title
            tvService.text = job.categoryTitle

            // Distance is shown only when the hosting context can supply a current location;
            // otherwise the distance row gets just the address.
            if (context is ILifeMapProvider) {
                val location = (context as ILifeMapProvider).getCurrentLocation()
                // A null location leaves the distance null, and location != null is passed below
                // so the row knows whether a distance is available.
                val distance =
                    location?.let { UIUtils.calculateDistance(it.first, it.second, job.latitude, job.longitude) }
                viewDistance.setData(location != null, distance, job.address)
            } else {
                viewDistance.setData(false, null, job.address)
            }

            root.onSafeClick {
                trackCs("life-map-card")
                val intent = Intent(context, JobDetailAc::class.java).apply {
                    // The job id is sent as a String extra under "id", not as a number.
                    putExtra("id", "${job.id}")
                }
                context.startActivity(intent, null)
            }

            slGuide.onSafeClick {
                Logging.record(
                    context,
                    "c",
                    job.title,
                    "",
                    "job-post-item-nav",
                    job.id.toString(),
                    "导航点击", "life-map-card",
                    mapOf(
                        "cate" to job.categoryTitle,
                        "cateId" to job.categoryId
                    )
                )
                UIUtils.openLocationInGoogleMaps(
                    context,
                    job.address,
                    job.latitude,
                    job.longitude
                )
            }

            // The phone label is hidden when the job suppresses its phone, but its click handler
            // is still attached below.
            tvPhone.visibleOrGone(!job.isNotShowPhone)
            tvPhone.onSafeClick {
                Logging.record(
                    context,
                    "c",
                    job.title,
                    "",
                    "job-post-item-tel-click",
                    job.id.toString(),
                    "工作招聘-拨打电话",
                    "life-map-card",
                    mapOf(
                        "cate" to job.categoryTitle,
                        "cateId" to job.categoryId
                    )
                )
                // The single employer phone is wrapped in a one-element array for the dialer
                // helper.
                UIUtils.openCallTel(context as AppCompatActivity, listOf(job.employerPhone).toTypedArray(), null)
            }

            val activity = context as AppCompatActivity
            tvConsult.onSafeClick {
                Logging.record(
                    context, "c", job.title,
                    "",
                    "job-post-item-chat-click",
                    job.id.toString(),
                    "chat 在线询盘", "life-map-card",
                    mapOf(
                        "cate" to job.categoryTitle,
                        "cateId" to job.categoryId
                    )
                )
                // The consult click is logged before this check, so taps by logged-out users are
                // still recorded. Those users are sent to login and no chat opens.
                if (!CmnMyApp.setting.isLogin) {
                    UIUtils.loginAction(activity)
                    return@onSafeClick
                }
                // A job without a positive uid gets no chat, and the user sees no feedback.
                if (job.uid > 0) {
                    ChatHelper.getUserInfo(activity, job.uid.toString()) {
                        // An empty user info result stops the chat before the start event is
                        // logged.
                        if (it.isEmpty()) return@getUserInfo
                        val info = CustomInfo(
                            job.id,
                            null,
                            "对您提供的服务感兴趣，想咨询详细内容！", ""
                        )
                        Logging.record(
                            context, "c", job.title,
                            "",
                            "job-post-item-chat-start",
                            job.id.toString(),
                            "chat 在线询盘开始", "life-map-card",
                            mapOf(
                                "cate" to job.categoryTitle,
                                "cateId" to job.categoryId
                            )
                        )
                        // The chat opens as a one-to-one conversation whose id is the job's uid.
                        // CustomInfo carries the job id and a fixed message text.
                        val intent = Intent(activity, TUIC2CChatAc::class.java).apply {
                            putExtra("customInfo", info)
                            putExtra("chatType", V2TIMConversation.V2TIM_C2C)
                            putExtra("chatId", job.uid.toString())
                        }
                        activity.startActivity(intent, null)
                    }
                }
            }
        }
    }
}
