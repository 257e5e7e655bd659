package com.torlenor.news.ui.controller.job.cell

/**
 * 求职/招聘空数据占位
 */
class JobEmpty
