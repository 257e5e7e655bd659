/*
 * Records uncaught exceptions to a local JSON file, then passes them on to the default handler
 * that was installed before. init must run first, because it keeps the context and the previous
 * handler and installs this one process-wide. Some exception types are dropped outright; the rest
 * have their stack traces stored in a capped, newest-first list of CrashInfo records that the
 * debug list screen reads back.
 */
package com.torlenor.news.ui.controller.debug

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabaseLockedException
import com.torlenor.kit.common.util.FileUtil
import com.torlenor.kit.common.util.Gsons
import com.torlenor.kit.common.util.toJson
import java.io.PrintWriter
import java.io.StringWriter

const val CRASH_FILE = "CRASH_FILE"

class CrashHandler : Thread.UncaughtExceptionHandler {

    companion object {
        /**
         * Each call returns a new handler; only the one passed through init is installed.
         */
        fun getInstance(): CrashHandler {
            return CrashHandler()
        }
    }

    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    private var mContext: Context? = null

    fun init(ctx: Context) {
        mContext = ctx
        // The previous handler must be read before this one is installed, otherwise this handler
        // would forward to itself.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // Absorbed exceptions are neither saved nor forwarded to the previous handler.
        if (shouldAbsorb(ex)) return
        handleException(ex)
        mDefaultHandler?.uncaughtException(thread, ex)
    }

    /**
     * The type checks also match subclasses, so a NumberFormatException counts as an
     * IllegalArgumentException; the broadcast exception is matched by simple class name only.
     */
    private fun shouldAbsorb(ex: Throwable): Boolean =
        when (ex) {
            is SQLiteDatabaseLockedException,
            is IllegalArgumentException,
            is Resources.NotFoundException,
            is NoSuchFieldError -> true
            else ->
                ex::class.simpleName == "CannotDeliverBroadcastException"
        }

    private fun handleException(e: Throwable?) {
        if (e == null) {
            return
        }
        e.printStackTrace()
        saveCrashInfo(e)
    }

    private fun throwableString(throwable: Throwable?): String? {
        var result: String? = null
        // Returns null when the throwable is null or when writing its trace throws.
        throwable?.let {
            try {
                val info = StringWriter()
                val printWriter = PrintWriter(info)
                it.printStackTrace(printWriter)
                var cause = it.cause
                while (cause != null) {
                    cause.printStackTrace(printWriter)
                    cause = cause.cause
                }
                result = info.toString()
                printWriter.close()
                info.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    private fun saveCrashInfo(e: Throwable) {
        mContext?.let {
            val str = FileUtil.realFileFromLocal(it, CRASH_FILE)
            var list: ArrayList<CrashInfo>? = null
            if (str != null) {
                try {
                    list = Gsons.inst.fromJson(str.toString(), CrashHandlerInfoToken().type)
                } catch (e1: Exception) {
                    // A parse failure leaves list null, so on this save a fresh list replaces the
                    // old records.
                    e1.printStackTrace()
                }
            }
            if (list == null || list.isEmpty()) {
                list = ArrayList<CrashInfo>()
            }
            // Caps the list at 20: with 20 stored, the oldest at the end is dropped and the new
            // record goes to the head, leaving 20.
            if (list.size == 20) {
                list.removeAt(list.size - 1)
            }
            list.add(0, CrashInfo(appVersion = "", msg = throwableString(e)))
            FileUtil.saveJsonToLocal(it, list.toJson(), CRASH_FILE)
        }
    }

}
