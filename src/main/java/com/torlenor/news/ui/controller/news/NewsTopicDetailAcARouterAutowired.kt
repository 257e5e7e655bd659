/*
 * Fills NewsTopicDetailAc.id from the "id" int extra of the activity's intent during ARouter
 * injection.
 */
package com.torlenor.news.ui.controller.news

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `NewsTopicDetailAc$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as NewsTopicDetailAc
    // A missing extra keeps the field's current value.
    substitute.id = substitute.intent.getIntExtra("id", substitute.id)
  }
}
