/*
 * Shows one news category as a pull-to-refresh list, optionally led by a single header row that is
 * either a banner slideshow or a today-digest card. initViews reads the arguments and builds a
 * RefreshListViewDelegate. Its loadAction sets up the /news request and, on page 0, also fires the
 * slideshow or digest request, and its loadedData turns each reply into NewsItem objects with
 * duplicates dropped. The inner ListAdapter shifts every position by countAddedCell so that row 0
 * can be the header, and it picks a layout per item type. Header data arrives asynchronously into
 * bannerData or todayData and triggers a redraw, while initData starts the first load only on
 * first show.
 */
package com.torlenor.app.ui.fr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.app.R;
import com.torlenor.app.component.SlideShowView;
import com.torlenor.app.global.API;
import com.torlenor.app.global.Config;
import com.torlenor.app.model.Banner;
import com.torlenor.app.model.NewsItem;
import com.torlenor.app.ui.ac.NearbyDetailWebAc;
import com.torlenor.news.ui.controller.news.NewsDetailAc;
import com.torlenor.news.ui.controller.news.NewsDigestAc;
import com.torlenor.app.ui.base.BaseArrayAdapter;
import com.torlenor.app.ui.base.BaseFr;
import com.torlenor.app.ui.base.action.Action;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.ui.base.action.RefreshListViewDelegate;
import com.torlenor.app.util.Strings;
import com.torlenor.app.util.Utils;
import com.torlenor.app.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListFr extends BaseFr{
	
	/**
	 * Argument keys read in initViews: the category string that is sent as the request's category
	 * parameter, and two flags that choose the header row.
	 */
	public static final String INTENT_CATEGORY = "intent_category";
	public static final String INTENT_BANNER = "intent_banner";
	public static final String INTENT_TODAY = "intent_today";
	
	private String category;
	private boolean showBanners;
	private boolean showTodayView;
	private RefreshListViewDelegate<NewsItem> refreshDelegate;
	private LayoutInflater inflate;
	private int iColorGray;
	private int iColorRed;
	
	/**
	 * Header payloads filled by the page-0 callbacks in loadAction and read in getView; they stay
	 * null until the reply arrives, so the header first renders without data.
	 */
	private JSONArray bannerData = null;
	private JSONObject todayData = null;
	
	/**
	 * Number of header rows before the news items, either 0 or 1; the adapter offsets every
	 * position by this value.
	 */
	private int countAddedCell = 0;
	
	DisplayImageOptions options;
	DisplayImageOptions optionsRealtime;
	/**
	 * Set only when getView binds the digest header, and read by the click handler, so tapping the
	 * digest before its data has been bound opens nothing.
	 */
	private String todaydigest_url;
	
	@Override
	protected String getFrName(){
		// Appending the category gives each instance a name that differs per category.
		return super.getFrName() + category;
	}
	
	@Override
	protected View initViews(final View view, Bundle savedInstanceState) {
		
		Bundle arguments = getArguments();
		// The fragment must have arguments set before it is shown; a missing category key leaves
		// category null, and a missing flag reads as false.
		category = arguments.getString(INTENT_CATEGORY);
		showBanners = arguments.getBoolean(INTENT_BANNER, false);
		showTodayView = arguments.getBoolean(INTENT_TODAY, false);
		// Only one header row is supported; with both flags set, a toast reports it and
		// countAddedCell still ends at 1.
		if(showBanners && showTodayView){
			UIUtils.showToastLong("config error");
		}
		if(showBanners){
			countAddedCell = 1;//one banner 
		}
		if(showTodayView){
			countAddedCell = 1;//one digest view
		}
		
		refreshDelegate = new RefreshListViewDelegate<NewsItem>(this.getActivity(), view, new ListAdapter(getContext())) {
			
			@Override
			protected void init() {
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
						
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						// Position 0 is the header only when a header flag is set. The banner row
						// opens nothing from here, and the digest row opens NewsDigestAc with id 0
						// once its URL is known.
						if(position == 0 && (showBanners || showTodayView)){//case of header view
							if(showBanners){
								return;
							}
							else if(showTodayView){
								if(todaydigest_url == null){
									return;
								}
								else{
									bundle.putInt("intent_int_id", 0);
									bundle.putString("intent_string_url", todaydigest_url);
									intent.putExtras(bundle);
									intent.setClass(NewsListFr.this.getActivity(), NewsDigestAc.class);
								}
							}
						}
						else{//case of normal item
							
							// getItem subtracts the header offset, so with a header, list position
							// 3 maps to the delegate's item 2.
							NewsItem item = adapter.getItem(position);
							bundle.putInt("intent_int_id", item.id);
					    	bundle.putString("intent_string_url", item.url);
					    	intent.putExtras(bundle);
					    	
					    	// Routing: realtime items go to the digest screen; items with a
					    	// nonzero id that are neither ads nor image_only go to the native
					    	// detail screen; everything else, including any item with id 0, opens
					    	// the web page screen.
					    	if(item.type.equalsIgnoreCase("realtime")){
					    		intent.setClass(NewsListFr.this.getActivity(), NewsDigestAc.class);
					    	}
					    	else if(item.id != 0 && 
					    			!item.type.equalsIgnoreCase("ads") &&
					    			!item.type.equalsIgnoreCase("image_only")){
						    	intent.setClass(NewsListFr.this.getActivity(), NewsDetailAc.class);
					    	}
					    	else{
					    		intent.setClass(NewsListFr.this.getActivity(), NearbyDetailWebAc.class);
					    	}
						}
						NewsListFr.this.startActivity(intent);
					}
				});
			}
			
			@Override
			protected void loadAction(final Action action, final int pageIndex) {
				// Only the URL and category are set here; pageIndex is used just to decide whether
				// to reload the header data.
				action.url = API.API_HOST + "/news";
				action.params.put("category", category);
				if(pageIndex == 0){//first loading need load banner too
					
					// These header requests run alongside the news request on every load of page
					// 0, including refreshes. Each success stores its payload and calls
					// notifyDataSetChanged so that row 0 is redrawn.
					if(showBanners){
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("category", "lead_images");
						params.put("limit", 5);
						AppClient.get(API.API_HOST + "/slideshow", params, new JsonCallback() {
							@Override
							protected void success(JSONObject json) throws JSONException {
								bannerData = json.getJSONArray("data");
								adapter.notifyDataSetChanged();
							}
						});
					}
					if(showTodayView){
						AppClient.get(API.API_HOST + "/news_todaydigest", null, new JsonCallback() {
							@Override
							protected void success(JSONObject json) throws JSONException {
								todayData = json.getJSONObject("data");
								adapter.notifyDataSetChanged();
							}
						});
					}
				}
			}
			
			@Override
			protected List<NewsItem> loadedData(JSONObject json) throws JSONException{
				
				// Duplicates are detected with Utils.findNewsInList, which gives a negative result
				// when the item is absent; each item is compared only with items already taken
				// from this same reply.
				JSONArray data = json.getJSONArray("data");
				List<NewsItem> news = new ArrayList<NewsItem>(data.length());
				for (int i = 0; i < data.length(); i++) {
					JSONObject jsonItem = data.getJSONObject(i);
					NewsItem item = new NewsItem(jsonItem);
					if(Utils.findNewsInList(item, news) < 0)
						news.add(item);
				}
		    	return news;
			}
		};
		inflate = LayoutInflater.from(getContext());
		
		// options serves normal thumbnails and the digest image; optionsRealtime differs only in
		// falling back to the realtime drawable on failure or an empty URI.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loadingimg01)
				.showImageOnFail(R.drawable.default_placeholder_img)
				.showImageForEmptyUri(R.drawable.default_placeholder_img)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		optionsRealtime = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loadingimg01)
				.showImageOnFail(R.drawable.realtime)
				.showImageForEmptyUri(R.drawable.realtime)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
				
		return view;
	}
	
	@Override
	protected void initData(){
		// Colors are read here rather than in initViews, and loading starts only when isFirstShow
		// is set, so showing the fragment again does not reload it.
		if(this.isFirstShow){
			iColorGray = getResources().getColor(R.color.gray_88);
			iColorRed = getResources().getColor(R.color.red_e6);
			refreshDelegate.startLoad();
		}
	}

	@Override
	protected int initInflateView() {
		return R.layout.page_refresh_list;
	}
	
	/**
	 * Adapter over the delegate's NewsItem list that adds an optional header at position 0 and
	 * chooses one of four news layouts from each item's type.
	 */
	private class ListAdapter extends BaseArrayAdapter<NewsItem>{
		
		public ListAdapter(Context context) {
			super(context, 0);
		}
		
		@Override
		public int getCount(){
			// Adds the header row to the item count, so 10 items with a banner give 11 rows.
			return super.getCount() + countAddedCell;
		}
		
		@Override
		public NewsItem getItem(int position) {
			// Undoes the header offset and returns null for the header row itself; for example,
			// position 0 with countAddedCell 1 gives -1 and therefore null.
			position = position - countAddedCell;
			if(position < 0){
				return null;
			}
			return super.getItem(position);
		}
		
		@Override
		public int getViewTypeCount() {
			// One view type for the header and one shared by all news rows; without a header only
			// type 0 exists. The four news layouts are told apart by the tags checked in getView.
			return (countAddedCell + 1);
		}
		
		@Override
		public int getItemViewType(int position) {
			if(countAddedCell == 0 || position == 0)
				return 0;
			return 1;
		}
		
		@Override
		public long getItemId(int position) {
			// The id is the raw list position, header included.
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			NewsItem item = this.getItem(position);
			
			//case of header view
			if(countAddedCell > 0 && position == 0){
				if(showBanners){
					// A recycled view is reused as the banner layout, and only a fresh row is
					// inflated.
					Boolean needAddListeners = convertView!=null?false:true;
					if(needAddListeners)
						convertView = inflate.inflate(R.layout.item_news_banner, null);
					
					SlideShowView slideShowView = (SlideShowView) convertView.findViewById(R.id.slideshowView);
					// The slideshow height follows the screen width times Config.BannerHWRatio;
					// for example, a width of 1080 pixels with a ratio of 0.5 gives 540.
					slideShowView.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.screenWidth, (int)(UIUtils.screenWidth * Config.BannerHWRatio)));
					
					if(bannerData != null){
						// The four arrays are parallel: index i holds the image, click URL, title
						// and id of banner i.
						String[] pagerUrls = new String[bannerData.length()];
						String[] clickUrls = new String[bannerData.length()];
						String[] titles = new String[bannerData.length()];
						int[] ids = new int[bannerData.length()];
						for(int i=0; i<bannerData.length(); i++){
							JSONObject jsonBanner = Strings.getJson(bannerData, i);
							Banner banner = new Banner(jsonBanner);
							pagerUrls[i] = banner.image;
							clickUrls[i] = banner.url;
							titles[i] = banner.title;
							ids[i] = banner.id;
						}
						
						slideShowView.addTitles(titles);
						slideShowView.addClickUrls(clickUrls);
						slideShowView.addIds(ids);
						slideShowView.addImageUrls(pagerUrls);
						slideShowView.updateData(pagerUrls, clickUrls, titles, ids);
					}
				}
					
				if(showTodayView){
					if(convertView == null){
						convertView = inflate.inflate(R.layout.item_local_digest, null);
					}
					if(todayData != null){
						// Storing the URL here is what makes the digest header clickable.
						todaydigest_url = Strings.getString(todayData, "inner_url");
						String title = Strings.getString(todayData, "title");
						String today = Strings.getString(todayData, "date");
						String image_url = Strings.getString(todayData, "thumb");
						
						TextView tvToday = (TextView) convertView.findViewById(R.id.textViewToday);
						TextView tvTitle = (TextView) convertView.findViewById(R.id.textViewTitle);
						
						tvToday.setText(today);
						tvTitle.setText(title);
						
						ImageView ivDigest = (ImageView) convertView.findViewById(R.id.imageViewDigest);
		                // Only a non-empty thumb URL is loaded; otherwise the image view keeps
		                // what it already shows.
		                if(ivDigest!=null && image_url!= null && !image_url.isEmpty()){
		                	ImageLoader.getInstance().displayImage(image_url, ivDigest, options);
		                }
		                
						if(tvTitle != null){
							tvTitle.setText(title);
						}
						if(tvToday != null){
							tvToday.setText(today);
						}
						if(ivDigest != null && image_url != null && !image_url.isEmpty()){
							ImageLoader.getInstance().displayImage(image_url, ivDigest, options);
						}
					}
				}
				
				return convertView;
			}
			
			// news item views, by item type:
			
			// 1. text only, with title, time and summary
			if (item.type.equalsIgnoreCase("text_only")) {
				
				RelativeLayout layoutNewsItem = null;
				// A recycled view is reused only if it is a RelativeLayout tagged "2", the tag
				// this branch gives its layout. Tags 1 to 4 mark the four news layouts, so a row
				// of another type is inflated afresh.
				if (convertView == null || !(convertView instanceof RelativeLayout) || !convertView.getTag().toString().equalsIgnoreCase("2")) {

					layoutNewsItem = (RelativeLayout) inflate.inflate(R.layout.item_news_text_only, null);
					layoutNewsItem.setTag("2");
				} else {
					layoutNewsItem = (RelativeLayout) convertView;
				}
				// A non-empty logurl is loaded into the row's WebView and then cleared on the
				// item, so binding the same item again does not load it a second time.
				if (!item.logurl.equals("")){
					WebView view = (WebView) layoutNewsItem.findViewById(R.id.webView);
					view.loadUrl(item.logurl);
					item.logurl = "";
				}
				TextView tvTitle = (TextView) layoutNewsItem.findViewById(R.id.textViewTitle);
				TextView tvTime = (TextView) layoutNewsItem.findViewById(R.id.textViewViewed);
				TextView tvContent = (TextView) layoutNewsItem.findViewById(R.id.textViewContent);
				
				tvTitle.setText(item.title);
				tvTime.setText(item.time);
				tvContent.setText(item.summary);
				
				TextView tvLike = (TextView) layoutNewsItem.findViewById(R.id.textViewLike);
       			tvLike.setVisibility(View.VISIBLE);
				
				// The category label is gray, except for the one category value compared below,
				// which is shown in red.
				int colorText = iColorGray;
				tvLike.setText(item.category);
				
				if(item.category.equalsIgnoreCase("专题")){
					colorText = iColorRed;
				}
				
				tvLike.setTextColor(colorText);
				
				return layoutNewsItem;
			}
			
			// 2. a single image with the title
			else if (item.type.equalsIgnoreCase("image_only")) {
				
				RelativeLayout layoutNewsItem = null;
				if (convertView == null || !(convertView instanceof RelativeLayout)|| !convertView.getTag().toString().equalsIgnoreCase("3")) {
					
					layoutNewsItem = (RelativeLayout) inflate.inflate(R.layout.item_news_image_only, null);
					layoutNewsItem.setTag("3");
				} else {
					layoutNewsItem = (RelativeLayout) convertView;
				}
				if (!item.logurl.equals("")){
					WebView view = (WebView) layoutNewsItem.findViewById(R.id.webView);
					view.loadUrl(item.logurl);
					item.logurl = "";
				}
				TextView tvTitle = (TextView) layoutNewsItem.findViewById(R.id.textViewTitle);
				
				tvTitle.setText(item.title);
				
				ImageView ivPic = (ImageView) layoutNewsItem.findViewById(R.id.imageViewPic);
				ViewGroup.LayoutParams lp = ivPic.getLayoutParams();
				// The image height is the screen width divided by imgratio; for example, a width
				// of 1080 with imgratio 2.0 gives 540. A zero ratio falls back to
				// Config.ImageOnlyHWRatio.
				float newLp = Config.ImageOnlyHWRatio;
				if(item.imgratio != 0.0){
					// Condition to avoid the divider is 0.0
					newLp = 1/item.imgratio;
				}
				lp.height = (int) (UIUtils.screenWidth * newLp);
				ivPic.setLayoutParams(lp);

				if (item.image != "") {
					ImageLoader.getInstance().displayImage(item.image, ivPic, options);
				} else{
					ivPic.setImageResource(R.drawable.default_placeholder_img);
				}
				
				return layoutNewsItem; 				
			}
			// 3. many pictures, with title, time and category
			else if (item.type.equalsIgnoreCase("many_images")) {
				
				RelativeLayout layoutNewsItem = null;
				if (convertView == null || !(convertView instanceof RelativeLayout)|| !convertView.getTag().toString().equalsIgnoreCase("4")) {
					
					layoutNewsItem = (RelativeLayout) inflate.inflate(R.layout.item_news_many_images, null);
					layoutNewsItem.setTag("4");
				} else {
					layoutNewsItem = (RelativeLayout) convertView;
				}
				if (!item.logurl.equals("")){
					WebView view = (WebView) layoutNewsItem.findViewById(R.id.webView);
					view.loadUrl(item.logurl);
					item.logurl = "";
				}
				
				TextView tvTitle = (TextView) layoutNewsItem.findViewById(R.id.textViewTitle);
				TextView tvTime = (TextView) layoutNewsItem.findViewById(R.id.textViewViewed);
				
				tvTitle.setText(item.title);
				tvTime.setText(item.time);
				
				TextView tvLike = (TextView) layoutNewsItem.findViewById(R.id.textViewLike);
       			tvLike.setVisibility(View.VISIBLE);

				int colorText = iColorGray;
				tvLike.setText(item.category);
				
				if(item.category.equalsIgnoreCase("专题"))
					colorText = iColorRed;
				
				tvLike.setTextColor(colorText);

				LinearLayout layoutPics = (LinearLayout) layoutNewsItem.findViewById(R.id.lvPics);
				// The strip of pictures takes its height from the screen width times
				// Config.ManyImagesHWRatio.
				ViewGroup.LayoutParams lp = layoutPics.getLayoutParams();
				float hwRatio = Config.ManyImagesHWRatio;
				lp.height = (int) (UIUtils.screenWidth * hwRatio);
				layoutPics.setLayoutParams(lp);
				
				ImageView ivPicOne = (ImageView) layoutNewsItem.findViewById(R.id.imageViewPic1);
				ImageView ivPicTwo = (ImageView) layoutNewsItem.findViewById(R.id.imageViewPic2);
				ImageView ivPicThree = (ImageView) layoutNewsItem.findViewById(R.id.imageViewPic3);

				
				// Each of the three slots shows the matching more_image entry when it exists and
				// otherwise the placeholder, so an item with two images leaves the third slot as a
				// placeholder.
				if (item.more_image.size() > 0 && item.more_image.get(0) != "") {
					ImageLoader.getInstance().displayImage(item.more_image.get(0), ivPicOne, options);
				} else{
					ivPicOne.setImageResource(R.drawable.default_placeholder_img);
				}
				
				if (item.more_image.size() > 1 && item.more_image.get(1) != "") {
					ImageLoader.getInstance().displayImage(item.more_image.get(1), ivPicTwo, options);
				} else{
					ivPicTwo.setImageResource(R.drawable.default_placeholder_img);
				}
				
				if (item.more_image.size() > 2 && item.more_image.get(2) != "") {
					ImageLoader.getInstance().displayImage(item.more_image.get(2), ivPicThree, options);
				} else{
					ivPicThree.setImageResource(R.drawable.default_placeholder_img);
				}
				
				return layoutNewsItem;				
			} 
			// 4. text with an image: text_image, realtime, ads and the rest
			else{
				RelativeLayout layoutNewsItem;
				if (convertView == null || !(convertView instanceof RelativeLayout)
				|| !convertView.getTag().toString().equalsIgnoreCase("1")) {
					layoutNewsItem = (RelativeLayout) inflate.inflate(R.layout.item_news_text_image, null);
					layoutNewsItem.setTag("1");
				} else {
					layoutNewsItem = (RelativeLayout) convertView;
				}
				if (!item.logurl.equals("")){
					WebView view = (WebView) layoutNewsItem.findViewById(R.id.webView);
					view.loadUrl(item.logurl);
					item.logurl = "";
				}
				TextView tvTitle = (TextView) layoutNewsItem.findViewById(R.id.textViewTitle);
				TextView tvTime = (TextView) layoutNewsItem.findViewById(R.id.textViewViewed);
				ImageView ivPic = (ImageView) layoutNewsItem.findViewById(R.id.imageViewPic);
				TextView tvContent = (TextView) layoutNewsItem.findViewById(R.id.textViewContent);
				RelativeLayout layoutBottom = (RelativeLayout) layoutNewsItem.findViewById(R.id.layoutBottom);
				
				tvTitle.setText(item.title);
				tvTime.setText(item.time);
				
				// Realtime items always go through the loader with optionsRealtime, so an empty
				// URL shows the realtime drawable instead of the generic placeholder.
				if(item.type.equalsIgnoreCase("realtime")){
					ImageLoader.getInstance().displayImage(item.image, ivPic, optionsRealtime);
				}
				else if (item.image != "") {
					ImageLoader.getInstance().displayImage(item.image, ivPic, options);
				} else{
					ivPic.setImageResource(R.drawable.default_placeholder_img);
				}
				
				TextView tvLike = (TextView) layoutNewsItem.findViewById(R.id.textViewLike);
				// Label rules: that category shows in red, text_image shows its category in gray,
				// ads get a bordered ads label, and every other type gets the realtime label. The
				// background is reset in each branch because the row may be a recycled view.
				if (item.category.equalsIgnoreCase("专题")) {
					tvLike.setVisibility(View.VISIBLE);
					int colorText = iColorRed;
					tvLike.setText(item.category);
					tvLike.setBackgroundDrawable(null);
					tvLike.setTextColor(colorText);
				} else if (item.type.equalsIgnoreCase("text_image")) {
	       			tvLike.setVisibility(View.VISIBLE);

	       			int colorText = iColorGray;	
					tvLike.setText(item.category);
					tvLike.setBackgroundDrawable(null);
					tvLike.setTextColor(colorText);
				} else {
	       			tvLike.setVisibility(View.VISIBLE);

					int colorText;					
					if (item.type.equalsIgnoreCase("ads")) {
						colorText = iColorGray;
						tvLike.setBackgroundResource(R.drawable.button_grayf2_border);
						tvLike.setText(R.string.ads);
					} else{
						colorText = iColorGray;
						tvLike.setText(R.string.realtime);
						tvLike.setBackgroundDrawable(null);
					}
					tvLike.setTextColor(colorText);
				}
				
				// This layout always hides the summary view.
				tvContent.setVisibility(View.GONE);
				return layoutNewsItem;
			} 
		}
	}
}
