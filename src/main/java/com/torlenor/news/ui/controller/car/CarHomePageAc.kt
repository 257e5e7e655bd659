/*
 * A thin activity with no view model of its own: it copies the autoType extra from its intent into
 * a fresh fragment's arguments and shows that fragment in its content container.
 */
package com.torlenor.news.ui.controller.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.showFragment
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageHomeCarBinding

/**
 * 汽车首页: hosts CarHomePageFr. Int extra "autoType" (0 all, 1 new, 2 used, 3 lease) picks the
 * first tab.
 */
@Route(path = "/news/autoList")
class CarHomePageAc : BaseAc<PageHomeCarBinding, NoViewModel>() {

    companion object {
        /**
         * Starts the page with no extras, so autoType falls back to 0.
         */
        fun openPage(context: Context) {
            context.startActivity(Intent(context, CarHomePageAc::class.java), null)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val fragment = CarHomePageFr().apply {
            // The fragment reads the value from its own arguments rather than from the activity's
            // intent.
            arguments = Bundle().apply { putInt("autoType", intent.getIntExtra("autoType", 0)) }
        }
        showFragment(R.id.fragmentContent, "CarHomePageFr", fragment, arrayOf())
    }
}
