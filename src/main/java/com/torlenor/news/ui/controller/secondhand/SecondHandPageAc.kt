/*
 * Activity that only hosts SecondHandPageFr in fragmentContent, passing on the Long "cid" extra,
 * or 0 when it is absent; the fragment then opens on the first tab whose id equals that value.
 */
package com.torlenor.news.ui.controller.secondhand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.showFragment
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageSecondHandBinding

/**
 * 二手市场: hosts SecondHandPageFr. Optional Long extra "cid" picks the category tab.
 */
@Route(path = "/news/secondHandList")
class SecondHandPageAc : BaseAc<PageSecondHandBinding, NoViewModel>() {

    companion object {
        /**
         * Starts the page without a "cid" extra, so the fragment receives 0.
         */
        fun openPage(context: Context) {
            context.startActivity(Intent(context, SecondHandPageAc::class.java), null)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        showFragment(R.id.fragmentContent, "SecondHandPageFr",
            SecondHandPageFr.newInstance(intent.getLongExtra("cid", 0L)), arrayOf())
    }
}
