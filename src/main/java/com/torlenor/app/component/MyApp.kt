package com.torlenor.app.component

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.torlenor.app.global.AppSetting
import com.torlenor.app.util.AppProjectUtil
import com.torlenor.news.base.view.CmnMyApp
import com.torlenor.news.base.view.ProjectUtil
import com.torlenor.news.global.CmnAppSetting

/**
 * The Application of this app: hands the shared code this app's screens and settings, then starts
 * ARouter.
 */
class MyApp : CmnMyApp() {

    override fun onCreate() {
        app = this
        // Both are set before super.onCreate, so code run during startup can already use them.
        ProjectUtil.setInstance(AppProjectUtil(this))
        settings = AppSetting()
        CmnAppSetting.setInstance(settings)
        super.onCreate()
        com.torlenor.news.ui.controller.debug.CrashHandler.getInstance().init(this)
        registerRouteTables()
        ARouter.init(this)
    }

    /**
     * ARouter finds its generated tables by scanning the APK's dex files, or, when built with its
     * register plugin, through register(className) calls the plugin adds to LogisticsCenter. There
     * are no dex files here, so the tables are registered by name the same way before init.
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
    }

    companion object {
        lateinit var app: MyApp
        lateinit var settings: AppSetting

        // Roots and provider groups of arouter-api itself, this app and the news module.
        private val ROUTE_TABLES = arrayOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$app", "Providers\$\$app",
            "Root\$\$news", "Providers\$\$news",
        )
    }
}
