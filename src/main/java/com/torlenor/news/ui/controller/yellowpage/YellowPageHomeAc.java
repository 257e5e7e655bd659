/*
 * Shows yellow-page categories in a three-column grid built from the category list stored in
 * CmnAppSetting. Each category header is followed by its items, padded with blank items to fill
 * the last row, then a full-width separator row. Tapping a real item opens YellowPageListAc with
 * that item's id and title, and the title-bar button logs an analytics event before opening the
 * create page in the browser or starting login. A request then fetches fresh category data and
 * stores it, but the list already on screen is not rebuilt from it.
 */
package com.torlenor.news.ui.controller.yellowpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.torlenor.news.R;
import com.torlenor.news.base.action.AppClient;
import com.torlenor.news.base.action.JsonCallbackO;
import com.torlenor.news.base.view.BaseAc;
import com.torlenor.news.databinding.PageYellowpageHomeBinding;
import com.torlenor.kit.base.viewmodel.NoViewModel;
import com.torlenor.news.global.API;
import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.news.model.yellowpage.YellowPageCategory;
import com.torlenor.news.model.yellowpage.YellowPageCategoryItem;
import com.torlenor.news.ui.cell.yellowpage.YellowPageCategoryBottomCell;
import com.torlenor.news.ui.cell.yellowpage.YellowPageCategoryCell;
import com.torlenor.news.ui.cell.yellowpage.YellowPageCategoryItemCell;
import com.torlenor.news.util.UIUtils;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.BaseRecyclerCellAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YellowPageHomeAc extends BaseAc<PageYellowpageHomeBinding, NoViewModel> {
    private RecyclerView rvCategoryList;
    private ListAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_yellowpage_home);
        // Index of the category to scroll to on open; without the extra it is 0, the top of the
        // list.
        int idx = getIntent().getIntExtra("intent_int_index", 0);
        setTitle("黄页");
        //发布广告
        TextView titleTvEdit = (TextView) findViewById(R.id.titleTvEdit);
        titleTvEdit.setText("发布广告");
        findViewById(R.id.titleVDiv).setVisibility(View.GONE);
        findViewById(R.id.rlQuery).setOnClickListener(view -> openFilter());
        titleTvEdit.setOnClickListener(view -> {
            Map<String, Object> evMap = new HashMap<>();
            evMap.put("name", "create");
            MobclickAgent.onEventObject(this, "yellow_page", evMap);
            if (CmnAppSetting.inst().isLogin()) {
                UIUtils.goBrowserWithLogin(this, API.URL_51 + "/service/newitem.php");
            } else {
                UIUtils.loginAction(this);
            }
        });
        // The grid is built from whatever data was stored earlier, before updateYellowPageData
        // runs below.
        List<YellowPageCategory> list = CmnAppSetting.getYellowPageData();

        List<BaseModel> mData = new ArrayList<>();
        // Ends up as the adapter position of the header of category idx.
        int scorllTo = 0;
        for (int i = 0; i < list.size(); i++) {
            mData.add(list.get(i));
            mData.addAll(list.get(i).items);
            // Blank items needed to fill the last grid row, e.g. 7 items gives 3 - 1 = 2 blanks,
            // while 6 items gives 3, meaning the row is already full and nothing is added.
            int diff = 3 - (list.get(i).items.size() % 3);
            if (diff != 3) {
                for (int j = 0; j < diff; j++) {
                    mData.add(new YellowPageCategoryItem());
                }
            }
            // Separator entry marked with id -1; being a YellowPageCategory, it takes a whole row
            // in the span lookup.
            YellowPageCategory t = new YellowPageCategory();
            t.id = -1;
            mData.add(t);
            // For idx = 2 this is set after categories 0 and 1, so it equals the list size right
            // after category 1's separator, which is where category 2's header goes.
            if (i < idx)
                scorllTo = mData.size();
        }
        rvCategoryList = (RecyclerView) findViewById(R.id.rvCategoryList);
        // 创建GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers and separators span all 3 columns, and items and blank fillers take one
                // column each. adapter is read when the layout runs, so it is already assigned
                // below.
                return adapter.getItem(position) instanceof YellowPageCategory ? 3 : 1;
            }
        });
        rvCategoryList.setLayoutManager(gridLayoutManager);
        adapter = new ListAdapter(this, mData);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BaseModel model = this.adapter.getItem(position);
            if (model instanceof YellowPageCategoryItem) {
                YellowPageCategoryItem item = (YellowPageCategoryItem) model;
                // An item whose id is 0 opens nothing.
                if (item.id == 0) return;
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putInt("intent_int_id", item.id);
                bundle.putString("intent_string_title", item.category);
                intent.putExtras(bundle);
                intent.setClass(this, YellowPageListAc.class);
                startActivity(intent);
            }
        });
        adapter.setBottomSpan(rvCategoryList, 286);
        rvCategoryList.setAdapter(adapter);
        updateYellowPageData();
        // If idx is past the last category, scorllTo equals the list size, so it is clamped to the
        // last position.
        rvCategoryList.scrollToPosition(scorllTo >= mData.size() ? mData.size() - 1 : scorllTo);
    }

    private void openFilter() {
        startActivity(new Intent(this, YellowPageFilterListAc.class));
        overridePendingTransition(0, 0);
    }

    private void updateYellowPageData() {
        // The response's data array replaces the stored category data. On failure nothing happens
        // and the stored data stays as it was.
        AppClient.get(API.API_HOST + "/get_yellowpages_category", null, new JsonCallbackO() {
            @Override
            public void success(JSONObject rt) throws JSONException {
                CmnAppSetting.setYellowPageData(rt.getJSONArray("data"));
            }

            @Override
            public void onFailure(JSONObject rt, int errorCode, String msg, Throwable throwable) {
            }
        });
    }

    /**
     * Registers the three cell types used to render headers, items and the remaining category
     * entries. The choice of cell per model is made in the base adapter.
     */
    private class ListAdapter extends BaseRecyclerCellAdapter {
        public ListAdapter(Context ctx, List<BaseModel> mData) {
            super(ctx, mData);
            cells = new BaseCell[]{
                    new YellowPageCategoryCell(ctx),
                    new YellowPageCategoryItemCell(ctx),
                    new YellowPageCategoryBottomCell(ctx)
            };
        }
    }
}
