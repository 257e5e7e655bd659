package com.torlenor.news.ui.controller.news.search.model

/**
 * 作用：搜索type
 */
enum class SearchType(val type: String) {
    ALL("all"),//所有
    INFO("info"),//资讯
    YELLOW_PAGE("yellow_page"),//网址
    JOB("job"),//招聘
    /**
     * The type string is "market", not derived from the constant name.
     */
    SECOND_HAND("market"),//二手市场
    CAR("car"),//车辆
    HOUSE("house")//房屋
}
