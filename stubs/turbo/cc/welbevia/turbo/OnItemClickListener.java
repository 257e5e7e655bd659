package cc.welbevia.turbo;

/**
 * Stand-in for the turbo adapter library (package cc.welbevia.turbo; no artifact serves it):
 * told when a row of a BaseTurboAdapter is tapped, with its holder and adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(BaseViewHolder vh, int position);
}
