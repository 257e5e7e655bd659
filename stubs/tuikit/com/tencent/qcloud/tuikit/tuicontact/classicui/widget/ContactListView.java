// Stand-in for TUIKit's ContactListView (tuicontact classicui), which the registry does not serve: a list of users,
// the friends (after two entries: new friends and the block list) or the blocked users, with a tip when it is empty.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout {
    public static class DataSource {
        public static final int FRIEND_LIST = 1;
        public static final int BLACK_LIST = 2;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private final TextView notFoundTip;
    private final RecyclerView recyclerView;
    private final List<ContactItemBean> items = new ArrayList<>();
    private ContactPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private int dataSource;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        notFoundTip = new TextView(context);
        notFoundTip.setGravity(Gravity.CENTER);
        notFoundTip.setVisibility(GONE);
        addView(notFoundTip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new Adapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Takes the presenter that fills the list; the one it had before stops listening. */
    public void setPresenter(ContactPresenter presenter) {
        if (this.presenter != null && this.presenter != presenter) this.presenter.destroy();
        this.presenter = presenter;
    }

    public void setNotFoundTip(String tip) {
        notFoundTip.setText(tip);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public int getDataSource() {
        return dataSource;
    }

    /** dataSource: DataSource.FRIEND_LIST or DataSource.BLACK_LIST. */
    public void loadDataSource(int dataSource) {
        this.dataSource = dataSource;
        if (presenter != null) presenter.loadDataSource(dataSource);
    }

    public void onDataSourceChanged(List<ContactItemBean> data) {
        items.clear();
        if (dataSource == DataSource.FRIEND_LIST) {
            items.add(entry("新的朋友"));
            items.add(entry("黑名单"));
        }
        // The rows stay in the order the presenter gives them. This stub neither sorts them nor
        // shows a letter index beside the list, unlike TUIKit's ContactListView, which orders
        // users by the pinyin of their names next to an index bar.
        items.addAll(data);
        notFoundTip.setVisibility(data.isEmpty() && dataSource == DataSource.BLACK_LIST ? VISIBLE : GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private static ContactItemBean entry(String name) {
        ContactItemBean bean = new ContactItemBean();
        bean.setNickName(name);
        return bean;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) presenter.destroy();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int icon = pad * 3;
            row.addView(new ImageView(context), new LayoutParams(icon, icon));
            TextView name = new TextView(context);
            name.setPadding(pad, 0, 0, 0);
            row.addView(name);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ContactItemBean bean = items.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            GlideEngine.loadUserIcon((ImageView) row.getChildAt(0), bean.getAvatarUrl());
            ((TextView) row.getChildAt(1)).setText(bean.getDisplayName());
            row.setOnClickListener(v -> {
                int p = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && p != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(p, items.get(p));
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
