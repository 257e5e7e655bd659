/*
 * Collects billing details for a set of ads being paid for, shows their subtotal, a 13% tax and
 * the total, then takes payment through Stripe's PaymentSheet. The ads arrive as a JSON string
 * extra. The view model loads the client's saved billing cases, and the screen shows either a list
 * of those cases with an add-new form, or a single input form when there are none. Pressing next
 * resolves one billing case from whichever form is visible, creating it or making it the default
 * first when needed. createOrder then chains an ad check, order creation and a payment intent
 * before presenting the sheet, whose result callback reports the payment and opens the success
 * screen.
 */
package com.torlenor.news.ui.controller.car

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.google.gson.reflect.TypeToken
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.pop.PopToast
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visible
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageCarPaymentInfoBinding
import com.torlenor.news.ui.controller.car.model.AdCase
import com.torlenor.news.ui.controller.car.model.AdClient
import com.torlenor.news.ui.controller.car.model.CheckAd
import com.torlenor.news.ui.controller.car.model.CreateClientBody
import com.torlenor.news.ui.controller.car.view.CarAccountInfoView
import com.torlenor.news.ui.controller.car.view.OrderItemDetailView
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus

class CarPaymentInfoAc : BaseAc<PageCarPaymentInfoBinding, CarPaymentInfoVM>() {
    /**
     * Built in onCreate and used by createOrder; the safe call there skips presenting the sheet if
     * it is still null.
     */
    private var paymentSheet: PaymentSheet? = null

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        // The sheet needs a publishable key before it is presented; if this request fails,
        // PaymentConfiguration is never initialised here.
        viewModel.getPayPublicKey().observe(ac) {
            if (it.success) {
                PaymentConfiguration.init(ac, it.model.publicKey)
            }
        }
        setTitle("账单信息")
        bind.titleBar.titleVDiv.toGone()
        // Malformed or absent JSON leaves resource null, so no order rows are added and the price
        // stays 0.00.
        val stringExtra = intent.getStringExtra(CHECK_ADS)
        var resource: ArrayList<CheckAd>? = null
        if (stringExtra != null) {
            try {
                resource = Gsons.inst.fromJson(stringExtra.toString(), object : TypeToken<ArrayList<CheckAd>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModel.checkAds = resource
        // Kept only to pass to PaySuccessAc after payment; a missing extra becomes an empty
        // string.
        viewModel.type = intent.getStringExtra(TYPE) ?: ""
        bind.titleBar.titleVDiv.toGone()
        visible(bind.loadingView)
        setAdTip()
        // The loading view is hidden on any result, but the scroll view appears only on success,
        // so a failed load leaves the page blank.
        viewModel.getAdClients().observe(ac) {
            gone(bind.loadingView)
            if (it.success) {
                visible(bind.scrollView)
                // This choice fixes which branch the next button takes later: saved cases give
                // list mode, no cases give the first-time input form.
                if (it.model.cases.isNotEmpty()) {
                    viewModel.adClient = it.model
                    visible(bind.llList, bind.llAddNew, bind.llAddNewSpace)
                    setItemListView(bind, it.model)
                } else {
                    visible(bind.carPaymentInputView, bind.topSpace)
                }
            }
        }
        viewModel.checkAds?.forEach {
            val orderItemDetailView = OrderItemDetailView(ac)
            orderItemDetailView.setAdCheckData(it)
            bind.llOrderInfo.addView(orderItemDetailView, -1, -2)
        }
        var price = 0.0
        // A price that does not parse counts as 0, so that ad adds nothing to the total. For
        // example, price "12.50" with quantity 2 adds 25.0.
        viewModel.checkAds?.forEach {
            price += (it.price.toDoubleOrNull() ?: 0.0) * it.quantity
        }
        // "0.00" always prints two decimals and a leading zero: 25.0 gives "25.00", and 0.5 gives
        // "0.50".
        val df = DecimalFormat("0.00")
        // 13% 税费
        val tax = 0.13 * price
        bind.tvOriginPrice.text = "$" + df.format(price)
        bind.tvTaxPrice.text = "$" + df.format(tax)
        bind.tvTotalPrice.text = "付款总额： " + df.format(price + tax) + " CAD"
        bind.tvGoBack.onSafeClick {
            onBackPressed()
        }
        bind.tvNext.onSafeClick {
            clearInputFocus()
            // Exactly one source of billing data is used per tap, checked in this order: the
            // first-time form, then the add-new form, then the selected saved case. Each branch
            // returns so the later ones never run.
            if (bind.carPaymentInputView.visibility == View.VISIBLE) {
                if (bind.carPaymentInputView.checkEmpty()) {
                    bind.carPaymentInputView.getFocusView()?.getFocus()
                } else {
                    showLoading()
                    val clientBody = bind.carPaymentInputView.createClientBody()
                    // The order uses the first case in the created client; if the response has no
                    // cases, createOrder receives null.
                    viewModel.createAdClient(clientBody).observe(ac) {
                        if (it.success) {
                            createOrder(it.model.cases.firstOrNull())
                        } else {
                            hideLoading()
                        }
                    }
                }
                return@onSafeClick
            }
            if (bind.addNewView.visibility == View.VISIBLE) {
                if (bind.addNewView.checkEmpty()) {
                    bind.addNewView.getFocusView()?.getFocus()
                } else {
                    val clientBody = bind.addNewView.createClientBody()
                    showLoading()
                    viewModel.createClientCase(clientBody).observe(ac) { resource ->
                        if (resource.success) {
                            // A default is set only when the box is both shown and checked. The
                            // order waits for that call, and if it fails, loading hides and no
                            // order is made.
                            if (bind.addNewView.isCheckDefault() && bind.addNewView.isDefaultShow()) {
                                val setDefaultClient = viewModel.setDefaultClient(resource.model.id)
                                setDefaultClient.observe(ac) { setDefaultClient ->
                                    if (setDefaultClient.success) {
                                        // The case is rebuilt locally from the submitted form,
                                        // taking only the id from the server response.
                                        val adCase = transformBodyToAdCase(clientBody).apply {
                                            id = resource.model.id
                                        }
                                        createOrder(adCase)
                                    } else {
                                        hideLoading()
                                    }
                                }
                            } else {
                                val caseEntity = transformBodyToAdCase(clientBody).apply {
                                    id = resource.model.id
                                }
                                createOrder(caseEntity)
                            }
                        } else {
                            hideLoading()
                        }
                    }
                }
                return@onSafeClick
            }
            // If several rows were marked selected, the last one wins. With none selected, the tap
            // does nothing and no loading is shown.
            var checkCase: AdCase? = null
            for (index in 0 until bind.llList.childCount) {
                val carAccountInfoView = bind.llList.getChildAt(index) as CarAccountInfoView
                if (carAccountInfoView.case?.isSelected == true) checkCase = carAccountInfoView.case
            }
            if (checkCase != null) {
                showLoading()
                createOrder(checkCase)
            }
        }
        bind.llAddNew.onSafeClick {
            // Opening the add-new form clears every row's selection and edit mode, so the next
            // button then takes the add-new branch.
            visible(bind.addNewView, bind.leftViewSpace)
            bind.addNewView.showLeftSpace(true)
            for (index in 0 until bind.llList.childCount) {
                val itemView = (bind.llList.getChildAt(index) as CarAccountInfoView)
                itemView.setCheck(false)
                itemView.showNormal()
            }
            bind.ivCheckNew.setImageResource(R.drawable.post_dealer_radio_selected_green)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PaymentSheet registers an activity-result callback, so it has to be created during
        // onCreate, not when payment starts.
        paymentSheet = PaymentSheet(ac, ::onPaymentSheetResult)
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                PopToast(ac, "支付取消").show()
            }

            is PaymentSheetResult.Failed -> {
                PopToast(ac, "支付失败：" + paymentSheetResult.error.message).show()
            }

            is PaymentSheetResult.Completed -> {
                // A completed sheet is reported to the server through the view model, which holds
                // the invoice number and intent id stored in createOrder. Only a successful report
                // shows the toast, and leaving the screen waits until that toast is dismissed.
                viewModel.postPaymentIntent().observe(ac) {
                    if (it.success) {
                        PopToast(ac, "支付成功").apply {
                            setDialogDismissListener {
                                // The event is posted before finishing so that listeners elsewhere
                                // can react to the paid order.
                                EventBus.getDefault().post(MessageEvent(26))
                                PaySuccessAc.start(ac, viewModel.type, it.model.viewUrl)
                                finish()
                            }
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Callers show loading first; every failure along checkAd, createOrder and stripeIntent hides
     * it. On success, loading hides just before the sheet opens.
     */
    private fun createOrder(adCase: AdCase?) {
        viewModel.checkAd().observe(ac) { checkAd ->
            if (checkAd.success) {
                viewModel.createOrder(adCase).observe(ac) { order ->
                    if (order.success) {
                        viewModel.stripeIntent(order.model).observe(ac) { intent ->
                            hideLoading()
                            if (intent.success) {
                                // Both are saved for postPaymentIntent, which runs after the sheet
                                // reports completion.
                                viewModel.invoiceNo = intent.model.invoiceNo
                                viewModel.paymentIntentId = intent.model.id
                                // Billing defaults to Canada, delayed payment methods are refused,
                                // and the default billing details are attached to the payment
                                // method.
                                paymentSheet?.presentWithPaymentIntent(
                                    intent.model.clientSecret,
                                    PaymentSheet.Configuration(
                                        merchantDisplayName = "示例资讯",
                                        defaultBillingDetails = PaymentSheet.BillingDetails(
                                            address = PaymentSheet.Address(country = "CA")
                                        ),
                                        allowsDelayedPaymentMethods = false,
                                        billingDetailsCollectionConfiguration = PaymentSheet.BillingDetailsCollectionConfiguration(
                                            attachDefaultsToPaymentMethod = true
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        hideLoading()
                    }
                }
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Makes the two bracketed titles in the agreement sentence tappable, each opening its page in
     * a browser.
     */
    private fun setAdTip() {
        val builder = SpannableString("点击以下确认按钮提交此表单即意味着您已阅读并理解和同意示例资讯网站的《用户条约》以及《广告刊登合约》")
        val clickUser: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UIUtils.goBrowser(ac, "https://about.news.example/legal/#treaty")
            }

            // Links are drawn underlined in the secondary text colour, and a fill-and-stroke style
            // with width 1 makes them look slightly bolder.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // 设置文字的颜色
                ds.color = color(R.color.secondaryText)
                ds.style = Paint.Style.FILL_AND_STROKE
                ds.strokeWidth = 1f
            }
        }
        val clickAd: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UIUtils.goBrowser(ac, "https://www.news.example/adsrule.php")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // 设置文字的颜色
                ds.color = color(R.color.secondaryText)
                ds.style = Paint.Style.FILL_AND_STROKE
                ds.strokeWidth = 1f
            }
        }
        // Span ranges come from indexOf on the same sentence, so the sentence and the titles must
        // be edited together. A title missing from the sentence would give -1 and an invalid
        // range.
        var startIndex = "点击以下确认按钮提交此表单即意味着您已阅读并理解和同意示例资讯网站的《用户条约》以及《广告刊登合约》".indexOf("《用户条约》")
        builder.setSpan(clickUser, startIndex, startIndex + "《用户条约》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        startIndex = "点击以下确认按钮提交此表单即意味着您已阅读并理解和同意示例资讯网站的《用户条约》以及《广告刊登合约》".indexOf("《广告刊登合约》")
        builder.setSpan(clickAd, startIndex, startIndex + "《广告刊登合约》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpans.
        bind.tvAdAgreement.movementMethod = LinkMovementMethod.getInstance()
        bind.tvAdAgreement.text = builder
    }

    /**
     * Marks the new case as selected and leaves id unset for the caller to fill. The form's phones
     * and emails map to phone and email.
     */
    private fun transformBodyToAdCase(clientBody: CreateClientBody): AdCase {
        val adCase = AdCase()
        adCase.isSelected = true
        adCase.billingTo = clientBody.billingTo
        adCase.company = clientBody.company
        adCase.contacts = clientBody.contacts
        adCase.phone = clientBody.phones
        adCase.email = clientBody.emails
        adCase.address = clientBody.address
        adCase.city = clientBody.city
        adCase.province = clientBody.province
        adCase.postalCode = clientBody.postalCode
        adCase.country = clientBody.country
        return adCase
    }

    /**
     * Adds one CarAccountInfoView per saved case and wires its edit, delete, save, set-default and
     * tap callbacks. Each callback walks every child of llList, so that list must hold only these
     * views.
     */
    private fun setItemListView(binding: PageCarPaymentInfoBinding, adClient: AdClient) {
        adClient.cases.forEach { case ->
            val itemView = CarAccountInfoView(ac)
            itemView.defaultCaseId = adClient.defaultCaseId
            // Only the default case starts selected. For example, with defaultCaseId 7, the case
            // with id 7 is selected and every other case is not.
            case.isSelected = case.id == adClient.defaultCaseId
            itemView.setDataToView(case)
            // Entering edit on one row returns every other row to normal and closes the add-new
            // form, so only one form is open at a time.
            itemView.onEditClick = {
                for (index in 0 until binding.llList.childCount) {
                    (binding.llList.getChildAt(index) as CarAccountInfoView).showNormal()
                }
                if (binding.addNewView.visibility == View.VISIBLE) {
                    gone(binding.leftViewSpace, binding.addNewView)
                    binding.ivCheckNew.setImageResource(R.drawable.sp_r100_stroke_1_e6e6e6)
                }
            }
            // A successful delete removes both the row and its case, keeping adClient.cases in
            // step with the rows. The iterator's remove allows deletion while looping.
            itemView.onDeleteClick = { caseId ->
                showLoading()
                viewModel.deleteCase(caseId).observe(ac) {
                    hideLoading()
                    if (it.success) {
                        binding.llList.removeView(itemView)
                        val iterator = adClient.cases.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().id == caseId) iterator.remove()
                        }
                    }
                }
            }
            // Validates the row's inline form, updates the case on the server, and sets it as
            // default when that box is shown and checked. The local case is refreshed only after
            // success.
            itemView.onSaveClick = { caseId ->
                val inputView = itemView.getInputView()
                if (inputView.checkEmpty()) {
                    inputView.getFocusView()?.getFocus()
                } else {
                    val updateBody = inputView.createClientBody()
                    showLoading()
                    viewModel.updateClientCase(caseId, updateBody).observe(ac) { resource ->
                        if (resource.success) {
                            if (inputView.isCheckDefault() && inputView.isDefaultShow()) {
                                viewModel.setDefaultClient(caseId).observe(ac) { resultEntityResource ->
                                    hideLoading()
                                    if (resultEntityResource.success) {
                                        // After a default change, every row learns the new default
                                        // id. The edited row takes the new form values through
                                        // saveData, and the others just redraw.
                                        for (index in 0 until binding.llList.childCount) {
                                            val carAccountInfoView = binding.llList.getChildAt(index) as CarAccountInfoView
                                            carAccountInfoView.defaultCaseId = caseId
                                            if (carAccountInfoView.case?.id == caseId) {
                                                saveData(itemView, updateBody)
                                            } else {
                                                carAccountInfoView.case?.let { carAccountInfoView.setDataToView(it) }
                                            }
                                        }
                                    }
                                }
                            } else {
                                hideLoading()
                                saveData(itemView, updateBody)
                            }
                        } else {
                            hideLoading()
                        }
                    }
                }
            }
            // After the server confirms, every row redraws so the default marker moves to the
            // chosen case.
            itemView.onSetDefaultClick = {
                showLoading()
                viewModel.setDefaultClient(it.id).observe(ac) { resource ->
                    hideLoading()
                    if (resource.success) {
                        for (index in 0 until binding.llList.childCount) {
                            (binding.llList.getChildAt(index) as CarAccountInfoView).apply {
                                defaultCaseId = it.id
                                case?.let { setDataToView(it) }
                            }
                        }
                    }
                }
            }
            // Tapping a row makes it the only selected one and closes the add-new form, so the
            // next button uses this case.
            itemView.onSafeClick {
                for (index in 0 until binding.llList.childCount) {
                    (binding.llList.getChildAt(index) as CarAccountInfoView).setCheck(false)
                }
                itemView.setCheck(true)
                if (binding.addNewView.visibility == View.VISIBLE) {
                    gone(binding.leftViewSpace, binding.addNewView)
                    binding.ivCheckNew.setImageResource(R.drawable.sp_r100_stroke_1_e6e6e6)
                }
            }
            binding.llList.addView(itemView, -1, -2)
        }
    }

    /**
     * Goes through the view model's shared UI LiveData, so it works from any observer callback
     * here.
     */
    private fun showLoading() {
        viewModel.defUI.showWaiting.postValue("加载中")
    }

    private fun hideLoading() {
        viewModel.defUI.dismissWaiting.call()
    }


    /**
     * Copies the submitted values into the row's own case in place, so a later order from this row
     * sends the edited details. The row then redraws and leaves edit mode; a row with no case is
     * left unchanged.
     */
    private fun saveData(itemView: CarAccountInfoView, updateBody: CreateClientBody) {
        val case = itemView.case
        case?.billingTo = updateBody.billingTo
        case?.company = updateBody.company
        case?.contacts = updateBody.contacts
        case?.phone = updateBody.phones
        case?.email = updateBody.emails
        case?.address = updateBody.address
        case?.city = updateBody.city
        case?.province = updateBody.province
        case?.postalCode = updateBody.postalCode
        case?.country = updateBody.country
        case?.let { itemView.setDataToView(it) }
        if (case != null) itemView.showNormal()
    }

    /**
     * Hides the keyboard and moves focus to the root view so no input field keeps focus while a
     * request runs.
     */
    private fun clearInputFocus() {
        UIUtil.hideKeyboard(currentFocus)
        bind.scrollView.clearFocus()
        bind.rootParentView.requestFocus()
    }

    /**
     * Clears focus first so requestFocus moves focus back onto the same view even if it already
     * had it, making the field focusable in touch mode beforehand.
     */
    private fun View.getFocus() {
        clearFocus()
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }

    companion object {
        const val CHECK_ADS = "check_ads"
        const val TYPE = "type"
        /**
         * checkAds must be a JSON array of CheckAd in the form initViews parses; anything else
         * shows an empty order.
         */
        fun start(activity: Context, checkAds: String, type: String) {
            val intent = Intent(activity, CarPaymentInfoAc::class.java)
            intent.putExtra(CHECK_ADS, checkAds)
            intent.putExtra(TYPE, type)
            activity.startActivity(intent)
        }
    }
}
