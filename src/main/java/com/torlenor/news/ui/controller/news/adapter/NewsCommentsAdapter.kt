/*
 * Builds a cell-based adapter for a comment list from five cells: NewsUserCommentCell,
 * NewsUserReplyCell, NewsUserExpandCell, NewsUserHeaderCell and NewsUserEmptyCell. The comment
 * cell and the reply cell each take a delete callback and a reply callback. Each callback forwards
 * the clicked position, data item and adapter, together with the context and type, to the matching
 * NewsCommentManager method.
 */
package com.torlenor.news.ui.controller.news.adapter

import android.content.Context
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.news.ui.controller.news.cell.NewsUserCommentCell
import com.torlenor.news.ui.controller.news.cell.NewsUserEmptyCell
import com.torlenor.news.ui.controller.news.cell.NewsUserExpandCell
import com.torlenor.news.ui.controller.news.cell.NewsUserHeaderCell
import com.torlenor.news.ui.controller.news.cell.NewsUserReplyCell
import com.torlenor.news.ui.controller.news.helper.NewsCommentManager

/**
 * The context is not a property; only the four click lambdas capture it. type goes to every cell
 * except the header cell, and msgId goes only to the expand cell.
 */
class NewsCommentsAdapter(
    context: Context,
    type: Int, msgId: String
) : BaseCellAdapter(
    NewsUserCommentCell(
        type,
        { position, data, adapter ->
            NewsCommentManager.onDeleteClick(
                context,
                adapter,
                type,
                position,
                data
            )
        },
        { position, data, adapter ->
            NewsCommentManager.replyCommentClick(
                context,
                adapter,
                type,
                position,
                data
            )
        }),
    NewsUserReplyCell(
        type,
        { position, data, adapter ->
            NewsCommentManager.onDeleteReply(
                context,
                adapter,
                type,
                position,
                data
            )
        },
        { position, data, adapter ->
            NewsCommentManager.onReplyClick(
                context,
                adapter,
                type,
                position,
                data
            )
        }
    ),
    NewsUserExpandCell(type, msgId),
    NewsUserHeaderCell(),
    NewsUserEmptyCell(type)
)
