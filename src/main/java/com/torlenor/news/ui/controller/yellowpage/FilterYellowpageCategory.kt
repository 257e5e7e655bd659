/*
 * Holds yellow-page filter state, keeping each full option list beside the current pick: one
 * category and one service area, and any number of languages, payment methods and tags.
 * toParameter sends only the picks and leaves out every key whose pick is null or empty, so an
 * empty filter yields an empty map.
 */
package com.torlenor.news.ui.controller.yellowpage

import com.torlenor.news.ui.controller.yellowpage.model.YellowPageLanguage
import com.torlenor.news.ui.controller.yellowpage.model.YellowPagePayment
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageServiceArea
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageSubSubcategory
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageTag

class FilterYellowpageCategory {
    //部分分类
    var allCategories = mutableListOf<YellowPageSubSubcategory>()
    var selectedCategory: YellowPageSubSubcategory? = null

    //所有服务区域
    var allServiceAreas = mutableListOf<YellowPageServiceArea>()
    var selectedServiceArea:YellowPageServiceArea?=null

    //选择语言
    var selectedLanguages = mutableListOf<YellowPageLanguage>()
    var allLanguages = mutableListOf<YellowPageLanguage>()

    //付款方式
    var selectedPaymentMethods = mutableListOf<YellowPagePayment>()
    var allPaymentMethods = mutableListOf<YellowPagePayment>()

    //标签
    var allTags = mutableListOf<YellowPageTag>()
    var selectedTags = mutableListOf<YellowPageTag>()


    fun toParameter(): Map<String, Any> {
        val parameter = mutableMapOf<String, Any>()
        selectedCategory?.apply {
            parameter["categoryId"] = categoryId
        }
        selectedServiceArea?.apply {
            parameter["serviceAreaId"]=id
        }
        // Languages are sent as one number: each selected value is converted with toInt and added.
        // Picks that convert to 1 and 4 send languages = 5, and a language listed twice counts
        // twice.
        if (selectedLanguages.isNotEmpty()) {
            var sum=0
            selectedLanguages.forEach { selectedLanguage ->
                sum += selectedLanguage.value.toInt()
            }
            parameter["languages"] = sum
        }
        // Payment methods and tags go in as the selected lists themselves, not copies, so later
        // edits to those lists change a map already returned.
        if (selectedPaymentMethods.isNotEmpty())
            parameter["paymentMethods"] = selectedPaymentMethods

        if (selectedTags.isNotEmpty())
            parameter["tags"] = selectedTags

        return parameter
    }

    companion object
}
