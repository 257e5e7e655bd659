/*
 * Empty-state row for jobs that passes its header texts to DetailChildEmptyVH and, when its action
 * fires, opens JobPostAc through onLoginResult on the current activity.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.torlenor.news.ui.controller.job.JobPostAc
import com.torlenor.news.util.onLoginResult

class DetailJobEmptyVH(parent: ViewGroup) : DetailChildEmptyVH(
    parent, "商家招聘", "还没有招聘信息", "发布招聘",
) {
    override fun publish() {
        itemView.context.let { context ->
            context as AppCompatActivity
            context.onLoginResult {
                JobPostAc.openPage(context)
            }
        }
    }
}
