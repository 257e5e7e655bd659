/*
 * Asks the view's context for merchant status through IMerchant, and returns false when the
 * context does not implement it.
 */
@file:JvmName("IMerchantKt")

package com.torlenor.news.ui.controller.merchant.vh

import android.view.View

/**
 * 获取是否为商家
 */
fun View.isMerchant(): Boolean {
    return (context as? IMerchant)?.isMerchant() ?: false
}
