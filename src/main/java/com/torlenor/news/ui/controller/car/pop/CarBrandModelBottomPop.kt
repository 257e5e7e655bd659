/*
 * Keeps a pending brand and model pair and lets the user edit it through two nested pickers, both
 * fed from ICar.carConfig makeModels. A brand has to be chosen before the model row does anything,
 * and choosing a different brand clears the model. Confirm hands the current pair to onItemClick.
 * The close controls dismiss without reporting, so picks made in this sheet are dropped.
 */
package com.torlenor.news.ui.controller.car.pop

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.news.R
import com.torlenor.news.databinding.CarBrandModelBottomBinding
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.ui.controller.car.model.MakeModel
import com.torlenor.news.util.ext.onSafeClick

class CarBrandModelBottomPop(
    activity: AppCompatActivity,
    private var selectBrand: MakeModel? = null,
    private var selectModel: MakeModel? = null,
    private val onItemClick: (MakeModel?, MakeModel?) -> Unit
) :
    BasePopBottom<CarBrandModelBottomPop>(
        activity, R.layout.car_brand_model_bottom
    ) {
    override fun initView() {
        val binding = CarBrandModelBottomBinding.bind(view)
        binding.tvBrand.text = selectBrand?.titleEn
        binding.tvModel.text = selectModel?.titleEn
        // The model row is painted grey while the brand has no English title, and white otherwise.
        // This matches the brand-first rule enforced at the model click handler.
        if (selectBrand?.titleEn.isNullOrEmpty()) {
            binding.clModel.shapeBg.setSolidColor(Color.parseColor("#F2F2F2"))
        } else {
            binding.clModel.shapeBg.setSolidColor(Color.WHITE)
        }
        binding.viewClick.onSafeClick {  }
        binding.ivClose.onSafeClick { dismiss() }
        binding.tvClose.onSafeClick { dismiss() }
        // Either value may still be null when confirmed.
        binding.tvConfirm.onSafeClick {
            onItemClick(selectBrand, selectModel)
            dismiss()
        }
        binding.clBrand.onSafeClick {
            // Brands are the top-level entries with parentId 0. The list is empty when the config
            // or its makeModels is missing.
            val list = ICar.carConfig?.makeModels?.filter { it.parentId == 0 } ?: listOf()
            CarBrandSearchBottomPop(activity, list, selectBrand) {
                // Re-picking an equal brand keeps the chosen model. A different brand resets the
                // model, because models are looked up as children of the brand.
                if (selectBrand != it) {
                    selectBrand = it
                    binding.tvBrand.text = it.titleEn
                    binding.clModel.shapeBg.setSolidColor(Color.WHITE)
                    selectModel = null
                    binding.tvModel.text = null
                }
            }.show()
        }
        binding.clModel.onSafeClick {
            if (selectBrand == null) return@onSafeClick
            val id = selectBrand!!.id
            // Models are the entries whose parentId equals the brand id. For example, a brand with
            // id 12 lists every entry with parentId 12.
            val list = ICar.carConfig?.makeModels?.filter { it.parentId == id } ?: listOf()
            CarModelBottomPop(activity, list, selectModel) {
                selectModel = it
                binding.tvModel.text = it.titleEn
            }.show()
        }
    }
}
