/*
 * Lists the two caching strategies, normal and forced, as plain constants with no behaviour
 * attached.
 */
package com.torlenor.kit.common.cachewebviewlib;

public enum  CacheType {
    NORMAL,// 普通策略
    FORCE // 强制策略
}
