/*
 * Shows one of the user's own comments and lets the user open its article, fold or unfold its
 * text, or delete it. convert binds the fields, builds a ReadMoreOption over the message, and
 * wires the title and delete views. The expand state is kept on the MyComment, so a rebind
 * restores it. Deleting asks for confirmation, shows a loading toast and sends an HTTP DELETE
 * through NewsTrackView. When the reply code is zero, the item is removed from cellAdapter.
 */
package com.torlenor.news.ui.controller.user.cell

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.torlenor.home.common.util.getInt
import com.torlenor.home.common.util.getString
import com.torlenor.kit.base.recycler.BaseBindHolder
import com.torlenor.kit.base.recycler.BaseCell
import com.torlenor.kit.common.network.request.HttpBuilder
import com.torlenor.kit.common.pop.PopConfirm
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.getInflater
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.databinding.ItemMyCommentBinding
import com.torlenor.news.global.API
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.controller.news.ReadMoreOption
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc
import com.torlenor.news.ui.controller.user.model.MyComment
import com.torlenor.news.util.ext.onSafeClick

class MyCommentCell : BaseCell<MyComment, MyCommentCell.VH>() {

    override fun canHandle(model: Any): Boolean {
        return model is MyComment
    }

    override fun createHolder(parent: ViewGroup): VH {
        val binding = ItemMyCommentBinding.inflate(parent.getInflater(), parent, false)
        val vh = VH(binding.root)
        vh.bind = binding
        return vh
    }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: VH, item: MyComment) {
        // The cast requires the row's context to be an AppCompatActivity; any other context throws
        // ClassCastException here.
        val activity = holder.itemView.context as AppCompatActivity

        with(holder.bind) {
            tvTitle.onSafeClick {
                NormalNewsDetailAc.openPage(activity, item.itemId.toSafeInt())
            }
            // The first row gets 0 top padding and every later row gets 10 dp, which leaves a gap
            // between comments but none above the first.
            llRoot.setPadding(
                llRoot.paddingLeft,
                if (holder.bindingAdapterPosition == 0) 0 else 10.getDp(),
                llRoot.paddingRight,
                llRoot.paddingBottom
            )
            tvTimeTitle.text = "${item.createdAt}" + " 评论了 “"
            tvLikeNum.text = "${item.likes}"
            tvContent.text = item.message
            tvTitle.text = item.itemTitle
            //ReadMoreOption的生成
            val option =
                ReadMoreOption
                    .Builder(activity)
                    .textLength(6)
                    .textLengthType(1)
                    .moreLabel("展开")
                    .lessLabel(" 收起")
                    .moreLabelColor("#555555".parseColor())
                    .lessLabelColor("#555555".parseColor())
                    .labelUnderLine(false)
                    .expandAnimation(false)
                    .expand(item.itemExpand)
                    .callBack {
                        // The new state is stored on the item before notifyItemChanged, so the
                        // rebound convert passes it back to expand() and the choice survives
                        // recycling.
                        item.itemExpand = it
                        cellAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                    }
                    .build()
            // This call applies the fold to tvContent after the plain text set above.
            option.addReadMoreTo(tvContent, item.message)
            tvDelete.onSafeClick {
                PopConfirm(activity, "是否删除该留言？", "确定删除后将不能恢复留言")
                    .setOkClickListener {
                        // The toast is created before the request so the callback can dismiss it.
                        val load = PopToast(activity, "加载中...")
                        activity.runOnUiThread { load.show() }
                        val request = HttpBuilder(API.INFO_API
                                + "/app-n/api/v1/articles/${item.itemId}/comment-replies/${item.id}")
                            .delete().build()
                        NewsTrackView.request(request,
                            object : JsonCallbackY<String>(String::class.java) {
                                override fun parse(json: JsonObject) {
                                    activity.runOnUiThread {
                                        load.dismiss()
                                        val msg = json["message"].getString()
                                        // Code 0 means success: the item is removed from the
                                        // adapter by value and a confirmation toast is shown. Any
                                        // other code shows the server message only when that
                                        // message is non-empty.
                                        if (json["code"].getInt() == 0) {
                                            cellAdapter.remove(item)
                                            PopToast(activity, "已删除评论").show()
                                        } else {
                                            if (msg.isNotEmpty())
                                                PopToast(activity, msg).show()
                                        }
                                    }
                                }
                            }
                        )
                    }
                    .show()
            }
        }
    }

    class VH(itemView: View) : BaseBindHolder<ItemMyCommentBinding>(itemView)
}
