package com.torlenor.kit.base.pop

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/** A pop whose content sits in the middle of the screen. */
abstract class BasePopCenter<T>(
    activity: AppCompatActivity,
    @LayoutRes layoutId: Int,
    cancelable: Boolean = true,
    alpha: Float = 0.6f,
    bindCycle: Boolean = true
) : BasePop<T>(activity, layoutId, cancelable, ShowType.Center, alpha, bindCycle)
