/*
 * A process-wide singleton that sends HTTP requests through OkHttp and hands results back to an
 * EasyCallback on the Android main thread. Each request method builds a Request and lets the
 * callback adjust the builder through onStart. It then takes the shared, lazily built client,
 * cloned with an extra header interceptor when per-call headers are given, and enqueues the call
 * asynchronously. Response bodies are read as a string and passed through callBack.convert on the
 * OkHttp worker thread; only the onSuccess, onFailure and onFinish calls are posted to the main
 * looper. Because init discards the built client, config changes such as the user agent apply from
 * the next request onward.
 */
package com.torlenor.news.util.net.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torlenor.kit.common.network.interceptor.LoggingInterceptor;
import com.torlenor.news.util.NewsCookieJar;
import com.torlenor.app.util.net.callback.EasyCallback;
import com.torlenor.news.util.net.config.EasyHttpConfig;
import com.torlenor.app.util.net.Interceptor.EasyCacheInterceptor;
import com.torlenor.news.util.net.interceptor.EasyHeaderInterceptor;
import com.torlenor.news.util.net.interceptor.EasyUserAgentInterceptor;
import com.torlenor.news.util.net.request.EasyRequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Singleton owning the shared config, Gson instance, main-thread handler and the lazily created
 * OkHttp client used by every request method.
 */
public class EasyHttpClientManager {
    /**
     * Request-type codes read by postOrDeleteOrPut and downLoadFile; postOrDeleteOrPut treats any
     * unmatched code as POST.
     */
    public final static int REQUEST_GET = 0;
    public final static int REQUEST_POST = 1;
    public final static int REQUEST_DELETE = 2;
    public final static int REQUEST_PUT = 3;

    private final Gson mGson;
    private final Handler mHandler;
    private final EasyHttpConfig mConfig;
    /**
     * Built on first use by getNoCacheOkHttpClient and reset to null by init, so the next request
     * rebuilds it with the updated config.
     */
    private OkHttpClient mNoCacheOKHttpClient;
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static final EasyHttpClientManager mInstance = new EasyHttpClientManager();

    private EasyHttpClientManager() {
        mGson = new Gson();
        // Bound to the main looper so all callback results run on the UI thread, even though
        // OkHttp delivers responses on its own worker threads.
        mHandler = new Handler(Looper.getMainLooper());
        // Starts from the builder defaults; init overwrites only the fields the caller sets.
        mConfig = new EasyHttpConfig.Builder().build();
    }

    public static EasyHttpClientManager getInstance() {
        return mInstance;
    }

    /**
     * Merges the caller's config into the existing one. Only nonempty strings, positive sizes and
     * times, and a global cache type of 0 or more replace the current values, so a config with
     * cacheShortTime 0 keeps the previous short time.
     */
    public void init(Context context, EasyHttpConfig config) {

        if (!TextUtils.isEmpty(config.getCacheDir())) {
            mConfig.setCacheDir(config.getCacheDir());
        }

        if (config.getCacheShortTime() > 0) {
            mConfig.setCacheShortTime(config.getCacheShortTime());
        }

        if (config.getCacheMidTime() > 0) {
            mConfig.setCacheMidTime(config.getCacheMidTime());
        }

        if (config.getCacheLongTime() > 0) {
            mConfig.setCacheLongTime(config.getCacheLongTime());
        }

        if (config.getCacheShortMaxSize() > 0) {
            mConfig.setCacheShortMaxSize(config.getCacheShortMaxSize());
        }

        if (config.getCacheMidMaxSize() > 0) {
            mConfig.setCacheMidMaxSize(config.getCacheMidMaxSize());
        }

        if (config.getCacheLongMaxSize() > 0) {
            mConfig.setCacheLongMaxSize(config.getCacheLongMaxSize());
        }

        if (config.getGlobalCacheType() > -1) {
            mConfig.setGlobalCacheType(config.getGlobalCacheType());
        }

        if (!TextUtils.isEmpty(config.getUserAgent())) {
            mConfig.setUserAgent(config.getUserAgent());
        }

        // Dropping the built client forces getNoCacheOkHttpClient to rebuild it, so a changed user
        // agent takes effect on the next request; calls already enqueued keep the old client.
        mNoCacheOKHttpClient = null;
    }

    public Gson getGson() {
        return mGson;
    }

    public EasyHttpConfig getConfig() {
        return mConfig;
    }

    /**
     * Both branches return the same shared client, so the cacheType value does not change which
     * client a request uses.
     */
    public OkHttpClient getOkHttpClient(int cacheType) {
        if(cacheType==0){
          return  getNoCacheOkHttpClient();
        }else{
           return getNoCacheOkHttpClient();

        }
    }




    /**
     * The client is built once and then reused. Network interceptors run in the order added: cache
     * interceptor with argument 0, then the optional user agent, then logging.
     */
    private OkHttpClient getNoCacheOkHttpClient() {
        if (mNoCacheOKHttpClient == null) {
            EasyCacheInterceptor mInterceptor = new EasyCacheInterceptor(0);

            OkHttpClient.Builder builder = new OkHttpClient()
                    .newBuilder()
                    .cookieJar(NewsCookieJar.getInst())
                    .addNetworkInterceptor(mInterceptor);
            // The user-agent interceptor is added only when a nonempty agent is configured at the
            // moment the client is built.
            if (!TextUtils.isEmpty(mConfig.getUserAgent())) {
                builder.addNetworkInterceptor(new EasyUserAgentInterceptor(mConfig.getUserAgent()));
            }

            builder.addNetworkInterceptor(LoggingInterceptor.Companion.getInstance());
            mNoCacheOKHttpClient = builder.build();
        }
        return mNoCacheOKHttpClient;
    }

    public String buildUrl(String baseUrl, EasyRequestParams params) {
        if (params == null || params.getRequestParams() == null || params.getRequestParams().size() <= 0) {
            return baseUrl;
        }
        if (baseUrl.contains("?")) {
            baseUrl += "&";
        } else {
            baseUrl += "?";
        }
        baseUrl += (params.toString());
        return baseUrl;
    }

    /**
     * 以 get 请求方式请求数据
     *
     * @param url      url
     * @param params   请求数据
     * @param callBack 回调函数
     */
    public <T> void get(String url, EasyRequestParams params, int cacheType,
                        final EasyCallback<T> callBack) {
        // Parameters go into the query string; headers from params are applied later through a
        // cloned client, not set on the builder.
        url = buildUrl(url, params);

        final Request.Builder builder = new Request.Builder()
                .url(url);
        // onStart receives the builder before build, so the callback can still add headers or
        // change the request.
        if (null != callBack) {
            callBack.onStart(builder);
        }

        final Request request = builder.build();

        // -1 表示使用全局缓存类型
        if (cacheType == -1) {
            cacheType = mConfig.getGlobalCacheType();
        }

        // The resolved cache type is passed here, though the client returned is the shared one
        // either way.
        OkHttpClient okHttpClient = getOkHttpClient(cacheType);


        if (params != null) {
            Map<String, String> headMap = params.getRequestHeaders();
            if (headMap != null && headMap.size() > 0) {
                // newBuilder shares the base client's dispatcher and connection pool, so the
                // header-carrying copy is cheap and is still reached by cancelRequest. The header
                // interceptor is appended after the logging interceptor.
                OkHttpClient.Builder newBuilder = okHttpClient.newBuilder();
                newBuilder.addNetworkInterceptor(new EasyHeaderInterceptor(headMap));
                okHttpClient = newBuilder.build();
            }
        }

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (null == callBack) {
                    return;
                }
                mHandler.post(() -> {
                    // Failure code -1 marks an UnknownHostException, meaning the host name could
                    // not be resolved; -99 covers every other IOException, such as a timeout or
                    // cancellation.
                    callBack.onFailure(null, e instanceof UnknownHostException ? -1 : -99, "the request could not be executed due to cancellation, a connectivity problem or timeout", e);
                    callBack.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (null == callBack) {
                    return;
                }
                // Non-2xx responses are closed without reading the body and reported with the HTTP
                // status as the code and an empty IOException.
                if (!response.isSuccessful()) {
                    response.close();
                    final IOException e = new IOException("");
                    mHandler.post(() -> {
                        callBack.onFailure(null, response.code(), null, e);
                        callBack.onFinish();
                    });
                } else {
                    try {
                        // string() reads the whole body into memory; the text is logged with the
                        // request URL before conversion.
                        String jsonStr = response.body().string();
                        LoggingInterceptor.Companion.getInstance().logResult(response.request().url().toString(), jsonStr);
                        response.body().close();
                        // convert runs on the OkHttp worker thread, so parsing stays off the main
                        // thread; only the converted value is posted.
                        final T data = callBack.convert(jsonStr);
                        mHandler.post(() -> {
                            callBack.onSuccess(data);
                            callBack.onFinish();
                        });
                    } catch (final Exception e) {
                        // Any exception from reading, logging or convert is reported with code -3.
                        // In this method onFinish always follows onFailure or onSuccess on the
                        // main thread.
                        mHandler.post(() -> {
                            callBack.onFailure(null, -3, "Exception", e);
                            callBack.onFinish();
                        });
                        e.printStackTrace();
                    }
                }
            }
        });
    }



    /*****************************************json post start*****************************************/

    public <T> void postOrDeleteOrPut(final String url, final String json, final EasyCallback<T> callback, int requestType) {
        // Sends the JSON string as the body with an application/json UTF-8 content type. The
        // switch groups default with REQUEST_POST, so REQUEST_GET (0) or an unknown code such as 7
        // sends a POST.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        final Request.Builder builder = new Request.Builder();
        builder.url(url);
        switch (requestType) {
            case REQUEST_POST:
            default:
                builder.post(body);
                break;
            case REQUEST_DELETE:
                builder.delete(body);
                break;
            case REQUEST_PUT:
                builder.put(body);
                break;
        }
        if (null != callback) {
            callback.onStart(builder);
        }
        // JSON requests carry no per-call header map; extra headers can only be added through
        // onStart.
        postOrDeleteOrPut(builder.build(), null, callback);
    }
    /*****************************************json post end*******************************************/

    /*****************************************url post start******************************************/

    public <T> void postOrDeleteOrPut(final String url, EasyRequestParams params, final EasyCallback<T> callback, int requestType) {
        // params must be non-null because its parameter map is iterated directly. Entries whose
        // value is null are skipped, and the others are sent as toString() form fields.
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.getRequestParams().entrySet()) {
            if (entry.getValue() == null)
                continue;
            formBodyBuilder.add(entry.getKey(), entry.getValue().toString());
        }
        RequestBody body = formBodyBuilder.build();

        final Request.Builder builder = new Request.Builder();
        builder.url(url);
        switch (requestType) {
            case REQUEST_POST:
            default:
                builder.post(body);
                break;
            case REQUEST_DELETE:
                builder.delete(body);
                break;
            case REQUEST_PUT:
                builder.put(body);
                break;
        }
        if (null != callback) {
            callback.onStart(builder);
        }
        // Unlike the JSON overload, this passes the params' header map, so those headers are
        // attached through a cloned client.
        postOrDeleteOrPut(builder.build(), params.getRequestHeaders(), callback);
    }


    /*****************************************url post end********************************************/

    /**
     * 使用无缓存客户端发送请求（可附加请求头）并回调结果
     *
     * @param request
     * @param headMap
     * @param callBack
     */
    private <T> void postOrDeleteOrPut(final Request request, Map<String, String> headMap, final EasyCallback<T> callBack) {
        // Always uses the shared client; no cache type is involved for bodies sent by POST, DELETE
        // or PUT.
        OkHttpClient okHttpClient = getNoCacheOkHttpClient();

        if (headMap != null && headMap.size() > 0) {
            OkHttpClient.Builder newBuilder = okHttpClient.newBuilder();
            newBuilder.addNetworkInterceptor(new EasyHeaderInterceptor(headMap));
            okHttpClient = newBuilder.build();
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (null == callBack) {
                    return;
                }
                mHandler.post(() -> {
                    // Uses the same result codes as get: -1 for an unknown host, -99 for other
                    // IOExceptions, the HTTP status for non-2xx responses, and -3 for read or
                    // convert exceptions.
                    callBack.onFailure(null, e instanceof UnknownHostException ? -1 : -99, "the request could not be executed due to cancellation, a connectivity problem or timeout", e);
                    callBack.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (null == callBack) {
                    return;
                }
                if (!response.isSuccessful()) {
                    response.close();
                    final IOException e = new IOException("");
                    mHandler.post(() -> {
                        callBack.onFailure(null, response.code(), null, e);
                        callBack.onFinish();
                    });
                } else {
                    try {
                        String jsonStr = response.body().string();
                        LoggingInterceptor.Companion.getInstance().logResult(response.request().url().toString(), jsonStr);
                        response.body().close();
                        final T data = callBack.convert(jsonStr);
                        mHandler.post(() -> {
                            callBack.onSuccess(data);
                            callBack.onFinish();
                        });
                    } catch (final Exception e) {
                        mHandler.post(() -> {
                            callBack.onFailure(null, -3, "Exception", e);
                            callBack.onFinish();
                        });
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 单文件上传 + 参数
     *
     * @param url
     * @param params
     * @param fileField
     * @param file
     * @param callBack
     */
    public <T> void uploadFile(String url, EasyRequestParams params, String fileField, File file, final EasyCallback<T> callBack) {
        // Streams the file instead of loading it into memory, reporting progress after each chunk.
        // contentLength uses file.length(), so the declared multipart length matches the bytes
        // written.
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) {
                long current = 0;
                try (Source source = Okio.source(file)) {
                    Buffer buf = new Buffer();
                    // Each read moves up to 2048 bytes into buf, and sink.write drains the same
                    // count back out, so buf is empty again before the next read. For a 5000-byte
                    // file read in full chunks, progress reports 2048, 4096 and 5000 out of 5000.
                    for (long readCount; (readCount = source.read(buf, 2048)) != -1; ) {
                        sink.write(buf, readCount);
                        current += readCount;
                        // The running total is copied to an effectively final local, so the posted
                        // lambda sees this chunk's value rather than a later one.
                        final long tmp = current;
                        if (null != callBack) {
                            mHandler.post(() -> callBack.onProgress(contentLength(), tmp));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Form parameters are added before the file part. Null values are skipped, and params must
        // be non-null.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.getRequestParams().entrySet()) {
            if (entry.getValue() == null)
                continue;
            builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }
        // The file part is named fileField and uses the file's own name as its filename.
        builder.addFormDataPart(fileField, file.getName(), fileBody);
        RequestBody requestBody = builder.build();

        final Request.Builder requestbuilder = new Request.Builder()
                .url(url)
                .post(requestBody);

        if (null != callBack) {
            callBack.onStart(requestbuilder);
        }

        Request request = requestbuilder.build();

        // Uploads use the shared client directly, so header maps in params are not attached here.
        getNoCacheOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (null == callBack) {
                    return;
                }
                mHandler.post(() -> {
                    callBack.onFailure(null, e instanceof UnknownHostException ? -1 : -99, "the request could not be executed due to cancellation, a connectivity problem or timeout", e);
                    callBack.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (null == callBack) {
                    return;
                }
                if (!response.isSuccessful()) {
                    response.close();
                    final IOException e = new IOException("");
                    mHandler.post(() -> {
                        callBack.onFailure(null, response.code(), null, e);
                        callBack.onFinish();
                    });
                } else {
                    try {
                        String jsonStr = response.body().string();
                        LoggingInterceptor.Companion.getInstance().logResult(response.request().url().toString(), jsonStr);
                        response.body().close();
                        final T data = callBack.convert(jsonStr);
                        mHandler.post(() -> {
                            callBack.onSuccess(data);
                            callBack.onFinish();
                        });
                    } catch (final Exception e) {
                        mHandler.post(() -> {
                            callBack.onFailure(null, -3, "Exception", e);
                            callBack.onFinish();
                        });
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 下载文件
     *
     * @param url       url
     * @param params    请求参数
     * @param destPath  目标路径
     * @param callBack  回调接口
     * @param reqMethod 请求方式
     */
    public void downLoadFile(String url, int reqMethod, EasyRequestParams params, String destPath, final EasyCallback<File> callBack) {
        // Downloads to destPath; an existing file at that path is overwritten by FileOutputStream.
        final File file = new File(destPath);

        OkHttpClient okHttpClient = getNoCacheOkHttpClient();
        final Request.Builder builder = new Request.Builder();
        // GET puts params in the query string, while POST sends them as a form body and needs
        // non-null params. Only REQUEST_GET and REQUEST_POST set a URL here.
        switch (reqMethod) {
            case REQUEST_GET:
                String downLoadUrl = buildUrl(url, params);
                builder.url(downLoadUrl);
                break;

            case REQUEST_POST:
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                for (Map.Entry<String, Object> entry : params.getRequestParams().entrySet()) {
                    if (entry.getValue() == null)
                        continue;
                    formBodyBuilder.add(entry.getKey(), entry.getValue().toString());
                }
                RequestBody body = formBodyBuilder.build();

                builder.url(url);
                builder.post(body);
                break;
        }

        if (null != callBack) {
            callBack.onStart(builder);
        }

        final Request request = builder.build();

        // The header map from params is applied the same way as in get, through a cloned client
        // that shares the dispatcher.
        if (params != null) {
            Map<String, String> headMap = params.getRequestHeaders();
            if (headMap != null && headMap.size() > 0) {
                OkHttpClient.Builder newBuilder = okHttpClient.newBuilder();
                newBuilder.addNetworkInterceptor(new EasyHeaderInterceptor(headMap));
                okHttpClient = newBuilder.build();
            }
        }


        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (null == callBack) {
                    return;
                }
                // In this method onFinish is posted before onFailure or onSuccess, the reverse of
                // the other request methods. Network failures pass the target file and a null
                // exception.
                mHandler.post(() -> {
                    callBack.onFinish();
                    callBack.onFailure(file, -99, "下载失败", null);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is closed before the callback null check, so an unused error
                // response is still released.
                if (!response.isSuccessful()) {
                    response.close();
                    if (null == callBack) {
                        return;
                    }
                    final IOException e = new IOException("");
                    mHandler.post(() -> {
                        callBack.onFinish();
                        callBack.onFailure(null, response.code(), null, e);
                    });
                } else {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        is = response.body().byteStream();
                        fos = new FileOutputStream(file);
                        // Copies the body to the file in chunks of up to 2048 bytes without
                        // progress callbacks; flush runs before success is reported.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                        if (null != callBack) {
                            mHandler.post(() -> {
                                callBack.onFinish();
                                callBack.onSuccess(file);
                            });
                        }
                    } catch (IOException e) {
                        // A read or write error mid-stream reports failure with code -99 and the
                        // target file, which may then hold a partial download.
                        if (null != callBack) {
                            mHandler.post(() -> {
                                callBack.onFinish();
                                callBack.onFailure(file, -99, "下载失败", null);
                            });
                        }
                    } finally {
                        // Both streams are closed whether or not the copy succeeded, and errors
                        // from close are ignored.
                        try {
                            if (is != null)
                                is.close();
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }
    /**
     * Cancels every queued and running call on the shared client's dispatcher, including calls
     * made through header-carrying copies that share it. cacheType does not narrow which calls are
     * cancelled.
     */
    public void cancelRequest( int cacheType){
        OkHttpClient okHttpClient = getOkHttpClient(cacheType);
        okHttpClient.dispatcher().cancelAll();
    }
}
