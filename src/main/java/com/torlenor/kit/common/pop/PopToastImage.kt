/*
 * Shows a centered popup with an image and text that closes itself 1600 ms after each showing.
 */
package com.torlenor.kit.common.pop

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter

class PopToastImage(
    activity: AppCompatActivity,
    private val image: Int,
    private val content: String
) : BasePopCenter<PopToastImage>(activity, R.layout.pop_toast_image) {

    /**
     * Incremented in onShow. The delayed dismiss runs only for the showing that posted it.
     */
    private var status = 0

    override fun initView() {
        getView().findViewById<ImageView>(R.id.popIv).setImageResource(image)
        getView().findViewById<TextView>(R.id.popTvContent).text = content

    }

    override fun onShow() {
        val shown = ++status
        // Earlier posts are never removed. For example, if it is shown at 0 ms and again at 1000
        // ms, the first callback runs at 1600 ms, sees status 2 rather than 1 and does nothing.
        // The second callback dismisses the popup at 2600 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            if (status == shown) {
                dismiss()
            }
        }, 1600)

    }


}
