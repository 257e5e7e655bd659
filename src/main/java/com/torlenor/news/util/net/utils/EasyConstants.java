package com.torlenor.news.util.net.utils;

/**
 * Network Structure Constants
 */
public class EasyConstants {
    /**
     * 最大线程数
     */
    public static final int MAX_THREAD_COUNT = 16;
}
