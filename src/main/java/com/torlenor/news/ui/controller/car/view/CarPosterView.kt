/*
 * Fills a car listing card from a CarPoster: Coil loads the cover and seller logo with loading
 * placeholders and default images on error, while title, mileage, price, nickname, city and
 * price-unit visibility are set directly.
 */
package com.torlenor.news.ui.controller.car.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import coil.load
import com.torlenor.kit.common.util.Strings
import com.torlenor.kit.common.util.visibleOrGone
import com.torlenor.news.R
import com.torlenor.news.databinding.CarPosterViewBinding
import com.torlenor.news.ui.controller.car.model.CarPoster

class CarPosterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CarPosterViewBinding

    init {
        View.inflate(context, R.layout.car_poster_view, null).also {
            addView(it)
            binding = CarPosterViewBinding.bind(it)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setPosterData(detail: CarPoster) {
        val binding = binding
        // Loads asynchronously, so the cover may appear after setPosterData returns.
        binding.ivCover.load(detail.coverPath) {
            error(R.drawable.used_item_default_img)
            placeholder(R.drawable.list_img_loading)
        }
        binding.tvTitle.text = detail.title
        binding.tvMileage.text = Strings.textMoneyV4(detail.mileage) + " km"
        binding.tvPrice.text = "$" + detail.formatPrice
        binding.ivLogo.load(detail.userLogo) {
            placeholder(R.drawable.list_img_loading)
            error(R.drawable.icon_second_hand_logo_default)
        }
        // An empty user name shows a fixed fallback nickname instead.
        if (detail.userName.isNotEmpty()) {
            binding.tvUserNick.text = detail.userName
        } else {
            binding.tvUserNick.text = "51二手小程序用户"
        }
        binding.tvLocation.text = detail.cityName
        // The price unit appears only for type 3; other types hide it with gone.
        binding.tvPriceUnit.visibleOrGone(detail.type == 3)
    }
}
