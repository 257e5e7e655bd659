/*
 * Loads the user's favorited news items from the /get_my_favorite endpoint and shows them in a
 * list. Each row takes one of four layouts, picked by the item's type. initViews builds the image
 * options and wires a RefreshListViewDelegate: its loadAction sets the request URL, and its
 * loadedData turns the response's data array into NewsItem objects for the inner ListAdapter. A
 * tap opens a detail screen chosen from the item's type. A long press stores the row position in
 * toDelete and shows a popup; its menu click posts an unsub request and, on success, removes that
 * item from the adapter. Tapping the action bar title scrolls back to the first row.
 */
package com.torlenor.app.ui.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torlenor.app.R;
import com.torlenor.news.ui.controller.news.NewsDetailAc;
import com.torlenor.news.ui.controller.news.NewsDigestAc;
import com.torlenor.app.global.API;
import com.torlenor.app.global.Config;
import com.torlenor.app.model.NewsItem;
import com.torlenor.app.ui.base.BaseArrayAdapter;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.Action;
import com.torlenor.app.ui.base.action.AppClient;
import com.torlenor.app.ui.base.action.JsonCallback;
import com.torlenor.app.ui.base.action.RefreshListViewDelegate;
import com.torlenor.app.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFavoriteListAc extends ShareFragmentActivity implements SearchView.OnQueryTextListener {

    /**
     * Image options for ordinary thumbnails: the loading drawable shows while fetching, the
     * default placeholder shows on failure or an empty URI, and results are cached in memory and
     * on disk.
     */
    DisplayImageOptions options;
    /**
     * Same as options except failures and empty URIs show the realtime drawable; only
     * realtime-type rows in the default layout use it.
     */
    DisplayImageOptions optionsRealtime;
    /**
     * Row inflater, built from the application context in initViews and used by
     * ListAdapter.getView, so it must be set before any row is drawn.
     */
    private LayoutInflater inflate;
    /**
     * Position of the most recently long-pressed row, or -1 before any long press; the popup's
     * menu listener reads it later, when the user picks the menu entry.
     */
    int toDelete = -1;

    @Override
    protected void initViews(Bundle bundle) {
        setContentView(R.layout.page_refresh_list);
        // Assigned before the delegate is created and startLoad runs, because the adapter's
        // getView calls inflate.inflate on every new row.
        inflate = LayoutInflater.from(getApplicationContext());
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loadingimg01)
                .showImageOnFail(R.drawable.default_placeholder_img)
                .showImageForEmptyUri(R.drawable.default_placeholder_img)
                .cacheInMemory(true).cacheOnDisk(true).build();

        optionsRealtime = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loadingimg01)
                .showImageOnFail(R.drawable.realtime)
                .showImageForEmptyUri(R.drawable.realtime)
                .cacheInMemory(true).cacheOnDisk(true).build();

        setTopBar(getResources().getString(R.string.user_my_favorite));

        // Declared final so the title click listener below can reach its listView. init,
        // loadAction and loadedData are the delegate's hooks for click wiring, request setup and
        // response parsing; startLoad at the end of initViews begins loading.
        final RefreshListViewDelegate refreshListViewDelegate = new RefreshListViewDelegate<NewsItem>(
                this, new ListAdapter(this)) {

            @Override
            protected void init() {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                        int position, long arg3) {
                        // The item is read from the AdapterView's own adapter at the clicked
                        // position, so it is the object currently shown in that row.
                        NewsItem item = (NewsItem) arg0.getAdapter()
                                .getItem(position);
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent();
                        bundle.putInt("intent_int_id", item.id);
                        bundle.putString("intent_string_url", item.url);
                        intent.putExtras(bundle);
                        // The branches are checked in order and each comparison ignores case. A
                        // "realtime" item always opens NewsDigestAc, even with id 0. Any other
                        // item with id 0, or of type ads or image_only, opens NearbyDetailWebAc.
                        // All others, e.g. a text_only item with id 42, open NewsDetailAc. Every
                        // target receives the same id and url extras.
                        if (item.type.equalsIgnoreCase("realtime")) {
                            intent.setClass(getApplicationContext(),
                                    NewsDigestAc.class);
                        } else if (item.id == 0
                                || item.type.equalsIgnoreCase("ads")
                                || item.type.equalsIgnoreCase("image_only")) {
                            intent.setClass(getApplicationContext(),
                                    NearbyDetailWebAc.class);
                        } else {
                            intent.setClass(getApplicationContext(),
                                    NewsDetailAc.class);
                        }

                        startActivity(intent);
                    }
                });

                // Long presses open the delete popup anchored to the pressed row view.
                listView.setLongClickable(true);
                listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> arg0,
                        View arg1, int position, long arg3) {
                        // Stored in a field rather than used directly, because the menu listener
                        // runs later, after the user picks the menu entry.
                        toDelete = position;
                        PopupMenu popupMenu = new PopupMenu(
                                MyFavoriteListAc.this, arg1);
                        popupMenu.getMenuInflater().inflate(
                                R.menu.popup_delete_menu, popupMenu.getMenu());
                        popupMenu
                                .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    public boolean onMenuItemClick(MenuItem item) {
                                        // Guards against the initial -1, which would not be a
                                        // valid adapter position.
                                        if (toDelete >= 0) {
                                            Map<String, Object> rmParams = new HashMap<String, Object>();
                                            // Resolved when the menu is clicked and captured as
                                            // final so the asynchronous success callback removes
                                            // this same object.
                                            final NewsItem news = (NewsItem) adapter
                                                    .getItem(toDelete);
                                            // The request asks /news_favorite to unsubscribe this
                                            // item id; the row is not touched until the server
                                            // call reports success.
                                            rmParams.put("id", news.id);
                                            rmParams.put("action", "unsub");
                                            AppClient.post(API.API_HOST
                                                            + "/news_favorite",
                                                    rmParams,
                                                    new JsonCallback() {

                                                        @Override
                                                        protected void success(
                                                            JSONObject json)
                                                            throws JSONException {
                                                            // Removal happens only in JsonCallback.success, so a
                                                            // failed request leaves the row in the list.
                                                            // notifyDataSetChanged then redraws the list without
                                                            // it.
                                                            adapter.remove(news);
                                                            adapter.notifyDataSetChanged();
                                                        }

                                                    });
                                        }
                                        // The click is reported as handled whether or not a
                                        // request was sent.
                                        return true;
                                    }
                                });
                        popupMenu.show();
                        // Returning true consumes the long press, so the normal item click does
                        // not also fire and open a detail screen.
                        return true;
                    }
                });
            }

            @Override
            protected void loadAction(Action c, int pageIndex) {
                // Only the URL is set; no parameters are added, so every load asks for the same
                // favorites list.
                c.url = API.API_HOST + "/get_my_favorite";
            }

            @Override
            protected List<NewsItem> loadedData(JSONObject data)
                throws JSONException {
                // Expects a top-level "data" array. getJSONArray throws JSONException if it is
                // missing, and an empty array yields an empty list. NewsItem objects keep the
                // server's order.
                JSONArray list = data.getJSONArray("data");
                List<NewsItem> news = new ArrayList<NewsItem>(list.length());
                for (int i = 0; i < list.length(); i++) {
                    JSONObject json = list.getJSONObject(i);
                    NewsItem item = new NewsItem(json);
                    news.add(item);
                }

                return news;
            }
        };
        // Looks up the platform action bar title view by name. It can be null when the window has
        // no such view, hence the check. A click jumps the list back to its first row.
        View titleClick2 = findViewById(getResources().getIdentifier(
                "action_bar_title", "id", "android"));
        if (titleClick2 != null) {
            titleClick2.setClickable(true);
            titleClick2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshListViewDelegate.listView.setSelection(0);
                }
            });
        }
        // Called last, after all listeners are attached, so the first results arrive at a fully
        // wired list.
        refreshListViewDelegate.startLoad();
    }

    /**
     * Returns false so the SearchView keeps its default behaviour; this screen does no text
     * filtering.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView perform its default submit action.
        return false;
    }

    /**
     * Chooses a row layout per item type and recycles views only when the tag matches. text_only
     * uses tag "2", image_only "3", many_images "4", and every other type uses tag "1" with the
     * text-and-image layout.
     */
    private class ListAdapter extends BaseArrayAdapter<NewsItem> {

        public ListAdapter(Context context) {
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertVew, ViewGroup parent) {
            NewsItem item = getItem(position);

            if (item.type.equalsIgnoreCase("text_only")) {
                RelativeLayout itemView = null;
                // The null and instanceof checks come before getTag, so the tag is read only from
                // a reused RelativeLayout. If the tag differs, e.g. a "3" view offered for a
                // text_only row, a fresh layout is inflated instead of reusing the wrong one.
                if (convertVew == null
                        || !(convertVew instanceof RelativeLayout)
                        || !convertVew.getTag().toString()
                        .equalsIgnoreCase("2")) {
                    itemView = (RelativeLayout) inflate.inflate(
                            R.layout.item_news_text_only, null);
                    // The tag records which layout this view holds, so later getView calls can
                    // decide whether it is reusable.
                    itemView.setTag("2");
                } else {
                    itemView = (RelativeLayout) convertVew;
                }
                ((TextView) itemView.findViewById(R.id.textViewTitle))
                        .setText(item.title);
                TextView textViewViewed = (TextView) itemView
                        .findViewById(R.id.textViewViewed);
                textViewViewed.setText(item.time);

                TextView content = (TextView) itemView.findViewById(R.id.textViewContent);
                content.setText(item.summary);
                
                TextView textViewLike = (TextView) itemView
                        .findViewById(R.id.textViewLike);
                textViewLike.setVisibility(View.VISIBLE);
                // The category label defaults to gray and turns red only when the category equals
                // the literal below. The colour is set on every bind, so a recycled red label is
                // reset.
                int textviewColor = getResources().getColor(R.color.gray_88);
                textViewLike.setText(item.category);
                if (item.category.equalsIgnoreCase("专题")) {
                    textviewColor = getResources().getColor(R.color.red_e6);
                }
                textViewLike.setTextColor(textviewColor);
                return itemView;
            } else if (item.type.equalsIgnoreCase("image_only")) {
                RelativeLayout itemView = null;
                if (convertVew == null
                        || !(convertVew instanceof RelativeLayout)
                        || !convertVew.getTag().toString()
                        .equalsIgnoreCase("3")) {
                    itemView = (RelativeLayout) inflate.inflate(
                            R.layout.item_news_image_only, null);
                    itemView.setTag("3");
                } else {
                    itemView = (RelativeLayout) convertVew;
                }

                ((TextView) itemView.findViewById(R.id.textViewTitle))
                        .setText(item.title);
                ImageView image = (ImageView) itemView
                        .findViewById(R.id.imageViewPic);
                ViewGroup.LayoutParams ll = image.getLayoutParams();
                // The picture height follows the screen width, with the int cast truncating. For
                // example, a 1080-pixel screen width and a ratio of 0.5 give a height of 540.
                ll.height = (int) ((UIUtils.screenWidth) * Config.ImageOnlyHWRatio);
                image.setLayoutParams(ll);
                if (item.image != "") {
                    ImageLoader.getInstance().displayImage(item.image, image,
                            options);
                } else {
                    image.setImageResource(R.drawable.default_placeholder_img);
                }

                return itemView;
            } else if (item.type.equalsIgnoreCase("many_images")) {
                RelativeLayout itemView = null;
                if (convertVew == null
                        || !(convertVew instanceof RelativeLayout)
                        || !convertVew.getTag().toString()
                        .equalsIgnoreCase("4")) {
                    itemView = (RelativeLayout) inflate.inflate(
                            R.layout.item_news_many_images, null);
                    itemView.setTag("4");
                } else {
                    itemView = (RelativeLayout) convertVew;
                }
                ((TextView) itemView.findViewById(R.id.textViewTitle))
                        .setText(item.title);
                TextView textViewViewed = (TextView) itemView
                        .findViewById(R.id.textViewViewed);
                textViewViewed.setText(item.time);

                TextView textViewLike = (TextView) itemView.findViewById(R.id.textViewLike);
                textViewLike.setVisibility(View.VISIBLE);
                int textviewColor = getResources().getColor(R.color.gray_88);
                textViewLike.setText(item.category);
                if (item.category.equalsIgnoreCase("专题")) {
                    textviewColor = getResources().getColor(R.color.red_e6);
                }
                textViewLike.setTextColor(textviewColor);

                LinearLayout iamges = (LinearLayout) itemView
                        .findViewById(R.id.lvPics);
                ViewGroup.LayoutParams ll = iamges.getLayoutParams();
                // The three-picture strip is sized the same way, from the screen width and
                // ManyImagesHWRatio.
                ll.height = (int) ((UIUtils.screenWidth) * Config.ManyImagesHWRatio);
                iamges.setLayoutParams(ll);

                ImageView image1 = (ImageView) itemView.findViewById(R.id.imageViewPic1);
                ImageView image2 = (ImageView) itemView.findViewById(R.id.imageViewPic2);
                ImageView image3 = (ImageView) itemView.findViewById(R.id.imageViewPic3);

                // Each of the three slots is filled independently. With two URLs, slots 1 and 2
                // load their images and slot 3 shows the placeholder. The placeholder is set
                // explicitly so a recycled view does not keep an older item's picture.
                if (item.more_image.size() > 0 && item.more_image.get(0) != "") {
                    ImageLoader.getInstance().displayImage(
                            item.more_image.get(0), image1, options);
                } else {
                    image1.setImageResource(R.drawable.default_placeholder_img);
                }

                if (item.more_image.size() > 1 && item.more_image.get(1) != "") {
                    ImageLoader.getInstance().displayImage(
                            item.more_image.get(1), image2, options);
                } else {
                    image2.setImageResource(R.drawable.default_placeholder_img);
                }

                if (item.more_image.size() > 2 && item.more_image.get(2) != "") {
                    ImageLoader.getInstance().displayImage(
                            item.more_image.get(2), image3, options);
                } else {
                    image3.setImageResource(R.drawable.default_placeholder_img);
                }
                return itemView;
            } else {
                // The default layout serves text_image, realtime, ads and any unrecognised type.
                RelativeLayout itemView = null;
                if (convertVew == null
                        || !(convertVew instanceof RelativeLayout)
                        || !convertVew.getTag().toString()
                        .equalsIgnoreCase("1")) {
                    itemView = (RelativeLayout) inflate.inflate(
                            R.layout.item_news_text_image, null);
                    itemView.setTag("1");
                } else {
                    itemView = (RelativeLayout) convertVew;
                }
                ((TextView) itemView.findViewById(R.id.textViewTitle))
                        .setText(item.title);
                TextView textViewViewed = (TextView) itemView
                        .findViewById(R.id.textViewViewed);
                textViewViewed.setText(item.time);
                ImageView image = (ImageView) itemView
                        .findViewById(R.id.imageViewPic);
                TextView textViewContent = (TextView) itemView
                        .findViewById(R.id.textViewContent);
                RelativeLayout layoutBottom = (RelativeLayout) itemView
                        .findViewById(R.id.layoutBottom);

                // Realtime rows always go through optionsRealtime, so a missing or failed image
                // shows the realtime drawable instead of the generic placeholder.
                if (item.type.equalsIgnoreCase("realtime")) {
                    ImageLoader.getInstance().displayImage(item.image, image,
                            optionsRealtime);
                } else if (item.image != "") {
                    ImageLoader.getInstance().displayImage(item.image, image,
                            options);
                } else {
                    image.setImageResource(R.drawable.default_placeholder_img);
                }
                TextView textViewLike = (TextView) itemView
                        .findViewById(R.id.textViewLike);
                // Label order: the category literal gives a red category, then text_image gives a
                // gray category, then ads gives an orange ads string. Anything else, such as
                // realtime, gives a gray realtime string. Each branch sets visibility and colour,
                // so recycled rows never keep a stale style.
                if (item.category.equalsIgnoreCase("专题")) {
                    textViewLike.setVisibility(View.VISIBLE);
                    int textviewColor = getResources()
                            .getColor(R.color.red_e6);
                    textViewLike.setText(item.category);
                    textViewLike.setTextColor(textviewColor);
                } else if (item.type.equalsIgnoreCase("text_image")) {
                    textViewLike.setVisibility(View.VISIBLE);
                    int textviewColor = getResources()
                            .getColor(R.color.gray_88);
                    textViewLike.setText(item.category);
                    textViewLike.setTextColor(textviewColor);
                } else {
                    textViewLike.setVisibility(View.VISIBLE);
                    int textviewColor;
                    if (item.type.equalsIgnoreCase("ads")) {
                        textviewColor = getResources().getColor(
                                R.color.orange_ffa375);
                        textViewLike.setText(R.string.ads);
                    } else {
                        textviewColor = getResources().getColor(
                                R.color.gray_88);
                        textViewLike.setText(R.string.realtime);
                    }
                    textViewLike.setTextColor(textviewColor);
                }
                // The summary is hidden for every row using this layout.
                textViewContent.setVisibility(View.GONE);

                return itemView;
            }
        }

    }

}
