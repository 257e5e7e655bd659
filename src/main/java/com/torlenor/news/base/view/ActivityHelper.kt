package com.torlenor.news.base.view

import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.news.R
import com.torlenor.news.ui.pop.PopShare

open class ActivityHelper {
    protected lateinit var activity: AppCompatActivity
    lateinit var popShare: PopShare
    private var onBtnShareClicked: View.OnClickListener? = null

    open fun initActivity(activity: AppCompatActivity): ActivityHelper {
        this.activity = activity
        popShare = PopShare(activity)
            .setOnSetShareData { action: EventAction<*> ->
                // Toggle the title bar share button after a short delay
                Handler(activity.mainLooper).postDelayed({
                    val shareView = activity.findViewById<View>(R.id.titleIvShare)
                    // A non-Boolean action.obj throws here. A layout without the share view leaves
                    // the safe call doing nothing.
                    shareView?.isEnabled = action.obj as Boolean
                }, 100)
                // The callback must return Unit.
                Unit
            }
        return this
    }

    /**
     * Title bar of screens that are not BaseAc: the close icon goes back, and with hasShare the
     * share icon shows, disabled until the share data arrives, and opens popShare.
     */
    fun initTitle(hasShare: Boolean) {
        activity.findViewById<View>(R.id.titleIvClose)?.setOnClickListener { activity.onBackPressed() }
        if (hasShare) {
            activity.findViewById<View>(R.id.titleIvShare)?.apply {
                isEnabled = false
                visibility = View.VISIBLE
                setOnClickListener { popShare.show() }
            }
        }
    }

    fun setOnBtnShareClicked(onBtnShareClicked: View.OnClickListener?) {
        this.onBtnShareClicked = onBtnShareClicked
    }

    open fun updateApp(): Boolean {
        return false
    }

    open fun onDestroy() {}

    open fun onReceiveEvent(event: MessageEvent) {}
}
