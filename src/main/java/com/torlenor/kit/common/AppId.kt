/*
 * Defines two top-level integer constants, 10001 and 20001, named as app IDs.
 */
package com.torlenor.kit.common

const val APP_HOME_ANDROID_ID = 10001
const val APP_NEWS_ANDROID_ID = 20001
