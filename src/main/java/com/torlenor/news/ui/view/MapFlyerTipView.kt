/*
 * Shows a trumpet icon with a flyer tip panel that grows out of its top-left corner and shrinks
 * back with a short bounce. The panel's laid-out size is captured once after the first layout.
 * Each animation frame sets both the layout size and the scale to the animated fraction of that
 * size. show, close and the toggle share isExpanded and currentAnimator: a new toggle cancels the
 * running animation, and isExpanded flips only when an animation ends. Tapping the panel opens the
 * nearby flyer list for the host's current location.
 */
package com.torlenor.news.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.invisible
import com.torlenor.kit.common.util.visible
import com.torlenor.news.databinding.ViewFlyerTopTipBinding
import com.torlenor.news.ui.controller.card.NearByFlyerListAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.util.ext.onSafeClick

class MapFlyerTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFlyerTopTipBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Natural size of rlTipFlyer, measured after the first layout. Animations multiply these
     * values, so until that post runs the panel animates between zero sizes.
     */
    private var originalWidth = 0
    private var originalHeight = 0
    private var isExpanded = false
    private var currentAnimator: ValueAnimator? = null

    init {
        // The view is made invisible rather than gone so the panel is still laid out and has a
        // size to measure in the post below.
        invisible()
        binding.rlTipFlyer.post {
            originalWidth = binding.rlTipFlyer.width
            originalHeight = binding.rlTipFlyer.height
            // Collapse to 0x0 after measuring, then hide the whole view until show() is called.
            binding.rlTipFlyer.layoutParams.width = 0
            binding.rlTipFlyer.layoutParams.height = 0
            binding.rlTipFlyer.requestLayout()
            this.gone()
        }
        binding.ivTrumpet.onSafeClick {
            binding.rlTipFlyer.toggleExpandCollapse()
        }
        binding.ivTrumpet.setOnClickListener {
            binding.rlTipFlyer.toggleExpandCollapse()
        }
        binding.ivTipFlyerClose.setOnClickListener {
            binding.rlTipFlyer.toggleExpandCollapse()
        }
        binding.rlTipFlyer.onSafeClick {
            // Only a host that implements ILifeMapProvider can supply the location, so in any
            // other context the tap does nothing. After launching, the panel snaps shut.
            if (context is ILifeMapProvider) {
                val (currentLatitude, currentLongitude) = context.getCurrentLocation()!!
                val intent = Intent(context, NearByFlyerListAc::class.java)
                intent.putExtra("latitude", currentLatitude.toDouble().toString())
                intent.putExtra("longitude", currentLongitude.toDouble().toString())
                context.startActivity(intent, null)
                close()
            }
        }
    }

    fun show(expand: Boolean) {
        this.visible()
        if (expand) {
            expand()
        } else {
            close()
        }
    }

    fun hide() {
        this.gone()
    }

    /**
     * isExpanded is read when expand() is called, not when the toggle fires one second later.
     */
    private fun expand() {
        if (!isExpanded) {
            postDelayed({
                binding.rlTipFlyer.toggleExpandCollapse()
            }, 1000L)
        }
    }

    /**
     * Collapses at once without animation by setting size and scale to zero; it does nothing when
     * the panel is already collapsed.
     */
    fun close() {
        if (isExpanded) {
            val params = binding.rlTipFlyer.layoutParams
            params.width = 0
            params.height = 0
            binding.rlTipFlyer.layoutParams = params
            binding.rlTipFlyer.pivotX = 0f
            binding.rlTipFlyer.pivotY = 0f
            binding.rlTipFlyer.scaleX = 0f
            binding.rlTipFlyer.scaleY = 0f
            isExpanded = false
        }
    }

    private fun RelativeLayout.toggleExpandCollapse() {
        // cancel() also delivers onAnimationEnd, so a half-run animation still flips isExpanded
        // before the branch below picks the opposite direction.
        currentAnimator?.cancel()

        if (isExpanded) {

            // Collapse overshoots to 120% and then shrinks to nothing over 200 ms; with
            // originalWidth 200 the width goes 200, 240, 200, 0.
            val animator = ValueAnimator.ofFloat(1f, 1.2f, 1f, 0f).apply {
                duration = 200
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    val params = layoutParams.apply {
                        width = (originalWidth * progress).toInt()
                        height = (originalHeight * progress).toInt()
                    }
                    layoutParams = params
                    pivotX = 0f
                    pivotY = 0f
                    scaleX = progress
                    scaleY = progress
                }
            }
            animator.start()
            animator.doOnEnd {
                isExpanded = false
            }
            currentAnimator = animator
        } else {

            // Expand mirrors collapse, growing from 0 past 120% and settling at the measured size.
            val animator = ValueAnimator.ofFloat(0f, 1f, 1.2f, 1f).apply {
                duration = 200
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    val params = layoutParams.apply {
                        width = (originalWidth * progress).toInt()
                        height = (originalHeight * progress).toInt()
                    }
                    layoutParams = params
                    pivotX = 0f
                    pivotY = 0f
                    scaleX = progress
                    scaleY = progress
                }
            }
            animator.start()
            animator.doOnEnd {
                isExpanded = true
            }

            currentAnimator = animator
        }
    }

    /**
     * Only the end callback runs the action, and a cancelled animation reaches it through the end
     * callback that follows the cancel.
     */
    private fun ValueAnimator.doOnEnd(action: () -> Unit) {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) = action()
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}
