/*
 * A cell-based recycler adapter base whose subclasses build their rows when startLoad is called.
 */
package com.torlenor.news.base.house

import android.content.Context
import com.torlenor.news.basic.listview.BaseRecyclerCellAdapter

abstract class HouseCompleteAdapter(c: Context) : BaseRecyclerCellAdapter(c) {
    abstract fun startLoad()
}
