/*
 * Holds one titled detail row whose content may be null.
 */
package com.torlenor.news.ui.controller.job

data class DetailItem(
    val title: String,
    val content: String?
)
