/*
 * Renders one group-buy product as a card in the home page strip. The constructor builds the image
 * options once per cell, and canHandle accepts only TuanProduct. createVH inflates item_card_tuan
 * and caches its four views in VH, and onBindViewHolder fills in the image, the two prices and the
 * sold count.
 */
package com.torlenor.news.ui.cell.cardhome;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.news.R;
import com.torlenor.news.model.tuan.TuanProduct;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.kit.common.util.UIUtil;

/**
 * 团购的首页cell
 */
public class TuanCell extends BaseCell<TuanProduct, TuanCell.VH> {
    /**
     * Shared by every bind through this cell: a loading drawable during download, the placeholder
     * on failure or empty URI, and disk caching only.
     */
    private DisplayImageOptions optionsHeader;

    public TuanCell(Context context) {
        super(context);
        optionsHeader = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loadingimg01)// 设置图片下载期间显示的图片
                .showImageOnFail(R.drawable.default_placeholder_img)
                .showImageForEmptyUri(R.drawable.default_placeholder_img)
                .cacheInMemory(false).cacheOnDisk(true).build();
    }

    @Override
    public boolean canHandle(BaseModel model) {
        return model instanceof TuanProduct;
    }

    @NonNull
    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View convertView = inflater.inflate(R.layout.item_card_tuan, parent, false);
        return new VH(convertView);
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, TuanProduct model) {
        ImageView imageViewTuan = holder.imageViewImg;
        // An empty img string skips the loader and shows the placeholder directly; any other
        // value, null included, is passed to the loader.
        if (!"".equals(model.img)) {
            ImageLoader.getInstance().displayImage(model.img, imageViewTuan, optionsHeader);
        } else {
            imageViewTuan.setImageResource(R.drawable.default_placeholder_img);
        }

        // Price strings are shown as they are after a dollar sign, so a nowprice of 9.9 shows
        // $9.9.
        holder.textViewPrice.setText("$" + model.nowprice);
        // Holders are reused, so OR-ing in the strike flag keeps the view's other paint flags and
        // strikes the old price on every bind.
        holder.textViewOldPrice.setPaintFlags(holder.textViewOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 删除线
        holder.textViewOldPrice.setText(UIUtil.textHtml("<STRIKE>$" + model.price + "</STRIKE>"), TextView.BufferType.SPANNABLE);
        // The sold count follows the Chinese label for sold, so 12 shows as 已售12.
        holder.textViewSellCount.setText("已售" + model.sells_count);

    }

    public class VH extends RecyclerAdapter.ViewHolder {
        private ImageView imageViewImg;
        private TextView textViewPrice, textViewOldPrice, textViewSellCount;

        public VH(@NonNull View itemView) {
            super(itemView);
            imageViewImg = itemView.findViewById(R.id.imageViewImg);
            textViewPrice = itemView.findViewById(R.id.textViewPrice);
            textViewOldPrice = itemView.findViewById(R.id.textViewOldPrice);
            textViewSellCount = itemView.findViewById(R.id.textViewSellCount);
        }
    }
}
