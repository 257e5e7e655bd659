/*
 * Detects new screenshots by watching the internal and external image MediaStore URIs with two
 * observers that share one callback. On a change, an observer reads the newest row. If that image
 * was modified within the last ten seconds and its file name contains a screenshot keyword, the
 * callback runs on the main looper. Internal images are delivered at once as file URIs. External
 * ones are delivered only after an image-permission grant plus a two-second delay. Call
 * setCallback before register, and pair each register with unregister.
 */
package com.torlenor.news.util.screenshot

import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.torlenor.kit.base.event.EventAction
import com.torlenor.kit.common.permission.PermissionResult
import com.torlenor.kit.common.permission.Permissions
import com.torlenor.news.basic.EventCallback
import com.torlenor.news.util.Strings
import com.torlenor.news.util.UIUtils
import java.io.File
import java.util.Locale

class ScreenshotContentObserver(private val activity: AppCompatActivity) {

    private val interObserver = ScreenshotObserver(true)
    private val exterObserver = ScreenshotObserver(false)
    /**
     * Built on the activity's main looper, so the callback and the permission request run on the
     * main thread rather than the thread calling onChange.
     */
    private val handler = Handler(activity.mainLooper)

    fun setCallback(callback: EventCallback<Uri>?): ScreenshotContentObserver {
        interObserver.setCallback(callback)
        exterObserver.setCallback(callback)
        return this
    }


    fun register() {
        val resolver = activity.contentResolver
        // From Q onward descendant changes are reported, so onChange can receive the URI of the
        // single changed image row.
        val notifyDescendants = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        resolver.registerContentObserver(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            notifyDescendants,
            interObserver
        )
        resolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            notifyDescendants,
            exterObserver
        )

    }

    fun unregister() {
        val resolver = activity.contentResolver
        resolver.unregisterContentObserver(interObserver)
        resolver.unregisterContentObserver(exterObserver)
    }


    private inner class ScreenshotObserver(private val isInter: Boolean) :
        ContentObserver(null) {

        private var lastPath = ""
        private var callback: EventCallback<Uri>? = null
        fun setCallback(callback: EventCallback<Uri>?): ScreenshotObserver {
            this.callback = callback
            return this
        }

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only on Q and later: a repeat notification for the same path is dropped. Each
                // observer keeps its own lastPath, so internal and external repeats are tracked
                // separately.
                if (lastPath == uri!!.path) {
                    return
                }
                lastPath = Strings.get(uri.path, "")
            }
            // 读取照片信息
            var cursor: Cursor? = null
            try {
                // Sorting by DATE_MODIFIED descending makes the first row the most recent image; a
                // null cursor ends handling.
                cursor = activity.contentResolver.query(
                    uri!!,
                    arrayOf(
                        MediaStore.Images.Media.DATE_ADDED,
                        MediaStore.Images.Media.DATE_MODIFIED,
                        MediaStore.Images.Media.DATA
                    ),
                    null,
                    null,
                    MediaStore.Images.Media.DATE_MODIFIED + " desc"
                ) ?: return
                if (cursor.count == 0) {
                    return
                }
                // 拿到第一条照片的信息
                if (cursor.moveToFirst()) {
                    val data = cursor.getString(
                        cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    )
                    // DATE_MODIFIED is in seconds, which matchAddTime scales to milliseconds.
                    val addTime = cursor.getLong(
                        cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                    )

                    if (matchAddTime(addTime)
                        && matchPath(data)
                        && matchSize(data)
                    ) {
                        if (callback != null) {
                            handler.post {
                                // Internal-storage hits skip the permission step and send a file
                                // URI built from the DATA path.
                                if (isInter){
                                    callback!!.onEvent(
                                        EventAction(Uri.fromFile(File(data)))
                                    )
                                }else {
                                    try {
                                        // The activity is the lifecycle owner; only a Grant result
                                        // delivers, and any other result drops this screenshot.
                                        val perData = Permissions(activity).request(UIUtils.getImagePermission())
                                        perData.observe(activity, Observer {
                                            if (it is PermissionResult.Grant) {
                                                handler.postDelayed({
                                                    // On Q and later the MediaStore row URI is passed;
                                                    // earlier versions get a file URI from the DATA
                                                    // path.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        callback!!.onEvent(EventAction(uri))
                                                    } else {
                                                        callback!!.onEvent(EventAction(Uri.fromFile(File(data))))
                                                    }
                                                }, 2000)
                                            }
                                        })
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs after the early returns and after exceptions alike, so the cursor is closed
                // on every path once opened.
                try {
                    cursor?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private fun matchAddTime(addTime: Long): Boolean {
            // An image modified 4.5 s ago gives 4500 < 10000 and matches, while one 12 s old gives
            // 12000 and does not. A timestamp ahead of the clock gives a negative difference and
            // also matches.
            return System.currentTimeMillis() - addTime * 1000 < 10000
        }


        private fun matchPath(data: String): Boolean {
            val file = File(data)
            if (file.exists()) {
                // Only the lowercased file name is tested, not its folders, and only if the file
                // exists: "Screenshot_01.png" matches through "screenshot".
                val fileContent = file.name.lowercase(Locale.getDefault())
                val keywords = arrayOf(
                    "screenshot",
                    "screen_shot",
                    "screen-shot",
                    "screen shot",
                    "screencapture",
                    "screen_capture",
                    "screen-capture",
                    "screen capture",
                    "screencap",
                    "screen_cap",
                    "screen-cap",
                    "screen cap"
                )
                for (item in keywords) {
                    if (fileContent.contains(item)) {
                        return true
                    }
                }
            }
            return false
        }

        private fun matchSize(data: String): Boolean {
            // Accepts every path, so only modification time and file name decide a match.
            return true

        }

    }
}
