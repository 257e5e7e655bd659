/*
 * Provides a billing-details form that inflates its own layout, checks each field as the user
 * types, and builds a CreateClientBody from what was entered. setDataToView fills the fields from
 * an AdCase and keeps that case, so createClientBody can later read its country. The province is
 * picked from a popup list and held on screen as its label; createClientBody maps that label back
 * to a province value. Before submitting, callers can use checkEmpty to show every warning at once
 * and getFocusView to find the first row that fails. The default checkbox is toggled by tapping
 * its row and read through isCheckDefault.
 */
package com.torlenor.news.ui.controller.car.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged

import com.torlenor.kit.common.util.createPopupWindow
import com.torlenor.kit.common.util.dismissSafe
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.drawShadow
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.util.widthAndHeight
import com.torlenor.news.R
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.databinding.CarPaymentInputViewBinding
import com.torlenor.news.ui.controller.car.model.AdCase
import com.torlenor.news.ui.controller.car.model.CreateClientBody
import com.torlenor.news.ui.controller.car.model.checkEmailValid
import com.torlenor.news.ui.controller.car.model.checkPhoneValid
import com.torlenor.news.ui.controller.car.model.checkPostalValid
import com.torlenor.news.ui.controller.car.model.getNormalErrorColor
import com.torlenor.news.ui.controller.car.model.provinces
import com.torlenor.news.util.color
import com.torlenor.news.util.ext.onSafeClick

class CarPaymentInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before setInfoView runs, so every listener registered there can use the
     * bound layout.
     */
    private var bind: CarPaymentInputViewBinding

    /**
     * Set by setDataToView; while it is still null, createClientBody sends an empty country.
     */
    var adCase: AdCase? = null

    init {
        val inflate = View.inflate(context, R.layout.car_payment_input_view, null)
        addView(inflate)
        bind = CarPaymentInputViewBinding.bind(inflate)
        // Must come after bind is assigned, because every listener it registers reads the binding.
        setInfoView()

    }

    /**
     * The checkbox row and the spacer are always shown opposite each other; for example, show =
     * false hides llSetDefault and shows defaultSpace.
     */
    fun showOrHideDefault(show:Boolean){
        bind.llSetDefault.visibleOrGone(show)
        bind.defaultSpace.visibleOrGone(show.not())
    }

    /**
     * Reads only the visibility of llSetDefault, not whether the checkbox is ticked.
     */
    fun isDefaultShow():Boolean{
        return bind.llSetDefault.visibility == View.VISIBLE
    }

    fun createClientBody():CreateClientBody{
        // Matches the province label on screen back to its value. If no entry in provinces has
        // that label, value is null and an empty string is sent.
        val findLast = provinces.find { it.label == bind.tvProvince.text.toString() }
        val value = findLast?.value
       // The nickname comes from the app settings rather than from any field of this form.
       return CreateClientBody(bind.etBillingTo.text.toString(),bind.etCompany.text.toString(),
           CmnMyApp.setting.userInfo.nickname,bind.etPhone.text.toString(),bind.etEmail.text.toString(),
           bind.etAddress.text.toString(),bind.etCity.text.toString(),value.orEmpty(),bind.etPostalCode.text.toString(),
           adCase?.country.orEmpty()
       )
    }

    private fun setInfoView() {
        with(bind) {
            llSetDefault.setOnClickListener {
                // ivCheckbox.isSelected is the only record of the default choice, and the image is
                // swapped to match it.
                ivCheckbox.isSelected = !ivCheckbox.isSelected
                ivCheckbox.setImageResource(if (ivCheckbox.isSelected) R.drawable.checkbox_active_18_18 else R.drawable.sp_r4_dddddd_1)
            }
            tvProvince.onSafeClick {
                showIdSelect()
            }
            etBillingTo.doAfterTextChanged {
                tvBillingToWarning.visibleOrGone(it.isNullOrEmpty())
                etBillingTo.shapeBg.setStrokeColor(getNormalErrorColor(it.isNullOrEmpty()))
            }
            // The text and the visibility of the warning follow different rules. An empty field
            // shows the missing-number message, while a non-empty value that fails checkPhoneValid
            // shows the wrong-number message.
            etPhone.doAfterTextChanged {
                if (it.isNullOrEmpty().not()) {
                    tvPhoneWarning.text = "请填写正确的电话号码"
                } else {
                    tvPhoneWarning.text = "请填写电话号码"
                }
                val error = it.isNullOrEmpty() || !checkPhoneValid(it.toString())
                tvPhoneWarning.visibleOrGone(error)
                etPhone.shapeBg.setStrokeColor(getNormalErrorColor(error))
            }
            etEmail.doAfterTextChanged {
                if (it.isNullOrEmpty().not()) {
                    tvEmailWarning.text = "请填写正确的邮箱"
                } else {
                    tvEmailWarning.text = "请填写邮箱"
                }
                val error = it.isNullOrEmpty() || !checkEmailValid(it.toString())
                tvEmailWarning.visibleOrGone(error)
                etEmail.shapeBg.setStrokeColor(getNormalErrorColor(error))
            }
            etAddress.doAfterTextChanged {
                tvAddressWarning.visibleOrGone(it.isNullOrEmpty())
                etAddress.shapeBg.setStrokeColor(getNormalErrorColor(it.isNullOrEmpty()))
            }
            etCity.doAfterTextChanged {
                tvCityWarning.visibleOrGone(it.isNullOrEmpty())
                etCity.shapeBg.setStrokeColor(getNormalErrorColor(it.isNullOrEmpty()))
            }
            // Works like the phone listener: emptiness picks the warning text, and
            // checkPostalValid decides together with emptiness whether the warning shows.
            etPostalCode.doAfterTextChanged {
                if (it.isNullOrEmpty().not()) {
                    tvPostalWarning.text = "请填写有效邮编"
                } else {
                    tvPostalWarning.text = "请填写邮编"
                }
                val error = it.isNullOrEmpty() || !checkPostalValid(it.toString())
                tvPostalWarning.visibleOrGone(error)
                etPostalCode.shapeBg.setStrokeColor(getNormalErrorColor(error))
            }
        }
    }

    /**
     * Overwrites a field only when the case value is non-empty, so an empty value leaves whatever
     * the field already held. Each setText fires that field's doAfterTextChanged listener, which
     * refreshes its warning.
     */
    fun setDataToView(case: AdCase, isCheckDefault: Boolean) {
        adCase = case
        with(bind) {
            if (case.billingTo.isNotEmpty()) etBillingTo.setText(case.billingTo)
            if (case.company.isNotEmpty()) etCompany.setText(case.company)
            // keep digits only
            if (case.phone.isNotEmpty()) etPhone.setText(case.phone.replace(Regex("\\D"), ""))
            if (case.email.isNotEmpty()) etEmail.setText(case.email)
            if (case.address.isNotEmpty()) etAddress.setText(case.address)
            if (case.city.isNotEmpty()) etCity.setText(case.city)
            if (case.postalCode.isNotEmpty()) etPostalCode.setText(case.postalCode)
            // Does the reverse of the lookup in createClientBody, mapping a value to its label. An
            // unknown province leaves tvProvince as it was.
            val findLast = provinces.find { it.value == case.province }?.label
            if (findLast.isNullOrEmpty().not()) {
                tvProvince.text = findLast
            }
            // Sets the state directly, replacing any toggle the user made earlier.
            ivCheckbox.isSelected = isCheckDefault
            ivCheckbox.setImageResource(if (ivCheckbox.isSelected) R.drawable.checkbox_active_18_18 else R.drawable.sp_r4_dddddd_1)
        }
    }

    fun isCheckDefault():Boolean{
        return bind.ivCheckbox.isSelected
    }

    fun showLeftSpace(show:Boolean){
        bind.leftSpace.visibleOrGone(show)
    }

    /**
     * Built on the first call to showIdSelect and reused afterwards, so the rows are created only
     * once.
     */
    private var idPopup: PopupWindow? = null

    private fun showIdSelect() {
        val datas = provinces

        // Closes any popup that is still showing before it is shown again.
        idPopup?.dismissSafe()

        if (idPopup == null) {
            val inflate = View.inflate(context, R.layout.pop_select_province, null)
            val parentView = inflate.findViewById<ViewGroup>(R.id.parentView)
            val llView = inflate.findViewById<ViewGroup>(R.id.llView)
            parentView.widthAndHeight(260.dp, 0)
            datas.forEachIndexed { index, selectItem ->
                val itemView = View.inflate(context, R.layout.pop_select_province_item, null)
                parentView.addView(itemView)
                val indexLine = itemView.findViewById<View>(R.id.line)
                indexLine.visibleOrGone(index != 0)
                val tvName = itemView.findViewById<TextView>(R.id.tvName)
                tvName.setPadding(20.dp, tvName.paddingTop, tvName.paddingRight, tvName.paddingBottom)
                tvName.widthAndHeight(0, 38.dp)
                // Colors the current choice only while the rows are being built; later changes of
                // color happen in the click handler.
                val labelColor =
                    if (selectItem.label == bind.tvProvince.text.toString()) R.color.theme else R.color.secondaryText
                tvName.setTextColor(color(labelColor))
                tvName.text = selectItem.label
                tvName.setOnClickListener {
                    // Picking the province that is already chosen just closes the popup.
                    if (bind.tvProvince.text.toString() == tvName.text.toString()) {
                        idPopup?.dismissSafe()
                        return@setOnClickListener
                    }
                    // Resets every row to the secondary color first, so that only the row just
                    // tapped stays highlighted.
                    parentView.children.forEach {
                        val viewById = it.findViewById<TextView>(R.id.tvName)
                        viewById.setTextColor(color(R.color.secondaryText))
                    }
                    tvName.setTextColor(color(R.color.theme))
                    bind.tvProvince.text = tvName.text.toString()
                    idPopup?.dismissSafe()
                }
            }
            llView.drawShadow(shadowColor = "#cccccc".parseColor())
            idPopup = inflate.createPopupWindow()
        }
        // Drops the popup down below the email row.
        idPopup?.showAsDropDown(bind.llEmail)
    }

    // Returns the first row whose input is missing or invalid, or null if all are fine.
    fun getFocusView(): View? {
        with(bind) {
            if (etBillingTo.text.isNullOrEmpty()) {
                return llBilling
            } else if (etPhone.text.isNullOrEmpty() || !checkPhoneValid(etPhone.text.toString())) {
                return llPhone
            } else if (etEmail.text.isNullOrEmpty() || !checkEmailValid(etEmail.text.toString())) {
                return llEmail
            } else if (etAddress.text.isNullOrEmpty()) {
                return llAddress
            } else if (etCity.text.isNullOrEmpty()) {
                return llCity
            } else if (etPostalCode.text.isNullOrEmpty() || !checkPostalValid(etPostalCode.text.toString())) {
                return llProvince
            }
        }
        return null
    }

    /**
     * Unlike getFocusView, this checks every field without stopping at the first failure, so all
     * warnings and stroke colors update together. It returns true if any field is missing or
     * invalid.
     */
    fun checkEmpty(): Boolean {
        return with(bind) {
            val emptyContact = etBillingTo.text.isNullOrEmpty()
            tvBillingToWarning.visibleOrGone(emptyContact)
            etBillingTo.shapeBg.setStrokeColor(getNormalErrorColor(emptyContact))

            val emptyPhone = etPhone.text.toString().isEmpty() || !checkPhoneValid(etPhone.text.toString())
            tvPhoneWarning.visibleOrGone(emptyPhone)
            etPhone.shapeBg.setStrokeColor(getNormalErrorColor(emptyPhone))

            val emptyEmail = etEmail.text.toString().isEmpty() || !checkEmailValid(etEmail.text.toString())
            tvEmailWarning.visibleOrGone(emptyEmail)
            etEmail.shapeBg.setStrokeColor(getNormalErrorColor(emptyEmail))

            val emptyAddress = etAddress.text.isNullOrEmpty()
            tvAddressWarning.visibleOrGone(emptyAddress)
            etAddress.shapeBg.setStrokeColor(getNormalErrorColor(emptyAddress))

            val emptyCity = etCity.text.isNullOrEmpty()
            tvCityWarning.visibleOrGone(emptyCity)
            etCity.shapeBg.setStrokeColor(getNormalErrorColor(emptyCity))

            val emptyProvince = etPostalCode.text.isNullOrEmpty() || !checkPostalValid(etPostalCode.text.toString())
            tvPostalWarning.visibleOrGone(emptyProvince)
            etPostalCode.shapeBg.setStrokeColor(getNormalErrorColor(emptyProvince))

            // For example, if every field is valid except an empty city, only emptyCity is true
            // and the method returns true.
            emptyContact || emptyPhone || emptyEmail || emptyAddress || emptyCity || emptyProvince
        }
    }


}
