/*
 * Gson type token that keeps the ArrayList<SecondHandLocation> element type when parsing JSON.
 */
package com.torlenor.news.ui.controller.car

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation

class CarPublishAcGetCarLocationInlinedParseList1 : TypeToken<ArrayList<SecondHandLocation>>()
