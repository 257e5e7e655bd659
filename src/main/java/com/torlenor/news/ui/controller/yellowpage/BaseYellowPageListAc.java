/*
 * Base for yellow-page list screens that load pages of stores into a refreshable recycler list.
 * initRefreshList() wires the inner adapter to a RefreshRecyclerViewDelegate. The delegate asks
 * the subclass, through the abstract loadAction(), to fill in the request, then turns each
 * response's "data" array into YellowPageStore items. Each row opens the store's detail screen,
 * and rows that have phone numbers also offer a call dialog that reports usage events tagged with
 * categoryId.
 */
package com.torlenor.news.ui.controller.yellowpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;
import com.torlenor.news.R;
import com.torlenor.news.base.action.Action;
import com.torlenor.news.base.listview.RefreshRecyclerViewDelegate;
import com.torlenor.news.base.view.BaseAc;
import com.torlenor.news.databinding.PageYellowpageListBinding;
import com.torlenor.kit.base.viewmodel.NoViewModel;
import com.torlenor.news.model.yellowpage.YellowPageStore;
import com.torlenor.news.util.UIUtils;
import com.torlenor.uikit.base.EventAction;
import com.torlenor.uikit.base.listview.BaseRecyclerAdapter;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.uikit.util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseYellowPageListAc extends BaseAc<PageYellowpageListBinding, NoViewModel> {
    /**
     * Created in initRefreshList(), so subclasses must call that method before relying on it or on
     * the delegate.
     */
    protected ListAdapter adapter;
    protected RefreshRecyclerViewDelegate<YellowPageStore> refreshRecyclerViewDelegate;

    /**
     * Used only to build analytics event names in the call handlers; it stays 0 unless a subclass
     * assigns it.
     */
    protected int categoryId = 0;

    protected void initRefreshList() {
        adapter = new ListAdapter(this);
        // The delegate owns paging and the empty view, and this anonymous subclass supplies list
        // styling, the request and the parsing.
        refreshRecyclerViewDelegate = new RefreshRecyclerViewDelegate<YellowPageStore>(this, adapter) {
            @Override
            protected void init() {
                // Background and zero divider insets are set before super.init() runs; the empty
                // view is attached only after it.
                listView.setBackgroundResource(com.torlenor.news.R.color.gray_f8);
                dividerStartWidth = 0;
                dividerEndWidth = 0;
                super.init();
                setEmptyView(BaseYellowPageListAc.this.findViewById(R.id.llEmpty));
            }

            @Override
            protected Map<String, Object> loadAction(Action action, int page, boolean forceUpdate) {
                BaseYellowPageListAc.this.loadAction(action, page, forceUpdate);
                return null;
            }

            @Override
            protected List<YellowPageStore> loadedData(JSONObject response, int page, Map<String, Object> request) {
                // Builds one YellowPageStore per element of the response's "data" array, in array
                // order, so an empty array yields an empty page.
                final JSONArray list = Strings.getArray(response, "data");
                final List<YellowPageStore> items = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    YellowPageStore node = new YellowPageStore();
                    node.parseJson(Strings.getJson(list, i));
                    items.add(node);
                }
                return items;
            }
        };
    }

    /**
     * Implementations set the request URL and parameters on the given action for the requested
     * page.
     */
    protected abstract void loadAction(Action action, int page, boolean forceUpdate);

    private class ListAdapter extends BaseRecyclerAdapter<YellowPageStore, ListAdapter.VH> {
        public ListAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(int viewType, @NonNull ViewGroup parent) {
            return new VH(inflater.inflate(com.torlenor.news.R.layout.item_yellowpage_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(int position, @NonNull VH vh) {
            final YellowPageStore item = getItem(position);
            vh.tvItemTitle.setText(item.title);
            vh.tvItemCity.setText(item.city);
            vh.tvName.setText(item.contactName);
            vh.tvLanguage.setText(" [ " + item.languages + " ]");
            // Tapping the text area opens YellowPageDetailAc with the store id passed as
            // "intent_int_id".
            vh.rlTextField.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putInt("intent_int_id", item.id);
                intent.putExtras(bundle);
                intent.setClass(BaseYellowPageListAc.this, YellowPageDetailAc.class);
                startActivity(intent);
            });

            // The call area and its separator line are shown only when the store has at least one
            // phone number, and are hidden otherwise so a recycled row does not keep a stale call
            // button.
            if (item.phones.size() > 0) {
                vh.vLine.setVisibility(View.VISIBLE);
                vh.rlImageField.setVisibility(View.VISIBLE);
                vh.rlImageField.setOnClickListener(view -> {
                    Map<String, Object> map = new HashMap<>();
                    // With categoryId 5 this logs the name "list_call_5" under the "yellow_page"
                    // event.
                    map.put("name", "list_call_" + categoryId);
                    MobclickAgent.onEventObject(BaseYellowPageListAc.this, "yellow_page", map);
                    UIUtils.openCallTel(BaseYellowPageListAc.this, item.phones.toArray(new String[]{}),
                            action -> {
                                // Dialog action type 1 logs "dialog_call_" plus the category and
                                // type 2 logs "dialog_call_cancel_" plus the category; any other
                                // type logs nothing.
                                switch (action.type) {
                                    case 1:
                                        Map<String, Object> map2 = new HashMap<>();
                                        map2.put("name", "dialog_call_" + categoryId);
                                        MobclickAgent.onEventObject(BaseYellowPageListAc.this, "yellow_page", map2);
                                        break;
                                    case 2:
                                        Map<String, Object> map3 = new HashMap<>();
                                        map3.put("name", "dialog_call_cancel_" + categoryId);
                                        MobclickAgent.onEventObject(BaseYellowPageListAc.this, "yellow_page", map3);
                                        break;
                                }
                            });

                });
            } else {
                vh.vLine.setVisibility(View.GONE);
                vh.rlImageField.setVisibility(View.GONE);
            }

            // Both branches set a background, so a recycled row never keeps the highlight colour
            // of an earlier item.
            vh.itemView.setBackgroundResource(item.isHighlight ? com.torlenor.news.R.color.yellow_FFFBE5 : com.torlenor.news.R.color.white);
        }

        /**
         * Looks up each child view once at creation, so binding does not search the layout again.
         */
        private class VH extends RecyclerAdapter.ViewHolder {
            private final View rlTextField;
            private final TextView tvItemTitle;
            private final TextView tvItemCity;
            private final TextView tvName;
            private final TextView tvLanguage;
            private final View rlImageField;
            private final View vLine;

            public VH(@NonNull View view) {
                super(view);
                this.rlTextField = view.findViewById(com.torlenor.news.R.id.rlTextField);
                this.tvItemTitle = view.findViewById(com.torlenor.news.R.id.tvItemTitle);
                this.tvItemCity = view.findViewById(com.torlenor.news.R.id.tvItemCity);
                this.tvName = view.findViewById(com.torlenor.news.R.id.tvName);
                this.tvLanguage = view.findViewById(com.torlenor.news.R.id.tvLanguage);
                this.rlImageField = view.findViewById(com.torlenor.news.R.id.rlImageField);
                this.vLine = view.findViewById(com.torlenor.news.R.id.vLine);
            }
        }
    }
}
