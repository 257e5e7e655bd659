/*
 * Gives typed access to the pop_list_view layout's close button, count text and list view. Both
 * inflate overloads inflate the layout and then call bind. bind resolves three ids in order and
 * either returns a binding built from a LinearLayout root or throws at the first id it cannot
 * find.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;
import zrc.widget.ZrcListView;

public final class PopListViewBinding implements ViewBinding
{
    /**
     * The root is returned by getRoot. It must really be a LinearLayout, because bind casts the
     * passed view to that class.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton imageButtonClose;
    @NonNull
    public final TextView textViewCount;
    @NonNull
    public final ZrcListView zListViewPopup;
    
    private PopListViewBinding(@NonNull final LinearLayout rootView, @NonNull final ImageButton imageButtonClose, @NonNull final TextView textViewCount, @NonNull final ZrcListView zListViewPopup) {
        this.rootView = rootView;
        this.imageButtonClose = imageButtonClose;
        this.textViewCount = textViewCount;
        this.zListViewPopup = zListViewPopup;
    }
    
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PopListViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopListViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The parent is used only to compute the root's layout parameters. Attaching happens
        // through the explicit addView, and only when b is true.
        final View inflate = layoutInflater.inflate(R.layout.pop_list_view, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PopListViewBinding bind(@NonNull final View view) {
        // id holds the view currently being looked up, so the error names the missing one
        int id = R.id.imageButtonClose;
        final ImageButton imageButton = ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.textViewCount;
            final TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.zListViewPopup;
                final ZrcListView zrcListView = ViewBindings.findChildViewById(view, id);
                if (zrcListView != null) {
                    return new PopListViewBinding((LinearLayout)view, imageButton, textView, zrcListView);
                }
            }
        }
        // Example: if imageButtonClose and textViewCount resolve but zListViewPopup does not, id
        // still holds R.id.zListViewPopup, and that resource name is the one put into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
