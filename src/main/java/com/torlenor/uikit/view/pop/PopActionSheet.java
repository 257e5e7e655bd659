/*
 * Shows a popup list of text actions built with setActions and addAction, each row drawn by the
 * inner ListAdapter and colored by its ItemType. All rows come from one list owned by the popup:
 * setActions replaces its contents and addAction appends to it. onShow asks the adapter to redraw.
 * A tap dismisses the popup, then sends the registered callback an EventAction that wraps the
 * tapped ActionItem and has its type set to the row position.
 */
package com.torlenor.uikit.view.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.uikit.R;
import com.torlenor.uikit.base.EventAction;
import com.torlenor.uikit.base.EventCallback;
import com.torlenor.uikit.base.listview.RecyclerAdapter;
import com.torlenor.uikit.base.pop.BasePop;
import com.torlenor.kit.common.util.UIUtil;
import com.torlenor.uikit.view.listview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

// 类似ios的actionsheet，多按钮
public class PopActionSheet extends BasePop<PopActionSheet> {

    /**
     * One row of the sheet: the text shown and the ItemType that picks its color. Both fields are
     * public and are read at bind time, so they can be edited before the sheet is shown.
     */
    public static class ActionItem {
        public String text;
        public ItemType type;

        public ActionItem(String text, ItemType type) {
            this.text = text;
            this.type = type;
        }
    }

    /**
     * The list handed to the adapter in initView; row positions in click callbacks are indices
     * into it.
     */
    private final List<ActionItem> list = new ArrayList<>();
    private EventCallback<ActionItem> onClickListener;
    private ListAdapter adapter;

    public PopActionSheet(Activity activity) {
        super(activity, R.layout.pop_action_sheet, true, true);
    }

    @Override
    protected void initView() {
        RecyclerView listView = view.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        // Separates rows with a RecycleViewDivider, passing 0.5dp converted to pixels and the
        // primaryGrey color.
        listView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, UIUtil.dpToPx(0.5f), ContextCompat.getColor(activity, R.color.primaryGrey)));

        adapter = new ListAdapter(activity);
        adapter.setData(list);
        adapter.setOnItemClickListener((listAdapter, view, position) -> {
            // Dismisses before calling back, so the popup closes even when no listener is set.
            dismiss();
            if (onClickListener != null) {
                EventAction action = new EventAction(listAdapter.getItem(position));
                // For setActions({"Copy", "Share"}), tapping Share sends type 1.
                action.type = position;
                onClickListener.onEvent(action);
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    protected void onShow() {
        adapter.notifyDataSetChanged();
    }

    public PopActionSheet setActions(String[] items) {
        // Clearing first makes this a replace: calling it twice leaves only the second array's
        // items, all DEFAULT.
        list.clear();
        for (String item : items) {
            addAction(item);
        }
        return this;
    }

    public PopActionSheet addAction(String item) {
        addAction(item, ItemType.DEFAULT);
        return this;
    }

    public PopActionSheet addAction(String item, ItemType type) {
        list.add(new ActionItem(item, type));
        return this;
    }

    public PopActionSheet setOnClickListener(EventCallback<ActionItem> onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    private class ListAdapter extends RecyclerAdapter<ActionItem, ListAdapter.VH> {
        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public VH onCreateViewHolder(int viewType, @NonNull ViewGroup viewGroup) {
            return new VH(inflater.inflate(R.layout.item_action_sheet, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(int position, @NonNull VH vh) {
            ActionItem item = getItem(position);
            vh.tvName.setText(item.text);
            // Every type other than DESTRUCTIVE keeps the secondaryText color; DESTRUCTIVE rows,
            // such as addAction("Delete", ItemType.DESTRUCTIVE), use warning.
            int color = ContextCompat.getColor(activity, R.color.secondaryText);
            switch (item.type) {
                case DESTRUCTIVE: {
                    color = ContextCompat.getColor(activity, R.color.warning);
                    break;
                }
            }
            vh.tvName.setTextColor(color);
        }

        private class VH extends ViewHolder {
            private TextView tvName;

            public VH(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
            }
        }
    }

    public enum ItemType {
        DEFAULT,
        DESTRUCTIVE
    }
}
