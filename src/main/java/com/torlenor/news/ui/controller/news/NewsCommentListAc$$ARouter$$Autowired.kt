/*
 * Reads launch extras into a NewsCommentListAc target. The "id", "message_id" and "input" extras
 * overwrite the matching fields. Each field keeps its current value when its extra is absent.
 */
package com.torlenor.news.ui.controller.news

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsCommentListAc$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as NewsCommentListAc

        @Suppress("WRONG_CONSTANT")
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
        // A null extras bundle or a null string falls back to the existing messageId through the
        // elvis operator.
        substitute.messageId = substitute.intent.extras?.getString("message_id", substitute.messageId)
            ?: substitute.messageId
        @Suppress("WRONG_CONSTANT")
        substitute.input = substitute.intent.getBooleanExtra("input", substitute.input)
    }
}
