/*
 * Activity that lists nearby food entries from the app's backend and lets the user search them by
 * keyword or by place. A place search sends the query to the geocoding service and lists the
 * matching addresses. Tapping one replaces the stored coordinates and reloads the nearby list from
 * there. The list's pull-to-refresh and load-more call refresh and loadMore, which share
 * listStatus as a guard against overlapping requests and offset as a page cursor in steps of 20.
 * isSearching and isNameSelected together decide which list the adapter shows and which request
 * refresh sends. initViews creates the views, listeners and adapter that the other methods rely
 * on.
 */
package com.torlenor.app.ui.ac;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.global.GPS;
import com.torlenor.app.model.FoodNode;
import com.torlenor.app.model.GoogleMapNode;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.util.net.callback.EasyJsonCallback;
import com.torlenor.app.util.ui.UIUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

public class NearbyFoodSearchAc extends ShareFragmentActivity implements
		SearchView.OnQueryTextListener {
	/**
	 * Coordinates sent with every backend request; they stay 0.0, 0.0 when no last known location
	 * exists, and are replaced when the user taps a geocoded address.
	 */
	private double lat = 0.0;
	private double lon = 0.0;

	/**
	 * Request guard: 0 is idle, -1 is a refresh pending, 1 is a load-more pending. refresh and
	 * loadMore do nothing unless it is 0, and the response callbacks set it back to 0.
	 */
	private int listStatus = 0; // -1: refresh, 1: loadmore
	/**
	 * Page cursor. refresh resets it to 0 and loadMore adds 20 before requesting. A failed
	 * load-more subtracts 20 again: after the first page it is 0, a load-more raises it to 20, and
	 * on failure it returns to 0 so the next attempt asks for offset 20 again.
	 */
	private int offset = 0;
	/**
	 * Sort key sent as the "order" parameter; the order buttons set it to "default", "recommend",
	 * "review" or "popular".
	 */
	private String order = "default";

	private ListAdapter adapter;
	SearchView searchView;
	TextView tvSearchTitle;
	/**
	 * True in name-search mode and false in location-search mode; the two mode buttons switch it.
	 */
	boolean isNameSelected = true;
	/**
	 * Backend entries, appended page by page and cleared only when a refresh response arrives.
	 */
	List<FoodNode> contentsList = new LinkedList<FoodNode>();
	/**
	 * Addresses returned by the geocoding request, shown only in location mode while a search is
	 * active.
	 */
	List<GoogleMapNode> resultsList = new LinkedList<GoogleMapNode>();
	/**
	 * Submitted search text; an empty value makes refresh load the plain nearby list.
	 */
	public String query = "";
	/**
	 * Set on submit and cleared when the search view closes or a geocoded address is tapped. While
	 * true, loadMore requests nothing, and together with location mode it makes the adapter show
	 * resultsList.
	 */
	private boolean isSearching = true;

	/**
	 * Chooses whether refresh results show the success or failure string in the header, or an
	 * empty message.
	 */
	boolean isCircle = false;
	/**
	 * Image options for row pictures: a loading image, a placeholder on failure or empty URI, with
	 * memory and disk caching.
	 */
	DisplayImageOptions optionsHeader;

	private ZrcListView listView;
	private LayoutInflater inflate;
	LinearLayout lvSearchSelect;
	Button btnName;
	Button btnLocation;

	LinearLayout lvOrder;
	Button btnOrderDefault;
	Button btnOrderRecommend;
	Button btnOrderReview;
	Button btnOrderLike;

	/**
	 * Hides the soft keyboard before the default back handling runs.
	 */
	@Override
	public void onBackPressed() {
		UIUtils.hideKeyboard(getCurrentFocus());
		super.onBackPressed();
	}

	/**
	 * Binds the views, takes the last known location, builds the search bar, configures the pull
	 * list and wires all listeners. It ends with updateStatus so the mode buttons and query hint
	 * match the initial name mode.
	 */
	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.nearby_food_search_activity);

		inflate = LayoutInflater.from(getApplicationContext());

		lvSearchSelect = (LinearLayout) findViewById(R.id.lvSeacheSelect);
		lvSearchSelect.setVisibility(View.VISIBLE);
		lvOrder = (LinearLayout) findViewById(R.id.lvOrder);
		btnName = (Button) findViewById(R.id.btnName);
		btnLocation = (Button) findViewById(R.id.btnLocation);
		btnOrderDefault = (Button) findViewById(R.id.btnOrderDefault);
		btnOrderRecommend = (Button) findViewById(R.id.btnOrderRecommand);
		btnOrderReview = (Button) findViewById(R.id.btnOrderReview);
		btnOrderLike = (Button) findViewById(R.id.btnOrderLike);
		optionsHeader = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loadingimg01)
				.showImageOnFail(R.drawable.default_placeholder_img)
				.showImageForEmptyUri(R.drawable.default_placeholder_img)
				.cacheInMemory(true).cacheOnDisk(true).build();

		// Without a last known location, requests go out with coordinates 0.0, 0.0.
		Location location = GPS.getLastKnownLocation();
		if (location != null) {
			lat = location.getLatitude();
			lon = location.getLongitude();
		} else {
			lat = 0.0;
			lon = 0.0;
		}

		LayoutInflater minflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View customView = minflate.inflate(R.layout.actionbar_food_search,
				null);
		setCustomTopBar(customView);

		searchView = (SearchView) customView.findViewById(R.id.search_view);
		// The SearchView's inner text field and plate belong to the framework widget, not this
		// layout, so their ids are looked up by name to recolor the hint and replace the plate
		// background.
		int searchPlateId = searchView.getContext().getResources()
				.getIdentifier("android:id/search_src_text", null, null);
		TextView tvSearchView = (TextView) searchView
				.findViewById(searchPlateId);
		tvSearchView.setHintTextColor(getResources().getColor(
				R.color.white_hint));
		searchPlateId = searchView.getContext().getResources()
				.getIdentifier("android:id/search_plate", null, null);
		searchView.findViewById(searchPlateId).setBackgroundResource(
				R.drawable.texfield_searchview_holo_light);
		tvSearchTitle = (TextView) customView
				.findViewById(R.id.textViewSearchTitle);

		listView = (ZrcListView) findViewById(R.id.zListView);
		listView.reset();
		SimpleHeader header = new SimpleHeader(this);
		header.setTextColor(getResources().getColor(R.color.gray_99));
		header.setCircleColor(getResources().getColor(R.color.green_b6));
		header.setWithRefreshingMsg(false);
		header.setIsCircleHeader(isCircle);
		listView.setHeadable(header);

		SimpleFooter footer = new SimpleFooter(this);
		footer.setCircleColor(getResources().getColor(R.color.green_b6));
		listView.setFootable(footer);

		listView.setBackgroundColor(getResources().getColor(R.color.white));

		// Pulling down calls refresh; reaching the end calls loadMore.
		listView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
			@Override
			public void onStart() {
				refresh();
			}
		});

		listView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
			@Override
			public void onStart() {
				loadMore();
			}
		});

		// initListener must run before the listeners are assigned below, because it creates
		// btnClickListener, btnOrderClickListener and clickListener, which are null until then.
		initListener();
		adapter = new ListAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(clickListener);

		btnName.setOnClickListener(btnClickListener);
		btnLocation.setOnClickListener(btnClickListener);
		btnOrderDefault.setOnClickListener(btnOrderClickListener);
		btnOrderRecommend.setOnClickListener(btnOrderClickListener);
		btnOrderReview.setOnClickListener(btnOrderClickListener);
		btnOrderLike.setOnClickListener(btnOrderClickListener);

		searchView.setOnQueryTextListener(this);
		// While the search view is still iconified, the title shows and the mode bar hides.
		// Otherwise the title hides and the search field may take the full bar width.
		searchView.setOnSearchClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (searchView.isIconified() && tvSearchTitle != null) {
					tvSearchTitle.setVisibility(View.VISIBLE);
					lvSearchSelect.setVisibility(View.GONE);
				} else if (tvSearchTitle != null) {
					tvSearchTitle.setVisibility(View.GONE);
					searchView.setMaxWidth(Integer.MAX_VALUE);
				}
			}
		});

		// Closing clears the query and ends the search. In location mode the list is refreshed,
		// and refresh then loads the nearby list with the empty query. Returning false lets
		// SearchView run its default close handling.
		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override
			public boolean onClose() {
				query = "";
				tvSearchTitle.setVisibility(View.VISIBLE);
				lvSearchSelect.setVisibility(View.GONE);

				if (isSearching) {
					isSearching = false;

					if (!isNameSelected) {
						listView.refresh();
					}
				}

				return false;
			}
		});
		updateStatus();
	}

	/**
	 * Requests one page of nearby entries with the given coordinates, limit, offset and order. A
	 * refresh response replaces contentsList, and a load-more response appends to it. The page
	 * size then decides whether paging continues.
	 */
	private void getDiscoverKblist(double v_lat, double v_lon, int v_offset,
			int v_limit, String v_order) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("lat", v_lat);
		params.put("lon", v_lon);
		params.put("limit", v_limit);
		params.put("offset", v_offset);
		params.put("order", v_order);

		AppClient.get(API.API_HOST + "/get_discovery_kblist", params,
				new JsonCallback() {
					@Override
					protected void success(JSONObject json) throws JSONException {
						JSONArray data = json.getJSONArray("data");
						// Clearing only on a refresh keeps earlier pages when a load-more page
						// arrives.
						if (listStatus == -1) {
							contentsList.clear();
						}

						for (int i = 0; i < data.length(); i++) {
							JSONObject iobj = data.getJSONObject(i);
							FoodNode node = new FoodNode(iobj);
							contentsList.add(node);
						}
						adapter.notifyDataSetChanged();

						if (listStatus == -1) {
							if (isCircle)
								listView.setRefreshSuccess(getResources()
										.getString(R.string.list_fresh_success));
							else
								listView.setRefreshSuccess("");
						}
						// The 20 matches the limit passed by refresh and loadMore. A page of 20
						// may be followed by more, so load-more is marked done and started again.
						// A page of 7 is the last one, so load-more stops.
						if (data.length() >= 20) {
							adapter.notifyDataSetChanged();
							listView.setLoadMoreSuccess();
							listView.startLoadMore();
						} else {
							listView.stopLoadMore();
						}
						
						listStatus = 0;
					}
					
					@Override
					public void onFailure(JSONObject json, int code, String msg,
							Throwable e) {
						super.onFailure(json, code, msg, e);
						if (listStatus == -1) {
							if (isCircle)
								listView.setRefreshSuccess(getResources()
										.getString(R.string.list_fresh_failed));
							else
								listView.setRefreshSuccess("");
						}
						else
							listView.setLoadMoreSuccess();
						// Undoes loadMore's increment so the failed page is requested again next
						// time.
						if (listStatus == 1)
							offset -= 20;
						listStatus = 0;
					}
				});
	}

	/**
	 * Same flow as getDiscoverKblist, but it also sends the query as "keyword" to the search
	 * endpoint. A failed refresh is reported with setRefreshFail.
	 */
	private void searchDiscoeryKblist(double v_lat, double v_lon,
			int v_offset, int v_limit, String v_query, String v_order) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("lat", v_lat);
		params.put("lon", v_lon);
		params.put("limit", v_limit);
		params.put("offset", v_offset);
		params.put("keyword", v_query);
		params.put("order", v_order);

		AppClient.get(API.API_HOST + "/get_discovery_kbsearch", params,
				new JsonCallback() {
					@Override
					protected void success(JSONObject json) throws JSONException {
						JSONArray data = json.getJSONArray("data");
						if (listStatus == -1) {
							contentsList.clear();
						}

						for (int i = 0; i < data.length(); i++) {
							JSONObject iobj = data.getJSONObject(i);
							FoodNode node = new FoodNode(iobj);
							contentsList.add(node);
						}
						adapter.notifyDataSetChanged();

						if (listStatus == -1) {
							if (isCircle)
								listView.setRefreshSuccess(getResources()
										.getString(R.string.list_fresh_success));
							else
								listView.setRefreshSuccess("");
						}
						if (data.length() >= 20) {
							adapter.notifyDataSetChanged();
							listView.setLoadMoreSuccess();
							listView.startLoadMore();
						} else {
							listView.stopLoadMore();
						}
						
						listStatus = 0;
					}
					
					@Override
					public void onFailure(JSONObject json, int code, String msg,
							Throwable e) {
						super.onFailure(json, code, msg, e);
						if (listStatus == -1)
							listView.setRefreshFail();
						else
							listView.setLoadMoreSuccess();
						if (listStatus == 1)
							offset -= 20;
						listStatus = 0;
					}
				});
	}

	/**
	 * Starts over from offset 0 and chooses one of three requests. An empty query loads the nearby
	 * list. Location mode with an active search geocodes the query. Any other case runs the
	 * keyword search. It does nothing while another request is pending.
	 */
	private void refresh() {
		if (listStatus != 0) {
			return;
		}

		listStatus = -1;
		offset = 0;

		if (query.isEmpty()) {
			getDiscoverKblist(lat, lon, offset, 20, order);
		} else if (!isNameSelected && isSearching) {
			String apiKey = "YOUR_GOOGLE_MAPS_API_KEY";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("key", apiKey);
			params.put("address", query);
			// Restricts geocoding matches to the country and administrative area given in this
			// component filter.
			String component = "country:CA|administrative_area:ON";
			params.put("components", component);
			String apiURL = "https://maps.googleapis.com/maps/api/geocode/json";

			// Every path through these callbacks sets listStatus back to 0. A status other than
			// "OK" or "ZERO_RESULTS", a parse error or a network failure ends the refresh with a
			// connection-error toast.
			AppClient.getOther(apiURL, params, new EasyJsonCallback() {
				@Override
				public void onSuccess(JSONObject json) {

					try {

						String status = json.getString("status");

						// The status is compared case-insensitively.
						if (status.equalsIgnoreCase("ok")) {

							try {
								if (listStatus == -1) {
									resultsList.clear();
								}

								JSONArray results = json
										.getJSONArray("results");
								for (int i = 0; i < results.length(); i++) {
									JSONObject iobj = results.getJSONObject(i);
									GoogleMapNode node = new GoogleMapNode(iobj);
									resultsList.add(node);
								}
								adapter.notifyDataSetChanged();

								if (listStatus == -1) {
									listView.setRefreshSuccess("");
								}

								// Geocoding returns its matches in one response, so load-more is
								// stopped instead of paged.
								listView.stopLoadMore();
								listStatus = 0;
							} catch (JSONException e) {
								listStatus = 0;
								listView.setRefreshFail();
								UIUtils.showToastShort(R.string.json_error);
							}
						} else if (status.equalsIgnoreCase("zero_results")) {
							listStatus = 0;
							listView.setRefreshFail();
							UIUtils.showToastShort(R.string.no_result_hint);
						} else {
							listStatus = 0;
							if (isCircle)
								listView.setRefreshSuccess(getResources()
										.getString(R.string.list_fresh_failed));
							else
								listView.setRefreshSuccess("");
							UIUtils.showToastShort(R.string.connection_error);
						}

					} catch (JSONException e) {
						listStatus = 0;
						if (isCircle)
							listView.setRefreshSuccess(getResources()
									.getString(R.string.list_fresh_failed));
						else
							listView.setRefreshSuccess("");
						UIUtils.showToastShort(R.string.connection_error);
					}
				}

				@Override
				public void onFailure(JSONObject json, int code, String msg,
						Throwable e) {
					listStatus = 0;
					if (isCircle)
						listView.setRefreshSuccess(getResources().getString(
								R.string.list_fresh_failed));
					else
						listView.setRefreshSuccess("");
					UIUtils.showToastShort(R.string.connection_error);
				}
			});
		} else {
			searchDiscoeryKblist(lat, lon, offset, 20, query, order);
		}
	}

	/**
	 * Reloads the first page after a configuration change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		refresh();
	}

	/**
	 * getCount, getItem and getView all test isSearching && !isNameSelected to pick between
	 * resultsList and contentsList. Any change to either flag therefore needs notifyDataSetChanged
	 * before the list is drawn again.
	 */
	private class ListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			if (isSearching && !isNameSelected) {
				return resultsList.size();
			} else {
				return contentsList.size();
			}
		}

		@Override
		public Object getItem(int position) {
			if (isSearching && !isNameSelected) {
				return resultsList.get(position);
			}
			return contentsList.get(position);

		}

		/**
		 * The row position doubles as its id.
		 */
		@Override
		public long getItemId(int id) {
			return id;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup arg2) {
			RelativeLayout item = null;
			if (isSearching && !isNameSelected) {
				// Rows are tagged "1" for address rows and "0" for food rows. A recycled view is
				// reused only when its tag matches the current mode; otherwise the matching layout
				// is inflated, so an address row is not filled with food fields or the reverse.
				if (convertView != null
						&& convertView.getTag().toString().equals("1")) {
					item = (RelativeLayout) convertView;
				} else {
					item = (RelativeLayout) inflate.inflate(
							R.layout.nearby_house_search_item, null);
					item.setTag("1");
				}

				TextView tvTitle = (TextView) item
						.findViewById(R.id.textViewTitle);
				tvTitle.setText(resultsList.get(position).formatted_address);

			} else {
				if (convertView != null
						&& convertView instanceof RelativeLayout
						&& convertView.getTag().toString().equals("0")) {
					item = (RelativeLayout) convertView;
				} else {
					item = (RelativeLayout) inflate.inflate(
							R.layout.item_nearby_food, null);
					item.setTag("0");
				}

				ImageView imagePic = (ImageView) item
						.findViewById(R.id.imageViewPic);
				// ImageLoader fetches the picture asynchronously, using the placeholders and
				// caching set in optionsHeader.
				if (contentsList.get(position).picture != "") {
					ImageLoader.getInstance().displayImage(
							contentsList.get(position).picture, imagePic,
							optionsHeader);
				} else {
					imagePic.setImageResource(R.drawable.default_placeholder_img);
				}
				TextView tvName = (TextView) item
						.findViewById(R.id.textViewName);
				tvName.setText(contentsList.get(position).name);
				TextView tvComments = (TextView) item
						.findViewById(R.id.textViewComments);
				// Shows the review count followed by the suffix string, for example 12 followed by
				// that text.
				tvComments.setText(Integer.toString(contentsList.get(position).reviews_count)+getResources()
						.getString(R.string.person_commented));
				TextView tvCategory = (TextView) item
						.findViewById(R.id.textViewCategory);
				tvCategory.setText(contentsList.get(position).category_name);
				TextView tvArea = (TextView) item
						.findViewById(R.id.textViewArea);
				tvArea.setText(contentsList.get(position).area_name);
				TextView tvDistance = (TextView) item
						.findViewById(R.id.textViewDistance);
				tvDistance.setText(contentsList.get(position).distance);

				ImageView imageCoupon = (ImageView) item
						.findViewById(R.id.imageViewCoupon);
				// INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
				// shift.
				if (contentsList.get(position).has_coupon > 0) {
					imageCoupon.setVisibility(View.VISIBLE);
				} else {
					imageCoupon.setVisibility(View.INVISIBLE);
				}

				ImageView imageV = (ImageView) item
						.findViewById(R.id.imageViewV);
				if (contentsList.get(position).certificated > 0) {
					imageV.setVisibility(View.VISIBLE);
				} else {
					imageV.setVisibility(View.INVISIBLE);
				}

				// Star k is red when star_level > k - 1. For star_level 3, stars 1 to 3 are red
				// and stars 4 and 5 are gray. Every star is set each time because rows are
				// recycled.
				ImageView imageStar1 = (ImageView) item
						.findViewById(R.id.ImageViewStar1);
				if (contentsList.get(position).star_level > 0) {
					imageStar1
							.setImageResource(R.drawable.nearby_food_icon_star_red);
				} else {
					imageStar1
							.setImageResource(R.drawable.nearby_food_icon_star_gray);
				}
				ImageView imageStar2 = (ImageView) item
						.findViewById(R.id.ImageViewStar2);
				if (contentsList.get(position).star_level > 1) {
					imageStar2
							.setImageResource(R.drawable.nearby_food_icon_star_red);
				} else {
					imageStar2
							.setImageResource(R.drawable.nearby_food_icon_star_gray);
				}
				ImageView imageStar3 = (ImageView) item
						.findViewById(R.id.ImageViewStar3);
				if (contentsList.get(position).star_level > 2) {
					imageStar3
							.setImageResource(R.drawable.nearby_food_icon_star_red);
				} else {
					imageStar3
							.setImageResource(R.drawable.nearby_food_icon_star_gray);
				}
				ImageView imageStar4 = (ImageView) item
						.findViewById(R.id.ImageViewStar4);
				if (contentsList.get(position).star_level > 3) {
					imageStar4
							.setImageResource(R.drawable.nearby_food_icon_star_red);
				} else {
					imageStar4
							.setImageResource(R.drawable.nearby_food_icon_star_gray);
				}
				ImageView imageStar5 = (ImageView) item
						.findViewById(R.id.ImageViewStar5);
				if (contentsList.get(position).star_level > 4) {
					imageStar5
							.setImageResource(R.drawable.nearby_food_icon_star_red);
				} else {
					imageStar5
							.setImageResource(R.drawable.nearby_food_icon_star_gray);
				}
			}
			return item;
		}
	}

	View.OnClickListener btnClickListener;

	/**
	 * Styles the selected mode button with the toggle drawable and white, and the other with no
	 * drawable and gray. It also sets the search hint for that mode.
	 */
	private void updateStatus() {
		if (isNameSelected) {

			btnName.setBackgroundColor(getResources().getColor(R.color.white));

			// View.setBackground exists only from API 16, so older versions use
			// setBackgroundDrawable.
			if (Build.VERSION.SDK_INT < 16) {
				btnName.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.toggle_state_on));
			} else {
				btnName.setBackground(getResources().getDrawable(
						R.drawable.toggle_state_on));
			}

			btnName.setTextColor(getResources().getColor(R.color.gray_11));

			if (Build.VERSION.SDK_INT < 16) {
				btnLocation.setBackgroundDrawable(null);
			} else {
				btnLocation.setBackground(null);
			}

			btnLocation.setBackgroundColor(getResources().getColor(
					R.color.gray_f6));
			btnLocation
					.setTextColor(getResources().getColor(R.color.gray_66));
			// 设置searchView
			searchView.setQueryHint(getResources().getString(
					R.string.food_search_hint));
		} else {

			if (Build.VERSION.SDK_INT < 16) {
				btnName.setBackgroundDrawable(null);
			} else {
				btnName.setBackground(null);
			}

			btnName.setBackgroundColor(getResources().getColor(R.color.gray_f6));
			btnName.setTextColor(getResources().getColor(R.color.gray_66));

			btnLocation.setBackgroundColor(getResources().getColor(
					R.color.white));
			btnLocation.setTextColor(getResources().getColor(R.color.gray_11));

			if (Build.VERSION.SDK_INT < 16) {
				btnLocation.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.toggle_state_on));
			} else {
				btnLocation.setBackground(getResources().getDrawable(
						R.drawable.toggle_state_on));
			}
			// 设置searchView
			searchView.setQueryHint(getResources().getString(
					R.string.house_search_hint));
		}
	}

	/**
	 * Colors the button for the current order red and the other three gray. Any unrecognised order
	 * value highlights the default button.
	 */
	private void updateOrderStatus() {
		if (order.equalsIgnoreCase("recommend")) {
			btnOrderRecommend.setTextColor(getResources().getColor(
					R.color.red_ff));
			btnOrderDefault.setTextColor(getResources()
					.getColor(R.color.gray_55));
			btnOrderReview.setTextColor(getResources().getColor(R.color.gray_55));
			btnOrderLike.setTextColor(getResources().getColor(R.color.gray_55));
		} else if (order.equalsIgnoreCase("review")) {
			btnOrderReview
					.setTextColor(getResources().getColor(R.color.red_ff));
			btnOrderDefault.setTextColor(getResources().getColor(R.color.gray_55));
			btnOrderRecommend.setTextColor(getResources().getColor(R.color.gray_55));
			btnOrderLike.setTextColor(getResources().getColor(R.color.gray_55));
		} else if (order.equalsIgnoreCase("popular")) {
			btnOrderLike.setTextColor(getResources().getColor(R.color.red_ff));
			btnOrderDefault.setTextColor(getResources().getColor(R.color.gray_55));
			btnOrderRecommend.setTextColor(getResources().getColor(R.color.gray_55));
			btnOrderReview.setTextColor(getResources().getColor(R.color.gray_55));
		} else {
			btnOrderDefault.setTextColor(getResources().getColor(R.color.red_ff));
			btnOrderRecommend.setTextColor(getResources().getColor(R.color.gray_55));
			btnOrderReview.setTextColor(getResources().getColor(R.color.gray_55));
			btnOrderLike.setTextColor(getResources().getColor(R.color.gray_55));
		}
	}

	/**
	 * Loads the next page of whichever list is shown. It does nothing while a request is pending.
	 * While a search is active it only stops the footer, so address results are never paged.
	 */
	private void loadMore() {
		if (listStatus != 0) {
			return;
		}

		if (isSearching) {
			listView.stopLoadMore();
			return;
		}

		listStatus = 1;
		// Advanced before the request and rolled back by the failure callbacks.
		offset += 20;

		if (query.isEmpty()) {
			getDiscoverKblist(lat, lon, offset, 20, order);
		} else {
			searchDiscoeryKblist(lat, lon, offset, 20, query, order);
		}
	}

	View.OnClickListener btnOrderClickListener;

	/**
	 * Creates the three listeners assigned in initViews.
	 */
	private void initListener() {

		// Name mode shows the order bar and location mode hides it. The adapter is redrawn because
		// the data source may change with the mode, and a pending query is re-run in the new mode.
		btnClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.btnName) {
					lvOrder.setVisibility(View.VISIBLE);
					isNameSelected = true;
					btnName.setSelected(true);
					btnLocation.setSelected(false);
				} else {
					lvOrder.setVisibility(View.GONE);
					btnName.setSelected(false);
					btnLocation.setSelected(true);
					isNameSelected = false;
				}
				updateStatus();
				adapter.notifyDataSetChanged();
				if (!query.isEmpty()) {
					refresh();
				}
			}
		};

		btnOrderClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Order changes are refused while a refresh is in flight, with a busy toast.
				if (listStatus == -1) {
					UIUtils.showToastShort(R.string.api_busy);
					return;
				}

				// With no query and nothing loaded, there is nothing to reorder.
				if (query.isEmpty() && contentsList.size() == 0) {
					return;
				}

				if (v.getId() == R.id.btnOrderRecommand) {
					// Picking the order that is already active returns early, so no duplicate
					// request is sent.
					if (order.equalsIgnoreCase("recommend")) {
						return;
					}
					order = "recommend";
				} else if (v.getId() == R.id.btnOrderReview) {
					if (order.equalsIgnoreCase("review")) {
						return;
					}
					order = "review";
				} else if (v.getId() == R.id.btnOrderLike) {
					if (order.equalsIgnoreCase("popular")) {
						return;
					}
					order = "popular";

				} else {
					if (order.equalsIgnoreCase("default")) {
						return;
					}
					order = "default";
				}

				updateOrderStatus();
				// Scrolls to the top so the reordered list is shown from its start.
				listView.setSelection(0);
				refresh();

			}
		};

		// In location search, tapping an address ends the search, clears the query and adopts the
		// address's coordinates when present. The refresh that follows then loads the nearby list
		// around that place. In any other mode the tap opens the entry's detail page.
		clickListener = new ZrcListView.OnItemClickListener() {
			@Override
			public void onItemClick(ZrcListView parent, View view, int position,
					long id) {
				if (isSearching && !isNameSelected) {
					isSearching = false;
					query = "";

					if (resultsList.get(position).location != null) {
						lat = resultsList.get(position).location.lat;
						lon = resultsList.get(position).location.lng;
					}

					refresh();
				} else {
					// 传入网页的URL
					Bundle bundle = new Bundle();
					// The entry's name serves as both the share title and the displayed name, next
					// to its picture, page URL and sid; the page title is left empty.
					Intent it = new Intent();
					bundle.putString("intent_string_title", "");
					bundle.putString("intent_string_share_title",
							contentsList.get(position).name);
					bundle.putString("intent_string_share_pic",
							contentsList.get(position).picture);
					bundle.putString("intent_string_url", contentsList.get(
							position).url);
					bundle.putString("intent_string_mname",
							contentsList.get(position).name);
					bundle.putInt("intent_int_mid", contentsList.get(position).sid);

					it.putExtras(bundle);
					it.setClass(NearbyFoodSearchAc.this,
							FoodDetailWebAc.class);
					NearbyFoodSearchAc.this.startActivity(it);
				}
			}
		};
	}

	ZrcListView.OnItemClickListener clickListener;

	/**
	 * Typing triggers nothing; only a submitted query starts a search.
	 */
	@Override
	public boolean onQueryTextChange(String arg0) {
		return false;
	}

	/**
	 * An empty query is rejected with a toast, and the false return leaves submission to
	 * SearchView. Otherwise the query is stored, the search is marked active and refresh starts.
	 * If a request is already pending, refresh returns and the stored query is used on the next
	 * refresh.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		if (query.length() < 1) {
			UIUtils.showToastShort(R.string.input_too_short);
			return false;
		}
		isSearching = true;
		this.query = query;

		refresh();

		return true;
	}

	/**
	 * Hides the soft keyboard whenever the activity pauses.
	 */
	@Override
	protected void onPause() {
		UIUtils.hideKeyboard(getCurrentFocus());
		super.onPause();
	}
}
