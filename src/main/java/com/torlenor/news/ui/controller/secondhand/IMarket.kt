/*
 * Declares a single read-only Int, marketId, for implementers to expose.
 */
package com.torlenor.news.ui.controller.secondhand

interface IMarket {
    val marketId: Int
}
