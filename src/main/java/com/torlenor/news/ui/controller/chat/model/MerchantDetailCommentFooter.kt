package com.torlenor.news.ui.controller.chat.model

/**
 * hasMore: 是否可以尝试加载更多
 */
class MerchantDetailCommentFooter(val hasMore: Boolean) {

}
