package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), which the registry
 * does not serve. A RecyclerView adapter over groups: each group is an optional header, its
 * children, then an optional footer, in that order. The subclass gives the counts, the layouts
 * per view type and binds each part; the layout resource itself serves as the RecyclerView view
 * type, so header, footer and child types may share numbers.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int HEADER = 0;
    private static final int CHILD = 1;
    private static final int FOOTER = 2;

    protected final Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return 0;
    }

    public int getFooterViewType(int groupPosition) {
        return 0;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return 0;
    }

    /** Rows taken by one group: header, children and footer. */
    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    /** {part, group, child} for an adapter position. */
    private int[] locate(int position) {
        int count = getGroupCount();
        for (int g = 0; g < count; g++) {
            int size = groupSize(g);
            if (position < size) {
                if (hasHeader(g)) {
                    if (position == 0) return new int[]{HEADER, g, -1};
                    position--;
                }
                if (position < getChildrenCount(g)) return new int[]{CHILD, g, position};
                return new int[]{FOOTER, g, -1};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("no row at " + position);
    }

    /** Adapter position of the group's header, or -1 when the group has none. */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) return -1;
        int position = 0;
        for (int g = 0; g < groupPosition; g++) position += groupSize(g);
        return position;
    }

    /** Rebuilds every row after the groups changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Rebinds the group's footer row; does nothing when the group has no footer. */
    public void notifyFooterChanged(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasFooter(groupPosition)) return;
        int position = 0;
        for (int g = 0; g <= groupPosition; g++) position += groupSize(g);
        notifyItemChanged(position - 1);
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (int g = 0; g < getGroupCount(); g++) n += groupSize(g);
        return n;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        switch (at[0]) {
            case HEADER:
                return getHeaderLayout(getHeaderViewType(at[1]));
            case FOOTER:
                return getFooterLayout(getFooterViewType(at[1]));
            default:
                return getChildLayout(getChildViewType(at[1], at[2]));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        switch (at[0]) {
            case HEADER:
                onBindHeaderViewHolder(holder, at[1]);
                break;
            case FOOTER:
                onBindFooterViewHolder(holder, at[1]);
                break;
            default:
                onBindChildViewHolder(holder, at[1], at[2]);
        }
    }
}
