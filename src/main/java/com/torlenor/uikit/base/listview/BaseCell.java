/*
 * One kind of row for BaseRecyclerCellAdapter. canHandle decides which items it serves, createVH
 * builds its holder and onBindViewHolder fills that holder.
 */
package com.torlenor.uikit.base.listview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torlenor.uikit.base.BaseModel;

public abstract class BaseCell<T extends BaseModel, K extends RecyclerAdapter.ViewHolder> {
    protected Activity activity;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public BaseCell(Context context) {
        activity = (Activity) context;
    }

    abstract public K createVH(LayoutInflater inflater, @NonNull ViewGroup parent);

    abstract public void onBindViewHolder(int position, @NonNull K holder, T item);

    abstract public boolean canHandle(BaseModel item);
}
