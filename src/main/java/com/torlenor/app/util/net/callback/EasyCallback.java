package com.torlenor.app.util.net.callback;

import okhttp3.Request;

/**
 * @Description: 响应结果接口
 */
public interface EasyCallback<T> {

    /**
     * 开始
     */
    void onStart(Request.Builder builder);

    /**
     * 成功
     */
    void onSuccess(T result);

    /**
     * 失败
     */
    void onFailure(T result, int code, String msg, Throwable e);

    /**
     * 结束
     */
    void onFinish();

    /**
     * 获取进度 (上传|下载)
     *
     * @param currentSize 已经上传或者下载的字节数
     * @param totalSize   总要上传或者下载的字节数
     */
    void onProgress(long currentSize, long totalSize);

    /**
     * 将返回json串格式化成指定实体类对象
     */
    T convert(String json) throws Exception;
}
