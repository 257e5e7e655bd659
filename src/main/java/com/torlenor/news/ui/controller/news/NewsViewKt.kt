/*
 * Extension functions that fill the views of a news list from `CommonNews`, `NewsVote` and
 * `Banner` models. A title `TextView` gets image spans for local-flag, audio and vote markers, and
 * the bottom-line `TextView`s get source or channel, comment count and time text, with `<em>`
 * markers passed to `replaceSearchRegex` for styling. A `LinearLayout` holds vote cards: it reuses
 * existing children by index and inflates new ones as needed. Each card is drawn by
 * `setChildView`, which calls itself again after every click so the card is redrawn from the
 * mutable `isSelected` and `clickLookResult` state kept in the vote models.
 */
package com.torlenor.news.ui.controller.news

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.replaceSearchRegex
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.databinding.VoteChildViewBinding
import com.torlenor.news.databinding.VoteViewBinding
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.model.Banner
import com.torlenor.news.ui.controller.news.model.CommonNews
import com.torlenor.news.ui.controller.news.model.NewsVote
import com.torlenor.news.ui.controller.news.model.NewsVoteOption
import com.torlenor.news.ui.controller.news.model.clickView
import com.torlenor.news.ui.controller.news.model.trackView
import com.torlenor.news.ui.view.MyImageSpan
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.ext.onSafeClick

/**
 * Appends one "&" placeholder per flag or vote marker and a leading space pair for audio, then
 * covers those characters with image spans; 33 is `Spanned.SPAN_EXCLUSIVE_EXCLUSIVE`.
 */
fun TextView.setTitleView(isLocal: Boolean, item: CommonNews) {
    // The Canada flag shows only when both the item is local and the caller asks for local
    // display.
    val flag = item.meta.isLocal && isLocal
    val isAudio = item.meta.isAudio
    // A null `voteIds` list counts as having no vote.
    val hasVote = item.voteIds?.isNotEmpty() ?: false
    // With no marker to draw, the title is set as plain text and no span builder is created.
    if (!flag && !isAudio && !hasVote) {
        text = item.title
        return
    }
    // "&" placeholders are replaced by the flag / vote icons below
    val title: String = if (flag && hasVote) {
        item.title + " & &"
    } else if (flag && !hasVote) {
        item.title + " &"
    } else if (!flag && hasVote) {
        item.title + " &"
    } else {
        item.title
    }

    // The first of the two leading spaces is covered by the audio icon at index 0; the second
    // stays as a gap before the title.
    val titleTag = if (isAudio) "  $title" else title
    val flagSpan = MyImageSpan(context, R.drawable.list_icon_flag_canada)
    val audioSpan = MyImageSpan(context, R.drawable.list_icon_radio)
    val voteSpan = MyImageSpan(context, R.drawable.list_icon_vote)
    val builder = SpannableStringBuilder(titleTag)
    if (flag && hasVote) {
        builder.setSpan(voteSpan, titleTag.length - 1, titleTag.length, 33)
        // Example: title "Hi" with flag and vote gives "Hi & &" (length 6), so the vote icon
        // covers index 5 and the flag covers index 3, with spaces between them.
        builder.setSpan(flagSpan, titleTag.length - 3, titleTag.length - 2, 33)
    } else if (flag) {
        builder.setSpan(flagSpan, titleTag.length - 1, titleTag.length, 33)
    } else if (hasVote) {
        builder.setSpan(voteSpan, titleTag.length - 1, titleTag.length, 33)
    }
    if (isAudio) {
        builder.setSpan(audioSpan, 0, 1, 33)
    }
    text = builder
}

/**
 * Builds "source   N 评论   time", skipping an empty source and a zero comment count; the publish
 * time is always appended.
 */
fun TextView.setVideoBottomView(item: CommonNews) {
    val source = item.source
    val commentCount = item.commentCount
    val time = item.publishedAt
    val bottomViewContent = StringBuilder()
    if (source.isNotEmpty()) {
        bottomViewContent.append(source + "   ")
    }
    if (commentCount > 0) {
        bottomViewContent.append(commentCount).append(" 评论   ")
    }
    bottomViewContent.append(time)
    text = bottomViewContent.toString()
}

/**
 * Headline and topic items get an `<em>` label instead of the channel, and the text goes to
 * `replaceSearchRegex` with the color #C91A1A. Ad items show only this leading part, with no
 * comment count or time.
 */
fun TextView.setBottomView(item: CommonNews, showTime: Boolean = false) {
    val channel = item.categoryShortTitle
    val commentCount = item.commentCount
    val time = item.publishedAt
    val bottomViewContent = StringBuilder()
    val displayType = item.displayType
    if (displayType == NewsType.HEAD_LINE.value) {
        bottomViewContent.append("<em>头条</em>" + "   ")
    } else if (displayType == NewsType.ARTICLE_TOPIC.value) {
        bottomViewContent.append("<em>专题</em>" + "   ")
    } else {
        if (channel.isNotEmpty()) {
            bottomViewContent.append(channel + "   ")
        }
    }
    if (displayType != NewsType.ARTICLE_AD.value) {
        if (commentCount > 0) {
            bottomViewContent.append(commentCount).append(" 评论   ")
        }
        // The multiplication by 1000 treats `publishedAtTimestamp` as seconds so it can be
        // compared with `currentTimeMillis`.
        if (showTime) {
            val nowTime = System.currentTimeMillis()
            val publishedTime = item.publishedAtTimestamp * 1000
            // A publish time later than now adds no time text at all.
            if (nowTime >= publishedTime) {
                val interval = Strings.calcTimeInterval(publishedTime, nowTime)
                bottomViewContent.append("${interval}前")
            }
        } else {
            bottomViewContent.append(time)
        }
    }
    text = replaceSearchRegex(bottomViewContent.toString(), parseColor("#C91A1A"))
}

/**
 * Detail-page variant of `setBottomView`. For ads it falls back to the publish time when the
 * channel is empty; other types append the channel even when it is empty. With `showTime` the
 * interval is appended without checking whether the publish time is in the past.
 */
fun TextView.setBottomViewForDetail(item: CommonNews, showTime: Boolean = false) {
    val channel = item.categoryShortTitle
    val commentCount = item.commentCount
    val time = item.publishedAt
    val bottomViewContent = StringBuilder()

    val displayType = item.displayType
    if (displayType == NewsType.HEAD_LINE.value) {
        bottomViewContent.append("<em>头条</em>" + "   ")
    } else if (displayType == NewsType.ARTICLE_TOPIC.value) {
        bottomViewContent.append("<em>专题</em>" + "   ")
    } else if (displayType == NewsType.ARTICLE_AD.value) {
        if (channel.isEmpty()) {
            bottomViewContent.append(item.publishedAt + "   ")
        } else {
            bottomViewContent.append(channel + "   ")
        }
    } else {
        bottomViewContent.append(channel + "   ")
    }
    if (displayType != NewsType.ARTICLE_AD.value) {
        if (commentCount > 0) {
            bottomViewContent.append(commentCount).append(" 评论   ")
        }
        if (showTime) {
            val nowTime = System.currentTimeMillis()
            val publishedTime = item.publishedAtTimestamp * 1000
            val interval = Strings.calcTimeInterval(publishedTime, nowTime)
            bottomViewContent.append("${interval}前")
        } else {
            bottomViewContent.append(time)
        }
    }
    text = replaceSearchRegex(bottomViewContent.toString(), parseColor("#C91A1A"))
}

/**
 * Brings the child count in line with `newsVotes`: extra trailing cards are removed, existing ones
 * are rebound by index and missing ones are inflated. `toVote` receives the card's vote, the
 * selected option ids and the card's index.
 */
fun LinearLayout.setVoteView(newsVotes: List<NewsVote>, toVote: (NewsVote, List<Int>, Int) -> Unit) {
    val oldCount = childCount
    val newCount = newsVotes.size

    if (newCount < oldCount) {
        removeViews(newCount, oldCount - newCount)
    }

    newsVotes.forEachIndexed { index, newsVote ->
        var childView = if (oldCount > index) {
            getChildAt(index)
        } else {
            null
        }

        if (childView == null) {
            // `inflate` with a parent attaches the new layout to this layout, so the new card is
            // fetched as the last child.
            View.inflate(context, R.layout.vote_view, this)
            val position = childCount - 1
            childView = getChildAt(position)
        }
        childView?.run {
            val b = VoteViewBinding.bind(this)
            setChildView(b, newsVote) {
                toVote(newsVote, it as List<Int>, index)
            }
        }
    }
}

@SuppressLint("SetTextI18n")
private fun setChildView(b: VoteViewBinding, childNews: NewsVote, vote: (List<Any?>) -> Unit) {
    val isMultiple = childNews.multipleChoice
    val startTime = childNews.startAt
    val endTime = childNews.endAt
    val canVote = childNews.canVote
    val isShowResult = childNews.showResult
    val stage = childNews.stage
    val notStart = stage == NewsVote.VoteStage.NOT_STARTED.value
    val end = stage == NewsVote.VoteStage.ENDED.value
    val inProgress = stage == NewsVote.VoteStage.IN_PROGRESS.value
    // Not-started and ended votes hide both buttons. An in-progress vote shows the vote button,
    // plus "look result" until that has been tapped.
    if (notStart) {
        //暂未开始
        gone(b.tvVote, b.tvLookResult)
    } else if (end) {
        b.run {
            gone(tvVote, tvLookResult)
        }
    } else {
        if (childNews.clickLookResult) {
            visible(b.tvVote)
            gone(b.tvLookResult)
        } else {
            visible(b.tvVote, b.tvLookResult)
        }
    }
    // Marks that results were requested and redraws, which hides this button and shows the option
    // percentages.
    b.tvLookResult.onSafeClick {
        childNews.clickLookResult = true
        setChildView(b, childNews, vote)
    }
    b.tvVote.onSafeClick {
        // The handler checks the stage itself, because the vote button can still be visible when
        // the stage is not in progress.
        if (!inProgress) {
            //对于已经结束和暂未开始的投票是不可以进行投票的
            return@onSafeClick
        }
        // Collects the ids of the selected options; with nothing selected the tap does nothing.
        val list = childNews.options.filter { it.isSelected }.map { it.id }
        if (list.isNotEmpty()) {
            vote(list)
        }
    }
    val selected = childNews.options.find { it.isSelected }

    b.tvVote.text = "参与投票"

    // The button is theme-colored only while at least one option is selected, and grey otherwise.
    b.tvVote.shapeBg.setSolidColor(
            if (selected != null) {
                color(R.color.theme)
            } else {
                parseColor("#CCCCCC")
            }
    )

    b.tvTitle.text = childNews.title
    val time0 = "投票时间：$startTime 至 $endTime"
    val resultContent = "参与人数：<em>${childNews.votes}</em> 位"
    // The participant count is shown when the model says to show results, when the vote has ended,
    // or when the user tapped "look result" during the vote; the `<em>` around the count is passed
    // to `replaceSearchRegex` with a bold style.
    val isShow = isShowResult || end || (inProgress && childNews.clickLookResult)
    val clearResultContent = replaceSearchRegex("$resultContent\n$time0", StyleSpan(Typeface.BOLD))
    b.tvTime.text = if (isShow) clearResultContent else time0
    // Options are reconciled the same way as cards in `setVoteView`: trim, then reuse by index,
    // then inflate.
    val oldCount = b.llVote.childCount
    val newCount = childNews.options.size

    if (newCount < oldCount) {
        b.llVote.removeViews(newCount, oldCount - newCount)
    }
    childNews.options.forEachIndexed { index, newsVote ->
        var childView = if (oldCount > index) {
            b.llVote.getChildAt(index)
        } else {
            null
        }
        if (childView == null) {
            View.inflate(b.llVote.context, R.layout.vote_child_view, b.llVote)
            val position = b.llVote.childCount - 1
            childView = b.llVote.getChildAt(position)
        }
        childView?.run {
            val cb = VoteChildViewBinding.bind(this)
            cb.tvContent.text = newsVote.title
            // In result mode the options are disabled, and the vote button's text and grey color
            // override the values set above; this is repeated for each option with the same
            // values.
            if (isShowResult) {
                cb.clVote.isEnabled = false
                visible(cb.viewProgress, cb.tvResult, b.tvVote)
                b.tvVote.text = if (inProgress) "您已参与投票" else "已过期"
                b.tvVote.shapeBg.setSolidColor(parseColor("#CCCCCC"))
                gone(cb.ivCheckState, b.tvLookResult)
                cb.clVote.shapeBg.setStrokeColor(color(R.color.theme))
                val percent = newsVote.percentage.toDoubleOrNull() ?: 0.toDouble()
                // Bar width = (deviceWidth − getDp(60)) × percent / 100; for example, width 1080
                // and getDp(60) = 180 at 25% gives 225. A non-numeric percentage gives width 0.
                cb.viewProgress.widthAndHeight(((deviceWidth - getDp(60)) * percent / 100).toInt(), getDp(36))
                cb.tvResult.text = newsVote.percentage + "% (${newsVote.votes}票)"
            } else {
                cb.ivCheckState.setImageResource(if (newsVote.isSelected) {
                    R.drawable.my_customers_icon_approved
                } else {
                    R.drawable.vote_icon_unselect
                })
                // The check icon shows when voting is allowed or the user is viewing results.
                cb.ivCheckState.visibleOrGone(canVote || childNews.clickLookResult)
                cb.clVote.isEnabled = canVote
                if (childNews.clickLookResult) {
                    cb.clVote.shapeBg.setStrokeColor(color(R.color.theme))

                    val percent = newsVote.percentage.toDoubleOrNull() ?: 0.toDouble()
                    cb.viewProgress.widthAndHeight(((deviceWidth - getDp(60)) * percent / 100).toInt(),
                            getDp(36))
                    cb.tvResult.text = newsVote.percentage + "% (${newsVote.votes}票)"
                    visible(cb.viewProgress, cb.tvResult)
                } else {
                    cb.clVote.shapeBg.setStrokeColor(color(
                            if (newsVote.isSelected) {
                                R.color.theme
                            } else {
                                R.color.mylanguageborder
                            }
                    ))
                    gone(cb.viewProgress, cb.tvResult)
                }
                cb.clVote.onSafeClick {

                    // Multiple choice toggles the option. Single choice works like a radio group,
                    // except that tapping the selected option clears it, so an empty selection is
                    // possible.
                    if (isMultiple) {
                        newsVote.isSelected = !newsVote.isSelected
                    } else {
                        if (newsVote.isSelected) {
                            // 当前已被选中,重复点击时取消选中
                            newsVote.isSelected = false
                        } else {
                            childNews.options.forEach {
                                it.isSelected = false
                            }
                            newsVote.isSelected = true
                        }
                    }
                    // Redrawing refreshes the check icons, border colors and the vote button color
                    // from the new selection.
                    setChildView(b, childNews, vote)
                }
            }
        }
    }
}

/**
 * The click listener reports a click through `clickView`, while `trackView` runs right away at
 * bind time, so each call to `track` reports one view.
 */
fun View.track(item: Banner) {
    onSafeClick {
        item.clickView(context)
    }
    item.trackView()
}
