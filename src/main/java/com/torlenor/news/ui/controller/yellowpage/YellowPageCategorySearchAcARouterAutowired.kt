/*
 * Copies the "cid", "cname" and "tname" extras from the target activity's intent into its matching
 * fields. Each field keeps its current value when its extra is missing. The target must be a
 * YellowPageCategorySearchAc, or the cast fails.
 */
package com.torlenor.news.ui.controller.yellowpage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `YellowPageCategorySearchAc$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as YellowPageCategorySearchAc
        substitute.selectedCategoryId = substitute.getIntent().getIntExtra("cid", substitute.selectedCategoryId)

        // The string extras are read only when the intent has an extras bundle; otherwise the
        // field stays unchanged.
        substitute.categoryTitle =  if (substitute.getIntent().getExtras() == null) substitute.categoryTitle else substitute.getIntent().getExtras()!!.getString("cname",  substitute.categoryTitle )

        substitute.tName =  if (substitute.getIntent().getExtras() == null) substitute.tName else substitute.getIntent().getExtras()!!.getString("tname",  substitute.tName )
    }
}
