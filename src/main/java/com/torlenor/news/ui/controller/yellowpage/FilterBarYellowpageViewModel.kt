/*
 * Holds the single mutable filter that the filter bar reads and updates.
 */
package com.torlenor.news.ui.controller.yellowpage

class FilterBarYellowpageViewModel {
    var filter = FilterYellowpageCategory()
}
