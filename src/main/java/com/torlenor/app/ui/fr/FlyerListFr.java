/*
 * Paged list of discount items, driven by a RefreshListViewDelegate that requests
 * get_discovery_discount from the API host. Each entry of the response's data array becomes a
 * DiscountNode. The inner adapter draws each node with a thumbnail, title, time and a row of
 * bordered tag labels. Tapping a row opens NearbyDetailWebAc with the item's share title, image
 * and URL. Loading starts automatically only on the first show; after that, pulling and scrolling
 * drive it.
 */
package com.torlenor.app.ui.fr;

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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.model.DiscountNode;
import com.torlenor.app.ui.ac.NearbyDetailWebAc;
import com.torlenor.app.ui.base.BaseArrayAdapter;
import com.torlenor.app.ui.base.BaseFr;
import com.torlenor.app.ui.base.action.Action;
import com.torlenor.app.ui.base.action.RefreshListViewDelegate;
import com.torlenor.app.ui.module.Border;
import com.torlenor.app.ui.module.BorderedTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//附近
public class FlyerListFr extends BaseFr {

    /**
     * getView uses this to inflate rows; it is assigned in initViews right after the delegate is
     * created.
     */
    private LayoutInflater inflate;

    DisplayImageOptions optionsHeader;

    private RefreshListViewDelegate<DiscountNode> refreshDelegate;

    @Override
    protected View initViews(View view, Bundle savedInstanceState) {
        refreshDelegate = new RefreshListViewDelegate<DiscountNode>(getActivity(), view, new ListAdapter(getContext())) {

            @Override
            protected void loadAction(Action action, int offset) {
                // Only url is set, so the request is a GET whose parameters are the delegate's
                // limit and offset.
                action.url = API.API_HOST + "/get_discovery_discount";
            }


            @Override
            protected void init() {
                // init is called from the delegate's constructor, after listView has been
                // assigned.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked item is read by position through the list's adapter.
                        DiscountNode node = (DiscountNode) parent.getAdapter().getItem(position);
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent();

                        // The page title is left empty, while the share title, image and target
                        // URL come from the node.
                        bundle.putString("intent_string_title", "");
                        bundle.putString("intent_string_share_title", node.title);
                        bundle.putString("intent_string_share_pic", node.thumb);
                        bundle.putString("intent_string_url", node.url);
                        intent.putExtras(bundle);
                        intent.setClass(getContext(), NearbyDetailWebAc.class);
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected List<DiscountNode> loadedData(JSONObject jo) throws JSONException {
                JSONArray ari = null;
                List<DiscountNode> datas = new ArrayList<DiscountNode>();
                // getJSONArray throws when data is missing or is not an array, and the delegate
                // reports this as a JSON error. An empty array gives an empty list, which shows
                // the empty view on the first page.
                ari = jo.getJSONArray("data");
                for (int i = 0; i < ari.length(); i++) {
                    JSONObject ji = ari.getJSONObject(i);
                    DiscountNode di = new DiscountNode(ji);
                    datas.add(di);
                }
                return datas;
            }
        };

        inflate = LayoutInflater.from(getContext());
        return view;
    }


    @Override
    protected void initData() {
        // Auto-loading happens only when isFirstShow is set, so coming back to the tab keeps the
        // current list.
        if (isFirstShow) {
            refreshDelegate.startLoad();
        }
    }

    @Override
    public int initInflateView() {
        return R.layout.page_refresh_list;
    }

    private class ListAdapter extends BaseArrayAdapter<DiscountNode> {

        public ListAdapter(Context activity) {
            super(activity, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DiscountNode data = getItem(position);
            RelativeLayout v;

            // convertView is reused only if it is a RelativeLayout, the type every row is cast to.
            if (convertView != null && convertView instanceof RelativeLayout) {
                v = (RelativeLayout) convertView;
            } else {
                v = (RelativeLayout) inflate.inflate(R.layout.item_nearby_discount, null);
            }
            ImageView imageView = (ImageView) v.findViewById(R.id.imageViewPic);
            // An empty thumb shows the placeholder instead of loading an image. A null thumb is
            // not equal to "", so it still goes to the image loader.
            if (!"".equals(data.thumb))
                ImageLoader.getInstance().displayImage(data.thumb, imageView, optionsHeader);
            else
                imageView.setImageResource(R.drawable.default_placeholder_img);

            ((TextView) v.findViewById(R.id.textViewTitle)).setText(data.title);
            ((TextView) v.findViewById(R.id.textViewTime)).setText(data.time);
            LinearLayout layoutTags = ((LinearLayout) v.findViewById(R.id.layoutTags));
            // Recycled rows still hold the previous item's tags, so the tag views are rebuilt each
            // time.
            layoutTags.removeAllViews();

            for (int j = 0; j < data.tags.size(); j++) {
                BorderedTextView txt = new BorderedTextView(getContext());
                txt.setText(" " + data.tags.get(j).tag_name + " ");

                // Four borders, one for each constructor value, all get the same gray and are
                // applied to the label.
                Border border1 = new Border(1);
                Border border2 = new Border(2);
                Border border3 = new Border(4);
                Border border4 = new Border(8);
                int color = getResources().getColor(R.color.gray_d4);
                border1.setColor(color);
                border2.setColor(color);
                border3.setColor(color);
                border4.setColor(color);
                txt.setBorders(border1, border2, border3, border4);
                txt.setTextColor(color);
                txt.setPadding(5, 5, 5, 5);
                // getDimension returns pixels, so dividing by density gives a dp value that is
                // then passed as sp; for example, 24 px at density 2 gives 12.
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen.small_fontsize) / getResources().getDisplayMetrics().density);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Gives a small gap above and to the right of each tag.
                p.setMargins(0, 5, 10, 0);
                txt.setLayoutParams(p);
                layoutTags.addView(txt);
            }
            return v;
        }
    }

}
