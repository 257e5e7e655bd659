package com.torlenor.kit.base.view

interface ILog {
    /**
     * Defaults to null; implementers override it to supply a page title.
     */
    fun getPageTitle() = null as String?
}
