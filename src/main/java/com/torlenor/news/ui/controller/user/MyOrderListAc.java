/*
 * Lists group-buy orders from get_tuan_orderslist and opens TuanDetailWebAc for the tapped order.
 * An anonymous RefreshListViewDelegate supplies the endpoint, parses each entry of the response's
 * data array into a TuanOrderNode and installs the click handler. Loading starts as soon as the
 * delegate is built. ListAdapter draws each order into the item_tuan_order layout with the order
 * id, the product, a price line and a coloured status. The status depends on a numeric code and,
 * for code 1, on the order_process string.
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
import com.torlenor.news.model.find.TuanOrderNode;
import com.torlenor.news.ui.controller.find.TuanDetailWebAc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderListAc extends BaseAc<PageRefreshListviewBinding, NoViewModel> implements SearchView.OnQueryTextListener {
    /**
     * Assigned in initViews before the delegate starts loading; getView relies on it being
     * non-null.
     */
    private LayoutInflater inflate;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_refresh_listview);
        inflate = LayoutInflater.from(getApplicationContext());
        setTitle(getResources().getString(R.string.tuan_my_order));
        new RefreshListViewDelegate<TuanOrderNode>(this, new ListAdapter(this)) {
            @Override
            protected void init() {
                listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    // The bundle carries type 0, the product id as an int, the product name as
                    // both title and share title, and the order's URL, with sharing and the bar
                    // turned off.
                    bundle.putInt("intent_int_type", 0);
                    // Integer.parseInt throws NumberFormatException when product_id is not a
                    // decimal integer, e.g. "12a", and the detail activity is then not started.
                    bundle.putInt("intent_int_id", Integer.parseInt(adapter.getItem(position).product_id));
                    bundle.putString("intent_string_title", adapter.getItem(position).product_name);
                    bundle.putString("intent_string_share_title", adapter.getItem(position).product_name);
                    bundle.putString("intent_string_url", adapter.getItem(position).url);
                    bundle.putBoolean("intent_bool_share", false);
                    bundle.putBoolean("intent_bool_showbar", false);
                    intent.putExtras(bundle);
                    intent.setClass(MyOrderListAc.this, TuanDetailWebAc.class);
                    startActivity(intent);
                });
            }

            @Override
            protected Map<String, Object> loadAction(Action action, int page, boolean isNewQuery) {
                // Only the endpoint is set; the page and isNewQuery arguments are not used.
                action.url = API.API_HOST + "/get_tuan_orderslist";
                return null;
            }

            @Override
            protected List<TuanOrderNode> loadedData(JSONObject resultOfJson, int dataCount, Map<String, Object> params) throws JSONException {
                // A missing or non-array data field throws JSONException out of this method; an
                // empty array gives an empty list.
                JSONArray dataArray = resultOfJson.getJSONArray("data");
                List<TuanOrderNode> models = new ArrayList<>(dataArray.length());
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject obj = dataArray.getJSONObject(i);
                    models.add(new TuanOrderNode(obj));
                }
                return models;
            }
        }.startLoad();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false from both query callbacks leaves the handling to the SearchView; the
        // orders are never filtered by a query.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private class ListAdapter extends BaseArrayAdapter<TuanOrderNode> {

        public ListAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TuanOrderNode data = getItem(position);
            RelativeLayout cellView;
            // A recycled view is reused only when it is a RelativeLayout; otherwise a new row is
            // inflated. The title and info labels keep whatever the layout defines, since only the
            // fields below are set.
            if (convertView != null && convertView instanceof RelativeLayout) {
                cellView = (RelativeLayout) convertView;
            } else {
                cellView = (RelativeLayout) inflate.inflate(R.layout.item_tuan_order, parent, false);
            }
            ((TextView) cellView.findViewById(R.id.textViewNo)).setText(data.order_id);
            ((TextView) cellView.findViewById(R.id.textViewSeller)).setText(data.product_name);
            ((TextView) cellView.findViewById(R.id.textViewContent)).setText("$"+data.totalprice + " = $" + data.price + " x " + data.quantity );
            TextView statusView = cellView.findViewById(R.id.textViewStatus);
            // Every branch sets both text and colour, so a recycled row never keeps the status of
            // the order it showed before. Codes 9 and 0 share the cancelled label, codes 2, 3 and
            // 4 have fixed labels, and any other code, e.g. 5, shows the unknown label in grey.
            switch (data.status) {
                case 9:
                case 0:
                    statusView.setText(getResources().getString(R.string.tuan_order_canceled));
                    statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
                    break;
                case 1:
                    // For code 1 the label depends on the exact order_process string, compared
                    // case-sensitively with contentEquals. For example "WAIT_BUYER_PAY" shows
                    // tuan_deal_waitpay in red, while "wait_buyer_pay" matches no branch and shows
                    // the unknown label in grey.
                    if (data.order_process.contentEquals("WAIT_BUYER_PAY")){
                        statusView.setText(getResources().getString(R.string.tuan_deal_waitpay));
                        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_f8));
                    } else if (data.order_process.contentEquals("TRADE_FINISHED")){
                        statusView.setText(getResources().getString(R.string.tuan_deal_finished));
                        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.green_b6));
                    } else if (data.order_process.contentEquals("__CREATE__")){
                        statusView.setText(getResources().getString(R.string.tuan_deal_created));
                        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
                    } else if (data.order_process.contentEquals("__PAY_YET__")){
                        statusView.setText(getResources().getString(R.string.tuan_deal_paid));
                        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_f8));
                    } else if (data.order_process.contentEquals("__PAY_PENDING__")){
                        statusView.setText(getResources().getString(R.string.tuan_deal_pending));
                        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
                    } else if (data.order_process.contentEquals("_TimeLimit_")){
                        statusView.setText(getResources().getString(R.string.tuan_deal_failed));
                        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_f8));
                    } else {
                        statusView.setText(getResources().getString(R.string.tuan_deal_unknown));
                        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
                    }
                    break;
                case 2:
                    statusView.setText(getResources().getString(R.string.tuan_order_expired));
                    statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
                    break;
                case 3:
                    statusView.setText(getResources().getString(R.string.tuan_order_failed));
                    statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
                    break;
                case 4:
                    // A finished refund is shown in red, like the awaiting-payment and failed-deal
                    // states, while the other closed states are grey.
                    statusView.setText(getResources().getString(R.string.tuan_refund_finished));
                    statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.red_f8));
                    break;
                default:
                    statusView.setText(getResources().getString(R.string.tuan_deal_unknown));
                    statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
                    break;
            }
            return cellView;
        }
    }
}
