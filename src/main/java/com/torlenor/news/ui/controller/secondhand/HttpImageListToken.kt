/*
 * A Gson type token that captures ArrayList<HttpImage> so JSON can be parsed into that typed list.
 */
package com.torlenor.news.ui.controller.secondhand

import com.google.gson.reflect.TypeToken
import com.torlenor.news.ui.controller.yellowpage.model.HttpImage

class HttpImageListToken : TypeToken<ArrayList<HttpImage>>()
