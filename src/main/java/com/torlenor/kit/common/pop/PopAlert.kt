/*
 * Centered alert popup with a semi-bold title, a content text and one button whose tint, text
 * color and label can be changed by chained setters. The cancelable flag is passed to
 * BasePopCenter. An optional callback receives the root view at the end of initView.
 */
package com.torlenor.kit.common.pop

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.setSemiBold

class PopAlert(
    activity: AppCompatActivity, private val title: String,
    private val content: String, private val cancelable: Boolean = false
) : BasePopCenter<PopAlert>(activity, R.layout.pop_alert, cancelable) {

    private var onViewCreated: ((View) -> Unit)? = null

    override fun initView() {
        // The empty listener makes the panel consume taps, so they do not reach the views behind
        // it.
        getView().findViewById<View>(R.id.llView).setOnClickListener { }
        val popTvTitle = getView().findViewById<TextView>(R.id.popTvTitle)
        popTvTitle.text = title
        popTvTitle.setSemiBold()
        getView().findViewById<TextView>(R.id.popTvContent).text = content
        // Only a listener set before initView runs is invoked.
        onViewCreated?.invoke(getView())
    }

    fun setViewCreatedListener(onViewCreated: ((View) -> Unit)?):PopAlert {
        this.onViewCreated = onViewCreated
        return this
    }

    fun setupButtonBackgrountTint(color: Int): PopAlert {
        getView().findViewById<MaterialButton>(R.id.popBtnCancel).backgroundTintList =
            getActivity().resources.getColorStateList(color, null)
        return this
    }

    fun setupButtonTextColor(color: Int): PopAlert {
        getView().findViewById<MaterialButton>(R.id.popBtnCancel).setTextColor(getActivity().getColor(color))
        return this
    }

    fun setupButtonText(text: String): PopAlert {
        getView().findViewById<MaterialButton>(R.id.popBtnCancel).text = text
        return this
    }

}
