/*
 * A bottom sheet that edits a shared CarFilter: brand, model, year range, price and mileage
 * ranges, body type, fuel type, drivetrain, transmission, and the video and vehicle-report flags.
 * initView copies the current filter into the views. It then wires each row to a child picker
 * whose callback writes the choice straight into carFilter and updates its label, while the price
 * and mileage fields are only read when confirm is pressed. Confirm checks the ranges, stores
 * price and mileage, passes carFilter to onConfirmClick and dismisses. reset clears the views,
 * swaps in a fresh CarFilter, and also reports it and dismisses. Picker, toggle and tag changes
 * stay in carFilter even if the sheet is closed through ivClose without confirming.
 */
package com.torlenor.news.ui.controller.car.pop

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.utils.ToastUtils
import com.torlenor.kit.base.pop.BasePopBottom
import com.torlenor.kit.common.util.getDp
import com.torlenor.kit.common.util.margin
import com.torlenor.kit.common.view.MarkFlowLayout
import com.torlenor.news.R
import com.torlenor.news.databinding.CarMoreFilterBottomBinding
import com.torlenor.news.ui.controller.car.CarFilter
import com.torlenor.news.ui.controller.car.getTotalYears
import com.torlenor.news.ui.controller.car.model.CarBodyType
import com.torlenor.news.ui.controller.car.model.CommonLabel
import com.torlenor.news.ui.controller.car.model.ICar
import com.torlenor.news.util.addCheckableTags
import com.torlenor.news.util.color
import com.torlenor.news.util.getDeviceWidth
import com.torlenor.news.util.getStatusBarHeight
import com.torlenor.news.util.ext.onSafeClick

/**
 * 描述: 汽车-更多筛选
 */
class CarMoreFilterBottomPop(
    activity: AppCompatActivity, var carFilter: CarFilter,
    private val onConfirmClick: (carFilter: CarFilter) -> Unit
) : BasePopBottom<CarMoreFilterBottomPop>(activity, R.layout.car_more_filter_bottom) {

    override fun initView() {
        val viewBinding = CarMoreFilterBottomBinding.bind(view)
        viewBinding.tvBrand.text = carFilter.selectBrand?.titleEn
        viewBinding.tvModel.text = carFilter.selectModel?.titleEn
        viewBinding.tvYearMin.text = carFilter.selectMinYear?.name
        viewBinding.tvYearMax.text = carFilter.selectMaxYear?.name
        viewBinding.etPriceMin.setText(carFilter.minPrice?.toString())
        viewBinding.etPriceMax.setText(carFilter.maxPrice?.toString())
        //车型
        if (carFilter.selectBrand?.titleEn.isNullOrEmpty()) {
            // The model row gets a grey fill while no brand is chosen and white otherwise,
            // matching the model click handler, which ignores taps until a brand exists.
            viewBinding.clModel.shapeBg.solidColor = Color.parseColor("#F2F2F2")
        } else {
            viewBinding.clModel.shapeBg.solidColor = Color.WHITE
        }
        // Null selections show as an empty label rather than the text "null".
        viewBinding.csBodyType.text = carFilter.selectBodyType?.nameEn ?: ""
        viewBinding.etKilometerMin.setText(carFilter.minKilometer?.toString())
        viewBinding.etKilometerMax.setText(carFilter.maxKilometer?.toString())
        viewBinding.csFuelType.text = carFilter.selectFuelType?.name ?: ""
        viewBinding.csDrivetrain.text = carFilter.selectDrivetrain?.name ?: ""
        //启用右划返回
        swipeBackLayout.setScrollChild(viewBinding.scrollView)
        //设置当前view到屏幕的距离，方便滑动拉动关闭
        viewBinding.itemView.margin(top = getStatusBarHeight() + getDp(48))
        viewBinding.itemView.onSafeClick {}
        viewBinding.ivClose.onSafeClick {
            dismiss()
        }
        viewBinding.llClear.onSafeClick {
            reset()
        }
        //监听高级分析价格最大的是否比最低的大
        viewBinding.etPriceMax.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            // This watcher only puts the normal border back; the warning colour is set only by
            // confirm. For example, min 100 and max typed as 150 parse to 100 and 150, so 150 >=
            // 100 restores the border. An empty or non-numeric field parses to null and leaves the
            // border unchanged.
            override fun afterTextChanged(s: Editable?) {
                if (viewBinding.etPriceMax.text.toString().isNotEmpty()) {
                    val min = viewBinding.etPriceMin.text.toString().toLongOrNull()
                    val max = viewBinding.etPriceMax.text.toString().toLongOrNull()
                    if (min != null && max != null && max >= min) {
                        viewBinding.etPriceMax.shapeBg.strokeColor = color(R.color.mylanguageborder)
                    }
                }
            }
        })
        //监听公里数最大的是否比最低的大
        viewBinding.etKilometerMax.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            // Works like the price watcher, but for mileage: it only restores the normal border
            // once both values parse and max >= min.
            override fun afterTextChanged(s: Editable?) {
                if (viewBinding.etKilometerMax.text.toString().isNotEmpty()) {
                    val min = viewBinding.etKilometerMin.text.toString().toLongOrNull()
                    val max = viewBinding.etKilometerMax.text.toString().toLongOrNull()
                    if (min != null && max != null && max >= min) {
                        viewBinding.etKilometerMax.shapeBg.strokeColor =color(R.color.mylanguageborder)
                    }
                }
            }
        })
        //确认
        viewBinding.tvConfirm.onSafeClick {
            // toLongOrNull turns empty or non-numeric text into null, meaning no bound, and a null
            // bound skips the range check. Equal values are rejected, because priceMin >= priceMax
            // is true for 5000 and 5000.
            val priceMin = viewBinding.etPriceMin.text.toString().toLongOrNull()
            val priceMax = viewBinding.etPriceMax.text.toString().toLongOrNull()
            if (priceMin != null && priceMax != null && priceMin >= priceMax) {
                viewBinding.etPriceMax.shapeBg.strokeColor = color(R.color.warning)
                ToastUtils.showToast(activity, "最高价格需要大于最低价格")
                return@onSafeClick
            }
            val kilometerMin = viewBinding.etKilometerMin.text.toString().toLongOrNull()
            val kilometerMax = viewBinding.etKilometerMax.text.toString().toLongOrNull()
            if (kilometerMin != null&&kilometerMax != null&&kilometerMin >= kilometerMax) {
                viewBinding.etKilometerMax.shapeBg.strokeColor = color(R.color.warning)
                ToastUtils.showToast(activity, "最多公里数需要大于最少公里数")
                return@onSafeClick
            }
            // Years are compared by CommonLabel id, not by name. This check is still needed
            // because choosing a minimum year after the maximum does not re-filter the maximum
            // already held.
            val selectMinYear = carFilter.selectMinYear
            val selectMaxYear = carFilter.selectMaxYear
            if (selectMinYear != null && selectMaxYear != null && selectMinYear.id >= selectMaxYear.id) {
                ToastUtils.showToast(activity, "最晚年份数数需要大于最早年份数")
                return@onSafeClick
            }
            // Only price and mileage are written here; every other field was already written by
            // its picker callback or toggle.
            carFilter.minPrice = priceMin
            carFilter.maxPrice = priceMax
            carFilter.maxKilometer = kilometerMax
            carFilter.minKilometer = kilometerMin
            onConfirmClick.invoke(carFilter)
            dismiss()
        }
        //品牌
        viewBinding.clBrand.onSafeClick {
            // Brands are the makeModels entries with parentId 0; models hang under them by
            // parentId.
            CarBrandSearchBottomPop(
                activity,
                (ICar.carConfig?.makeModels ?: emptyList()).filter { it.parentId == 0 },
                carFilter.selectBrand,
            ) {
                // Re-picking the same brand keeps the chosen model. A different brand clears the
                // model, because the old model belongs to the previous brand.
                if (carFilter.selectBrand != it) {
                    carFilter.selectBrand = it
                    viewBinding.tvBrand.text = it.titleEn

                    viewBinding.clModel.shapeBg.solidColor = Color.WHITE

                    carFilter.selectModel = null
                    viewBinding.tvModel.text = null
                }
            }.show()
        }
        //车型
        viewBinding.clModel.onSafeClick {
            if (carFilter.selectBrand == null) {
                return@onSafeClick
            }
            CarModelBottomPop(
                activity, (ICar.carConfig?.makeModels ?: emptyList()).filter {
                    // Only models whose parentId equals the selected brand's id are offered.
                    it.parentId == carFilter.selectBrand?.id
                }, carFilter.selectModel
            ) {
                carFilter.selectModel = it
                viewBinding.tvModel.text = it.titleEn
            }.show()
        }
        //年代
        viewBinding.clYearMin.onSafeClick {
            CarSortBottomPop(activity, "年份", carFilter.selectMinYear, getTotalYears(), {
                viewBinding.tvYearMin.text = it.name
                carFilter.selectMinYear = it
            }).show()

        }
        //年代
        viewBinding.clYearMax.onSafeClick {
            CarSortBottomPop(
                activity,
                "年份",
                carFilter.selectMaxYear,
                if (carFilter.selectMinYear == null) {
                    getTotalYears()
                } else {
                    getTotalYears().filter {
                        it.id > carFilter.selectMinYear!!.id
                    }
                },
                {
                    viewBinding.tvYearMax.text = it.name
                    carFilter.selectMaxYear = it
                }).show()
        }
        //车身形态
        viewBinding.csBodyType.onSafeClick {
            // The list starts with a "不限" entry built from a default CarBodyType. It is marked
            // selected when no body type is set or the set one has id 0. Choosing it stores that
            // entry itself, so its nameEn becomes the label.
            val selectBodyTypeList = mutableListOf<CarBodyType>()
            val temp = CarBodyType()
            temp.nameEn = "不限"
            temp.isSelected = carFilter.selectBodyType == null || carFilter.selectBodyType?.id == 0
            selectBodyTypeList.add(temp)
            //汽车类型
            val carBodyTypeList = (ICar.carConfig?.bodyTypes ?: listOf())
            // The config body types are shared objects reused on every opening, so their
            // isSelected flags are cleared before the list is handed to the picker.
            carBodyTypeList.forEach {
                it.isSelected = false
            }
            selectBodyTypeList.addAll(carBodyTypeList)
            CarBodyTypeBottomPop(
                activity,
                carFilter.selectBodyType, selectBodyTypeList
            ) {
                carFilter.selectBodyType = it
                viewBinding.csBodyType.text = it.nameEn
            }.show()
        }
        //能源
        viewBinding.csFuelType.onSafeClick {
            CarSortBottomPop(
                activity, "能源 / Fuel Type", carFilter.selectFuelType,
                (ICar.carConfig?.fuelTypes ?: listOf()).map {
                    // Each fuel type becomes a CommonLabel carrying the same id and a
                    // "nameCn（nameEn）" label; carFilter keeps that CommonLabel, not the config
                    // item.
                    CommonLabel().apply {
                        id = it.id
                        name = "${it.nameCn}（${it.nameEn}）"
                    }
                }
            ) {
                carFilter.selectFuelType = it
                viewBinding.csFuelType.text = it.name
            }.show()
        }
        //驱动
        viewBinding.csDrivetrain.onSafeClick {
            CarSortBottomPop(
                activity, "驱动 / Drivetrain", carFilter.selectDrivetrain,
                (ICar.carConfig?.drivetrain ?: listOf()).map {
                    // Drivetrains are mapped to CommonLabel the same way as fuel types.
                    CommonLabel().apply {
                        id = it.id
                        name = "${it.nameCn}（${it.nameEn}）"
                    }
                }
            ) {
                carFilter.selectDrivetrain = it
                viewBinding.csDrivetrain.text = it.name
            }.show()
        }
        //变速箱
        val selectTransmission = carFilter.selectTransmission
        //显示在哪一个索引
        var pos = 0
        (ICar.carConfig?.transmissions ?: listOf()).forEachIndexed { index, item ->
            if (pos == 0 && selectTransmission != null && item.id == selectTransmission.id && item.nameEn == selectTransmission.nameEn) {
                // The tag index is one more than the list index, because tag 0 is "不限". A match
                // needs equal id and nameEn. return@forEachIndexed only moves on to the next item,
                // so the pos == 0 test keeps later matches from overwriting. A match at list index
                // 2 checks tag 3; no match leaves tag 0 checked.
                pos = index + 1
                return@forEachIndexed
            }
        }
        setFlowLayout(viewBinding.flowLayout, listOf(pos))

        //是否有视频
        if (carFilter.hasVideo) {
            // Only the checked image is set here; an unchecked flag keeps the layout's own image.
            viewBinding.ivHasVideo.setImageResource(R.drawable.checkbox_active_18_18)
        }
        //是否有车况报告
        if (carFilter.hasCarfax) {
            viewBinding.ivHasCarfax.setImageResource(R.drawable.checkbox_active_18_18)
        }
        //是否有视频
        viewBinding.llVideo.setOnClickListener {
            // Each tap flips the flag and swaps between the checked image and the sp_r4_dddddd_1
            // image, so the view follows carFilter.
            carFilter.hasVideo = !carFilter.hasVideo
            if (carFilter.hasVideo) {
                viewBinding.ivHasVideo.setImageResource(R.drawable.checkbox_active_18_18)
            } else {
                viewBinding.ivHasVideo.setImageResource(R.drawable.sp_r4_dddddd_1)
            }
        }
        //是否有车况报告
        viewBinding.llCarfax.setOnClickListener {
            carFilter.hasCarfax = !carFilter.hasCarfax
            if (carFilter.hasCarfax) {
                viewBinding.ivHasCarfax.setImageResource(R.drawable.checkbox_active_18_18)
            } else {
                viewBinding.ivHasCarfax.setImageResource(R.drawable.sp_r4_dddddd_1)
            }
        }
    }

    /**
     * 重置
     */
    fun reset() {
        // The views are bound again from the same root view, since initView keeps its binding
        // local.
        val viewBinding = CarMoreFilterBottomBinding.bind(view)
        viewBinding.tvBrand.text = ""
        viewBinding.tvModel.text = ""
        viewBinding.clModel.shapeBg.solidColor = color(R.color.secondaryGrey)
        viewBinding.tvYearMax.text = ""
        viewBinding.tvYearMin.text = ""
        viewBinding.etPriceMin.setText("")
        viewBinding.etPriceMax.setText("")
        viewBinding.etKilometerMin.setText("")
        viewBinding.etKilometerMax.setText("")
        viewBinding.csBodyType.text = ""
        viewBinding.csFuelType.text = ""
        viewBinding.csDrivetrain.text = ""
        // The default index list checks tag 0, "不限".
        setFlowLayout(viewBinding.flowLayout)
        //是否有视频
        viewBinding.ivHasVideo.isSelected = false
        viewBinding.ivHasVideo.setImageResource(R.drawable.sp_r4_dddddd_1)
        //是否有车况报告
        viewBinding.ivHasCarfax.isSelected = false
        viewBinding.ivHasCarfax.setImageResource(R.drawable.sp_r4_dddddd_1)

        // reset assigns a new CarFilter instead of clearing fields, so the callback gets a fresh
        // object. Later changes in this pop no longer touch the object it held before.
        carFilter = CarFilter()
        onConfirmClick.invoke(carFilter)
        dismiss()
    }

    /**
     * 初始化变速箱标签
     */
    private fun setFlowLayout(flLabelLayout: MarkFlowLayout, pos: List<Int> = listOf(0)) {
        // Existing tags are removed first, so calling this again from reset replaces the tags
        // instead of adding a second set.
        flLabelLayout.removeAllViews()
        val transmissions = ICar.carConfig?.transmissions ?: listOf()
        // Tag labels are "不限" followed by "nameCn nameEn" for each transmission, so tag index i
        // maps to transmissions[i - 1]. The selection callback uses getOrNull(it - 1), so tag 0
        // gives index -1 and sets the transmission to null. The bind step pads each tag towards a
        // third of the screen width less 50dp: padding = ((deviceWidth - 50dp) / 3 - textWidth) /
        // 2. With 900px usable and a 120px text, each side gets (300 - 120) / 2 = 90px.
        val list =
            mutableListOf("不限").apply { addAll(transmissions.map { it.nameCn + " " + it.nameEn }) }
        flLabelLayout.addCheckableTags(
            tagHeight = 0,
            checkedIndexes = pos,
            texts = list,
            toggleable = true,
            maxOne = false,
            textSize = 14,
            textColor = color(R.color.primaryText),
            textColorChecked = color(R.color.primaryText),
            background = R.drawable.sp_r3_f2f2f2_strokle,
            backgroundChecked = R.drawable.sp_r3_fcdc3f,
            paddingVertical = getDp(8),
            bind = { tv, index ->
                val width = tv.paint.measureText(list[index])
                val padding = (((getDeviceWidth() - getDp(50)) / 3 - width) / 2).toInt()
                tv.setPadding(padding, tv.paddingTop, padding, tv.paddingBottom)
            }
        ) { _, it ->
            carFilter.selectTransmission = transmissions.getOrNull(it - 1)
        }
    }
}
