package com.torlenor.kit.base.view

import android.util.Log

interface ILog {
    /**
     * Defaults to null; implementers override it to supply a page title.
     */
    fun getPageTitle() = null as String?

    /** Logs under the implementing class's simple name. */
    fun logI(msg: String) {
        Log.i(javaClass.simpleName, msg)
    }

    fun logD(msg: String) {
        Log.d(javaClass.simpleName, msg)
    }
}
