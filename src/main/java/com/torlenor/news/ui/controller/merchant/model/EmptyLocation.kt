/*
 * Carries one editable text message, preset to a fixed Chinese string.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.torlenor.kit.base.model.BaseModel

class EmptyLocation : BaseModel(){
    var text = "没有符合条件的结果"
}
