/*
 * JSON-array callback typed to YellowPagePhoneItem, passing null as the base constructor's second
 * argument.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.yellowpage.model.YellowPagePhoneItem

class YellowPhonesCallback internal constructor(c: Class<YellowPagePhoneItem>) :
    JsonArrayCallbackO<YellowPagePhoneItem>(c, null)
