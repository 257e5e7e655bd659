package cc.welbevia.turbo;

/**
 * 长按子item
 */

public interface OnItemLongClickListener {
    void onItemLongClick(BaseViewHolder vh, int position);

}
