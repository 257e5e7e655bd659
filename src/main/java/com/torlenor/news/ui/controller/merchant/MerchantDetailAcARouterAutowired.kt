/*
 * Copies route parameters into a MerchantDetailAc, and each field keeps its current value when its
 * key is absent.
 */
package com.torlenor.news.ui.controller.merchant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MerchantDetailAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MerchantDetailAc = target as MerchantDetailAc
        // getString is called on the Bundle, so a null check is needed here. The Intent's typed
        // getters below fall back to the default when there are no extras.
        substitute.uid = if (substitute.intent.extras == null) substitute.uid else substitute.intent.extras!!.getString(
            "uid", substitute.uid)
        substitute.mid = if (substitute.intent.extras == null) substitute.mid else substitute.intent.extras!!.getString(
            "merchantId", substitute.mid)
        substitute.isCuisine = substitute.intent.getBooleanExtra("isCuisine", substitute.isCuisine)
        substitute.storeId =
            substitute.intent.getIntExtra("restaurantId", substitute.storeId)
    }
}
