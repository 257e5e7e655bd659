package com.torlenor.news.basic.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.news.basic.BaseModel;

/**
 * A uikit cell too, so uikit cell adapters can show news rows beside their own.
 */
public abstract class BaseCell<T extends BaseModel, K extends BaseRecyclerAdapter.ViewHolder>
        extends com.torlenor.uikit.base.listview.BaseCell<T, K> {
    protected AppCompatActivity activity;

    public BaseCell(Context ctx) {
        super(ctx);
        // Throws ClassCastException unless the context is an AppCompatActivity.
        activity = (AppCompatActivity) ctx;
    }

    protected View getLayout(LayoutInflater inflater, int resId, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item itself; parent only
        // supplies layout params.
        return inflater.inflate(resId, parent, false);
    }

    public abstract K createVH(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindViewHolder(int position, K holder, T t);

    /**
     * The cell adapter uses the first cell whose canHandle returns true.
     */
    public abstract boolean canHandle(BaseModel t);

    /** A uikit adapter asks with its own model type; only news models can match. */
    @Override
    public boolean canHandle(com.torlenor.uikit.base.BaseModel item) {
        return item instanceof BaseModel && canHandle((BaseModel) item);
    }
}
