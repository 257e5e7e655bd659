package com.torlenor.kit.base.pop

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torlenor.kit.R
import com.torlenor.kit.common.util.UIUtil

/**
 * A full-window popup: a dimmed RelativeLayout root (alpha = dim) holding the content view,
 * placed by showType. The content is inflated at construction (layoutId 0: set it with setView
 * before the first show). On the first show initView, initRoot and initPopupWindow run once;
 * every show then calls onShow and innerShow. A cancelable pop closes on a tap outside the
 * content; a view with id popBtnCancel always closes it. With bindCycle it closes when the
 * activity is destroyed.
 */
open class BasePop<T>(
    @get:JvmName("activity") val activity: AppCompatActivity,
    @LayoutRes private val layoutId: Int,
    private val cancelable: Boolean = true,
    private val showType: ShowType = ShowType.Center,
    private val alpha: Float = 0.6f,
    private val bindCycle: Boolean = true
) {
    enum class ShowType { Center, Bottom, FullScreen }

    val root: RelativeLayout = RelativeLayout(activity)

    private var contentView: View? =
        if (layoutId != 0) LayoutInflater.from(activity).inflate(layoutId, root, false) else null

    @get:JvmName("contentView")
    val view: View
        get() = contentView ?: throw IllegalStateException("no content view set")

    fun getView(): View = view

    fun getActivity(): AppCompatActivity = activity

    fun setView(view: View) {
        contentView = view
    }

    var popupWindow: CustomAnimatePopupWindow? = null
        private set

    private var isDismiss = false
    private var dialogDismissListener: PopupWindow.OnDismissListener? = null

    // Added while the pop shows and removed on dismiss, so a dismissed pop is not kept by the
    // activity.
    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) popupWindow?.superDismiss()
    }

    fun show() {
        isDismiss = false
        activity.window.decorView.post { showDialog() }
    }

    private fun showDialog() {
        if (!isActivityAvailable()) return
        UIUtil.hideKeyboard(activity.currentFocus)
        if (popupWindow == null) {
            initView()
            root.setBackgroundColor(((alpha * 255f).toInt() shl 24))
            initRoot()
            view.findViewById<View>(R.id.popBtnCancel)?.setOnClickListener { dismiss() }
            if (cancelable) root.setOnClickListener { dismiss() }
            popupWindow = CustomAnimatePopupWindow(
                root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
            ).apply {
                isOutsideTouchable = cancelable
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                setBackgroundDrawable(null)
                setOnDismissListener {
                    activity.lifecycle.removeObserver(destroyObserver)
                    onDialogDismiss()
                    dialogDismissListener?.onDismiss()
                }
            }
            initPopupWindow()
        }
        if (!isDismiss) {
            if (bindCycle) activity.lifecycle.addObserver(destroyObserver)
            onShow()
            innerShow()
        }
    }

    /** Builds the content; runs once, before initRoot. */
    protected open fun initView() {
    }

    /** Puts the content view into root, by showType. */
    protected open fun initRoot() {
        val params = when (showType) {
            ShowType.FullScreen -> RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            ShowType.Bottom -> RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            ShowType.Center -> RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }
        // A tap on the content itself must not reach root's cancel listener.
        if (!view.hasOnClickListeners()) view.isClickable = true
        root.addView(view, params)
    }

    /** Runs once, after popupWindow is created. */
    protected open fun initPopupWindow() {
    }

    protected open fun onShow() {
    }

    protected open fun innerShow() {
        popupWindow?.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
    }

    protected open fun onDialogDismiss() {
    }

    protected fun isActivityAvailable(): Boolean = !activity.isFinishing && !activity.isDestroyed

    @Suppress("UNCHECKED_CAST")
    fun setDialogDismissListener(listener: PopupWindow.OnDismissListener?): T {
        dialogDismissListener = listener
        return this as T
    }

    open fun dismiss() {
        isDismiss = true
        if (isActivityAvailable()) popupWindow?.dismiss()
    }
}
