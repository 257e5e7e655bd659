/*
 * Lists the user's vouchers in a plain ListView with a footer row after the last voucher, and
 * offers a menu item that opens TuanListAc. initViews sets up the list and adapter and then calls
 * refresh, which runs getVoucherList. getVoucherList fetches the voucher endpoint and fills
 * contentsList, which ListAdapter reads from. listStatus is the shared load flag: refresh proceeds
 * only when it is 0 and sets it to -1 while a request is out, and both response callbacks set it
 * back to 0. A configuration change calls refresh again, and that call is ignored while a load is
 * pending.
 */
package com.torlenor.app.ui.ac;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.model.TuanVoucherNode;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.util.ui.UIUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcListView;

public class MyVoucherDetailAc extends ShareFragmentActivity implements
		SearchView.OnQueryTextListener {
	public static final String INTENT_INT_UID = "intent_int_uid";
	ZrcListView.OnItemClickListener clickListener;

	private LayoutInflater inflate;
	/**
	 * Holds 0 when idle and -1 while a request is in flight; no other value is ever assigned.
	 */
	private int listStatus = 0;
	private ListView listView;
	private ListAdapter adapter;
	/**
	 * Filled only in the success callback and read by ListAdapter. Each finished refresh clears it
	 * before adding the new entries.
	 */
	List<TuanVoucherNode> contentsList = new LinkedList<TuanVoucherNode>();

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.voucher_listview);
		inflate = LayoutInflater.from(this.getApplicationContext());
		setTopBar(getResources().getString(R.string.tuan_my_voucher));
		listView = (ListView) findViewById(R.id.listView);

		View actionTitle = findViewById(getResources().getIdentifier(
				"action_bar_title", "id", "android"));
		// The platform action bar title, found by name, becomes a tap target that jumps to the
		// top. The jump is skipped when row 0 is already the first visible row.
		if (actionTitle != null) {
			actionTitle.setClickable(true);
			actionTitle.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (listView.getFirstVisiblePosition() > 0)
						listView.setSelection(0);
				}
			});
		}

		listView.setBackgroundColor(getResources().getColor(R.color.gray_e7));
		initListener();
		adapter = new ListAdapter();
		listView.setAdapter(adapter);
		// The gap between vouchers is 6 dp, converted to pixels by UIUtils.dpToPx.
		listView.setDividerHeight(UIUtils.dpToPx(6));
		// Runs last so the adapter already exists when the response callback calls
		// notifyDataSetChanged.
		refresh();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.voucher_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home closes the activity, and action_tuan opens TuanListAc with an empty bundle.
		// Returning true marks every item as handled, including ones that match no case.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		case R.id.action_tuan:
			Bundle bundle = new Bundle();
			Intent intent = new Intent();
			intent.putExtras(bundle);
			intent.setClass(getApplicationContext(), TuanListAc.class);
			startActivity(intent);
			break;
		}
		return true;
	}

	private void refresh() {
		// Guard against overlapping loads: while listStatus is -1 a second call returns at once,
		// so repeated configuration changes start at most one request at a time.
		if (listStatus != 0)
			return;
		listStatus = -1;
		getVoucherList();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		refresh();
	}

	@Override
	public boolean onQueryTextSubmit(String s) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String s) {
		return false;
	}

	private class ListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// With no vouchers the count is 0, so the footer stays hidden and the empty view can
			// show. Otherwise one extra slot holds the footer: 3 vouchers give a count of 4, with
			// the footer at position 3.
			return contentsList.size() == 0 ? 0 : contentsList.size() + 1;
		}

		@Override
		public Object getItem(int position) {
			return contentsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			RelativeLayout itemLayout;
			// Footer rows are tagged "1" and voucher rows "0", so a recycled view is reused only
			// for the same kind of row. When the kinds differ, a fresh layout is inflated.
			if (position == contentsList.size()) {
				if (convertView != null
						&& convertView instanceof RelativeLayout
						&& convertView.getTag().toString()
								.equalsIgnoreCase("1")) {
					itemLayout = (RelativeLayout) convertView;
				} else {
					itemLayout = (RelativeLayout) inflate.inflate(
							R.layout.voucher_list_last, null);
					itemLayout.setTag("1");
				}
			} else {

				if (convertView != null
						&& convertView instanceof RelativeLayout
						&& convertView.getTag().toString()
								.equalsIgnoreCase("0")) {
					itemLayout = (RelativeLayout) convertView;
				} else {
					itemLayout = (RelativeLayout) inflate.inflate(
							R.layout.voucher_list_item, null);
					itemLayout.setTag("0");
				}
				TextView title = (TextView) itemLayout
						.findViewById(R.id.textViewTitle);
				title.setText(contentsList.get(position).voucher_name);

				TextView number = (TextView) itemLayout
						.findViewById(R.id.textViewNumber);
				number.setText(getResources().getString(
						R.string.tuan_voucher_no)
						+ contentsList.get(position).voucher_number);

				TextView expiracy = (TextView) itemLayout
						.findViewById(R.id.textViewExpericy);
				expiracy.setText(getResources().getString(
						R.string.tuan_voucher_expiracy)
						+ contentsList.get(position).expired_time);

				TextView value = (TextView) itemLayout
						.findViewById(R.id.textViewValue);
				value.setText("$" + contentsList.get(position).voucher_value);

				Button statusButton = (Button) itemLayout
						.findViewById(R.id.buttonStatus);
				statusButton.setText(contentsList.get(position).status);

				LinearLayout colorLayout = (LinearLayout) itemLayout
						.findViewById(R.id.LinearLayoutColor);

				// Any status other than the exact text 已领取 (case ignored) gets the gray strip and
				// a gray-bordered button, while that status gets the red strip and a red-bordered
				// button. The status text itself is shown on the button.
				if (!contentsList.get(position).status
						.equalsIgnoreCase("已领取")) {
					colorLayout.setBackgroundColor(getResources().getColor(
							R.color.gray_b0));
					// setBackground exists only from API 16, so older releases set the same
					// drawable through setBackgroundDrawable.
					if (Build.VERSION.SDK_INT < 16) {
						statusButton.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.button_gray94_border));
					} else {
						statusButton.setBackground(getResources().getDrawable(
								R.drawable.button_gray94_border));
					}
				} else {
					colorLayout.setBackgroundColor(getResources().getColor(
							R.color.red_ed));
					if (Build.VERSION.SDK_INT < 16) {
						statusButton.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.button_redcc_border));
					} else {
						statusButton.setBackground(getResources().getDrawable(
								R.drawable.button_redcc_border));
					}
				}
				// On API 23 and above the color strip's right margin is set to 1 pixel; earlier
				// releases keep the margin from the layout.
				if (Build.VERSION.SDK_INT >= 23) {
					RelativeLayout.LayoutParams clayoutParams = (RelativeLayout.LayoutParams) colorLayout
							.getLayoutParams();
					clayoutParams.rightMargin = 1;
					colorLayout.setLayoutParams(clayoutParams);
				}

			}
			return itemLayout;

		}

	}

	private void getVoucherList() {
		String fullURL = API.API_HOST + "/get_tuan_voucher";
		// Requests the voucher path under API.API_HOST with no parameters.
		AppClient.get(fullURL, null, new JsonCallback() {
			@Override
			protected void success(JSONObject data) throws JSONException {
				// The empty view is attached only once a response arrives, so while the first
				// request is pending no empty placeholder is linked to the list.
				listView.setEmptyView(findViewById(R.id.empty));
				JSONArray arrJson = data.getJSONArray("data");

				// Old entries are cleared only for a load started by refresh, which sets -1. New
				// nodes are added in response order, and the adapter redraws before the flag
				// returns to 0.
				if (listStatus == -1)
					contentsList.clear();
				for (int i = 0; i < arrJson.length(); i++) {
					JSONObject objJson = arrJson.getJSONObject(i);
					TuanVoucherNode userNode = new TuanVoucherNode(objJson);
					contentsList.add(userNode);
				}
				adapter.notifyDataSetChanged();
				listStatus = 0;
			}

			@Override
			public void onFailure(JSONObject content, int errorCode,
					String strInfo, Throwable throws1) {
				super.onFailure(content, errorCode, strInfo, throws1);

				// Resetting the flag on failure lets the next refresh send a new request. The list
				// keeps whatever it showed before the failure.
				listStatus = 0;
				listView.setEmptyView(findViewById(R.id.empty));

			}

		});
	}

	private void initListener() {
		clickListener = new ZrcListView.OnItemClickListener() {

			@Override
			public void onItemClick(ZrcListView parent, View view, int position,
					long id) {

			}
		};

	}

}
