/*
 * Holds the app-wide state for one process behind a static instance that a subclass installs:
 * storage paths, login identity, server-driven settings, URL action routes and share parsers, plus
 * many SharedPreferences-backed caches. init runs once. It creates folders, derives a device
 * token, runs the subclass hook initBefore, and configures two image loaders and the HTTP client.
 * It then restores cached settings from the "settings" preferences and fires async requests whose
 * callbacks overwrite that state and persist it again. Login is restored from the "userInfo"
 * preferences, either by posting saved credentials or by checking the stored token. The remaining
 * helpers read and write single preference keys, and any change to a push switch or the push token
 * is synced to the push server.
 */
package com.torlenor.news.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlenor.news.R;
import com.torlenor.news.base.action.AppClient;
import com.torlenor.news.base.action.JsonCallback;
import com.torlenor.news.base.action.JsonCallbackN;
import com.torlenor.news.base.action.JsonCallbackO;
import com.torlenor.news.base.webview.FontSizeType;
import com.torlenor.news.base.view.CmnMyApp;
import com.torlenor.news.model.card.UserCard;
import com.torlenor.news.model.card.UserCardHistory;
import com.torlenor.news.model.common.ActionNode;
import com.torlenor.kit.common.model.MessageEvent;
import com.torlenor.news.model.common.UserInfo;
import com.torlenor.news.model.home.GuideNode;
import com.torlenor.news.model.home.NewsTabsConfig;
import com.torlenor.news.model.home.SettingsNode;
import com.torlenor.news.model.home.WvParser;
import com.torlenor.news.model.house.AreaModel;
import com.torlenor.news.model.house.HistoryModel;
import com.torlenor.news.model.househome.HotLocationModel;
import com.torlenor.news.model.rental.RentalAreaModel;
import com.torlenor.news.model.yellowpage.YellowPageCategory;
import com.torlenor.news.util.CardDBHelper;
import com.torlenor.news.util.DataCleanManager;
import com.torlenor.news.base.view.ProjectUtil;
import com.torlenor.news.util.UIUtils;
import com.torlenor.news.util.Utils;
import com.torlenor.news.util.net.EasyHttpClient;
import com.torlenor.news.util.net.config.EasyHttpConfig;
import com.torlenor.uikit.util.IDUtil;
import com.torlenor.uikit.util.Strings;
import com.torlenor.kit.common.util.UIUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must implement initBefore and may override initAfter and updateGlobal. A subclass
 * object must be passed to setInstance before inst() returns anything but null, because nothing
 * here creates one.
 */
public abstract class CmnAppSetting {

    /**
     * Stays null until setInstance is called. inst() returns it as is, with no lazy creation.
     */
    private static CmnAppSetting instance;
    /**
     * One Gson shared by every history and YP-history read and write, so all of them use Gson's
     * default field mapping.
     */
    private static Gson gson = new Gson();

    /**
     * Replaces the instance without any check. A second call switches what inst() returns, and
     * state such as uid and actions held by the old object is not carried over.
     */
    public static void setInstance(CmnAppSetting inst) {
        instance = inst;
    }

    public static CmnAppSetting inst() {
        return instance;
    }

    /**
     * These five paths stay null until init runs initDataPath and the cache and tmp steps, so
     * their getters return null before init.
     */
    private String cachePath;
    private String tmpPath;
    private String dataPath;
    private String cardPath;
    private String cameraPath;

    public String getCachePath() {
        return cachePath;
    }

    public String getTmpPath() {
        return tmpPath;
    }

    public String getCameraPath() {
        return cameraPath;
    }

    public String getDataPath() {
        return dataPath;
    }

    public String getCardPath() {
        return cardPath;
    }

    /**
     * 获取用户登录id
     */
    public int uid = 0;
    /**
     * 获取用户登录 token
     */
    public String token = "";
    /**
     * 用户信息
     */
    public UserInfo userInfo = new UserInfo();
    /**
     * 认证使用的 cookies
     */
    public String cookies = "";
    /**
     * cookies的过期时间戳
     */
    public int cookiesExpire = 0;
    /**
     * logo地址
     */
    public String logoPath = "";
    /**
     * 判断是否初始化完毕
     */
    public boolean isInitialized = false;
    /**
     * 用户登陆的状态
     */
    public boolean isLogin() {
        // Login is judged only by uid; token is not consulted. updateLogout and a failed token
        // check end the session by resetting uid to 0.
        return uid > 0;
    }
    /**
     * app 全局设置
     */
    public SettingsNode settings;
    /**
     * guide设置
     */
    public GuideNode guide;
    /**
     * user agent设置
     */
    public String userAgent;
    /**
     * action设置
     */
    private final List<ActionNode> actions = new ArrayList<>();
    /**
     * 分享动作
     */
    public List<WvParser> wvParsers = new ArrayList<>();
    /**
     * 微信分享的类型参数：默认值0：WXSceneSession ；WXSceneTimeline ；WXSceneFavorite =2
     */
    public int WeChatType = 0;
    /**
     * 推送使用的设备 token
     */
    public String DeviceToken = "";
    /**
     * 设备获取id
     */
    public String Device_ID = "";

    /**
     * Created and registered near the end of init, so it is null before init reaches that step.
     */
    public IWXAPI WeChatAPI;

    /**
     * dataPath and cameraPath both point at the internal files directory. The "card" folder lives
     * under the cache directory instead and is created on demand. storeImage depends on dataPath
     * being set here first.
     */
    private void initDataPath(Context context) {
        dataPath = context.getFilesDir().getAbsolutePath();
        cameraPath = dataPath;
        File _path = new File(context.getCacheDir(), "card");
        if (!_path.exists()) {
            _path.mkdirs();
        }
        cardPath = _path.getAbsolutePath();
    }

    /**
     * Must run after Device_ID is assigned in init; otherwise the hash covers only the API key.
     */
    private void setDeviceToken() {
        /**
         * 由设备id生成 32 位 MD5 字符串
         */
        String src = Device_ID + API.WBAPI_KEY;
        // If MD5 is unavailable, the catch leaves src as the raw concatenation, and that becomes
        // DeviceToken.
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            // getBytes uses the platform default charset, so the digest depends on that encoding
            // for non-ASCII ids.
            md.update(src.getBytes());
            byte[] md5Bytes = md.digest();
            // Signum 1 makes the 16 digest bytes a positive number. toString(16) drops leading
            // zeros, so a digest whose first byte is 0x0F yields 31 hex digits, and the loop below
            // pads one "0" back to 32.
            BigInteger bi = new BigInteger(1, md5Bytes);
            src = bi.toString(16);
            while (src.length() < 32) {
                src = "0" + src;
            }
        } catch (NoSuchAlgorithmException e) {
        }
        this.DeviceToken = src;
    }


    /**
     * Runs after paths, Device_ID and DeviceToken are set, but before the image loaders and the
     * HTTP client. userAgent is read only after this hook, so a value a subclass sets here is the
     * one passed to EasyHttpConfig.
     */
    protected abstract void initBefore(Context context);

    /**
     * Runs as the last synchronous step of init, just before isInitialized is set. The network
     * callbacks that init started may still be pending at that point.
     */
    protected void initAfter(Context context) {

    }

    /**
     * Receives the whole "data" object of the /global response. It is called after the base class
     * has applied settings, guide, actions and wvParsers from that object. The default does
     * nothing.
     */
    protected void updateGlobal(JSONObject content) {

    }

    /**
     * The guard flag is set only at the very end. If any step throws first, the flag stays false
     * and a later call reruns every step, including the requests and the tmp clearing.
     */
    public void init(final Context context) {
        if (isInitialized) {
            return;
        }

        UIUtils.init();

        /**
         * 初始化数据文件夹
         */
        initDataPath(context);
        /**
         * 获取设备id
         */
        Device_ID = IDUtil.getDeviceUUID(context);
        /**
         * 获取推送id
         */
        setDeviceToken();
        /**
         * 初始化 cache 路径
         */
        File cache = new File(context.getCacheDir(), "app");
        if (!cache.exists()) {
            cache.mkdirs();
        }
        cachePath = cache.getAbsolutePath();

        /**
         * 初始化 tmp 路径, 应用启动时清空 tmp 文件夹
         */
        File tmp = new File(context.getExternalCacheDir(), "tmp");
        if (!tmp.exists()) {
            tmp.mkdirs();
        }
        Utils.deleteDir(tmp, false);
        tmpPath = tmp.getAbsolutePath();

        /**
         * 各自初始化的东西
         */
        initBefore(context);

        /**
         * 初始化图片加载器
         */
        File imgcache = new File(cachePath, "image");
        // The "image" folder under cachePath is handed both to Universal Image Loader's disk cache
        // and to Fresco's main disk cache below.
        if (!imgcache.exists()) {
            imgcache.mkdirs();
        }

        // Uses 3 download threads at priority NORM_PRIORITY - 2, which is 5 - 2 = 3, and FIFO task
        // order. Only one decoded size per image URI is kept in memory. The LRU memory cache gets
        // 2 * 1024 * 1024 = 2,097,152 bytes, and disk file names are MD5 hashes of the URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPoolSize(3).threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024).memoryCacheSizePercentage(13)
                .diskCache(new UnlimitedDiskCache(imgcache, null, new Md5FileNameGenerator()))
                .diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(200)
                .imageDownloader(new BaseImageDownloader(context))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple()).build();
        // The ImageLoader singleton must be initialized before any display call elsewhere in the
        // app. This line is where that happens.
        ImageLoader.getInstance().init(config);


        /**
         * fresco初始化设置
         */
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setMaxCacheSize(150L * 1024 * 1024)
                .setMaxCacheSizeOnLowDiskSpace(100L * 1024 * 1024)
                .setMaxCacheSizeOnVeryLowDiskSpace(30L * 1024 * 1024)
                .setVersion(1)
                .setBaseDirectoryName(imgcache.getAbsolutePath())
                .setBaseDirectoryPath(imgcache).build();

        // The disk config above caps Fresco's cache at 157,286,400 bytes (150 MB), at 104,857,600
        // when disk space is low and at 31,457,280 when it is very low. It is the only setting
        // placed on the pipeline config.
        ImagePipelineConfig pipelineConfig = ImagePipelineConfig.newBuilder(context)
                .setMainDiskCacheConfig(diskCacheConfig).build();

        // Fresco must be initialized before any Drawee view is inflated. init therefore has to run
        // before such layouts are shown.
        Fresco.initialize(context, pipelineConfig);

        // The throwaway ImageView only resolves the drawable. The cast below requires
        // ic_share_default to be a bitmap resource; a vector or other non-bitmap drawable would
        // throw ClassCastException there.
        ImageView img = new ImageView(context);
        img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_share_default));
        storeImage(((BitmapDrawable) img.getDrawable()).getBitmap(), "logo.png");


        /**
         * 初始化磁盘缓存
         */
        File imgDisk = new File(cachePath, "web");
        // The "web" folder is the cache directory handed to EasyHttpClient.
        if (!imgDisk.exists()) {
            imgDisk.mkdirs();
        }
        // The cutoff is now minus 604,800 seconds times 1000, which is 604,800,000 ms, or seven
        // days earlier.
        DataCleanManager.removeFileByTime(imgDisk, System.currentTimeMillis() - 604800L * 1000);

        // userAgent is whatever initBefore left, null if it set nothing. The three cache times are
        // 30, 3600 and 6 * 3600 = 21,600. The size limits are 5,242,880, 5,242,880 and 20,971,520
        // bytes. EasyHttpConfig defines which tier each value belongs to.
        EasyHttpConfig easyConfig = new EasyHttpConfig.Builder()
                .setCacheDir(imgDisk.getAbsolutePath())
                .setUserAgent(userAgent)
                .setCacheTime(30, 3600, 6 * 3600)
                .setCacheMaxSize(5 * 1024 * 1024, 5 * 1024 * 1024, 20 * 1024 * 1024)
                .setGlobalCacheType(-1).build();

        // The HTTP client is configured here, before any of the AppClient requests that init
        // issues below.
        EasyHttpClient.init(context, easyConfig);

        // Cached values are restored first, so settings, guide, actions and wvParsers are usable
        // before /global answers. On a first run the defaults are 0, "" and empty arrays.
        SharedPreferences sSetting = getDeviceSp();
        settings = new SettingsNode();
        guide = new GuideNode();
        //初始化
        settings.isOpenPay = sSetting.getInt("isOpenPay", 0);
        settings.isShowGuide = sSetting.getInt("isShowGuide", 0);
        guide.image = sSetting.getString("image", "");
        guide.url = sSetting.getString("url", "");
        guide.logurl = sSetting.getString("logurl", "");


        //初始化动作
        String actionsJsonString = sSetting.getString("actions", "[]");
        // Rebuilds actions from the last /global array that updateActions saved, using the same
        // parsing as updateActions. If the text is not a valid array, clear is never reached and
        // actions keeps its contents. A JSONException inside the loop stops it, keeping the nodes
        // parsed so far.
        try {
            JSONArray jsonArray = new JSONArray(actionsJsonString);
            actions.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject node = (JSONObject) jsonArray.get(i);
                ActionNode actionNode = new ActionNode();
                actionNode.actionURL = Strings.getString(node, "actionURL", "");
                actionNode.actionKEY = Strings.getString(node, "actionKEY", "");
                actionNode.host = Utils.parseHost(actionNode.actionURL);
                actionNode.action = Utils.parseAction(actionNode.actionKEY);
                // isRequireParam is set only when parseParameters finds a non-empty parameter
                // string in actionURL; otherwise it keeps ActionNode's default.
                if (!"".equals(Utils.parseParameters(actionNode.actionURL))) {
                    actionNode.isRequireParam = true;
                }
                actions.add(actionNode);
            }
        } catch (JSONException e) {
        }
        // action设置结束

        String wvParsersJson = sSetting.getString("wvParsers", "[]");
        // Restores share parsers from the cached array in the same way. An invalid cached string
        // leaves wvParsers as it was.
        try {
            JSONArray jsonArray = new JSONArray(wvParsersJson);
            wvParsers.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject node = (JSONObject) jsonArray.get(i);
                WvParser parser = new WvParser(node);
                wvParsers.add(parser);
            }
        } catch (JSONException e) {
        }

        // Read once here and captured by the login callback below, which removes the saved
        // credential keys through it.
        SharedPreferences sUserInfo = getUserSp();

        /**
         * 获取全局配置
         */
        AppClient.get(API.API_HOST + "/global", null, new JsonCallbackO() {
            @Override
            public void success(JSONObject response) throws JSONException {
                // getJSONObject and getJSONArray throw when "data", "settings" or "actions" is
                // missing. That aborts the rest of this method, so anything already applied stays,
                // such as settings and guide when only actions is absent. Only wvParsers is
                // optional.
                JSONObject data = response.getJSONObject("data");

                JSONObject settings = data.getJSONObject("settings");
                // updateGlobalSetting replaces the whole settings node. It persists only isOpenPay
                // and isShowGuide, which the next launch reads back.
                updateGlobalSetting(new SettingsNode(settings));

                GuideNode guide = new GuideNode();
                // The guide is parsed from the whole data object, not from a nested key.
                guide.parseJson(data);
                updateGuide(guide);

                JSONArray actionsJsonArray = data.getJSONArray("actions");
                updateActions(actionsJsonArray);

                JSONArray wvParsersJsonArray = data.optJSONArray("wvParsers");
                if (wvParsersJsonArray != null) {
                    updateWvParsers(wvParsersJsonArray);
                }

                // The subclass hook runs last, so it sees the already-updated settings, guide,
                // actions and parsers.
                updateGlobal(data);
            }

            // Failure is ignored, so the values restored from preferences stay in effect for this
            // session.
            @Override
            public void onFailure(JSONObject error, int code, String msg, Throwable t) {
            }
        });


        /**
         * 设置是否已经登陆
         */
        if (sUserInfo.getBoolean("ISCHECK", false)) {
            // When the ISCHECK flag is set, the saved account and password are posted to the login
            // endpoint. On success the three saved keys are removed, so the next launch takes the
            // token-check branch. On failure they remain, and the next launch posts them again.
            final String userName = sUserInfo.getString("USER_NAME", "");
            String password = sUserInfo.getString("PASSWORD", "");
            Map<String, Object> params = new HashMap<>();
            params.put("account", userName);
            params.put("password", password);
            params.put("clientName", "AppWYA");
            AppClient.post(API.URL_UCENTER + "/app/v1/login", params, new JsonCallbackN() {
                @Override
                public void success(JSONObject response) {
                    // Records login type 1 and the account name. getLastLoginType and
                    // getLastLoginName return them later.
                    updateLastLogin(1, userName);

                    JSONObject data = Strings.getJson(response, "data");
                    int ucid = Strings.getInt(data, "ucid");
                    String newToken = Strings.getString(data, "uctoken");
                    JSONObject user = Strings.getJson(data, "user");
                    UserInfo userInfo = new UserInfo(user);

                    String newsAppAuthCode = Strings.getString(data, "newsAppAuthCode");
                    int newsAppAuthCodeExpiredAt = Strings.getInt(data, "newsAppAuthCodeExpiredAt");
                    // The auth code and its expiry land in the cookies and cookiesExpire fields,
                    // because updateUserInfo takes them in those parameter positions.
                    updateUserInfo(ucid, newToken, newsAppAuthCode, newsAppAuthCodeExpiredAt, userInfo);

                    /**
                     * 删除保存的账号和密码
                     */
                    sUserInfo.edit().remove("ISCHECK").remove("USER_NAME").remove("PASSWORD").apply();
                }

                @Override
                public void onFailure(JSONObject error, int code, String msg, Throwable t) {
                }
            });
        } else {
            // Clears any leftover credential keys and restores uid, token and the four realtor
            // fields that updateUserInfo and updateRealtorInfo persisted. cookies is never
            // persisted, so it stays empty until the token check succeeds.
            sUserInfo.edit().remove("ISCHECK").remove("USER_NAME").remove("PASSWORD").apply();
            this.uid = sUserInfo.getInt("UID", 0);
            this.token = sUserInfo.getString("TOKEN", "");
            this.userInfo.realtorId = sUserInfo.getInt("REALTORID", 0);
            this.userInfo.realtorPlan = sUserInfo.getString("REALTORPLAN", "");
            this.userInfo.realtorDomain = sUserInfo.getString("REALTORDOMAIN", "");
            this.userInfo.planExpireTime = sUserInfo.getInt("PLANEXPIRE", 0);
            // Only a restored uid above 0 triggers the token check, which asks the server to
            // reissue the token via recreateToken=1.
            if (isLogin()) {
                Map<String, Object> params = new HashMap<>();
                params.put("recreateToken", 1);
                params.put("clientName", "AppWYA");
                AppClient.get(API.URL_UCENTER + "/app/v1/check/token", params, new JsonCallbackN() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // A status of 1 refreshes the user; any other status, for example 0, logs
                        // out through updateLogout.
                        if (Strings.getInt(response, "status") == 1) {
                            JSONObject data = Strings.getJson(response, "data");
                            JSONObject user = Strings.getJson(data, "user");
                            UserInfo userInfo = new UserInfo(user);
                            String newToken = Strings.getString(data, "uctoken");
                            // An empty uctoken in the reply keeps the token restored from
                            // preferences instead of blanking it.
                            if (TextUtils.isEmpty(newToken)) {
                                newToken = token;
                            }
                            String newsAppAuthCode = Strings.getString(data, "newsAppAuthCode");
                            int newsAppAuthCodeExpiredAt = Strings.getInt(data, "newsAppAuthCodeExpiredAt");
                            // uid is kept from preferences, not read from the reply.
                            updateUserInfo(uid, newToken, newsAppAuthCode, newsAppAuthCodeExpiredAt, userInfo);
                            // Posted after updateUserInfo, so subscribers see the refreshed
                            // fields. updateLogout posts the same code with false.
                            EventBus.getDefault().post(new MessageEvent(4, true));
                            // The realtor profile is requested only after the token is confirmed.
                            AppClient.get(API.URL_HOUSE + "/app-n/api/v7/agent/myProfile", null, new JsonCallback() {
                                @Override
                                public void success(int code, JSONObject response) {
                                    JSONObject data = Strings.getJson(response, "data");
                                    updateRealtorInfo(data);
                                }

                                @Override
                                public void onFailure(JSONObject error, int code, String msg, Throwable t) {
                                    // On failure, null is passed, so parseRealtor sets the realtor
                                    // fields and those values are persisted.
                                    updateRealtorInfo(null);
                                }
                            });
                        } else {
                            updateLogout();
                        }
                    }

                    @Override
                    public void onFailure(JSONObject error, int code, String msg, Throwable t) {
                        // Any failure of the check, including a transport error, ends the session
                        // locally.
                        updateLogout();
                    }

                    @Override
                    public void success(JSONObject response) {
                    }
                });
            } else {
                // With no session, the push registration is synced with uid 0.
                syncPushStatus();
            }
        }

        //微信api应用接口
        WeChatAPI = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", true);
        // Registers the same app id that createWXAPI received.
        WeChatAPI.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        // The full location list is downloaded only when the server's hash differs from the stored
        // one. The stored default is "", so on a first run any non-empty hash triggers the
        // download.
        AppClient.get(API.URL_HOUSE + "/api/v7/location/hash", null, new JsonCallbackN() {
            @Override
            public void success(JSONObject response) {
                final String hash = Strings.getString(response, "data");
                if (!getLocationHash().equals(hash)) {
                    AppClient.get(API.URL_HOUSE + "/api/v7/location", null, new JsonCallbackN() {
                        @Override
                        public void success(JSONObject response) throws JSONException {
                            JSONArray locationData;
                            // Any code other than 200 falls back to the bundled allPlaces.json.
                            // The new hash is still saved, so the asset data stays until the
                            // server hash changes again.
                            if (Strings.getInt(response, "code") != 200) {
                                String json = UIUtil.getAssetContent(context, "allPlaces.json");
                                locationData = new JSONArray(json);
                            } else {
                                locationData = Strings.getArray(response, "data");
                            }
                            setLocationData(locationData);
                            setLocationHash(hash);
                        }
                    });
                }
            }

            @Override
            public void onFailure(JSONObject error, int code, String msg, Throwable t) {
            }
        });
        // The rental province list has no hash check and is fetched on every init. Any code other
        // than 200 falls back to the bundled rentalPlaces.json.
        AppClient.get(API.URL_HOUSE + "/api/v7/place/provinces?origin=app", null, new JsonCallbackN() {
            @Override
            public void success(JSONObject response) throws JSONException {
                JSONArray locationData;
                if (Strings.getInt(response, "code") != 200) {
                    String json = UIUtil.getAssetContent(context, "rentalPlaces.json");
                    locationData = new JSONArray(json);
                } else {
                    locationData = Strings.getArray(response, "data");
                }
                setRentalLocationData(locationData);
            }

            @Override
            public void onFailure(JSONObject error, int code, String msg, Throwable t) {
            }
        });

        // The card database is read synchronously on the calling thread and closed before the
        // requests start. The upload callback opens a new helper of its own.
        CardDBHelper helper = new CardDBHelper(context);
        List<UserCardHistory> cardHistories = helper.getAllHistoryUpload();
        List<UserCard> userCards = helper.getAllUserCard();
        helper.close();
        // Pending usage rows are sent only when there are any. Each row maps storeId, storeName,
        // codeFormat and timestamp to the four server field names.
        if (cardHistories.size() > 0) {
            try {
                JSONArray history = new JSONArray();
                for (UserCardHistory aCardHistories : cardHistories) {
                    JSONObject item = new JSONObject();
                    item.put("reward_card_type_id", aCardHistories.storeId);
                    item.put("card_type_name", aCardHistories.storeName);
                    item.put("barcode_type", aCardHistories.codeFormat);
                    item.put("log_datetime", aCardHistories.timestamp);
                    history.put(item);
                }
                JSONObject params = new JSONObject();
                params.put("reward_card_usages", history);

                AppClient.postJson(API.URL_CARD + "/api/v1/statistics/user-reward-card-usages", params, new JsonCallbackN() {
                    @Override
                    public void success(JSONObject response) {
                        // Rows are marked uploaded only when the reply status is 1. Otherwise they
                        // stay pending and are sent again on the next init.
                        if (Strings.getInt(response, "status") == 1) {
                            CardDBHelper helper = new CardDBHelper(context);
                            helper.setAllHistoryUploaded();
                            helper.close();
                        }
                    }

                    @Override
                    public void onFailure(JSONObject error, int code, String msg, Throwable t) {
                    }
                });
            } catch (JSONException e) {
            }
        }
        // The full card list is sent with PUT, along with the push token and type. Only the length
        // of each card number is sent, not the number itself. A card without storeCard reports 0
        // and "". cardNumber must be non-null.
        if (userCards.size() > 0) {
            try {
                JSONObject params = new JSONObject();
                JSONArray cards = new JSONArray();
                for (UserCard card : userCards) {
                    JSONObject item = new JSONObject();
                    item.put("device_reward_card_id", card.id + "");
                    item.put("reward_card_type_id", card.storeCard == null ? 0 : card.storeCard.id);
                    item.put("card_type_name", card.storeCard == null ? "" : card.storeCard.name);
                    item.put("barcode_type", card.codeFormat);
                    item.put("card_number_count", card.cardNumber.length());
                    item.put("scan_barcode_type", Strings.get(card.scanFormat, ""));
                    cards.put(item);
                }
                // Before any push token is saved, these are the defaults "0" and "DEF".
                params.put("device_push_token", getPushToken());
                params.put("device_push_token_type", getPushType());
                params.put("reward_cards", cards);

                AppClient.putJson(API.URL_CARD + "/api/v1/user-reward-cards", params, new JsonCallbackN() {
                    @Override
                    public void success(JSONObject response) {
                    }

                    @Override
                    public void onFailure(JSONObject error, int code, String msg, Throwable t) {
                    }
                });
            } catch (JSONException e) {
            }
        }

        // 各自的初始化收尾工作
        initAfter(context);

        // Set only after every synchronous step; the async callbacks may finish later and change
        // state after this point.
        isInitialized = true;
    }

    /**
     * Writes the bitmap as PNG to dataPath/news/images/filename and returns true on success. It
     * needs initDataPath to have run, which init does earlier. logoPath changes only when the
     * write succeeds.
     */
    private boolean storeImage(Bitmap imageData, String filename) {
        String dir = getDataPath() + "/news/images/";
        File mSdCardStorageDir = new File(dir);
        mSdCardStorageDir.mkdirs();

        try {
            // getting full filename
            String filePath = mSdCardStorageDir.toString() + "/" + filename;
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
            try {
                // The quality argument of 100 is ignored by Android for the lossless PNG format.
                imageData.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bos.flush();
            } finally {
                // Closing the buffered stream also closes the FileOutputStream under it, and the
                // finally block does this even when compress or flush throws.
                bos.close();
            }
            logoPath = "file://" + filePath;
        } catch (FileNotFoundException e) {
            String error = "Error saving image file: " + e.getMessage();
            return false;
        } catch (IOException e) {
            String error = "Error saving image file: " + e.getMessage();
            return false;
        }
        return true;
    }

    /**
     * Reads from the user preferences file with default 0; updateLastLogin writes it after a
     * login.
     */
    public static int getLastLoginType() {
        SharedPreferences sSetting = getUserSp();
        return sSetting.getInt("LAST_LOGIN_TYPE", 0);
    }

    public static String getLastLoginName() {
        SharedPreferences sSetting = getUserSp();
        return sSetting.getString("LAST_LOGIN_NAME", "");
    }

    /**
     * apply writes asynchronously. The in-memory preferences reflect the change at once, but the
     * disk write may land later.
     */
    public static void updateLastLogin(int type, String name) {
        SharedPreferences.Editor sSetting = getUserSp().edit();
        sSetting.putInt("LAST_LOGIN_TYPE", type);
        sSetting.putString("LAST_LOGIN_NAME", name);
        sSetting.apply();
    }

    /**
     * Only uid and token are persisted. userInfo, cookies and cookiesExpire live in memory and
     * after a restart are refilled only by a successful login or token check. token is passed
     * through Strings.get with "" as the fallback before it is stored.
     */
    public void updateUserInfo(int uid, String token, String cookies, int cookiesExpire, UserInfo userInfo) {
        token = Strings.get(token, "");
        this.userInfo = userInfo;
        this.uid = uid;
        this.token = token;
        this.cookies = cookies;
        this.cookiesExpire = cookiesExpire;
        SharedPreferences.Editor sSetting = getUserSp().edit();
        sSetting.putInt("UID", uid);
        sSetting.putString("TOKEN", token);
        sSetting.apply();
    }

    /**
     * Merges the realtor part into the current userInfo, then persists the four realtor fields.
     * init restores exactly those fields from preferences on the next launch.
     */
    public void updateRealtorInfo(JSONObject data) {
        userInfo.parseRealtor(data);
        SharedPreferences.Editor sSetting = getUserSp().edit();
        sSetting.putInt("REALTORID", userInfo.realtorId);
        sSetting.putString("REALTORPLAN", userInfo.realtorPlan);
        sSetting.putString("REALTORDOMAIN", userInfo.realtorDomain);
        sSetting.putInt("PLANEXPIRE", userInfo.planExpireTime);
        sSetting.apply();
    }

    /**
     * 退出登录，清除用户数据
     */
    public void updateLogout() {
        // Resets the in-memory identity first. commit writes uid 0 synchronously, so the push sync
        // and the logged-out event happen after the disk holds the logged-out state.
        userInfo = new UserInfo();
        uid = 0;
        token = "";
        cookies = "";
        cookiesExpire = 0;
        SharedPreferences.Editor sSetting = getUserSp().edit();
        sSetting.putInt("UID", uid);
        sSetting.putString("TOKEN", token);
        sSetting.commit();
        // Passing null lets parseRealtor set the realtor fields, and those values are persisted.
        updateRealtorInfo(null);
        syncPushStatus();
        EventBus.getDefault().post(new MessageEvent(4, false));
    }

    /**
     * 根据url获取action
     *
     * @param url 字符串
     */
    public ActionNode getAction(String url) {
        // Strips one trailing slash only: "abc/" becomes "abc", while "abc//" becomes "abc/". Each
        // action's host is compared case-insensitively, first with url and then with the trimmed
        // form. The first match in list order wins, and null means no match. url must not be null.
        String trimmedUrl = url;
        if (url.endsWith("/")) {
            trimmedUrl = url.substring(0, url.length() - 1);
        }
        for (int i = 0; i < actions.size(); i++) {
            if (actions.get(i).host.equalsIgnoreCase(url)) {
                return actions.get(i);
            }
            // The second comparison runs only when trimming changed the string, avoiding a repeat
            // of the first check.
            if (!trimmedUrl.equalsIgnoreCase(url)) {
                if (actions.get(i).host.equalsIgnoreCase(trimmedUrl)) {
                    return actions.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 设备配置数据存储
     */
    protected static SharedPreferences getDeviceSp() {
        // Device-level settings share the "settings" file. It needs the CmnMyApp instance to
        // exist, which is why every static getter here depends on the application being created
        // first.
        return CmnMyApp.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * 用户信息数据存储
     */
    protected static SharedPreferences getUserSp() {
        // Login identity, last-login data and saved credentials are kept in a separate "userInfo"
        // file, apart from device settings.
        return CmnMyApp.getInstance().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 更新分享设置数据
     */
    private void updateWvParsers(JSONArray data) {
        // Persists the raw array before rebuilding the list, so the next init restores exactly
        // what the server sent. When the catch fires, node is null and WvParser is built from
        // null.
        SharedPreferences.Editor sSetting = getDeviceSp().edit();
        sSetting.putString("wvParsers", data.toString());
        sSetting.commit();
        wvParsers.clear();
        for (int i = 0; i < data.length(); i++) {
            JSONObject node = null;
            try {
                node = (JSONObject) data.get(i);
            } catch (JSONException e) {
                node = null;
            }
            WvParser wvParser = new WvParser(node);
            wvParsers.add(wvParser);
        }
    }

    /**
     * 更新动作设置数据
     */
    private void updateActions(JSONArray data) {
        // Unlike the loop in init, a failed element read does not end the loop. node becomes null
        // and the action gets "" defaults from Strings.getString.
        SharedPreferences.Editor sSetting = getDeviceSp().edit();
        sSetting.putString("actions", data.toString());
        sSetting.commit();
        actions.clear();
        for (int i = 0; i < data.length(); i++) {
            JSONObject node = null;
            try {
                node = (JSONObject) data.get(i);
            } catch (JSONException e) {
                node = null;
            }
            ActionNode actionNode = new ActionNode();
            actionNode.actionURL = Strings.getString(node, "actionURL", "");
            actionNode.actionKEY = Strings.getString(node, "actionKEY", "");
            actionNode.host = Utils.parseHost(actionNode.actionURL);
            actionNode.action = Utils.parseAction(actionNode.actionKEY);
            if (!"".equals(Utils.parseParameters(actionNode.actionURL))) {
                actionNode.isRequireParam = true;
            }
            actions.add(actionNode);
        }
    }

    /**
     * 更新全局设置数据
     */
    private void updateGlobalSetting(SettingsNode settings) {
        // Only isOpenPay and isShowGuide are written to disk. Any other field the server fills in
        // SettingsNode lasts only in memory, and after a restart has SettingsNode's defaults until
        // /global answers.
        this.settings = settings;
        SharedPreferences.Editor sSetting = getDeviceSp().edit();
        sSetting.putInt("isOpenPay", this.settings.isOpenPay);
        sSetting.putInt("isShowGuide", this.settings.isShowGuide);
        sSetting.commit();
    }

    /**
     * 更新启动图数据
     */
    private void updateGuide(GuideNode guide) {
        // Persists the three guide strings that init reads back under the keys "image", "url" and
        // "logurl".
        this.guide = guide;
        SharedPreferences.Editor sSetting = getDeviceSp().edit();
        sSetting.putString("image", this.guide.image);
        sSetting.putString("url", this.guide.url);
        sSetting.putString("logurl", this.guide.logurl);
        sSetting.commit();
    }

    /**
     * 获取新闻配置数据
     */
    public static NewsTabsConfig getNewsTabsConfig() {
        // An empty stored string yields a fresh default config. Otherwise the text is checked by
        // org.json first and then re-parsed by Gson's JsonParser. Invalid text lands in the catch
        // and returns the blank config created above.
        String NewsTabsConfigJson = getDeviceSp().getString("NewsTabsConfig", "");
        NewsTabsConfig config = new NewsTabsConfig();
        if (TextUtils.isEmpty(NewsTabsConfigJson)) {
            config = new NewsTabsConfig();
        } else {
            try {
                config.parseJson(JsonParser.parseString(new JSONObject(NewsTabsConfigJson).toString()).getAsJsonObject());
            } catch (JSONException e) {
            }
        }
        return config;
    }

    /**
     * 保存新闻配置数据
     */
    public static void setNewsTabsConfig(String config) {
        // Stored unchecked; validity is checked only when getNewsTabsConfig reads it.
        getDeviceSp().edit().putString("NewsTabsConfig", config).commit();
    }

    /**
     * 缓存起来
     */
    public static void setYellowPageData(JSONArray yellowPage) {
        // Stored as the array's JSON text, which getYellowPageData parses back.
        getDeviceSp().edit().putString("yellowpageData", yellowPage.toString()).commit();
    }

    /**
     * 获取黄页数据
     */
    public static List<YellowPageCategory> getYellowPageData() {
        List<YellowPageCategory> categories = new ArrayList<>();
        JSONArray yellowPage = Strings.getArray(getDeviceSp().getString("yellowpageData", "[]"));
        // When the stored array has no elements, the bundled ypCategory.json is used instead, so a
        // first run still shows categories.
        if (yellowPage.length() == 0) {
            String json = UIUtil.getAssetContent(CmnMyApp.getInstance(), "ypCategory.json");
            yellowPage = Strings.getArray(json);
        }
        for (int i = 0; i < yellowPage.length(); i++) {
            YellowPageCategory yellowPageCategory = new YellowPageCategory();
            yellowPageCategory.parseJson(Strings.getJson(yellowPage, i));
            categories.add(yellowPageCategory);
        }
        return categories;
    }

    /**
     * 保存已加载的新闻分类id
     */
    public static void updateNewsLoadedIds(List<List<Integer>> ids) {
        // Nested lists are serialized as an array of arrays, so [[1, 2], [3]] is stored as
        // "[[1,2],[3]]".
        JSONArray loadedIds = new JSONArray(ids);
        SharedPreferences.Editor sSetting = getDeviceSp().edit();
        sSetting.putString("WYNewsLoadedIds", loadedIds.toString());
        sSetting.commit();
    }

    /**
     * Accepts each element either as a nested array or as a string holding one. Elements that are
     * neither are skipped, as are non-integer items. For example, [[1,"x",2],"[3]",5] loads as
     * [[1,2],[3]]. Stored text that does not parse yields an empty list.
     */
    public static List<List<Integer>> loadNewsLoadedIds() {
        List<List<Integer>> ids = new ArrayList<>();
        String loadedIdsString = getDeviceSp().getString("WYNewsLoadedIds", "[]");
        JSONArray loadedIds;
        try {
            loadedIds = new JSONArray(loadedIdsString);
        } catch (JSONException e) {
            loadedIds = new JSONArray();
        }
        for (int i = 0; i < loadedIds.length(); i++) {
            JSONArray category = null;
            try {
                category = loadedIds.getJSONArray(i);
            } catch (JSONException e) {
                try {
                    category = new JSONArray(loadedIds.getString(i));
                } catch (JSONException ignore) {
                }
            }
            if (category != null) {
                List<Integer> category_ids = new ArrayList<Integer>();
                for (int j = 0; j < category.length(); j++) {
                    try {
                        category_ids.add(category.getInt(j));
                    } catch (JSONException e) {
                    }
                }
                ids.add(category_ids);
            }
        }
        return ids;
    }

    /**
     * Same format as updateNewsLoadedIds, but under its own key, so the loaded and cached id lists
     * never overwrite each other.
     */
    public static void updateNewsCacheIds(List<List<Integer>> ids) {
        JSONArray loadedIds = new JSONArray(ids);
        SharedPreferences.Editor sSetting = getDeviceSp().edit();
        sSetting.putString("WYNewsCacheIds", loadedIds.toString());
        sSetting.commit();
    }

    /**
     * Uses the same tolerant parsing as loadNewsLoadedIds, reading the "WYNewsCacheIds" key.
     */
    public static List<List<Integer>> loadNewsCacheIds() {
        List<List<Integer>> ids = new ArrayList<>();
        String cacheIdsString = getDeviceSp().getString("WYNewsCacheIds", "[]");
        JSONArray cacheIds;
        try {
            cacheIds = new JSONArray(cacheIdsString);
        } catch (JSONException e) {
            cacheIds = new JSONArray();
        }
        for (int i = 0; i < cacheIds.length(); i++) {
            JSONArray category = null;
            try {
                category = cacheIds.getJSONArray(i);
            } catch (JSONException e) {
                try {
                    category = new JSONArray(cacheIds.getString(i));
                } catch (JSONException er) {
                }
            }
            if (category != null) {
                List<Integer> category_ids = new ArrayList<Integer>();
                for (int j = 0; j < category.length(); j++) {
                    try {
                        category_ids.add(category.getInt(j));
                    } catch (JSONException e) {
                    }
                }
                ids.add(category_ids);
            }
        }
        return ids;
    }

    /**
     * 设置清除新闻缓存的时间
     */
    public static void updateClearNewsCacheTime(int ClearNewsCacheTime) {
        // Stores the int as given, and its unit is up to the caller. loadClearNewsCacheTime
        // returns 0 until this is called.
        getDeviceSp().edit().putInt("ClearNewsCacheTime", ClearNewsCacheTime).commit();
    }

    public static int loadClearNewsCacheTime() {
        return getDeviceSp().getInt("ClearNewsCacheTime", 0);
    }

    public static void updateIsRefreshNews(boolean isRefresh) {
        getDeviceSp().edit().putBoolean("IsRefreshNews", isRefresh).commit();
    }

    public static boolean loadIsRefreshNews() {
        return getDeviceSp().getBoolean("IsRefreshNews", false);
    }

    /**
     * Defaults to 0 when never set. loadIsRefreshNews likewise defaults to false.
     */
    public static void updateRefreshNewsTime(int refreshNewsTime) {
        getDeviceSp().edit().putInt("RefreshNewsTime", refreshNewsTime).commit();
    }

    public static int loadRefreshNewsTime() {
        return getDeviceSp().getInt("RefreshNewsTime", 0);
    }

    /**
     * 获取地址信息
     */
    public static String getLocationHash() {
        // The "" default guarantees that the first hash comparison in init sees a difference
        // whenever the server sends a non-empty hash.
        return getDeviceSp().getString("locationHash", "");
    }

    /**
     * 跟新地址信息
     */
    public static void setLocationHash(String hash) {
        getDeviceSp().edit().putString("locationHash", hash).commit();
    }

    /**
     * 获取地址信息
     */
    public static List<AreaModel> getLocationData() {
        // Has no asset fallback. init stores either server data or the bundled allPlaces.json, so
        // the list is empty only before that request succeeds.
        List<AreaModel> areaModels = new ArrayList<>();
        JSONArray locationData = Strings.getArray(getDeviceSp().getString("locationData", "[]"));
        for (int i = 0; i < locationData.length(); i++) {
            AreaModel model = new AreaModel();
            model.parseJson(Strings.getJson(locationData, i));
            areaModels.add(model);
        }
        return areaModels;
    }

    /**
     * 跟新地址信息
     */
    public static void setLocationData(JSONArray json) {
        getDeviceSp().edit().putString("locationData", json.toString()).commit();
    }

    /**
     * 获取租赁地址信息
     */
    public static List<RentalAreaModel> getRentalLocationData() {
        // Reads the list init stores from the provinces request or rentalPlaces.json, and returns
        // an empty list before that.
        List<RentalAreaModel> areaModels = new ArrayList<>();
        JSONArray locationData = Strings.getArray(getDeviceSp().getString("rentalLocationData", "[]"));
        for (int i = 0; i < locationData.length(); i++) {
            RentalAreaModel model = new RentalAreaModel();
            model.parseJson(Strings.getJson(locationData, i));
            areaModels.add(model);
        }
        return areaModels;
    }

    /**
     * 跟新租赁地址信息
     */
    public static void setRentalLocationData(JSONArray json) {
        getDeviceSp().edit().putString("rentalLocationData", json.toString()).commit();
    }

    /**
     * 获取热门新房地址信息
     */
    public static List<HotLocationModel> getHotNewhomeData() {
        JSONArray hotNewhomeData = Strings.getArray(getDeviceSp().getString("hotNewhomeData", "[]"));
        // When no hot-newhome data is stored, the bundled hotNewhome.json is used.
        if (hotNewhomeData.length() == 0) {
            String json = UIUtil.getAssetContent(CmnMyApp.getInstance(), "hotNewhome.json");
            hotNewhomeData = Strings.getArray(json);
        }
        List<HotLocationModel> locations = new ArrayList<>();
        for (int i = 0; i < hotNewhomeData.length(); i++) {
            HotLocationModel model = new HotLocationModel();
            model.parseJson(Strings.getJson(hotNewhomeData, i));
            locations.add(model);
        }
        return locations;
    }

    /**
     * 跟新热门新房地址信息
     */
    public static void setHotNewhomenData(JSONArray json) {
        getDeviceSp().edit().putString("hotNewhomeData", json.toString()).commit();
    }

    /**
     * 获取黄页搜索历史记录
     */
    public static List<String> getQueryYPHistories() {
        // Gson builds a new list from the stored JSON on each call, so callers may modify it
        // without touching the stored copy.
        String json = getDeviceSp().getString("queryYPHistories", "[]");
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * 清除黄页搜索历史记录
     */
    public static void clearQueryYPHistories() {
        getDeviceSp().edit().putString("queryYPHistories", "[]").commit();
    }

    /**
     * 添加黄页搜索历史记录
     */
    public static void addQueryYPHistories(String text) {
        // Empty text is ignored. Otherwise the text goes first, any earlier equal entry is dropped
        // and the list is cut to 10. For example, adding "a" to [b, a, c] gives [a, b, c], and
        // adding a new entry to a full list of 10 gives 11, whose last entry is then removed.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        List<String> histories = getQueryYPHistories();
        List<String> mergeHistories = new ArrayList<>();
        mergeHistories.add(text);
        for (String history : histories) {
            if (!text.equals(history)) {
                mergeHistories.add(history);
            }
        }
        // Removes from the end down to index 10, leaving indices 0 to 9.
        for (int i = mergeHistories.size() - 1; i >= 10; i--) {
            mergeHistories.remove(i);
        }
        getDeviceSp().edit().putString("queryYPHistories", gson.toJson(mergeHistories)).commit();
    }

    /**
     * 添加房屋租赁搜索历史记录
     */
    public void addQueryRentalHistories(int type, String value, String text) {
        // All accounts share one JSON object keyed by the uid as text, so uid 0 and every
        // logged-in uid keep separate lists. Each value is itself a Gson JSON string nested inside
        // that object.
        JSONObject jsonObject = getAllQueryRentalHistories();
        String keyString = "" + this.uid;
        String valueString = Strings.getString(jsonObject, keyString);
        List<HistoryModel> histories;
        if (TextUtils.isEmpty(valueString)) {
            histories = new ArrayList<>();
        } else {
            histories = gson.fromJson(valueString, new TypeToken<List<HistoryModel>>() {
            }.getType());
        }
        List<HistoryModel> mergeHistories = new ArrayList<>();
        HistoryModel historyModel = new HistoryModel(type, value, text);
        mergeHistories.add(historyModel);
        for (HistoryModel history : histories) {
            // For type 0, only text and type decide a duplicate. For example, type 0 "Main St"
            // with value "1" replaces an older type 0 "Main St" with value "2". For any other
            // type, the value must match as well, so both entries would be kept.
            if (type == 0) {
                if (history.text.equals(text) && type == history.type) {
                    continue;
                }
            } else {
                if (history.value.equals(value) && history.text.equals(text) && type == history.type) {
                    continue;
                }
            }
            mergeHistories.add(history);
        }
        for (int i = mergeHistories.size() - 1; i >= 10; i--) {
            mergeHistories.remove(i);
        }
        try {
            jsonObject.put(keyString, gson.toJson(mergeHistories));
        } catch (JSONException ignored) {
        }
        getDeviceSp().edit().putString("queryRentalHistories", jsonObject.toString()).commit();
    }

    /**
     * 获取房屋租赁搜索历史记录
     */
    public List<HistoryModel> getQueryRentalHistories() {
        // Returns only the current uid's list, or an empty list when that uid has no entry yet.
        JSONObject jsonObject = getAllQueryRentalHistories();
        String keyString = "" + this.uid;
        String valueString = Strings.getString(jsonObject, keyString);
        List<HistoryModel> histories;
        if (TextUtils.isEmpty(valueString)) {
            histories = new ArrayList<>();
        } else {
            histories = gson.fromJson(valueString, new TypeToken<List<HistoryModel>>() {
            }.getType());
        }
        return histories;
    }

    /**
     * 全部查询的租赁搜索历史记录
     */
    private static JSONObject getAllQueryRentalHistories() {
        // Parses the stored object, whose default is "{}". The add and get methods then look up
        // the current uid inside it.
        return Strings.getJson(getDeviceSp().getString("queryRentalHistories", "{}"));
    }

    /**
     * 添加全新地产搜索历史记录
     */
    public void addQueryNewhomeHistories(int type, String value, String text) {
        JSONObject jsonObject = getAllQueryNewhomeHistories();
        String keyString = "" + this.uid;
        String valueString = Strings.getString(jsonObject, keyString);
        List<HistoryModel> histories;
        if (TextUtils.isEmpty(valueString)) {
            histories = new ArrayList<>();
        } else {
            histories = gson.fromJson(valueString, new TypeToken<List<HistoryModel>>() {
            }.getType());
        }
        // Walks backwards so removals do not shift the entries still to be checked. An entry
        // matches only when value, text and type are all equal; value and text must be non-null.
        for (int i = histories.size() - 1; i >= 0; i--) {
            HistoryModel history = histories.get(i);
            if (value.equals(history.value) && text.equals(history.text) && type == history.type) {
                histories.remove(i);
            }
        }
        // The new entry goes to index 0, so the list stays newest first before it is cut to 10.
        histories.add(0, new HistoryModel(type, value, text));
        for (int i = histories.size() - 1; i >= 10; i--) {
            histories.remove(i);
        }
        try {
            jsonObject.put(keyString, gson.toJson(histories));
        } catch (JSONException ignored) {
        }
        getDeviceSp().edit().putString("queryNewhomeHistories", jsonObject.toString()).commit();
    }

    /**
     * 获取全部全新的搜索历史
     */
    private static JSONObject getAllQueryNewhomeHistories() {
        return Strings.getJson(getDeviceSp().getString("queryNewhomeHistories", "{}"));
    }

    /**
     * 获取全新房屋搜索历史记录
     */
    public List<HistoryModel> getQueryNewhomeHistories() {
        JSONObject jsonObject = getAllQueryNewhomeHistories();
        String keyString = "" + this.uid;
        String valueString = Strings.getString(jsonObject, keyString);
        List<HistoryModel> histories;
        if (TextUtils.isEmpty(valueString)) {
            histories = new ArrayList<>();
        } else {
            histories = gson.fromJson(valueString, new TypeToken<List<HistoryModel>>() {
            }.getType());
        }
        return histories;
    }

    /**
     * 添加房屋出售历史记录
     */
    public void addQueryHouseHistories(int type, String value, String text) {
        // Applies the same exact-match removal, newest-first insert and 10-entry limit as
        // addQueryNewhomeHistories, under the "queryHouseHistories" key.
        JSONObject jsonObject = getAllQueryHouseHistories();
        String keyString = "" + this.uid;
        String valueString = Strings.getString(jsonObject, keyString);
        List<HistoryModel> histories;
        if (TextUtils.isEmpty(valueString)) {
            histories = new ArrayList<>();
        } else {
            histories = gson.fromJson(valueString, new TypeToken<List<HistoryModel>>() {
            }.getType());
        }
        for (int i = histories.size() - 1; i >= 0; i--) {
            HistoryModel history = histories.get(i);
            if (value.equals(history.value) && text.equals(history.text) && type == history.type) {
                histories.remove(i);
            }
        }
        histories.add(0, new HistoryModel(type, value, text));
        for (int i = histories.size() - 1; i >= 10; i--) {
            histories.remove(i);
        }
        try {
            jsonObject.put(keyString, gson.toJson(histories));
        } catch (JSONException ignored) {
        }
        getDeviceSp().edit().putString("queryHouseHistories", jsonObject.toString()).commit();
    }

    /**
     * 获取全部房屋出售历史记录
     */
    private static JSONObject getAllQueryHouseHistories() {
        return Strings.getJson(getDeviceSp().getString("queryHouseHistories", "{}"));
    }

    /**
     * Returns the current uid's house history, or an empty list when none is stored.
     */
    public List<HistoryModel> getQueryHouseHistories() {
        JSONObject jsonObject = getAllQueryHouseHistories();
        String keyString = "" + this.uid;
        String valueString = Strings.getString(jsonObject, keyString);
        List<HistoryModel> histories;
        if (TextUtils.isEmpty(valueString)) {
            histories = new ArrayList<>();
        } else {
            histories = gson.fromJson(valueString, new TypeToken<List<HistoryModel>>() {
            }.getType());
        }
        return histories;
    }

    /**
     * 缓存热门卡片
     */
    public static void setPopularCards(List<Integer> cardIds) {
        // Joins the ids with commas and drops the trailing comma, so [3, 7, 12] is stored as
        // "3,7,12" and an empty list as "".
        StringBuilder builder = new StringBuilder();
        for (Integer cardId : cardIds) {
            builder.append(cardId.intValue());
            builder.append(',');
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        getDeviceSp().edit().putString("popularCards", builder.toString()).commit();
    }

    /**
     * 获取热门卡片
     */
    public static List<Integer> getPopularCards() {
        String popularCards = getDeviceSp().getString("popularCards", "");
        List<Integer> cardIds = new ArrayList<>();
        // Splitting "" yields one empty piece, which the isEmpty check skips, so nothing stored
        // gives an empty list.
        for (String cardId : popularCards.split(",")) {
            if (!TextUtils.isEmpty(cardId)) {
                cardIds.add(Strings.parseInt(cardId));
            }
        }
        return cardIds;
    }

    public static int getFlyerRefreshTime() {
        return getDeviceSp().getInt("FlyerRefreshTime", 0);
    }

    public static void setFlyerRefreshTime() {
        // Stores the timestamp from Strings.getCurrentTimestamp as an int; getFlyerRefreshTime
        // returns 0 until this runs.
        int time = Strings.getCurrentTimestamp();
        getDeviceSp().edit().putInt("FlyerRefreshTime", time).commit();
    }

    public static boolean getFlyerNewStatus() {
        return getDeviceSp().getBoolean("FlyerNewStatus", false);
    }

    public static void setFlyerNewStatus(boolean isNew) {
        getDeviceSp().edit().putBoolean("FlyerNewStatus", isNew).commit();
    }

    /**
     * Skipped while the push token is still the default "0". Otherwise it sends the token, app
     * version, current uid and both switches as 1 or 0, and the reply is ignored. setPushToken,
     * both switch updates, updateLogout and the logged-out branch of init call it.
     */
    public void syncPushStatus() {
        String token = this.getPushToken();
        if (!"0".equals(token)) {
            Map<String, Object> params = new HashMap<>();
            params.put("deviceToken", token);
            params.put("appType", "android");
            params.put("appVer", ProjectUtil.inst().getVersionName());
            params.put("uid", this.uid);
            params.put("switchNews", isPushNewsOpen() ? 1 : 0);
            params.put("switchDiscount", isPushDiscountOpen() ? 1 : 0);
            AppClient.post(API.URL_PUSH + "/app-n/api/v1/installation/sync", params, new JsonCallback() {
                @Override
                public void success(int code, JSONObject data) {
                }

                @Override
                public void onFailure(JSONObject error, int code, String msg, Throwable t) {
                }
            });
        }
    }

    /**
     * Saving the type triggers no sync, and the sync request does not send it. The type goes to
     * the server only with the card upload in init.
     */
    public void setPushType(String pushType) {
        getDeviceSp().edit().putString("PushType", pushType).commit();
    }

    /**
     * The token is committed before the sync, so syncPushStatus reads the new value back from
     * preferences.
     */
    public void setPushToken(String pushToken) {
        getDeviceSp().edit().putString("PushToken", pushToken).commit();
        this.syncPushStatus();
    }

    public String getPushType() {
        return getDeviceSp().getString("PushType", "DEF");
    }

    public String getPushToken() {
        return getDeviceSp().getString("PushToken", "0");
    }

    /**
     * Both push switches default to true when never set, so a fresh install reports 1 for each.
     */
    public static boolean isPushNewsOpen() {
        return getDeviceSp().getBoolean("PUSH_NEWS", true);
    }

    /**
     * Committed before the sync, so the request carries the new switch value.
     */
    public void updatePushNewsOpen(boolean value) {
        SharedPreferences.Editor sSetting = getDeviceSp().edit();
        sSetting.putBoolean("PUSH_NEWS", value);
        sSetting.commit();
        this.syncPushStatus();
    }

    public static boolean isPushDiscountOpen() {
        return getDeviceSp().getBoolean("PUSH_DISCOUNT", true);
    }

    public void updatePushDiscountOpen(boolean value) {
        SharedPreferences.Editor sSetting = getDeviceSp().edit();
        sSetting.putBoolean("PUSH_DISCOUNT", value);
        sSetting.commit();
        this.syncPushStatus();
    }

    public static boolean getTipFontSize() {
        return getDeviceSp().getBoolean("TipFontSize", false);
    }

    /**
     * The flag can only ever be set to true here; getTipFontSize returns false until then.
     */
    public static void setTipFontSize() {
        getDeviceSp().edit().putBoolean("TipFontSize", true).apply();
    }

    public static void setFontSize(FontSizeType sizeType) {
        getDeviceSp().edit().putString("SetFontSize", sizeType.name()).apply();
    }

    public static FontSizeType getFontSize() {
        // The value is stored by name(), so it round-trips. valueOf throws
        // IllegalArgumentException if the stored text names no FontSizeType constant.
        String size = getDeviceSp().getString("SetFontSize", FontSizeType.standard.name());
        return FontSizeType.valueOf(size);
    }

    public static String getCardShareUrl() {
        return getDeviceSp().getString("CardShareUrl", "");
    }

    /**
     * Written with apply, so the disk write is asynchronous, while getCardShareUrl sees the new
     * value at once.
     */
    public static void setCardShareUrl(String url) {
        getDeviceSp().edit().putString("CardShareUrl", url).apply();
    }
}
