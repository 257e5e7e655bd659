/*
 * RecyclerView adapter base that keeps a list of items and, when a more view is set, shows it as
 * one extra row after them. The final create and bind methods split rows into that fixed row and
 * data rows, which go to the typed abstract methods subclasses write. Each data row's view gets
 * the adapter as its click and long-click listener. A full bind stores the row's position in a
 * view tag, and clicks read it back for the item listeners. setMoreView changes the row count only
 * through a runnable posted to the main thread.
 */
package com.torlenor.news.basic.listview;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.news.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Reserved view type for the trailing more row. If getViewType returns this for a data row,
     * onCreateViewHolder wraps moreView instead of building a data holder.
     */
    public static final int VIEW_TYPE_MORE = -999;
    /**
     * Bound to the context's main looper, so setMoreView's update runs on the UI thread even when
     * called from another thread.
     */
    private final Handler handler;
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Non-null adds exactly one row after the data, and null removes it.
     */
    private View moreView;
    protected List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;
    private OnItemBindListener onItemBindListener;

    public BaseRecyclerAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(ctx);
        handler = new Handler(context.getMainLooper());
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // Swaps the list reference without notifying, so callers must trigger a refresh
        // themselves.
        this.data = data;
    }

    /**
     * Returns null for positions at or past the end, such as the more row, instead of throwing.
     * Negative positions still throw from the list.
     */
    public T getItem(int position) {
        if (position < getData().size()) {
            return getData().get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int size = getData().size();
        // With 5 items and a more view the count is 6, and position 5 is the more row.
        return moreView != null ? size + 1 : size;
    }

    @Override
    public final int getItemViewType(int position) {
        int len = getData().size();
        // Only position == len with a more view set matches. With 5 items, position 5 gives
        // VIEW_TYPE_MORE and every other position goes to the subclass.
        if (position >= len && moreView != null && position == len) {
            return VIEW_TYPE_MORE;
        } else {
            return getViewType(position);
        }
    }

    /**
     * Defaults to RecyclerView's single type 0.
     */
    public int getViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        onItemLongClickListener = listener;
    }

    public void setOnItemBindListener(OnItemBindListener listener) {
        onItemBindListener = listener;
    }

    public void setMoreView(View view) {
        // The assignment and the notify are posted together, because the row count changes by one
        // and both must run on the main thread.
        handler.post(() -> {
            moreView = view;
            // Until this runnable runs, getItemCount and getItemViewType still reflect the
            // previous more view.
            notifyDataSetChanged();
        });
    }

    public void removeItemView(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
        // Rebinds every later row so its stored position tag shifts down. With 10 items, removing
        // 3 leaves 9 and rebinds positions 3 to 8, a count of 6.
        notifyItemRangeChanged(position, getData().size() - position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_MORE) {
            // Every more row shares the single moreView instance, and no click listeners are
            // attached, so clicks never reach onClick without a position tag.
            holder = new FixedViewHolder(moreView);
        } else {
            holder = onCreateViewHolder(viewType, parent);
            View itemView = holder.itemView;
            // These replace the listener ViewHolder sets on itself in its constructor, so the
            // adapter's onClick is the one that runs for data rows.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Non-empty payloads for data rows go to the partial-bind overload. Otherwise super
        // performs a full bind.
        if (payloads.size() > 0 && !(holder instanceof FixedViewHolder)) {
            // The cast holds only if the subclass's onCreateViewHolder returned a VH for every
            // data view type.
            onBindViewHolder(position, (VH) holder, payloads);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            // For the more row this passes VIEW_TYPE_MORE to the subclass hook before the holder's
            // own onBind.
            int viewType = getItemViewType(position);
            FixedViewHolder fixed = (FixedViewHolder) holder;
            onBindFixedViewHolder(viewType, fixed);
            fixed.onBind();
        } else {
            onBindViewHolder(position, (VH) holder);
            if (onItemBindListener != null)
                onItemBindListener.onBind(position);
            // Stored after the subclass bind and the bind listener, and read back by onClick and
            // onLongClick. Payload binds go through the partial overload instead, so the tag keeps
            // the position from the last full bind.
            holder.itemView.setTag(R.id.recycler_item_position, position);
        }
    }

    public void onBindFixedViewHolder(int type, FixedViewHolder holder) {

    }

    public abstract VH onCreateViewHolder(int viewType, ViewGroup parent);

    public abstract void onBindViewHolder(int position, VH holder);

    /**
     * By default payloads are ignored and the row gets a full subclass bind. Override this to
     * apply partial updates.
     */
    public void onBindViewHolder(int position, VH holder, List<Object> payloads) {
        onBindViewHolder(position, holder);
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(this, v, ((Integer) v.getTag(R.id.recycler_item_position)));
    }

    @Override
    public boolean onLongClick(View v) {
        if (onItemLongClickListener != null) {
            // The listener's result decides whether the long click counts as consumed. Without a
            // listener, false lets the event continue.
            return onItemLongClickListener.onItemLongClick(this, v, ((Integer) v.getTag(R.id.recycler_item_position)));
        }
        return false;
    }

    public static class ViewHolder extends com.torlenor.uikit.base.listview.RecyclerAdapter.ViewHolder implements View.OnClickListener {
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holders created through the adapter have this listener overwritten right after
            // construction.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    protected View getLayout(int resId, ViewGroup parent) {
        return inflater.inflate(resId, parent, false);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseRecyclerAdapter<T, ?> adapter, View v, int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(BaseRecyclerAdapter<T, ?> adapter, View v, int position);
    }

    public interface OnItemBindListener {
        void onBind(int position);
    }

    /**
     * Plain holder for the more row, and onBind is an empty hook subclasses may override.
     */
    public static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
        }

        public void onBind() {

        }
    }
}
