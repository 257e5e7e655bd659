/*
 * Loads notifications from /get_notification_list into a refreshable list; each row shows a type
 * icon and is highlighted while unread. The delegate sends flag 0 plus the timestamp from the
 * previous response. loadedData saves the new timestamp in notice_timestamp before turning the
 * list array into NoticeItem objects for the inner ListAdapter. Tapping a row marks it read
 * locally, redraws the list, and opens its url through UIUtils.startForPushMessage when the url is
 * non-empty. A long press shows the delete popup menu.
 */
package com.torlenor.app.ui.ac;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.model.NoticeItem;
import com.torlenor.app.ui.base.BaseArrayAdapter;
import com.torlenor.app.ui.base.ShareFragmentActivity;
import com.torlenor.app.ui.base.action.Action;
import com.torlenor.app.ui.base.action.RefreshListViewDelegate;
import com.torlenor.app.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageListAc extends ShareFragmentActivity implements
        SearchView.OnQueryTextListener {

    private LayoutInflater inflate;
    /**
     * Position of the last long-pressed row, or -1 before any long press.
     */
    int toDelete = -1;
    /**
     * Starts at 0, so the first request sends timestamp 0; each parsed response overwrites it, and
     * the next load sends the server's value.
     */
    int notice_timestamp = 0;

    @Override
    protected void initViews(Bundle bundle) {
        setContentView(R.layout.page_refresh_list);
        inflate = LayoutInflater.from(getApplicationContext());
        setTopBar(getResources().getString(R.string.user_my_message));

        final RefreshListViewDelegate refreshListViewDelegate = new RefreshListViewDelegate<NoticeItem>(
                this, new ListAdapter(this)) {

            @Override
            protected void init() {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                        int position, long arg3) {

                        ((NoticeItem) adapter.getItem(position)).read_flag = 1;
                        // Redraws so getView repaints the row white now that read_flag is 1. The
                        // flag changes only in memory; no request is sent.
                        adapter.notifyDataSetChanged();
                        // Notices with an empty url are only marked read; they do not navigate
                        // anywhere.
                        if (!((NoticeItem) adapter.getItem(position)).url.isEmpty()) {
                            UIUtils.startForPushMessage(MyMessageListAc.this, ((NoticeItem) adapter.getItem(position)).url, true);
                        }
                    }
                });

                listView.setLongClickable(true);
                listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> arg0,
                        View arg1, int position, long arg3) {
                        toDelete = position;
                        PopupMenu popupMenu = new PopupMenu(
                                MyMessageListAc.this, arg1);
                        popupMenu.getMenuInflater().inflate(
                                R.menu.popup_delete_menu, popupMenu.getMenu());
                        popupMenu
                                .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    public boolean onMenuItemClick(MenuItem item) {
                                        return true;
                                    }
                                });
                        popupMenu.show();
                        return true;
                    }
                });
            }

            @Override
            protected void loadAction(Action c, int pageIndex) {
                // flag is always 0, while timestamp carries forward from the last loadedData call.
                c.params.put("flag", 0);
                c.params.put("timestamp", notice_timestamp);
                c.url = API.API_HOST + "/get_notification_list";
            }

            @Override
            protected List<NoticeItem> loadedData(JSONObject data) throws JSONException {
                // Expects data to be an object holding an int timestamp and a list array; a
                // missing key throws JSONException. The timestamp is saved before the list is
                // parsed.
                data = data.getJSONObject("data");
                notice_timestamp = data.getInt("timestamp");
                JSONArray list = data.getJSONArray("list");
                List<NoticeItem> news = new ArrayList<NoticeItem>(list.length());
                for (int i = 0; i < list.length(); i++) {
                    JSONObject json = list.getJSONObject(i);
                    NoticeItem item = new NoticeItem(json);
                    news.add(item);
                }

                return news;
            }
        };

        // Same title-tap behaviour as the favorites screen: a click on the platform action bar
        // title scrolls to the first row.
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
        refreshListViewDelegate.startLoad();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * All rows share one layout, so any non-null recycled view is cast and reused without checking
     * its tag.
     */
    private class ListAdapter extends BaseArrayAdapter<NoticeItem> {

        public ListAdapter(Context context) {
            super(context, 0);
        }
        @Override
        public View getView(int position, View convertVew, ViewGroup parent) {
            LinearLayout itemView = null;
            NoticeItem item = getItem(position);
            if (convertVew == null) {
                itemView = (LinearLayout) inflate.inflate(
                        R.layout.item_notice_list, null);
                itemView.setTag("2");
            } else {
                itemView = (LinearLayout) convertVew;
            }
            ((TextView) itemView.findViewById(R.id.textViewTitle)).setText(item.title);
            ((TextView) itemView.findViewById(R.id.textViewTime)).setText(item.created_at);
            ((TextView) itemView.findViewById(R.id.textViewContent)).setText(item.content);
            ImageView imageType = (ImageView) itemView.findViewById(R.id.ImageViewType);
            // Types 1, 2 and 3 each get their own drawable. Any other value, e.g. 0 or 7, gets the
            // news icon.
            switch (item.type) {
                case 1:
                    imageType.setImageResource(R.drawable.notic_icon_system);
                    break;
                case 2:
                    imageType.setImageResource(R.drawable.notic_icon_event);
                    break;
                case 3:
                    imageType.setImageResource(R.drawable.notic_icon_tuan);
                    break;
                default:
                    imageType.setImageResource(R.drawable.notic_icon_news);
                    break;
            }

            // Unread notices are highlighted
            if (item.read_flag == 0) {
                // Both branches set a background, so a recycled view that was highlighted is reset
                // to white once its notice is read.
                itemView.setBackgroundColor(getResources().getColor(R.color.house_highlight));
            } else {
                itemView.setBackgroundColor(getResources().getColor(R.color.white));
            }

            return itemView;
        }

    }

}
