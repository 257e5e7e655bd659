/*
 * Supplies the fixed row shown for HistoryEmptyModel items. canHandle matches that type only, and
 * createVH inflates a static layout, so the row's whole appearance comes from the layout resource.
 */
package com.torlenor.news.ui.cell.yellowpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.model.yellowpage.HistoryEmptyModel;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

public class HistoryEmptyCell extends BaseCell<HistoryEmptyModel, HistoryEmptyCell.VH> {
    public HistoryEmptyCell(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(BaseModel item) {
        return item instanceof HistoryEmptyModel;
    }

    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_yellowpage_history_empty, parent, false));
    }

    /**
     * Left empty because the model carries no data for the row, so every bind shows the same
     * inflated content.
     */
    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, HistoryEmptyModel item) {

    }

    public class VH extends RecyclerAdapter.ViewHolder {
        /**
         * Holds no view references, since nothing in the row changes after inflation.
         */
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
