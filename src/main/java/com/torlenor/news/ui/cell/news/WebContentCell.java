/*
 * Embeds a web page in a list row and sizes the row to the page's content. On the first bind for a
 * URL it configures the WebView, registers a "jsnative" JavaScript bridge and loads model.htmlUrl.
 * The page later sends a SIZE event with its width and height, which the listener turns into a row
 * height stored on the holder before asking the adapter to rebind everything on the UI thread.
 * Until a height is known the row is collapsed to zero; once it is known, the WebView gets that
 * height and the row wraps it.
 */
package com.torlenor.news.ui.cell.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.base.webview.JSInterface;
import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.news.model.news.ItemType;
import com.torlenor.news.model.news.NewsModel;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.BaseRecyclerAdapter;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.home.common.util.HomeJsonExt;
import com.torlenor.uikit.util.Strings;

public class WebContentCell extends BaseCell<NewsModel, WebContentCell.VH> {

	/**
	 * Kept so the size callback can force a full rebind once the page height is known.
	 */
	private final BaseRecyclerAdapter<?, ?> adapter;

	public WebContentCell(Context context, BaseRecyclerAdapter<?, ?> adapter) {
		super(context);

		this.adapter = adapter;
	}

	@Override
	public boolean canHandle(BaseModel model) {
		return model instanceof NewsModel && ((NewsModel)model).itemType == ItemType.WebContent;
	}

	@Override
	public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_news_web_content, parent, false);
		return new VH(view);
	}

	@Override
	public void onBindViewHolder(int position, @NonNull VH holder, NewsModel model) {
		WebView webView = holder.webView;
		// Setup and loading run only when the WebView is not already showing this URL, so rebinds
		// caused by notifyDataSetChanged just apply the stored height.
		if (!model.htmlUrl.equals(webView.getUrl())) {
			WebSettings settings = webView.getSettings();
			settings.setUserAgentString(CmnAppSetting.inst().userAgent);
			settings.setDefaultTextEncodingName("UTF-8");
			settings.setJavaScriptEnabled(true);  //设置是否允许js相关操作
			settings.setAppCacheEnabled(true);
			settings.setDomStorageEnabled(true);
			settings.setCacheMode(WebSettings.LOAD_DEFAULT);
			settings.setAppCachePath(CmnAppSetting.inst().getCachePath() + "/web");
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

			// The old bridge is removed before the new one is added, so the page talks to a single
			// listener tied to this holder.
			webView.removeJavascriptInterface("jsnative");
			JSInterface jsi = new JSInterface();
			webView.addJavascriptInterface(jsi, "jsnative");

			// the page reports its content size; scale the height to the view width
			jsi.setJsEventListener((event, object) -> {
				if ("SIZE".equals(event)) {
					int width = HomeJsonExt.getInt(object.get("width"));
					int height = HomeJsonExt.getInt(object.get("height"));
					int thisWidth = holder.width;
					if (thisWidth <= 0) {
						thisWidth = webView.getMeasuredWidth();
						holder.width = thisWidth;
					}
					// Page height is scaled by view width over page width. A 750 by 1500 page in a
					// 1080 px wide view gives 1080 * 1500 / 750 = 2160 px.
					holder.height = (int)(height * thisWidth * 1.0 / width);
					// JavaScript bridge calls arrive on a background thread, so the adapter
					// refresh is posted to the UI thread.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							adapter.notifyDataSetChanged();
						}
					});
				}
				return 0;
			});
			// 设置Web视图
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

					// Returning true stops the WebView from navigating when the page follows a
					// link.
					return true;
				}
			});

			webView.loadUrl(model.htmlUrl);
		}
		if (holder.height > 0) {
			ViewGroup.LayoutParams lp = webView.getLayoutParams();
			lp.height = holder.height;
			webView.setLayoutParams(lp);

			ViewGroup.LayoutParams lp1 = holder.itemView.getLayoutParams();
			lp1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			holder.itemView.setLayoutParams(lp1);
		}
		else {
			// A zero height hides the row until the SIZE event arrives.
			holder.height = 0;
			ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
			lp.height = 0;
			holder.itemView.setLayoutParams(lp);
		}

	}

	public class VH extends RecyclerAdapter.ViewHolder {
		private final WebView webView;
		private int width;
		private int height;

		public VH(@NonNull View itemView) {
			super(itemView);
			webView = itemView.findViewById(R.id.webView);
		}
	}
}
