package com.torlenor.news.util.net.utils;

/**
 * Network Structure Network Utils
 */
public class EasyNetworkUtils {
}
