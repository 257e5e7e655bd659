/*
 * Displays a yellow-page category as a name label beside an icon. canHandle takes
 * YellowPageCategory items whose id is above -1, which leaves -1 to the bottom spacer cell.
 * createVH inflates the category layout, and onBindViewHolder sets the name and hands the icon
 * address to UIUtils.image with image options shared by every bind of this cell.
 */
package com.torlenor.news.ui.cell.yellowpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.torlenor.news.R;
import com.torlenor.news.model.yellowpage.YellowPageCategory;
import com.torlenor.news.util.UIUtils;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.RecyclerAdapter;

public class YellowPageCategoryCell extends BaseCell<YellowPageCategory, YellowPageCategoryCell.VH> {

    /**
     * Built once per cell instance rather than on each bind. It enables memory and disk caching,
     * so an icon that was already loaded can be served from the cache when rows are rebound.
     */
    private final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    public YellowPageCategoryCell(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(BaseModel item) {
        return item instanceof YellowPageCategory && ((YellowPageCategory) item).id > -1;
    }

    @Override
    public VH createVH(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_yellowpage_category, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(int position, @NonNull VH holder, YellowPageCategory item) {
        holder.tvCategoryText.setText(item.name);
        UIUtils.image(holder.ivCategoryIcon, item.icon, options, null);
    }

    public class VH extends RecyclerAdapter.ViewHolder {

        private ImageView ivCategoryIcon;
        public TextView tvCategoryText;

        public VH(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once here, so each bind only assigns values.
            tvCategoryText = (TextView) itemView.findViewById(R.id.tvCategoryText);
            ivCategoryIcon = (ImageView) itemView.findViewById(R.id.ivCategoryIcon);
        }
    }
}
