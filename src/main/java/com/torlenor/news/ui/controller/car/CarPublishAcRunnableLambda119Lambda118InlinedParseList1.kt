/*
 * Gson type token that keeps the ArrayList<AreaPlace> element type when parsing JSON.
 */
package com.torlenor.news.ui.controller.car

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.car.model.AreaPlace

class CarPublishAcRunnableLambda119Lambda118InlinedParseList1 : TypeToken<ArrayList<AreaPlace>>()
