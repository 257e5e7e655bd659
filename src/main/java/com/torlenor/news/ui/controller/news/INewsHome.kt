/*
 * Declares three operations an implementer provides: refreshing, scrolling to the top and
 * cancelling a job.
 */
package com.torlenor.news.ui.controller.news

interface INewsHome {
    fun onRefresh(isRefresh: Boolean)
    fun scrollToTop()
    fun cancelJob()
}
