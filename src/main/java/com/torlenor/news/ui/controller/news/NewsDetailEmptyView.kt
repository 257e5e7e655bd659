/*
 * Empty-state view for the news detail screen; it inflates its binding into itself and wires the
 * back button.
 */
package com.torlenor.news.ui.controller.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlenor.news.databinding.NewsDetailEmptyItemBinding
import com.torlenor.news.util.ext.onSafeClick

class NewsDetailEmptyView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding: NewsDetailEmptyItemBinding =
        NewsDetailEmptyItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Back works only when the view's context is an AppCompatActivity; for any other context
        // the safe cast gives null and the click does nothing.
        binding.tvBack.onSafeClick {
            (it?.context as? AppCompatActivity)?.onBackPressed()
        }
    }

}
