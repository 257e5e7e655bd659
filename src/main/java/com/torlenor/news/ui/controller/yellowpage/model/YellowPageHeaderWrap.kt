/*
 * Groups a banner list and a HasYellowPage value for a header; both stay null until assigned.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.torlenor.kit.base.model.BaseModel
import com.torlenor.news.ui.controller.news.model.Banner

class YellowPageHeaderWrap :BaseModel() {
    var list : List<Banner>? = null
    var hasYellowPage : HasYellowPage? = null
}
