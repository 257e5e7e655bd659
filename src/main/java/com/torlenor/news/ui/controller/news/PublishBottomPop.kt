/*
 * Shows the publish panel as a bottom popup, with one tile for each kind of post. initView binds
 * the layout, gives the twelve tiles a quarter of the screen width each, and sets a click handler
 * on every tile. Each handler first logs its button label through recordLog. Ad, job, second-hand,
 * car, submission, event and article tiles run their action only inside activity.onLoginResult.
 * The house tiles open home51 links directly. The report tile opens NewsReportBottomPop directly.
 * tvAll runs the allClick lambda from the constructor and then closes the panel.
 */
package com.torlenor.news.ui.controller.news

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.PublishCenterViewBinding
import com.torlenor.news.global.API
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.car.pop.PublishCarBottomPop
import com.torlenor.news.ui.controller.job.JobPostAc
import com.torlenor.news.ui.controller.secondhand.SecondHandPublishAc
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging
import com.torlenor.news.util.onLoginResult

class PublishBottomPop(activity: AppCompatActivity, private val allClick: () -> Unit) : BasePopBottom<PublishBottomPop>(activity, R.layout.publish_center_view) {

    /**设置itemView宽度为(屏幕宽度 - 20dp) / 4*/
    fun setItemViewWidth(listView: List<View>) {
        // Integer division truncates. For example, 1080 px width with 20.dp as 60 px gives (1080 -
        // 60) / 4 = 255 px for each tile.
        listView.forEach {
            it.widthAndHeight(
                (deviceWidth - 20.dp) / 4,
                0
            )
        }
    }

    override fun initView() {

        val vb = PublishCenterViewBinding.bind(getView())
        setItemViewWidth(
            listOf(
                vb.llAd,
                vb.llJob,
                vb.llSecondHand,
                vb.llCar,
                vb.llRent,
                vb.llHouseTran,
                vb.llSale,
                vb.llBusiness,
                vb.llReport,
                vb.llGetArticle,
                vb.llEvent,
                vb.llArticle,
            )
        )
        vb.tvClose.onSafeClick {
            dismiss()
        }
        vb.viewClick.onSafeClick {}

        vb.llAd.onSafeClick {
            recordLog("yp")
            // The page is opened and the panel closed only when onLoginResult runs this block.
            activity.onLoginResult {
                //广告
                UIUtils.openOutWebView(activity, "${API.URL_51}/service/my/posts/create?from=51apppublicpanel")
                dismiss()
            }
        }
        vb.llJob.onSafeClick {
            recordLog("job")
            activity.onLoginResult {
                //用工
                JobPostAc.openPage(activity)
                dismiss()
            }
        }
        vb.llSecondHand.onSafeClick {
            recordLog("market")
            activity.onLoginResult {
                //二手
                this.dismiss()
                SecondHandPublishAc.openSecondhandPublish(activity)
            }
        }
        vb.llCar.onSafeClick {
            recordLog("auto")
            activity.onLoginResult {
                //车辆
                this.dismiss()
                // Opens a second popup; its callback calls dismiss on this panel again.
                PublishCarBottomPop(activity) {
                    this.dismiss()
                }.show()
            }
        }
        vb.llRent.onSafeClick {
            recordLog("house-rental")
            //房屋出租
            Home51Jump.openAppWithCheck(activity, "home51://51app/home51/housePublish")
            dismiss()
        }
        vb.llHouseTran.onSafeClick {
            recordLog(" house-assignment")
            //房屋发布
            Home51Jump.openApp(activity, "home51://51app/home51/main/postCenter")
            dismiss()
        }
        vb.llSale.onSafeClick {
            recordLog("house-exclusive")
            //房屋独家
            Home51Jump.openApp(activity, "home51://51app/home51/main/postCenter")
            dismiss()
        }
        vb.llBusiness.onSafeClick {
            recordLog("house-commercial")
            //房屋商业
            Home51Jump.openApp(activity, "home51://51app/home51/main/postCenter")
            dismiss()
        }

        vb.llReport.onSafeClick {
            recordLog("info-exposure")
            //投诉资讯
            NewsReportBottomPop(activity).show()
            dismiss()
        }
        vb.llGetArticle.onSafeClick {
            recordLog("info-submission")
            activity.onLoginResult {
                //我要投稿
                UIUtils.openOutWebView(activity, "https://info.example/articles/24480?from=51apppublicpanel")
                dismiss()
            }


        }
        vb.llEvent.onSafeClick {
            recordLog("info-event")
            activity.onLoginResult {
                //发布活动
                UIUtils.openOutWebView(activity, "https://info.example/my/events/create?from=51apppublicpanel")
                dismiss()
            }

        }
        vb.llArticle.onSafeClick {
            recordLog("info-article")
            activity.onLoginResult {
                //我要投稿
                UIUtils.openOutWebView(activity, "https://info.example/my/articles/create?from=51apppublicpanel")
                dismiss()
            }

        }

        // allClick runs before dismiss, so the caller acts while the panel is still showing.
        vb.tvAll.onSafeClick {
            allClick()
            dismiss()
        }

    }

    /**
     * Every tile sends the same action, category and key to Logging.record, so btn, sent as el, is
     * the only value that tells the tiles apart.
     */
    private fun recordLog(btn: String) {
        Logging.record(
            activity,
            ea = "c",
            ck = "home-page-post-create-click",
            el = btn,
            ec = "首页发布点击",
        )

    }

}
