package com.torlenor.news.util

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

import top.zibin.luban.OnNewCompressListener

/**
 * Hands each compressed file back to the picture selector, keyed by its source; a failure hands
 * back null so the source is used as it is.
 */
class KeyValueCompressListener(
    private val call: OnKeyValueResultCallbackListener?
) : OnNewCompressListener {

    override fun onStart() {}

    override fun onSuccess(source: String, compressFile: File) {
        call?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {
        call?.onCallback(source, null)
    }
}
