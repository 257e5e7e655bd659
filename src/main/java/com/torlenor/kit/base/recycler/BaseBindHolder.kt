/*
 * A view holder that carries a ViewBinding in bind. bind is lateinit, so it must be assigned
 * before it is read.
 */
package com.torlenor.kit.base.recycler

import android.view.View
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Keep
open class BaseBindHolder<B : ViewBinding>(view: View) : BaseViewHolder(view) {
    lateinit var bind: B
}
