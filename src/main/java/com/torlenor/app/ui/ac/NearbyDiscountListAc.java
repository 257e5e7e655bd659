/*
 * Shows a refreshable, paged list of discount entries or weekend events, picked by a boolean
 * intent extra that sets both the top bar title and the endpoint requested. initViews builds the
 * inflater and image options first, because the row adapter's getView reads both. It then builds a
 * RefreshListViewDelegate that turns each response's "data" array into DiscountNode rows. Tapping
 * a row opens NearbyDetailWebAc with the entry's share fields, and tapping the action bar title
 * scrolls the list back to the top.
 */
package com.torlenor.app.ui.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.model.DiscountNode;
import com.torlenor.app.ui.base.BaseArrayAdapter;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.Action;
import com.torlenor.app.ui.base.action.RefreshListViewDelegate;
import com.torlenor.app.ui.module.Border;
import com.torlenor.app.ui.module.BorderedTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearbyDiscountListAc extends ShareFragmentActivity implements
		SearchView.OnQueryTextListener {

	public static final String INTENT_BOOL_EVENT = "intent_boolean_event";

	@Override
	public boolean onQueryTextChange(String query) {
		// Returning false leaves the query to SearchView's default handling.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	/**
	 * Set in initViews and used by ListAdapter.getView, so rows can only be built after initViews
	 * has run.
	 */
	private LayoutInflater inflate;
	DisplayImageOptions optionsHeader;

	/**
	 * 列表布局
	 */
	private class ListAdapter extends BaseArrayAdapter<DiscountNode> {

		public ListAdapter(Context context) {
			super(context);
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {

			DiscountNode entity = getItem(position);

			RelativeLayout contentLayout;
			// Only a RelativeLayout is reused; any other or null view is replaced by a freshly
			// inflated item layout.
			if (view != null && view instanceof RelativeLayout)
				contentLayout = (RelativeLayout) view; // 复用已有的视图
			else
				contentLayout = (RelativeLayout) NearbyDiscountListAc.this.inflate.inflate(
						R.layout.item_nearby_discount, null);
			
			ImageView imageView = (ImageView) contentLayout
					.findViewById(R.id.imageViewPic);
			
			// Only an exact empty string skips the loader and shows the placeholder directly; any
			// other value goes to ImageLoader, where optionsHeader supplies the loading, failure
			// and empty-URI images.
			if (!"".equals(entity.thumb)) {
				ImageLoader.getInstance().displayImage(entity.thumb, imageView,
						optionsHeader);
			} else {
				imageView.setImageResource(R.drawable.default_placeholder_img);
			}
			
			TextView textView = (TextView) contentLayout.findViewById(R.id.textViewTitle);
			textView.setText(entity.title);
			
			textView = (TextView) contentLayout.findViewById(R.id.textViewTime);
			textView.setText(entity.time);
			
			LinearLayout layoutButton = (LinearLayout) contentLayout.findViewById(R.id.layoutTags);
			// A reused row still holds the previous entry's tag views, so they are cleared before
			// this entry's tags are added.
			layoutButton.removeAllViews();
			
			for ( int i = 0; i < entity.tags.size(); i++)
			{
				BorderedTextView textViewTag = new BorderedTextView(getApplicationContext());
				textViewTag.setText(" " + entity.tags.get(i).tag_name + " ");
				
				Border border1 = new Border(1);
				Border border2 = new Border(2);
				Border border4 = new Border(4);
				Border border8 = new Border(8);
				
				int color = getResources().getColor(R.color.gray_d4);
				
				border1.setColor(color);
				border2.setColor(color);
				border4.setColor(color);
				border8.setColor(color);
				
				
				// All four Border objects share the text's gray color and are set on the tag
				// together.
				Border[] borders = {border1, border2, border4, border8};
				textViewTag.setBorders(borders);
				textViewTag.setTextColor(color);

				// These paddings and the margins below are raw pixel values, so their on-screen
				// size changes with screen density.
				int padding = 5;
				textViewTag.setPadding(padding, padding, padding, padding);

				// getDimension returns pixels, so dividing by density and applying the result as
				// SP gives back the dimension's own number. For example, a 12dp dimension is 24px
				// at density 2, and 24 / 2 = 12 becomes 12sp.
				textViewTag.setTextSize(
			            TypedValue.COMPLEX_UNIT_SP, 
			            getResources().getDimension(R.dimen.small_fontsize) / getResources().getDisplayMetrics().density);
				

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 5, 10, 0);
				textViewTag.setLayoutParams(params);
				
				layoutButton.addView(textViewTag);
			}
			
			return contentLayout;
		}
	}

	private boolean isEvent = false;
	
	@Override
	protected void initViews(Bundle savedInstanceState) {

		setContentView(R.layout.page_refresh_list);

		inflate = LayoutInflater.from(getApplicationContext());

		optionsHeader = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loadingimg01)
				.showImageOnFail(R.drawable.default_placeholder_img)
				.showImageForEmptyUri(R.drawable.default_placeholder_img)
				.cacheInMemory(true).cacheOnDisk(true).build();

		// When the extra is missing it defaults to false, which selects the discount title and
		// endpoint.
		isEvent = getIntent().getBooleanExtra(INTENT_BOOL_EVENT, false);
		
		if ( isEvent )
			setTopBar(getResources().getString(
				R.string.weekend_event));
		else
			setTopBar(getResources().getString(
					R.string.discount_info));
		

		RefreshListViewDelegate refreshListViewDelegate = new RefreshListViewDelegate<DiscountNode>(
				this, new ListAdapter(this)) {

			@Override
			protected void init() {
				
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(
							AdapterView<?> parent,
							View itemView, int position, long id) {

						DiscountNode entity = (DiscountNode) adapter
								.getItem(position);
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						// The detail page gets an empty title, while the entry's title, thumb and
						// url travel under the share and url keys.
						bundle.putString("intent_string_title", "");
						bundle.putString("intent_string_share_title", entity.title);
						bundle.putString("intent_string_share_pic",entity.thumb);
						bundle.putString("intent_string_url",entity.url);

						intent.putExtras(bundle);
						intent.setClass(NearbyDiscountListAc.this, NearbyDetailWebAc.class);
						startActivity(intent);
					}
					
				});
			}

			@Override
			protected void loadAction(Action action,
					int pageIndex) {

				String url = "";
				
				if ( isEvent )
					url = "/get_discovery_events";
				else
					url = "/get_discovery_discount";
				
				// The relative path depends on isEvent. The same flag also chose the top bar
				// title, so the heading and the data always match.
				action.url = API.API_HOST + url;
			}

			@Override
			protected List<DiscountNode> loadedData(
					JSONObject jo) throws JSONException {

				// A response without a "data" array throws JSONException. An empty array yields an
				// empty list.
				JSONArray ja = jo.getJSONArray("data");
				List<DiscountNode > list = new ArrayList<DiscountNode>(ja.length());
				for (int idx = 0; idx < ja.length(); ++idx) {
					JSONObject item = ja.getJSONObject(idx);
					list.add(new DiscountNode(item));
				}
				return list;
			}
		};

		// 点击标题栏时列表回到顶部
		View v = findViewById(getResources().getIdentifier("action_bar_title", "id", "android"));
		// getIdentifier may find no such view in the current layout, and findViewById then returns
		// null, so the listener is attached only when the title view exists.
		if (v != null)
		{
		    v.setClickable(true);
		    v.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					refreshListViewDelegate.listView.setSelection(0);
				}
		    	
		    });
		}
		
		// Loading starts last, after the item click and title listeners are in place.
		refreshListViewDelegate.startLoad();
	}
}
