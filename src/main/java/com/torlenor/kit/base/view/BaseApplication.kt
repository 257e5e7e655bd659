/*
 * Keeps a process-wide application instance and, through BaseSetting, runs one-time setup of
 * storage paths, the user agent, the Coil image loader and the shared OkHttp client. Subclasses
 * supply the user agent, the user for logging, any extra OkHttp configuration and their own
 * startup via _Init. init is guarded by isInitialized, which is set only after every step
 * finishes. As a result, a call that throws partway through leaves it false, and the next call
 * runs all the setup again.
 */
package com.torlenor.kit.base.view

import android.app.Application
import android.content.Context
import android.os.Build

import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.request.CachePolicy

import com.torlenor.kit.common.network.HttpClientManager
import com.torlenor.kit.common.network.cookie.CookieUtil
import com.torlenor.kit.common.network.interceptor.LoggingInterceptor
import com.torlenor.kit.common.network.interceptor.UserAgentInterceptor

import java.io.File

import okhttp3.Cache
import okhttp3.OkHttpClient

abstract class BaseApplication : Application() {
    /**
     * The three paths are filled only by BaseSetting.init, so reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataPath: String
        internal set
    lateinit var cachePath: String
        internal set
    lateinit var tmpPath: String
        internal set
    var userAgent: String = ""

    companion object {
        @get:JvmName("instance")
        lateinit var instance: BaseApplication

        fun getInstance(): BaseApplication = instance
    }

    override fun onCreate() {
        // Assigned before super.onCreate so that code run from there or from initApp can already
        // use instance.
        instance = this
        super.onCreate()
        initApp()
    }

    open fun initApp() {

    }

    abstract class BaseSetting {

        var isInitialized = false

        open fun init(context: Context) {
            if (isInitialized) return
            // Must run first, because the image cache folder below is built from cachePath.
            initDataPath(context)
            // addUA receives the current value, which is the empty string on a first run.
            instance.userAgent = addUA(BaseApplication.instance.userAgent)

            var cacheEnable: CachePolicy = CachePolicy.ENABLED
            val imageCacheDir = File(instance.cachePath, "image")
            if (!imageCacheDir.exists()) {
                imageCacheDir.mkdirs()
            }
            ImageLoader.Builder(context).componentRegistry(
                ComponentRegistry.Builder().apply {
                    // From API 28 the platform ImageDecoder handles animated images; older
                    // versions fall back to the GIF decoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder(context))
                    } else {
                        add(GifDecoder())
                    }
                    add(SvgDecoder(context))
                }.build()
            )
                .diskCachePolicy(cacheEnable)
                .memoryCachePolicy(cacheEnable)
                .crossfade(false)
                .okHttpClient {
                    // The image HTTP disk cache is capped at 200 MB (209,715,200 bytes) in
                    // cachePath/image.
                    OkHttpClient.Builder().cache(Cache(imageCacheDir, 200 * 1024 * 1024)).build()
                }
                .availableMemoryPercentage(0.2)
                .allowHardware(false)
                .allowRgb565(true)
                .build().apply {
                    Coil.setImageLoader(this)
                }

            val cacheDir = File(BaseApplication.instance.cacheDir, "net")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // The general network cache is separate from the image cache: 10 MB (10,485,760 bytes)
            // under the app cache directory's net folder.
            val cache = Cache(cacheDir, 10 * 1024 * 1024)

            val okHttpClientBuilder = OkHttpClient.Builder()
                .cache(cache)
                .addNetworkInterceptor(UserAgentInterceptor(BaseApplication.instance.userAgent))
                .addInterceptor(LoggingInterceptor.instance.setUser(getUser()))

            // Runs before the builder is handed to HttpClientManager, so anything a subclass adds
            // here is part of the shared client.
            initOkHttp(okHttpClientBuilder)

            LoggingInterceptor.isDebug = false
            HttpClientManager.instance.init(okHttpClientBuilder)

            _Init(context)

            isInitialized = true
        }

        protected abstract fun _Init(context: Context)

        protected open fun initOkHttp(okHttpClientBuilder: OkHttpClient.Builder) {
            okHttpClientBuilder.cookieJar(
                CookieUtil.instance.initCookieJar()
            )
        }

        abstract fun addUA(userAgent: String?): String
        abstract fun getUser(): String

        private fun initDataPath(context: Context) {
            instance.dataPath = context.filesDir.absolutePath

            // Both folders are created under the system cache directory, so the system may clear
            // their contents.
            val cacheFolder = File(context.cacheDir, "app")
            if (!cacheFolder.exists()) {
                cacheFolder.mkdirs()
            }
            instance.cachePath = cacheFolder.absolutePath

            val tmpFile = File(context.cacheDir, "tmp")
            if (!tmpFile.exists()) {
                tmpFile.mkdirs()
            }
            instance.tmpPath = tmpFile.absolutePath
        }
    }
}
