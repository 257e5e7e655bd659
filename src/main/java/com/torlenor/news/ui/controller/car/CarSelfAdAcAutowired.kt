/*
 * Injects routing arguments into CarSelfAdAc by copying the "id" extra from the launching intent
 * into the activity's id field.
 */
package com.torlenor.news.ui.controller.car

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `CarSelfAdAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as CarSelfAdAc
        // Passing the current field value as the default keeps the id unchanged when the extra is
        // missing.
        substitute.id = substitute.intent.getIntExtra(
            "id",
            substitute.id
        )
    }
}
