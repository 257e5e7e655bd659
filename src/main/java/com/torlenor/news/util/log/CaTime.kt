package com.torlenor.news.util.log

/**
 * Current time in the Canada/Eastern zone, "yyyy-MM-dd HH:mm:ss".
 */
val caTime: String
    get() = getCaTime()
