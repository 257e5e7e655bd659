/*
 * Holds only the total number of search results as an Int.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel

class CompleteHouseHeadItem : BaseModel(){
    //搜索总条数
    @JvmField
    var count :Int = 0
}
