/*
 * A Gson type token that captures ArrayList<SecondHandTab> so a JSON array can be parsed into that
 * typed list.
 */
package com.torlenor.news.ui.controller.secondhand

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.secondhand.model.SecondHandTab

class SecondHandTabListToken : TypeToken<ArrayList<SecondHandTab>>()
