/*
 * Gson type token that keeps the ArrayList<HttpImage> element type when parsing JSON.
 */
package com.torlenor.news.ui.controller.car

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage

class CarPublishAcInitPhotosLambda18Lambda17InlinedParseList1 : TypeToken<ArrayList<HttpImage>>()
