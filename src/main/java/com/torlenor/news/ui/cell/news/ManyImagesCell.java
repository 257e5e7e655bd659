/*
 * Renders NewsModel items of type ManyImages as a title, a category label and an image strip with
 * up to three pictures. On each bind the strip's height is set from the screen width times
 * Config.ManyImagesHWRatio. Each slot loads through UIUtils.image with the shared options or falls
 * back to the placeholder. A non-empty logUrl is loaded once into the row's WebView and then
 * cleared on the model.
 */
package com.torlenor.news.ui.cell.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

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

@SuppressWarnings("FieldCanBeLocal")
public class ManyImagesCell extends BaseCell<NewsModel, ManyImagesCell.VH> {
    /**
     * Disk caching only, with no memory cache; loadingimg01 shows while fetching and
     * default_placeholder_img on failure or an empty uri.
     */
    private final DisplayImageOptions options;
    private final int iColorGray;
    private final int iColorGreen;

    public ManyImagesCell(Context activity) {
        super(activity);
        this.iColorGray = ContextCompat.getColor(activity, R.color.gray_99);
        this.iColorGreen = ContextCompat.getColor(activity, R.color.green_44);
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
        // The instanceof test runs before the cast, so other model classes fall through to other
        // cells instead of throwing ClassCastException.
        return model instanceof NewsModel && ((NewsModel)model).itemType == ItemType.ManyImages;
    }

    @NonNull
    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_news_many_images, parent, false);
        return new VH(view);
    }

    /**
     * One place for the image call, so all three slots share the same options and pass no
     * listener.
     */
    private void imageUrl(String imgUrl, ImageView ivPic) {
        UIUtils.image(ivPic, imgUrl, options, null);
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, NewsModel model) {
        // Clearing logUrl after loading makes it one-shot per model: scrolling the row away and
        // back rebinds the same object, which now holds "" and skips the load.
        if(!"".equals(model.logUrl)) {
            holder.webView.loadUrl(model.logUrl);
            model.logUrl = "";
        }
        holder.tvTitle.setText(model.title);
        holder.tvLike.setVisibility(View.VISIBLE);
        holder.tvLike.setText(model.category);
        // itemId 0 gets the green label colour and any other id gets gray; the label is made
        // visible on every bind.
        int itemColor = model.itemId == 0 ? iColorGreen : iColorGray;
        holder.tvLike.setTextColor(itemColor);

        ViewGroup.LayoutParams params = holder.lvPics.getLayoutParams();
        // The height follows the screen width; for example 1080px wide with a ratio of 0.3 gives
        // 324px, and the int cast drops any fraction.
        params.height = (int)(UIUtil.screenWidth * Config.ManyImagesHWRatio);
        holder.lvPics.setLayoutParams(params);

        // A slot loads its url only when the list is long enough and the entry is non-empty.
        // Otherwise it gets the placeholder directly, so a recycled row never keeps an earlier
        // item's picture; a two-url list fills slots 1 and 2 and resets slot 3.
        if(model.imageUrlArray.size()>0 && !"".equals(model.imageUrlArray.get(0)))
            imageUrl(model.imageUrlArray.get(0), holder.ivPic1);
        else
            holder.ivPic1.setImageResource(R.drawable.default_placeholder_img);

        if(model.imageUrlArray.size()>1 && !"".equals(model.imageUrlArray.get(1)))
            imageUrl(model.imageUrlArray.get(1), holder.ivPic2);
        else
            holder.ivPic2.setImageResource(R.drawable.default_placeholder_img);

        if(model.imageUrlArray.size()>2 && !"".equals(model.imageUrlArray.get(2)))
            imageUrl(model.imageUrlArray.get(2), holder.ivPic3);
        else
            holder.ivPic3.setImageResource(R.drawable.default_placeholder_img);
    }

    public class VH extends RecyclerAdapter.ViewHolder {
        private final WebView webView;
        public TextView tvTitle;
        private final TextView tvLike;
        private final LinearLayout lvPics;
        private final ImageView ivPic1;
        private final ImageView ivPic2;
        private final ImageView ivPic3;

        public VH(@NonNull View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.webView);
            tvTitle = itemView.findViewById(R.id.textViewTitle);
            tvLike = itemView.findViewById(R.id.textViewLike);
            lvPics = itemView.findViewById(R.id.lvPics);
            ivPic1 = itemView.findViewById(R.id.imageViewPic1);
            ivPic2 = itemView.findViewById(R.id.imageViewPic2);
            ivPic3 = itemView.findViewById(R.id.imageViewPic3);
        }
    }
}
