package com.torlenor.news.ui.controller.job.cell

/**
 * Title row above the job search results.
 */
class JobSearchResultTitle(val title: String)
