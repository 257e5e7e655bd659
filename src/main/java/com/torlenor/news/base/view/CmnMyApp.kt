/*
 * Tracks every activity in a newest-first list, moving an activity to the front when it resumes,
 * and keeps a weak reference to the last resumed one. It publishes itself and a settings object
 * through companion properties that throw until onCreate has assigned them. CmnSetting keeps the
 * session in memory and loads it from the "userInfo" preferences during _Init, while most device
 * values are read from the "settings" preferences on each access through helpers that reach them
 * via inst. _Init sets up files, the device id and the HTTP client, restores the session, then
 * fires the startup requests. Login, logout and push switch changes write preferences and then
 * sync the push state.
 */
package com.torlenor.news.base.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.gson.Gson
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuicore.TUILogin
import com.torlenor.kit.base.view.BaseApplication
import com.torlenor.kit.common.model.MessageEvent
import com.torlenor.kit.common.util.UIUtil
import com.torlenor.news.R
import com.torlenor.news.base.webview.FontSizeType
import com.torlenor.news.basic.action.AppClient
import com.torlenor.news.global.API
import com.torlenor.news.model.common.UserInfo
import com.torlenor.news.model.home.WvParser
import com.torlenor.news.model.house.AreaModel
import com.torlenor.news.model.house.HistoryModel
import com.torlenor.news.model.househome.HotLocationModel
import com.torlenor.news.model.rental.RentalAreaModel
import com.torlenor.news.ui.controller.user.model.MerchantUser
import com.torlenor.news.util.CardDBHelper
import com.torlenor.news.util.NewsCookieJar
import com.torlenor.news.util.Strings
import com.torlenor.news.util.net.EasyHttpClient
import com.torlenor.news.util.net.config.EasyHttpConfig

import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.security.MessageDigest
import java.util.LinkedList
import java.util.UUID

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * Application base of the news part: keeps the open activities (newest first), the current one,
 * and the app-wide [CmnSetting].
 */
open class CmnMyApp : BaseApplication() {

    /**
     * Open activities, the newest at index 0.
     */
    val activities: MutableList<Activity> = LinkedList()

    /**
     * Weak so a finished activity can still be collected. It is set on every resume and cleared on
     * destroy only when it points to the destroyed activity.
     */
    var mCurrentActivity: WeakReference<Activity>? = null

    val currentActivity: AppCompatActivity?
        @JvmName("currentActivityValue") get() = getCurrentActivity()

    /**
     * Null when nothing has resumed, the activity was collected, or it is not an
     * AppCompatActivity.
     */
    fun getCurrentActivity(): AppCompatActivity? = mCurrentActivity?.get() as? AppCompatActivity

    override fun onCreate() {
        // inst and setting are assigned before anything else, since the preference helpers and the
        // settings getters go through them and throw while they are unset; setting therefore
        // exists before super.onCreate() runs.
        inst = this
        setting = newSetting()
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // A new activity enters at index 0.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(0, activity)
            }

            override fun onActivityResumed(activity: Activity) {
                mCurrentActivity = WeakReference(activity)
                // A resumed activity moves to the front, so index 1 is the one before it.
                if (activities.remove(activity)) activities.add(0, activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
                // Clearing only on a match keeps the reference when an older activity is destroyed
                // after a newer one has resumed.
                if (mCurrentActivity?.get() === activity) mCurrentActivity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        super.onCreate()
        TUILogin.addLoginListener(KickedOfflineListener(this))
    }

    /**
     * The settings object; a project can hand back its own subclass.
     */
    protected open fun newSetting(): CmnSetting = CmnSetting()

    companion object {
        private var app: CmnMyApp? = null
        private var appSetting: CmnSetting? = null

        var inst: CmnMyApp
            // Reading this before onCreate has assigned it throws NullPointerException through !!.
            @JvmName("instValue") get() = app!!
            set(value) {
                app = value
            }

        // getInst and getInstance are static aliases for Java callers and return the same object
        // as inst.
        @JvmStatic
        fun getInst(): CmnMyApp = inst

        @JvmStatic
        fun getInstance(): CmnMyApp = inst

        var setting: CmnSetting
            // Throws through !! until onCreate has created the settings with newSetting().
            @JvmName("settingValue") get() = appSetting!!
            set(value) {
                appSetting = value
            }

        @JvmStatic
        fun getSetting(): CmnSetting = setting
    }

    /**
     * App-wide settings. Instance members hold the session (user, merchant, version notes, cached
     * menus); the companion holds device-wide values. Everything that must survive a restart is
     * kept in the "settings" (device) and "userInfo" (user) preferences.
     */
    open class CmnSetting : BaseApplication.BaseSetting() {

        /**
         * The logged-in user id; 0 means logged out. isLogin, getUser, the push sync and the
         * per-user search histories all read it.
         */
        var uid: Int = 0
        var token: String = ""
        var userInfo: UserInfo = UserInfo()
        var cookies: String = ""
        var cookiesExpire: Int = 0
        var logoPath: String = ""
        var cardPath: String = ""
        var cameraPath: String = ""

        val isLogin: Boolean
            /**
             * The property and the function below share one rule, uid above 0; the JvmName keeps
             * their JVM names apart.
             */
            @JvmName("isLoginValue") get() = uid > 0

        fun isLogin(): Boolean = uid > 0

        private var _deviceID: String = ""
        val deviceID: String
            @JvmName("deviceIDValue") get() = _deviceID

        fun getDeviceID(): String = _deviceID

        /**
         * MD5 of the device id and the API key, 32 hex digits.
         */
        var deviceToken: String = ""

        private var wxApi: IWXAPI? = null
        val weChatAPI: IWXAPI
            @JvmName("weChatAPIValue") get() = getWeChatAPI()

        /**
         * Created, registered and kept on first use, with the application as context; later calls
         * return the same object.
         */
        fun getWeChatAPI(): IWXAPI {
            return wxApi ?: WXAPIFactory.createWXAPI(inst, WECHAT_APP_ID, true).also {
                it.registerApp(WECHAT_APP_ID)
                wxApi = it
            }
        }

        /**
         * Merchant account of the user, null when there is none.
         */
        var merchantUser: MerchantUser? = null
        /**
         * Null when there is no merchant, its id is null, or the id is 0 or below.
         */
        val merchantId: String?
            get() = merchantUser?.id?.takeIf { it > 0 }?.toString()
        /**
         * True for any stored merchant object, whereas isMerchant also needs one of its three
         * flags to be true.
         */
        val isMerchantUser: Boolean
            get() = merchantUser != null
        val isMerchant: Boolean
            @JvmName("isMerchantValue") get() = isMerchant()

        fun isMerchant(): Boolean {
            val user = merchantUser ?: return false
            // Flags that are null count as false.
            return user.isAdCertified == true || user.isAdProductSales == true || user.isAdRestaurant == true
        }

        /** Menus cached as JSON text between launches. */
        var jobPageCategoriesMenus: String?
            get() = deviceSp().getString("jobPageCategoriesMenus", null)
            set(value) = deviceSp().edit().putString("jobPageCategoriesMenus", value).apply()
        /**
         * Like the menu above, each of these reads the device preferences on every access. Setting
         * null removes the key, since SharedPreferences treats a null string that way, so the next
         * read returns null.
         */
        var jobPageLocationsMenus: String?
            get() = deviceSp().getString("jobPageLocationsMenus", null)
            set(value) = deviceSp().edit().putString("jobPageLocationsMenus", value).apply()
        var yellowPageMenus: String?
            get() = deviceSp().getString("yellowPageMenus", null)
            set(value) = deviceSp().edit().putString("yellowPageMenus", value).apply()
        var yellowPagePhones: String?
            get() = deviceSp().getString("yellowPagePhones", null)
            set(value) = deviceSp().edit().putString("yellowPagePhones", value).apply()
        var foodCategories: String?
            get() = deviceSp().getString("foodCategories", null)
            set(value) = deviceSp().edit().putString("foodCategories", value).apply()

        /** Global config of this launch (see applyGlobalModel). */
        var openPay: Int = 0
        /**
         * These fields, with openPay above, live only in memory and start from these defaults on
         * each launch.
         */
        var latestVersion: String = ""
        var latestNote: String = ""
        var latestNoteTitle: String = ""
        var latestNoteIcon: String = ""
        var latestNoteBtnText: String = ""
        var latestNoteBtnUrl: String = ""
        /** Days between two version pops; -1 never pops. */
        var latestNoteFrequency: Int = -1
        /** 0 lets the user close the version pop. */
        var latestForceUpgrade: Int = 0
        var newVersionHint: Int = 0

        /**
         * The version the pop was last shown for.
         */
        val recentVersion: String
            get() = deviceSp().getString("recentVersion", "")!!

        /**
         * Stores the version that isPopDue compares with latestVersion through recentVersion;
         * until they match, every check is due.
         */
        fun updateRecentVersion(version: String) {
            deviceSp().edit().putString("recentVersion", version).apply()
        }

        /**
         * Stores now as the last pop time, which isPopDue measures the frequency from.
         */
        fun updateCheckVersionTime() {
            deviceSp().edit().putLong("versionTime", System.currentTimeMillis()).apply()
        }

        /**
         * Due when the version is new to the pop, the upgrade is forced, or the frequency in days
         * has passed since the last pop.
         */
        private fun isPopDue(): Boolean {
            // Any negative frequency turns both pops off, even for a forced upgrade.
            if (latestNoteFrequency < 0) return false
            // A forced upgrade, or a latestVersion not yet recorded with updateRecentVersion, is
            // due at once without the time check.
            if (latestForceUpgrade != 0 || recentVersion != latestVersion) return true
            val last = deviceSp().getLong("versionTime", 0)
            // Example: a frequency of 3 days is 3 * 24 * 3600 * 1000 = 259,200,000 ms. The 24L
            // makes the product a Long, so large frequencies do not overflow Int. A time never
            // stored reads as 0, so the whole elapsed time since the epoch counts.
            return System.currentTimeMillis() - last >= latestNoteFrequency * 24L * 3600 * 1000
        }

        /**
         * A newer version than the running one is out and the pop is due.
         */
        val isUpdatePop: Boolean
            get() = latestVersion.isNotEmpty() &&
                    compareVersion(latestVersion, ProjectUtil.inst().versionName) > 0 && isPopDue()

        /**
         * A note without a newer version, and the pop is due.
         */
        val isNoticePop: Boolean
            get() = !isUpdatePop && (latestNoteTitle.isNotEmpty() || latestNote.isNotEmpty()) && isPopDue()

        /** Set when the app is opened from a news push. */
        var isPushNews: Boolean = false
        /**
         * An alias of isPushNews. Its setter gets a JvmName because it would otherwise have the
         * same JVM setter name as isPushNews.
         */
        var pushNews: Boolean
            get() = isPushNews
            @JvmName("setPushNewsAlias") set(value) {
                isPushNews = value
            }
        var hasEnterNewsDetail: Boolean = false

        /**
         * Share parsers of the web pages, as last stored.
         */
        val wvParsers: List<WvParser>
            get() {
                // Parsed again on every read; a missing key gives an empty array and so an empty
                // list.
                val array = Strings.getArray(deviceSp().getString("wvParsers", "[]"))
                return (0 until array.length()).map { WvParser(Strings.getJson(array, it)) }
            }

        /**
         * Runs once the settings are initialized (right away when they already are), then is
         * dropped.
         */
        var initCallBack: (() -> Unit)? = null
            set(value) {
                // Assigning while the settings are already initialized posts the callback at once;
                // otherwise init runs it later.
                field = value
                if (isInitialized) runInitCallBack()
            }

        private fun runInitCallBack() {
            val callBack = initCallBack ?: return
            // Cleared before posting, so the callback runs at most once; the assignment goes back
            // through the setter, which finds null and stops. The post delays the call to a later
            // turn of the main thread, even when it is already on it.
            initCallBack = null
            Handler(Looper.getMainLooper()).post { callBack() }
        }

        override fun init(context: Context) {
            // A callback set before initialization is picked up here, once isInitialized is true
            // after super.init.
            super.init(context)
            if (isInitialized) runInitCallBack()
        }

        override fun addUA(userAgent: String?): String {
            // A null agent yields a string that starts with the space before the marker.
            return "${userAgent ?: ""} NewsAppWYA/v" + ProjectUtil.inst().versionName
        }

        /**
         * "0" when logged out.
         */
        override fun getUser(): String = uid.toString()

        override fun initOkHttp(okHttpClientBuilder: OkHttpClient.Builder) {
            okHttpClientBuilder.cookieJar(NewsCookieJar.inst)
        }

        /**
         * Runs in a set order: folders and paths first, then the device id and logo, then the HTTP
         * client, then the saved session. The session comes before the login check below because
         * that check reads uid from it, and the startup requests come last.
         */
        override fun _Init(context: Context) {
            val app = BaseApplication.instance
            cameraPath = app.dataPath
            val cardDir = File(context.cacheDir, "card")
            if (!cardDir.exists()) cardDir.mkdirs()
            cardPath = cardDir.absolutePath
            // The tmp folder is emptied on each start.
            File(app.tmpPath).listFiles()?.forEach { it.deleteRecursively() }

            initDevice()
            storeLogo(context)

            val webCache = File(app.cachePath, "web")
            if (!webCache.exists()) webCache.mkdirs()
            EasyHttpClient.init(
                context, EasyHttpConfig.Builder()
                    .setCacheDir(webCache.absolutePath)
                    .setUserAgent(app.userAgent)
                    .setCacheTime(30, 3600, 6 * 3600)
                    .setCacheMaxSize(5 * 1024 * 1024, 5 * 1024 * 1024, 20 * 1024 * 1024)
                    .setGlobalCacheType(-1).build()
            )

            val sp = userSp()
            uid = sp.getInt("UID", 0)
            // A non-null default is given, so the !! holds.
            token = sp.getString("TOKEN", "")!!
            cookies = sp.getString("COOKIES", "")!!
            cookiesExpire = sp.getInt("COOKIESEXPIRE", 0)
            // USERINFO replaces the default UserInfo only when it is stored. The realtor fields
            // are then overwritten from their own keys, which updateRealtorInfo writes, so those
            // keys win over the copies inside the JSON.
            sp.getString("USERINFO", null)?.let { userInfo = gson.fromJson(it, UserInfo::class.java) }
            userInfo.realtorId = sp.getInt("REALTORID", 0)
            userInfo.realtorPlan = sp.getString("REALTORPLAN", "")!!
            userInfo.realtorDomain = sp.getString("REALTORDOMAIN", "")!!
            userInfo.planExpireTime = sp.getInt("PLANEXPIRE", 0)
            sp.getString("MERCHANTUSER", null)?.let { merchantUser = gson.fromJson(it, MerchantUser::class.java) }

            // Only with a stored login are the token check, realtor profile, merchant account,
            // consult settings and dealer info fetched; three of the callbacks are handed this
            // settings object.
            if (isLogin) {
                AppClient.doGet(API.URL_UCENTER + "/app/v1/check/token", null, TokenCheckCallback(this))
                AppClient.doGet(API.URL_HOUSE + "/app-n/api/v7/agent/myProfile", null, RealtorInfoCallback(this))
                AppClient.doGet(API.MERCHANT_51 + "/app-n/api/v1/my/merchant", null, MerchantInfoCallback(this))
                AppClient.doGet(API.CUSTOM_API + "/service/app-n/api/v1/my/settings", null, YellowPageSettingsCallback())
                MainScope().launch { loadDealerInfo() }
            }
            // Runs whether logged in or not; it does nothing until a push token is stored.
            syncPushStatus()

            // Location data is requested on every start, logged in or not.
            AppClient.doGet(API.URL_HOUSE + "/api/v7/location/hash", null, InitLocationCheckCallback(context))
            AppClient.doGet(API.URL_HOUSE + "/api/v7/place/provinces?origin=app", null, RentalLocationCallback(context))
            uploadCards(context)
        }

        /**
         * Device id: made once and kept; the token is its MD5 with the API key.
         */
        private fun initDevice() {
            var id = deviceSp().getString("deviceID", "")!!
            if (id.isEmpty()) {
                // A random id is made only when none is stored, so it stays the same across
                // launches until the app data is cleared.
                id = UUID.randomUUID().toString()
                deviceSp().edit().putString("deviceID", id).apply()
            }
            _deviceID = id
            // BigInteger(1, …) reads the 16 digest bytes as a positive number, and toString(16)
            // drops leading zeros, so padStart restores the 32 digits. Example: a digest beginning
            // with byte 0x0a prints as 31 digits starting with a, and the pad turns it into 0a
            // followed by the rest.
            val md5 = MessageDigest.getInstance("MD5").digest((id + API.WBAPI_KEY).toByteArray())
            deviceToken = BigInteger(1, md5).toString(16).padStart(32, '0')
        }

        /**
         * The share logo as a file, for share targets that need a local picture.
         */
        private fun storeLogo(context: Context) {
            // Without the drawable nothing is written and logoPath stays as it was.
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_share_default) ?: return
            val dir = File(BaseApplication.instance.dataPath, "news/images")
            dir.mkdirs()
            val file = File(dir, "logo.png")
            try {
                // The file is rewritten on every start. use closes the stream even when compress
                // throws, and the catch then leaves logoPath unset.
                FileOutputStream(file).use { drawable.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
                logoPath = "file://" + file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sends the card usage history and the card list kept on the device.
         */
        private fun uploadCards(context: Context) {
            val helper = CardDBHelper(context)
            val histories = helper.getAllHistoryUpload()
            val cards = helper.getAllUserCard()
            // Both lists are read before the database helper is closed, so the uploads below use
            // only the copies in memory.
            helper.close()
            // Empty lists send nothing.
            if (histories.isNotEmpty()) {
                val history = JSONArray()
                for (h in histories) {
                    history.put(JSONObject().put("reward_card_type_id", h.storeId).put("card_type_name", h.storeName)
                        .put("barcode_type", h.codeFormat).put("log_datetime", h.timestamp))
                }
                AppClient.postJson(API.URL_CARD + "/api/v1/statistics/user-reward-card-usages",
                    JSONObject().put("reward_card_usages", history), AllHistoryUploadedCallback(context))
            }
            if (cards.isNotEmpty()) {
                val list = JSONArray()
                for (card in cards) {
                    // Only the length of the card number leaves the device, never the number
                    // itself.
                    list.put(JSONObject().put("device_reward_card_id", card.id.toString())
                        .put("reward_card_type_id", card.storeCard.id)
                        .put("card_type_name", card.storeCard.name)
                        .put("barcode_type", card.codeFormat)
                        .put("card_number_count", card.cardNumber.length)
                        .put("scan_barcode_type", card.scanFormat))
                }
                // The card list goes with the stored push token and type, which read "0" and "DEF"
                // when none is stored.
                val params = JSONObject().put("device_push_token", pushToken).put("device_push_token_type", pushType)
                    .put("reward_cards", list)
                AppClient.putJson(API.URL_CARD + "/api/v1/user-reward-cards", params, NoopJsonCallback())
            }
        }

        /**
         * Replaces the session in memory, writes it, syncs push with the new uid and loads the
         * dealer info. Realtor fields come through updateRealtorInfo, and the merchant through
         * updateMerchantInfo.
         */
        fun updateUserInfo(uid: Int, token: String, cookies: String, cookiesExpire: Int, userInfo: UserInfo) {
            this.uid = uid
            this.token = token
            this.cookies = cookies
            this.cookiesExpire = cookiesExpire
            this.userInfo = userInfo
            save()
            syncPushStatus()
            MainScope().launch { loadDealerInfo() }
        }

        /**
         * Writes the session to the user preferences.
         */
        fun save() {
            // The realtor fields and the merchant account are written by their own methods, not
            // here.
            userSp().edit().putInt("UID", uid).putString("TOKEN", token).putString("COOKIES", cookies)
                .putInt("COOKIESEXPIRE", cookiesExpire).putString("USERINFO", gson.toJson(userInfo)).apply()
        }

        fun updateRealtorInfo(data: JSONObject?) {
            // Whatever userInfo holds after parsing is written to the separate keys that _Init
            // reads back.
            userInfo.parseRealtor(data)
            userSp().edit().putInt("REALTORID", userInfo.realtorId).putString("REALTORPLAN", userInfo.realtorPlan)
                .putString("REALTORDOMAIN", userInfo.realtorDomain).putInt("PLANEXPIRE", userInfo.planExpireTime)
                .apply()
        }

        /**
         * A null or empty merchant object clears the merchant account.
         */
        fun updateMerchantInfo(data: JSONObject?) {
            // An empty JSON object counts as no merchant, so the stored copy is removed rather
            // than parsed.
            val user = if (data == null || data.length() == 0) null else gson.fromJson(data.toString(), MerchantUser::class.java)
            if (user == null) {
                merchantUser = null
                userSp().edit().remove("MERCHANTUSER").apply()
            } else {
                saveMerchantUser(user)
            }
        }

        fun saveMerchantUser(user: MerchantUser) {
            merchantUser = user
            userSp().edit().putString("MERCHANTUSER", gson.toJson(user)).apply()
        }

        /**
         * 退出登录，清除用户数据
         */
        fun updateLogout() {
            // Clears memory first, then removes the merchant and user-info keys. save() then
            // writes uid 0 and the fresh UserInfo, and updateRealtorInfo(null) rewrites the
            // realtor keys from it. Push is synced with uid 0, and a MessageEvent(4, false) is
            // posted on the default EventBus. The last login name, type and area code stay stored.
            uid = 0
            token = ""
            cookies = ""
            cookiesExpire = 0
            userInfo = UserInfo()
            merchantUser = null
            userSp().edit().remove("MERCHANTUSER").remove("USERINFO").apply()
            save()
            updateRealtorInfo(null)
            syncPushStatus()
            EventBus.getDefault().post(MessageEvent(4, false))
        }

        /**
         * "0" stands for no token, which makes syncPushStatus return early.
         */
        val pushToken: String
            get() = deviceSp().getString("PushToken", "0")!!
        val pushType: String
            get() = deviceSp().getString("PushType", "DEF")!!

        fun syncPushStatus() {
            val pushToken = pushToken
            if (pushToken == "0") return
            // Example: when no switch was ever changed, all five read true from their defaults and
            // are sent as 1, with uid 0 when logged out.
            val params = mapOf<String, Any>(
                "deviceToken" to pushToken,
                "appType" to "android",
                "appVer" to ProjectUtil.inst().versionName,
                "uid" to uid,
                "switchNews" to if (isPushNewsOpen) 1 else 0,
                "switchDiscount" to if (isPushDiscountOpen) 1 else 0,
                "switchNotification" to if (isPushNotificationOpen) 1 else 0,
                "switchSecondHand" to if (isPushSecondHandNotificationOpen) 1 else 0,
                "switchFlyer" to if (isPushFlyerNotificationOpen) 1 else 0
            )
            AppClient.doPost(API.URL_PUSH + "/app-n/api/v1/installation/sync", params, SyncPushStatusCallback())
        }

        private fun updatePush(key: String, value: Boolean) {
            // Stored first so the sync reads the new value through the switch getters.
            deviceSp().edit().putBoolean(key, value).apply()
            syncPushStatus()
        }

        fun updatePushNewsOpen(value: Boolean) = updatePush("PUSH_NEWS", value)
        fun updatePushDiscountOpen(value: Boolean) = updatePush("PUSH_DISCOUNT", value)
        fun updatePushNotificationOpen(value: Boolean) = updatePush("PUSH_NOTIFICATION", value)
        fun updatePushSecondHandNotificationOpen(value: Boolean) = updatePush("PUSH_SECONDHAND", value)
        fun updatePushFlyerNotificationOpen(value: Boolean) = updatePush("PUSH_FLYER", value)

        /**
         * The two consult notice switches live on the server; the local copy follows.
         */
        fun updateConsultOneToOne(value: Boolean) {
            // The local copy changes before the request, whatever its result; only the one changed
            // field is sent.
            isConsultOneToOne = value
            AppClient.doPut(API.CUSTOM_API + "/service/app-n/api/v1/my/settings",
                mapOf("consultNotify" to if (value) 1 else 0), PutYellowPageSettingsCallback())
        }

        fun updateConsultNotification(value: Boolean) {
            isConsultNotification = value
            AppClient.doPut(API.CUSTOM_API + "/service/app-n/api/v1/my/settings",
                mapOf("quickConsultNotify" to if (value) 1 else 0), PutYellowPageSettingsCallback())
        }

        /** Search histories of the three house searches, per user. */
        fun addQueryRentalHistories(type: Int, value: String, text: String) = addHistory("queryRentalHistories", type, value, text)
        /**
         * All three histories work the same way, each under its own key.
         */
        fun addQueryNewhomeHistories(type: Int, value: String, text: String) = addHistory("queryNewhomeHistories", type, value, text)
        fun addQueryHouseHistories(type: Int, value: String, text: String) = addHistory("queryHouseHistories", type, value, text)

        val queryRentalHistories: List<HistoryModel>
            get() = histories("queryRentalHistories")

        fun getQueryNewhomeHistories(): List<HistoryModel> = histories("queryNewhomeHistories")
        fun getQueryHouseHistories(): List<HistoryModel> = histories("queryHouseHistories")

        private fun histories(key: String): List<HistoryModel> {
            // Each key holds one JSON object with a list per user, stored as text under the uid;
            // logged out uses "0". A missing key or entry gives an empty list.
            val text = Strings.getString(Strings.getJson(deviceSp().getString(key, "{}")), uid.toString())
            if (text.isNullOrEmpty()) return emptyList()
            return gson.fromJson(text, QueryHouseHistoriesToken().type)
        }

        /**
         * The newest first, the same entry only once, ten at most.
         */
        private fun addHistory(key: String, type: Int, value: String, text: String) {
            // Example: with B already stored anywhere in the list, adding B removes that copy and
            // puts it first, so it appears once, and only the first ten are kept. Entries of other
            // users in the same object are written back unchanged.
            val list = histories(key).filterNot { it.type == type && it.value == value && it.text == text }.toMutableList()
            list.add(0, HistoryModel(type, value, text))
            val all = Strings.getJson(deviceSp().getString(key, "{}"))
            all.put(uid.toString(), gson.toJson(list.take(10)))
            deviceSp().edit().putString(key, all.toString()).apply()
        }

        companion object {
            private const val WECHAT_APP_ID = ""
            private val gson = Gson()

            /**
             * "settings" holds values of the device, "userInfo" those of the session and the last
             * login; both go through inst and need onCreate to have run.
             */
            private fun deviceSp(): SharedPreferences =
                inst.getSharedPreferences("settings", Context.MODE_PRIVATE)

            private fun userSp(): SharedPreferences =
                inst.getSharedPreferences("userInfo", Context.MODE_PRIVATE)

            private fun getStrings(key: String): List<String> =
                gson.fromJson(deviceSp().getString(key, "[]"), QueryYPHistoriesToken().type)

            /**
             * Puts the text first, drops its older copy, keeps ten.
             */
            private fun addString(key: String, text: String) {
                // Empty text is ignored. Example: adding C to [A, B, C] gives [C, A, B]; a list
                // already at ten loses its last entry.
                if (text.isEmpty()) return
                val list = getStrings(key).filter { it != text }.toMutableList()
                list.add(0, text)
                deviceSp().edit().putString(key, gson.toJson(list.take(10))).apply()
            }

            private fun clearStrings(key: String) {
                // Stores an empty JSON array, so later reads return an empty list.
                deviceSp().edit().putString(key, "[]").apply()
            }

            var lastLoginName: String
                get() = userSp().getString("LAST_LOGIN_NAME", "")!!
                set(value) = userSp().edit().putString("LAST_LOGIN_NAME", value).apply()
            var lastLoginType: Int
                get() = userSp().getInt("LAST_LOGIN_TYPE", 0)
                set(value) = userSp().edit().putInt("LAST_LOGIN_TYPE", value).apply()
            /**
             * Defaults to "+1" until a login stores another.
             */
            var lastLoginCodeArea: String
                get() = userSp().getString("LAST_LOGIN_CODE_AREA", "+1")!!
                set(value) = userSp().edit().putString("LAST_LOGIN_CODE_AREA", value).apply()

            var locationHash: String
                get() = deviceSp().getString("locationHash", "")!!
                set(value) = deviceSp().edit().putString("locationHash", value).apply()

            val locationData: List<AreaModel>
                /**
                 * The JvmName keeps the property getter from clashing with getLocationData(),
                 * which it calls; both parse the stored array on every read.
                 */
                @JvmName("locationDataList") get() = getLocationData()

            fun getLocationData(): List<AreaModel> {
                val array = Strings.getArray(deviceSp().getString("locationData", "[]"))
                return (0 until array.length()).map { AreaModel().apply { parseJson(Strings.getJson(array, it)) } }
            }

            fun setLocationData(json: JSONArray) {
                deviceSp().edit().putString("locationData", json.toString()).apply()
            }

            val rentalLocationData: List<RentalAreaModel>
                @JvmName("rentalLocationDataList") get() = getRentalLocationData()

            fun getRentalLocationData(): List<RentalAreaModel> {
                val array = Strings.getArray(deviceSp().getString("rentalLocationData", "[]"))
                return (0 until array.length()).map { RentalAreaModel().apply { parseJson(Strings.getJson(array, it)) } }
            }

            fun setRentalLocationData(json: JSONArray) {
                deviceSp().edit().putString("rentalLocationData", json.toString()).apply()
            }

            /**
             * Popular new-home places; the bundled list until the server sent one.
             */
            fun getHotNewhomeData(): List<HotLocationModel> {
                // An empty or missing stored list falls back to the hotNewhome.json asset.
                var array = Strings.getArray(deviceSp().getString("hotNewhomeData", "[]"))
                if (array.length() == 0) {
                    array = Strings.getArray(UIUtil.getAssetContent(inst, "hotNewhome.json"))
                }
                return (0 until array.length()).map { HotLocationModel().apply { parseJson(Strings.getJson(array, it)) } }
            }

            fun setHotNewhomeData(json: JSONArray) {
                deviceSp().edit().putString("hotNewhomeData", json.toString()).apply()
            }

            var fontSize: FontSizeType
                get() = FontSizeType.valueOf(deviceSp().getString("SetFontSize", FontSizeType.standard.name)!!)
                set(value) = deviceSp().edit().putString("SetFontSize", value.name).apply()

            var isConsultOneToOne: Boolean
                get() = userSp().getBoolean("consultOneToOne", false)
                set(value) = userSp().edit().putBoolean("consultOneToOne", value).apply()
            var consultOneToOne: Boolean
                get() = isConsultOneToOne
                /**
                 * The alias setters carry a JvmName because they would otherwise have the same JVM
                 * setter names as isConsultOneToOne and isConsultNotification.
                 */
                @JvmName("setConsultOneToOneAlias") set(value) {
                    isConsultOneToOne = value
                }
            var isConsultNotification: Boolean
                get() = userSp().getBoolean("consultNotification", false)
                set(value) = userSp().edit().putBoolean("consultNotification", value).apply()
            var consultNotification: Boolean
                get() = isConsultNotification
                @JvmName("setConsultNotificationAlias") set(value) {
                    isConsultNotification = value
                }

            /** Seconds of the last flyer list visit. */
            var flyerRefreshTime: Int
                get() = deviceSp().getInt("FlyerRefreshTime", 0)
                set(value) = deviceSp().edit().putInt("FlyerRefreshTime", value).apply()

            var flyerNewStatus: Boolean
                /**
                 * The accessors get JvmNames because their default names would equal
                 * getFlyerNewStatus and setFlyerNewStatus.
                 */
                @JvmName("flyerNewStatusValue") get() = getFlyerNewStatus()
                @JvmName("flyerNewStatusSet") set(value) = setFlyerNewStatus(value)

            fun getFlyerNewStatus(): Boolean = deviceSp().getBoolean("FlyerNewStatus", false)

            fun setFlyerNewStatus(isNew: Boolean) {
                deviceSp().edit().putBoolean("FlyerNewStatus", isNew).apply()
            }

            var isCloseFlyerTip: Boolean
                get() = deviceSp().getBoolean("CloseFlyerTip", false)
                set(value) = deviceSp().edit().putBoolean("CloseFlyerTip", value).apply()

            var popularCards: List<Int>
                @JvmName("popularCardsValue") get() = getPopularCards()
                @JvmName("popularCardsSet") set(value) = setPopularCards(value)

            /**
             * An empty stored string splits into one empty part, which the filter drops, so it
             * reads as an empty list.
             */
            fun getPopularCards(): List<Int> =
                deviceSp().getString("popularCards", "")!!.split(",").filter { it.isNotEmpty() }.map { Strings.parseInt(it) }

            /**
             * Example: [3, 7] is stored as "3,7".
             */
            fun setPopularCards(cardIds: List<Int>) {
                deviceSp().edit().putString("popularCards", cardIds.joinToString(",")).apply()
            }

            /** A share link to open once the main page is up. */
            var routeShareUrl: String
                get() = deviceSp().getString("routeShareUrl", "")!!
                set(value) = deviceSp().edit().putString("routeShareUrl", value).apply()

            val emojiHistories: List<String>
                get() = getStrings("emojiHistories")

            /**
             * Unlike addString, empty text is kept, and up to EMOJI_HISTORY_MAX entries stay.
             */
            fun addEmojiHistories(emoji: String) {
                val list = getStrings("emojiHistories").filter { it != emoji }.toMutableList()
                list.add(0, emoji)
                deviceSp().edit().putString("emojiHistories", gson.toJson(list.take(EMOJI_HISTORY_MAX))).apply()
            }

            private const val EMOJI_HISTORY_MAX = 18

            val queryCarHistories: List<String>
                get() = getStrings("queryCarHistories")

            fun addQueryCarHistories(text: String) = addString("queryCarHistories", text)
            fun clearQueryCarHistories() = clearStrings("queryCarHistories")

            fun getQuerySecondHandHistories(): List<String> = getStrings("querySecondHandHistories")
            fun addQuerySecondHandHistories(text: String) = addString("querySecondHandHistories", text)
            fun clearQuerySecondHandHistories() = clearStrings("querySecondHandHistories")

            val queryYPHistories: List<String>
                get() = getStrings("queryYPHistories")

            fun addQueryYPHistories(text: String) = addString("queryYPHistories", text)
            fun clearQueryYPHistories() = clearStrings("queryYPHistories")

            /**
             * Every switch is on until the user turns it off.
             */
            val isPushNewsOpen: Boolean
                get() = deviceSp().getBoolean("PUSH_NEWS", true)
            val isPushDiscountOpen: Boolean
                get() = deviceSp().getBoolean("PUSH_DISCOUNT", true)
            val isPushNotificationOpen: Boolean
                get() = deviceSp().getBoolean("PUSH_NOTIFICATION", true)
            val isPushSecondHandNotificationOpen: Boolean
                get() = deviceSp().getBoolean("PUSH_SECONDHAND", true)
            val isPushFlyerNotificationOpen: Boolean
                get() = deviceSp().getBoolean("PUSH_FLYER", true)

            /**
             * Compares dotted versions part by part as numbers: "1.10" > "1.9".
             */
            fun compareVersion(a: String, b: String): Int {
                // Missing or non-numeric parts count as 0, so "1.0" equals "1" and "1.2b" compares
                // as 1.0. Example: "2.10" against "2.9" ties on 2 and returns a positive result at
                // 10 against 9. isUpdatePop shows the update pop only when latestVersion compares
                // above the running version this way.
                val pa = a.split(".")
                val pb = b.split(".")
                for (i in 0 until maxOf(pa.size, pb.size)) {
                    val x = pa.getOrNull(i)?.toIntOrNull() ?: 0
                    val y = pb.getOrNull(i)?.toIntOrNull() ?: 0
                    if (x != y) return x.compareTo(y)
                }
                return 0
            }
        }
    }
}
