/*
 * Holds a single name string, empty until assigned.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.torlenor.kit.base.model.BaseModel

class YellowPageServiceTitleWrap : BaseModel() {
    var name: String = ""
}
