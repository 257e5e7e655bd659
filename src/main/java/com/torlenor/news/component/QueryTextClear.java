package com.torlenor.news.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

/**
 * The one-line search input of the list pages, with the clear icon of TextClear.
 */
public class QueryTextClear extends TextClear {

    public QueryTextClear(Context context) {
        this(context, null);
    }

    public QueryTextClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
