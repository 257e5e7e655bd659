/*
 * Builds the list adapter for a second-hand detail screen from three cells: a detail header, a
 * user comment and a reply. Each cell gets lambdas that forward its clicks to CommentManager,
 * together with the context and detailId captured when the adapter is built. The class body is
 * empty, so all behaviour comes from the cell array handed to BaseCellAdapter.
 */
package com.torlenor.news.ui.controller.secondhand.adapter

import android.content.Context
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.news.ui.controller.secondhand.CommentManager
import com.torlenor.news.ui.controller.secondhand.cell.CommonUserCommentCell
import com.torlenor.news.ui.controller.secondhand.cell.CommonUserReplyCell
import com.torlenor.news.ui.controller.secondhand.cell.SecondHandDetailHeaderCell

class SecondHandDetailAdapter(context: Context, detailId: Int) :
    BaseCellAdapter(
        arrayOf(
            SecondHandDetailHeaderCell({ secondHandDetail, vh ->
                CommentManager.onCollect(context, detailId, secondHandDetail, vh)
            }) {
                // The header's trailing lambda takes no arguments and starts a comment on the same
                // detailId that the collect handler uses.
                CommentManager.onCommentClick(context, detailId)
            },
            CommonUserCommentCell({ position, comment, adapter ->
                CommentManager.onDeleteClick(context, adapter, detailId, position, comment)
            }) { position, comment, adapter ->
                CommentManager.replyCommentClick(context, adapter, detailId, position, comment)
            },
            CommonUserReplyCell({ position, reply, adapter ->
                CommentManager.onDeleteReply(context, adapter, detailId, position, reply)
            }) { position, reply, adapter ->
                CommentManager.onReplyClick(context, adapter, detailId, position, reply)
            }
        )
    ) {

}
