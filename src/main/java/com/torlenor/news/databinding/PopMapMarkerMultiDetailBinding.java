/*
 * Gives typed access to the eight child views of the pop_map_marker_multi_detail layout under a
 * RelativeLayout root. inflate builds the tree, optionally adds it to a parent, and hands the root
 * to bind. bind looks up the ids in the same order as the constructor's parameters and stops at
 * the first one that is absent. A binding therefore exists only if all eight views were found, and
 * its fields never change after construction.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.FlowCutViewGroup;
import com.torlenor.news.R;

public final class PopMapMarkerMultiDetailBinding implements ViewBinding
{
    /**
     * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's root
     * element must be that class.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout llDetail;
    /**
     * FlowCutViewGroup is a custom container from the kit library. The layout must declare this
     * exact class, or a subclass, under llTags, since the lookup result is assigned to this type.
     */
    @NonNull
    public final FlowCutViewGroup llTags;
    @NonNull
    public final RelativeLayout llThumb;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final ImageView popBtnCancel;
    @NonNull
    public final TextView tvAddr;
    
    /**
     * Private, so callers cannot build a binding with missing views. The arguments arrive in the
     * same order bind looks them up.
     */
    private PopMapMarkerMultiDetailBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView ivThumb, @NonNull final RecyclerView listView, @NonNull final LinearLayout llDetail, @NonNull final FlowCutViewGroup llTags, @NonNull final RelativeLayout llThumb, @NonNull final LinearLayout loadingView, @NonNull final ImageView popBtnCancel, @NonNull final TextView tvAddr) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.listView = listView;
        this.llDetail = llDetail;
        this.llTags = llTags;
        this.llThumb = llThumb;
        this.loadingView = loadingView;
        this.popBtnCancel = popBtnCancel;
        this.tvAddr = tvAddr;
    }
    
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PopMapMarkerMultiDetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not resolved into layout parameters
        // until the caller adds the root somewhere.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopMapMarkerMultiDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is passed as false, so inflate only borrows the parent's layout parameters.
        // The addView below attaches the root when b is true.
        final View inflate = layoutInflater.inflate(R.layout.pop_map_marker_multi_detail, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PopMapMarkerMultiDetailBinding bind(@NonNull final View view) {
        // id holds the view currently being looked up, so the error names the missing one
        int id = R.id.ivThumb;
        // findChildViewById searches beneath the root, so an id set on the root element itself is
        // not matched here.
        final ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.listView;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.llDetail;
                final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.llTags;
                    final FlowCutViewGroup flowCutViewGroup = ViewBindings.findChildViewById(view, id);
                    if (flowCutViewGroup != null) {
                        id = R.id.llThumb;
                        final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                        if (relativeLayout != null) {
                            id = R.id.loadingView;
                            final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.popBtnCancel;
                                final ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    id = R.id.tvAddr;
                                    final TextView textView = ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        // Reached only after all eight checks have passed; the
                                        // root cast happens here, last, after the child lookups.
                                        return new PopMapMarkerMultiDetailBinding((RelativeLayout)view, imageView, recyclerView, linearLayout, flowCutViewGroup, relativeLayout, linearLayout2, imageView2, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: ivThumb, listView, llDetail, llTags and llThumb are found, but loadingView is
        // missing. id holds R.id.loadingView, so the message names loadingView, and popBtnCancel
        // and tvAddr are never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
