/*
 * Shows the user's group-buy orders in a pull-to-refresh list and opens the tapped order's product
 * page in TuanDetailWebAc. initViews wraps the inner ListAdapter in a RefreshListViewDelegate
 * whose hooks set the request URL, turn the response's "data" array into TuanOrderNode objects and
 * attach the row click handler. startLoad, called last, begins the first fetch. ListAdapter draws
 * each node and picks a status label and color from the numeric status, and for status 1 also from
 * the order_process text. Tapping the action bar title scrolls the list back to the first row.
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
import com.torlenor.app.model.TuanOrderNode;
import com.torlenor.app.ui.base.BaseArrayAdapter;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.Action;
import com.torlenor.app.ui.base.action.RefreshListViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderListAc extends ShareFragmentActivity implements
		SearchView.OnQueryTextListener {

	/**
	 * Created from the application context in initViews, and must be set before
	 * ListAdapter.getView draws a row.
	 */
	private LayoutInflater inflate;

	public static final String INTENT_INT_UID = "intent_int_uid";

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.page_refresh_list);

		inflate = LayoutInflater.from(this.getApplicationContext());
		setTopBar(getResources().getString(R.string.tuan_my_order));

		// The anonymous subclass fills in the delegate's hooks. It is final so the title click
		// listener further down can reach its listView.
		final RefreshListViewDelegate refreshListViewDelegate = new RefreshListViewDelegate<TuanOrderNode>(
				this, new ListAdapter(this)) {
			@Override
			protected void init() {

				// A row tap builds the detail request from the tapped order. It passes product_id
				// as an integer id, product_name as both title and share title, and the order's
				// url, with type 0 and the share and bar flags set to false.
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						// 团购全文链接
						bundle.putInt("intent_int_type", 0);
						// Integer.parseInt throws NumberFormatException when product_id is not a
						// plain decimal integer, for example "12a", and then the detail activity
						// is not started.
						bundle.putInt("intent_int_id", Integer
								.parseInt(((TuanOrderNode) adapter
										.getItem(position)).product_id));
						bundle.putString(
								"intent_string_title",
								((TuanOrderNode) adapter.getItem(position)).product_name);
						bundle.putString(
								"intent_string_share_title",
								((TuanOrderNode) adapter.getItem(position)).product_name);
						bundle.putString("intent_string_url",
								((TuanOrderNode) adapter.getItem(position)).url);
						bundle.putBoolean("intent_bool_share", false);
						bundle.putBoolean("intent_bool_showbar", false);

						intent.putExtras(bundle);
						intent.setClass(MyOrderListAc.this,
								TuanDetailWebAc.class);
						MyOrderListAc.this.startActivity(intent);

					}
				});

			}

			@Override
			protected void loadAction(Action action, int nextPage) {
				// Each load asks for the order-list path under API.API_HOST.
				action.url = API.API_HOST + "/get_tuan_orderslist";

			}

			@Override
			protected List<TuanOrderNode> loadedData(JSONObject data)
					throws JSONException {
				// getJSONArray throws JSONException when "data" is missing or is not an array. An
				// empty array gives an empty list, and the nodes keep the array's order.
				JSONArray arrJson = data.getJSONArray("data");
				List<TuanOrderNode> nodes = new ArrayList<TuanOrderNode>(
						arrJson.length());
				for (int i = 0; i < arrJson.length(); i++) {
					JSONObject objJson = arrJson.getJSONObject(i);
					TuanOrderNode userNode = new TuanOrderNode(objJson);
					nodes.add(userNode);
				}
				return nodes;
			}
		};
		// 回到顶部
		View actionTitle = findViewById(getResources().getIdentifier(
				"action_bar_title", "id", "android"));
		// getIdentifier looks up the platform action bar title by name and returns null when the
		// layout has no such view, so the tap-to-top handler is attached only when the title
		// exists.
		if (actionTitle != null) {
			actionTitle.setClickable(true);
			actionTitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					refreshListViewDelegate.listView.setSelection(0);
				}
			});
		}

		// Runs after the adapter, the hooks and the title handler are all in place.
		refreshListViewDelegate.startLoad();
	}

	@Override
	public boolean onQueryTextSubmit(String s) {
		// Both query callbacks return false, which leaves typed and submitted text to the
		// SearchView's default handling; the list is not filtered.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String s) {
		return false;
	}

	private class ListAdapter extends BaseArrayAdapter<TuanOrderNode> {

		public ListAdapter(Context context) {
			super(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final TuanOrderNode node = getItem(position);
			RelativeLayout view;
			// A convertView is reused only when it is a RelativeLayout; otherwise item_tuan_order
			// is inflated with no parent. Every text is set again below, so a reused row keeps no
			// old values. The content line reads "$30 = $10 x 3" for totalprice 30, price 10 and
			// quantity 3.
			if (convertView != null
					&& convertView instanceof RelativeLayout) {
				view = (RelativeLayout) convertView;
			} else {
				view = (RelativeLayout) inflate.inflate(
						R.layout.item_tuan_order, null);

			}

			((TextView) view.findViewById(R.id.textViewNo))
					.setText(node.order_id);

			((TextView) view.findViewById(R.id.textViewSeller))
					.setText(node.product_name);

			((TextView) view.findViewById(R.id.textViewContent))
					.setText("$" + node.totalprice + " = $" + node.price
							+ " x " + node.quantity);

			TextView statsuTextView = (TextView) view
					.findViewById(R.id.textViewStatus);
			// Status 0 and 9 both give the gray canceled label, and 2, 3 and 4 each have their own
			// label. For status 1 the label comes from order_process, which contentEquals matches
			// exactly and with case: "TRADE_FINISHED" gives the green finished label, but
			// "trade_finished" does not match.
			if (node.status == 0 || node.status == 9) {
				statsuTextView
						.setText(getResources().getString(
								R.string.tuan_order_canceled));
				statsuTextView.setTextColor(getResources().getColor(
						R.color.gray_99));
			} else if (node.status == 1) {
				// 待支付
				if (node.order_process.contentEquals("WAIT_BUYER_PAY")) {
					statsuTextView.setText(getResources().getString(
							R.string.tuan_deal_waitpay));

					statsuTextView.setTextColor(getResources().getColor(
							R.color.red_f8));
				} else if (node.order_process.contentEquals("TRADE_FINISHED")) {
					statsuTextView.setText(getResources().getString(
							R.string.tuan_deal_finished));

					statsuTextView.setTextColor(getResources().getColor(
							R.color.green_b6));
				} else if (node.order_process.contentEquals("__CREATE__")) {

					statsuTextView.setText(getResources().getString(
							R.string.tuan_deal_created));
					statsuTextView.setTextColor(getResources().getColor(
							R.color.gray_99));
				} else if (node.order_process.contentEquals("__PAY_YET__")) {

					statsuTextView.setText(getResources().getString(
							R.string.tuan_deal_paid));
					statsuTextView.setTextColor(getResources().getColor(
							R.color.red_f8));
				} else if (node.order_process.contentEquals("__PAY_PENDING__")) {

					statsuTextView.setText(getResources().getString(
							R.string.tuan_deal_pending));
					statsuTextView.setTextColor(getResources().getColor(
							R.color.gray_99));
				} else if (node.order_process.contentEquals("_TimeLimit_")) {

					statsuTextView.setText(getResources().getString(
							R.string.tuan_deal_failed));
					statsuTextView.setTextColor(getResources().getColor(
							R.color.red_f8));
				} else {
					// Under status 1, any order_process text not matched above shows the gray
					// unknown label, the same as an unlisted status value.
					statsuTextView.setText(getResources().getString(
							R.string.tuan_deal_unknown));
					statsuTextView.setTextColor(getResources().getColor(
							R.color.gray_99));
				}
			} else if (node.status == 2) {
				statsuTextView.setText(getResources().getString(
						R.string.tuan_order_expired));
				statsuTextView.setTextColor(getResources().getColor(
						R.color.gray_99));
			} else if (node.status == 3) {
				statsuTextView.setText(getResources().getString(
						R.string.tuan_order_failed));
				statsuTextView.setTextColor(getResources().getColor(
						R.color.gray_99));
			} else if (node.status == 4) {
				statsuTextView.setText(getResources().getString(
						R.string.tuan_refund_finished));
				statsuTextView.setTextColor(getResources().getColor(
						R.color.red_f8));
			} else {
				statsuTextView.setText(getResources().getString(
						R.string.tuan_deal_unknown));
				statsuTextView.setTextColor(getResources().getColor(
						R.color.gray_99));
			}

			return view;
		}

	}

}
