/*
 * A DefaultWebAc variant that hides the share button and, after back navigation, posts
 * MessageEvent(8, false) on the default EventBus.
 */
package com.torlenor.news.ui.controller.user

import android.view.View
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.gone
import com.torlenor.news.R
import com.torlenor.news.ui.controller.main.DefaultWebAc
import org.greenrobot.eventbus.EventBus

class CustomWebDetailAc : DefaultWebAc() {

    override fun initTitle() {
        super.initTitle()
        // The nullable lookup simply skips hiding when the layout has no titleIvShare.
        findViewById<View?>(R.id.titleIvShare)?.gone()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(MessageEvent(8, false))
    }

}
