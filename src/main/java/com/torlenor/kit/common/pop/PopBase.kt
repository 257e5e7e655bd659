/*
 * Generic centered popup whose view comes from a ViewBinding supplied by the subclass rather than
 * a layout resource, so 0 is passed as the layout id. Subclasses implement getViewBinding and
 * initViews, and they get small helpers for view visibility and enabled state.
 */
package com.torlenor.kit.common.pop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.torlenor.kit.base.pop.BasePopCenter

/**
 * The activity must be an AppCompatActivity, because it is cast when passed to the base class.
 */
abstract class PopBase<T : ViewBinding>(
    activity: Activity,
    showAnimation: Boolean = true,
    backgroundDimAmount: Float = 0.6f,
    outsideTouchable: Boolean = true,
) :
    BasePopCenter<PopBase<T>>(
        activity as AppCompatActivity, 0, showAnimation, backgroundDimAmount, outsideTouchable
    ) {

    protected lateinit var bind: T
    protected val layoutInflater: LayoutInflater = LayoutInflater.from(activity)

    abstract fun getViewBinding(): T

    abstract fun initViews()

    override fun initView() {
        bind = getViewBinding()
        setView(bind.root)
        initViews()
    }

    override fun initRoot() {
        // The binding is created and attached here only if none exists yet, so a root view is set
        // before the base setup runs.
        if (!this::bind.isInitialized) {
            bind = getViewBinding()
            setView(bind.root)
        }
        super.initRoot()
    }

    val rootView: View
        get() = bind.root

    protected fun View.visible() {
        visibility = View.VISIBLE
    }

    protected fun View.invisible() {
        visibility = View.INVISIBLE
    }

    protected fun View.gone() {
        visibility = View.GONE
    }

    protected fun View.enable(enable: Boolean = true) {
        isEnabled = enable
    }

    protected fun View.disable() {
        isEnabled = false
    }
}
