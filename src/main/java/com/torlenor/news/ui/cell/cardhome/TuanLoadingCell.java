/*
 * Draws a static loading placeholder card in the group-buy strip for any LoadingModel, using the
 * item_card_tuan_loading layout.
 */
package com.torlenor.news.ui.cell.cardhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.model.common.LoadingModel;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

public class TuanLoadingCell extends BaseCell<LoadingModel, TuanLoadingCell.VH> {

    public TuanLoadingCell(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(BaseModel model) {
        return model instanceof LoadingModel;
    }

    @NonNull
    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against the parent but not attached to it, so RecyclerView can add it itself.
        View convertView = inflater.inflate(R.layout.item_card_tuan_loading, parent, false);
        return new VH(convertView);
    }

    /**
     * Nothing to bind: the placeholder layout needs no data, so every LoadingModel looks the same.
     */
    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, LoadingModel model) {
    }

    /**
     * Holds no view references because binding never touches the layout's children.
     */
    public class VH extends RecyclerAdapter.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
