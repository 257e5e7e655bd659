/*
 * Supplies the row for RefreshModel items. It matches any RefreshModel by type, inflates
 * item_news_refresh without attaching it, and writes no model field into the view, so every such
 * row is drawn purely from its layout.
 */
package com.torlenor.news.ui.cell.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.model.news.RefreshModel;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

public class RefreshCell extends BaseCell<RefreshModel, RefreshCell.VH> {

    public RefreshCell(Context activity) {
        super(activity);
    }

    @Override
    public boolean canHandle(BaseModel model) {
        // Matches on class alone; the model's contents play no part.
        return model instanceof RefreshModel;
    }

    @NonNull
    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_news_refresh, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, RefreshModel model) {

    }

    /**
     * Holds no view references, since binding reads nothing from the row.
     */
    public class VH extends RecyclerAdapter.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
