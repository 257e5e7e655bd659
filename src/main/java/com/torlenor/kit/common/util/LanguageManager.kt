/*
 * Resolves, saves and applies the app's UI language from five supported locales.
 * getCurrentLanguage reads a saved language and country pair through SPUtil, and if none is saved
 * it maps the system locale. setAppLanguage saves that pair and then passes a language string to
 * TUIThemeManager, and initializeLanguage applies the current choice again at startup. isCNOrTW,
 * isFrench and getUploadLanguageType are all derived from getCurrentLanguage. restartApp
 * relaunches the launcher activity in a new task and exits the process.
 */
package com.torlenor.kit.common.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.LocaleList
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.torlenor.kit.base.view.BaseApplication
import java.util.Locale

/**
 * 语言管理工具类
 * 支持：中文简体、中文繁体、韩语、英语、法语
 */
object LanguageManager {

    private const val LANGUAGE_PREFERENCE = "language_preference"
    /**
     * setAppLanguage always writes the saved code and country as a pair, and getCurrentLanguage
     * reads the country only when the code is non-empty.
     */
    private const val LANGUAGE_CODE_KEY = "language_code"
    private const val LANGUAGE_COUNTRY_KEY = "language_country"
    /**
     * This flag is independent of the language keys: isFirstLaunch reads true until
     * markFirstLaunchComplete stores false.
     */
    private const val FIRST_LAUNCH_KEY = "first_launch_language"

    /**
     * 支持的语言枚举
     */
    enum class SupportedLanguage(
        val languageCode: String,
        val countryCode: String,
        val displayName: String,
        val nativeName: String
    ) {
        CHINESE("zh", "CN", "简体中文", "Chinese, Simplified"),
        CHINESE_TRADITIONAL("zh", "TW", "繁体中文", "Chinese, Traditional"),
        ENGLISH("en", "US", "English", "English"),
        FRENCH("fr", "FR", "Français", "French"),
        KOREAN("ko", "KR", "한국어", "Korean");

        /**
         * 获取对应的Locale对象
         */
        fun toLocale(): Locale {
            return Locale(languageCode, countryCode)
        }

        companion object {
            /**
             * 根据语言代码获取对应的SupportedLanguage
             */
            fun fromLanguageCode(code: String, country: String = ""): SupportedLanguage {
                // Both codes must match exactly, so the empty default country never matches and
                // the result is CHINESE. For example, ("en", "") gives CHINESE, while ("zh", "TW")
                // gives CHINESE_TRADITIONAL.
                return entries.find {
                    it.languageCode == code && it.countryCode == country
                } ?: CHINESE // 默认使用中文简体
            }

            /**
             * 从系统Locale获取对应的SupportedLanguage
             */
            fun fromLocale(locale: Locale): SupportedLanguage {
                // The country is checked only for Chinese, so en_GB maps to ENGLISH and zh_HK to
                // CHINESE_TRADITIONAL, while an unsupported language such as de falls back to
                // CHINESE.
                return when (locale.language) {
                    "zh" -> when (locale.country) {
                        "TW", "HK", "MO" -> CHINESE_TRADITIONAL
                        else -> CHINESE
                    }

                    "ko" -> KOREAN
                    "en" -> ENGLISH
                    "fr" -> FRENCH
                    else -> CHINESE // 默认中文简体
                }
            }
        }
    }

    /**
     * 检查是否是中文繁体或简体
     */
    fun isCNOrTW(context: Context): Boolean {
        val currentLanguage = getCurrentLanguage(context)
        return currentLanguage == SupportedLanguage.CHINESE ||
                currentLanguage == SupportedLanguage.CHINESE_TRADITIONAL
    }

    /**
     * 检查是否是法语
     */
    fun isFrench(context: Context): Boolean {
        return getCurrentLanguage(context) == SupportedLanguage.FRENCH
    }

    //提示上传给后台的参数
    fun getUploadLanguageType() = when (getCurrentLanguage(BaseApplication.instance)) {
        // This reads through BaseApplication.instance, not a caller's context. The when is
        // exhaustive over the enum, so a new language needs a new branch here.
        SupportedLanguage.CHINESE -> "zh-CN"
        SupportedLanguage.CHINESE_TRADITIONAL -> "zh-TW"
        SupportedLanguage.ENGLISH -> "en"
        SupportedLanguage.FRENCH -> "fr"
        SupportedLanguage.KOREAN -> "ko"
    }
    /**
     * 获取当前应用语言
     * 如果没有设置过，返回系统默认语言（支持的语言中的一种）
     */
    fun getCurrentLanguage(context: Context): SupportedLanguage {
        val savedLanguageCode = SPUtil.getString(context, LANGUAGE_CODE_KEY, "")
        val savedCountryCode = SPUtil.getString(context, LANGUAGE_COUNTRY_KEY, "")

        // Only the saved code decides whether a choice exists; fromLanguageCode then matches the
        // code and the country together.
        if (savedLanguageCode!!.isNotEmpty()) {
            return SupportedLanguage.fromLanguageCode(savedLanguageCode, savedCountryCode!!)
        }

        // 使用系统语言
        return getSystemLanguage()
    }

    /**
     * 获取系统语言（仅支持的语言）
     */
    private fun getSystemLanguage(): SupportedLanguage {
        val systemLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later, the first entry of the user's locale list is used; earlier
            // versions use the JVM default locale.
            LocaleList.getDefault()[0]
        } else {
            @Suppress("DEPRECATION")
            Locale.getDefault()
        }

        return SupportedLanguage.fromLocale(systemLocale)
    }

    /**
     * 设置应用语言
     */
    fun setAppLanguage(context: Context, language: SupportedLanguage) {
        SPUtil.put(context, LANGUAGE_CODE_KEY, language.languageCode)
        SPUtil.put(context, LANGUAGE_COUNTRY_KEY, language.countryCode)

        // 更新应用配置
        applyLanguage(context, language)
    }

    /**
     * 应用语言配置到当前Context
     */
    private fun applyLanguage(context: Context?, language: SupportedLanguage) {
        if (context == null) return
        // TUIThemeManager takes its own code strings instead of a Locale, and traditional Chinese
        // is passed as zh-traditional rather than zh-TW.
        val languageCode = getLanguageCodeBySupportedLanguage(language)
        TUIThemeManager.getInstance().changeLanguage(context, languageCode)
    }

    private fun getLanguageCodeBySupportedLanguage(supportedLanguage: SupportedLanguage): String {
        return when (supportedLanguage) {
            SupportedLanguage.CHINESE -> "zh"
            SupportedLanguage.CHINESE_TRADITIONAL -> "zh-traditional"
            SupportedLanguage.ENGLISH -> "en"
            SupportedLanguage.FRENCH -> "fr"
            SupportedLanguage.KOREAN -> "ko"
        }
    }

    /**
     * 检查是否是首次启动
     */
    fun isFirstLaunch(context: Context): Boolean {
        return SPUtil.getBoolean(context, FIRST_LAUNCH_KEY, true)
    }

    /**
     * 标记首次启动已完成
     */
    fun markFirstLaunchComplete(context: Context) {
        SPUtil.put(context, FIRST_LAUNCH_KEY, false)
    }

    /**
     * 获取支持的语言列表
     */
    fun getSupportedLanguages(): List<SupportedLanguage> {
        return SupportedLanguage.entries
    }

    /**
     * 初始化语言设置
     */
    fun initializeLanguage(context: Context?) {
        if (context == null) return
        // The language is applied without being saved, so if nothing has been saved the app keeps
        // following the system locale.
        val currentLanguage = getCurrentLanguage(context)
        applyLanguage(context, currentLanguage)
    }

    /**
     * 重启应用以应用新的语言设置
     */
    fun restartApp(context: Context) {
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = intent?.component
        // makeRestartActivityTask clears the existing task and starts the launcher component as
        // its root. Exiting the process afterwards rebuilds all in-memory state under the new
        // language.
        val restartIntent = Intent.makeRestartActivityTask(componentName)
        context.startActivity(restartIntent)
        Runtime.getRuntime().exit(0)
    }
}
