/*
 * Lists the user's coupons fetched from a server endpoint and opens a coupon's web page when its
 * row is tapped. A RefreshListViewDelegate drives loading. It takes the request URL from
 * loadAction and turns each JSON response into TuanCouponNode items through loadedData. It then
 * feeds those items to the inner ListAdapter, which draws each row with a status text and colour
 * chosen from the coupon's status code. Tapping the action bar title scrolls the list back to its
 * first row.
 */
package com.torlenor.app.ui.ac;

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

import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.model.TuanCouponNode;
import com.torlenor.app.ui.base.BaseArrayAdapter;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.Action;
import com.torlenor.app.ui.base.action.RefreshListViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponListAc extends ShareFragmentActivity implements SearchView.OnQueryTextListener {

    /**
     * Built from the application context in initViews and reused by ListAdapter to create every
     * row.
     */
    private LayoutInflater inflate;
    public static final String INTENT_INT_UID = "intent_int_uid";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_refresh_list);
        inflate = LayoutInflater.from(getApplicationContext());

        setTopBar(getResources().getString(R.string.tuan_my_coupon));

        // Declared final so the title click listener below can reach its listView.
        final RefreshListViewDelegate refreshListViewDelegate = new RefreshListViewDelegate<TuanCouponNode>(
                this, new ListAdapter(this)) {
            @Override
            protected void init() {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
                        // Asks the AdapterView's own adapter for the item, so position i stays
                        // correct even if the list wraps ListAdapter, for example with header
                        // rows.
                        TuanCouponNode item = (TuanCouponNode) adapterView.getAdapter().getItem(i);
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent();
                        // These literal keys hold the same values as FoodDetailWebAc's title,
                        // share title, url and share constants. The share flag is set to false for
                        // coupons.
                        bundle.putString("intent_string_title", item.product_name);
                        bundle.putString("intent_string_share_title", item.product_name);
                        bundle.putString("intent_string_url", item.url);
                        bundle.putBoolean("intent_bool_share", false);
                        intent.putExtras(bundle);
                        intent.setClass(MyCouponListAc.this, NearbyDetailWebAc.class);
                        startActivity(intent);

                    }
                });
            }

            @Override
            protected void loadAction(Action action, int page) {
                // Every load is pointed at the coupon list endpoint under API_HOST.
                action.url = API.API_HOST + "/get_tuan_couponslist";
            }

            @Override
            protected List<TuanCouponNode> loadedData(JSONObject rootObject)
                    throws JSONException {
                // The root object must hold a data array; getJSONArray throws JSONException if it
                // is missing or not an array, and an empty array gives an empty list.
                JSONArray jSonArray = rootObject.getJSONArray("data");
                List<TuanCouponNode> flightNodes = new ArrayList<>(jSonArray.length());
                for (int i = 0; i < jSonArray.length(); i++) {
                    JSONObject jSonObj = jSonArray.getJSONObject(i);
                    // Each element goes through TuanCouponNode's JSONObject constructor, and the
                    // list keeps the server's order.
                    TuanCouponNode flight = new TuanCouponNode(jSonObj);
                    flightNodes.add(flight);
                }
                return flightNodes;
            }
        };

        View action_bar_title = findViewById(getResources().getIdentifier("action_bar_title", "id",
                "android"));
        // The view may be absent, so the listener is attached only when it was found.
        if (action_bar_title != null) { // 避免空指向异常.
            action_bar_title.setClickable(true);
            action_bar_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshListViewDelegate.listView.setSelection(0); // slide to top
                }
            });
        }
        // The first load starts only after the title listener is in place.
        refreshListViewDelegate.startLoad();
    }

    /**
     * Returning false from both query callbacks leaves query handling to the SearchView's default
     * behaviour.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    /**
     * Declared as an inner, non-static class so getView can use the activity's inflate field and
     * resources.
     */
    private class ListAdapter extends BaseArrayAdapter<TuanCouponNode> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TuanCouponNode item = (TuanCouponNode) getItem(position);

            RelativeLayout layout;
            // Reuses a recycled row when it is a RelativeLayout; otherwise it inflates
            // item_tuan_order with no parent.
            if ((convertView != null) && (convertView instanceof RelativeLayout)) {
                layout = (RelativeLayout) convertView;
            } else {
                layout = (RelativeLayout) inflate.inflate(R.layout.item_tuan_order, null);
            }

            ((TextView) layout.findViewById(R.id.textViewTitle)).setText(getResources().getString(R.string.tuan_coupon_no));
            ((TextView) layout.findViewById(R.id.textViewInfo)).setText(getResources().getString(R.string.tuan_coupon_expiracy));
            ((TextView) layout.findViewById(R.id.textViewNo)).setText(item.coupon_number);
            ((TextView) layout.findViewById(R.id.textViewSeller)).setText(item.product_name);
            ((TextView) layout.findViewById(R.id.textViewContent)).setText(item.expired_at);
            // The title and info labels above are fixed strings; only the number, product name,
            // expiry and status change from coupon to coupon.
            TextView statusPayment = ((TextView) layout.findViewById(R.id.textViewStatus));
            // Red is set first as the default because a recycled row may still carry green or gray
            // from an earlier status; cases 0 and 1 override it.
            statusPayment.setTextColor(getResources().getColor(R.color.red_f8));

            // Codes -99, -2, -1, 2 and 3 stay red, 0 turns green and 1 gray. Any other code sets
            // no text. For example, status 5 on a row last used for status 0 keeps the status-0
            // text, now shown in red.
            switch (item.status) {
                case -99:
                    statusPayment.setText(getResources().getString(R.string.tuan_coupon_m99));
                    break;
                case -2:
                    statusPayment.setText(getResources().getString(R.string.tuan_coupon_m2));
                    break;
                case -1:
                    statusPayment.setText(getResources().getString(R.string.tuan_coupon_m1));
                    break;
                case 0:
                    statusPayment.setText(getResources().getString(R.string.tuan_coupon_0));
                    statusPayment.setTextColor(getResources().getColor(R.color.green_b6));
                    break;
                case 1:
                    statusPayment.setText(getResources().getString(R.string.tuan_coupon_1));
                    statusPayment.setTextColor(getResources().getColor(R.color.gray_99));
                    break;
                case 2:
                    statusPayment.setText(getResources().getString(R.string.tuan_coupon_2));
                    break;
                case 3:
                    statusPayment.setText(getResources().getString(R.string.tuan_coupon_3));
                    break;
            }

            return layout;
        }
    }
}
