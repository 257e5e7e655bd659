/*
 * Gives typed access to the fifteen child views of the pop_map_marker_single_detail layout, whose
 * root is a RelativeLayout. Both inflate overloads create the tree from the layout and pass the
 * root to bind. bind performs fifteen lookups in a fixed order, each one nested inside the success
 * of the one before. The first null lookup stops the chain, and an exception naming that id is
 * thrown. When every view is found, all of them are handed to the private constructor, and the
 * resulting fields are final and non-null for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.FlowCutViewGroup;
import com.torlenor.kit.common.view.shape.RoundImageView;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopMapMarkerSingleDetailBinding implements ViewBinding
{
    /**
     * Returned by getRoot. bind casts the passed view to RelativeLayout after the child lookups
     * succeed, so a root of another class throws ClassCastException at that point.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as the kit library's ShapeBgTextView. The layout must declare that class, or a
     * subclass, under btnDetail, or the assignment in bind fails.
     */
    @NonNull
    public final ShapeBgTextView btnDetail;
    @NonNull
    public final ShapeBgRelative btnFav2;
    /**
     * Declared as RoundImageView, not ImageView. The layout view under ivAgent must be of that
     * class, because the generic lookup result is cast to this type when it is assigned.
     */
    @NonNull
    public final RoundImageView ivAgent;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final LinearLayout llDetail;
    /**
     * Looked up as FlowCutViewGroup, so changing the layout's element class under llTagsLarge also
     * requires changing this field's type.
     */
    @NonNull
    public final FlowCutViewGroup llTagsLarge;
    @NonNull
    public final RelativeLayout llThumb;
    @NonNull
    public final LinearLayout loadingView;
    @NonNull
    public final ImageView popBtnCancel;
    @NonNull
    public final RelativeLayout titleBtnFav;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvAgent;
    @NonNull
    public final TextView tvMLS;
    @NonNull
    public final TextView tvMainDate;
    
    /**
     * Private, and called only from bind. Its parameters follow the same order as the lookups, so
     * adding a view means updating the fields, this signature and bind's chain together.
     */
    private PopMapMarkerSingleDetailBinding(@NonNull final RelativeLayout rootView, @NonNull final ShapeBgTextView btnDetail, @NonNull final ShapeBgRelative btnFav2, @NonNull final RoundImageView ivAgent, @NonNull final ImageView ivAvatar, @NonNull final ImageView ivDefault, @NonNull final LinearLayout llDetail, @NonNull final FlowCutViewGroup llTagsLarge, @NonNull final RelativeLayout llThumb, @NonNull final LinearLayout loadingView, @NonNull final ImageView popBtnCancel, @NonNull final RelativeLayout titleBtnFav, @NonNull final TextView tvAddr, @NonNull final TextView tvAgent, @NonNull final TextView tvMLS, @NonNull final TextView tvMainDate) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.btnFav2 = btnFav2;
        this.ivAgent = ivAgent;
        this.ivAvatar = ivAvatar;
        this.ivDefault = ivDefault;
        this.llDetail = llDetail;
        this.llTagsLarge = llTagsLarge;
        this.llThumb = llThumb;
        this.loadingView = loadingView;
        this.popBtnCancel = popBtnCancel;
        this.titleBtnFav = titleBtnFav;
        this.tvAddr = tvAddr;
        this.tvAgent = tvAgent;
        this.tvMLS = tvMLS;
        this.tvMainDate = tvMainDate;
    }
    
    /**
     * The returned view is the one bind received, not a copy or a wrapper.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PopMapMarkerSingleDetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passing a null parent means the root's layout_ attributes are not turned into layout
        // parameters until the root is added to a container.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopMapMarkerSingleDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false here. The parent, when given, only supplies layout parameters, and
        // the addView below attaches the root only when b is true.
        final View inflate = layoutInflater.inflate(R.layout.pop_map_marker_single_detail, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PopMapMarkerSingleDetailBinding bind(@NonNull final View view) {
        // id holds the view currently being looked up, so the error names the missing one
        int id = R.id.btnDetail;
        // findChildViewById searches the children of view, returning the first match in child
        // order. If view is not a ViewGroup it returns null, so the chain stops here and btnDetail
        // is named.
        final ShapeBgTextView shapeBgTextView = ViewBindings.findChildViewById(view, id);
        if (shapeBgTextView != null) {
            id = R.id.btnFav2;
            final ShapeBgRelative shapeBgRelative = ViewBindings.findChildViewById(view, id);
            if (shapeBgRelative != null) {
                id = R.id.ivAgent;
                // The generic return type is cast at this assignment. A view under ivAgent that is
                // not a RoundImageView raises ClassCastException here rather than producing null.
                final RoundImageView roundImageView = ViewBindings.findChildViewById(view, id);
                if (roundImageView != null) {
                    id = R.id.ivAvatar;
                    final ImageView imageView = ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.ivDefault;
                        final ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.llDetail;
                            final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.llTagsLarge;
                                final FlowCutViewGroup flowCutViewGroup = ViewBindings.findChildViewById(view, id);
                                if (flowCutViewGroup != null) {
                                    id = R.id.llThumb;
                                    final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                                    if (relativeLayout != null) {
                                        id = R.id.loadingView;
                                        final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                                        if (linearLayout2 != null) {
                                            id = R.id.popBtnCancel;
                                            final ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                                            if (imageView3 != null) {
                                                id = R.id.titleBtnFav;
                                                final RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, id);
                                                if (relativeLayout2 != null) {
                                                    id = R.id.tvAddr;
                                                    final TextView textView = ViewBindings.findChildViewById(view, id);
                                                    if (textView != null) {
                                                        id = R.id.tvAgent;
                                                        final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                        if (textView2 != null) {
                                                            id = R.id.tvMLS;
                                                            final TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                            if (textView3 != null) {
                                                                id = R.id.tvMainDate;
                                                                final TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                if (textView4 != null) {
                                                                    // Reached only when all fifteen lookups have
                                                                    // returned non-null views; the argument order here
                                                                    // must match the constructor's parameter order.
                                                                    return new PopMapMarkerSingleDetailBinding((RelativeLayout)view, shapeBgTextView, shapeBgRelative, roundImageView, imageView, imageView2, linearLayout, flowCutViewGroup, relativeLayout, linearLayout2, imageView3, relativeLayout2, textView, textView2, textView3, textView4);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: the first eleven lookups succeed but tvAddr is missing. id was last set to
        // R.id.tvAddr, so the message carries tvAddr's full resource name, and tvAgent, tvMLS and
        // tvMainDate are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
