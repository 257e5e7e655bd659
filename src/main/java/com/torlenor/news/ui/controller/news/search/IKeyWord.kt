/*
 * Lets a Context report its current search keyword to the title-highlighting helpers.
 */
package com.torlenor.news.ui.controller.news.search

interface IKeyWord {
    val keyWord: String?
}
