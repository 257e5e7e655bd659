/*
 * Produces a fixed spacer row for the yellow-page category list, matched by a YellowPageCategory
 * whose id is exactly -1. It extends the raw BaseCell, so its methods take the generic ViewHolder
 * and BaseModel types, and binding does nothing.
 */
package com.torlenor.news.ui.cell.yellowpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.model.yellowpage.YellowPageCategory;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

public class YellowPageCategoryBottomCell extends BaseCell {
    public YellowPageCategoryBottomCell(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(BaseModel item) {
        // Pairs with YellowPageCategoryCell, which takes ids above -1, so no category matches both
        // cells. Ids below -1 match neither cell.
        return item instanceof YellowPageCategory && ((YellowPageCategory) item).id == -1;
    }

    @Override
    public RecyclerAdapter.ViewHolder createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_yellowpage_bottom_span, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(int position, @NonNull RecyclerAdapter.ViewHolder holder, BaseModel item) {

    }

    public class VH extends RecyclerAdapter.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
