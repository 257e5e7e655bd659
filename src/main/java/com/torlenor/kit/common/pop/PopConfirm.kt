/*
 * Shows a centered confirm pop with a title, optional content text, OK and cancel buttons and an
 * optional save row. The text and listener setters only store values that initView or onShow read
 * later, while the color setters change the inflated buttons directly. OK calls its listener and
 * then dismisses. Cancel, wired in onShow, does the same with its own listener. The save row calls
 * its listener and leaves the pop open.
 */
package com.torlenor.kit.common.pop

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.button.MaterialButton
import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.setSemiBold
import com.torlenor.kit.common.util.visibleOrGone

class PopConfirm(
    activity: AppCompatActivity,
    private val title: String,
    private val content: String,
    private val showBottomTip: Boolean = false,
    private val cancelable: Boolean = false
) : BasePopCenter<PopConfirm>(activity, R.layout.pop_confirm, cancelable) {

    override fun initView() {
        // The empty handler makes taps inside the pop's body be consumed here rather than passed
        // to what lies behind it.
        view.findViewById<View>(R.id.llView).setOnClickListener { }
        val tvTitle = view.findViewById<TextView>(R.id.popTvTitle)
        tvTitle.text = title
        tvTitle.setSemiBold()
        val tvContent = view.findViewById<TextView>(R.id.popTvContent)
        tvContent.text = content
        // An empty content string hides the content line, leaving only the title.
        tvContent.visibleOrGone(content.isNotEmpty())
        val cancelBtn = view.findViewById<MaterialButton>(R.id.popBtnCancel)
        // okText and cancelText are read only here, so their setters take effect only when called
        // before initView runs.
        if (cancelText != null) {
            cancelBtn.text = cancelText
        }
        val okBtn = view.findViewById<MaterialButton>(R.id.popBtnOK)
        if (okText != null) {
            okBtn.text = okText
        }
        // The listener runs before dismiss and receives the clicked button.
        okBtn.setOnClickListener { v: View? ->
            okClickListener?.onClick(v)
            dismiss()
        }
        val llSave = view.findViewById<View>(R.id.llSave)
        val ivSave = view.findViewById<ImageView>(R.id.ivSave)
        llSave.visibleOrGone(showBottomTip)
        // The listener gets ivSave rather than the row, so it can change the save icon.
        llSave.setOnClickListener { v: View? ->
            okSaveClickListener?.onClick(ivSave)
        }
        // This is called last, after all default setup, so the callback can override any of it on
        // the inflated view.
        onViewCreated?.invoke(view)
    }

    private var onViewCreated: ((View) -> Unit)? = null
    fun setViewCreatedListener(l: ((View) -> Unit)?): PopConfirm {
        this.onViewCreated = l
        return this
    }

    private var okText: String? = null
    fun setOkButtonText(content: String?): PopConfirm {
        this.okText = content
        return this
    }

    private var okSaveClickListener: View.OnClickListener? = null
    fun setSaveButtonClick(saveListener: View.OnClickListener?): PopConfirm {
        this.okSaveClickListener = saveListener
        return this
    }

    private var cancelText: String? = null
    fun setCancelButtonText(content: String?): PopConfirm {
        cancelText = content
        return this
    }

    private var okClickListener: View.OnClickListener? = null
    fun setOkClickListener(okClickListener: View.OnClickListener?): PopConfirm {
        this.okClickListener = okClickListener
        return this
    }

    fun setCancelBtnColor(color: Int): PopConfirm {
        view.findViewById<MaterialButton>(R.id.popBtnCancel)
            .backgroundTintList = activity.resources.getColorStateList(color, null)
        return this
    }

    fun setOkBtnColor(color: Int): PopConfirm {
        view.findViewById<MaterialButton>(R.id.popBtnOK)
            .backgroundTintList = activity.resources.getColorStateList(color, null)
        return this
    }

    fun setOkBtnTextColor(color: Int): PopConfirm {
        view.findViewById<MaterialButton>(R.id.popBtnOK)
            .setTextColor(activity.getColor(color))
        return this
    }

    fun setContextTextColor(color: Int): PopConfirm {
        view.findViewById<TextView>(R.id.popTvContent)
            .setTextColor(activity.getColor(color))
        return this
    }

    fun setCancelBtnTextColor(color: Int): PopConfirm {
        view.findViewById<MaterialButton>(R.id.popBtnCancel)
            .setTextColor(activity.getColor(color))
        return this
    }

    private var cancelClickListener: View.OnClickListener? = null

    /** Runs when the cancel button is tapped, before the pop closes. */
    fun setCancelClickListener(cancelClickListener: View.OnClickListener?): PopConfirm {
        this.cancelClickListener = cancelClickListener
        return this
    }

    override fun onShow() {
        super.onShow()
        // Set here because the base pop gives popBtnCancel a plain dismiss after initView.
        view.findViewById<View>(R.id.popBtnCancel).setOnClickListener { v: View? ->
            cancelClickListener?.onClick(v)
            dismiss()
        }
    }
}
