/*
 * Lets the merchant edit a short discount text, preview it and submit it. initViews fills the
 * input from the cached merchant user, then a GET of the merchant profile refreshes both the cache
 * and the input. A TextWatcher keeps the preview, the character counter and the two confirm views
 * in step with the input. Tapping tvConfirm sends the text through CreateDiscountVm.putDiscount;
 * on success it writes the text back to the cached merchant user and finishes with a result.
 */
package com.torlenor.news.ui.controller.merchant

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.finishActivityWithResult
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.replaceSearchRegex
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.basic.action.JsonCallback
import com.torlenor.news.databinding.PageCreateDiscountBinding
import com.torlenor.news.global.API
import com.torlenor.news.util.Strings
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick
import org.json.JSONObject

class CreateDiscountAc : BaseAc<PageCreateDiscountBinding, CreateDiscountVm>() {
    /**默认优惠信息*/
    private var defaultDiscount = ""
    override fun initViews(savedInstanceState: Bundle?) {
        bind.apply {
            titleBar.titleVDiv.toGone()
            titleBar.titleTvTitle.text = "优惠信息"
            setNavigationPaddingBottom(rootView)
            defaultDiscount = CmnMyApp.setting.merchantUser?.discounts ?: ""
            // ADJUST_RESIZE shrinks the layout so the input and preview stay above the keyboard,
            // and STATE_VISIBLE asks for the keyboard as soon as the window gets focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS)
            etContent.requestFocus()
            etContent.setSelection(etContent.length())
            etContent.paint.style = Paint.Style.FILL_AND_STROKE
            // A stroke of 1 on a filled paint thickens the glyphs, so saved or typed text looks
            // bold while the empty hint stays at normal weight.
            etContent.paint.strokeWidth = if (defaultDiscount.isEmpty()) 0f else 1f
            val merchantUser = CmnMyApp.setting.merchantUser
            val logo = merchantUser?.logo ?: ""
            val title = merchantUser?.title ?: ""
            GlideEngine.loadUserIcon(ivAvatar, logo)
            // This text is set before the watcher below is added, so it does not run the watcher;
            // the preview and button views keep their layout state until the text next changes.
            etContent.setText(defaultDiscount)
            etContent.setSelection(etContent.length())
            tvMerchantTitle.text = title.ifEmpty { CmnMyApp.setting.userInfo.nickname }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Non-empty input shows the preview and tvConfirm and copies the text into
                    // both preview fields. For three characters the counter source is
                    // "<em>3</em>/10", which goes to replaceSearchRegex with a bold span and a
                    // primaryText color span.
                    if (etContent.length() > 0) {
                        visible(clReview, tvConfirm)
                        gone(tvUnConfirm)
                        tvMerchantDiscount.text = etContent.text
                        tvContent.text = etContent.text
                        etContent.paint.strokeWidth = 1f
                        tvContentCount.text =
                            "<em>${etContent.length()}</em>/10".replaceSearchRegex(
                                StyleSpan(Typeface.BOLD),
                                ForegroundColorSpan(color(R.color.primaryText))
                            )
                    } else {
                        // With a saved discount, clearing the input still shows tvConfirm, so an
                        // empty text can be sent. With none, tvUnConfirm shows instead.
                        if (defaultDiscount.isEmpty()) {
                            visible(tvUnConfirm)
                            gone(tvConfirm)
                        } else {
                            visible(tvConfirm)
                            gone(tvUnConfirm)
                        }
                        clReview.toGone()
                        tvMerchantDiscount.text = ""
                        etContent.paint.strokeWidth = 0f
                        tvContentCount.text = "0/10"
                    }
                }
            })
            // setText in this callback does trigger the watcher, so the preview and counter follow
            // the server value. defaultDiscount is not changed here; the empty-input branch keeps
            // using the cached value.
            AppClient.doGet(API.MERCHANT_51 + "/app-n/api/v1/my/merchant", null, object : JsonCallback() {
                override fun success(code: Int, obj: JSONObject) {
                    val data = Strings.getJson(obj, "data")
                    CmnMyApp.setting.updateMerchantInfo(data)
                    val discount = Strings.getString(data, "discounts")
                    etContent.setText(discount)
                    etContent.setSelection(etContent.length())
                }
            })

            tvConfirm.onSafeClick {
                val content = etContent.text.toString()
                // viewModel is nullable, so a missing one makes the tap do nothing. The returned
                // LiveData is observed against this activity's lifecycle.
                viewModel?.putDiscount(content)?.observe(ac) {
                    if (it.success) {
                        // The cache is only updated when a merchant user is already cached, so
                        // that later screens read the new text without another fetch.
                        CmnMyApp.setting.merchantUser?.let { user ->
                            user.discounts = content
                            CmnMyApp.setting.saveMerchantUser(user)
                        }
                        PopToast(ac, "添加成功").setDialogDismissListener {
                            finishActivityWithResult()
                        }.show()
                    }
                }
            }
        }
    }
}
