/*
 * Shows a refreshable list of discount or event entries, choosing the endpoint from the
 * "intent_category" argument. initViews reads the arguments, builds a list delegate whose
 * loadAction sets the URL and whose loadedData turns each "data" element into a DiscountNode. The
 * delegate is stored in refreshRecyclerViewDelegate, which the adapter's footer binding uses to
 * load further pages. Tapping an entry opens DetailWebAc with that entry's title, cover and URL.
 */
package com.torlenor.news.ui.controller.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.base.listview.RefreshHomeRecyclerDelegate;
import com.torlenor.news.base.view.BaseStickFr;
import com.torlenor.news.global.API;
import com.torlenor.news.model.cardhome.DiscountNode;
import com.torlenor.news.ui.cell.cardhome.DiscountCell;
import com.torlenor.news.ui.controller.find.DetailWebAc;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.BaseRecyclerCellAdapter;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠列表
 */
public class DiscountListFr extends BaseStickFr {

    @Override
    public int initInflateView() {
        return R.layout.page_rerefresh_list_notitle;
    }

    private String category;
    private boolean fromHome;

    @Override
    protected View initViews(View contentView, Bundle bundle) {
        // The fragment must be given an arguments bundle; a missing category selects the discount
        // endpoint and a missing "intent_home" counts as true.
        Bundle extras = getArguments();
        category = extras.getString("intent_category");
        fromHome = extras.getBoolean("intent_home", true);
        RefreshHomeRecyclerDelegate delegate = new RefreshHomeRecyclerDelegate(
                getActivity(), contentView, new ListAdapter(getContext())) {

            @Override
            protected void init() {
                // Assigned before super.init() runs, as the inverse of fromHome.
                isNotHome = !fromHome;
                super.init();
                adapter.setOnItemClickListener((adapter, view, position) -> {
                    // While disableListClick is set, taps are ignored and no page opens.
                    if (disableListClick) {
                        return;
                    }
                    DiscountNode result = (DiscountNode) this.adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    // The page title goes out empty while the share title, picture and URL come
                    // from the tapped entry's discount data.
                    bundle.putString("intent_string_title", "");
                    bundle.putString("intent_string_share_title", result.getNewsDiscount().getTitle());
                    bundle.putString("intent_string_share_pic", result.getNewsDiscount().getCover());
                    bundle.putString("intent_string_url", result.getNewsDiscount().getUrl());
                    intent.putExtras(bundle);
                    intent.setClass(DiscountListFr.this.getContext(), DetailWebAc.class);
                    DiscountListFr.this.startActivity(intent);
                });
            }

            @Override
            protected Map<String, Object> loadAction(Action action, int page, boolean isRefresh) {
                // Comparing from the literal side keeps a null category safe; only "events"
                // chooses the events endpoint.
                if ("events".equals(category)) {
                    action.url = API.API_HOST + "/get_discovery_events";
                } else {
                    action.url = API.API_HOST + "/get_discovery_discount";
                }
                // Only the action URL is set; page and isRefresh are not used, and null is
                // returned in place of a parameter map.
                return null;
            }

            @Override
            protected List<BaseModel> loadedData(JSONObject result, int page, Map<String, Object> params) throws JSONException {
                // getJSONArray throws JSONException when "data" is missing or not an array, and
                // that exception propagates; an empty array yields an empty list.
                JSONArray jsonResults = result.getJSONArray("data");
                List<BaseModel> itemArray = new ArrayList<>(jsonResults.length());
                for (int i = 0; i < jsonResults.length(); i++) {
                    JSONObject json = jsonResults.getJSONObject(i);
                    DiscountNode item = new DiscountNode(json);
                    itemArray.add(item);
                }
                return itemArray;
            }
        };
        // Stored in the inherited field so ListAdapter's footer binding can call loadMore on this
        // delegate.
        refreshRecyclerViewDelegate = delegate;
        // Inside the home page the list loads through refreshList(true); elsewhere the delegate
        // starts loading directly.
        if (fromHome) {
            refreshList(true);
        } else {
            delegate.startLoad();
        }
        return contentView;
    }

    private class ListAdapter extends BaseRecyclerCellAdapter {

        public ListAdapter(@NonNull Context context) {
            super(context);
            // One cell type, DiscountCell, renders every row.
            cells = new BaseCell[]{new DiscountCell(context)};
        }

        @Override
        public void onBindFixedViewHolder(int position, RecyclerAdapter.FixedViewHolder holder) {
            // The base binding runs first, so the footer row is bound before the next page is
            // requested.
            super.onBindFixedViewHolder(position, holder);
            // -999 marks the load-more footer row
            if (position == -999) {
                refreshRecyclerViewDelegate.loadMore();
            }
        }
    }

}
