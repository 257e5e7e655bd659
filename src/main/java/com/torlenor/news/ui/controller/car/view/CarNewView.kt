/*
 * Edits the new-car part of an EditCar. setNewCar fills a price field and a two-tag test-drive
 * choice from the car, then writes user changes straight back into that same EditCar object.
 * Callers can toggle the warnings through priceWarning and driveWarning, or reach the child views
 * directly. A tag click hides the test-drive warning, and emptying the price field shows the price
 * warning.
 */
package com.torlenor.news.ui.controller.car.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.doAfterTextChanged

import com.torlenor.kit.common.util.dp
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.kit.common.view.MarkFlowLayout
import com.torlenor.kit.common.view.shape.ShapeBgConstraintLayout
import com.torlenor.news.R
import com.torlenor.news.databinding.CarNewViewBinding
import com.torlenor.news.ui.controller.car.common.CommonPriceInputView
import com.torlenor.news.ui.controller.car.model.EditCar
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.deviceWidth
import com.torlenor.news.util.priceStr
import com.torlenor.news.util.setEditFormatListener

class CarNewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var bind: CarNewViewBinding

    init {
        val newView = View.inflate(context, R.layout.car_new_view, null)
        addView(newView)
        bind = CarNewViewBinding.bind(newView)
    }

    /**
     * Calling this again adds another text listener to the price field, because doAfterTextChanged
     * appends a TextWatcher rather than replacing one; the format listener is also set again.
     */
    fun setNewCar(editCar: EditCar) {

        // Tags are rebuilt on each call, and this also defaults isTestDrive when it is unset.
        bind.flTestDrive.setTestDriveFlowLayout(editCar)

        bind.cpiNewPrice.editText.setEditFormatListener()
        // This setText runs before the doAfterTextChanged listener below is attached, so the
        // initial value does not write back to the car or toggle the warning.
        editCar.price?.let {
            bind.cpiNewPrice.editText.setText(it.toInt().toString())
        }

        // On each edit, the text from priceStr is parsed. Anything toIntOrNull rejects, including
        // empty text, sets price to null. The warning shows only when the field is empty.
        bind.cpiNewPrice.editText.doAfterTextChanged { p0 ->
            editCar.price = bind.cpiNewPrice.editText.priceStr.toIntOrNull()
            bind.cpiNewPrice.visibleWarning(p0.isNullOrEmpty())
        }
    }

    /**
     * Read-only access to the child view, so callers can change it without going through this
     * class.
     */
    val cpiNewPrice: CommonPriceInputView get() {
        return bind.cpiNewPrice
    }

    val testDrive: ShapeBgConstraintLayout get() {
        return bind.clTestDrive
    }

    /**
     * The price text listener overwrites this on the next edit.
     */
    fun priceWarning(warning: Boolean) {
        bind.cpiNewPrice.visibleWarning(warning)
    }

    /**
     * Tag clicks hide this warning again.
     */
    fun driveWarning(warning: Boolean) {
        bind.tvTestDriveTitleWarning.visibleOrGone(warning)
    }

    /**
     * An extension on the test-drive layout that also reaches this view's binding to clear the
     * warning.
     */
    private fun MarkFlowLayout.setTestDriveFlowLayout(car: EditCar) {
        // Clears old tags so repeated setNewCar calls don't stack duplicates.
        removeAllViews()
        // Index 0 means a test drive is allowed and index 1 means none; onTagClick maps index 0 to
        // true and any other index to false.
        val list = listOf("允许试驾", "无")

        // Defaults to true before building the tags when unset, so the first tag then starts selected.
        if (car.isTestDrive == null) car.isTestDrive = true
        // Each tag gets side padding equal to half of what is left once its text is taken from
        // half of deviceWidth minus 40 dp. With deviceWidth 1080, 40 dp at 120 px and a 100 px
        // text, that is (480 - 100) / 2 = 190 px per side.
        apply { horizontalSpacing = 8.dp }.addCheckableTags(
            checkedIndexes = when (car.isTestDrive) {
                // true preselects the first tag and false the second.
                true -> listOf(0)
                false -> listOf(1)
                else -> null
            },
            texts = list,
            maxAll = false,
            maxOne = true,
            textSize = 14,
            textColor = R.color.primaryText.color(),
            textColorChecked = R.color.primaryText.color(),
            background = R.drawable.sp_r3_f2f2f2_strokle,
            backgroundChecked = R.drawable.sp_r3_fcdc3f,
            paddingVertical = 0,
            bind = { tv, index ->
                // center each tag's text within half of the usable screen width
                val list_padding = (((deviceWidth - 40.dp) / 2 - tv.paint.measureText(list[index])) / 2).toInt()
                tv.setPadding(list_padding, tv.paddingTop, list_padding, tv.paddingBottom)
            }, onTagClick = { _, index ->
                car.isTestDrive = index == 0
                bind.tvTestDriveTitleWarning.gone()
            }
        )
    }


}
