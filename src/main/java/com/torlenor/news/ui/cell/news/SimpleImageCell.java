/*
 * Renders NewsModel items of type OnlyImage as a title above one image. On each bind the image's
 * height is recomputed from the screen width times Config.ImageOnlyHWRatio. The image loads
 * through UIUtils.image with disk-only caching. A non-empty logUrl is loaded once into the row's
 * WebView and then cleared on the model.
 */
package com.torlenor.news.ui.cell.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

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

public class SimpleImageCell extends BaseCell<NewsModel, SimpleImageCell.VH> {
    /**
     * loadingimg01 while fetching, the placeholder on failure or an empty uri, cached on disk but
     * not in memory.
     */
    private final DisplayImageOptions options;

    public SimpleImageCell(Context activity) {
        super(activity);
        this.options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loadingimg01)
                .showImageOnFail(R.drawable.default_placeholder_img)
                .showImageForEmptyUri(R.drawable.default_placeholder_img)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public boolean canHandle(BaseModel model) {
        // Only OnlyImage items match; other NewsModel types go to the sibling cells.
        return model instanceof NewsModel && ((NewsModel)model).itemType == ItemType.OnlyImage;
    }

    @NonNull
    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_news_image_only, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, NewsModel model) {
        // Setting logUrl to "" after the load keeps later rebinds of the same model from loading
        // it again.
        if(!"".equals(model.logUrl)) {
            holder.webView.loadUrl(model.logUrl);
            model.logUrl = "";
        }
        holder.tvTitle.setText(model.title);
        ViewGroup.LayoutParams params = holder.ivPic.getLayoutParams();
        // Resetting the height on every bind keeps recycled rows consistent; for example a 720px
        // screen with a ratio of 0.5 gives 360px, truncated by the cast.
        params.height = (int)(UIUtil.screenWidth * Config.ImageOnlyHWRatio);
        holder.ivPic.setLayoutParams(params);

        // An empty imageUrl sets the placeholder directly without the loader, which also replaces
        // any picture left in a recycled view.
        if(!"".equals(model.imageUrl))
            UIUtils.image(holder.ivPic, model.imageUrl, options, null);
        else
            holder.ivPic.setImageResource(R.drawable.default_placeholder_img);
    }

    public class VH extends RecyclerAdapter.ViewHolder {
        private final WebView webView;
        public TextView tvTitle;
        private final ImageView ivPic;

        public VH(@NonNull View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.webView);
            tvTitle = itemView.findViewById(R.id.textViewTitle);
            ivPic = itemView.findViewById(R.id.imageViewPic);
        }
    }
}
