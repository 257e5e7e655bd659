package cc.welbevia.turbo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the turbo adapter library (package cc.welbevia.turbo; no artifact serves it).
 * A RecyclerView adapter over a list of items: the subclass picks each row's view type, makes
 * the holder for a type and fills it with convert(holder, item). Taps and long presses on a row
 * reach the listeners added with addOnItemClickListener / addOnItemLongClickListener.
 */
public abstract class BaseTurboAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;
    private final List<T> data = new ArrayList<>();
    private final List<OnItemClickListener> clickListeners = new ArrayList<>();
    private final List<OnItemLongClickListener> longClickListeners = new ArrayList<>();

    public BaseTurboAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    protected abstract int getDefItemViewType(int position);

    protected abstract VH onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Replaces the items; the caller then notifies the change. */
    public void resetData(List<T> items) {
        data.clear();
        if (items != null) data.addAll(items);
    }

    protected View inflateItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        clickListeners.add(listener);
    }

    public void addOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListeners.add(listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final VH holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            for (OnItemClickListener l : clickListeners) l.onItemClick(holder, position);
        });
        if (!longClickListeners.isEmpty()) holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return false;
            for (OnItemLongClickListener l : longClickListeners) l.onItemLongClick(holder, position);
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position));
    }
}
