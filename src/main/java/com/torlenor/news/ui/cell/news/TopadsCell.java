/*
 * Renders the top advertisement row of the news list. canHandle accepts only NewsModel items whose
 * itemType is TOPADS, createVH sizes the picture to a fixed height-to-width ratio of the screen,
 * and onBindViewHolder loads the picture through UIUtils.image. A log URL on the model is loaded
 * into a WebView in the row and then cleared on the model, so binding the same item again does not
 * reload it.
 */
package com.torlenor.news.ui.cell.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.torlenor.news.R;
import com.torlenor.news.global.Config;
import com.torlenor.news.model.news.ItemType;
import com.torlenor.news.model.news.NewsModel;
import com.torlenor.news.util.UIUtils;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.kit.common.util.UIUtil;

public class TopadsCell extends BaseCell<NewsModel, TopadsCell.VH> {

	/**
	 * Built once per cell and reused by every bind; images are cached on disk but not in memory.
	 */
	private final DisplayImageOptions options;

	public TopadsCell(Context context) {
		super(context);

		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
		  .showImageOnLoading(R.drawable.loadingimg01)
		  .showImageOnFail(R.drawable.default_placeholder_img)
		  .showImageForEmptyUri(R.drawable.default_placeholder_img)
		  .cacheInMemory(false)
		  .cacheOnDisk(true)
		  ;
		options = builder.build();
	}

	@Override
	public boolean canHandle(BaseModel model) {
		return model instanceof NewsModel && ((NewsModel)model).itemType== ItemType.TOPADS;
	}

	@Override
	public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_news_top_ads, parent, false);
		VH vh = new VH(view);

		ViewGroup.LayoutParams lp = vh.ivPic.getLayoutParams();
		// Height is screen width times Config.ImageTopAdHWRatio, so a 1080 px screen with a ratio
		// of 0.5 gives 540 px. The int cast drops any fraction.
		lp.height = (int)(UIUtil.screenWidth * Config.ImageTopAdHWRatio);
		vh.ivPic.setLayoutParams(lp);

		return vh;
	}

	@Override
	public void onBindViewHolder(int position, @NonNull VH holder, NewsModel model) {
		// Only the exact empty string falls back to the placeholder; any other value is passed to
		// the loader.
		if (!"".equals(model.imageUrl)) {
			UIUtils.image(holder.ivPic, model.imageUrl, options, null);
		}
		else {
			holder.ivPic.setImageResource(R.drawable.default_placeholder_img);
		}

		// the log url is loaded only once
		if (!"".equals(model.logUrl)) {
			holder.webView.loadUrl(model.logUrl);
			// Clearing the field on the model itself is what stops later binds, such as after
			// scrolling back, from loading the URL again.
			model.logUrl = "";
		}
	}

	public class VH extends RecyclerAdapter.ViewHolder {
		private ImageView ivPic;
		private WebView webView;

		public VH(@NonNull View itemView) {
			super(itemView);

			ivPic = itemView.findViewById(R.id.imageViewPic);
			webView = itemView.findViewById(R.id.webView);
		}
	}
}
