/*
 * Copies the "autoType" int extra from a CarPublishAc's launch intent into its type field when
 * ARouter injects it.
 */
package com.torlenor.news.ui.controller.car

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by class name
class `CarPublishAc$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // A target that is not a CarPublishAc throws ClassCastException here.
    val substitute = target as CarPublishAc
    // The field's current value is the default, so a missing extra leaves type unchanged.
    substitute.type = substitute.intent.getIntExtra("autoType", substitute.type)
  }
}
