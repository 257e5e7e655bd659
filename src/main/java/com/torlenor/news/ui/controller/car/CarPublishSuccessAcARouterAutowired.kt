/*
 * Copies the "id" int extra from a CarPublishSuccessAc's launch intent into its id field when
 * ARouter injects it.
 */
package com.torlenor.news.ui.controller.car

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by class name
class `CarPublishSuccessAc$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException here.
    val substitute = target as CarPublishSuccessAc
    // A missing extra keeps id at its current value, 0 by default.
    substitute.id = substitute.intent.getIntExtra("id", substitute.id)
  }
}
