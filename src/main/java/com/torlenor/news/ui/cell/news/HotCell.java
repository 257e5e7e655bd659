/*
 * Shows a tabbed ranking of news in one row: a nested RecyclerView, driven by a per-holder
 * DataAdapter, lists HotNewsModel titles with a rank starting at 1. onBindViewHolder stores the
 * model's hots and comments lists in fields of the cell, then changeTab restyles the two tab
 * headers and gives the adapter the list chosen by type. Tab clicks set type and call changeTab.
 * Item clicks start NewsDetailAc with the item's id and content url. Because hots, comments and
 * type live on the cell rather than on a holder, every row this cell binds shares them.
 */
package com.torlenor.news.ui.cell.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.news.R;
import com.torlenor.news.model.news.HotModel;
import com.torlenor.news.ui.controller.news.NewsDetailAc;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.BaseRecyclerAdapter;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.kit.common.util.UIUtil;
import com.torlenor.uikit.view.listview.RecycleViewDivider;

import java.util.List;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class HotCell extends BaseCell<HotModel, HotCell.VH> {
    // Accent colours for the active tab (colorHots for tab 0, colorComments for tab 1) and the
    // gray colorNormal for the inactive one, resolved once from the context.
    private final int colorHots;
    private final int colorComments;
    private final int colorNormal;
    // Overwritten on each bind and read by changeTab, so a tab click shows the lists of the model
    // bound most recently to this cell.
    private List<HotModel.HotNewsModel> hots;
    private List<HotModel.HotNewsModel> comments;
    // Selected tab: 0 means the rl24hots header and the hots list, 1 means the rl48comments header
    // and the comments list. Starting at 0 makes the first bind show hots.
    private int type = 0;

    public HotCell(Context activity) {
        super(activity);
        this.colorNormal = ContextCompat.getColor(activity, R.color.gray_99);
        this.colorHots = ContextCompat.getColor(activity, R.color.red_59);
        this.colorComments = ContextCompat.getColor(activity, R.color.red_ed);
    }

    @Override
    public boolean canHandle(BaseModel model) {
        return model instanceof HotModel;
    }

    @NonNull
    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_news_hot, parent, false);
        VH vh = new VH(view);

        // Each holder gets its own adapter here, once; changeTab later gets it back from the
        // RecyclerView instead of from a field.
        DataAdapter adapter = new DataAdapter(activity);
        vh.listView.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        vh.listView.setLayoutManager(manager);
        int nLeftPadding = UIUtil.dpToPx(15);
        // Divider 0.5dp thick in gray_f2, and the same 15dp value is passed for both padding
        // arguments.
        RecycleViewDivider divider = new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, UIUtil.dpToPx(0.5f), ContextCompat.getColor(activity, R.color.gray_f2));
        divider.setPadding(nLeftPadding, nLeftPadding);
        vh.listView.addItemDecoration(divider);

        adapter.setOnItemClickListener((clickedAdapter, itemView, position) -> {
            // The position comes from the click listener, so the item is taken from whichever list
            // the last changeTab gave this adapter.
            HotModel.HotNewsModel hotModel = adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Id and content url go as Bundle extras, and setClass targets NewsDetailAc directly.
            bundle.putInt("intent_int_id", hotModel.itemId);
            bundle.putString("intent_string_url", hotModel.contentUrl);

            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(activity, NewsDetailAc.class);
            activity.startActivity(intent);
        });

        View.OnClickListener onClickListener = v -> {
            // Any click on a view other than rl24hots selects tab 1. Only rl24hots and
            // rl48comments have this listener, so those two ids decide the tab.
            type = v.getId() == R.id.rl24hots ? 0 : 1;
            // view is the row inflated in this createVH call, captured by the lambda, so the
            // restyle hits the row whose header was tapped.
            changeTab(view);
        };

        view.findViewById(R.id.rl24hots).setOnClickListener(onClickListener);
        view.findViewById(R.id.rl48comments).setOnClickListener(onClickListener);

        return vh;
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, HotModel model) {
        // Replaces the cell-wide lists and reapplies the current type, so a recycled row opens on
        // whichever tab was last chosen in any row of this cell.
        hots = model.hots;
        comments = model.comments;
        changeTab(holder.itemView);
    }

    // Looks up the header views and the nested list on each call instead of caching them in VH.
    // The view passed in must be a row inflated from item_news_hot.
    private void changeTab(View view) {
        TextView tv024 = view.findViewById(R.id.tv24hots);
        View view24 = view.findViewById(R.id.view24);

        TextView tv048 = view.findViewById(R.id.tv48comments);
        View view48 = view.findViewById(R.id.view48);
        // The casts rely on listView still holding the DataAdapter installed in createVH.
        DataAdapter adapter = (DataAdapter) ((RecyclerView) view.findViewById(R.id.listView)).getAdapter();

        // The active tab gets its accent colour, fake-bold text and a visible indicator view. The
        // other gets colorNormal, normal weight and a GONE indicator, which also frees its layout
        // space.
        if(type == 0) {
            tv024.setTextColor(colorHots);
            tv024.getPaint().setFakeBoldText(true);
            view24.setVisibility(View.VISIBLE);
            tv048.setTextColor(colorNormal);
            tv048.getPaint().setFakeBoldText(false);
            view48.setVisibility(View.GONE);
            adapter.setData(hots);
        } else {
            tv024.setTextColor(colorNormal);
            tv024.getPaint().setFakeBoldText(false);
            view24.setVisibility(View.GONE);
            tv048.setTextColor(colorComments);
            tv048.getPaint().setFakeBoldText(true);
            view48.setVisibility(View.VISIBLE);
            adapter.setData(comments);
        }

        // Runs after either branch so the nested list redraws with the list just set.
        adapter.notifyDataSetChanged();
    }

    public class VH extends RecyclerAdapter.ViewHolder {
        private final RecyclerView listView;

        public VH(@NonNull View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.listView);
        }
    }

    // Adapter for one tab's HotNewsModel list, showing each item's rank and title.
    private class DataAdapter extends BaseRecyclerAdapter<HotModel.HotNewsModel, DataAdapter.VHItem> {
        public DataAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public VHItem onCreateViewHolder(int viewType, @NonNull ViewGroup parent) {
            View view = inflater.inflate(R.layout.item_news_hot_hots, parent, false);
            return new VHItem(view);
        }

        @Override
        public void onBindViewHolder(int position, @NonNull VHItem holder) {
            // The rank shown is position + 1, so position 0 reads "1".
            holder.tvPosition.setText(String.valueOf(position + 1));
            // Both branches set a background because holders move between ranks when recycled;
            // without the else branch, a row reused below rank 3 would keep the red border.
            if(position < 3) // 1, 2, 3
                holder.tvPosition.setBackgroundResource(R.drawable.button_red59_border);
            else
                holder.tvPosition.setBackgroundResource(R.drawable.button_gray99_border_hot);
            HotModel.HotNewsModel model = getItem(position);
            holder.tv.setText(model.title);
        }

        public class VHItem extends RecyclerAdapter.ViewHolder {
            private final TextView tvPosition;
            private final TextView tv;

            public VHItem(@NonNull View itemView) {
                super(itemView);
                tvPosition = itemView.findViewById(R.id.textView);
                tv = itemView.findViewById(R.id.textViewTitle);
            }
        }
    }

}
