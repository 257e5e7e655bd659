/*
 * A FrameLayout that shows and edits the lease terms of an EditCar. The terms are down payment,
 * takeover or return fee choice and amount, monthly payment, buyout, deposit, transfer fee, lease
 * dates, remaining kilometres, two yes/no insurance choices and identity limits. After
 * construction, setLeaseView fills each input from the EditCar and then attaches listeners. Every
 * edit is written straight back into that same EditCar, and the field's warning is shown or
 * cleared to match. The option lists for takeover fee, transfer and identity come from the shared
 * ICar.carConfig, while the insurance choices are fixed two-item lists.
 */
package com.torlenor.news.ui.controller.car.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.parseColor
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.MarkFlowLayout
import com.torlenor.news.R
import com.torlenor.news.databinding.CarLeaseViewBinding
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.ui.controller.car.model.EditCar
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.ui.controller.car.pop.CarMultiBottomPop
import com.torlenor.news.ui.controller.car.pop.CarTimePickCenterPop
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.getPriceStr
import com.torlenor.news.util.setEditFormatListener
import com.torlenor.news.util.ext.onSafeClick

class CarLeaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init, so it is ready before setLeaseView or any helper runs.
     */
    var bind: CarLeaseViewBinding


    init {
        // The layout is inflated without a parent and then added as this view's only child, so the
        // binding wraps that child rather than this FrameLayout.
        val view = View.inflate(context, R.layout.car_lease_view, null)
        addView(view)
        bind = CarLeaseViewBinding.bind(view)
    }

    /**
     * Each field gets its stored value before its TextWatcher is attached, so the initial setText
     * does not write back into editCar or raise a warning.
     */
    fun setLeaseView(editCar: EditCar) {
        // This local copy shadows the property, so every listener below captures this one binding.
        val bind = bind

        //预付款
        bind.cpiOriginalDownPayment.editText.setEditFormatListener()
        editCar.downPayment?.let {
            // toInt truncates toward zero, so a stored 1500.9 would show as "1500".
            bind.cpiOriginalDownPayment.editText.setText(it.toInt().toString())
        }
        bind.cpiOriginalDownPayment.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // toIntOrNull gives null for empty or non-integer text, so clearing the field
                // stores null, and the warning shows only while the text is empty.
                editCar.downPayment = bind.cpiOriginalDownPayment.editText.getPriceStr().toIntOrNull()
                bind.cpiOriginalDownPayment.visibleWarning(p0.isNullOrEmpty())
            }
        })

        // May be null; the fee labels then keep their layout text, and both fee buttons store a
        // null id.
        val referenceCar = ICar.carConfig

        val configTakeoverFee = referenceCar?.takeoverFee
        // Only the first two config entries are used: index 0 labels the takeover button and index
        // 1 the return button.
        configTakeoverFee?.firstOrNull()?.let { bind.tvTakeoverFee.text = it.nameCn }
        configTakeoverFee?.getOrNull(1)?.let { bind.tvReturnFee.text = it.nameCn }

        // The two buttons act as a pair: clicking one paints it yellow, greys the other, and
        // stores its config id as takeoverFeeId.
        bind.tvTakeoverFee.onSafeClick {
            bind.tvTakeoverFee.shapeBg.setSolidColor("#FCDC3F".parseColor())
            bind.tvReturnFee.shapeBg.setSolidColor("#F2F2F2".parseColor())
            editCar.takeoverFeeId = configTakeoverFee?.firstOrNull()?.id
        }
        bind.tvReturnFee.onSafeClick {
            bind.tvReturnFee.shapeBg.setSolidColor("#FCDC3F".parseColor())
            bind.tvTakeoverFee.shapeBg.setSolidColor("#F2F2F2".parseColor())
            editCar.takeoverFeeId = configTakeoverFee?.getOrNull(1)?.id
        }

        val etTakeOverPrice = bind.etTakeOverPrice
        etTakeOverPrice.setEditFormatListener()
        editCar.takeoverFee?.let { bind.etTakeOverPrice.setText(it.toInt().toString()) }
        // This restores the saved choice through the click handlers. A null id falls into the
        // first branch, so a new car defaults to the first fee and that id is written into
        // editCar. An id matching neither entry leaves both buttons uncoloured.
        when (editCar.takeoverFeeId) {
            null, configTakeoverFee?.firstOrNull()?.id -> {
                bind.tvTakeoverFee.performClick()
            }
            configTakeoverFee?.getOrNull(1)?.id -> {
                bind.tvReturnFee.performClick()
            }
        }
        // An empty amount shows the warning text and switches the box stroke to the warning
        // colour; any text restores the normal border.
        etTakeOverPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                editCar.takeoverFee = etTakeOverPrice.getPriceStr().toIntOrNull()
                bind.tvTakeoverWarning.visibleOrGone(p0.isNullOrEmpty())
                bind.clTakeOverPrice.shapeBg.setStrokeColor(if (p0.isNullOrEmpty()) R.color.warning.color() else R.color.mylanguageborder.color())
            }
        })

        //月付款
        bind.cpiMonthlyPayment.editText.setEditFormatListener()
        editCar.price?.let {
            bind.cpiMonthlyPayment.editText.setText(it.toInt().toString())
        }
        bind.cpiMonthlyPayment.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The monthly payment is kept in editCar.price.
                editCar.price = bind.cpiMonthlyPayment.editText.getPriceStr().toIntOrNull()
                bind.cpiMonthlyPayment.visibleWarning(p0.isNullOrEmpty())
            }
        })

        //收购价
        bind.cpiPurchaseOption.editText.setEditFormatListener()
        editCar.buyOut?.let {
            bind.cpiPurchaseOption.editText.setText(it.toInt().toString())
        }
        bind.cpiPurchaseOption.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                editCar.buyOut = bind.cpiPurchaseOption.editText.getPriceStr().toIntOrNull()
                bind.cpiPurchaseOption.visibleWarning(p0.isNullOrEmpty())
            }
        })

        //押金
        bind.cpiSecurityDeposits.editText.setEditFormatListener()
        editCar.securityDeposits?.let {
            bind.cpiSecurityDeposits.editText.setText(it.toInt().toString())
        }
        bind.cpiSecurityDeposits.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                editCar.securityDeposits = bind.cpiSecurityDeposits.editText.getPriceStr().toIntOrNull()
                bind.cpiSecurityDeposits.visibleWarning(p0.isNullOrEmpty())
            }
        })

        // This call rebuilds the transfer-fee tags from the current config and editCar.transferId.
        setTransferFeeFlowLayout(bind.flTransferFee, editCar)

        // This requires the view to be created with an AppCompatActivity context, otherwise the
        // cast throws ClassCastException. The activity hosts the date and multi-select pops.
        val activity = context as AppCompatActivity

        //租赁开始日期
        bind.tvLeaseStartDate.text = editCar.receiveAt
        // The picker opens on the stored date. Picking one updates the label and editCar, hides
        // the warning, and resets the stroke, since a date cannot be cleared here.
        bind.tvLeaseStartDate.onSafeClick {
            CarTimePickCenterPop(activity, editCar.receiveAt) { date ->
                bind.tvLeaseStartDate.text = date
                editCar.receiveAt = date
                bind.tvLeaseStartDateWarning.gone()
                bind.tvLeaseStartDate.shapeBg.setStrokeColor(R.color.mylanguageborder.color())
            }.show()
        }

        //租赁到期日期
        bind.tvLeaseExpiryDate.text = editCar.expiresAt
        bind.tvLeaseExpiryDate.onSafeClick {
            CarTimePickCenterPop(activity, editCar.expiresAt) { date ->
                bind.tvLeaseExpiryDate.text = date
                editCar.expiresAt = date
                bind.tvLeaseExpiryDateWarning.gone()
                bind.tvLeaseExpiryDate.shapeBg.setStrokeColor(R.color.mylanguageborder.color())
            }.show()
        }

        val etKilometers = bind.etKilometers
        etKilometers.setEditFormatListener()
        // The remaining kilometres use the same formatting and integer parsing as the price
        // fields.
        editCar.leftMileage?.let { bind.etKilometers.setText(it.toInt().toString()) }

        etKilometers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                editCar.leftMileage = etKilometers.getPriceStr().toIntOrNull()
                bind.tvKilometersWarning.visibleOrGone(p0.isNullOrEmpty())
                // This mirrors the takeover price field: empty text gives the warning colour, and
                // anything else gives the normal border.
                bind.clKilometers.shapeBg.setStrokeColor(if (p0.isNullOrEmpty()) R.color.warning.color() else R.color.mylanguageborder.color())
            }
        })

        // Both insurance rows are built from fixed yes/no lists, not from config.
        setRimTireInsuranceFlowLayout(bind.flRimTireInsurance, editCar)
        setWearcareFlowLayout(bind.flWearcare, editCar)

        //身份限制
        val identityLabels = (referenceCar?.identity ?: emptyList()).map {
            CommonLabel().apply {
                name = it.nameCn
                id = it.id
            }
        }
        // This is a var because the picker callback replaces it, so the next opening pre-selects
        // the latest choice rather than the one loaded from editCar.
        var selectedIdentity = identityLabels.filter { label ->
            (editCar.identity ?: emptyList()).contains(label.id)
        }
        setIdentity(bind, selectedIdentity)
        bind.carIdentity.onSafeClick {
            CarMultiBottomPop(
                activity,
                "身份限制 / Identity Requirements",
                selectedIdentity,
                identityLabels
            ) { selected ->
                selectedIdentity = selected
                // An empty selection keeps the warning visible; the empty id list is still stored.
                bind.carIdentity.visibleWarning(selected.isEmpty())
                setIdentity(bind, selected)
                editCar.identity = selected.map { it.id }
            }.show()
        }
    }

    /**
     * This joins the label names with " , " between items. For example, [A, B, C] gives "A , B ,
     * C", one item gives its name alone, and an empty list clears the text.
     */
    private fun setIdentity(
        bind: CarLeaseViewBinding,
        selected: List<CommonLabel>
    ) {
        var string = ""
        selected.forEachIndexed { index, item ->
            string = if (index != selected.size - 1) {
                "$string${item.name} , "
            } else {
                "$string${item.name}"
            }
        }
        bind.carIdentity.text = string
    }

    /**
     * Old tags are removed first so repeated calls do not stack duplicates. The checked index is
     * the config entry whose id equals editCar.transferId, and indexOfFirst's -1 means no tag
     * starts checked.
     */
    private fun setTransferFeeFlowLayout(flTransferFee: MarkFlowLayout, editCar: EditCar) {
        flTransferFee.removeAllViews()
        val transferFee = ICar.carConfig?.transfer ?: emptyList()
        val indexOfFirst = transferFee.indexOfFirst {
            it.id == editCar.transferId
        }
        // The padding centres each label in a quarter of deviceWidth minus 60dp. For example, at
        // 1080px width and density 3, 180px leaves 900/4 = 225px per tag; text 85px wide gets (225
        // - 85) / 2 = 70px on each side. Clicking a tag stores that entry's id and hides the
        // transfer warning, which is read through the class's bind property.
        flTransferFee.apply { horizontalSpacing = 8.dp }.addCheckableTags(
            checkedIndexes = if (indexOfFirst < 0) null else listOf(indexOfFirst),
            texts = transferFee.map { it.nameCn },
            textColorChecked = R.color.primaryText.color(),
            textColor = R.color.primaryText.color(),
            background = R.drawable.sp_r3_f2f2f2_strokle,
            backgroundChecked = R.drawable.sp_r3_fcdc3f,
            maxAll = false,
            textSize = 14,
            bind = { item, index ->
                val textWidth: Float =
                    item.paint.measureText(transferFee[index].nameCn) //文字的长度
                val padding = ((((deviceWidth - 60.dp) / 4 - textWidth) / 2)).toInt()
                item.setPadding(padding, item.paddingTop, padding, item.paddingBottom)
            },
            onTagClick = { _, indexs ->
                editCar.transferId = transferFee[indexs].id
                bind.tvTransferFeeWarning.toGone()
            })
    }

    /**
     * Index 0 means insured and index 1 means none. A null isTireInsurance leaves both tags
     * unchecked until the user picks one.
     */
    private fun setRimTireInsuranceFlowLayout(
        flRimTireInsurance: MarkFlowLayout,
        editCar: EditCar
    ) {
        flRimTireInsurance.removeAllViews()
        val rimTireInsurance = listOf("有轮胎保险", "无")
        val tireInsurance = editCar.isTireInsurance
        // Here the tags share the row in halves: (deviceWidth - 40dp) / 2, minus the text width,
        // split evenly between left and right padding.
        flRimTireInsurance.apply { horizontalSpacing = 8.dp }.addCheckableTags(
            checkedIndexes = if (tireInsurance == null) null else listOf(if (tireInsurance) 0 else 1),
            texts = rimTireInsurance,
            textColorChecked = R.color.primaryText.color(),
            textColor = R.color.primaryText.color(),
            background = R.drawable.sp_r3_f2f2f2_strokle,
            backgroundChecked = R.drawable.sp_r3_fcdc3f,
            maxAll = false,
            textSize = 14,
            bind = { item, index ->
                val textWidth: Float = item.paint.measureText(rimTireInsurance[index]) //文字的长度
                val padding = ((((deviceWidth - 40.dp) / 2 - textWidth) / 2)).toInt()
                item.setPadding(padding, item.paddingTop, padding, item.paddingBottom)
            },
            onTagClick = { _, indexs ->
                bind.tvRimTireInsuranceWarning.toGone()
                editCar.isTireInsurance = (indexs == 0)
            })
    }

    /**
     * This follows the same yes/no scheme as the tyre row, but writes editCar.isInsurance: a click
     * on index 0 stores true, any other index stores false, and the warning is hidden.
     */
    private fun setWearcareFlowLayout(
        flWearcare: MarkFlowLayout,
        editCar: EditCar
    ) {
        flWearcare.removeAllViews()
        val wearcare = listOf("有还车保险", "无")
        val insurance = editCar.isInsurance
        flWearcare.apply { horizontalSpacing = 8.dp }.addCheckableTags(
            checkedIndexes = if (insurance == null) null else if (insurance) listOf(0) else listOf(1),
            texts = wearcare,
            textColorChecked = R.color.primaryText.color(),
            textColor = R.color.primaryText.color(),
            background = R.drawable.sp_r3_f2f2f2_strokle,
            backgroundChecked = R.drawable.sp_r3_fcdc3f,
            maxAll = false,
            textSize = 14,
            bind = { item, index ->
                val textWidth: Float = item.paint.measureText(wearcare[index]) //文字的长度
                val padding = ((((deviceWidth - 40.dp) / 2 - textWidth) / 2)).toInt()
                item.setPadding(padding, item.paddingTop, padding, item.paddingBottom)
            },
            onTagClick = { _, indexs ->
                bind.tvWearcareWarning.toGone()
                editCar.isInsurance = (indexs == 0)
            })
    }
}
