package com.torlenor.news.ui.controller.main

import android.view.animation.Animation

/**
 * Animation.AnimationListener with empty defaults, so callers override only what they need.
 */
open class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
