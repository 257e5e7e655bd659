package com.torlenor.news.ui.controller.news.model

/**
 * Header row of the digest list.
 */
class DigestListHeader(val title: String)
