/*
 * Abstract ArrayAdapter base whose one-argument constructor passes 0 as the resource id to
 * ArrayAdapter; subclasses add the item views and data handling.
 */
package com.torlenor.news.base.listview;

import android.content.Context;
import android.widget.ArrayAdapter;

public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {
    public BaseArrayAdapter(Context context) {
        this(context, 0);
    }

    public BaseArrayAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }
}
