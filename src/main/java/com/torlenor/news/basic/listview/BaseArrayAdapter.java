/*
 * Thin ArrayAdapter base whose constructors pass straight to the platform ones, with the
 * context-only form using resource 0.
 */
package com.torlenor.news.basic.listview;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {
    public BaseArrayAdapter(Context ctx) {
        this(ctx, 0);
    }

    public BaseArrayAdapter(Context ctx, int resource) {
        super(ctx, resource);
    }

    public BaseArrayAdapter(Context ctx, int resource, List<T> datas) {
        super(ctx, resource, datas);
    }
}
