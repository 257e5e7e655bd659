/*
 * Lists the yellow-page entries of one category, whose id and title come from intent extras. A
 * RefreshListViewDelegate posts the category to the list endpoint and turns the response's "data"
 * array into YellowPageInfo rows. ListAdapter renders those rows and registers this activity as
 * click listener on each row's title block and phone button, tagging both with the row position.
 * onClick opens the detail screen for a title tap and a menu of the row's phone numbers for a
 * phone tap. Choosing a number asks for CALL_PHONE through permissionHelper. If the permission is
 * granted the dialer opens; a decline or an explanation request shows an error toast.
 */
package com.torlenor.app.ui.ac;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.torlenor.app.R;
import com.torlenor.app.global.API;
import com.torlenor.app.model.YellowPageInfo;
import com.torlenor.app.ui.base.BaseAc;
import com.torlenor.app.ui.base.BaseArrayAdapter;
import com.torlenor.app.ui.base.action.Action;
import com.torlenor.app.ui.base.action.RefreshListViewDelegate;
import com.torlenor.app.util.permission.OnPermissionCallback;
import com.torlenor.app.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YellowPageCategoryListAc extends BaseAc implements View.OnClickListener,
        SearchView.OnQueryTextListener, OnPermissionCallback {

    public static final String INTENT_STRING_TITLE = "intent_string_title";
    public static final String INTENT_INT_ID = "intent_int_id";

    /**
     * Built from the application context in initViews; ListAdapter uses it to inflate rows.
     */
    private LayoutInflater inflate;
    private BaseArrayAdapter<YellowPageInfo> adapter;
    /**
     * Stays 0 when the intent carries no INTENT_INT_ID extra, and is sent as the "category"
     * parameter on every load.
     */
    private int category_id = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.page_refresh_list);
        inflate = LayoutInflater.from(getApplicationContext());
        Intent intent = getIntent();
        String title = intent.getStringExtra(INTENT_STRING_TITLE);
        category_id = intent.getIntExtra(INTENT_INT_ID, 0);
        setTopBar(title);
        adapter = new ListAdapter(this);
        // The anonymous subclass supplies the three hooks: init wires row clicks, loadAction fills
        // the request, and loadedData parses the response.
        RefreshListViewDelegate<YellowPageInfo> refreshListViewDelegate = new RefreshListViewDelegate<YellowPageInfo>(
                this, adapter) {
            @Override
            protected void init() {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent();
                        // Uses the same extra keys and values as onClickTitle, so tapping a row or
                        // its title block opens the same detail screen.
                        bundle.putInt("intent_int_id", adapter.getItem(position).id);
                        bundle.putString("intent_string_url", adapter.getItem(position).url);
                        intent.putExtras(bundle);
                        intent.setClass(YellowPageCategoryListAc.this, YellowpageDetailAc.class);
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected void loadAction(Action action, int requestPage) {
                // Every page request carries the same category; only the url and this parameter
                // are set here.
                action.params.put("category", category_id);
                action.url = API.API_HOST + "/get_yellowpages_list";
            }

            @Override
            protected List<YellowPageInfo> loadedData(JSONObject json) throws JSONException {
                // getJSONArray throws JSONException if "data" is missing. The list is presized to
                // the array length, and the elements are converted in order so list positions
                // match adapter positions.
                JSONArray data = json.getJSONArray("data");
                List<YellowPageInfo> list = new ArrayList<YellowPageInfo>(data.length());
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    YellowPageInfo house = new YellowPageInfo(row);
                    list.add(house);
                }
                return list;
            }
        };

        // Looks up the platform action bar title view by resource name. It can be absent, for
        // example with a custom top bar, so it is used only when not null, and a tap on it scrolls
        // the list back to the first row.
        View titleView = findViewById(
                getResources().getIdentifier("action_bar_title", "id", "android"));
        if (titleView != null) {
            titleView.setClickable(true);
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshListViewDelegate.listView.setSelection(0);
                }
            });
        }
        // Loading starts only after the delegate and the title handler are set up.
        refreshListViewDelegate.startLoad();
    }

    public void onClickPhone(final String phone) {
        // The phone string may carry an extension after a comma, for example "123,45" becomes
        // "tel:123,45". ACTION_DIAL opens the dialer with the number filled in rather than placing
        // the call.
        Uri uri = Uri.parse("tel:" + phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        // If starting the dialer throws, the phone error toast is shown.
        try {
            startActivity(intent);
        } catch (Exception e) {
            callPhoneError();
        }
    }

    public void onClickTitle(View view) {
        // The tag is the row position stored by ListAdapter.getView, boxed as an Integer.
        int pos = (Integer) view.getTag();
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putInt("intent_int_id", adapter.getItem(pos).id);
        bundle.putString("intent_string_url", adapter.getItem(pos).url);
        intent.putExtras(bundle);
        intent.setClass(this, YellowpageDetailAc.class);
        startActivity(intent);
    }

    public void ShowPopMenu(View view) {
        // The position tag comes from the phone button; each phone menu item is configured from
        // that row's contact.
        int pos = (Integer) view.getTag();
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.yellowpage_popup_menu, popup.getMenu());
        MenuItem item;
        // Put the contact phone into menu item text.
        item = popup.getMenu().findItem(R.id.menuPhone2);
        if (item != null) {
            if (adapter.getItem(pos).contact.phone2.isEmpty()) {
                item.setVisible(false);
            } else {
                item.setVisible(true);
                String phone = adapter.getItem(pos).contact.phone2;
                if (!adapter.getItem(pos).contact.phone2_ext.isEmpty()) {
                    phone += "," + adapter.getItem(pos).contact.phone2_ext;
                }
                item.setTitle(phone);
            }
        }

        // Same rule as for phone2, applied to phone1 and phone1_ext.
        item = popup.getMenu().findItem(R.id.menuPhone1);
        if (item != null) {
            if (adapter.getItem(pos).contact.phone1.isEmpty()) {
                item.setVisible(false);
            } else {
                item.setVisible(true);
                String phone = adapter.getItem(pos).contact.phone1;
                if (!adapter.getItem(pos).contact.phone1_ext.isEmpty()) {
                    phone += "," + adapter.getItem(pos).contact.phone1_ext;
                }
                item.setTitle(phone);
            }
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The chosen MenuItem is passed as the extra parameter so onPermissionGranted can
                // recover it as params[0]; returning true marks the click as handled.
                permissionHelper.request(Manifest.permission.CALL_PHONE, item);
                return true;
            }
        });
        popup.show();
    }

    private void callPhone(final MenuItem item) {
        // Both numbered items dial their own title text, extension included. Any other item id
        // does nothing.
        switch (item.getItemId()) {
            case R.id.menuPhone1:
                onClickPhone(item.getTitle().toString());
                break;
            case R.id.menuPhone2:
                onClickPhone(item.getTitle().toString());
                break;
        }
    }

    private void callPhoneError() {
        UIUtils.showToastShort(R.string.phone_error);
    }

    @Override
    public void onPermissionGranted(String permission, int requestCode, Object... params) {
        // params[0] is the MenuItem handed to permissionHelper.request in ShowPopMenu.
        callPhone((MenuItem) params[0]);
    }

    @Override
    public void onPermissionDeclined(String permission, int requestCode, Object... params) {
        callPhoneError();
    }

    @Override
    public void onPermissionNeedExplanation(String permission, Object... params) {
        // A request for an explanation is handled like a decline: a toast and no dialer.
        callPhoneError();
    }

    @Override
    public void onClick(View v) {
        // The title block and the phone ImageButton share this listener, so view type picks the
        // action: a LinearLayout is the title block and anything else is treated as the phone
        // button.
        if (v instanceof LinearLayout) {
            onClickTitle(v);
        } else {
            ShowPopMenu(v);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false from both query callbacks leaves the events to SearchView's default
        // handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private class ListAdapter extends BaseArrayAdapter<YellowPageInfo> {
        public ListAdapter(Context context) {
            // Resource id 0 is passed because rows are inflated by hand in getView rather than by
            // the base adapter.
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RelativeLayout view;
            YellowPageInfo item = getItem(position);
            // A recycled view is reused only if it is a RelativeLayout; otherwise a new row is
            // inflated with no parent.
            if (convertView != null && convertView instanceof RelativeLayout) {
                view = (RelativeLayout) convertView;
            } else {
                view = (RelativeLayout) inflate.inflate(R.layout.item_yellowpage_list, null);
            }

            LinearLayout layoutTitle = (LinearLayout) view.findViewById(R.id.layoutTitle);
            // Tags and listeners are set on every bind because a recycled row would otherwise
            // still carry the position of the row it last showed.
            layoutTitle.setTag(position);
            layoutTitle.setOnClickListener(YellowPageCategoryListAc.this);

            TextView tvTitle = (TextView) view.findViewById(R.id.textViewTitle);
            tvTitle.setText(item.title);
            TextView tvName = (TextView) view.findViewById(R.id.textViewName);
            tvName.setText(item.contact.name);
            TextView tvLanguage = (TextView) view.findViewById(R.id.textViewLanguage);
            // The language tag is wrapped in full-width parentheses before display.
            tvLanguage.setText("（" + item.languages.tag + "）");
            TextView tvLocation = (TextView) view.findViewById(R.id.textViewLocation);
            tvLocation.setText(item.city.tag);

            ImageButton imageButtonPhone = (ImageButton) view.findViewById(R.id.imageButtonPhone);
            imageButtonPhone.setTag(position);
            imageButtonPhone.setOnClickListener(YellowPageCategoryListAc.this);
            // The phone button's visibility depends only on phone1, even though the menu it opens
            // can also list phone2.
            if (item.contact.phone1.isEmpty()) {
                imageButtonPhone.setVisibility(View.GONE);
            } else {
                imageButtonPhone.setVisibility(View.VISIBLE);
            }

            // Both branches set a background, so a recycled row that was highlighted does not keep
            // the highlight color.
            if (item.is_highlight) {
                view.setBackgroundColor(getResources().getColor(R.color.house_highlight));
            } else {
                view.setBackgroundColor(getResources().getColor(R.color.white));
            }
            return view;
        }
    }
}
