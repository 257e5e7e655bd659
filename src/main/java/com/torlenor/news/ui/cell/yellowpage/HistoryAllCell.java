/*
 * Renders the history list's "delete all" style row for HistoryAllModel items. canHandle claims
 * only that model type, and createVH inflates the row and has VH look up its icon, text and
 * container views once. onBindViewHolder switches the icon and text color between two states,
 * depending on whether the model reports itself empty.
 */
package com.torlenor.news.ui.cell.yellowpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.model.yellowpage.HistoryAllModel;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

public class HistoryAllCell extends BaseCell<HistoryAllModel, HistoryAllCell.VH> {
    public HistoryAllCell(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(BaseModel item) {
        return item instanceof HistoryAllModel;
    }

    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_yellowpage_history_all, parent, false));
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, HistoryAllModel item) {
        // An empty model gets the disabled icon and the first color, and any other model gets the
        // enabled icon and the second color. Both branches set both views, so a recycled holder
        // never keeps the previous row's state.
        if (item.isEmpty()) {
            holder.ivThumb.setImageResource(R.drawable.icon_delete_disable);
            holder.tvContent.setTextColor(0xffE6E6E6);
        } else {
            holder.ivThumb.setImageResource(R.drawable.icon_delete);
            holder.tvContent.setTextColor(0xff576A95);
        }
    }

    public class VH extends RecyclerAdapter.ViewHolder {
        private ImageView ivThumb;
        private TextView tvContent;
        /**
         * Public, unlike the other two views, so code holding a VH can reach the container
         * directly.
         */
        public View llDelAll;

        public VH(@NonNull View itemView) {
            super(itemView);

            ivThumb = (ImageView) itemView.findViewById(R.id.ivThumb);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            llDelAll = itemView.findViewById(R.id.llDelAll);
        }
    }
}
