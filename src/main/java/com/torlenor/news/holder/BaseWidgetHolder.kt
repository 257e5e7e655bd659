/*
 * Base for view holders: the constructor stores the context, builds rootView through initView,
 * then tags that view with the holder.
 */
package com.torlenor.news.holder

import android.content.Context
import android.view.View

/**
 * @desc: 逻辑UI界面元素类，用于关联元素和数据集
 */
abstract class BaseWidgetHolder<T>(mContext: Context) {
    var rootView: View
        protected set
    protected var mContext: Context

    init {
        this.mContext = mContext
        rootView = initView()
        rootView.setTag(this)
    }

    abstract fun initView(): View
    abstract fun refreshView(data: T)
}
