/*
 * Gives Gson a reified type for parsing a nullable list of nullable AreaPlace entries.
 */
package com.torlenor.news.ui.controller.car

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.car.model.AreaPlace

class AreaPlaceListToken : TypeToken<ArrayList<AreaPlace?>?>()
