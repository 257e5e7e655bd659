/*
 * Drives a news-detail list made of NewsGroup sections, each shown as a group with an optional
 * header, some children and an optional footer through GroupedRecyclerViewAdapter. The group's
 * type decides how many children it has, which layouts are used and how each part is bound. Header
 * and footer view types are built from the group type by bit operations, and the layout lookups
 * undo those operations to get the type back. A relate-home child stores its house view in
 * mHouseView, which the header's arrow buttons then scroll. Clicks on the bound views run
 * onCommentClick, start the comment list, job, yellow-page or merchant screens, or follow route
 * paths.
 */
package com.torlenor.news.ui.controller.news.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.invisible
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.replaceSearchRegex
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.NewsDetailServiceItemBinding
import com.torlenor.news.model.news.NewsGroup
import com.torlenor.news.route.Home51Jump
import com.torlenor.news.ui.controller.job.JobDetailAc
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.news.NewsCommentListAc
import com.torlenor.news.ui.controller.news.NewsCommentListView
import com.torlenor.news.ui.controller.news.constants.NewsChildType
import com.torlenor.news.ui.controller.news.constants.NewsGroupType
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.ui.view.NewsItemView
import com.torlenor.news.ui.view.NewsMutiImageItemView
import com.torlenor.news.ui.view.NewsRecommendHouseView
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

//资讯详情Adapter
class NewsDetailAdapter(
    val context: Context,
    val newsId: Int,
    val dataList: MutableList<NewsGroup>,
    val onCommentClick: (() -> Unit?)?
) : GroupedRecyclerViewAdapter(context) {

    /**
     * Last NewsRecommendHouseView bound in a relate-home child; it stays null until such a child
     * binds, so the header arrows do nothing before that.
     */
    private var mHouseView: NewsRecommendHouseView? = null

    override fun getGroupCount(): Int {
        return dataList.size
    }

    /**
     * News and domestic-service groups have one child per item, or zero when the list is null; a
     * comment group always has exactly one child holding the whole comment list; a relate-home
     * group has one child only when homes is non-null; any other type has none.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        if (dataList[groupPosition].type == NewsGroupType.NEWS.value) {
            return (dataList[groupPosition].news ?: mutableListOf()).size
        } else if (dataList[groupPosition].type == NewsGroupType.COMMENT.value) {
            return 1
        } else if (dataList[groupPosition].type == NewsGroupType.DOMESTIC_SERVICES.value) {
            return (dataList[groupPosition].domesticServices ?: mutableListOf()).size
        } else if (dataList[groupPosition].type == NewsGroupType.RELATE_HOME.value) {
            //相关楼盘
            if (dataList[groupPosition].homes != null) {
                return 1
            }
        }
        return 0
    }

    /**
     * Comment groups show a header only when showComment is set; every other group always has one.
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        if (dataList[groupPosition].type == NewsGroupType.COMMENT.value) {
            return dataList[groupPosition].showComment
        }
        return true
    }

    /**
     * Non-comment groups always get a footer; a comment group gets one only when it has comments
     * and showComment is true, so commentsNum 0 means no footer even with showComment set.
     */
    override fun hasFooter(groupPosition: Int): Boolean {
        return (dataList[groupPosition].type != NewsGroupType.COMMENT.value
                ) || (dataList[groupPosition].commentsNum > 0 && dataList[groupPosition].showComment)
    }

    /**
     * viewType comes from getHeaderViewType as type.inv(), so applying inv again gives the group
     * type back: for type t the header type is -t-1, and inv(-t-1) is t.
     */
    override fun getHeaderLayout(viewType: Int): Int {
        //相关楼盘
        if (viewType.inv() == NewsGroupType.RELATE_HOME.value) {
            return R.layout.news_detail__home_header
        } else if (viewType.inv() == NewsGroupType.COMMENT.value) {
            return R.layout.news_detail__comment_header
        }
        return R.layout.news_detail__normal_header
    }

    override fun getFooterLayout(viewType: Int): Int {
        // viewType comes from getFooterViewType as type or Int.MIN_VALUE; masking with
        // Int.MAX_VALUE clears the sign bit, so for type 2 the footer type -2147483646 gives back
        // 2.
        if ((viewType and Int.MAX_VALUE) == NewsGroupType.NEWS.value) {
            return R.layout.news_detail__news_footer
        } else if ((viewType and Int.MAX_VALUE) == NewsGroupType.COMMENT.value) {
            return R.layout.news_detail__comment_footer
        } else if ((viewType and Int.MAX_VALUE) == NewsGroupType.DOMESTIC_SERVICES.value) {
            return R.layout.news_detail__service_footer
        }
        // Any other type, in practice relate-home, falls through to the home footer.
        return R.layout.news_detail__home_footer
    }

    /**
     * News children arrive as NewsChildType values and all other children as their plain group
     * type, so this compares against both kinds of constant before falling back to the home item.
     */
    override fun getChildLayout(viewType: Int): Int {
        if (viewType == NewsChildType.NEWS_SINGLE_IMAGE.value) {
            return R.layout.news_detail__news_item
        } else if (viewType == NewsChildType.NEWS_MUTI_IMAGE.value) {
            return R.layout.news_detail__news_muti_image_item
        } else if (viewType == NewsGroupType.COMMENT.value) {
            return R.layout.news_detail__comment_list
        } else if (viewType == NewsGroupType.DOMESTIC_SERVICES.value) {
            return R.layout.news_detail__service_item
        }
        return R.layout.news_detail__home_item
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        // Any exception while binding, including from the !! and the cast below, is caught and
        // printed, and the header is left partly bound.
        try {
            if (dataList[groupPosition].type == NewsGroupType.RELATE_HOME.value) {
                holder?.setText(R.id.tv_title, dataList[groupPosition].title)
                val groups = dataList[groupPosition].homes?.groups
                // The arrow tag is shown only when there is more than one home group; with 2
                // groups the check-more link gets a 14dp right margin, and with 0 or 1 it gets
                // 15dp.
                val isShow = (groups?.size ?: 0) > 1
                val more = holder!!.get<View>(R.id.tv_check_more)?.layoutParams as ViewGroup.MarginLayoutParams
                if (isShow) {
                    holder.get<View>(R.id.rl_tag)?.visibility = View.VISIBLE
                    more.rightMargin = 14.dp
                } else {
                    holder.get<View>(R.id.rl_tag)?.visibility = View.GONE
                    more.rightMargin = 15.dp
                }
                // The arrows scroll whichever house view the child binding last stored in
                // mHouseView.
                holder.get<View>(R.id.iv_left)?.onSafeClick {
                    mHouseView?.scrollLeft()
                }
                holder.get<View>(R.id.iv_right)?.onSafeClick {
                    mHouseView?.scrollRight()
                }
                holder.get<View>(R.id.tv_check_more)?.onSafeClick {
                    Home51Jump.openAppWithCheck(
                        context,
                        "home51://51app/home51/mapSale"
                    )
                }
            } else if (dataList[groupPosition].type == NewsGroupType.DOMESTIC_SERVICES.value) {
                holder?.get<TextView>(R.id.tv_title)?.let {
                    it.text = dataList.getOrNull(groupPosition)?.title
                }
            } else if (dataList[groupPosition].type == NewsGroupType.NEWS.value) {
                holder?.get<TextView>(R.id.tv_title)?.let {
                    it.text = dataList.getOrNull(groupPosition)?.title
                }
            } else if (dataList[groupPosition].type == NewsGroupType.COMMENT.value) {
                holder?.get<TextView>(R.id.tv_title)?.let {
                    it.text = dataList.getOrNull(groupPosition)?.title
                }

                //评论区
                GlideEngine.loadUserIcon(
                    holder?.get<ImageView>(R.id.ivLogo),
                    CmnMyApp.setting.userInfo.avatar
                )
                // The header comment box and the empty-state row below both call the same
                // onCommentClick callback.
                holder?.get<TextView>(R.id.tvHeaderComment)?.onSafeClick {
                    onCommentClick?.invoke()
                }

                // The empty-state row is shown only when commentsNum is zero or less.
                val isShowComment = dataList[groupPosition].commentsNum > 0
                holder?.get<View>(R.id.rl_no_comment)?.visibleOrGone(!isShowComment)
                holder?.get<View>(R.id.rl_no_comment)?.onSafeClick {
                    onCommentClick?.invoke()
                }
                // The text marks part of itself with an em tag, and replaceSearchRegex is given
                // the color #333333.
                var showText = "还没有评论，"
                showText += "<em>点击发布</em>"
                showText += "！"
                holder?.get<TextView>(R.id.tv_no_comment)?.text = showText.replaceSearchRegex(
                    parseColor("#333333")
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        // Footer binding has no try/catch, so any exception thrown here is not caught in this
        // method.
        if (dataList[groupPosition].type == NewsGroupType.NEWS.value) {
            holder?.get<View>(R.id.rl_more)?.onSafeClick {
                val instance = ARouter.getInstance()
                instance.build("/main/newsMain").navigation(context)
            }

        } else if (dataList[groupPosition].type == NewsGroupType.COMMENT.value) {
            holder?.get<TextView>(R.id.tv_more)?.let {
                it.text = "查看全部 ${dataList[groupPosition].commentsNum} 条评论"

                // view_space is shown only when the total count is positive but the loaded
                // comments list is null or empty; for example, commentsNum 5 with comments null
                // shows it.
                val isShow: Boolean =
                    (dataList[groupPosition].commentsNum > 0) && ((dataList[groupPosition].comments?.size
                        ?: 0) <= 0)

                holder.get<View>(R.id.view_space)?.visibleOrGone(isShow)
            }
            //查看全部
            holder?.get<View>(R.id.rl_more)?.onSafeClick {
                // The context must be an AppCompatActivity, otherwise this cast throws on click;
                // the news id is passed under the key "id".
                val activity = context as AppCompatActivity
                activity.startActivity(Intent(activity, NewsCommentListAc::class.java).apply {
                    putExtra("id", newsId)
                })
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindChildViewHolder(
        holder: BaseViewHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {
        try {
            if (dataList[groupPosition].type == NewsGroupType.NEWS.value) {
                // Choosing the view by isMultiple matches getChildViewType, so the holder's layout
                // contains the view type being looked up.
                val newsImage = dataList[groupPosition].news?.get(childPosition)
                if (newsImage != null && newsImage.isMultiple()) {
                    holder?.get<NewsMutiImageItemView>(R.id.news_item_view)?.setData(newsImage)
                } else if (newsImage != null) {
                    holder?.get<NewsItemView>(R.id.news_item_view)?.setData(newsImage)
                }
            } else if (dataList[groupPosition].type == NewsGroupType.COMMENT.value) {
                // The single comment child receives the whole list; when comments is null nothing
                // is bound.
                dataList[groupPosition].comments?.apply {
                    holder?.get<NewsCommentListView>(R.id.commentListView)?.setData(newsId, this)
                }
            } else if (dataList[groupPosition].type == NewsGroupType.DOMESTIC_SERVICES.value) {
                // A fresh binding is made from the recycled itemView each time, so every view
                // state set below must be set again on every bind.
                val vb = NewsDetailServiceItemBinding.bind(holder!!.itemView)
                val item = dataList[groupPosition].domesticServices?.get(childPosition)
                // Only the last service item hides its divider, and it uses invisible so the row
                // keeps its height. The list is non-null here because a child exists only when
                // domesticServices has items.
                if (childPosition == dataList[groupPosition].domesticServices?.size!! - 1) {
                    invisible(vb.viewLine)
                } else {
                    vb.viewLine.visible()
                }
                item?.let { data ->
                    // type 1 is a job posting, anything else a yellow-page service
                    if (data.type == 1) {
                        vb.tvContent.text = data.newsRelateJob?.title ?: ""
                        vb.tvCompany.text = data.newsRelateJob?.merchant?.title ?: ""
                        vb.tvService.text = "招聘"
                        vb.tvService.setTextColor(color(R.color.accent))
                        vb.tvService.shapeBg.setSolidColor(color(R.color.accentLight))
                    } else {
                        vb.tvContent.text = data.newsRelateYellow?.title ?: ""
                        vb.tvCompany.text = data.newsRelateYellow?.merchant?.title ?: ""
                        vb.tvService.text = "服务"
                        vb.tvService.setTextColor(color(R.color.theme))
                        vb.tvService.shapeBg.setSolidColor(color(R.color.themeLight))
                    }
                }

                // A job item opens JobDetailAc with the job id as a string extra, which becomes
                // "null" when newsRelateJob is missing; any other item, and a null item, opens the
                // yellow-page detail with id 0 as the fallback.
                vb.root.onSafeClick {
                    if (item != null && item.type == 1) {
                        val intent = Intent()
                        intent.setClass(context, JobDetailAc::class.java)
                        intent.putExtra("id", item.newsRelateJob?.id.toString())
                        context.startActivity(intent)
                    } else {
                        YellowPageDetailAc.openDetail(context, item?.newsRelateYellow?.id ?: 0)
                    }
                }
                // Opens the merchant of whichever relation the item has, passing uid and id as
                // strings; nothing happens when that merchant is null.
                vb.tvCompany.onSafeClick {
                    if (item != null && item.type == 1) {
                        item.newsRelateJob?.merchant?.also {
                            MerchantDetailAc.start(context, it.uid.toString(), it.id.toString())
                        }
                    } else {
                        item?.newsRelateYellow?.merchant?.also {
                            MerchantDetailAc.start(context, it.uid.toString(), it.id.toString())
                        }
                    }
                }
            } else if (dataList[groupPosition].type == NewsGroupType.RELATE_HOME.value) {
                // Stored for the header arrows; if several relate-home children bind, the last one
                // wins.
                mHouseView =
                    holder?.get<NewsRecommendHouseView>(R.id.news_recommend_house_view)
                dataList[groupPosition].homes?.apply {
                    holder?.get<NewsRecommendHouseView>(R.id.news_recommend_house_view)
                        ?.setData(groups)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * News children get a single- or multi-image type from isMultiple; children of every other
     * group use the group type itself, which getChildLayout maps to a layout.
     */
    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        if (dataList[groupPosition].type == NewsGroupType.NEWS.value) {
            //是否多图
            val newsImage = dataList[groupPosition].news?.get(childPosition)
            return if (newsImage != null && newsImage.isMultiple()) NewsChildType.NEWS_MUTI_IMAGE.value else NewsChildType.NEWS_SINGLE_IMAGE.value
        }
        return dataList[groupPosition].type
    }

    /**
     * The bitwise complement turns any non-negative group type into a negative header type, and
     * getHeaderLayout reverses it.
     */
    override fun getHeaderViewType(groupPosition: Int): Int {
        return dataList[groupPosition].type.inv()
    }

    /**
     * Setting the sign bit makes the footer type negative, and getFooterLayout masks the bit off
     * again.
     */
    override fun getFooterViewType(groupPosition: Int): Int {
        return dataList[groupPosition].type or Int.MIN_VALUE
    }
}
