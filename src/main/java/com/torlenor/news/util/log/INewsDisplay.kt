/*
 * Contract with one method, trackDisplay, taking a map of extra values.
 */
package com.torlenor.news.util.log

interface INewsDisplay {
    fun trackDisplay(extraMap : Map<String, Any>)
}
