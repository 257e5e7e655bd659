/*
 * Typed callback that parses a JSON array into NewsImage models for the hot-comment-articles
 * request.
 */
package com.torlenor.news.ui.controller.news.search

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.news.model.NewsImage

internal class H48CallBack(c: Class<NewsImage>) :
    JsonArrayCallbackO<NewsImage>(c) {

}
