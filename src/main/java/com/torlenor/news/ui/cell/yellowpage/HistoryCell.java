/*
 * Shows one history entry as a line of text. canHandle accepts only HistoryModel, createVH
 * inflates the entry layout, and VH finds its text view once. onBindViewHolder then copies the
 * model's text into that view on every bind.
 */
package com.torlenor.news.ui.cell.yellowpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.model.yellowpage.HistoryModel;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

public class HistoryCell extends BaseCell<HistoryModel, HistoryCell.VH> {
    public HistoryCell(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(BaseModel item) {
        return item instanceof HistoryModel;
    }

    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_yellowpage_history, parent, false));
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, HistoryModel item) {
        // Text is the only per-item value in this row, so setting it is enough for a reused holder
        // to reflect the new entry.
        holder.tvContent.setText(item.text);
    }

    public class VH extends RecyclerAdapter.ViewHolder {
        private TextView tvContent;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
        }
    }
}
