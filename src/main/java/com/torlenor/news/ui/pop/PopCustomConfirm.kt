/*
 * Shows a centered confirmation popup with a title, optional content text, a close icon and one OK
 * button. Callers configure it through chained setters that return the same instance. okText and
 * the view-created callback are read only inside initView, so they take effect only if set before
 * initView runs. The OK listener is read at click time, and the color setters change the already
 * inflated button at once.
 */
package com.torlenor.news.ui.pop

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.setSemiBold
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.util.ext.onSafeClick

class PopCustomConfirm(
    activity: AppCompatActivity,
    private val title: String,
    private val content: String,
    private val cancelable: Boolean = false
) : BasePopCenter<PopCustomConfirm>(
    activity,
    R.layout.pop_custom_confirm,
    cancelable
) {

    private var okClickListener: View.OnClickListener? = null
    private var okSaveClickListener: View.OnClickListener? = null
    private var onViewCreated: ((View) -> Unit)? = null
    private var okText: String? = null

    override fun initView() {
        // Prevent click-through
        view.findViewById<View>(R.id.llView).setOnClickListener { }

        // Close Button
        view.findViewById<View>(R.id.ivClose).onSafeClick {
            dismiss()
        }

        // Title
        view.findViewById<TextView>(R.id.popTvTitle).apply {
            text = title
            setSemiBold()
        }

        // Content
        view.findViewById<TextView>(R.id.popTvContent).apply {
            text = content
            // Empty content hides the text view, so only the title is shown.
            visibleOrGone(content.isNotEmpty())
        }

        // Button
        view.findViewById<MaterialButton>(R.id.popBtnOK).apply {
            // A null okText keeps the button text defined in the layout.
            okText?.let { text = it }
            setOnClickListener {
                // The caller's listener runs first, and the popup is dismissed even when no
                // listener was set.
                okClickListener?.onClick(it)
                dismiss()
            }
        }

        // Callback
        onViewCreated?.invoke(view)
    }

    fun setViewCreatedListener(onViewCreated: ((View) -> Unit)?): PopCustomConfirm {
        this.onViewCreated = onViewCreated
        return this
    }

    /**
     * color is a color resource id; it is resolved to a state list and applied as the button's
     * background tint.
     */
    fun setOkBtnColor(color: Int): PopCustomConfirm {
        view.findViewById<MaterialButton>(R.id.popBtnOK)
            .backgroundTintList = activity.resources.getColorStateList(color, null)
        return this
    }

    fun setOkBtnTextColor(color: Int): PopCustomConfirm {
        view.findViewById<MaterialButton>(R.id.popBtnOK)
            .setTextColor(activity.getColor(color))
        return this
    }

    fun setOkButtonText(okText: String?): PopCustomConfirm {
        this.okText = okText
        return this
    }

    fun setOkClickListener(okClickListener: View.OnClickListener?): PopCustomConfirm {
        this.okClickListener = okClickListener
        return this
    }
}
