/*
 * Shows a centered text popup that closes itself once duration has passed, 1600 ms by default.
 * bindCycle is handed on to the base popup.
 */
package com.torlenor.kit.common.pop

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter

class PopToast(
    activity: AppCompatActivity,
    private val content: String,
    bindCycle: Boolean = true
) : BasePopCenter<PopToast>(activity, R.layout.pop_toast, bindCycle = bindCycle) {

    private var status = 0

    private var duration = 1600L

    private val handler = Handler(Looper.getMainLooper())

    override fun initView() {
        getView().findViewById<TextView>(R.id.popTvContent).text = content

    }

    override fun onShow() {
        status = 1
        // Pending callbacks are cleared first, so showing it again restarts the timer instead of
        // keeping the earlier one.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            if (status == 1) {
                dismiss()
            }
        }, duration)
    }

    /**
     * Takes effect only if it is called before showing, since onShow reads duration when it posts.
     */
    fun setDuration(duration: Long): PopToast {
        this.duration = duration
        return this
    }


}
