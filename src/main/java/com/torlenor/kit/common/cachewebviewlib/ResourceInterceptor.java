package com.torlenor.kit.common.cachewebviewlib;

/**
 * 自定义资源拦截器
 */
public interface ResourceInterceptor {
    /**
     * @return true拦截
     */
    boolean interceptor(String url);
}
