/*
 * Shows a refreshable list of coupons fetched from the get_tuan_couponslist endpoint and opens a
 * web detail page when one is tapped. initViews sets the layout, inflater and title, then builds
 * an anonymous RefreshListViewDelegate around the inner ListAdapter. In that delegate, loadAction
 * names the URL, loadedData turns the response's data array into TuanCouponNode objects, and init
 * wires the row click. startLoad runs right after the delegate is built, so the inflater field
 * must already be set by then. The adapter draws each coupon into an order-row layout and colours
 * its status label by code.
 */
package com.torlenor.news.ui.controller.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.base.listview.BaseArrayAdapter;
import com.torlenor.news.base.listview.RefreshListViewDelegate;
import com.torlenor.news.base.view.BaseAc;
import com.torlenor.news.databinding.PageRefreshListviewBinding;
import com.torlenor.kit.base.viewmodel.NoViewModel;
import com.torlenor.news.global.API;
import com.torlenor.news.model.find.TuanCouponNode;
import com.torlenor.news.ui.controller.find.DetailWebAc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponListAc extends BaseAc<PageRefreshListviewBinding, NoViewModel> implements SearchView.OnQueryTextListener {
    /**
     * Built from the application context in initViews and read by ListAdapter.getView; it stays
     * null until initViews runs, so no row can be drawn before then.
     */
    private LayoutInflater inflate;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_refresh_listview);
        inflate = LayoutInflater.from(getApplicationContext());
        setTitle(getResources().getString(R.string.tuan_my_coupon));
        // The delegate is never stored: it is constructed, given its hooks through the overrides
        // below, and started in one expression.
        new RefreshListViewDelegate<TuanCouponNode>(this, new ListAdapter(this)) {
            @Override
            protected void init() {
                listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                    // The item comes from the adapter the ListView reports and is cast to
                    // TuanCouponNode, so every row must hold that type.
                    TuanCouponNode data = (TuanCouponNode)parent.getAdapter().getItem(position);
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    // The product name serves as both page title and share title, and the page URL
                    // is the coupon's own url.
                    bundle.putString("intent_string_title", data.product_name);
                    bundle.putString("intent_string_share_title", data.product_name);
                    bundle.putString("intent_string_url", data.url);
                    // Sharing is off while force-share is on; how DetailWebAc combines the two
                    // flags is decided in that activity.
                    bundle.putBoolean("intent_bool_share", false);
                    bundle.putBoolean("intent_bool_force_share", true);
                    intent.putExtras(bundle);
                    intent.setClass(MyCouponListAc.this, DetailWebAc.class);
                    startActivity(intent);
                });
            }

            @Override
            protected Map<String, Object> loadAction(Action action, int page, boolean isNewQuery) {
                // Only the URL is set; the page and isNewQuery arguments are not used, so every
                // load hits the same endpoint with no paging parameter.
                action.url = API.API_HOST + "/get_tuan_couponslist";
                return null;
            }

            @Override
            protected List<TuanCouponNode> loadedData(JSONObject resultOfJson, int dataCount, Map<String, Object> params) throws JSONException {
                // getJSONArray throws JSONException when data is missing or not an array, and that
                // exception leaves through the throws clause; an empty array yields an empty list.
                JSONArray dataArray = resultOfJson.getJSONArray("data");
                List<TuanCouponNode> models = new ArrayList<>(dataArray.length());
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject obj = dataArray.getJSONObject(i);
                    models.add(new TuanCouponNode(obj));
                }
                return models;
            }
        }.startLoad();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Both query callbacks return false, which under the SearchView contract leaves the
        // default handling to the SearchView; the coupon list is never filtered by a query.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private class ListAdapter extends BaseArrayAdapter<TuanCouponNode> {

        public ListAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TuanCouponNode data = getItem(position);
            RelativeLayout cellView;
            // A recycled view is reused only when it is a RelativeLayout; null or any other view
            // type gets a freshly inflated item_tuan_order row.
            if (convertView != null && convertView instanceof RelativeLayout) {
                cellView = (RelativeLayout) convertView;
            } else {
                cellView = (RelativeLayout) inflate.inflate(R.layout.item_tuan_order, parent, false);
            }
            ((TextView) cellView.findViewById(R.id.textViewTitle)).setText(getResources().getString(R.string.tuan_coupon_no));
            ((TextView) cellView.findViewById(R.id.textViewInfo)).setText(getResources().getString(R.string.tuan_coupon_expiracy));
            ((TextView) cellView.findViewById(R.id.textViewNo)).setText(data.coupon_number);
            ((TextView) cellView.findViewById(R.id.textViewSeller)).setText(data.product_name);
            ((TextView) cellView.findViewById(R.id.textViewContent)).setText(data.expired_at);
            TextView statusView = cellView.findViewById(R.id.textViewStatus);
            // Every row starts red, so only status 0 (green) and status 1 (grey) change the
            // colour; each case picks the string resource named after its code, e.g. status -2
            // shows tuan_coupon_m2 in red.
            statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_f8));
            switch (data.status) {
                case -99:
                    statusView.setText(getResources().getString(R.string.tuan_coupon_m99));
                    break;
                case -2:
                    statusView.setText(getResources().getString(R.string.tuan_coupon_m2));
                    break;
                case -1:
                    statusView.setText(getResources().getString(R.string.tuan_coupon_m1));
                    break;
                case 0:
                    statusView.setText(getResources().getString(R.string.tuan_coupon_0));
                    statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.green_b6));
                    break;
                case 1:
                    statusView.setText(getResources().getString(R.string.tuan_coupon_1));
                    statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
                    break;
                case 2:
                    statusView.setText(getResources().getString(R.string.tuan_coupon_2));
                    break;
                case 3:
                    statusView.setText(getResources().getString(R.string.tuan_coupon_3));
                    break;
            }
            return cellView;
        }
    }

}
