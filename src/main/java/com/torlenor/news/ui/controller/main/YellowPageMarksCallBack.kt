/*
 * Binds the JSON-array callback base to YellowPageMarkWrap for parsing the category menu response.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.yellowpage.model.YellowPageMarkWrap

class YellowPageMarksCallBack internal constructor(c: Class<YellowPageMarkWrap>) :
    JsonArrayCallbackO<YellowPageMarkWrap>(c)
