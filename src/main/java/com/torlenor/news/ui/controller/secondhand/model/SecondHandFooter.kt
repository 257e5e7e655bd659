/*
 * Footer model carrying a fixed "no more content" title string.
 */
package com.torlenor.news.ui.controller.secondhand.model

import com.torlenor.kit.base.model.BaseModel

class SecondHandFooter : BaseModel() {
    var title = "没有更多内容"
}
