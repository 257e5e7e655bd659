/*
 * Copies the "tab" and "slug" extras of the intent that launched a NewsMainAc into its fields, so
 * that ARouter can fill them before the activity reads them.
 */
package com.torlenor.app.ui.controller.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsMainAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: NewsMainAc = `object` as NewsMainAc
        // Each field keeps its current value when the intent has no extras bundle or the key is
        // absent.
        target.selectTab = if ((`object`).intent.extras == null) target.selectTab else (`object`).intent.extras!!.getString("tab", target.selectTab)
        target.slug = if ((`object`).intent.extras == null) target.slug else (`object`).intent.extras!!.getString("slug", target.slug)
    }
}
