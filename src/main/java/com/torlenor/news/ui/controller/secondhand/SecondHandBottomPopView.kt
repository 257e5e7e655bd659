/*
 * Hosts a dimming mask and the flSelect container from yellow_page_pop, adding a fragment into
 * that container with a slide-up animation and removing it with a slide-down one. Mask taps only
 * call onMaskClick, so the caller decides when to call onHideView, passing the same tag used in
 * onShowView.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torlenor.news.R
import com.torlenor.news.databinding.YellowPagePopBinding

/**
 * 底部弹出面板：遮罩 + 从底部滑入的 Fragment
 */
class SecondHandBottomPopView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0
) : FrameLayout(context, attr, def) {

    private val bind: YellowPagePopBinding

    var onMaskClick: (() -> Unit)? = null

    init {
        val view = View.inflate(context, R.layout.yellow_page_pop, null)
        addView(view)
        bind = YellowPagePopBinding.bind(view)
        bind.viewMask.setOnClickListener {
            onMaskClick?.invoke()
        }
    }

    fun onShowView(fragmentManager: FragmentManager, fragment: Fragment, tag: String) {
        bind.viewMask.showMaskView()
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.anim_slide_in_up, 0)
            .add(R.id.flSelect, fragment, tag)
            .commit()
    }

    fun onHideView(fragmentManager: FragmentManager, tag: String) {
        val fragment = fragmentManager.findFragmentByTag(tag)
        // isVisible is false for a fragment that is hidden, not yet added or without a visible
        // view, and then neither the mask nor the fragment changes.
        if (fragment != null && fragment.isVisible) {
            bind.viewMask.hideMaskView()
            fragmentManager.beginTransaction()
                .setCustomAnimations(0, R.anim.anim_slide_out_down)
                .hide(fragment).remove(fragment)
                .commit()
        }
    }
}
