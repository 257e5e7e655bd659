/*
 * Loads a URL image into an ImageView and checks it against the server's ETag. The ETag last seen
 * for each URL is saved through SPUtil and used as the Glide signature, so a cached image shows at
 * once. A HEAD request with If-None-Match then either confirms that ETag (304) or saves the new
 * one and reloads the image (200). The two maps hold per-process check state keyed by URL, with a
 * five-minute window between checks.
 */
package com.tencent.qcloud.tuikit.timcommon.component.impl

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils
import com.torlenor.kit.R
import com.torlenor.kit.common.util.SPUtil
import java.io.IOException
import java.net.HttpURLConnection
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Maps a URL to the ETag confirmed by its last successful check; a non-empty value stops further
 * HEAD requests until the entry is cleared.
 */
var checkedETags : HashMap<String, String?> = HashMap()
/**
 * Maps a URL to the time in milliseconds of its last handled 304 or 200 response, which is used to
 * expire the matching checkedETags entry.
 */
val lastCheckTime : HashMap<String, Long> = HashMap()

fun ImageView.loaderImg(url : String) {
    loaderImg(url, R.drawable.core_default_user_icon_light)
}

/**
 * An empty url shows only resourceId. Otherwise a saved ETag gives an immediate cached load, and a
 * HEAD request runs unless this url was confirmed within five minutes; status codes other than 200
 * and 304 change nothing.
 */
fun ImageView.loaderImg(url : String, resourceId : Int) {
    val view = this
    val context = view.context.applicationContext

    val eTagKey = "${url}_etag"
    if (url.isEmpty()) {
        Glide.with(context).load(resourceId).into(view)
        return
    }

    val eTag = SPUtil.getString(context, eTagKey, "")!!
    if (eTag.isNotEmpty()) {
        glideLoadImg(context, eTag, url, view, resourceId)
    }

    // Re-validate the cached ETag at most every five minutes
    lastCheckTime[url]?.let { lastTime ->

        if (System.currentTimeMillis() - lastTime >= 5 * 60 * 1000) {
            // Example: after a check at t=0, a call at 299,999 ms still skips the request, while
            // one at 300,000 ms clears the entry and requests again.
            checkedETags[url] = null
        }
    }

    val preEtag = checkedETags[url]
    if (!preEtag.isNullOrEmpty()) {
        return
    }

    val client = OkHttpClient()
    val request = Request.Builder()
            .url(url)
            .addHeader("If-None-Match", eTag)
            .head()
            .build()

    try {
        client.newCall(request).enqueue(object : Callback {
            // On network failure the plain URL is loaded with no ETag signature, and only while
            // the hosting Activity is still alive.
            override fun onFailure(call : Call, e : IOException) {
                val activity = view.context as Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    ThreadUtils.runOnUiThread {
                        Glide.with(context).load(url).into(view)
                    }
                }
            }

            override fun onResponse(call : Call, response : Response) {
                val activity = view.context as Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // OkHttp runs callbacks on its own threads, so view updates and map writes are
                    // posted to the UI thread.
                    ThreadUtils.runOnUiThread {
                        val serverETag = response.headers.get("etag") ?: ""
                        if (response.code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                            checkedETags[url] = eTag
                            lastCheckTime[url] = System.currentTimeMillis()
                        } else if (response.code == HttpURLConnection.HTTP_OK) {
                            // A 200 response without an etag header saves an empty string, which
                            // leaves checkedETags empty, so the next call requests again.
                            SPUtil.put(context, eTagKey, serverETag)
                            glideLoadImg(context, serverETag, url, view, resourceId)

                            checkedETags[url] = serverETag
                            lastCheckTime[url] = System.currentTimeMillis()
                        }
                    }
                }
            }
        })
    } catch (e : IOException) {
        Glide.with(context).load(url).into(view)
    }
}

/**
 * ObjectKey(eTag) makes Glide's cache key depend on the ETag, so a new ETag skips the earlier
 * cached image for the same URL; if loading fails, resourceId is shown.
 */
private fun glideLoadImg(context : Context, eTag : String, url : String, view : ImageView, resourceId : Int) {
    Glide.with(context)
            .load(url)
            .apply(RequestOptions().signature(ObjectKey(eTag)))
            .placeholder(resourceId)
            .into(object : CustomViewTarget<ImageView, Drawable>(view) {
                override fun onResourceReady(resource : Drawable, transition : Transition<in Drawable>?) {
                    view.setImageDrawable(resource)
                }

                override fun onLoadFailed(errorDrawable : Drawable?) {
                    view.setImageResource(resourceId)
                }

                override fun onResourceCleared(placeholder : Drawable?) {
                    view.setImageDrawable(placeholder)
                }
            })
}
