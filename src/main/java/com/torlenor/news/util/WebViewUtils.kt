/*
 * Routes link clicks from in-app WebViews to native screens, the dialer, mail and SMS apps, deep
 * links or a browser. overrideUrlLoading is the entry point. It first asks doAction(ac, view,
 * url), which wraps handleATagPostMessage and turns its Boolean, or any exception it throws, into
 * 1 or -1. If that does not handle the link, an action node looked up from the url's host picks a
 * native screen. If there is no node, a chain of url prefix checks runs, then a "dest" query deep
 * link, then is51Url, and finally the in-app browser. Some branches read details back from the
 * page through evaluateJavascript and open the screen only in its asynchronous callback.
 */
package com.torlenor.news.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torlenor.kit.base.view.CsName
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.common.util.loge
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.global.API
import com.torlenor.news.model.common.EnumAction
import com.torlenor.news.ui.controller.card.FlyerDetailAc
import com.torlenor.news.ui.controller.find.DetailWebAc
import com.torlenor.news.ui.controller.find.FoodDetailWebAc
import com.torlenor.news.ui.controller.find.KbNewsDetailAc
import com.torlenor.news.ui.controller.find.KbNewsInfoAc
import com.torlenor.news.ui.controller.find.NearbyDiscountListAc
import com.torlenor.news.ui.controller.find.NewsCommunityAc
import com.torlenor.news.ui.controller.job.JobListAc
import com.torlenor.news.ui.controller.main.CmnNewsMainAc
import com.torlenor.news.ui.controller.news.NewsKeyWordAc
import com.torlenor.news.ui.controller.news.NewsTopicDetailAc
import com.torlenor.news.ui.controller.news.NewsTrackView
import com.torlenor.news.ui.controller.news.constants.NewsType
import com.torlenor.news.ui.controller.news.types.DigestListNewsAc
import com.torlenor.news.ui.controller.news.types.DiscountNewsDetailAc
import com.torlenor.news.ui.controller.news.types.EventNewsDetailAc
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageCategorySearchAc
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc
import com.torlenor.news.util.log.AiLog

/**
 * Stateless singleton; the only shared state it touches is CsName.csName, which is set from the
 * clicked url before any routing.
 */
object WebViewUtils {
    /**
     * WebView h5a标签点击回调
     * @param ac 页面路由
     * @param url 点击url地址,统计字段已经处理
     * @return 如果处理了,返回true,否则返回false
     */
    fun handleATagPostMessage(ac: AppCompatActivity, url: String): Boolean {
        // A non-empty "wyacs" query value overwrites CsName.csName before routing, so the next
        // screen sees it. Opaque urls such as "mailto:x" fail isHierarchical, takeIf yields null
        // and the previous value is kept. The branches below then run in order and the first match
        // wins, so the AI route and the tel/mailto/sms checks are tested before the article
        // patterns.
        Uri.parse(url).takeIf { it.isHierarchical }?.getQueryParameter("wyacs").let {
            if (!it.isNullOrEmpty()) {
                CsName.csName = it
            }
        }

        //首先处理AI的路由
        if (url.startsWith("https://51app/")) {
            val path = url.replace("https://51app/", "news://51app/")
            AiLog.initLog(path)
            try {
                ARouter.getInstance().build(Uri.parse(path)).withString(
                        "needAiTrack", "yes"
                ).navigation(ac)
            } catch (e: Exception) {
                // A failed navigation is only printed; the method still returns true, so the
                // WebView does not load the original https url either.
                e.printStackTrace()
            }
            return true
        }
        // baseUrl is inserted at the start of each pattern below, so only links under API.INFO_API
        // reach the native detail screens. Each pattern must match the whole url, and the trailing
        // ".*" allows a query and fragment.
        val baseUrl = API.INFO_API
        when {
            url.startsWith("tel:") -> {
                // Everything after "tel:" is split on commas into a list of numbers, e.g.
                // "tel:111,222" gives ["111", "222"].
                UIUtils.openCallTel(ac, url.substring(4).split(",").toTypedArray(), null)
                return true
            }
            // Uses contains rather than startsWith, so a url carrying "mailto:" anywhere lands
            // here. A missing mail app is swallowed and the click still counts as handled.
            url.contains("mailto:") -> {
                try {
                    ac.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } catch (ignored: Exception) {
                } //邮箱
                return true
            }
            // Same as the mail branch; the sms url is handed whole to ACTION_SENDTO.
            url.contains("sms:") -> {
                try {
                    ac.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } catch (ignored: Exception) {
                } //短信
                return true
            }
            "^($baseUrl/articles/\\d+).*".toRegex().matches(url) -> {
                //	普通详情
                val id = Uri.parse(url.removePrefix(baseUrl)).path!!.split("/").toTypedArray()[2]
                // The id comes from the path once baseUrl is removed. "/articles/123?x=1" has path
                // "/articles/123", which splits into ["", "articles", "123"], so index 2 is the
                // id. An id too large for Int makes toInt throw, which doAction turns into -1.
                val intent = Intent(ac, NormalNewsDetailAc::class.java)
                intent.putExtra("id", id.toInt())
                ac.startActivity(intent, null)
                "action=跳转到普通详情页, url=$url".loge()
                return true
            }
            "^($baseUrl/events/posts/\\d+).*".toRegex().matches(url) -> {
                //	活动详情
                val id = Uri.parse(url.removePrefix(baseUrl)).path!!.split("/").toTypedArray()[3]
                // The path has one more segment than for articles: "/events/posts/45" splits into
                // ["", "events", "posts", "45"], so the id is at index 3.
                val intent = Intent(ac, EventNewsDetailAc::class.java)
                intent.putExtra("id", id.toInt())
                ac.startActivity(intent, null)
                "action=跳转到活动详情页, url=$url".loge()
                return true
            }
            "^($baseUrl/digests/)((today)|(\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|[12][0-9]|3[01]))).*".toRegex()
                    .matches(url) -> {
                //	精要详情
                val date = Uri.parse(url.removePrefix(baseUrl)).path!!.split("/").toTypedArray()[2]
                // The pattern accepts "today" or a yyyy-MM-dd value with month 01-12 and day
                // 01-31. The segment at index 2 is passed on as a string, e.g. "/digests/today/x"
                // gives "today".
                val intent = Intent(ac, DigestListNewsAc::class.java)
                intent.putExtra("date", date)
                ac.startActivity(intent, null)
                "action=跳转到精要详情页, url=$url".loge()
                return true
            }
            "^($baseUrl/deals/posts/)(\\d+).*".toRegex().matches(url) -> {
                //	折扣详情
                val id = Uri.parse(url.removePrefix(baseUrl)).path!!.split("/").toTypedArray()[3]
                // Like the events branch, "/deals/posts/7" puts the id at index 3.
                val intent = Intent(ac, DiscountNewsDetailAc::class.java)
                intent.putExtra("id", id.toInt())
                ac.startActivity(intent, null)
                "action=跳转到折扣详情页, url=$url".loge()
                return true
            }
            "^($baseUrl/keywords/).*".toRegex().matches(url) -> {
                //	关键词列表
                val keyword = Uri.parse(url.removePrefix(baseUrl)).path!!.split("/").toTypedArray()[2]
                // Any path under keywords matches. The keyword is the third segment, and
                // Uri.getPath decodes it, so "/keywords/a%20b" passes "a b".
                NewsKeyWordAc.start(ac, keyword)
                "action=跳转到关键词详情页, url=$url".loge()
                return true
            }
            "^($baseUrl/topics/)(\\d+).*".toRegex().matches(url) -> {
                //	专题详情
                val id = Uri.parse(url.removePrefix(baseUrl)).path!!.split("/").toTypedArray()[2]
                // "/topics/9" gives "9" at index 2, which is converted to Int for
                // NewsTopicDetailAc.start.
                NewsTopicDetailAc.start(ac, id.toInt())
                "action=跳转到专题详情页, url=$url".loge()
                return true
            }
        }
        // False makes doAction report -1, which lets overrideUrlLoading try its action table and
        // fallbacks.
        return false
    }

    /**
     * WebView 路径拦截之后的逻辑处理
     *
     * @param ac  路由页面
     * @param url 路由地址
     * @param view 路由地址所在的view
     * @return true-》已处理完， false-》未处理
     */
    fun overrideUrlLoading(ac: AppCompatActivity, url: String, view: WebView): Boolean {
        // The host-based action node is looked up first, but the tel/mailto/sms shortcuts only
        // apply when no node exists. handleATagPostMessage then runs through doAction before any
        // action node branch, so a url it recognises never reaches the when below.
        val actionNode = Utils.getAction(Utils.parseHost(url))
        if (actionNode == null) {
            if (url.startsWith("tel:")) {
                UIUtils.openCallTel(ac, url.substring(4).split(",").toTypedArray(), null)
                return true
            }
            if (url.contains("mailto:")) {
                try {
                    ac.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } catch (ignored: Exception) {
                } //邮箱
                return true
            }
            if (url.contains("sms:")) {
                try {
                    ac.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } catch (ignored: Exception) {
                } //短信
                return true
            }
        }
        // Calls the (ac, view, url) overload, which runs handleATagPostMessage. 1 means handled;
        // -1 covers both "not handled" and an exception inside it.
        val actionResult = doAction(ac, view, url)
        if (actionResult < 0) {
            if (actionNode != null) {
                //判断是否有参数
                val parameters = Utils.parseParameters(url)

                // A node that needs parameters but has an empty query is swallowed as handled, so
                // the WebView neither navigates nor loads it.
                if (actionNode.isRequireParam && parameters.length <= 0) {
                    return true
                }
                // "id=" 参数值的起始位置
                var start: Int
                //			判断指令
                when (actionNode.action) {
                    // The id runs from just after "id=" to the first "&" or, failing that, the
                    // first "#". Parameters "id=42&from=x" give start 3 and id "42". "id=" at the
                    // very end makes start equal the length, so the branch falls through to return
                    // true without opening anything.
                    EnumAction.GOTO_APP_NEWS_DETAIL -> {
                        if ((parameters.indexOf("id=").also { start = it }) > -1) {
                            start += 3
                            if (start < parameters.length) {
                                var id = parameters.substring(start)
                                var end = id.indexOf("&")
                                id = if (end > -1) {
                                    id.substring(0, end)
                                } else if (id.indexOf("#").also { end = it } > -1) {
                                    id.substring(0, end)
                                } else {
                                    id
                                }
                                //提取id
                                val newsId = id.toInt()
                                // Tracking is recorded only in this branch, not in the community
                                // branches that open the same article screen.
                                trackCs("info-article-item")
                                UIUtils.openNewsDetail(ac, newsId, NewsType.ARTICLE.value)
                                return true
                            }
                        }
                    }
                    //联系我们调用外卖接口;
                    EnumAction.GOTO_APP_FOODLIST -> //	判断是否有参数
                        if ((parameters.indexOf("id=").also { start = it }) > -1) {
                            start += 3
                            if (start < parameters.length) {
                                val id = parameters.substring(start).substringBefore("&").substringBefore("#")
                                val nid = id.toInt()
                                // The page's __KBLIST__ function must return an object with name,
                                // picture and url. evaluateJavascript delivers its JSON text later
                                // on the UI thread, or "null" when nothing comes back. So the
                                // outer method has already returned true before FoodDetailWebAc
                                // starts.
                                view.evaluateJavascript("javascript:window.__KBLIST__($nid);") { o ->
                                    if (o != null && o != "null") {
                                        val jsonObj: JsonObject =
                                                Gson().fromJson(o, JsonObject::class.java)
                                        val bd = Bundle()
                                        val intent = Intent()
                                        // The page's name fills both the share title and the
                                        // merchant name, and the parsed id travels as
                                        // intent_int_mid.
                                        bd.putInt("intent_int_type", 0)
                                        bd.putString("intent_string_title", "")
                                        bd.putString(
                                                "intent_string_share_title",
                                                jsonObj["name"].asString
                                        )
                                        bd.putString(
                                                "intent_string_share_pic",
                                                jsonObj["picture"].asString
                                        )
                                        bd.putString("url", jsonObj["url"].asString)
                                        bd.putString(
                                                "intent_string_mname",
                                                jsonObj["name"].asString
                                        )
                                        bd.putInt("intent_int_mid", nid)
                                        intent.putExtras(bd)
                                        intent.setClass(ac, FoodDetailWebAc::class.java)
                                        ac.startActivity(intent)
                                    }
                                }
                            }
                        } else {
                            // Without an id, the food list screen class comes from ProjectUtil
                            // rather than a fixed class here; the empty bundle adds no extras.
                            val bundle = Bundle()
                            val intent = Intent()
                            intent.putExtras(bundle)
                            intent.setClass(ac, ProjectUtil.inst().nearbyFoodListAc)
                            ac.startActivity(intent)
                        }
                    EnumAction.GOTO_APP_JOBLIST -> {
                        //				获取招聘信息
                        val bundle = Bundle()
                        val intent = Intent()
                        intent.putExtras(bundle)
                        // Needs no parameters; any query is ignored.
                        intent.setClass(ac, JobListAc::class.java)
                        ac.startActivity(intent)
                    }
                    EnumAction.GOTO_APP_FLYERLIST -> {
                        //	限时优惠 判断是否有参数
                        if ((parameters.indexOf("id=").also { start = it }) > -1) {
                            start += 3
                            if (start < parameters.length) {
                                val id = parameters.substring(start).substringBefore("&").substringBefore("#")
                                // Same pattern as the food branch, but calls __FLYERLIST__ and
                                // reads title, thumb and url from the returned object for
                                // DetailWebAc. A non-numeric id makes toInt throw out of
                                // overrideUrlLoading, because no catch surrounds this path.
                                view.evaluateJavascript(
                                        "javascript:window.__FLYERLIST__(" +
                                                id.toInt() +
                                                ");"
                                ) { o ->
                                    if (o != null && o != "null") {
                                        val jsonObj: JsonObject = Gson().fromJson(
                                                o,
                                                JsonObject::class.java
                                        )
                                        val bd = Bundle()
                                        val intent = Intent()
                                        bd.putString("intent_string_title", "")
                                        bd.putString(
                                                "intent_string_share_title",
                                                jsonObj["title"].asString
                                        )
                                        bd.putString(
                                                "intent_string_share_pic",
                                                jsonObj["thumb"].asString
                                        )
                                        bd.putString("url", jsonObj["url"].asString)
                                        intent.putExtras(bd)
                                        intent.setClass(ac, DetailWebAc::class.java)
                                        ac.startActivity(intent)
                                    }
                                }
                            }
                        } else {
                            //		周边优惠信息
                            val bundle = Bundle()
                            val intent = Intent()
                            intent.putExtras(bundle)
                            // With no id, this opens the nearby discount list with no category
                            // extra; the events branch opens the same screen with category
                            // "events".
                            intent.setClass(ac, NearbyDiscountListAc::class.java)
                            ac.startActivity(intent)
                        }
                    }
                    EnumAction.GOTO_APP_EVENTSLIST -> {
                        //活动优惠 判断是否有参数
                        if ((parameters.indexOf("id=").also { start = it }) > -1) {
                            start += 3
                            if (start < parameters.length) {
                                val id = parameters.substring(start).substringBefore("&").substringBefore("#")
                                // __EVENTLIST__ must return the same title, thumb and url shape as
                                // __FLYERLIST__, since both results feed DetailWebAc the same way.
                                view.evaluateJavascript(
                                        "javascript:window.__EVENTLIST__(" +
                                                id.toInt() +
                                                ");"
                                ) { o ->
                                    if (o != null && o != "null") {
                                        val jsonObj: JsonObject = Gson().fromJson(
                                                o,
                                                JsonObject::class.java
                                        )
                                        val bd = Bundle()
                                        val intent = Intent()
                                        bd.putString("intent_string_title", "")
                                        bd.putString(
                                                "intent_string_share_title",
                                                jsonObj["title"].asString
                                        )
                                        bd.putString(
                                                "intent_string_share_pic",
                                                jsonObj["thumb"].asString
                                        )
                                        bd.putString("url", jsonObj["url"].asString)
                                        intent.putExtras(bd)
                                        intent.setClass(ac, DetailWebAc::class.java)
                                        ac.startActivity(intent)
                                    }
                                }
                            }
                        } else {
                            //		周边优惠信息
                            val bundle = Bundle()
                            val intent = Intent()
                            bundle.putString("category", "events")
                            intent.putExtras(bundle)
                            intent.setClass(ac, NearbyDiscountListAc::class.java)
                            ac.startActivity(intent)
                        }
                    }
                    EnumAction.GOTO_APP_LOGIN //登录操作
                        , EnumAction.GOTO_APP_HOUSE_MLS //房屋信息
                    -> {
                        // Both actions share one branch and are told apart again here; only the
                        // login path finishes the current activity after starting login.
                        if (actionNode.action == EnumAction.GOTO_APP_HOUSE_MLS) {
                            //房屋信息
                            UIUtils.openAppHouse(ac)
                        } else {
                            //登录
                            UIUtils.loginAction(ac)
                            ac.finish()
                        }
                    }
                    EnumAction.ACTION_APP_CLOSE //关闭当前页面
                    -> ac.finish()
                    EnumAction.GOTO_APP_YP_CATEGORY -> {
                        // Goes to the main screen's ypCategory tab through ARouter, the same
                        // target as the category url prefix in the fallbacks.
                        ARouter.getInstance().build("/main/newsMain").withString("tab", "ypCategory").navigation(ac)
                    }
                    EnumAction.GOTO_APP_YP_LIST -> {
                        val bundle = Bundle()
                        val intent = Intent()
                        // Unlike the id branches, this parses the whole query into a map. cid goes
                        // through Strings.parseInt, and cname falls back to the default given to
                        // Strings.get.
                        val _parameters = Strings.splitQuery(parameters)
                        bundle.putInt("cid", Strings.parseInt(_parameters["cid"]))
                        bundle.putString("cname", Strings.get(_parameters["cname"], ""))
                        intent.putExtras(bundle)
                        intent.setClass(ac, YellowPageCategorySearchAc::class.java)
                        ac.startActivity(intent)
                    }
                    EnumAction.GOTO_APP_COMMUNITY_CHINESE -> {
                        ////	華人社區
                        if ((parameters.indexOf("id=").also { start = it }) > -1) {
                            start += 3
                            if (start < parameters.length) {
                                var id = parameters.substring(start)
                                var end = id.indexOf("&")
                                id = if (end > -1) {
                                    id.substring(0, end)
                                } else if (id.indexOf("#").also { end = it } > -1) {
                                    id.substring(0, end)
                                } else {
                                    id
                                }
                                val newsId = id.toInt()
                                UIUtils.openNewsDetail(ac, newsId, NewsType.ARTICLE.value)
                                return true
                            }
                        } else {
                            val bundle = Bundle()
                            val intent = Intent()
                            bundle.putString("intent_category", "community_chinese")
                            intent.putExtras(bundle)
                            intent.setClass(ac, NewsCommunityAc::class.java)
                            ac.startActivity(intent)
                            return true
                        }
                    }
                    EnumAction.GOTO_APP_COMMUNITY_BUSINESS -> {
                        //企業商家
                        if ((parameters.indexOf("id=").also { start = it }) > -1) {
                            start += 3
                            if (start < parameters.length) {
                                var id = parameters.substring(start)
                                var end = id.indexOf("&")
                                id = if (end > -1) {
                                    id.substring(0, end)
                                } else if (id.indexOf("#").also { end = it } > -1) {
                                    id.substring(0, end)
                                } else {
                                    id
                                }
                                val newsId = id.toInt()
                                UIUtils.openNewsDetail(ac, newsId, NewsType.ARTICLE.value)
                                return true
                            }
                        } else {
                            val bundle = Bundle()
                            val intent = Intent()
                            bundle.putString("intent_category", "community_business")
                            intent.putExtras(bundle)
                            intent.setClass(ac, NewsCommunityAc::class.java)
                            ac.startActivity(intent)
                            return true
                        }
                    }
                    EnumAction.GOTO_APP_KB_NEWS_LIST -> {
                        //// 快报或文化咨询
                        val bundle = Bundle()
                        val intent = Intent()
                        intent.putExtras(bundle)
                        // Always opens the list, whatever the query says.
                        intent.setClass(ac, KbNewsInfoAc::class.java)
                        ac.startActivity(intent)
                    }
                    EnumAction.GOTO_APP_KB_NEWS_DETAIL -> {
                        //// 快报或文化咨询
                        if ((parameters.indexOf("id=").also { start = it }) > -1) {
                            start += 3
                            if (start < parameters.length) {
                                // With a usable id, the detail screen gets it as the Int extra
                                // "id". With no "id=" at all the list opens instead, and "id="
                                // with nothing after it opens neither.
                                var id = parameters.substring(start)
                                var end = id.indexOf("&")
                                id = if (end > -1) {
                                    id.substring(0, end)
                                } else if (id.indexOf("#").also { end = it } > -1) {
                                    id.substring(0, end)
                                } else {
                                    id
                                }
                                val newsId = id.toInt()
                                val bundle = Bundle()
                                val intent = Intent()

                                bundle.putInt("id", newsId)
                                intent.putExtras(bundle)
                                intent.setClass(ac, KbNewsDetailAc::class.java)
                                ac.startActivity(intent)
                            }
                        } else {
                            val bundle = Bundle()
                            val intent = Intent()
                            intent.putExtras(bundle)
                            intent.setClass(ac, KbNewsInfoAc::class.java)
                            ac.startActivity(intent)
                        }
                    }
                    EnumAction.GOTO_APP_REWARD_CARDS -> {
                        // Switches tab only when the host is the main activity; from any other
                        // activity the click is consumed with no effect.
                        if (ac is CmnNewsMainAc) {
                            ac.changeMainTab(4)
                        }
                    }
                    else -> return true
                }
                // Every action-node path ends in true here or earlier, unless id parsing throws,
                // so a recognised host never falls through to the url prefix rules.
                return true
            }
            //仍然未找到处理规则,WebView尝试加载普通Url
            if (view.hitTestResult.type == WebView.HitTestResult.UNKNOWN_TYPE
                    || view.hitTestResult.type == WebView.HitTestResult.EDIT_TEXT_TYPE) {
                // If the WebView's last hit test reports UNKNOWN_TYPE or EDIT_TEXT_TYPE, false
                // hands the url back to the WebView to load in place. Only other hit types reach
                // the redirects below.
                return false
            }
            // Checked only after the hit-test test, and leads to the same ypCategory tab as
            // GOTO_APP_YP_CATEGORY.
            if (url.startsWith("${API.URL_M51}/service/superapp/temp/category")) {
                ARouter.getInstance().build("/main/newsMain").withString("tab", "ypCategory").navigation(ac)
                return true
            }
            if (url.startsWith("${API.URL_M51}/service/superapp/temp/list/")) {
                // 列表
                val idx = url.indexOf('?')
                val id: String
                var cname = ""
                // The id is the text after the list prefix up to "?".
                // ".../temp/list/12?cname=Food" gives id "12" and cname "Food" from the query.
                // Without "?", the rest of the url is the id and cname stays empty.
                if (idx < 0) {
                    id = url.substring("${API.URL_M51}/service/superapp/temp/list/".length)
                } else {
                    id = url.substring("${API.URL_M51}/service/superapp/temp/list/".length, idx)
                    val _parameters = Strings.splitQuery(Utils.parseParameters(url))
                    cname = Strings.get(_parameters["cname"], "")
                }
                val intent = Intent(ac, YellowPageCategorySearchAc::class.java)
                intent.putExtra("cid", Strings.parseInt(id))
                intent.putExtra("cname", cname)
                ac.startActivity(intent)
                return true
            }
            if (url.startsWith("${API.URL_M51}/service/superapp/temp/detail/")) {
                // 详情
                val idx = url.indexOf('?')
                val id: String
                // Cut the same way as the list branch: ".../temp/detail/88?x=1" gives "88", which
                // Strings.parseInt turns into the Int for openDetail.
                if (idx < 0) {
                    id = url.substring("${API.URL_M51}/service/superapp/temp/detail/".length)
                } else {
                    id = url.substring("${API.URL_M51}/service/superapp/temp/detail/".length, idx)
                }
                YellowPageDetailAc.openDetail(ac, Strings.parseInt(id))
                return true
            }
            if (url.startsWith("${API.INFO_API}/app-n/flyers/") || url.startsWith("${API.INFO_API}/flyers")) {
                //限时优惠详情
                val path = Uri.parse(url).lastPathSegment
                val uriNew = API.URL_CARD + "/flyers/" + path + "/show"
                val intent = Intent(ac, FlyerDetailAc::class.java)
                intent.putExtra("url", uriNew)
                ac.startActivity(intent)
                return true
            }
            // let is inline, so the return inside it is non-local. A non-blank "dest" value logs
            // the url, tracks "app-ads" and returns true from overrideUrlLoading directly.
            // return@let false only makes this condition false, so the later checks run.
            if (url.isNotEmpty() && Uri.parse(url).getQueryParameter("dest").let { uri ->

                        val deepLink = (uri ?: "").trim()
                        if (deepLink.isNotEmpty()) {
                            //跳转DeepLink
                            NewsTrackView.loadLogUrl(url)
                            //处理点击广告位url
                            trackCs("app-ads")
                            val tmpUrl = deepLink.replace("route=", "")
                            if (tmpUrl.startsWith("news://51app/")) {
                                try {
                                    ARouter.getInstance().build(Uri.parse(tmpUrl)).let {
                                        it.navigation(ac)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                UIUtils.doDeepLink(ac, tmpUrl);
                            }
                            return true;
                        }
                return@let false;
            }) {
                return true
            }
            // is51Url decides between the in-app webview and the app browser; every url that
            // reaches this point is consumed with true.
            if (url.is51Url()) {
                UIUtils.openWebview(ac, url)
                return true
            }
            UIUtils.openAppBrowser(ac, url)
            return true
        } else {
            // doAction only yields 1 or -1, so this branch always returns true, and links handled
            // by handleATagPostMessage stop loading.
            return actionResult == 1
        }
    }

    fun doAction(ac: AppCompatActivity, url: String, view: WebView): Int {
        // This (url, view) overload runs the full overrideUrlLoading routing and maps its Boolean
        // to 1 or -1. overrideUrlLoading itself calls the (view, url) overload; swapping the
        // argument order at that call would make the two methods call each other endlessly.
        return if (overrideUrlLoading(ac, url, view)) 1 else -1
    }

    // 是否为站内链接
    fun String.is51Url(): Boolean {
        // A url counts as in-site if it contains "51" anywhere, or ".ca", "torlenor" or "app-n"
        // after lowercasing, so any url with a .ca host qualifies.
        return this.contains("51")
                    || this.lowercase().contains(".ca")
                    || this.lowercase().contains("torlenor")
                    || this.lowercase().contains("app-n")
    }

    fun doAction(ac: AppCompatActivity, view: WebView, url: String): Int {
        // Any exception from handleATagPostMessage, such as an id too large for Int or a
        // startActivity with no matching activity, is dropped and reported as -1.
        // overrideUrlLoading then continues with its own rules instead of crashing.
        try {
            return if (handleATagPostMessage(ac, url)) {
                1
            } else {
                -1
            }
        } catch (e: Exception) {

        }
        return -1
    }

}
