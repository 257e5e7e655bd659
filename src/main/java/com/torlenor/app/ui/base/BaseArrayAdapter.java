/*
 * Abstract ArrayAdapter base; the one-argument constructor passes layout resource 0 to the
 * two-argument one.
 */
package com.torlenor.app.ui.base;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {

    public BaseArrayAdapter(Context context) {
        this(context, 0);
    }

    public BaseArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    public BaseArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
