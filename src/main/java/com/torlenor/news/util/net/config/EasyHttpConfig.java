/*
 * Holds the HTTP settings made through its Builder: a cache folder, three cache tiers each with a
 * lifetime and a size limit, a global cache type and a User-Agent. The Builder starts from
 * defaults that its setters override, and build copies them into a new config. The config has
 * setters of its own, so any value can still change after build.
 */
package com.torlenor.news.util.net.config;

/**
 * @Description: 网络请求配置: 缓存目录, 三档缓存时间(秒)和大小(字节), 全局缓存类型, User-Agent
 */
public class EasyHttpConfig {

    private String cacheDir;
    /**
     * Lifetimes of the short, mid and long tiers. The Builder defaults are 30, 3600 (one hour) and
     * 21600 (six hours).
     */
    private int cacheShortTime;
    private int cacheMidTime;
    private int cacheLongTime;
    /**
     * Size limits of the same three tiers, paired by name with the lifetimes above.
     */
    private long cacheShortMaxSize;
    private long cacheMidMaxSize;
    private long cacheLongMaxSize;
    /**
     * 0 不缓存, 1/2/3 短/中/长
     */
    private int globalCacheType;
    private String userAgent;

    /**
     * Copies each field from the builder. Changing the builder afterwards leaves a config already
     * built as it is, and one builder can build several configs.
     */
    private EasyHttpConfig(Builder builder) {
        cacheDir = builder.cacheDir;
        cacheShortTime = builder.cacheShortTime;
        cacheMidTime = builder.cacheMidTime;
        cacheLongTime = builder.cacheLongTime;
        cacheShortMaxSize = builder.cacheShortMaxSize;
        cacheMidMaxSize = builder.cacheMidMaxSize;
        cacheLongMaxSize = builder.cacheLongMaxSize;
        globalCacheType = builder.globalCacheType;
        userAgent = builder.userAgent;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    /**
     * Setters change the built config in place and check nothing.
     */
    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public int getCacheShortTime() {
        return cacheShortTime;
    }

    public void setCacheShortTime(int cacheShortTime) {
        this.cacheShortTime = cacheShortTime;
    }

    public int getCacheMidTime() {
        return cacheMidTime;
    }

    public void setCacheMidTime(int cacheMidTime) {
        this.cacheMidTime = cacheMidTime;
    }

    public int getCacheLongTime() {
        return cacheLongTime;
    }

    public void setCacheLongTime(int cacheLongTime) {
        this.cacheLongTime = cacheLongTime;
    }

    public long getCacheShortMaxSize() {
        return cacheShortMaxSize;
    }

    public void setCacheShortMaxSize(long cacheShortMaxSize) {
        this.cacheShortMaxSize = cacheShortMaxSize;
    }

    public long getCacheMidMaxSize() {
        return cacheMidMaxSize;
    }

    public void setCacheMidMaxSize(long cacheMidMaxSize) {
        this.cacheMidMaxSize = cacheMidMaxSize;
    }

    public long getCacheLongMaxSize() {
        return cacheLongMaxSize;
    }

    public void setCacheLongMaxSize(long cacheLongMaxSize) {
        this.cacheLongMaxSize = cacheLongMaxSize;
    }

    public int getGlobalCacheType() {
        return globalCacheType;
    }

    public void setGlobalCacheType(int globalCacheType) {
        this.globalCacheType = globalCacheType;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public static class Builder {
        private String cacheDir = "";
        private int cacheShortTime = 30;
        private int cacheMidTime = 3600;
        /**
         * 6 * 3600 = 21600 seconds.
         */
        private int cacheLongTime = 6 * 3600;
        /**
         * 5 * 1024 * 1024 = 5242880 bytes, and the long tier below gives 20971520. Both products
         * fit in int before they are widened to long.
         */
        private long cacheShortMaxSize = 5 * 1024 * 1024;
        private long cacheMidMaxSize = 5 * 1024 * 1024;
        private long cacheLongMaxSize = 20 * 1024 * 1024;
        /**
         * Configs built without a call to setGlobalCacheType get 0.
         */
        private int globalCacheType = 0;
        private String userAgent = "";

        public Builder setCacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        /**
         * Sets all three lifetimes at once, in short, mid, long order. The values are not checked,
         * so zero or negative values pass through.
         */
        public Builder setCacheTime(int shortTime, int midTime, int longTime) {
            cacheShortTime = shortTime;
            cacheMidTime = midTime;
            cacheLongTime = longTime;
            return this;
        }

        /**
         * Same order as setCacheTime, with no checks on the sizes.
         */
        public Builder setCacheMaxSize(long shortMaxSize, long midMaxSize, long longMaxSize) {
            cacheShortMaxSize = shortMaxSize;
            cacheMidMaxSize = midMaxSize;
            cacheLongMaxSize = longMaxSize;
            return this;
        }

        public Builder setGlobalCacheType(int globalCacheType) {
            this.globalCacheType = globalCacheType;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public EasyHttpConfig build() {
            return new EasyHttpConfig(this);
        }
    }
}
