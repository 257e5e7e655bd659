/*
 * Copies the "url" and "id" intent extras into a FlyerDetailAc's argUrl and urlId fields. Each
 * field keeps its current value when the intent has no extras.
 */
package com.torlenor.news.ui.controller.card

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FlyerDetailAc$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FlyerDetailAc
    // The second argument to getString is the fallback, so a missing key leaves the field's
    // existing value in place.
    substitute.argUrl = if (substitute.intent.extras == null)
        substitute.argUrl
        else substitute.intent.getExtras()!!.getString("url",
        substitute.argUrl)
    substitute.urlId = if (substitute.intent.extras == null)
        substitute.urlId
        else substitute.intent.getExtras()!!.getString("id",
        substitute.urlId)
  }
}
