/*
 * Gives web cache item downloads their own WebCacheFileCallBack type, built from a string and a
 * target file.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.kit.common.cachewebviewlib.WebCacheFileCallBack

import java.io.File

class SplashVMGetWebCacheItemCallBack(s: String, file: File) : WebCacheFileCallBack(s, file)
