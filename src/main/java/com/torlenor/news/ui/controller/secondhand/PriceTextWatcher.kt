/*
 * Keeps the price field formatted with thousands separators while the user types, and copies the
 * raw digits into the activity's filter. After each edit it strips the commas. Only when the
 * digits changed does it store them, reformat them and write the result back. Every edit also
 * clears the negotiable flag, resets the price box colors and hides the price warning.
 */
package com.torlenor.news.ui.controller.secondhand

import android.text.Editable
import android.text.TextWatcher
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.gone
import com.torlenor.news.R
import com.torlenor.news.databinding.SecondhandPublishBinding
import java.text.DecimalFormat

class PriceTextWatcher(
    private val ac: SecondHandPublishAc,
    private val binding: SecondhandPublishBinding
) : TextWatcher {

    // 创建一个DecimalFormat对象，用于格式化数字
    // 设置数据格式
    var df: DecimalFormat = DecimalFormat(",###")
    /**
     * Holds the last comma-free text. When the value is unchanged, reformatting is skipped.
     */
    var oldValue = ""

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Outside the "from_publish" flow, any price edit turns the publish button back on.
        if (ac.from != "from_publish") {
            if (!ac.bind.btnSecondhandPublish.isEnabled) {
                ac.setPublishBtnEnabled(true)
            }
        }
        val newValue = editable.toString().replace(",", "")
        if (oldValue != newValue) {
            oldValue = newValue
            if (newValue.isNotEmpty()) {

                ac.filter.price = newValue
                // 对输入的值进行格式化
                val value = df.format(Strings.parseLong(newValue))
                // The watcher is detached before setText so that writing the formatted text does
                // not call afterTextChanged again. For example, typing 1234567 writes back
                // 1,234,567.
                binding.etSecondhandPublishEnterPrice.removeTextChangedListener(this)
                // 设置格式化后的值给输入框
                binding.etSecondhandPublishEnterPrice.setText(value)
                binding.etSecondhandPublishEnterPrice.addTextChangedListener(this)
                if (editable.toString().isNotEmpty()) {
                    // The replaced text would otherwise move the cursor, so it is placed at the
                    // end.
                    binding.etSecondhandPublishEnterPrice.setSelection(binding.etSecondhandPublishEnterPrice.length())
                }
            } else {
                binding.etSecondhandPublishEnterPrice.removeTextChangedListener(this)
                binding.etSecondhandPublishEnterPrice.setText("")
                binding.etSecondhandPublishEnterPrice.addTextChangedListener(this)
                // A cleared field stores "0" as the filter price.
                ac.filter.price = "0"
            }
        }

        ac.filter.negotiable = false
        binding.llSecondhandPublishEnterPrice.shapeBg.setStrokeColor(ac.getColor(R.color.mylanguageborder))
        binding.tvSecondhandPublishNegotiablePrice.shapeBg.setSolidColor(ac.getColor(R.color.secondaryGrey))
        binding.tvSecondhandPublishPriceWarning.gone()
    }

}
