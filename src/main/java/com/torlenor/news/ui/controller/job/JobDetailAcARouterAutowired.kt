/*
 * Copies the "id" extra from the launching intent into JobDetailAc.jobId, keeping its current
 * value when the extras or the key are missing.
 */
package com.torlenor.news.ui.controller.job

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JobDetailAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if any other object is passed in.
        val substitute = target as JobDetailAc
        substitute.jobId = substitute.intent.extras?.getString("id", substitute.jobId) ?: substitute.jobId
    }
}
