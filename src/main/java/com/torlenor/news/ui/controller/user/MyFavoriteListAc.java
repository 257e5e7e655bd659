/*
 * Lists favorited news items from get_my_favorite in a refreshable RecyclerView, sends a tapped
 * item to one of three detail screens, and unfavorites an item through a long-press menu.
 * initViews builds an anonymous RefreshRecyclerViewDelegate. Its loadedData parses each entry of
 * the response's data array into a NewsModel, and its init installs the click and long-click
 * handlers on the delegate's adapter. The long-press path shares the toDelete field between the
 * long-click listener and the popup's menu handler. ListCellAdapter supplies the four cell
 * renderers for the models.
 */
package com.torlenor.news.ui.controller.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupMenu;
import android.widget.SearchView;

import androidx.annotation.NonNull;

import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.base.action.AppClient;
import com.torlenor.news.base.action.JsonCallbackO;
import com.torlenor.news.base.listview.RefreshRecyclerViewDelegate;
import com.torlenor.news.base.view.BaseAc;
import com.torlenor.news.databinding.PageRefreshListBinding;
import com.torlenor.kit.base.viewmodel.NoViewModel;
import com.torlenor.news.global.API;
import com.torlenor.news.model.news.ItemType;
import com.torlenor.news.model.news.NewsModel;
import com.torlenor.news.ui.cell.news.ManyImagesCell;
import com.torlenor.news.ui.cell.news.SimpleImageCell;
import com.torlenor.news.ui.cell.news.SimpleTextCell;
import com.torlenor.news.ui.cell.news.TextImageCell;
import com.torlenor.news.ui.controller.find.DetailWebAc;
import com.torlenor.news.ui.controller.news.NewsDetailAc;
import com.torlenor.news.ui.controller.news.NewsDigestAc;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.uikit.base.listview.BaseCell;
import com.torlenor.uikit.base.listview.BaseRecyclerCellAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFavoriteListAc extends BaseAc<PageRefreshListBinding, NoViewModel> implements SearchView.OnQueryTextListener {
    /**
     * Position of the row last long-pressed; it is -1 until the first long press, and the menu
     * handler sends no request while it is negative.
     */
    int toDelete = -1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_refresh_list);
        // The title is a string literal here rather than a string resource.
        setTitle("收藏的新闻");
        new RefreshRecyclerViewDelegate<BaseModel>(this, new ListCellAdapter(this)) {
            @Override
            protected void init() {
                adapter.setOnItemClickListener((parent, view, position) -> {
                    // The cast to NewsModel holds because loadedData only ever produces NewsModel
                    // instances.
                    NewsModel model = (NewsModel) parent.getItem(position);
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    bundle.putInt("intent_int_id", model.itemId);
                    bundle.putString("intent_string_url", model.contentUrl);
                    intent.putExtras(bundle);
                    // RealTime is checked first, so a RealTime item opens NewsDigestAc even when
                    // its itemId is 0. Otherwise an id of 0, an ad or an image-only item opens
                    // DetailWebAc, and every other item opens NewsDetailAc.
                    if (model.itemType == ItemType.RealTime) {
                        intent.setClass(getApplicationContext(), NewsDigestAc.class);
                    } else {
                        if (model.itemId == 0 || model.itemType == ItemType.ADS || model.itemType == ItemType.OnlyImage) {
                            intent.setClass(getApplicationContext(), DetailWebAc.class);
                        } else {
                            intent.setClass(getApplicationContext(), NewsDetailAc.class);
                        }
                    }
                    startActivity(intent);
                });

                adapter.setOnItemLongClickListener(((parent, view, position) -> {
                    // The position is kept in a field, not captured; the menu handler reads it and
                    // passes the chosen item to the network callback.
                    toDelete = position;
                    PopupMenu popupMenu = new PopupMenu(MyFavoriteListAc.this, view);
                    popupMenu.getMenuInflater().inflate(R.menu.popup_menu_delete, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener((item) -> {
                        if (toDelete >= 0) {
                            Map<String, Object> param = new HashMap<>();
                            // The model object is captured when the menu item is chosen, so the
                            // success callback removes that object rather than whatever sits at
                            // the index when the reply arrives.
                            final BaseModel news = parent.getItem(toDelete);
                            param.put("id", ((NewsModel) news).itemId);
                            // The server is asked to drop the favorite by the item's id with the
                            // action value unsub.
                            param.put("action", "unsub");
                            AppClient.post(API.API_HOST + "/news_favorite", param, new JsonCallbackO() {
                                @Override
                                public void success(JSONObject jsonObject) {
                                    // Only success is overridden here, so the row leaves the list
                                    // only after the server accepts the request;
                                    // notifyDataSetChanged then redraws the whole list.
                                    parent.getData().remove(news);
                                    parent.notifyDataSetChanged();
                                }
                            });
                        }
                        // Returning true marks the menu click as handled whichever menu entry was
                        // chosen.
                        return true;
                    });
                    popupMenu.show();
                    return true;
                }));
            }

            @Override
            protected Map<String, Object> loadAction(Action action, int page, boolean isNewQuery) {
                // No paging or query parameter is sent; the page argument is ignored and the
                // endpoint alone defines the request.
                action.url = API.API_HOST + "/get_my_favorite";
                return null;
            }

            @Override
            protected List<BaseModel> loadedData(JSONObject resultOfJson, int dataCount, Map<String, Object> params) throws JSONException {
                // A missing data array throws JSONException out of this method; each entry goes
                // through NewsModel.parseJson before it is added.
                JSONArray dataArray = resultOfJson.getJSONArray("data");
                List<BaseModel> models = new ArrayList<>(dataArray.length());
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject obj = dataArray.getJSONObject(i);
                    NewsModel item = new NewsModel();
                    item.parseJson(obj);
                    models.add(item);
                }
                return models;
            }
        }.startLoad();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false from both query callbacks leaves the handling to the SearchView, and
        // nothing here filters the favorites.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private class ListCellAdapter extends BaseRecyclerCellAdapter {

        public ListCellAdapter(@NonNull Context context) {
            super(context);
            // Registers the four news cell renderers the base adapter can use to draw the
            // NewsModel items.
            cells = new BaseCell[]{
                    new SimpleTextCell(context),
                    new TextImageCell(context),
                    new SimpleImageCell(context),
                    new ManyImagesCell(context)
            };
        }
    }
}
