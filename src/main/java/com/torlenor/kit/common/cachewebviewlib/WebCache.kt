/*
 * Holds one shared mutable flag, false by default, for web caching.
 */
package com.torlenor.kit.common.cachewebviewlib

/** Web缓存是否可用  */
object WebCache{

    var canCache: Boolean = false

}
