/*
 * Opens the house search home screen. The activity hosts HouseHomeFr in its content container and
 * records a page view when its views are set up, and openPage is the way to launch it.
 */
package com.torlenor.news.ui.controller.house

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torlenor.kit.base.viewmodel.NoViewModel
import com.torlenor.kit.common.util.showFragment
import com.torlenor.news.R
import com.torlenor.news.base.view.BaseAc
import com.torlenor.news.databinding.PageHomeHouseBinding
import com.torlenor.news.util.log.Logging

class HouseHomeAc : BaseAc<PageHomeHouseBinding, NoViewModel>() {

    companion object {
        fun openPage(context: Context) {
            // Starts the activity with no extras or flags.
            context.startActivity(Intent(context, HouseHomeAc::class.java), null)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        showFragment(R.id.fragmentContent, "HouseHomeFr", HouseHomeFr.newInstance(), arrayOf())

        // Page-view record under the house-home key, with an empty item id.
        Logging.record(ac, "v", "", "",  "house-home", "",
            "找房首页")
    }


}
