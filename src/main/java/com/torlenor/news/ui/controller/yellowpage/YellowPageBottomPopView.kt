/*
 * Bottom selection panel: a FrameLayout that inflates yellow_page_pop and slides a caller-supplied
 * fragment in and out over a mask view. onShowView adds the fragment under a tag, and onHideView
 * must be given the same FragmentManager and tag to find and remove it.
 */
package com.torlenor.news.ui.controller.yellowpage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torlenor.news.R
import com.torlenor.news.databinding.YellowPagePopBinding
import com.torlenor.news.util.ext.onSafeClick

class YellowPageBottomPopView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var bind : YellowPagePopBinding

    init {
        // Inflated with a null parent and then added explicitly, so the binding is made from the
        // inflated root.
        View.inflate(context, R.layout.yellow_page_pop, null).also {
            addView(it)
            bind = YellowPagePopBinding.bind(it)
        }
        bind.viewMask.onSafeClick {  }
    }

    /**
     * 显示底部选择框。
     */
    fun onShowView(fragmentManager: FragmentManager, fragment: Fragment, tag: String) {
        bind.viewMask.showMaskView()
        // Passing 0 for the exit animation here, and 0 for the enter animation when hiding, means
        // each transaction animates only one direction.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.anim_slide_in_up, 0)
                .add(R.id.flSelect, fragment, tag)
                .commit()
    }

    /**
     * 隐藏底部选择框。
     */
    fun onHideView(fragmentManager: FragmentManager, tag: String) {
        fragmentManager.findFragmentByTag(tag)?.also { fragment ->
            if (fragment.isVisible) {
                bind.viewMask.hideMaskView()
                fragmentManager.beginTransaction()
                        .setCustomAnimations(0, R.anim.anim_slide_out_down)
                        .hide(fragment)
                        .remove(fragment)
                        .commit()
            }
        }
    }

}
