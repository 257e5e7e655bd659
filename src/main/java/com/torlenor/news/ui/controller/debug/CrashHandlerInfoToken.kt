/*
 * Gives Gson the full ArrayList<CrashInfo> type so stored crash records deserialize despite
 * erasure.
 */
package com.torlenor.news.ui.controller.debug

import com.google.gson.reflect.TypeToken

class CrashHandlerInfoToken : TypeToken<ArrayList<CrashInfo>>()
