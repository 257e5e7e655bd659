/*
 * Centered confirmation popup that shows a title, HTML text in a WebView, and cancel and OK
 * buttons. The color setters change the buttons immediately. The button texts and the OK listener
 * are only stored, and are applied when initView runs, so they must be set before that. Tapping OK
 * calls the stored listener, then dismisses the popup.
 */
package com.torlenor.news.ui.pop

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.R
import com.torlenor.kit.base.pop.BasePopCenter
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visibleOrGone

class PopSecondhandAgreementConfirm(
    activity: AppCompatActivity,
    private val title: String,
    private var htmlAgreement: String,
    isOutclickDismiss: Boolean = false
) : BasePopCenter<PopSecondhandAgreementConfirm>(
    activity,
    R.layout.pop_agreement_confirm,
    isOutclickDismiss
) {
    private var okText: String? = null
    private var cancelText: String? = null
    private var okClickListener: View.OnClickListener? = null

    override fun initView() {
        val popTvTitle = view.findViewById<TextView>(R.id.popTvTitle).apply { text = title }
        // An empty title hides the title view.
        if (title.isEmpty()) popTvTitle.gone()
        val webView = view.findViewById<WebView>(R.id.webView).apply {
            // A null base URL loads the HTML against about:blank, so relative links in it do not
            // resolve.
            loadDataWithBaseURL(
                null,
                htmlAgreement,
                "text/html",
                "UTF-8",
                null
            )
        }
        // An empty HTML string hides the WebView entirely.
        webView.visibleOrGone(htmlAgreement.isNotEmpty())
        view.findViewById<TextView>(R.id.popBtnCancel).apply {
            // A null cancelText keeps the layout's default label, and the same holds for okText
            // below. No click handler is attached to the cancel button here.
            cancelText?.also { text = it }
        }
        view.findViewById<TextView>(R.id.popBtnOK).apply {
            okText?.also { text = it }
            setOnClickListener {
                okClickListener?.onClick(it)
                dismiss()
            }
        }
    }

    fun setCancelBtnColor(@ColorRes color: Int): PopSecondhandAgreementConfirm {
        // Takes a color resource id, not a color value, and resolves it through the activity's
        // resources before applying it as the background tint.
        view.findViewById<TextView>(R.id.popBtnCancel).backgroundTintList =
            activity.resources.getColorStateList(color, null)
        return this
    }

    fun setOkBtnColor(@ColorRes color: Int): PopSecondhandAgreementConfirm {
        view.findViewById<TextView>(R.id.popBtnOK).backgroundTintList =
            activity.resources.getColorStateList(color, null)
        return this
    }

    fun setOkBtnTextColor(@ColorRes color: Int): PopSecondhandAgreementConfirm {
        view.findViewById<TextView>(R.id.popBtnOK).setTextColor(activity.getColor(color))
        return this
    }

    fun setCancelBtnTextColor(@ColorRes color: Int): PopSecondhandAgreementConfirm {
        view.findViewById<TextView>(R.id.popBtnCancel).setTextColor(activity.getColor(color))
        return this
    }

    fun setCancelButtonText(cancelText: String?): PopSecondhandAgreementConfirm {
        this.cancelText = cancelText
        return this
    }

    fun setOkButtonText(okText: String?): PopSecondhandAgreementConfirm {
        this.okText = okText
        return this
    }

    fun setOkClickListener(okClickListener: View.OnClickListener?): PopSecondhandAgreementConfirm {
        this.okClickListener = okClickListener
        return this
    }

}
