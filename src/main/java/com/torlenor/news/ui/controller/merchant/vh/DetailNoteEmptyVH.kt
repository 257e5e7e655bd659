/*
 * Empty-state row for the notes section: it reuses DetailChildEmptyVH with its own header texts
 * and opens PublishNoteAc on publish.
 */
package com.torlenor.news.ui.controller.merchant.vh

import android.view.ViewGroup
import com.torlenor.news.ui.controller.merchant.PublishNoteAc

class DetailNoteEmptyVH(parent: ViewGroup) : DetailChildEmptyVH(parent, "最新动态", "还没有动态", "添加动态") {

    override fun publish() {
        val ac = itemView.context
        PublishNoteAc.start(ac)
    }
}
