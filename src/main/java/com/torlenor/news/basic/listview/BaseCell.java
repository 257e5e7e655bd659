package com.torlenor.news.basic.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.news.basic.BaseModel;

public abstract class BaseCell<T extends BaseModel, K extends BaseRecyclerAdapter.ViewHolder> {
    protected AppCompatActivity activity;

    public BaseCell(Context ctx) {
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
}
