/*
 * Renders one AdCase as a card with a normal view and an edit view, switched by showNormal and
 * showEdit or by the Edit and Cancel buttons. Set defaultCaseId before calling setDataToView,
 * because it compares that id with case.id to choose the default labels and which buttons appear.
 * Clicks reach the host only through the nullable callbacks: set-default and edit pass the whole
 * case, while save and delete pass only its id. setCheck writes the selection back into the stored
 * case and mirrors it in the check icons, spacers and the nested CarPaymentInputView.
 */
package com.torlenor.news.ui.controller.car.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visible
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.CarAccountInfoViewBinding
import com.torlenor.news.ui.controller.car.model.AdCase
import com.torlenor.news.util.ext.onSafeClick

class CarAccountInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var bind: CarAccountInfoViewBinding
    /**
     * Each callback is optional; when it is null the matching click does nothing beyond any view
     * switching done here.
     */
    var onSetDefaultClick: ((AdCase) -> Unit)? = null
    var onEditClick: ((AdCase) -> Unit)? = null
    var onDeleteClick: ((Int) -> Unit)? = null
    var onSaveClick: ((Int) -> Unit)? = null
    /**
     * Null means no case counts as default, so setDataToView treats every case as non-default.
     */
    var defaultCaseId: Int? = null
    /**
     * setDataToView assigns this, and setCheck changes its isSelected flag, so the host's AdCase
     * object sees selection changes.
     */
    var case: AdCase? = null

    init {
        val v = View.inflate(context, R.layout.car_account_info_view, null)
        addView(v)
        bind = CarAccountInfoViewBinding.bind(v)
    }

    fun showEdit() {
        bind.apply {
            visible(llEditView)
            gone(clNormalView)
        }
    }


    fun setCheck(check: Boolean) {
        // With no case bound yet, only the icons and spacers change.
        case?.isSelected = check
        bind.apply {
            if (check) {
                ivCheck.setImageResource(R.drawable.post_dealer_radio_selected_green)
                ivCheck2.setImageResource(R.drawable.post_dealer_radio_selected_green)
                visible(leftSpace, leftSpace2, leftSpace3)
                carPaymentInputView.showLeftSpace(true)
            } else {
                ivCheck.setImageResource(R.drawable.sp_r100_stroke_1_e6e6e6)
                ivCheck2.setImageResource(R.drawable.sp_r100_stroke_1_e6e6e6)
                gone(leftSpace, leftSpace2, leftSpace3)
                carPaymentInputView.showLeftSpace(false)
            }
        }
    }

    fun getEditView(): LinearLayout {
        return bind.llEditView
    }
    fun getInputView(): CarPaymentInputView {
        return bind.carPaymentInputView
    }

    fun showNormal() {
        bind.apply {
            visible(clNormalView)
            gone(llEditView)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDataToView(case: AdCase) {
        bind.apply {
            this@CarAccountInfoView.case = case
            // For example, defaultCaseId 5 and case.id 5 give true, while defaultCaseId null gives
            // false.
            val isDefault = defaultCaseId?.let { it == case.id } ?: false
            setCheck(case.isSelected)
            tvTitle.text = case.billingTo
            //默认地址显示默认标签，隐藏设为默认和删除按钮
            visibleOrGone(isDefault, tvDefault, tvDefault2)
            visibleOrGone(case.isSelected, leftSpace)
            // Only non-default cases offer Set Default and Delete, so the default case cannot be
            // deleted from this card.
            visibleOrGone(!isDefault, tvSetDefault, tvDelete)

            val country = case.country
            // For example, "1 Main St", "Toronto", "ON", "M5V" and country "Canada" give "1 Main
            // St\nToronto, ON M5V\nCanada"; an empty country adds no third line.
            tvAddress.text = (case.address + "\n"
                    + case.city + ", " + case.province + " " + case.postalCode + if (country.isNotEmpty()) {
                "\n" + country
            } else {
                ""
            })
            tvPhone.text = case.phone
            tvEmail.text = case.email
            tvTitle2.text = case.billingTo
            carPaymentInputView.setDataToView(case, isDefault)

            // Listeners are replaced on each call, so they always report the case from the latest
            // setDataToView.
            tvSetDefault.setOnClickListener {
                onSetDefaultClick?.invoke(case)
            }

            tvEdit.onSafeClick {
                onEditClick?.invoke(case)
                gone(clNormalView)
                visible(llEditView)
                // For the default case the input view hides its default option, since the case is
                // already default.
                carPaymentInputView.showOrHideDefault(!isDefault)
            }

            tvCancel.onSafeClick {
                gone(llEditView)
                visible(clNormalView)
            }

            tvSave.onSafeClick {
                onSaveClick?.invoke(case.id)
            }
            tvDelete.onSafeClick {
                onDeleteClick?.invoke(case.id)
            }
        }
    }
}
