/*
 * Fills HeadlineNewsDetailAc's id from the intent's "id" extra, keeping the field's current value
 * when the extra is absent.
 */
package com.torlenor.news.ui.controller.news.types

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HeadlineNewsDetailAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HeadlineNewsDetailAc

        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
    }
}
