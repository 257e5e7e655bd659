/*
 * Declares four levels, whose ordinals run 0 to 3 in the order written.
 */
package com.torlenor.news.base.webview

/**
 * 网页字体大小档位
 */

enum class FontSizeType {
    tiny,standard,medium,large
}
