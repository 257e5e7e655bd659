package com.torlenor.news.ui.controller.main

import androidx.annotation.Keep

/**
 * Display size of the AI entry image, in dp.
 */
@Keep
data class AISize(var width: Int? = null, var height: Int? = null)
