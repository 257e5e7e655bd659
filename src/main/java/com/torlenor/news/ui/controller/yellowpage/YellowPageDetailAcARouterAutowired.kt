/*
 * On ARouter injection, sets YellowPageDetailAc.storeId from the "id" intent extra, keeping the
 * field's current value when that extra is absent.
 */
package com.torlenor.news.ui.controller.yellowpage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YellowPageDetailAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as YellowPageDetailAc
        target.storeId = target.intent.getIntExtra("id", target.storeId)
    }
}
