package cc.welbevia.turbo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the turbo adapter library (package cc.welbevia.turbo; no artifact serves it):
 * the row holder that BaseTurboAdapter subclasses extend with their own views.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
