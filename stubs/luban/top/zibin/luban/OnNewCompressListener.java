package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban (top.zibin.luban), which the registry does not serve: hears, on the main thread, when compressing starts and how each source ended; source is
 * the source Uri as a string.
 */
public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
