/*
 * Copies route extras into a NewsDetailAc, putting "id" into newsId and "url" into content_url.
 * Each field keeps its current value when its extra is absent.
 */
package com.torlenor.news.ui.controller.news

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsDetailAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: NewsDetailAc = `object` as NewsDetailAc
        target.newsId = target.getIntent().getIntExtra("id", target.newsId)
        // The extras are checked first because getExtras() returns null when the intent has none.
        target.content_url =
            if (target.getIntent().getExtras() == null) target.content_url else target.getIntent()
                .getExtras().getString("url", target.content_url)
    }
}
