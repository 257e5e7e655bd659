/*
 * Copies the launching intent's "url" extra into a CardListAc's argUrl when ARouter injects that
 * activity.
 */
package com.torlenor.news.ui.controller.card

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CardListAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is anything other than a CardListAc.
        val t: CardListAc = target as CardListAc
        // getString returns argUrl itself when the "url" key is absent, so the field then keeps
        // its value.
        t.argUrl =
            if (null == t.intent.extras) t.argUrl else t.intent
                .extras!!.getString("url", t.argUrl)
    }
}
