/*
 * Watches the car publish page's price field. After each edit it writes the parsed price into the
 * view model's edited car and updates the validation look. An empty field shows the warning and
 * the error stroke color. The before and on-change callbacks do nothing.
 */
package com.torlenor.news.ui.controller.car

import android.text.Editable
import android.text.TextWatcher
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.databinding.PageCarPublishBinding
import com.torlenor.news.ui.controller.car.model.getNormalErrorColor
import com.torlenor.news.util.getPriceStr

class CarPublishAcInitSalePriceInlinedDoAfterTextChanged1(
  private val binding: PageCarPublishBinding,
  private val publishAc: CarPublishAc
) : TextWatcher {

  override fun afterTextChanged(s: Editable?) {
    // toIntOrNull gives null for text that isn't an integer or is beyond Int range, so such input
    // clears the stored price.
    publishAc.viewModel.editCar.price = binding.etPrice.getPriceStr().toIntOrNull()
    binding.tvPriceWarning.visibleOrGone(s.isNullOrEmpty())
    binding.clPrice.shapeBg.strokeColor = getNormalErrorColor(s.isNullOrEmpty())
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }
}
