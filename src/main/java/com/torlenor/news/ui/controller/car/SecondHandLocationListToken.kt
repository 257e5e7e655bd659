/*
 * Gives Gson a reified type for parsing a nullable list of nullable SecondHandLocation entries.
 */
package com.torlenor.news.ui.controller.car

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation

class SecondHandLocationListToken : TypeToken<ArrayList<SecondHandLocation?>?>()
