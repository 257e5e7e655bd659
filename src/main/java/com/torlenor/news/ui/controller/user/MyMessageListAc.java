/*
 * Shows the notification list from get_notification_list, marks a notice read when it is tapped
 * and follows its link. The anonymous RefreshListViewDelegate sends a flag of 0 and the
 * notice_timestamp field with each request. Its loadedData then replaces that field with the
 * timestamp the server returns, so each response sets the value the next request sends. Each
 * response is read as data.list, and each entry becomes a NoticeItem. ListAdapter draws a row with
 * a type icon and a highlighted background for unread notices.
 */
package com.torlenor.news.ui.controller.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.base.listview.BaseArrayAdapter;
import com.torlenor.news.base.listview.RefreshListViewDelegate;
import com.torlenor.news.base.view.BaseAc;
import com.torlenor.news.databinding.PageRefreshListviewBinding;
import com.torlenor.kit.base.viewmodel.NoViewModel;
import com.torlenor.news.global.API;
import com.torlenor.news.model.find.NoticeItem;
import com.torlenor.news.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageListAc extends BaseAc<PageRefreshListviewBinding, NoViewModel> implements SearchView.OnQueryTextListener {
    int toDelete;
    private LayoutInflater inflate;
    /**
     * Starts at 0 for the first request; after that it holds the timestamp from the latest parsed
     * response and is sent back on the next load.
     */
    int notice_timestamp = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_refresh_listview);
        inflate = LayoutInflater.from(getApplicationContext());
        setTitle(getResources().getString(R.string.user_my_message));
        new RefreshListViewDelegate<NoticeItem>(this, new ListAdapter(this)) {
            @Override
            protected void init() {
                listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                    // The read flag changes only on the local item; notifyDataSetChanged redraws
                    // the row, which now gets the white background instead of the highlight.
                    adapter.getItem(position).read_flag = 1;
                    adapter.notifyDataSetChanged();
                    // An empty url skips navigation; a non-empty one is passed to
                    // UIUtils.doDeepLink with this activity as context.
                    if (!adapter.getItem(position).url.isEmpty()) {
                        UIUtils.doDeepLink(MyMessageListAc.this, adapter.getItem(position).url);
                    }
                });
                listView.setLongClickable(true);
                // The delete menu is built but never shown.
                listView.setOnItemLongClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                    toDelete = position;
                    PopupMenu popupMenu = new PopupMenu(MyMessageListAc.this, view);
                    popupMenu.getMenuInflater().inflate(R.menu.popup_menu_delete, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(item -> true);
                    return true;
                });
            }

            @Override
            protected Map<String, Object> loadAction(Action action, int page, boolean isNewQuery) {
                // Parameters are written into action.params before the URL is set; the method
                // still returns null.
                action.params.put("flag", 0);
                action.params.put("timestamp", notice_timestamp);
                action.url = API.API_HOST + "/get_notification_list";
                return null;
            }

            @Override
            protected List<NoticeItem> loadedData(JSONObject resultOfJson, int dataCount, Map<String, Object> params) throws JSONException {
                JSONObject dataObject = resultOfJson.getJSONObject("data");
                // The timestamp is stored before the list is read, so a response with a timestamp
                // but no list still updates notice_timestamp before getJSONArray throws
                // JSONException.
                notice_timestamp = dataObject.getInt("timestamp");
                JSONArray dataArray = dataObject.getJSONArray("list");
                List<NoticeItem> models = new ArrayList<>(dataArray.length());
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject obj = dataArray.getJSONObject(i);
                    models.add(new NoticeItem(obj));
                }
                return models;
            }
        }.startLoad();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Both query callbacks return false and leave the handling to the SearchView; notices are
        // never filtered by a query.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private class ListAdapter extends BaseArrayAdapter<NoticeItem> {
        public ListAdapter(@NonNull Context context) {
            // Passes 0 as the second constructor argument, unlike the one-argument form the other
            // list adapters use.
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            NoticeItem item = getItem(position);
            LinearLayout cellView;
            if (convertView != null) {
                cellView = (LinearLayout) convertView;
            } else {
                cellView = (LinearLayout) inflate.inflate(R.layout.item_notice_list, parent, false);
                cellView.setTag("2");
            }
            ((TextView) cellView.findViewById(R.id.textViewTitle)).setText(item.title);
            ((TextView) cellView.findViewById(R.id.textViewTime)).setText(item.created_at);
            ((TextView) cellView.findViewById(R.id.textViewContent)).setText(item.content);
            ImageView img = cellView.findViewById(R.id.ImageViewType);
            // Types 1, 2 and 3 get their own icons; any other value, e.g. 0 or 7, falls through to
            // the news icon.
            switch (item.type) {
                case 1:
                    img.setImageResource(R.drawable.notic_icon_system);
                    break;
                case 2:
                    img.setImageResource(R.drawable.notic_icon_event);
                    break;
                case 3:
                    img.setImageResource(R.drawable.notic_icon_tuan);
                    break;
                default:
                    img.setImageResource(R.drawable.notic_icon_news);
                    break;
            }
            // Both branches set a colour, so a recycled row never keeps the background of the
            // notice it showed before; a read_flag of 0 means unread and gets the highlight.
            if (item.read_flag == 0) {
                cellView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.house_highlight));
            } else {
                cellView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            }

            return cellView;
        }
    }
}
