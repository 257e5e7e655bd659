/*
 * Holds stateless string, file and time helpers, plus a lookup that maps an in-app action URL to
 * its ActionNode. The URL helpers cut strings by searching for "//", "?" and "/" rather than
 * parsing them, and parseHost keeps the path. getAction and parseAction share one table. getAction
 * compares strings of the host-and-path form that parseHost returns against a list rebuilt on
 * every call. parseAction resolves the key stored in each node, including the AROUTER alias.
 */
package com.torlenor.news.util

import com.torlenor.news.model.common.ActionNode
import com.torlenor.news.model.common.EnumAction

import java.io.File
import java.util.ArrayList
import java.util.Calendar

object Utils {
    @JvmStatic
    fun parseHost(url: String): String {
        return try {
            var beginIndex = url.indexOf("//")
            beginIndex = if (beginIndex < 0) 0 else beginIndex + 2
            var endIndex = url.indexOf("?")
            endIndex = if (endIndex < 0) url.length else endIndex
            url.substring(beginIndex, endIndex)
        } catch (e: Exception) {
            ""
        }
    }

    fun parseDomain(url: String): String {
        var beginIndex = url.indexOf("//")
        beginIndex = if (beginIndex < 0) 0 else beginIndex + 2
        var endIndex = url.indexOf("/", beginIndex)
        endIndex = if (endIndex < 0) url.length else endIndex + 1
        return url.substring(0, endIndex)
    }

    /**
     * Matching ignores case. "ACTION_APP_AROUTER" names AROUTER_APP; unknown keys give ACTION_NONE.
     */
    @JvmStatic
    fun parseAction(key: String): EnumAction {
        if (key.equals("ACTION_APP_AROUTER", ignoreCase = true)) return EnumAction.AROUTER_APP
        // Enum values are scanned in declaration order, and the first whose name equals key,
        // ignoring case, is returned.
        return EnumAction.values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: EnumAction.ACTION_NONE
    }

    /**
     * Deletes everything inside dir, and dir itself when deleteSelf. Stops at the first failure.
     */
    @JvmStatic
    fun deleteDir(dir: File, deleteSelf: Boolean): Boolean {
        if (dir.isDirectory) {
            // list() returns null when the directory cannot be read. That is treated as empty, and
            // dir.delete() then reports false if entries remain.
            for (child in dir.list() ?: emptyArray()) {
                // Children are always deleted themselves, so nested directories are emptied and
                // removed depth first.
                if (!deleteDir(File(dir, child), true)) return false
            }
        }
        return if (deleteSelf) dir.delete() else true
    }

    @JvmStatic
    fun parseParameters(url: String): String {
        // The result keeps the leading question mark: a?x=1 gives ?x=1. Without a question mark
        // the result is empty.
        val index = url.indexOf("?")
        return if (index > -1) {
            url.substring(index)
        } else {
            ""
        }
    }

    val currentTime: String
        /**
         * Renaming the JVM getter avoids a clash with getCurrentTime(), which would otherwise have
         * the same JVM signature.
         */
        @JvmName("currentTimeValue") get() = getCurrentTime()

    fun getCurrentTime(): String {
        val calendar = Calendar.getInstance()
        // The leading "" forces string concatenation rather than integer addition. Fields are
        // joined without zero-padding or separators, so the length varies; month 1 day 12 and
        // month 11 day 2 both give 112 in that part.
        return "" + calendar[Calendar.YEAR] + (calendar[Calendar.MONTH] + 1) + calendar[Calendar.DAY_OF_MONTH] +
                calendar[Calendar.HOUR_OF_DAY] + calendar[Calendar.MINUTE] + calendar[Calendar.SECOND] + calendar[Calendar.MILLISECOND]
    }

    fun getAction(host: String): ActionNode? {
        var result: ActionNode? = null
        // Only one trailing slash is removed. action.portal.example/login/ matches the login node
        // through the second test, but a double trailing slash does not.
        val trimmedHost = if (host.endsWith("/")) host.substring(0, host.length - 1) else host
        for (action in loadActionNodes()) {
            // trimmedHost differs from host only when a trailing slash was removed, so the second test
            // runs only in that case.
            if (action.host.equals(host, ignoreCase = true) || !trimmedHost.equals(host, ignoreCase = true) && action.host.equals(trimmedHost, ignoreCase = true)) {
                result = action
                break
            }
        }
        // Null means no node matched. The hosts in the table are distinct, so table order never
        // changes which node is found.
        return result
    }

    private fun loadActionNodes(): List<ActionNode> {
        // New nodes are built on each call, so a change made to a returned node does not reach
        // later lookups.
        val actions: MutableList<ActionNode> = ArrayList()
        var action = ActionNode()
        action.action = EnumAction.GOTO_APP_LOGIN
        action.actionKEY = EnumAction.GOTO_APP_LOGIN.name
        action.actionURL = "http://action.portal.example/login"
        action.host = "action.portal.example/login"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_NEWS_REVIEW
        action.actionKEY = EnumAction.GOTO_APP_NEWS_REVIEW.name
        action.actionURL = "http://action.portal.example/news/review"
        action.host = "action.portal.example/news/review"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_NEWS_DETAIL
        action.actionKEY = EnumAction.GOTO_APP_NEWS_DETAIL.name
        action.actionURL = "http://action.portal.example/news/detail"
        action.host = "action.portal.example/news/detail"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.ACTION_APP_NEWS_LIKE
        action.actionKEY = EnumAction.ACTION_APP_NEWS_LIKE.name
        action.actionURL = "http://action.portal.example/news/like"
        action.host = "action.portal.example/news/like"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.ACTION_APP_NEWS_REPLY
        action.actionKEY = EnumAction.ACTION_APP_NEWS_REPLY.name
        action.actionURL = "http://action.portal.example/news/reply"
        action.host = "action.portal.example/news/reply"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.ACTION_APP_NEWS_VOTE
        action.actionKEY = EnumAction.ACTION_APP_NEWS_VOTE.name
        action.actionURL = "http://action.portal.example/news/vote"
        action.host = "action.portal.example/news/vote"
        action.requireParam = false
        actions.add(action)
        //社区
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_COMMUNITY_CHINESE
        action.actionKEY = EnumAction.GOTO_APP_COMMUNITY_CHINESE.name
        action.actionURL = "http://action.portal.example/community/chinese"
        action.host = "action.portal.example/community/chinese"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_COMMUNITY_BUSINESS
        action.actionKEY = EnumAction.GOTO_APP_COMMUNITY_BUSINESS.name
        action.actionURL = "http://action.portal.example/community/business"
        action.host = "action.portal.example/community/business"
        action.requireParam = false
        actions.add(action)
        //知识库
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_KB_NEWS_LIST
        action.actionKEY = EnumAction.GOTO_APP_KB_NEWS_LIST.name
        action.actionURL = "http://action.portal.example/kb/newslist"
        action.host = "action.portal.example/kb/newslist"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_KB_NEWS_DETAIL
        action.actionKEY = EnumAction.GOTO_APP_KB_NEWS_DETAIL.name
        action.actionURL = "http://action.portal.example/kb/newsdetail"
        action.host = "action.portal.example/kb/newsdetail"
        action.requireParam = false
        actions.add(action)
        //房产
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_HOUSE_MLS
        action.actionKEY = EnumAction.GOTO_APP_HOUSE_MLS.name
        action.actionURL = "http://action.portal.example/mls"
        action.host = "action.portal.example/mls"
        action.requireParam = false
        actions.add(action)
        //热卡
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_REWARD_CARDS
        action.actionKEY = EnumAction.GOTO_APP_REWARD_CARDS.name
        action.actionURL = "http://action.portal.example/reward-cards"
        action.host = "action.portal.example/reward-cards"
        action.requireParam = false
        actions.add(action)
        //美食
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_FOODLIST
        action.actionKEY = EnumAction.GOTO_APP_FOODLIST.name
        action.actionURL = "http://action.portal.example/food"
        action.host = "action.portal.example/food"
        action.requireParam = false
        actions.add(action)
        //工作招聘
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_JOBLIST
        action.actionKEY = EnumAction.GOTO_APP_JOBLIST.name
        action.actionURL = "http://action.portal.example/jobs"
        action.host = "action.portal.example/jobs"
        action.requireParam = false
        actions.add(action)
        //传单
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_FLYERLIST
        action.actionKEY = EnumAction.GOTO_APP_FLYERLIST.name
        action.actionURL = "http://action.portal.example/flyer"
        action.host = "action.portal.example/flyer"
        action.requireParam = false
        actions.add(action)
        //活动
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_EVENTSLIST
        action.actionKEY = EnumAction.GOTO_APP_EVENTSLIST.name
        action.actionURL = "http://action.portal.example/events"
        action.host = "action.portal.example/events"
        action.requireParam = false
        actions.add(action)
        //黄页
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_YP_CATEGORY
        action.actionKEY = EnumAction.GOTO_APP_YP_CATEGORY.name
        action.actionURL = "http://action.portal.example/yp/category"
        action.host = "action.portal.example/yp/category"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.GOTO_APP_YP_LIST
        action.actionKEY = EnumAction.GOTO_APP_YP_LIST.name
        action.actionURL = "http://action.portal.example/yp/list"
        action.host = "action.portal.example/yp/list"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.ACTION_APP_SHARE
        action.actionKEY = EnumAction.ACTION_APP_SHARE.name
        action.actionURL = "http://action.portal.example/share"
        action.host = "action.portal.example/share"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.ACTION_APP_CLOSE
        action.actionKEY = EnumAction.ACTION_APP_CLOSE.name
        action.actionURL = "http://action.portal.example/close"
        action.host = "action.portal.example/close"
        action.requireParam = false
        actions.add(action)
        action = ActionNode()
        action.action = EnumAction.AROUTER_APP
        // This key is the alias that parseAction maps to AROUTER_APP, not the enum's own name as
        // in the other entries.
        action.actionKEY = "ACTION_APP_AROUTER"
        action.actionURL = "http://action.portal.example/route"
        action.host = "action.portal.example/route"
        action.requireParam = false
        actions.add(action)
        return actions
    }
}
