/*
 * Same list type as CrashHandlerInfoToken, used by CrashListAc when it reads crash records.
 */
package com.torlenor.news.ui.controller.debug

import com.google.gson.reflect.TypeToken

class CrashListInfoToken : TypeToken<ArrayList<CrashInfo>>()
