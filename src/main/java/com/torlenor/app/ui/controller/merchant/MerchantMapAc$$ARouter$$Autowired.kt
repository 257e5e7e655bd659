/*
 * Copies a MerchantMapAc's launch extras into its fields when the router calls inject. Each read
 * passes the field's current value as the default, so the defaults declared on the activity
 * survive a missing key.
 */
package com.torlenor.app.ui.controller.merchant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MerchantMapAc$$ARouter$$Autowired`: ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the router passes any other target.
        val substitute = target as MerchantMapAc
        // extras is null when the intent has no bundle; the elvis then keeps the field as it is,
        // as does a missing key.
        substitute.mSelectType = substitute.getIntent().extras?.getString("type", substitute.mSelectType) ?: substitute.mSelectType
        substitute.words = substitute.getIntent().extras?.getString("keywords", substitute.words) ?: substitute.words
        // The double and boolean getters read the intent directly and take the current field value
        // as their default, so no null check is needed.
        substitute.longitude = substitute.getIntent().getDoubleExtra("longitude", substitute.longitude)
        substitute.latitude = substitute.getIntent().getDoubleExtra("latitude", substitute.latitude)
        substitute.cuisineId = substitute.getIntent().extras?.getString("cuisineId", substitute.cuisineId) ?: substitute.cuisineId
        substitute.currentLocation = substitute.getIntent().getBooleanExtra("useCurrentLocation", substitute.currentLocation)
        substitute.showBottom = substitute.getIntent().getBooleanExtra("showBottom", substitute.showBottom)
    }
}
