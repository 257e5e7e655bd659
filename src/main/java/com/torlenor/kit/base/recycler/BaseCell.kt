/*
 * One item type for BaseCellAdapter: canHandle claims a model, createHolder builds its holder and
 * convert binds it. The payload variant does nothing unless a subclass overrides it.
 */
package com.torlenor.kit.base.recycler

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseCell<T, K : BaseViewHolder> {
    lateinit var cellAdapter: BaseCellAdapter
    abstract fun canHandle(model: Any): Boolean
    abstract fun createHolder(parent: ViewGroup): K
    abstract fun convert(holder: K, item: T)
    open fun convert(holder: K, o: T, payload: List<Any>) {

    }
}
