/*
 * Shows a tip as a view inflated straight into the activity's decor view rather than as a window.
 * The view is added hidden when the object is built. showAt places it near the right edge just
 * below an anchor, and dismiss hides it again and notifies a listener.
 */
package com.torlenor.news.ui.pop

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.common.util.getDp
import com.torlenor.news.R

class PopTipFontSize(activity: Activity) {

    private val view: View

    init {
        val decorView = activity.window.decorView as ViewGroup
        view = LayoutInflater.from(activity).inflate(R.layout.pop_tip_font_size, decorView, false)
        decorView.addView(view)
        view.visibility = View.GONE
    }

    fun showAt(anchor: View) {
        // Posted so the anchor has been laid out and has a real position and height when this
        // runs.
        anchor.post {
            val location = IntArray(2)
            anchor.getLocationInWindow(location) // 获取控件在窗体中的位置
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.END
            // Example: an anchor at window y 200 px and 48 px tall gives a top margin of 248 px
            // minus 3 dp, so the tip overlaps the anchor's bottom edge slightly.
            params.topMargin = location[1] + anchor.height - getDp(3)
            params.rightMargin = getDp(12)
            // The view goes from GONE to VISIBLE here, which triggers a new layout pass that
            // applies the margins just changed.
            view.visibility = View.VISIBLE
        }
    }

    private var onDismiss: ((EventAction<View>) -> Unit)? = null
    fun setOnDismiss(onDismiss: (EventAction<View>) -> Unit): PopTipFontSize {
        this.onDismiss = onDismiss
        return this
    }

    /**
     * Can be called even when the tip was never shown, and the listener still fires.
     */
    fun dismiss() {
        view.visibility = View.GONE
        onDismiss?.invoke(EventAction(view))
    }
}
