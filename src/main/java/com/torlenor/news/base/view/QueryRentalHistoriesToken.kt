/*
 * Gson type token that carries the generic type List<HistoryModel> for deserialization.
 */
package com.torlenor.news.base.view

import com.google.gson.reflect.TypeToken
import com.torlenor.news.model.house.HistoryModel

internal class QueryRentalHistoriesToken : TypeToken<List<HistoryModel>>()
