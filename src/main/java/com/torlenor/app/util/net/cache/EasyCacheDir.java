package com.torlenor.app.util.net.cache;

import android.os.Environment;

/**
 * @Description: 缓存路径
 */
public class EasyCacheDir {

    /**
     * sd卡父路径
     */
    public static final String SD_PATH = Environment.getExternalStorageDirectory().getPath() + "/";
}
