/*
 * Shows the signed-in user's vouchers as a list fetched from the "/get_tuan_voucher" endpoint,
 * with a button that opens TuanListAc. Setup builds the adapter, then refresh() marks a request as
 * running and getVoucherList() sends it. The response callback rebuilds the shared contentsList
 * from the "data" array and notifies the inner adapter. The adapter draws one card per voucher
 * plus a closing footer row, and colours each card by its status text.
 */
package com.torlenor.news.ui.controller.user;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torlenor.news.R;
import com.torlenor.news.base.action.AppClient;
import com.torlenor.news.base.action.JsonCallbackO;
import com.torlenor.news.base.view.BaseAc;
import com.torlenor.news.databinding.PageVoucherListviewBinding;
import com.torlenor.kit.base.viewmodel.NoViewModel;
import com.torlenor.news.global.API;
import com.torlenor.news.model.find.TuanVoucherNode;
import com.torlenor.news.ui.controller.find.TuanListAc;
import com.torlenor.kit.common.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyVoucherDetailAc extends BaseAc<PageVoucherListviewBinding, NoViewModel> implements SearchView.OnQueryTextListener{
	private LayoutInflater inflate;
	private ListView listView;
	private ListAdapter adapter;
	/**
	 * refresh() ignores calls while this is -1, and both the success and failure callbacks reset
	 * it to 0, so a failed request does not block later reloads.
	 */
	private int listStatus = 0 ;// 列表状态 -1 刷新中 ,0 正常

	/**
	 * Filled only by the success callback and read by every adapter method, so the adapter always
	 * reflects the last parsed response.
	 */
	List<TuanVoucherNode> contentsList = new ArrayList<>();
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		//通过layout帮助其找到view
		this.setContentView(R.layout.page_voucher_listview);
		
		inflate = LayoutInflater.from(getApplicationContext());
		
		setTitle(getResources().getString(R.string.tuan_my_voucher));
		
		listView = (ListView) findViewById(R.id.listView);
		listView.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_e7));
		
		initListener();
		
		// The adapter is attached before refresh() so that notifyDataSetChanged() in the callback
		// reaches a list that is already bound.
		adapter = new ListAdapter();
		listView.setAdapter(adapter);
		listView.setDividerHeight(UIUtil.dpToPx(6));
		
		refresh();
		
		// Opens TuanListAc with an empty extras bundle; nothing from this screen is passed on.
		findViewById(R.id.action_tuan).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(MyVoucherDetailAc.this, TuanListAc.class);
            startActivity(intent);
        });
	}
	
    /**
     * Sets the busy flag before sending, so a second call made while the request is pending
     * returns at once instead of starting a parallel load.
     */
    private void refresh(){
    	if (listStatus != 0)
    		return;
        
    	listStatus = -1;
        getVoucherList();
    }
    
    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// A configuration change triggers a reload as well; if a load is still pending, the guard
		// in refresh() drops it.
		refresh();
	}
    
    private void getVoucherList(){
        AppClient.get(API.API_HOST + "/get_tuan_voucher", null, new JsonCallbackO() {
            @Override
            public void success(JSONObject object) throws JSONException {
            	// The empty view is attached only once a reply or a failure arrives, so the list
            	// is not shown as empty while the first request is pending.
            	listView.setEmptyView(findViewById(R.id.empty));
                JSONArray data = object.getJSONArray("data");
                // A load started by refresh() replaces the old rows rather than appending to them.
                if (listStatus == -1) {
                	contentsList.clear();
                }
                
                for (int i = 0; i < data.length(); i++) {
                	JSONObject voucherJson = data.getJSONObject(i);
                	TuanVoucherNode voucher = new TuanVoucherNode(voucherJson);
                	
                	contentsList.add(voucher);
                }
                adapter.notifyDataSetChanged();
                listStatus = 0;
            }

            @Override
            public void onFailure(JSONObject errorResponse, int code, String msg, Throwable e) {
                super.onFailure(errorResponse, code, msg, e);
                // Resetting the flag here lets the next configuration change retry after a
                // failure.
                listStatus = 0;
                listView.setEmptyView(findViewById(R.id.empty));
            }
        });
    }
	
	private class ListAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// Adds one extra row for the footer, but only when there is data: for 3 vouchers the
			// count is 4 (rows 0 to 2 are cards, row 3 is the footer), and for none it is 0 so the
			// empty view can show.
			return contentsList.size() == 0 ? 0 : contentsList.size() + 1;
		}

		@Override
		public Object getItem(int idex) {
			return contentsList.get(idex);
		}

		@Override
		public long getItemId(int idex) {
			return idex;
		}

		@Override
		public View getView(int idex, View convertView, ViewGroup parent) {
			RelativeLayout layout;
			
			// The row just past the last voucher is the footer layout.
			if (idex == contentsList.size()) {
				// Recycled rows are matched by the tag "1" (footer) or "0" (card), since the
				// adapter declares no view types and ListView may hand back either layout.
				if (convertView != null && convertView instanceof RelativeLayout && convertView.getTag().toString().equalsIgnoreCase("1")) {
					layout = (RelativeLayout) convertView;
				} else {
					layout = (RelativeLayout) inflate.inflate(R.layout.item_voucher_list_last, parent, false);
					layout.setTag("1");
				}
			} else {
				if (convertView != null && convertView instanceof RelativeLayout && convertView.getTag().toString().equalsIgnoreCase("0")) {
					layout = (RelativeLayout) convertView;
				} else {
					layout = (RelativeLayout) inflate.inflate(R.layout.item_voucher_list, parent, false);
					layout.setTag("0");
				}
				
				TextView title = (TextView) layout.findViewById(R.id.textViewTitle);
				TextView number = (TextView) layout.findViewById(R.id.textViewNumber);
				TextView expricay = (TextView) layout.findViewById(R.id.textViewExpericy);
				TextView value = (TextView) layout.findViewById(R.id.textViewValue);
				Button status = (Button) layout.findViewById(R.id.buttonStatus);
				LinearLayout lleft = (LinearLayout) layout.findViewById(R.id.LinearLayoutColor);
				
				title.setText(contentsList.get(idex).voucher_name);
				number.setText(getResources().getString(R.string.tuan_voucher_no) + contentsList.get(idex).voucher_number);
				expricay.setText(getResources().getString(R.string.tuan_voucher_expiracy) + contentsList.get(idex).expired_time);
				value.setText("$" + contentsList.get(idex).voucher_value);
				status.setText(contentsList.get(idex).status);
				
				// Only a status equal to this fixed literal gets the red stripe and border; every
				// other status is drawn grey.
				if (contentsList.get(idex).status.equalsIgnoreCase("已领取")) {
					lleft.setBackgroundColor(ContextCompat.getColor(MyVoucherDetailAc.this, R.color.red_ed));
					status.setBackgroundResource(R.drawable.button_redcc_border);
				} else {
					lleft.setBackgroundColor(ContextCompat.getColor(MyVoucherDetailAc.this, R.color.gray_b0));
					status.setBackgroundResource(R.drawable.button_gray94_border);
				}
				
				// On API 23 and above the colour stripe gets a 1-pixel right margin.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lleft
							.getLayoutParams();
					params.rightMargin = 1;
					lleft.setLayoutParams(params);
				}
			}
			
			return layout;
		}
		
	}

	private void initListener() {
		
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}
	
}
