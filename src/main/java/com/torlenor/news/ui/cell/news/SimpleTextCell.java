/*
 * Renders NewsModel items of type OnlyText as a title, body text and a category label, with no
 * images. A non-empty logUrl is loaded once into the row's WebView and then cleared on the model.
 * The label colour depends on itemId, and both colours are resolved once in the constructor.
 */
package com.torlenor.news.ui.cell.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torlenor.news.R;
import com.torlenor.news.model.news.ItemType;
import com.torlenor.news.model.news.NewsModel;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

public class SimpleTextCell extends BaseCell<NewsModel, SimpleTextCell.VH> {
    private final int iColorGray;
    private final int iColorGreen;

    public SimpleTextCell(Context activity) {
        super(activity);
        this.iColorGray = ContextCompat.getColor(activity, R.color.gray_99);
        this.iColorGreen = ContextCompat.getColor(activity, R.color.green_44);
    }

    @Override
    public boolean canHandle(BaseModel model) {
        // Only OnlyText items match, so image types reach ManyImagesCell, SimpleImageCell or
        // TextImageCell instead.
        return model instanceof NewsModel && ((NewsModel)model).itemType == ItemType.OnlyText;
    }

    @NonNull
    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_news_text_only, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, NewsModel model) {
        // Clearing logUrl on the model after loading means a rebind of the same object, such as
        // after scrolling, skips the WebView load.
        if(!"".equals(model.logUrl)) {
            holder.webView.loadUrl(model.logUrl);
            model.logUrl = "";
        }
        holder.tvTitle.setText(model.title);
        holder.tvContent.setText(model.content);
        // Visibility is set on every bind, so the label shows even if the layout starts it hidden.
        holder.tvLike.setVisibility(View.VISIBLE);
        holder.tvLike.setText(model.category);
        // itemId 0 gets green_44 and every other id gets gray_99; for example an item with id 5
        // shows a gray category label.
        int itemColor = model.itemId == 0 ? iColorGreen : iColorGray;
        holder.tvLike.setTextColor(itemColor);
    }

    public class VH extends RecyclerAdapter.ViewHolder {
        private final WebView webView;
        public TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvLike;

        public VH(@NonNull View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.webView);
            tvTitle = itemView.findViewById(R.id.textViewTitle);
            tvContent = itemView.findViewById(R.id.textViewContent);
            tvLike = itemView.findViewById(R.id.textViewLike);
        }
    }
}
