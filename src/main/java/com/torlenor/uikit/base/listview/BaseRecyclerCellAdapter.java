/*
 * Adapter over BaseModel items that hands each row to one of the BaseCell objects in cells. The
 * index of the first cell that accepts an item is used as its view type, so creating and binding
 * both look up the same cell by that index. Subclasses must fill cells before the adapter is asked
 * for view types or holders.
 */
package com.torlenor.uikit.base.listview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torlenor.uikit.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerCellAdapter
        extends BaseRecyclerAdapter<BaseModel, RecyclerAdapter.ViewHolder> {

    /**
     * Order matters: earlier cells win when several accept the same item.
     */
    protected BaseCell[] cells;

    public BaseRecyclerCellAdapter(Context context) {
        super(context);
        data = new ArrayList<>();
    }

    public BaseRecyclerCellAdapter(Context context, List<BaseModel> data) {
        super(context);
        this.data=data;
    }

    /**
     * First match wins; an item no cell accepts falls back to type 0, the first cell. E.g. with
     * cells {A, B} and an item only B accepts, the type is 1.
     */
    @Override
    public int getViewType(int position) {
        BaseModel item = getItem(position);
        for (int i = 0; i < cells.length; i++) {
            BaseCell cell = cells[i];
            if (cell.canHandle(item)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public RecyclerAdapter.ViewHolder onCreateViewHolder(int viewType, @NonNull ViewGroup parent) {
        return cells[viewType].createVH(inflater, parent);
    }

    @Override
    public void onBindViewHolder(int position,  @NonNull RecyclerAdapter.ViewHolder holder) {
        // The view type is recomputed from the item rather than read from the holder.
        BaseModel baseModel = getItem(position);
        int viewType = getViewType(position);
        cells[viewType].onBindViewHolder(position, holder, baseModel);
        onBindedViewHolder(position, holder);
    }

    /**
     * Empty hook run after the cell has bound the row; subclasses may override it.
     */
    protected void onBindedViewHolder(int position, @NonNull RecyclerAdapter.ViewHolder holder) {

    }
}
