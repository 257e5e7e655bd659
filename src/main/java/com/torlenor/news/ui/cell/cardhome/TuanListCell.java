/*
 * Renders the home page group-buy section as one row that holds a horizontal RecyclerView. Each
 * TuanListCell owns one ListAdapter, attaches it to the list view and refills it from the
 * TuanListModel on every bind. While tuanData is empty it shows three loading placeholders;
 * otherwise it shows the products followed by a trailing more entry. A tap on the inner list opens
 * either a product's detail page or the full group-buy list.
 */
package com.torlenor.news.ui.cell.cardhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.umeng.analytics.MobclickAgent;
import com.torlenor.news.R;
import com.torlenor.news.model.cardhome.TuanListModel;
import com.torlenor.news.model.common.HMoreModel;
import com.torlenor.news.model.common.LoadingModel;
import com.torlenor.news.model.tuan.TuanProduct;
import com.torlenor.news.ui.cell.common.HMoreCell;
import com.torlenor.news.ui.controller.find.TuanDetailWebAc;
import com.torlenor.news.ui.controller.find.TuanListAc;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.BaseRecyclerCellAdapter;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.kit.common.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class TuanListCell extends BaseCell<TuanListModel, TuanListCell.VH> {

    /**
     * Created once per cell and reused across binds; onBindViewHolder replaces its contents on
     * every bind.
     */
    private final ListAdapter adapter;

    public TuanListCell(Context context) {
        super(context);
        this.adapter = new ListAdapter(activity);
        this.adapter.setOnItemClickListener((a, v, position) -> {
            // Loading placeholders also reach this listener; they match neither branch and are
            // ignored.
            BaseModel m = a.getItem(position);
            if (m instanceof TuanProduct) {
                // Each product tap is logged to the analytics service as event money, with
                // home_item set to coupon, before navigating.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("home_item", "coupon");
                MobclickAgent.onEventObject(activity, "money", map);

                TuanProduct tuan = (TuanProduct) m;
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putInt("intent_int_id", tuan.id);
                bundle.putString("intent_string_share_title", tuan.name);
                bundle.putString("intent_string_share_pic", tuan.img);
                bundle.putString("intent_string_url", tuan.url);
                // A soldout of exactly 1 passes true; any other value passes false.
                bundle.putBoolean("intent_bool_soldout", tuan.soldout == 1 ? true : false);
                // Both prices go in as strings even though their keys say double, so the receiving
                // screen must read them with getString.
                bundle.putString("intent_double_nowprice", tuan.nowprice);
                bundle.putString("intent_double_oldprice", tuan.price);
                bundle.putString("intent_string_discount", tuan.discount);
                bundle.putString("intent_string_buyurl", tuan.url_buy);
                intent.putExtras(bundle);
                intent.setClass(activity, TuanDetailWebAc.class);
                activity.startActivity(intent);
            } else if (m instanceof HMoreModel) {
                activity.startActivity(new Intent(activity, TuanListAc.class));
            }
        });
    }

    @Override
    public boolean canHandle(BaseModel model) {
        return model instanceof TuanListModel;
    }

    @NonNull
    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {

        VH vh = new VH(inflater.inflate(R.layout.item_card_home_tuan, parent, false));
        RecyclerView listView = vh.listView;
        ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView.setLayoutManager(llm);
        return vh;
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, TuanListModel model) {
        // A selected model hides the whole section instead of removing the row.
        if (model.isSelected) {
            holder.llRoot.setVisibility(View.GONE);
        } else {
            holder.llRoot.setVisibility(View.VISIBLE);
            RecyclerView listView = holder.listView;
            // The adapter is attached only when the list view has none, so repeated binds on the
            // same holder keep it.
            if (listView.getAdapter() == null) {
                listView.setAdapter(adapter);
            }
            // Three LoadingModel entries fill the strip while there is no data; TuanLoadingCell
            // accepts them.
            if (model.tuanData.size() == 0) {
                List<BaseModel> placeholders = new ArrayList<>();
                placeholders.add(new LoadingModel());
                placeholders.add(new LoadingModel());
                placeholders.add(new LoadingModel());
                adapter.setData(placeholders);
            } else {
                // Copying tuanData lets the more entry be appended without changing the model's
                // own list. Four products give five items, and the last is the more card.
                adapter.setData(new ArrayList<>(model.tuanData));
                adapter.getData().add(new HMoreModel());
            }
            adapter.notifyDataSetChanged();
        }
    }

    public class VH extends RecyclerAdapter.ViewHolder {
        public RecyclerView listView;
        public View llRoot;

        public VH(@NonNull View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.listView);
            llRoot = itemView.findViewById(R.id.llRoot);
        }
    }

    private class ListAdapter extends BaseRecyclerCellAdapter {
        public ListAdapter(Context context) {
            super(context);
            HMoreCell moreCell=new HMoreCell(context);
            // Fixed at 126 by 124 dp, with a 11 dp left margin and a 15 dp right margin, each
            // converted to pixels by UIUtil.dpToPx.
            moreCell.setWidth(UIUtil.dpToPx(126));
            moreCell.setHeight(UIUtil.dpToPx(124));
            moreCell.setMarginLeft(UIUtil.dpToPx(11));
            moreCell.setMarginRight(UIUtil.dpToPx(15));
            // Registers the three cell types the inner list can show: product cards, the more card
            // and loading placeholders.
            cells = new BaseCell[]{new TuanCell(context), moreCell, new TuanLoadingCell(context)};
        }

        @Override
        protected void onBindedViewHolder(int position, @NonNull RecyclerAdapter.ViewHolder holder) {
            super.onBindedViewHolder(position, holder);
        }
    }
}
