/*
 * A Gson type token that captures ArrayList<SecondHandLocation> so a JSON array can be read into
 * that list.
 */
package com.torlenor.news.ui.controller.secondhand

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.secondhand.model.SecondHandLocation

class SecondHandLocationListToken : TypeToken<ArrayList<SecondHandLocation>>()
