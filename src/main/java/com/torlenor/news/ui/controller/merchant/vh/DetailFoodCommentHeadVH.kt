/*
 * Header row of the food review section. Its publish button is visible only when
 * itemView.isMerchant() holds at construction, and tapping it opens a PopInviteComment popup.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.DetailFoodCommentHeadBinding
import com.torlenor.news.ui.controller.merchant.PopInviteComment
import com.torlenor.news.util.ext.onSafeClick

class DetailFoodCommentHeadVH(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.detail_food_comment_head, parent, false)
) {
    val bind: DetailFoodCommentHeadBinding = DetailFoodCommentHeadBinding.bind(itemView).apply {
        // Visibility is decided once here rather than on each bind, so it stays the same while the
        // holder is reused.
        tvPublish.visibleOrGone(itemView.isMerchant())
        tvPublish.onSafeClick {
            publish()
        }
    }

    private fun publish() {
        // The row must sit inside an AppCompatActivity for this cast to succeed.
        PopInviteComment(itemView.context as AppCompatActivity).show()
    }
}
