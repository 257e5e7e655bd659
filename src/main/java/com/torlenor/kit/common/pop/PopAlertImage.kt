/*
 * Centered popup that shows an image from a drawable resource id above a semi-bold title and a
 * content text, all filled in once in initView; this class adds no callbacks.
 */
package com.torlenor.kit.common.pop

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.setSemiBold

class PopAlertImage(
    activity: AppCompatActivity, private val image: Int,
    private val title: String, private val content: String
) : BasePopCenter<PopAlertImage>(activity, R.layout.pop_alert_image) {

    override fun initView() {
        getView().findViewById<ImageView>(R.id.popIvTitle).setImageResource(image)
        val popTvTitle = getView().findViewById<TextView>(R.id.popTvTitle)
        popTvTitle.text = title
        popTvTitle.setSemiBold()
        getView().findViewById<TextView>(R.id.popTvContent).text = content
    }

}
