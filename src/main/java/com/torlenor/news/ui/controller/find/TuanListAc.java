/*
 * Lists Tuan products loaded from the server and opens TuanDetailWebAc when one is tapped.
 * initViews sets the layout, inflater and image options, then builds an anonymous
 * RefreshListViewDelegate around the inner ListAdapter and starts it. Through the delegate,
 * loadAction names the request URL, loadedData turns the JSON response into TuanProduct objects,
 * and ListAdapter.getView draws each row. getView reads the inflate and optionsHeader fields,
 * which initViews assigns before loading starts.
 */
package com.torlenor.news.ui.controller.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.base.listview.BaseArrayAdapter;
import com.torlenor.news.base.listview.RefreshListViewDelegate;
import com.torlenor.news.base.view.BaseAc;
import com.torlenor.news.databinding.PageRefreshListviewBinding;
import com.torlenor.kit.base.viewmodel.NoViewModel;
import com.torlenor.news.global.API;
import com.torlenor.news.model.tuan.TuanProduct;
import com.torlenor.kit.common.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TuanListAc extends BaseAc<PageRefreshListviewBinding, NoViewModel> {
    private LayoutInflater inflate;

    DisplayImageOptions optionsHeader;
    /**
     * These are the tag button ids in row order. getView fills them by index, so a product shows
     * at most its first five tags.
     */
    int[] btns = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_refresh_listview);

        inflate = LayoutInflater.from(getApplicationContext());
        // Sets placeholder images for loading, failure and an empty address, with memory and disk
        // caching. One instance is shared by every row.
        optionsHeader = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loadingimg01)
                .showImageOnFail(R.drawable.default_placeholder_img)
                .showImageForEmptyUri(R.drawable.default_placeholder_img)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build(); // 创建配置过得DisplayImageOption对象
        setTitle(getResources().getString(R.string.torlenor_tuan));
        // The delegate is created and started in one expression, and no reference to it is kept.
        new RefreshListViewDelegate<TuanProduct>(TuanListAc.this, new ListAdapter(TuanListAc.this)) {

            @Override
            protected void init() {
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    // Takes the product from the list's own adapter at the clicked position and
                    // passes its fields as extras under fixed keys. Both prices go in as strings,
                    // and the sold-out flag is true only when soldout equals exactly 1.
                    TuanProduct item = (TuanProduct) parent.getAdapter().getItem(position);
                    Bundle bundle = new Bundle();
                    Intent _intent = new Intent();
                    bundle.putInt("intent_int_id", item.id);
                    bundle.putString("intent_string_share_title", item.name);
                    bundle.putString("intent_string_share_pic", item.img);
                    bundle.putString("intent_string_url", item.url);
                    bundle.putBoolean("intent_bool_soldout", item.soldout == 1);
                    bundle.putString("intent_double_nowprice", item.nowprice);
                    bundle.putString("intent_double_oldprice", item.price);
                    bundle.putString("intent_string_discount", item.discount);
                    bundle.putString("intent_string_buyurl", item.url_buy);
                    _intent.putExtras(bundle);
                    _intent.setClass(TuanListAc.this, TuanDetailWebAc.class);
                    startActivity(_intent);
                });
                // Converts 10 dp to pixels, so the gap between rows scales with screen density.
                listView.setDividerHeight(UIUtil.dpToPx(10));
            }

            @Override
            protected Map<String, Object> loadAction(Action action, int pageNO, boolean refresh) {
                // Only the URL is set on the supplied action, built from API.API_HOST plus the
                // product-list path, and null is returned in place of a parameter map.
                action.url = API.API_HOST + "/get_tuan_productslist";
                return null;
            }

            @Override
            protected List<TuanProduct> loadedData(JSONObject jsonObject, int pageNO, Map<String, Object> request
            ) throws JSONException {
                // getJSONArray throws JSONException when "data" is missing, and the exception
                // propagates out of this method. Elements become TuanProduct objects in array
                // order, and an empty array gives an empty list.
                JSONArray array = jsonObject.getJSONArray("data");
                List<TuanProduct> list = new ArrayList<>(array.length());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    list.add(new TuanProduct(obj));
                }
                return list;
            }
        }.startLoad();
    }

    private class ListAdapter extends BaseArrayAdapter<TuanProduct> {
        public ListAdapter(@NonNull Context context) {
            super(context, 0);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            TuanProduct item = getItem(position);
            LinearLayout layout;
            // Reuses the recycled row only when it is a LinearLayout and otherwise inflates a new
            // one. Every view below is then set again, so nothing from the row's earlier product
            // survives.
            if (view != null && view instanceof LinearLayout) {
                layout = (LinearLayout) view;
            } else {
                layout = (LinearLayout) inflate.inflate(R.layout.item_tuan_list, parent, false);
            }

            ImageView imgViewThumb = (ImageView) layout.findViewById(R.id.imageViewImg);
            // An empty image address skips the loader and shows the placeholder directly.
            if (!"".equals(item.img)) {
                ImageLoader.getInstance().displayImage(item.img, imgViewThumb, optionsHeader);
            } else {
                imgViewThumb.setImageResource(R.drawable.default_placeholder_img);
            }
            TextView tvTitle = (TextView) layout.findViewById(R.id.textViewTitle);
            tvTitle.setText(item.name);
            TextView tvNow = (TextView) layout.findViewById(R.id.textViewPrice);
            tvNow.setText("$" + item.nowprice);
            TextView tvOld = (TextView) layout.findViewById(R.id.textViewOldPrice);
            // The strike-through comes from the paint flag, and the text is also wrapped in a
            // STRIKE tag before HTML parsing.
            tvOld.setPaintFlags(tvOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String text = getResources().getString(R.string.tuan_old_price) + "$" + item.price;
            tvOld.setText(UIUtil.textHtml("<STRIKE>" + text + "</STRIKE>"), TextView.BufferType.SPANNABLE);
            TextView tvSells = (TextView) layout.findViewById(R.id.textViewSellCount);
            tvSells.setText(getResources().getString(R.string.tuan_sold) + item.sells_count);
            ImageView imgVoucher = (ImageView) layout.findViewById(R.id.imageViewVoucher);
            if (item.voucher > 0) {
                imgVoucher.setVisibility(View.VISIBLE);
            } else {
                imgVoucher.setVisibility(View.GONE);
            }
            ImageView imgSold = (ImageView) layout.findViewById(R.id.imageViewSold);
            ImageView imgVip = (ImageView) layout.findViewById(R.id.imageViewVip);
            // Sold-out takes precedence: a positive soldout shows the sold badge and hides the VIP
            // badge whatever vip holds. Otherwise the VIP badge shows only when vip is positive.
            if (item.soldout > 0) {
                imgSold.setVisibility(View.VISIBLE);
                imgVip.setVisibility(View.GONE);
            } else {
                if (item.vip > 0) {
                    imgVip.setVisibility(View.VISIBLE);
                } else {
                    imgVip.setVisibility(View.GONE);
                }
                imgSold.setVisibility(View.GONE);
            }

            // For example, with three tags, buttons 1 to 3 show tags 0 to 2 and buttons 4 and 5
            // are hidden.
            for (int i = 0; i < 5; i++) {
                Button bt = (Button) layout.findViewById(btns[i]);
                if (i < item.tags.size()) {
                    bt.setVisibility(View.VISIBLE);
                    bt.setText(item.tags.get(i));
                } else {
                    bt.setVisibility(View.GONE);
                }
            }
            ImageView imeNew = (ImageView) layout.findViewById(R.id.imageViewNew);
            // The badge is hidden first and shown if any recommendation entry has status 1. The
            // hot badge below follows the same pattern with status 2, so both badges can show at
            // once.
            imeNew.setVisibility(View.GONE);
            for (int status = 0; status < item.recomd_status.size(); status++) {
                if (item.recomd_status.get(status).status == 1) {
                    imeNew.setVisibility(View.VISIBLE);
                }
            }
            ImageView imgHot = (ImageView) layout.findViewById(R.id.imageViewHot);
            imgHot.setVisibility(View.GONE);
            for (int status = 0; status < item.recomd_status.size(); status++) {
                if (item.recomd_status.get(status).status == 2) {
                    imgHot.setVisibility(View.VISIBLE);
                }
            }
            return layout;
        }
    }
}
