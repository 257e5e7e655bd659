package com.yanzhenjie.permission.runtime;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * <p>Handler the async task.</p>.
 */
public abstract class WYTaskExecutor<T> extends AsyncTask<Void, Void, T> {

    /**
     * Task execute.
     */
    private static Executor sExecutor = Executors.newSingleThreadExecutor();

    /**
     * @param context {@link Context}.
     */
    public WYTaskExecutor(Context context) {}

    /**
     * Final and empty, so subclasses cannot add work before the task starts.
     */
    @Override
    protected final void onPreExecute() {}

    /**
     * Notify the results.
     *
     * @param result result of task execute.
     */
    protected abstract void onFinish(T result);

    @Override
    protected final void onPostExecute(T result) {
        // Runs on the main thread, as AsyncTask delivers its results.
        onFinish(result);
    }

    /**
     * Start task.
     */
    public final void execute() {
        // All tasks share one single-thread executor, so permission checks run one at a time in
        // the order they were submitted.
        this.executeOnExecutor(sExecutor);
    }
}
