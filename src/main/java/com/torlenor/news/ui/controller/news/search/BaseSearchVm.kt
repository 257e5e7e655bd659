/*
 * Abstract base view-model for search screens. It holds the current keyword and checks it against
 * a fixed list of property terms. It also builds the category entries shown before and after a
 * search, and exposes loadList as an open hook whose default body does nothing.
 */
package com.torlenor.news.ui.controller.news.search

import androidx.annotation.Keep

import com.torlenor.news.ui.controller.news.BaseNewsVm
import com.torlenor.news.ui.controller.news.search.model.Search
import com.torlenor.news.ui.controller.news.search.model.SearchType

@Keep
abstract class BaseSearchVm : BaseNewsVm() {
    /**
     * Starts as null; isContainKeyWord treats null and empty the same way, returning false.
     */
    var keyword: String? = null

    open val keywordList = listOf(
            "找房", "地产", "房屋", "独立屋", "半独立屋",
            "镇屋", "公寓", "买房", "购房", "卖房",
            "租房", "合租", "分租", "出租", "二手房",
            "售房", "新房", "楼花", "楼花转让", "商业地产",
            "暗盘", "私售", "房东", "经纪", "成交价",
            "行情", "社区数据", "学区", "学区房", "私校",
            "MLS", "地图找房", "房屋估价"
    )

    /**
     * Matches whole strings only, because contains compares list elements rather than substrings:
     * "学区房" returns true, while "买学区房" returns false.
     */
    open fun isContainKeyWord(): Boolean {
        val kw = keyword
        return if (kw.isNullOrEmpty()) false
        else keywordList.contains(kw)
    }

    open fun loadList(id: Int) {

    }

    /**
     * Builds a new list on every call, so callers may change it freely; the order of adds here is
     * the order of the entries.
     */
    fun getSearchList(): ArrayList<Search> {
        val list = ArrayList<Search>()
        list.add(Search(SearchType.INFO.type, "资讯"))
        list.add(Search(SearchType.YELLOW_PAGE.type, "黄页"))
        list.add(Search(SearchType.JOB.type, "工作"))
        list.add(Search(SearchType.SECOND_HAND.type, "二手"))
        list.add(Search(SearchType.CAR.type, "汽车"))
        list.add(Search(SearchType.HOUSE.type, "找房"))
        return list
    }

    /**
     * Holds the same categories as getSearchList, preceded by an ALL entry, and each entry also
     * gets a third short string argument.
     */
    fun getResultSearchList(): ArrayList<Search> {
        val list = ArrayList<Search>()
        list.add(Search(SearchType.ALL.type, "综合", "all"))
        list.add(Search(SearchType.INFO.type, "资讯", "info"))
        list.add(Search(SearchType.YELLOW_PAGE.type, "黄页", "yp"))
        list.add(Search(SearchType.JOB.type, "工作", "job"))
        list.add(Search(SearchType.SECOND_HAND.type, "二手", "market"))
        list.add(Search(SearchType.CAR.type, "汽车", "auto"))
        list.add(Search(SearchType.HOUSE.type, "找房", "house"))
        return list
    }
}
