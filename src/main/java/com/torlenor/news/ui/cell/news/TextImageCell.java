/*
 * Renders NewsModel items of type ImageAndText, SoftAds, ADS or RealTime as a title, one image and
 * a label. The image goes through UIUtils.image: RealTime items use options with a realtime
 * fallback, and the others use the placeholder options. The label shows the category or a fixed
 * string, chosen by category first and then by type. A non-empty logUrl is loaded once into the
 * row's WebView and then cleared.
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
import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.torlenor.news.R;
import com.torlenor.news.model.news.ItemType;
import com.torlenor.news.model.news.NewsModel;
import com.torlenor.news.util.UIUtils;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

// 文本+图片, 包含: 图文, 软广, 广告, 实时
public class TextImageCell extends BaseCell<NewsModel, TextImageCell.VH> {
    /**
     * Same as options except that failure and empty uri show the realtime drawable instead of the
     * placeholder.
     */
    private final DisplayImageOptions optionsRealtime;
    private final DisplayImageOptions options;
    private final int iColorGray;
    private final int iColorGreen;

    public TextImageCell(Context activity) {
        super(activity);
        this.options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loadingimg01)
                .showImageOnFail(R.drawable.default_placeholder_img)
                .showImageForEmptyUri(R.drawable.default_placeholder_img)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();

        this.optionsRealtime = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loadingimg01)
                .showImageOnFail(R.drawable.realtime)
                .showImageForEmptyUri(R.drawable.realtime)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();

        this.iColorGray = ContextCompat.getColor(activity, R.color.gray_99);
        this.iColorGreen = ContextCompat.getColor(activity, R.color.green_44);
    }

    @Override
    public boolean canHandle(BaseModel model) {
        // The instanceof check runs before the casts; any of the four types matches, and other
        // NewsModel types are left to the sibling cells.
        return model instanceof NewsModel &&
                (((NewsModel)model).itemType == ItemType.ImageAndText ||
                ((NewsModel)model).itemType == ItemType.SoftAds ||
                ((NewsModel)model).itemType == ItemType.ADS ||
                ((NewsModel)model).itemType == ItemType.RealTime);
    }

    @NonNull
    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_news_text_image, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, NewsModel model) {
        // Clearing logUrl after loading stops a rebind of the same model from loading it again.
        if(!"".equals(model.logUrl)) {
            holder.webView.loadUrl(model.logUrl);
            model.logUrl = "";
        }
        holder.tvTitle.setText(model.title);

        // RealTime items always go through the loader, even with an empty url, so
        // optionsRealtime's empty-uri image shows. Other types with an empty url get the
        // placeholder set directly.
        if(model.itemType == ItemType.RealTime)
            UIUtils.image(holder.ivPic, model.imageUrl, optionsRealtime, null);
        else if(!"".equals(model.imageUrl))
            UIUtils.image(holder.ivPic, model.imageUrl, options, null);
        else
            holder.ivPic.setImageResource(R.drawable.default_placeholder_img);

        // The category "专题" takes priority over type: any matching type with that category gets a
        // green label showing the category text.
        if("专题".equals(model.category)) {
            holder.tvLike.setVisibility(View.VISIBLE);
            int itemColor = iColorGreen;
            holder.tvLike.setText(model.category);
            holder.tvLike.setTextColor(itemColor);
        } else if(model.itemType == ItemType.ImageAndText || model.itemType == ItemType.SoftAds) {
            holder.tvLike.setVisibility(View.VISIBLE);
            int itemColor = iColorGray;
            holder.tvLike.setText(model.category);
            holder.tvLike.setBackground(null);
            holder.tvLike.setTextColor(itemColor);
        } else {
            holder.tvLike.setVisibility(View.VISIBLE);
            // With canHandle in force, only ADS and RealTime reach this branch: ADS shows
            // R.string.ads in green, and RealTime shows R.string.realtime in gray.
            int itemColor = model.itemType == ItemType.ADS ? iColorGreen : iColorGray;
            holder.tvLike.setText(model.itemType == ItemType.ADS ? R.string.ads : R.string.realtime);
            holder.tvLike.setTextColor(itemColor);
        }
    }

    public class VH extends RecyclerAdapter.ViewHolder {
        private final WebView webView;
        public TextView tvTitle;
        private final ImageView ivPic;
        private final TextView tvLike;

        public VH(@NonNull View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.webView);
            tvTitle = itemView.findViewById(R.id.textViewTitle);
            ivPic = itemView.findViewById(R.id.imageViewPic);
            tvLike = itemView.findViewById(R.id.textViewLike);
        }
    }
}
