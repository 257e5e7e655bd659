/*
 * Multi-type adapter in which the index of a cell in cells is the view type. For each row it takes
 * the first cell whose canHandle accepts the item, then uses that cell both to build the holder
 * and to bind it. A subclass must fill cells before the list asks for types.
 */
package com.torlenor.news.basic.listview;

import android.content.Context;
import android.view.ViewGroup;

import com.torlenor.news.basic.BaseModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerCellAdapter extends BaseRecyclerAdapter<BaseModel, BaseRecyclerAdapter.ViewHolder> {
    protected BaseCell[] cells;

    public BaseRecyclerCellAdapter(Context ctx) {
        super(ctx);
        data = new ArrayList<>();
    }

    public BaseRecyclerCellAdapter(Context activity, List<BaseModel> data) {
        super(activity);
        this.data = data;
    }

    @Override
    public int getViewType(int position) {
        BaseModel item = getItem(position);
        // First match wins. For example, if cells 1 and 2 both accept an item, the view type is 1.
        for (int i = 0; i < cells.length; i++) {
            if (cells[i].canHandle(item)) {
                return i;
            }
        }
        // Items no cell accepts, including null from getItem, fall back to cell 0.
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {
        return cells[viewType].createVH(inflater, parent);
    }

    @Override
    public void onBindViewHolder(int position, ViewHolder holder) {
        BaseModel item = getItem(position);
        // The view type is recomputed to find the cell, and onBindedViewHolder runs afterwards as
        // a hook.
        cells[getViewType(position)].onBindViewHolder(position, holder, item);
        onBindedViewHolder(position, holder);
    }

    protected void onBindedViewHolder(int position, ViewHolder holder) {

    }
}
