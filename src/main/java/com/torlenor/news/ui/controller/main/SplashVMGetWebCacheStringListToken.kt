/*
 * Gson TypeToken that keeps the ArrayList<String> element type at runtime for deserialising a JSON
 * string list.
 */
package com.torlenor.news.ui.controller.main

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class SplashVMGetWebCacheStringListToken : TypeToken<ArrayList<String>>()
