/*
 * Shows yellow-page categories and, once a search is submitted, keyword search results, both in
 * one pull-to-refresh ZrcListView whose adapter switches on whether query is empty. Category data
 * comes from the AppSetting cache when it holds entries and otherwise from
 * /get_yellowpages_category. Search results are fetched 20 at a time from /search_yellowpages with
 * offset paging. listStatus keeps refresh and loadMore from starting while a load is running, and
 * requestGen, bumped on each submit, makes callbacks from earlier requests return early. Tapping a
 * category button opens its list screen, tapping a result opens its detail screen, and the phone
 * button's popup asks for CALL_PHONE before opening the dialer.
 */
package com.torlenor.app.ui.ac;

import android.Manifest;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLayoutChangeListener;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.SearchView.OnQueryTextListener;
import android.widget.SearchView.OnSuggestionListener;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.global.AppSetting;
import com.torlenor.app.model.YellowPageCategory;
import com.torlenor.app.model.YellowPageInfo;
import com.torlenor.app.ui.base.BaseAc;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.util.DBHelper;
import com.torlenor.app.util.permission.OnPermissionCallback;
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
import zrc.widget.ZrcListView.OnStartListener;

/**
 * Serves as click listener for result title areas and phone buttons, as query listener for the
 * SearchView, and as callback for the CALL_PHONE permission request.
 */
public class YellowpageCategoryDetailAc extends BaseAc implements OnClickListener,
		OnQueryTextListener, OnPermissionCallback {
	/**
	 * Intent extra holding a list position to scroll to once initViews has filled the list.
	 */
	public final static String INTENT_INTENT_ID = "intent_index_id";
	// list loading states
	private static final int STATUS_NOLOAD = 0;
	/**
	 * Set by refresh and loadMore; callbacks compare against it to decide whether to clear the
	 * list first and which finishing call to make on the ZrcListView.
	 */
	private static final int STATUS_REFRESH = -1;
	private static final int STATUS_LOADMORE = 1;
	private
	   ZrcListView listView = null;
	   private ListAdapter adapter;
	   private LayoutInflater inflate;
	private int listStatus = STATUS_NOLOAD;
	/**
	 * Offset of the current search page; loadMore adds 20 before requesting and a failed load-more
	 * takes the 20 back, so the next attempt asks for the same page again.
	 */
	private int offset = 0;
	/**
	 * Category groups shown while query is empty; each entry's item list feeds the three-per-row
	 * buttons built in getView.
	 */
	List<YellowPageCategory> contentsList = new LinkedList<YellowPageCategory>();
	/**
	 * Search hits shown while query is non-empty; positions here are also the tags put on result
	 * views.
	 */
	List<YellowPageInfo> searchList = new LinkedList<YellowPageInfo>();
	/**
	 * Maps a group's category_id to its icon drawable; ids missing from the map keep the icon from
	 * the row layout.
	 */
	private Map<Integer,Integer> iconsIDs = new HashMap<>();
	/**
	 * Empty means category mode; set on submit and cleared when the SearchView closes. The
	 * adapter, item clicks, refresh and loadMore all branch on it.
	 */
	public String query = "";
	/**
	 * Set by refresh; the category success and failure callbacks only touch the list while it is
	 * true.
	 */
	private boolean toLoadData = false;
	// Bumped on each new search, so callbacks from earlier requests are ignored.
	private int requestGen = 0;
	
	/**
	 * Search history store; the cursor from selectAll is held until onDestroy closes it together
	 * with the helper.
	 */
	private DBHelper db;
	private Cursor myCursor;
	SearchView searchView;
	TextView tvSearchTitle;
	
	/**
	 * Shared by every category button; the button's tag carries the category id that clickedButton
	 * reads.
	 */
	OnClickListener onClickButtonsListener;
	ZrcListView.OnItemClickListener clickListener;
	
	
	@Override
	public void onBackPressed() {
		UIUtils.hideKeyboard(getCurrentFocus());
		super.onBackPressed();
	}
	/**
	 * Builds the custom search top bar and the list's header, footer and listeners, then fills the
	 * category list from the AppSetting cache or starts a refresh.
	 */
	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.page_listview_detail);
		inflate = LayoutInflater.from(getApplicationContext());
		// The icon mapping has to be filled before the adapter first draws a category row.
		iconsIDs.put(42, R.drawable.service_icon_mianfeigongyi);
		iconsIDs.put(45, R.drawable.service_icon_shenghuofuwu);
		iconsIDs.put(47, R.drawable.service_icon_jiesongfuwu);
		iconsIDs.put(86, R.drawable.service_icon_jiaoyupeixun);
		iconsIDs.put(46, R.drawable.service_icon_qichexiangguan);
		iconsIDs.put(82, R.drawable.service_icon_fangwuxiangguan);
		iconsIDs.put(49, R.drawable.service_icon_caikuaifalv);
		iconsIDs.put(48, R.drawable.service_icon_yiliaobaojian);
		iconsIDs.put(52, R.drawable.service_icon_wangluodiannao);
		iconsIDs.put(54, R.drawable.service_icon_shengyifuwu);
		Intent intent = getIntent();

		LayoutInflater inflator = (LayoutInflater) this.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(
				R.layout.actionbar_yellowpage_search, null);
       setCustomTopBar(v);
		searchView = (SearchView) v.findViewById(R.id.search_view);	
		
	    // The SearchView's inner text field and search plate are found by their framework ids so
	    // the hint colour and background can be restyled.
	    int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
	    TextView textView = (TextView) searchView.findViewById(id);
	    textView.setHintTextColor(getResources().getColor(R.color.white_hint));
	   
		int pid = searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);	
		View searchplate= searchView.findViewById(pid);
	    searchplate.setBackgroundResource(R.drawable.texfield_searchview_holo_light);
	    tvSearchTitle = (TextView) v.findViewById(R.id.textViewSearchTitle);
	   

		db = new DBHelper(this);
		myCursor = db.selectAll();
		
		   
		SearchManager
				searchManager = (SearchManager) this
						.getSystemService(Context.SEARCH_SERVICE);

		searchView.setSearchableInfo(searchManager.getSearchableInfo(this
				.getComponentName()));
		
		
		// Clicking a suggestion puts its SUGGEST_COLUMN_TEXT_1 text into the field and submits it,
		// so it runs the same path as a typed search; returning true skips the default handling.
		searchView.setOnSuggestionListener(new OnSuggestionListener() {
			 
			 @Override
			 public boolean onSuggestionSelect(int position) {
			        return false;
			 }
			 
			 @Override
			 public boolean onSuggestionClick(int position) {
			        Cursor curSuggestions = (Cursor)searchView.getSuggestionsAdapter().getItem(position);
			        String suggestion = curSuggestions.getString(curSuggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
			        searchView.setQuery(suggestion, true);
			        return true;
			 }
			});
	    // Treats the text field found above as an AutoCompleteTextView to reach the suggestion
	    // drop-down and its anchor.
	    AutoCompleteTextView searchEditText = (AutoCompleteTextView) searchView.findViewById(id);
	    View dropDownAnchor = searchView.findViewById(searchEditText.getDropDownAnchor());
	    if (dropDownAnchor != null) {
	        // Whenever the drop-down anchor is laid out, the drop-down width is set to the full
	        // display width; the screen location and offset read here are not used in that result.
	        dropDownAnchor.addOnLayoutChangeListener(new OnLayoutChangeListener() {
	            @Override
	            public void onLayoutChange(View v, int left, int top,
	                    int right, int bottom, int oldLeft,
	                    int oldTop, int oldRight, int oldBottom) {
	                int[] location = new int[2];
	                dropDownAnchor.getLocationOnScreen(location);
	                int x = location[0];
	                int peak =  searchEditText.getDropDownHorizontalOffset();
	                int width;
	                
		            Rect displayRectangle = new Rect();
		            getWindowManager().getDefaultDisplay().getRectSize(displayRectangle);
		            width = displayRectangle.width();
	                searchEditText.setDropDownWidth(width);
	                
	            }
	        });
	    }
		
		
		listView = (ZrcListView) findViewById(R.id.zListView);
		listView.reset();
		// Tapping the top bar scrolls the list back to its first row when it is scrolled down.
		if (v != null) {
			v.setClickable(true);
			v.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (listView.getFirstVisiblePosition() > 0)
						listView.setSelection(0);
				}
			});
		}

		SimpleHeader header = new SimpleHeader(this);
		header.setTextColor(getResources().getColor(R.color.gray_99));
		header.setCircleColor(getResources().getColor(R.color.green_b6));
		header.setIsCircleHeader(true);
		listView.setHeadable(header);

		SimpleFooter footer = new SimpleFooter(this);
		footer.setCircleColor(getResources().getColor(R.color.green_b6));
		listView.setFootable(footer);
		listView.setBackgroundColor(getResources().getColor(R.color.white));

		// Pull-down and the footer both go through refresh and loadMore, which check listStatus
		// before starting a request.
		listView.setOnRefreshStartListener(new OnStartListener() {
			@Override
			public void onStart() {
				refresh();
			}
		});

		listView.setOnLoadMoreStartListener(new OnStartListener() {
			@Override
			public void onStart() {
				loadMore();
			}
		});
		
		initListener();
		adapter = new ListAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(clickListener);
		// Shows the time of the last cached category fetch in the header.
		if (AppSetting.yellowpageTime > 0)
	    	listView.setRefreshing(AppSetting.yellowpageTime);

		// A cached array other than "[]" is parsed straight into contentsList with no network
		// call, and an entry that fails to parse is skipped while the rest still load; otherwise
		// the list's own refresh is started.
		if (AppSetting.yellowpageData != null && !AppSetting.yellowpageData.toString().equalsIgnoreCase("[]")){
  
			contentsList.clear();
			for (int i=0;i<AppSetting.yellowpageData.length();i++) {
				try {
					JSONObject obj =  AppSetting.yellowpageData.getJSONObject(i);
			     	YellowPageCategory ypData = new YellowPageCategory(obj);
			     	contentsList.add(ypData);
				} catch (JSONException e) {
				}
					
			}
			adapter.notifyDataSetChanged();
			
		}
		else
			listView.refresh();
		
		
		

	    searchView.setOnQueryTextListener(this);
	    // The title text is shown while the SearchView is iconified and hidden once it expands,
	    // and the expanded view may then take the full bar width.
	    searchView.setOnSearchClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (searchView.isIconified()) {
					if (tvSearchTitle != null)
			     	    tvSearchTitle.setVisibility(View.VISIBLE);
					
				}
				else {
					if (tvSearchTitle != null){
				   	    tvSearchTitle.setVisibility(View.GONE);
				   	    searchView.setMaxWidth(Integer.MAX_VALUE);
					}
				}

			}


		});
	    

	    // Closing the search returns to category mode, since an empty query makes the adapter read
	    // contentsList again. searchList is left as is until the next submit clears it. Returning
	    // false lets the SearchView collapse.
	    searchView.setOnCloseListener(new SearchView.OnCloseListener() {

	       @Override
	       public boolean onClose() {
	       if (!query.isEmpty()) {
	    	   query = "";
	    	   listView.stopLoadMore();
	    	   adapter.notifyDataSetChanged();
	       }
	    	      tvSearchTitle.setVisibility(View.VISIBLE);
	          return false;
	       }
	    });

	    // The INTENT_INTENT_ID position is applied only if the list already has rows at this
	    // point.
	    if (listView.getCount() > 0) {
	    	
	    	listView.setSelection(getIntent().getIntExtra(INTENT_INTENT_ID, 0));
	    }

		
		
	}
	
	/**
	 * Closes the history cursor before the helper that produced it.
	 */
	@Override
	protected void onDestroy(){
		
	   if (myCursor != null)
		   myCursor.close();
	   if (db != null)
	       db.close();
		super.onDestroy();
	}
	

	/**
	 * Starts a first-page load: the category fetch when query is empty, otherwise search page 0
	 * with a limit of 20. It returns without a request while another load is marked in listStatus.
	 */
	private void refresh() {
		toLoadData = true;
		
		if (listStatus != STATUS_NOLOAD) {
			return;
		}
		listStatus = STATUS_REFRESH;
		offset = 0;
		// Captures the generation so a response arriving after a newer submit is ignored.
		final int gen = requestGen;
		if (query.isEmpty()) {
		AppClient.get(API.API_HOST + "/get_yellowpages_category", null,
				new JsonCallback() {
					@Override
					protected void success(JSONObject json)
							throws JSONException {
						if (gen != requestGen)
							return;
			 	        	listView.setEmptyView(findViewById(R.id.empty));
						JSONArray results = json.getJSONArray("data");
						// Only a refresh writes the new array to the AppSetting cache and clears
						// the old rows before appending, so contentsList then holds just this
						// response.
						if (listStatus == STATUS_REFRESH) {
							AppSetting.updateYellowPage(results);
						      if (toLoadData) {
								listView.setRefreshing(AppSetting.yellowpageTime);
								contentsList.clear();
						      }
						}
						if (toLoadData) {
						for (int i = 0; i < results.length(); i++) {
							JSONObject obj = results.getJSONObject(i);
							YellowPageCategory ypData = new YellowPageCategory(
									obj);
							contentsList.add(ypData);
						}
						adapter.notifyDataSetChanged();
							

						if (listStatus == STATUS_REFRESH)
							listView.setRefreshSuccess(getResources()
									.getString(R.string.list_fresh_success));

						// Categories arrive in a single response, so load-more is stopped after
						// each fetch.
						listView.stopLoadMore();
						listStatus = STATUS_NOLOAD;
						
					   }

					}

					// A failed refresh shows the failure text in the header and resets listStatus
					// so a later pull can start, then passes the error on to the base
					// JsonCallback.
					@Override
					public void onFailure(JSONObject object, int code,
							String message, Throwable error) {
						if (gen != requestGen)
							return;
			 	        	listView.setEmptyView(findViewById(R.id.empty));
						if (!toLoadData)
							return;
						if (listStatus == STATUS_REFRESH)
							listView.setRefreshSuccess(getResources()
									.getString(R.string.list_fresh_failed));
						else
							listView.setLoadMoreSuccess();
						listStatus = STATUS_NOLOAD;
						super.onFailure(object, code, message, error);
					}
				});
	 }
		else {
			searchYellowpages(query, offset, 20);
		}
	}
	
	/**
	 * Requests one page of keyword results at the given offset and limit. On success a refresh
	 * clears searchList first while a load-more appends. For example, 20 results at offset 0 keep
	 * load-more going toward offset 20, while 7 results stop paging.
	 */
	private void searchYellowpages(String query, int offset, int limit) {

		Map<String, Object> params = new HashMap<String, Object>();
		final int gen = requestGen;
			
		   params.put("keyword", query);
		   params.put("limit", limit);
		   params.put("offset", offset);
		    
         
		AppClient.get(API.API_HOST + "/search_yellowpages", params,
				new JsonCallback() {
					@Override
					protected void success(JSONObject json) throws JSONException {
						if (gen != requestGen)
							return;
			 	        	listView.setEmptyView(findViewById(R.id.empty));
						JSONArray results = json.getJSONArray("data");
						

						if (listStatus == STATUS_REFRESH) {
							long currentTime = System.currentTimeMillis();
							listView.setRefreshing(currentTime);
							searchList.clear();
							
						}
						for (int i = 0; i < results.length(); i++) {
							JSONObject obj = results.getJSONObject(i);
							YellowPageInfo ypInfo = new YellowPageInfo(obj);
							
							searchList.add(ypInfo);
						}
						adapter.notifyDataSetChanged();
						

						if (listStatus == STATUS_REFRESH)
							listView.setRefreshSuccess(getResources().getString(R.string.list_fresh_success));
						
						// The full-page test compares against 20 directly rather than against
						// limit; every caller in this file passes 20.
						if (results.length()>=20) {
							adapter.notifyDataSetChanged();
							listView.setLoadMoreSuccess();
							listView.startLoadMore();
						}
						else {
						    listView.stopLoadMore();
						}
				
						listStatus = STATUS_NOLOAD;
					}

				
					@Override
					public void onFailure(JSONObject json, int code, String message, Throwable error) {
						if (gen != requestGen)
							return;
						 super.onFailure(json,code,message,error);
						if (listStatus == STATUS_REFRESH)
							listView.setRefreshSuccess(getResources().getString(R.string.list_fresh_failed));
						else {
							listView.setLoadMoreSuccess();
							// Undoes loadMore's advance, e.g. a failed request for offset 40 sets
							// it back to 20, so the next loadMore asks for 40 again.
							YellowpageCategoryDetailAc.this.offset -= 20;
						}
						listStatus = STATUS_NOLOAD;
		 	        	listView.setEmptyView(findViewById(R.id.empty));
					}

					
				});
	}
	

	
	/**
	 * Claims the load slot and moves offset forward by one page; a request is sent only in search
	 * mode.
	 */
	private void loadMore() {
		if (listStatus != STATUS_NOLOAD)
			return;
		listStatus = STATUS_LOADMORE;
		offset = offset + 20;
		if (!query.isEmpty())
		    searchYellowpages(query,offset,20);

	}
	
	/**
	 * Reloads the first page of the current mode when the activity handles a configuration change
	 * itself.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		refresh();
	}
	
    /**
     * Scans every group's items for the given id and returns that item's category name, or an
     * empty string when nothing matches; if ids repeat, the first match wins.
     */
    public  String findName(int category_id) {
		
    int category_tag=0;
    for (int i=0;i<contentsList.size();i++) {
    	for (int j=0;j<contentsList.get(i).item.size();j++) {
    		category_tag = contentsList.get(i).item.get(j).id;
    		if (category_tag == category_id)
    			return contentsList.get(i).item.get(j).category;
    	}
    }
    	
    	return "";
    }
	
	/**
	 * Opens the category list screen with the button's tagged id and the name findName finds for
	 * it.
	 */
	public void clickedButton(View view) {
	   int id =(Integer)view.getTag();
	   
	   Bundle bundle = new Bundle();
	   Intent intent = new Intent();
	   bundle.putString("intent_string_title", findName(id));
	   bundle.putInt("intent_int_id", id);
	   intent.putExtras(bundle);
	  intent.setClass(this, YellowPageCategoryListAc.class);
	   startActivity(intent);
		
		
	}
	
	private void initListener() {
		onClickButtonsListener =  new OnClickListener() {
		
			@Override
		   public void onClick(View v) {
			  
				clickedButton(v);
			
		   }
		};
		
		// Row clicks only act in search mode, where they open the detail screen of the tapped
		// result; category rows respond through their buttons instead.
		clickListener =  new ZrcListView.OnItemClickListener() {
		    
			@Override
		   public void onItemClick(ZrcListView parent, View view, int position,
					long id) {
			    
				if (!query.isEmpty()) {
					Bundle bundle = new Bundle();
					Intent intent = new Intent();
					bundle.putInt("intent_int_id", searchList.get(position).id);
					bundle.putString("intent_string_url", searchList.get(position).url);
					intent.putExtras(bundle);
					intent.setClass(YellowpageCategoryDetailAc.this,
							YellowpageDetailAc.class);
					startActivity(intent);
				}

				
			}
		};

	}


	/**
	 * Returning false leaves text changes to the SearchView's default handling; searches start
	 * only on submit.
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
		return false;
	}

	/**
	 * Serves contentsList in category mode and searchList in search mode, tagging category tables
	 * "0" and result rows "1" so recycled views are checked against the mode they were built for.
	 */
	private class ListAdapter extends BaseAdapter {


		@Override
		public int getCount() {
			if (query.isEmpty())
			    return contentsList.size();
			else
				return searchList.size();
		}

		@Override
		public Object getItem(int position) {
			if (query.isEmpty())
		       return contentsList.get(position);
			else
			   return searchList.get(position);
			
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
	    if (query.isEmpty()){	
			TableLayout layout;
			if (convertView == null
					|| !(convertView instanceof RelativeLayout)
					|| !convertView.getTag().toString().equals("0")) {
				layout = (TableLayout) inflate
						.inflate(
								R.layout.item_yellowpage_category_table,
								null);
				layout.setTag("0");
			} else
				layout = (TableLayout) convertView;
			
			TextView categoryName = (TextView) layout.findViewById(R.id.textViewCategory);
			categoryName.setText(contentsList.get(position).group_name);
		
			ImageView icon = (ImageView) layout.findViewById(R.id.imageViewIcon);
			
			Integer iconID = iconsIDs.get(contentsList.get(position).category_id);
			
			// categories without a known icon keep the layout's default
			if (iconID != null && iconID > 0)
				icon.setImageResource(iconID);

			
			// Buttons go three to a row, so rows is the item count divided by 3 rounded up: 7
			// items give 7/3 = 2, and since 2*3 != 7 it becomes 3 rows, the last showing one
			// button.
			int totalCount = contentsList.get(position).item.size();
			int rows;
			rows = totalCount/3;
			if (rows*3 != totalCount)
				rows++;
		

			for (int i=0;i<rows;i++) {
				TableRow trow = (TableRow) LayoutInflater.from(
						YellowpageCategoryDetailAc.this).inflate(
								R.layout.item_item_yellowpage_category, null);
				layout.addView(trow);
				Button button;
				button = (Button) trow.findViewById(R.id.categoryButton1);
				// Slots past the last item are made INVISIBLE rather than GONE, so the buttons
				// before them keep their places in the row.
				if (i*3 < totalCount) {
					button.setText(contentsList.get(position).item.get(i*3).category);
					button.setVisibility(View.VISIBLE);
					button.setTag(contentsList.get(position).item.get(i*3).id);
					button.setOnClickListener(onClickButtonsListener);
				}
				else {
					button.setVisibility(View.INVISIBLE);
				}
				
				button = (Button) trow.findViewById(R.id.categoryButton2);
				if (i*3+1 < totalCount) {
					button.setText(contentsList.get(position).item.get(i*3+1).category);
					button.setVisibility(View.VISIBLE);
					button.setTag(contentsList.get(position).item.get(i*3+1).id);
					button.setOnClickListener(onClickButtonsListener);
				}
				else {
					button.setVisibility(View.INVISIBLE);
				}
                
				button = (Button) trow.findViewById(R.id.categoryButton3);	
				if (i*3+2 < totalCount) {
					button.setText(contentsList.get(position).item.get(i*3+2).category);
					button.setVisibility(View.VISIBLE);
					button.setTag(contentsList.get(position).item.get(i*3+2).id);
					button.setOnClickListener(onClickButtonsListener);
				}
				else {
					button.setVisibility(View.INVISIBLE);
				}
				
				// A divider row follows each button row.
				TableRow dividerRow = (TableRow) LayoutInflater.from(
						YellowpageCategoryDetailAc.this).inflate(
								R.layout.item_divider_yellowpage_category_table, null);
				layout.addView(dividerRow);

			}			
			return layout;
			
		  }
	    else {
			RelativeLayout layout;
			if (convertView == null
					|| !(convertView instanceof RelativeLayout)
					|| !convertView.getTag().toString().equals("1")) {
				layout = (RelativeLayout) inflate.inflate(
						R.layout.item_yellowpage_list, null);
				layout.setTag("1");
			} else
				layout = (RelativeLayout) convertView;

			// The title area and the phone button both carry the position as their tag; the
			// activity's onClick tells them apart by whether the view is a LinearLayout.
			LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.layoutTitle);
			linearLayout.setTag(position);
			linearLayout.setOnClickListener(YellowpageCategoryDetailAc.this);
			
			TextView titleView = (TextView) layout.findViewById(R.id.textViewTitle);
			titleView.setText(searchList.get(position).title);
						
			TextView nameView = (TextView) layout.findViewById(R.id.textViewName);			
			nameView.setText(searchList.get(position).contact.name);
			
			TextView languageView = (TextView) layout.findViewById(R.id.textViewLanguage);
			// The language tag is wrapped in full-width parentheses.
			languageView.setText("（" + searchList.get(position).languages.tag + "）");
			
			TextView locationView = (TextView) layout.findViewById(R.id.textViewLocation);
			locationView.setText(searchList.get(position).city.tag);
			
			ImageButton phoneImageButton = (ImageButton)  layout
					.findViewById(R.id.imageButtonPhone);
			phoneImageButton.setTag(position);
			phoneImageButton
					.setOnClickListener(YellowpageCategoryDetailAc.this);
			
			// The phone button is hidden when the first number is empty; the popup it opens can
			// also list phone2.
			if (searchList.get(position).contact.phone1.isEmpty())
			   phoneImageButton.setVisibility(View.GONE);
			else
			   phoneImageButton.setVisibility(View.VISIBLE);

			// Highlighted entries get their own background, and the rest are set back to white
			// because the view may be a recycled highlighted one.
			if (searchList.get(position).is_highlight)
				layout.setBackgroundColor(getResources().getColor(R.color.house_highlight));
			else
				layout.setBackgroundColor(getResources().getColor(R.color.white));
			
			return layout;

	   }
    }
	}





	/**
	 * Only search-result views register this listener: a LinearLayout is the title area, and any
	 * other view is the phone button.
	 */
	@Override
	public void onClick(View v) {
		if (v instanceof LinearLayout) {
			onClickTitle(v);
		}
		else
		    ShowPopMenu(v);
		
	}
	/**
	 * Opens the dialer with the number filled in via ACTION_DIAL, and swallows any exception from
	 * startActivity, such as when no activity handles the intent.
	 */
	public void onClickPhone(String phone) {
		 
		Uri uri = Uri.parse("tel:" + phone);
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		
		try {
		   startActivity(intent);
		}
		catch (Exception  e) {}
	}
	
	/**
	 * The tag is the result's position in searchList, set in getView.
	 */
	public void onClickTitle(View v) {
		int id = (Integer) v.getTag();
		   Bundle bundle = new Bundle();
		   Intent intent = new Intent();
		   bundle.putInt("intent_int_id",searchList.get(id).id);
		   bundle.putString("intent_string_url", searchList.get(id).url);
		   intent.putExtras(bundle);
		   intent.setClass(this, YellowpageDetailAc.class);
		   startActivity(intent);
		
	}
	
	/**
	 * Builds a popup with an entry for each non-empty number. Each entry's title is the number,
	 * plus a comma and the extension when one exists; e.g. extension 12 gives the number followed
	 * by ",12". That title is the text that is later dialled.
	 */
	public void ShowPopMenu(View v) {
		int id = (Integer) v.getTag();
		PopupMenu popup = new PopupMenu(this, v);
		popup.getMenuInflater().inflate(R.menu.yellowpage_popup_menu,
				popup.getMenu());
		
		MenuItem item1 = popup.getMenu().findItem(R.id.menuPhone2);
		if (item1 != null) {
			if (searchList.get(id).contact.phone2.isEmpty())
				item1.setVisible(false);
			else {
				item1.setVisible(true);
				String phoneNum = searchList.get(id).contact.phone2;
				if (!searchList.get(id).contact.phone2_ext.isEmpty())
				   phoneNum = phoneNum + "," + searchList.get(id).contact.phone2_ext;
				item1.setTitle(phoneNum);
			}
		}
		
		item1 = popup.getMenu().findItem(R.id.menuPhone1);
		if (item1 != null) {
			if (searchList.get(id).contact.phone1.isEmpty())
				item1.setVisible(false);
			else {
				item1.setVisible(true);
				String phoneNum = searchList.get(id).contact.phone1;
				if (!searchList.get(id).contact.phone1_ext.isEmpty())
				   phoneNum = phoneNum + "," + searchList.get(id).contact.phone1_ext;
				item1.setTitle(phoneNum);
			}
		}
		
		// The tapped menu item is passed as the permission request's argument so the granted
		// callback can read its title.
		popup.setOnMenuItemClickListener(new OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				permissionHelper.request(Manifest.permission.CALL_PHONE, item);
				return true;
			}


			
		});
		popup.show();
	}

	/**
	 * Both menu items dial their own title text, which holds the number and optional extension
	 * built in ShowPopMenu.
	 */
	private void callPhone(MenuItem item) {
		if (item.getItemId() == R.id.menuPhone1) {
			overridePendingTransition(0, 0);
			onClickPhone(item.getTitle().toString());
		} else if (item.getItemId() == R.id.menuPhone2) {
			overridePendingTransition(0, 0);
			onClickPhone(item.getTitle().toString());
		}
	}

	private void callPhoneError() {
		UIUtils.showToastShort(R.string.phone_error);
	}

	/**
	 * args[0] is the MenuItem passed to permissionHelper.request in ShowPopMenu.
	 */
	@Override
	public void onPermissionGranted(String permission, int requestCode,
			Object... args) {
		callPhone((MenuItem) args[0]);
	}

	@Override
	public void onPermissionDeclined(String permission, int requestCode,
			Object... args) {
		callPhoneError();
	}

	/**
	 * Needing an explanation is handled like a refusal: a toast is shown and no call is made.
	 */
	@Override
	public void onPermissionNeedExplanation(String permission, Object... args) {
		callPhoneError();
	}
	
	
	/**
	 * Rejects empty input with a toast. Otherwise it clears the old results and bumps requestGen
	 * so pending callbacks are ignored. It also forces listStatus back to idle so refresh runs
	 * even if a load was in flight, and refresh resets offset to 0. The query is then stored in
	 * the history database.
	 */
	@Override
	public boolean onQueryTextSubmit(String q) {
		if (q.length() < 1) {
			UIUtils.showToastShort(R.string.input_too_short);
			return false;
		}
		
		listView.setSelection(0);
		searchList.clear();
		
		adapter.notifyDataSetChanged();
		query = q;
		requestGen++;
		listStatus = STATUS_NOLOAD;
		searchView.clearFocus();
		refresh();
		db.insert(q);
		
		
		return true;
	}

}
