/*
 * Builds the list adapter for a car detail screen from three cells: a header, top-level user
 * comments and replies. Every comment callback takes the constructor's context and index and
 * forwards them to CarCommentManager, together with whatever position, comment and adapter the
 * cell supplies, so the adapter itself holds no comment logic. The test-drive handler and the
 * other header click handler go to the header cell unchanged.
 */
package com.torlenor.news.ui.controller.car.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.torlenor.kit.base.recycler.BaseCellAdapter
import com.torlenor.news.ui.controller.car.CarCommentManager
import com.torlenor.news.ui.controller.car.cell.CarDetailHeaderCell
import com.torlenor.news.ui.controller.secondhand.cell.CommonUserCommentCell
import com.torlenor.news.ui.controller.secondhand.cell.CommonUserReplyCell

/**
 * The index is only passed on here, so every CarCommentManager call receives the same value given
 * at construction.
 */
class CarDetailAdapter(
    context: Context,
    index: Int,
    onTestDriveClick: () -> Unit,
    onCarfaxClick: () -> Unit,
    ) : BaseCellAdapter(
    CarDetailHeaderCell(
        onCollectClick = { item, holder: CarDetailHeaderCell.VH ->
            CarCommentManager.onCollect(context,index,item,holder)
        },
        onCommentClick = {
            CarCommentManager.onCommentClick(context,index)
        },
        onTestDriveClick = onTestDriveClick,
        onCarfaxClick = onCarfaxClick
    ),
    CommonUserCommentCell(
        deleteClick = { position, comment, adapter->
            CarCommentManager.onDeleteClick(context,adapter,index,position, comment)
        },
        replyCommentClick = {position, comment, adapter ->
            CarCommentManager.replyCommentClick(context,adapter,index,position, comment)
        }
    ),
    CommonUserReplyCell(
        deleteClick = { position, comment, adapter->
            CarCommentManager.onDeleteReply(context,adapter,index,position, comment)
        },
        replyCommentClick = {position, comment, adapter ->
            CarCommentManager.onReplyClick(context,adapter,index,position, comment)
        }
    )
)
{

    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }
}
