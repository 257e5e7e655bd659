/*
 * Shows one category's news feed as a pull-to-refresh recycler list, loading pages from the news
 * endpoint, dropping items whose positive id was already loaded, and optionally pinning a weather
 * card and a today-digest card at the top. initViews reads the fragment arguments, builds the cell
 * adapter and a refresh delegate whose overrides form the load path: loadAction builds the
 * request, loadedData parses and filters out repeats, and addDataList then fetches the digest and
 * weather before addTopModel inserts the two top cards. Ids of tapped items live in a list shared
 * by the click handler and the bind step, so their titles stay gray when cells are rebound.
 */
package com.torlenor.news.ui.controller.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.base.action.AppClient;
import com.torlenor.news.base.action.JsonCallbackO;
import com.torlenor.news.base.listview.RefreshHomeRecyclerDelegate;
import com.torlenor.news.base.view.BaseStickFr;
import com.torlenor.news.global.API;
import com.torlenor.news.model.news.ItemType;
import com.torlenor.news.model.news.NewsModel;
import com.torlenor.news.model.news.TodayModel;
import com.torlenor.news.model.news.WeatherModel;
import com.torlenor.news.ui.cell.news.ManyImagesCell;
import com.torlenor.news.ui.cell.news.SimpleImageCell;
import com.torlenor.news.ui.cell.news.SimpleTextCell;
import com.torlenor.news.ui.cell.news.TextImageCell;
import com.torlenor.news.ui.cell.news.TodayCell;
import com.torlenor.news.ui.cell.news.WeatherCell;
import com.torlenor.news.ui.cell.news.WebContentCell;
import com.torlenor.news.ui.controller.find.DetailWebAc;
import com.torlenor.news.util.ProjectUtil;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.EventAction;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.BaseRecyclerCellAdapter;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.uikit.model.LocationNode;
import com.torlenor.uikit.util.LocationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListFr extends BaseStickFr {
    /**
     * Ids of tapped news items whose id is nonzero. The click handler adds to it and
     * onBindedViewHolder reads it to choose each title's color.
     */
    private final List<Integer> clickedIdArray = new ArrayList<>();
    private String category;
    private boolean showTodayView;
    /**
     * Cached top-card models; once both are set, later page-0 loads reuse them through addTopModel
     * instead of fetching the digest and weather again.
     */
    private TodayModel todayModel = null;
    private WeatherModel weatherModel = null;
    /**
     * Every news model kept since the last page-0 load, used only to detect repeats in loadedData.
     * It is separate from the adapter's own list, which also holds the top cards.
     */
    private final List<BaseModel> data = new ArrayList<>();
    private ListCellAdapter adapter;
    private LocationHelper locationHelper;

    private boolean fromHome;

    @Override
    protected String getFrName() {
        // Appending the category gives each category's fragment a distinct name.
        return super.getFrName() + category;
    }

    private class ListCellAdapter extends BaseRecyclerCellAdapter {
        public ListCellAdapter(@NonNull Context context) {
            super(context);
            // The adapter renders items with these cells; WebContentCell is also handed the
            // adapter itself.
            this.cells = new BaseCell[]{new SimpleTextCell(context),
                    new TextImageCell(context),
                    new SimpleImageCell(context),
                    new ManyImagesCell(context),
                    new TodayCell(context),
                    new WeatherCell(context),
                    new WebContentCell(context, this)};
        }


        @Override
        public void onBindFixedViewHolder(int position, RecyclerAdapter.FixedViewHolder holder) {
            super.onBindFixedViewHolder(position, holder);
            // Binding the fixed holder at position -999 asks the delegate to load the next page.
            if (position == -999) {
                refreshRecyclerViewDelegate.loadMore();
            }
        }

        @Override
        protected void onBindedViewHolder(int position, @NonNull RecyclerAdapter.ViewHolder holder) {
            super.onBindedViewHolder(position, holder);
            BaseModel model = getItem(position);
            if (model instanceof NewsModel) {
                NewsModel newsModel = (NewsModel) model;
                boolean isClicked = clickedIdArray.contains(newsModel.itemId);
                TextView tvTitle = null;
                // Only these four holder types expose a title; today, weather and web-content
                // holders leave tvTitle null, so their colors are not touched.
                if (holder instanceof SimpleTextCell.VH) {
                    tvTitle = ((SimpleTextCell.VH) holder).tvTitle;
                } else if (holder instanceof TextImageCell.VH) {
                    tvTitle = ((TextImageCell.VH) holder).tvTitle;
                } else if (holder instanceof ManyImagesCell.VH) {
                    tvTitle = ((ManyImagesCell.VH) holder).tvTitle;
                } else if (holder instanceof SimpleImageCell.VH) {
                    tvTitle = ((SimpleImageCell.VH) holder).tvTitle;
                }
                if (tvTitle != null) {
                    // Both branches set a color because holders are recycled: without the black
                    // branch, a gray title from a clicked item would carry over to an unclicked
                    // one.
                    if (isClicked) {
                        tvTitle.setTextColor(ContextCompat.getColor(NewsListFr.this.getContext(), R.color.gray_55));
                    } else {
                        tvTitle.setTextColor(ContextCompat.getColor(NewsListFr.this.getContext(), R.color.black));
                    }
                }
            }
        }
    }

    @Override
    protected int initInflateView() {
        return R.layout.page_rerefresh_list_notitle;
    }

    @Override
    protected View initViews(View rootView, Bundle savedState) {
        final Bundle bundle = getArguments();
        category = bundle.getString("intent_category");
        showTodayView = bundle.getBoolean("intent_today", false);
        adapter = new ListCellAdapter(getContext());

        // A missing "intent_home" argument counts as true. isNotHome is assigned before
        // super.init() so the base setup already sees it.
        fromHome = bundle.getBoolean("intent_home", true);
        refreshRecyclerViewDelegate = new RefreshHomeRecyclerDelegate(getActivity(), rootView, adapter) {
            @Override
            protected void init() {
                isNotHome = !fromHome;
                super.init();
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    if (disableListClick) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    BaseModel model = adapter.getItem(position);
                    if (model instanceof TodayModel) {
                        TodayModel data = (TodayModel) model;
                        // A digest card opens NewsDigestAc with id 0 only when it has a URL;
                        // otherwise the tap does nothing.
                        if (data.todaydigest_url != null) {
                            bundle.putInt("intent_int_id", 0);
                            bundle.putString("intent_string_url", data.todaydigest_url);
                            intent.putExtras(bundle);
                            intent.setClass(getActivity(), NewsDigestAc.class);
                            startActivity(intent);
                        }
                    } else if (model instanceof NewsModel) {
                        NewsModel newsModel = (NewsModel) model;
                        bundle.putInt("intent_int_id", newsModel.itemId);
                        bundle.putString("intent_string_url", newsModel.contentUrl);

                        intent.putExtras(bundle);
                        // Checks run in order, so a RealTime item goes to NewsDigestAc even when
                        // its id is 0; an item with id 0, an ad or an image-only item opens
                        // DetailWebAc; all others open NewsDetailAc.
                        if (newsModel.itemType == ItemType.RealTime) {
                            intent.setClass(getActivity(), NewsDigestAc.class);
                        } else if (newsModel.itemId == 0 || newsModel.itemType == ItemType.ADS || newsModel.itemType == ItemType.OnlyImage) {
                            intent.setClass(getActivity(), DetailWebAc.class);
                        } else {
                            intent.setClass(getActivity(), NewsDetailAc.class);
                        }
                        startActivity(intent);


                        // The tapped view is grayed at once because no rebind follows the click;
                        // items with id 0 are neither recorded nor grayed.
                        if (newsModel.itemId != 0) {
                            clickedIdArray.add(newsModel.itemId);
                            TextView tvTitle = view.findViewById(R.id.textViewTitle);
                            if (tvTitle != null) {
                                tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_55));
                            }
                        }
                    }
                });
            }

            @Override
            protected Map<String, Object> loadAction(Action action, int page, boolean isLoadingMore) {
                // Every page uses the same URL and category parameter; page and isLoadingMore are
                // not used here, and null is returned.
                action.url = API.API_HOST + "/news";
                action.params.put("category", category);
                action.headers = new HashMap<>();
                action.headers.put("Accept", API.ACCEPT_STRING);
                return null;
            }

            @Override
            protected List<BaseModel> loadedData(JSONObject result, int page, Map<String, Object> params) throws JSONException {
                // Clearing on page 0 keeps a refresh from treating the new first page as repeats
                // of the old one.
                if (page == 0) {
                    data.clear();
                }
                JSONArray list = result.getJSONArray("data");
                List<BaseModel> retData = new ArrayList<>(list.length());
                for (int i = 0; i < list.length(); i++) {
                    JSONObject jo = list.getJSONObject(i);
                    NewsModel news = new NewsModel();
                    news.parseJson(jo);
                    // Example: if page 0 held ids 7 and 8 and page 1 returns 7 and 9, only 9 is
                    // kept. Items with id 0 or less are never counted as repeats.
                    if (findNewsInList(news, data) < 0) {
                        retData.add(news);
                    }
                }
                data.addAll(retData);
                return retData;
            }

            @Override
            protected boolean hasMore(List<BaseModel> datas, JSONObject result, int page, Map<String, Object> params) {
                // Paging stops once a page adds nothing new, including a page whose items were all
                // repeats.
                return datas.size() > 0;
            }

            @Override
            protected void addDataList(JSONObject result, List<BaseModel> datas, int page, Map<String, Object> params) {
                super.addDataList(result, datas, page, params);
                // Top cards are handled only on the first page and only when the today view was
                // requested.
                if (page == 0 && showTodayView) {
                    if (todayModel != null && weatherModel != null) {
                        addTopModel();
                    } else
                        AppClient.get(API.API_HOST + "/news_todaydigest", null, new JsonCallbackO() {
                            @Override
                            public void success(JSONObject result) throws JSONException {
                                todayModel = new TodayModel();
                                todayModel.parseJson(result.getJSONObject("data"));
                                // If the location lookup reports type 1 with a node, a second
                                // weather request with real coordinates replaces weatherModel and
                                // the top cards.
                                locationHelper.requestLocation(action -> {
                                    if (action.type == 1) {
                                        Object obj = action.obj;
                                        if (obj != null) {
                                            refreshLocation(((LocationNode) obj).lat, ((LocationNode) obj).lng);
                                        }
                                    }
                                }, false);
                                // Weather is requested at 0, 0 right away, so the cards appear
                                // without waiting for a location fix.
                                refreshLocation(0, 0);
                            }
                        });
                }
            }
        };

        // The helper is created only when showTodayView is set, the same flag that gates its use
        // in addDataList.
        if (showTodayView) {
            locationHelper = ProjectUtil.inst().newLocationHelper(getActivity());
        }

        if (fromHome) {
            refreshList(true);
        } else {
            refreshRecyclerViewDelegate.startLoad();
        }
        return rootView;
    }

    /**
     * Fetches weather for the given coordinates, stores it, reinserts both top cards and redraws
     * the whole list. It is only called after todayModel has been assigned, so addTopModel never
     * inserts a null digest from this path.
     */
    private void refreshLocation(double lat, double lng) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lon", lng);
        AppClient.get(API.API_HOST + "/weather", params, new JsonCallbackO() {
            @Override
            public void success(JSONObject result) throws JSONException {
                weatherModel = new WeatherModel();
                weatherModel.parseJson(result.getJSONObject("data"));
                addTopModel();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void addTopModel() {
        // Works on the adapter's list directly; this local shadows the field of the same name,
        // which is left unchanged.
        List<BaseModel> data = adapter.getData();
        // Removing existing today and weather entries first keeps repeated calls, such as a second
        // weather response, from stacking duplicate cards.
        for (Iterator<BaseModel> iterator = data.iterator(); iterator.hasNext(); ) {
            BaseModel model = iterator.next();
            if (model instanceof TodayModel || model instanceof WeatherModel) {
                iterator.remove();
            }
        }
        // Both go in at index 0, so the final order is weather card first, digest card second,
        // then the news.
        data.add(0, todayModel);
        data.add(0, weatherModel);
    }

    /**
     * Linear scan returning the index of the first NewsModel with the same id, or -1 if none
     * matches. Ids of 0 or less return -1 at once, and non-news models are skipped.
     */
    public static int findNewsInList(NewsModel news, List<BaseModel> models) {
        if (news.itemId <= 0) {
            return -1;
        }
        for (int i = 0, size = models.size(); i < size; i++) {
            BaseModel model = models.get(i);
            if (model instanceof NewsModel) {
                if (((NewsModel) model).itemId == news.itemId) {
                    return i;
                }
            }
        }
        return -1;
    }
}
