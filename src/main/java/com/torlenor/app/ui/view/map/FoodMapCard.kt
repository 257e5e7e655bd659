/*
 * Fills a map card with either a SearchMerchant or a SearchMapRestaurants: up to three photos,
 * name, cuisine, rating, distance, and click handlers for navigation, phone call and the merchant
 * detail page. Both fill paths compute a distance only when the hosting context is an
 * ILifeMapProvider that currently has a location. The merchant path also asks the activity-scoped
 * MerchantMapVm for a flyer and observes it against the activity; the detach hook later removes
 * that observer and the view model's detail observers. The card must be created with an
 * AppCompatActivity as its context, because the view model lookup casts to it during construction.
 */
package com.torlenor.app.ui.view.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.torlenor.app.R
import com.torlenor.app.databinding.ViewFoodMapCardBinding
import com.torlenor.app.ui.controller.merchant.MerchantMapVm
import com.torlenor.kit.base.view.trackCs
import com.torlenor.kit.base.viewmodel.SingleResData
import com.torlenor.kit.common.util.gone
import com.torlenor.kit.common.util.toGone
import com.torlenor.kit.common.util.toSafeInt
import com.torlenor.kit.common.util.toVisible
import com.torlenor.news.ui.controller.chat.model.setMRating
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc
import com.torlenor.news.ui.controller.merchant.inter.ILifeMapProvider
import com.torlenor.news.ui.controller.merchant.model.MerchantFlyer
import com.torlenor.news.ui.controller.merchant.model.SearchMapRestaurants
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant
import com.torlenor.news.util.UIUtils
import com.torlenor.news.util.ext.onSafeClick
import com.torlenor.news.util.log.Logging

/**
 * 美食地图卡片
 */
class FoodMapCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become this ConstraintLayout's
     * children and the binding reaches them directly.
     */
    private val binding = ViewFoodMapCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cast throws if the context is not an AppCompatActivity; being scoped to the activity,
     * every card in the same activity gets the same MerchantMapVm instance.
     */
    private var viewModel: MerchantMapVm =
        ViewModelProvider(context as AppCompatActivity)[MerchantMapVm::class.java]

    // The flyer request of the merchant last set; its observer goes with the card.
    private var flyerData: SingleResData<MerchantFlyer>? = null

    // 设置详细的餐厅信息视图
    private fun setDetailViews(restaurants: SearchMapRestaurants) {
        binding.run {
            // Photos appear only when at least three exist; with exactly two, for example, the
            // whole image row is hidden rather than partly filled.
            if (restaurants.showPhotos.size > 2) {
                llImages.toVisible()
                val image1 = restaurants.showPhotos[0]
                // Shows bg_loading while loading and bg_default if the load fails; the merchant
                // path loads its photos without these fallbacks.
                ivImage1.load(image1) {
                    placeholder(R.drawable.bg_loading)
                    error(R.drawable.bg_default)
                }
                val image2 = restaurants.showPhotos[1]
                ivImage2.load(image2) {
                    placeholder(R.drawable.bg_loading)
                    error(R.drawable.bg_default)
                }
                val image3 = restaurants.showPhotos[2]
                ivImage3.load(image3) {
                    placeholder(R.drawable.bg_loading)
                    error(R.drawable.bg_default)
                }
            } else {
                llImages.toGone()
            }
            tvMerchantName.text = restaurants.title
            // The VIP badge is always hidden for restaurants; the merchant path leaves its
            // visibility as it was.
            ivVip.gone()
            // A missing cuisine clears the text instead of leaving the previous card's value.
            tvService.text = restaurants.cuisines?.name ?: ""
            foodRatingBar.setMRating(restaurants.rating.toFloat())

            // Kept in a local so the click lambdas below use the card's context.
            val context = this@FoodMapCard.context
            // 计算距离
            val distance: Double?
            val valid: Boolean
            // The location pair's first and second are passed in the same order as the
            // restaurant's latitude and longitude; with no provider or no current fix, distance
            // stays null.
            if (context is ILifeMapProvider) {
                val currentLocation = context.getCurrentLocation()
                distance = if (currentLocation != null) {
                    UIUtils.calculateDistance(
                        currentLocation.first,
                        currentLocation.second,
                        restaurants.latitude,
                        restaurants.longitude
                    )
                } else {
                    null
                }
                // valid mirrors whether a location was available, so viewDistance gets false
                // together with a null distance when there is no fix.
                valid = currentLocation != null
            } else {
                distance = null
                valid = false
            }
            viewDistance.setData(valid, distance, restaurants.city)

            slGuide.onSafeClick {
                // Restaurant clicks log the restaurant id as the item id and a fixed merchantId of
                // "0", whereas merchant clicks log storeId and the real merchant id.
                Logging.record(
                    context,
                    "c",
                    restaurants.title,
                    "",
                    "foodie-restaurant-item-nav",
                    "${restaurants.id}",
                    "美食餐馆导航点击",
                    "life-map-card",
                    mapOf("merchantId" to "0")
                )
                UIUtils.openLocationInGoogleMaps(
                    context,
                    restaurants.address,
                    restaurants.latitude,
                    restaurants.longitude
                )
            }

            tvPhone.onSafeClick {
                Logging.record(
                    context,
                    "c",
                    restaurants.title,
                    "",
                    "foodie-restaurant-item-tel-click",
                    "${restaurants.id}",
                    "美食餐馆拨打电话点击",
                    "life-map-card",
                    mapOf("merchantId" to "0")
                )
                // The context is cast to AppCompatActivity here, and the contact phone is passed
                // as a one-element array.
                UIUtils.openCallTel(context as AppCompatActivity, arrayOf(restaurants.contactPhone), null)
            }

            root.onSafeClick {
                trackCs("life-map-card")
                // The restaurant's uid goes in as a string, the second argument is null, and the
                // restaurant's own id is passed as restaurantId.
                MerchantDetailAc.start(
                    context,
                    restaurants.uid.toString(),
                    null,
                    true,
                    restaurantId = restaurants.id
                )
            }
        }
    }

    /**
     * Each call starts a new flyer request through the view model and keeps it in flyerData before
     * observing it.
     */
    fun setData(merchant: SearchMerchant) {
        // The observer is tied to the activity's lifecycle, not the card's, so removeObservers
        // drops it when the card is detached.
        viewModel.getFlyerItem(merchant.id).also { flyerData = it }.observe(context as AppCompatActivity) {
            // The flyer view is filled only when the request succeeded and the model id is
            // positive; otherwise it keeps whatever it showed before.
            if (it.success && it.model!!.id > 0) {
                binding.viewMerchantFlyer.setData(it.model!!)
            }
        }
        binding.run {
            // Same three-photo rule as the restaurant path, but without placeholder or error
            // drawables.
            if (merchant.showPhotos.size > 2) {
                llImages.toVisible()
                val image1 = merchant.showPhotos[0]
                ivImage1.load(image1)
                val image2 = merchant.showPhotos[1]
                ivImage2.load(image2)
                val image3 = merchant.showPhotos[2]
                ivImage3.load(image3)
            } else {
                llImages.toGone()
            }
            tvMerchantName.text = merchant.title
            tvService.text = merchant.cuisines?.name ?: ""
            foodRatingBar.setMRating(merchant.rating.toFloat())

            val context = this@FoodMapCard.context
            // 计算距离
            val distance: Double?
            val valid: Boolean
            // Same distance rule as the restaurant path: it needs both an ILifeMapProvider host
            // and a current location.
            if (context is ILifeMapProvider) {
                val currentLocation = context.getCurrentLocation()
                distance = if (currentLocation != null) {
                    UIUtils.calculateDistance(
                        currentLocation.first,
                        currentLocation.second,
                        merchant.latitude,
                        merchant.longitude
                    )
                } else {
                    null
                }
                valid = currentLocation != null
            } else {
                distance = null
                valid = false
            }
            viewDistance.setData(valid, distance, merchant.city)

            slGuide.onSafeClick {
                Logging.record(
                    context,
                    "c",
                    merchant.title,
                    "",
                    "foodie-restaurant-item-nav",
                    merchant.storeId.toString(),
                    "美食餐馆导航点击",
                    "life-map-card",
                    mapOf("merchantId" to merchant.id)
                )
                UIUtils.openLocationInGoogleMaps(
                    context,
                    merchant.address,
                    merchant.latitude,
                    merchant.longitude
                )
            }

            tvPhone.onSafeClick {
                Logging.record(
                    context,
                    "c",
                    merchant.title,
                    "",
                    "foodie-restaurant-item-tel-click",
                    merchant.storeId.toString(),
                    "美食餐馆拨打电话点击",
                    "life-map-card",
                    mapOf("merchantId" to merchant.id)
                )
                // Uses the merchant's phone field, cast and wrapped the same way as in the
                // restaurant path.
                UIUtils.openCallTel(context as AppCompatActivity, arrayOf(merchant.phone), null)
            }

            root.onSafeClick {
                trackCs("life-map-card")
                // The merchant uid is passed unchanged, the merchant id fills the second argument,
                // and restaurantId comes from storeId through toSafeInt, so a null storeId gives a
                // null restaurantId.
                MerchantDetailAc.start(
                    context,
                    merchant.uid,
                    merchant.id.toString(),
                    true,
                    restaurantId = merchant.storeId?.toSafeInt()
                )
            }
        }
    }

    fun setData(restaurants: SearchMapRestaurants?) {
        // A null restaurant is ignored, so the card keeps its previous content and handlers.
        restaurants ?: return
        setDetailViews(restaurants)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs on every detach so merchantDetailData and flyer observers do not outlive the card.
        // Nothing is removed when the context is not an AppCompatActivity.
        removeObservers()
    }

    private fun removeObservers() {
        (context as? AppCompatActivity)?.let {
            viewModel.merchantDetailData.removeObservers(it)
            flyerData?.removeObservers(it)
        }
    }
}
