package com.torlenor.news.util.net.utils;

/**
 * Network Structure File Utils
 */
public class EasyFileUtils {
}
