/*
 * Adapter over a list that can add three fixed rows: a header at the top, then after the data an
 * optional "more" row followed by an optional bottom row. Fixed rows use the reserved view types
 * -997 (header), -999 (more) and -998 (bottom), so subclass view types must avoid them. The final
 * methods translate adapter positions into data indices, subtracting one when a header exists, and
 * subclasses only ever see data indices. Each bound item view stores its data index in a tag,
 * which the adapter-wide click and long-click handlers read back for the listeners. Setting a
 * fixed view posts a full refresh through a Handler.
 */
package com.torlenor.uikit.base.listview;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.uikit.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;
    private OnItemBindListener onItemBindListener;
    private View moreView;
    private View headerView;
    private View bottomView;
    /**
     * A no-arg Handler binds to the constructing thread's Looper, so the adapter must be built on
     * a thread that has one.
     */
    private final Handler handler;

    public RecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        handler = new Handler();
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * An index at or past the end returns null instead of throwing; a negative index still throws.
     */
    public T getItem(int pos) {
        if (pos < getData().size()) {
            return getData().get(pos);
        }
        return null;
    }

    /**
     * Data size plus one per fixed view present; e.g. 3 items with a header and a bottom view
     * gives 5.
     */
    @Override
    public int getItemCount() {
        int size = getData().size();
        if (moreView != null) {
            size = size + 1;
        }
        if (bottomView != null) {
            size = size + 1;
        }
        if (headerView != null) {
            size = size + 1;
        }
        return size;
    }

    /**
     * With a header, 3 items, a more view and a bottom view, positions map to 0: -997, 1 to 3:
     * data 0 to 2, 4: -999, 5: -998. Without a more view, the first position past the data is
     * -998. Subclasses override getViewType instead.
     */
    @Override
    public final int getItemViewType(int position) {
        int size = getData().size();
        if (headerView != null) {
            if (position == 0) {
                return -997;
            }
            position = position - 1;
        }
        if (position >= size) {
            if (moreView != null && position == size) {
                return -999;
            } else {
                return -998;
            }
        }
        return getViewType(position);
    }

    /**
     * Defaults to the RecyclerView base value, 0, for every item.
     */
    public int getViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemBindListener(OnItemBindListener onItemBindListener) {
        this.onItemBindListener = onItemBindListener;
    }

    /**
     * Posting defers the refresh to a later Looper pass. Passing null removes the row on that
     * refresh.
     */
    public void setMoreView(View view) {
        this.moreView = view;
        handler.post(this::notifyDataSetChanged);

    }

    public void setHeaderView(View view) {
        this.headerView = view;
        handler.post(this::notifyDataSetChanged);

    }

    public void setBottomView(View view) {
        this.bottomView = view;
        handler.post(this::notifyDataSetChanged);
    }

    /**
     * position is a data index. The range change rebinds the rows after it so their stored
     * position tags shift down. E.g. with a header, removing index 2 of 5 items notifies removal
     * at 3 and a change of 2 rows from 3.
     */
    public void removeItemView(int position) {
        getData().remove(position);
        int offset = headerView != null ? 1 : 0;
        notifyItemRemoved(position + offset);
        notifyItemRangeChanged(position + offset, getData().size() - position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == -997) {
            holder = new FixedViewHolder(headerView);
        } else if (viewType == -999) {
            holder = new FixedViewHolder(moreView);
        } else if (viewType == -998) {
            holder = new FixedViewHolder(bottomView);
        } else {
            // The adapter becomes the click and long-click listener, replacing the listener
            // RecyclerAdapter.ViewHolder sets in its constructor.
            holder = onCreateViewHolder(viewType, parent);
            View view = holder.itemView;
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload on a data row goes to the partial-bind hook with the data index.
        // That path neither calls the bind listener nor updates the position tag. Otherwise the
        // base class falls through to the full bind.
        if (payloads.size() > 0 && !(holder instanceof FixedViewHolder)) {
            onBindViewHolder(headerView != null ? position - 1 : position, (VH) holder, payloads);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            // The view type is recomputed to tell which fixed row this holder shows.
            int viewType = getItemViewType(position);
            FixedViewHolder fixedViewHolder = (FixedViewHolder) holder;
            onBindFixedViewHolder(viewType, fixedViewHolder);
            fixedViewHolder.onBind();
        } else {
            if (headerView != null) {
                position = position - 1;
            }
            onBindViewHolder(position, (VH) holder);
            if (onItemBindListener != null) {
                onItemBindListener.onBind(position);
            }
            // Stored so onClick and onLongClick can report the data index the view was last bound
            // to.
            holder.itemView.setTag(R.id.recycler_item_position, position);
        }
    }

    public abstract VH onCreateViewHolder(int viewType, @NonNull ViewGroup parent);

    public abstract void onBindViewHolder(int position, @NonNull VH holder);

    /**
     * Default partial bind ignores the payloads and does a full bind.
     */
    public void onBindViewHolder(int position, @NonNull VH holder, List<Object> payloads) {
        onBindViewHolder(position, holder);
    }

    /**
     * Empty hook for filling fixed rows; runs before the holder's own onBind.
     */
    public void onBindFixedViewHolder(int viewType, FixedViewHolder fixedViewHolder) {
    }

    /**
     * The tag holds a data index, not an adapter position, so it stays correct when a header is
     * present.
     */
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, v, (int) v.getTag(R.id.recycler_item_position));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The listener's result is returned; without a listener false leaves the long press
        // unconsumed.
        if (onItemLongClickListener != null) {
            return onItemLongClickListener.onItemLongClick(this, v,
                    (int) v.getTag(R.id.recycler_item_position));
        }
        return false;
    }

    /**
     * Inflated against parent for correct layout params but not attached, since RecyclerView
     * attaches item views itself.
     */
    protected View getLayout(@LayoutRes int id, @NonNull ViewGroup parent) {
        return inflater.inflate(id, parent, false);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerAdapter<T, ?> adapter, View view, int position);
    }

    public interface OnItemBindListener {
        void onBind(int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(RecyclerAdapter<T, ?> adapter, View view, int position);
    }

    /**
     * Registers itself as its item view's click listener. Holders created through RecyclerAdapter
     * have that listener replaced by the adapter, so this onClick never runs for them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty hook called after onBindFixedViewHolder; subclasses may override it.
         */
        public void onBind() {
        }
    }

}
