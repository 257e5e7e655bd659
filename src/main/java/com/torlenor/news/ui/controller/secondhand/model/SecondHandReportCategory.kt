package com.torlenor.news.ui.controller.secondhand.model

/**
 * One reason in the report lists; isSelected marks the chosen one.
 */
class SecondHandReportCategory {
    var id: Long = 0
    var title = ""
    var isSelected = false
}
