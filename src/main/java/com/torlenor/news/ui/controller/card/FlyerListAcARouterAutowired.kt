/*
 * Injects the "url" extra into FlyerListAc.intentUrl when the router calls inject.
 */
package com.torlenor.news.ui.controller.card

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FlyerListAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FlyerListAc
        // With no extras, or no "url" key, the current value, empty by default, is kept.
        substitute.intentUrl = (if (substitute.intent.extras == null) substitute.intentUrl else substitute.intent.extras!!.getString("url", substitute.intentUrl))
    }
}
