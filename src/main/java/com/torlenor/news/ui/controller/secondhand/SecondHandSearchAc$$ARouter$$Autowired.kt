/*
 * Fills a SecondHandSearchAc's defaultWord from the "keywords" extra of its launching intent when
 * ARouter injects it. The cast at the start requires that target type. Without extras, or without
 * that key, the field keeps its current value.
 */
package com.torlenor.news.ui.controller.secondhand

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SecondHandSearchAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target: SecondHandSearchAc = `object` as SecondHandSearchAc
        //获取扩展的Bundle
        val bundle: Bundle? = target.intent.extras
        //字段进行赋值
        target.defaultWord = if (bundle == null) target.defaultWord else bundle.getString(
            "keywords",
            target.defaultWord
        )
    }

}
