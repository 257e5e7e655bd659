/*
 * Renders one entry under a yellow-page category as a text row. canHandle accepts any
 * YellowPageCategoryItem without further checks, and createVH inflates the item layout.
 * onBindViewHolder writes the item's category string into the row's only text view.
 */
package com.torlenor.news.ui.cell.yellowpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.model.yellowpage.YellowPageCategoryItem;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

public class YellowPageCategoryItemCell extends BaseCell<YellowPageCategoryItem, YellowPageCategoryItemCell.VH> {
    public YellowPageCategoryItemCell(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(BaseModel item) {
        return item instanceof YellowPageCategoryItem;
    }

    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_yellowpage_category_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, YellowPageCategoryItem item) {
        // This label is the only per-item state in the row, so a reused holder needs nothing else
        // reset.
        holder.tvItemText.setText(item.category);
    }

    public class VH extends RecyclerAdapter.ViewHolder {
        public TextView tvItemText;

        public VH(@NonNull View itemView) {
            super(itemView);

            // Looked up once at construction, so repeated binds avoid searching the view tree.
            tvItemText = (TextView) itemView.findViewById(R.id.tvItemText);
        }
    }
}
