/*
 * Empty-state row for the food review section: it passes the heading, the "no reviews yet" text
 * and the button label to DetailChildEmptyVH, and its publish opens PopInviteComment.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.news.ui.controller.merchant.PopInviteComment

class DetailFoodCommentEmptyVH(parent: ViewGroup) : DetailChildEmptyVH(
    parent, "网友评价", "还没有评价", "邀请评价"
) {
    override fun publish() {
        PopInviteComment(itemView.context as AppCompatActivity).show()
    }
}
