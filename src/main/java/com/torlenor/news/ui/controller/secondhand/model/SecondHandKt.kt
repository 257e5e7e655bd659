/*
 * Exposes the fixed "price negotiable" label, reachable from Java through SecondHandKt.
 */
@file:JvmName("SecondHandKt")

package com.torlenor.news.ui.controller.secondhand.model

val negotiableText: String
    get() = "价格面议"
