/*
 * Implemented by contexts that report merchant status, which View.isMerchant queries.
 */
package com.torlenor.news.ui.controller.merchant.vh

interface IMerchant {
    fun isMerchant(): Boolean
}
