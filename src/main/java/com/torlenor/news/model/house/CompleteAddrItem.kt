/*
 * Plain holder for one address suggestion's text and its center point string.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel

class CompleteAddrItem : BaseModel() {
    //地址
    @JvmField
    var content: String = ""
    //坐标点
    var center: String = ""
}
