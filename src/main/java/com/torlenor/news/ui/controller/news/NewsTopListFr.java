/*
 * Shows the top-news feed as a paged recycler list. An anonymous RefreshHomeRecyclerDelegate built
 * in initViews requests pages from the news_top endpoint, filters the returned items, weaves
 * server-supplied ads into the adapter, and routes taps to a digest, detail or web screen. Two
 * lists saved through CmnAppSetting carry state across launches: loadedIds holds [id,
 * deliveryTime] pairs already shown so the request can exclude them, and cacheIds holds each
 * page's ids so a later non-refresh load can re-request that page by id. newsData and adData count
 * what the adapter holds, and getNewsCount turns them into the running position used to place ads.
 * The first load starts from initViews, or from onVisual when the refresh flag is set.
 */
package com.torlenor.news.ui.controller.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.base.listview.RefreshHomeRecyclerDelegate;
import com.torlenor.news.base.view.BaseStickFr;
import com.torlenor.news.global.API;
import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.news.model.news.HeadlineModel;
import com.torlenor.news.model.news.HotModel;
import com.torlenor.news.model.news.ItemType;
import com.torlenor.news.model.news.NewsModel;
import com.torlenor.news.model.news.RefreshModel;
import com.torlenor.news.ui.cell.news.HeadlineCell;
import com.torlenor.news.ui.cell.news.HotCell;
import com.torlenor.news.ui.cell.news.ManyImagesCell;
import com.torlenor.news.ui.cell.news.RefreshCell;
import com.torlenor.news.ui.cell.news.SimpleImageCell;
import com.torlenor.news.ui.cell.news.SimpleTextCell;
import com.torlenor.news.ui.cell.news.TextImageCell;
import com.torlenor.news.ui.cell.news.TopadsCell;
import com.torlenor.news.ui.cell.news.WebContentCell;
import com.torlenor.news.ui.controller.find.DetailWebAc;
import com.torlenor.news.ui.view.MyImageSpan;
import com.torlenor.news.util.Utils;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.BaseRecyclerCellAdapter;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.uikit.util.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 新闻头条列表 */
public class NewsTopListFr extends BaseStickFr {

    @Override
    protected int initInflateView() {
        return R.layout.page_rerefresh_list_notitle;
    }

    @Override
    protected View initViews(View contentView, Bundle savedInstanceState) {

        // The adapter is shared with the delegate and captured by its callbacks, which edit
        // adapter.getData() directly when placing ads.
        ListCellAdapter adapter = new ListCellAdapter(getContext());
        refreshRecyclerViewDelegate = new RefreshHomeRecyclerDelegate(getActivity(), contentView, adapter) {

            // One inner list per loaded page, in page order; index i matches the dataIndex of
            // offset i*perPage because curOffset is derived from this list's size.
            private final List<List<NewsModel>> newsData = new ArrayList<>();

            // Number of NewsModel ads inserted by each addDataList call that placed any; summed
            // into getNewsCount.
            private final List<Integer> adData = new ArrayList<>();

            // Each entry is a two-element list [itemId, deliveryTime in seconds]; entries older
            // than three days are pruned in loadAction.
            private List<List<Integer>> loadedIds; //已加载过的新闻id及发布时间
            // Index is the page number; an entry is dropped when a cached request for that page
            // returns nothing.
            private List<List<Integer>> cacheIds; //每页缓存的新闻id

            @Override
            protected void init() {
                super.init();

                loadedIds = CmnAppSetting.loadNewsLoadedIds();
                cacheIds = CmnAppSetting.loadNewsCacheIds();;
                //每天凌晨3点后清空cacheIds
                int lastClearCacheTime = CmnAppSetting.loadClearNewsCacheTime();
                // Finds the most recent 3:00 local time, stepping back a day when it is before 3
                // a.m. Example: at 10:15 the boundary is today 03:00; at 01:30 it is yesterday
                // 03:00.
                Calendar cal = Calendar.getInstance();
                if (cal.get(Calendar.HOUR_OF_DAY) < 3)
                    cal.add(Calendar.DATE, -1);
                cal.set(Calendar.HOUR_OF_DAY, 3);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                long expireTime = cal.getTimeInMillis();
                // The boundary in seconds, compared with the stored clear time, which is also
                // seconds from Strings.getCurrentTimestamp.
                int currentTime = (int) (expireTime / 1000);
                // Clears when no clear has happened since the last 3:00 boundary. Example: last
                // clear yesterday 22:00, now 10:00: the boundary today 03:00 is later, so the
                // cache is cleared and the stamp becomes 10:00; a second launch at 11:00 sees
                // 03:00 before 10:00 and keeps the cache.
                if (currentTime >= lastClearCacheTime) {
                    cacheIds.clear();
                    CmnAppSetting.updateNewsCacheIds(cacheIds);
                    // Stores the actual clear moment rather than the boundary, so later launches
                    // before the next 3:00 skip the clear.
                    CmnAppSetting.updateClearNewsCacheTime(Strings.getCurrentTimestamp());
                }
                hasEmptyView = false;// 屏蔽空界面
                // Taps on news rows open a screen and mark the row as read; a tap on a Refresh row
                // calls refreshList(true).
                adapter.setOnItemClickListener((adp, view, position) -> {
                    // disableListClick is a delegate field checked before any action, so taps do
                    // nothing while it is set.
                    if (disableListClick)
                        return;

                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    BaseModel item = adapter.getItem(position);
                    if (item instanceof NewsModel) {
                        NewsModel model = (NewsModel) item;
                        bundle.putInt("intent_int_id", model.itemId);
                        bundle.putString("intent_string_url", model.contentUrl);
                        intent.putExtras(bundle);
                        // Routing: RealTime goes to the digest screen; items with a non-zero id
                        // that are neither ADS nor OnlyImage go to the native detail screen;
                        // everything else, including id 0, goes to the web screen with contentUrl.
                        // openNewsDetail applies the same rule.
                        if (model.itemType == ItemType.RealTime) {
                            intent.setClass(NewsTopListFr.this.getActivity(), NewsDigestAc.class);
                        } else if (model.itemId != 0 && model.itemType != ItemType.ADS && model.itemType != ItemType.OnlyImage) {
                            intent.setClass(NewsTopListFr.this.getActivity(), NewsDetailAc.class);
                        } else {
                            intent.setClass(NewsTopListFr.this.getActivity(), DetailWebAc.class);
                        }
                        NewsTopListFr.this.startActivity(intent);

                        // Only items with an id are marked; the "clicked" flag is what
                        // onBindedViewHolder reads to keep the row gray after it is rebound.
                        if (model.itemId != 0) {
                            item.set("clicked", true);
                            TextView titleText = view.findViewById(R.id.textViewTitle);
                            if (titleText != null) {
                                // Local items carry a flag icon after the title, so the title is
                                // rebuilt as a span instead of just recolored. Two spaces are
                                // appended: the image covers the last one and the gray covers
                                // indices 0 to length-2, the title itself. For a 5-character title
                                // the string has length 7, the image spans 6–7 and the color 0–5.
                                if (model.isLocal) {
                                    String title = model.title + "  ";
                                    final MyImageSpan pic = new MyImageSpan(NewsTopListFr.this.getContext(), R.drawable.icon_flag);
                                    SpannableString spanString = new SpannableString(title);
                                    spanString.setSpan(pic,title.length() - 1, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(NewsTopListFr.this.getContext(), R.color.gray_55)), 0,title.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    titleText.setText(spanString);
                                } else {
                                    titleText.setTextColor(ContextCompat.getColor(NewsTopListFr.this.getContext(), R.color.gray_55));
                                }
                            }
                        }
                    } else if (item instanceof RefreshModel) {
                        NewsTopListFr.this.refreshList(true);
                    }
                });
            }

            // Counts rows that stand for news: every item of every page plus the NewsModel ads
            // recorded in adData. Non-news ads and the page-0 placeholder are not counted. Sent as
            // total and used as the starting position for ad placement on pages after the first.
            private int getNewsCount() {
                int count = 0;
                for (List<NewsModel> data : newsData) {
                    count += data.size();
                }
                for (Integer item : adData) {
                    count += item;
                }
                return count;
            }

            @Override
            protected Map<String, Object> loadAction(Action action, final int offset, final boolean isRefresh) {
                // Chooses between replaying a cached page and asking for fresh items. Example with
                // perPage 20: offset 40 gives dataIndex 2; if not refreshing and cacheIds has at
                // least 3 entries, the request sends that page's ids, otherwise it sends the ids
                // to exclude.
                action.url = API.API_HOST + "/news_top";
                action.isPost = true;
                int dataIndex = offset / perPage;
                boolean cached = !isRefresh && dataIndex < cacheIds.size();
                Map<String, Object> params = new HashMap<>();
                // These two flags go into the returned map, not the request; addDataList and
                // hasMore read them back from their params argument.
                params.put("cached", cached);
                params.put("isRefresh", isRefresh);
                if (cached) {
                    StringBuilder sb = new StringBuilder();
                    List<Integer> items = cacheIds.get(dataIndex);
                    // Joined as "1,2,3," with a trailing comma; an empty page gives an empty
                    // string.
                    for (Integer item : items)
                        sb.append(String.valueOf(item)).append(',');
                    String ids =  sb.toString();
                    action.params.put("ids", ids);
                } else {
                    // Three days in seconds (259200), the same window loadedData uses to drop old
                    // items.
                    int expireTime = Strings.getCurrentTimestamp() - 3 * 24 * 60 * 60;
                    StringBuilder sb = new StringBuilder();
                    List<Integer> items;
                    // Walks backwards so remove(i) only shifts entries already visited. Pairs
                    // whose time is not newer than the cutoff are removed and the pruned list is
                    // saved; the rest go into rids in reverse insertion order.
                    for (int i = loadedIds.size() -1; i >= 0; i--) {
                        items = loadedIds.get(i);
                        if(items.get(1) > expireTime)
                            sb.append(String.valueOf(items.get(0))).append(',');
                        else
                            loadedIds.remove(i);
                    }
                    String rids = sb.toString();
                    CmnAppSetting.updateNewsLoadedIds(loadedIds);
                    action.params.put("rids", rids);
                }
                // total counts news rows plus NewsModel ads already in the list.
                int len = getNewsCount();
                action.params.put("total", len);
                return params;
            }

            //新闻是否存在
            private boolean existNewsId(int id) {
                // Linear scan over all loaded pages; id 0 never counts as present, so items
                // without an id are never rejected here.
                for (List<NewsModel> datas : newsData) {
                    for (NewsModel data : datas) {
                        if (data.itemId != 0 && data.itemId == id)
                            return true;
                    }
                }
                return false;
            }

            @Override
            protected List<BaseModel> loadedData(JSONObject object, int flag, Map<String, Object> params) throws JSONException {
                // Keeps only items parsed as NewsModel that are not already loaded and were
                // delivered within the last three days; null and other model types from parseJson
                // are dropped. hasMore looks at the raw "data" length, so this filtering does not
                // end paging.
                JSONArray array = object.getJSONArray("data");
                List<BaseModel> list = new ArrayList<>(array.length());
                int expireTime = Strings.getCurrentTimestamp() - 3 * 24 * 60 * 60;
                for (int i = 0; i < array.length(); i++) {
                    BaseModel model = parseJson(array.getJSONObject(i));
                    if (model instanceof NewsModel) {
                        NewsModel data = (NewsModel) model;
                        if (!existNewsId(data.itemId) && data.deliveryTime > expireTime)
                            list.add(data);
                    }
                }
                return list;
            }

            @Override
            protected void addDataList(JSONObject object, List<BaseModel> list, int flag, Map<String, Object> params) {
                // flag is treated as the request offset, so dataIndex is the page number, matching
                // loadAction.
                int dataIndex = flag / perPage;
                boolean cached = Boolean.TRUE.equals(params.get("cached"));
                List<NewsModel> datas = new ArrayList<>();
                // An empty result for a cached page means its ids yielded nothing, so that cache
                // slot is removed and saved; newsData, the adapter and curOffset are left as they
                // are.
                if (list.size() == 0) {
                    if (cached && cacheIds.size() > dataIndex) {
                        cacheIds.remove(dataIndex);
                        CmnAppSetting.updateNewsCacheIds(cacheIds);
                    }
                } else {
                    for (BaseModel item : list) {
                        if (item instanceof NewsModel)
                            datas.add((NewsModel) item);
                    }
                    // Fresh pages are remembered: their non-zero ids go into loadedIds with
                    // deliveryTime and into a new cacheIds entry.
                    if (!cached) {
                        List<Integer> items = new ArrayList<>();
                        for(NewsModel data : datas) {
                            if (data.itemId != 0) {
                                items.add(data.itemId);
                                loadedIds.add(Arrays.asList(data.itemId, data.deliveryTime));
                            }
                        }
                        // Page 0 is a refresh of the top, so its ids go to the front; other pages
                        // append, keeping cacheIds in the order loadAction matches against
                        // dataIndex.
                        if (dataIndex == 0) {
                            cacheIds.add(0, items);
                        } else {
                            if(list.size() > 0) {
                                cacheIds.add(items);
                            }
                        }
                        CmnAppSetting.updateNewsCacheIds(cacheIds);
                        CmnAppSetting.updateNewsLoadedIds(loadedIds);
                    }
                    // Ads come from the "ext" array; each has a "position" and optionally a "page"
                    // and a "positionEx", which defaults to -2, a value no running position
                    // reaches.
                    JSONArray ads = Strings.getArray(object, "ext");
                    //获取广告数据
                    int pageIdx;
                    int itemIdx;
                    int position;

                    List<List<NewsModel>> data = new ArrayList<>();
                    // Page 0 rebuilds the whole adapter: rows and ad counts are cleared, the new
                    // page goes to the front of newsData, and every page is laid out again after a
                    // one-item placeholder page. The placeholder starts at position -1 and page
                    // -1; it is never added itself, but page-less ads with position or positionEx
                    // -1 are added before it, above all news.
                    if (dataIndex == 0) {
                        adapter.getData().clear();
                        adData.clear();
                        newsData.add(0, datas);
                        position = -1; //-1对应占位数据
                        pageIdx = -1;
                        //添加占位数据
                        List<NewsModel> list0 = new ArrayList<>();
                        list0.add(new NewsModel());
                        data.add(list0);
                        data.addAll(newsData);
                    } else {
                        // A later page continues after the rows already counted and is laid out
                        // alone; an empty page is kept in newsData but not laid out.
                        position = getNewsCount();
                        pageIdx = dataIndex;
                        newsData.add(datas);
                        if (datas.size() > 0)
                            data.add(datas);
                    }
                    // Example on page 0 with news A, B and one ad {position:0}: the placeholder
                    // leaves position at 0; before A the ad matches, is added, and position
                    // becomes 1; A and B follow, giving ad, A, B with len 1.
                    int len = 0;
                    for(List<NewsModel> lst : data) {//每页数据
                        itemIdx = 0;
                        for (NewsModel item : lst) {//每条数据
                            // Before each news item every ad is checked against the current
                            // counters. A page-less ad matches the running global position; a
                            // paged ad matches the page number and the index within that page. A
                            // matched NewsModel ad advances all counters, so later ads and items
                            // count it; other model types are inserted without advancing.
                            for (int i = 0; i < ads.length(); i++) {
                                JSONObject ad = Strings.getJson(ads, i);
                                Integer idx = Strings.getInteger(ad, "page");
                                int pos = Strings.getInt(ad, "position");
                                int posEx = Strings.getInt(ad, "positionEx", -2);
                                if (idx == null) {
                                    //添加普通广告项
                                    if (pos == position || posEx == position) {
                                        BaseModel model = parseJson(ad);
                                        if(model == null)
                                            continue;
                                        adapter.getData().add(model);
                                        if (position >= 0 && model instanceof NewsModel) {
                                            len++;
                                            position++;
                                            itemIdx++;
                                        }
                                    }
                                } else {
                                    //添加同页中的广告项
                                    if (idx == pageIdx && pos == itemIdx) {
                                        BaseModel model = parseJson(ad);
                                        if(model == null)
                                            continue;
                                        adapter.getData().add(model);
                                        if (position >= 0 && model instanceof NewsModel) {
                                            len++;
                                            position++;
                                            itemIdx++;
                                        }
                                    }
                                }
                            }
                            // Rows are added only once position is non-negative, which leaves out
                            // the placeholder.
                            if (position >= 0)
                                adapter.getData().add(item);
                            position++;
                            itemIdx++;
                        }
                        // pageIdx advances per laid-out page, so after the placeholder the first
                        // real page is 0.
                        pageIdx++;
                    }
                    if (len > 0)// 记录插入的广告新闻数
                        adData.add(len);

                    // The next offset is based on page count, not row count, so offset/perPage in
                    // loadAction names the next newsData index even when ads or filtering changed
                    // row counts.
                    curOffset = newsData.size() * perPage;
                    // When page 0 came from cache and rows exist, after 200 ms the adapter is set
                    // on the list again, forcing every row to rebind, and the list scrolls to the
                    // top.
                    if (flag == 0 && cached && adapter.getItemCount() > 0) {
                        new Handler().postDelayed(() -> {
                            listView.setAdapter(listView.getAdapter());
                            listView.scrollToPosition(0);
                        }, 200);
                    }
                }
            }

            /**
             * json解析数据
             *
             * @param data 后台返回的原始数据
             * @return 具体的bean对象
             */
            private BaseModel parseJson(JSONObject data) {
                // Picks the model class from the item's type. Refresh and Hot rows get their own
                // models, headlines are parsed and rejected when their models array is null,
                // Unknown yields null, and every other type becomes a NewsModel. Callers skip null
                // results.
                ItemType itemType = NewsModel.parseType(data);
                BaseModel model;
                switch (itemType) {
                    case Refresh: {
                        model = new RefreshModel();
                        break;
                    }
                    case Hot: {
                        model = new HotModel();
                        break;
                    }
                    case HeadLine: {
                        model = new HeadlineModel();
                        ((HeadlineModel)model).parseJson(data);
                        if(((HeadlineModel)model).models == null)
                            return null;
                        return model;
                    }
                    case Unknown: {
                        return null;
                    }
                    default: {
                        model = new NewsModel();
                        break;
                    }
                }
                model.parseJson(data);
                return model;
            }

            @Override
            protected boolean hasMore(List<BaseModel> items, JSONObject object, int flag, Map<String, Object> params) {
                // Cached replays and refreshes always report more pages; fresh loads stop once the
                // server returns fewer raw items than perPage. Example with perPage 20: 20 items
                // continue, 19 stop.
                if (Boolean.TRUE.equals(params.get("cached")))
                    return true;
                if (Boolean.TRUE.equals(params.get("isRefresh")))
                    return true;
                JSONArray array = Strings.getArray(object, "data");
                return array.length() >= perPage;
            }
        };
        // When the refresh flag is set, the first load is left to onVisual, which calls
        // refreshList(true) instead of loadMore.
        if(!CmnAppSetting.loadIsRefreshNews())
            refreshRecyclerViewDelegate.loadMore();
        return contentView;
    }

    @Override
    public void onVisual(boolean isVisual) {
        super.onVisual(isVisual);
        // The flag is cleared before refreshing, so one setting of the flag triggers one refresh.
        if(isVisual && refreshRecyclerViewDelegate != null && CmnAppSetting.loadIsRefreshNews()){
            CmnAppSetting.updateIsRefreshNews(false);
            refreshList(true);
        }
    }

    /**
     * Adapter registering nine cell types; WebContentCell also receives the adapter itself.
     */
    private class ListCellAdapter extends BaseRecyclerCellAdapter {

        public ListCellAdapter(@NonNull Context context) {
            super(context);
            cells = new BaseCell[]{
                    new SimpleTextCell(context),
                    new TextImageCell(context),
                    new SimpleImageCell(context),
                    new ManyImagesCell(context),
                    new TopadsCell(context),
                    new HotCell(context),
                    new RefreshCell(context),
                    new HeadlineCell(context),
                    new WebContentCell(context, this),
            };
        }

        @Override
        public void onBindFixedViewHolder(int pos, RecyclerAdapter.FixedViewHolder holder) {
            super.onBindFixedViewHolder(pos, holder);
            //触发加载下一页
            if (pos == -999) {
                refreshRecyclerViewDelegate.loadMore();
            }
        }

        @Override
        protected void onBindedViewHolder(int position, @NonNull RecyclerAdapter.ViewHolder holder) {
            // Reapplies the title color on every bind because recycled holders keep the previous
            // row's style: gray for rows flagged "clicked" by the tap handler, black otherwise.
            // Only the four news cell holders tested below expose a title here.
            BaseModel item = this.getItem(position);
            if (item instanceof NewsModel) {

                NewsModel data = (NewsModel) item;
                boolean click = Boolean.TRUE.equals(item.get("clicked"));
                TextView titleText = null;
                if (holder instanceof SimpleTextCell.VH)
                    titleText = ((SimpleTextCell.VH) holder).tvTitle;
                else if (holder instanceof TextImageCell.VH)
                    titleText = ((TextImageCell.VH) holder).tvTitle;
                else if (holder instanceof ManyImagesCell.VH)
                    titleText = ((ManyImagesCell.VH) holder).tvTitle;
                else if (holder instanceof SimpleImageCell.VH)
                    titleText = ((SimpleImageCell.VH) holder).tvTitle;
                if(titleText != null) {
                    if (data.isLocal) {
                        // Builds from the text currently in the view plus two spaces, with the
                        // flag image on the last space and the color over the text part, as in the
                        // tap handler.
                        String title = titleText.getText().toString() + "  ";
                        final MyImageSpan pic = new MyImageSpan(NewsTopListFr.this.getContext(), R.drawable.icon_flag);
                        SpannableString spanString = new SpannableString(title);
                        spanString.setSpan(pic, title.length() - 1, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if(click)
                            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(NewsTopListFr.this.getContext(), R.color.gray_55)), 0, title.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        else
                            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(NewsTopListFr.this.getContext(), R.color.black)), 0, title.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        titleText.setText(spanString);
                    } else {
                        if (click)
                            titleText.setTextColor(ContextCompat.getColor(NewsTopListFr.this.getContext(), R.color.gray_55));
                        else
                            titleText.setTextColor(ContextCompat.getColor(NewsTopListFr.this.getContext(), R.color.black));
                    }
                }
            } else if (item instanceof HeadlineModel) {
                // Headline rows show the first three entries of models, each opening its item
                // through openNewsDetail; the select row switches the parent fragment, which must
                // be a NewsHomeFr, to the "canada_news" tab.
                HeadlineModel model = (HeadlineModel) item;
                HeadlineCell.VH holder1 = (HeadlineCell.VH) holder;
                final NewsModel news1 = model.models[0];
                holder1.tvHead0.setText(news1.title);
                holder1.llHead0.setOnClickListener(v -> {
                    if (refreshRecyclerViewDelegate.disableListClick)
                        return;
                    openNewsDetail(news1);
                });
                final NewsModel news2 = model.models[1];
                holder1.tvHead1.setText(news2.title);
                holder1.llHead1.setOnClickListener(v -> {
                    if (refreshRecyclerViewDelegate.disableListClick)
                        return;
                    openNewsDetail(news2);
                });
                final NewsModel news3 = model.models[2];
                holder1.tvHead2.setText(news3.title);
                holder1.llHead2.setOnClickListener(v -> {
                    if (refreshRecyclerViewDelegate.disableListClick)
                        return;
                    openNewsDetail(news3);
                });
                holder1.ll_select.setOnClickListener(v -> {
                    if (refreshRecyclerViewDelegate.disableListClick)
                        return;
                    ((NewsHomeFr) getParentFragment()).changeTabSelect("canada_news");
                });
            }
        }

        /**
         * Same routing as the list tap handler, without marking the item as clicked.
         */
        private void openNewsDetail(NewsModel news) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("intent_int_id", news.itemId);
            bundle.putString("intent_string_url", news.contentUrl);
            intent.putExtras(bundle);
            if (news.itemType == ItemType.RealTime) {
                intent.setClass(getActivity(), NewsDigestAc.class);
            } else if (news.itemId != 0 && news.itemType != ItemType.ADS && news.itemType != ItemType.OnlyImage) {
                intent.setClass(getActivity(), NewsDetailAc.class);
            } else {
                intent.setClass(getActivity(), DetailWebAc.class);
            }
            startActivity(intent);
        }

    }

}
