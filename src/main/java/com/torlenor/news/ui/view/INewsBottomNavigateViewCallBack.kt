/*
 * Declares three no-argument, no-result callbacks for an implementer to handle.
 */
package com.torlenor.news.ui.view

interface INewsBottomNavigateViewCallBack {
    fun clickFav()
    fun clickComment()
    fun share()
}
