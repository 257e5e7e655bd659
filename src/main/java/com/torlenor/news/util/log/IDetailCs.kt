/*
 * Contract with one no-argument method, trackDetailCk, returning nothing.
 */
package com.torlenor.news.util.log

interface IDetailCs {
    fun trackDetailCk()
}
