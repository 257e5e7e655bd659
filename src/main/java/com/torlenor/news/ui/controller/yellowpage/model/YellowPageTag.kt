/*
 * Holds a single label, set at construction and changeable afterwards.
 */
package com.torlenor.news.ui.controller.yellowpage.model

import com.torlenor.kit.base.model.BaseModel

class YellowPageTag(
    var label: String,
) : BaseModel()  {
}
