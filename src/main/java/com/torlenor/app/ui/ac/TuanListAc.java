/*
 * Displays a refreshable list of TuanProduct items loaded from the get_tuan_productslist endpoint
 * and opens TuanDetailWebAc for a tapped row. initViews builds a RefreshListViewDelegate whose
 * hooks wire the row click, set the request URL and turn the response's data array into products.
 * The delegate feeds those products to the inner ListAdapter, which draws each row. The adapter
 * uses the activity's inflater, image options and tag-button ids, so initViews sets them first,
 * and startLoad is its last step.
 */
package com.torlenor.app.ui.ac;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.model.TuanProduct;
import com.torlenor.app.ui.base.BaseArrayAdapter;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.Action;
import com.torlenor.app.ui.base.action.RefreshListViewDelegate;
import com.torlenor.app.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TuanListAc extends ShareFragmentActivity implements SearchView.OnQueryTextListener {
	private LayoutInflater inflate;

	/**
	 * Ids of the five tag buttons in a row layout, filled in order by getView; tags past the fifth
	 * get no button.
	 */
	int[] btns = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5 };

	/**
	 * Shared by every row's image load: a loading image while fetching, the placeholder on failure
	 * or on an empty URI, and caching in memory and on disk.
	 */
	DisplayImageOptions optionsHeader;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.page_refresh_list);

		inflate = LayoutInflater.from(getApplicationContext());
		optionsHeader = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loadingimg01).showImageOnFail(R.drawable.default_placeholder_img).showImageForEmptyUri(R.drawable.default_placeholder_img)
				.cacheInMemory(true).cacheOnDisk(true).build();

		setTopBar(getResources().getString(R.string.torlenor_tuan));

		// Subclasses the delegate for TuanProduct; its three hooks supply the click wiring, the
		// request URL and the JSON parsing, and it exposes the listView used below.
		final RefreshListViewDelegate refreshListViewDelegate = new RefreshListViewDelegate<TuanProduct>(TuanListAc.this, new ListAdapter(TuanListAc.this)) {
			@Override
			@SuppressWarnings("unchecked")
			protected void init() {
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						TuanProduct product = (TuanProduct) parent.getAdapter().getItem(position);

						// Copies the product's fields into string-keyed extras, so the detail page
						// receives them only under these exact keys.
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						bundle.putInt("intent_int_id", product.id);
						bundle.putString("intent_string_share_title", product.name);
						bundle.putString("intent_string_share_pic", product.img);
						bundle.putString("intent_string_url", product.url);
						// Only a soldout value of exactly 1 is passed as true; any other value,
						// including 2, becomes false.
						bundle.putBoolean("intent_bool_soldout", (product.soldout == 1) ? true : false);
						bundle.putString("intent_double_nowprice", product.nowprice);
						bundle.putString("intent_double_oldprice", product.price);
						bundle.putString("intent_string_discount", product.discount);
						bundle.putString("intent_string_buyurl", product.url_buy);
						intent.putExtras(bundle);
						intent.setClass(TuanListAc.this, TuanDetailWebAc.class);
						TuanListAc.this.startActivity(intent);

					}

				});
				// Row spacing is 10dp converted to pixels for the current screen.
				listView.setDividerHeight(UIUtils.dpToPx(10));
			};

			@Override
			protected void loadAction(Action action, int page) {
				// The same URL is set whatever the page number.
				action.url = API.API_HOST + "/get_tuan_productslist";
			};

			@Override
			protected List<TuanProduct> loadedData(JSONObject json) throws JSONException {
				// Expects the products under a "data" array; a missing key throws JSONException
				// out of this hook. An empty array gives an empty list.
				JSONArray array = json.getJSONArray("data");
				List<TuanProduct> list = new ArrayList<TuanProduct>(array.length());
				for (int i = 0; i < array.length(); i++) {
					JSONObject obj = array.getJSONObject(i);
					TuanProduct o = new TuanProduct(obj);
					list.add(o);
				}
				return list;
			}
		};

		// Looks up the platform action bar's title view by its resource name; there may be no such
		// view in the current bar, hence the null check.
		View title = findViewById(getResources().getIdentifier("action_bar_title", "id", "android"));
		if (title != null) {
			title.setClickable(true);
			title.setOnClickListener(new View.OnClickListener() {
				// 标题监听将页面归位
				@Override
				public void onClick(View v) {
					// Tapping the title jumps the list back to its first row.
					refreshListViewDelegate.listView.setSelection(0);
				}
			});
		}

		// Starts the first load only after the click listeners and adapter are in place.
		refreshListViewDelegate.startLoad();
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Search input is not handled here; returning false leaves the default SearchView
		// behaviour.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	/**
	 * Draws one product per row. Rows are recycled, so every badge and tag view is set on each
	 * call, not only when it is shown.
	 */
	private class ListAdapter extends BaseArrayAdapter<TuanProduct> {

		public ListAdapter(Context context) {
			super(context, 0);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TuanProduct product = getItem(position);
			LinearLayout itemView = null;
			// Reuses convertView only when it is a LinearLayout, the root type of item_tuan_list;
			// anything else gets a fresh inflate with no parent.
			if (convertView == null || !(convertView instanceof LinearLayout)) {
				itemView = (LinearLayout) inflate.inflate(R.layout.item_tuan_list, null);
			} else {
				itemView = (LinearLayout) convertView;
			}

			ImageView imageViewImg = (ImageView) itemView.findViewById(R.id.imageViewImg);
			// An empty image URL shows the placeholder directly; a null URL still goes to the
			// loader, whose empty-URI option shows the same placeholder.
			if (!"".equals(product.img)) {
				ImageLoader.getInstance().displayImage(product.img, imageViewImg, optionsHeader);
			} else {
				imageViewImg.setImageResource(R.drawable.default_placeholder_img);
			}
			((TextView) itemView.findViewById(R.id.textViewTitle)).setText(product.name);
			((TextView) itemView.findViewById(R.id.textViewPrice)).setText("$" + product.nowprice);
			TextView textViewOldPrice = (TextView) itemView.findViewById(R.id.textViewOldPrice);
			// The strike-through is applied both as a paint flag and as STRIKE markup; the text is
			// set as spannable so the markup's span is kept.
			textViewOldPrice.setPaintFlags(textViewOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			String strOldPrice = getResources().getString(R.string.tuan_old_price) + "$" + product.price;
			textViewOldPrice.setText(Html.fromHtml("<STRIKE>" + strOldPrice + "</STRIKE>"), TextView.BufferType.SPANNABLE);
			((TextView) itemView.findViewById(R.id.textViewSellCount)).setText(getResources().getString(R.string.tuan_sold) + Integer.toString(product.sells_count));

			ImageView imageViewVoucher = (ImageView) itemView.findViewById(R.id.imageViewVoucher);
			if (product.voucher > 0) {
				imageViewVoucher.setVisibility(View.VISIBLE);
			} else {
				imageViewVoucher.setVisibility(View.GONE);
			}

			ImageView imgSold = (ImageView) itemView.findViewById(R.id.imageViewSold);
			ImageView imgVip = (ImageView) itemView.findViewById(R.id.imageViewVip);
			// A sold-out product shows the sold badge and hides the VIP badge even when vip is
			// set, so VIP shows only for products that are not sold out.
			if (product.soldout > 0) {
				imgSold.setVisibility(View.VISIBLE);
				imgVip.setVisibility(View.GONE);
			} else {
				if (product.vip > 0) {
					imgVip.setVisibility(View.VISIBLE);
				} else {
					imgVip.setVisibility(View.GONE);
				}
				imgSold.setVisibility(View.GONE);
			}

			// Example: with two tags, buttons one and two show them and buttons three to five are
			// hidden.
			for (int i = 0; i < 5; i++) {
				Button button = (Button) itemView.findViewById(btns[i]);
				if (i < product.tags.size()) {
					button.setVisibility(View.VISIBLE);
					button.setText(product.tags.get(i));
				} else {
					button.setVisibility(View.GONE);
				}
			}

			ImageView imgNew = (ImageView) itemView.findViewById(R.id.imageViewNew);
			// Reset first because the row may be recycled. Any recommendation entry with status 1
			// turns the badge on, and later entries never turn it off.
			imgNew.setVisibility(View.GONE);
			for (int i = 0; i < product.recomd_status.size(); i++) {
				if (product.recomd_status.get(i).status == 1) {
					imgNew.setVisibility(View.VISIBLE);
				}
			}

			ImageView imgHot = (ImageView) itemView.findViewById(R.id.imageViewHot);
			// Same scan for status 2, so a product can show both the new and the hot badge.
			imgHot.setVisibility(View.GONE);
			for (int i = 0; i < product.recomd_status.size(); i++) {
				if (product.recomd_status.get(i).status == 2) {
					imgHot.setVisibility(View.VISIBLE);
				}
			}

			return itemView;
		}
	}

}
