/*
 * A full-screen pop whose content slides up from below when shown and slides back down when
 * dismissed; it can also be closed by a drag handled by SwipeBackLayout. initRoot wraps the
 * content view in a SwipeBackLayout that fills root. While the pop is shown, an observer on the
 * activity's navigation-bar-height LiveData pads the bottom of root. A normal dismiss runs the
 * slide-out animation, then removes that observer and closes the window. A finished swipe removes
 * the observer and calls superDismiss, which closes the window at once without the slide-out. The
 * activity is cast to BaseActivity, so the pop only works in one.
 */
package com.torlenor.kit.base.pop

import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.base.view.BaseActivity
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.view.SwipeBackLayout

/**
 * 全屏Pop
 *
 */
abstract class BasePopFullScreen<T : BasePopFullScreen<T>>(
    activity: AppCompatActivity,
    @LayoutRes
    layoutId: Int,
    cancelable: Boolean = true,
) : BasePop<T>(
    activity,
    layoutId,
    cancelable = cancelable,
    BasePop.ShowType.FullScreen, 1.0f
), SwipeBackLayout.OnFinishListener, SwipeBackLayout.SwipeBackListener {

    /**
     * Assigned in initRoot, so subclasses must not read it before that runs.
     */
    protected lateinit var swipeBackLayout: SwipeBackLayout

    // Observed from each show until the pop leaves the screen.
    private val navigationBarObserver = Observer<Int?> { h ->
        root.setPadding(0, 0, 0, h!!.getDp())
    }

    override fun initRoot() {
        swipeBackLayout = SwipeBackLayout(activity)
        swipeBackLayout.setDragEdge(SwipeBackLayout.DragEdge.TOP)
        swipeBackLayout.setOnSwipeBackListener(this)
        swipeBackLayout.setOnFinishListener(this)
        // The content is placed inside the swipe layout, and the swipe layout fills root, so the
        // whole content moves with a drag.
        swipeBackLayout.addView(getView())
        root.addView(swipeBackLayout, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }


    /**
     * The swipe layout calls this when a swipe completes. superDismiss skips the custom dismiss
     * listener, so the slide-down animation does not run a second time after the drag.
     */
    override fun onFinishState() {
        if (isActivityAvailable()) {
            (activity as BaseActivity<*, *>).navigationBarHeightdpLiveData.removeObserver(navigationBarObserver)
            popupWindow?.superDismiss()
        }
    }

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {

    }

    /**
     * The observer is tied to the activity's lifecycle and is removed again on either dismiss
     * path.
     */
    override fun innerShow() {
        super.innerShow()
        (activity as BaseActivity<*, *>).navigationBarHeightdpLiveData.observe(activity, navigationBarObserver)
        // The pop is hidden until it has been laid out, so it never flashes at its final place
        // before the slide starts.
        root.alpha = 0f
        // The height is only known after layout, hence the post. For example, a height of 1920
        // starts the content 1920 px down and animates it to 0 over 300 ms.
        root.post {
            val h = root.height.toFloat()
            root.translationY = h
            root.alpha = 1f
            root.animate().setDuration(300).translationY(0f).start()
        }
    }

    /**
     * Routes every dismiss through the slide-down animation before the window really closes.
     */
    override fun initPopupWindow() {
        popupWindow?.let {
            it.setOnCustomDismissListener(object : CustomAnimatePopupWindow.OnCustomDismissListener {
                override fun onStartDismiss(onComplete: (EventAction<Boolean>) -> Unit) {
                    root.post {
                        val h = root.height.toFloat()
                        // Starting from 0 makes the slide run the full height, even if a drag or
                        // an earlier animation left an offset.
                        root.translationY = 0f
                        root.animate().setDuration(300).translationY(h).withEndAction {
                            (activity as BaseActivity<*, *>).navigationBarHeightdpLiveData.removeObserver(navigationBarObserver)
                            onComplete(EventAction(false))
                        }.start()
                    }
                }
            })
        }
    }


}
