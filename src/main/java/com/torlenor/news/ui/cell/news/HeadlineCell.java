/*
 * A list cell for HeadlineModel items that inflates item_news_headline and stores its views in VH.
 * VH finds the three head text and container pairs and the selection view once, and keeps them in
 * public fields that any code holding the holder can reach.
 */
package com.torlenor.news.ui.cell.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.model.news.HeadlineModel;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

public class HeadlineCell extends BaseCell<HeadlineModel, HeadlineCell.VH> {

    public HeadlineCell(Context activity) {
        super(activity);
    }

    @Override
    public boolean canHandle(BaseModel model) {
        // Matches by runtime type alone, so every HeadlineModel is routed here whatever its
        // contents.
        return model instanceof HeadlineModel;
    }

    @NonNull
    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // adding the row to the RecyclerView, which adds it itself.
        View view = inflater.inflate(R.layout.item_news_headline, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, HeadlineModel model) {

    }

    public class VH extends RecyclerAdapter.ViewHolder {
        public TextView tvHead0;
        public View llHead0;
        public TextView tvHead1;
        public View llHead1;
        public TextView tvHead2;
        public View llHead2;
        public View ll_select;

        public VH(@NonNull View itemView) {
            super(itemView);

            // These lookups run once per holder, and the references are reused on every later bind
            // of the recycled row.
            this.tvHead0 = itemView.findViewById(R.id.tvHead0);
            this.llHead0 = itemView.findViewById(R.id.llHead0);
            this.tvHead1 = itemView.findViewById(R.id.tvHead1);
            this.llHead1 = itemView.findViewById(R.id.llHead1);
            this.tvHead2 = itemView.findViewById(R.id.tvHead2);
            this.llHead2 = itemView.findViewById(R.id.llHead2);
            this.ll_select = itemView.findViewById(R.id.ll_select);
        }
    }
}
