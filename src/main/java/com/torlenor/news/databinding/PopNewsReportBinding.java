/*
 * Gives typed access to the twenty child views of the pop_news_report layout: edit fields, warning
 * texts, buttons and containers under a FrameLayout root. inflate creates the tree from the
 * layout, optionally adds it to a parent, and passes the root to bind. bind resolves each id in a
 * fixed order, each lookup nested inside the success of the one before, so the first absent view
 * ends the chain with an exception naming it. Only when every lookup succeeds does the private
 * constructor run, and the resulting fields are final and non-null for the life of the binding.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torlenor.kit.common.view.shape.ShapeBgEditText;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopNewsReportBinding implements ViewBinding
{
    /**
     * Returned by getRoot. bind casts the given view to FrameLayout, so the layout's root element
     * must be that class or a subclass.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Declared as plain View, so whatever widget class the layout puts under divTop is accepted
     * without a cast failure.
     */
    @NonNull
    public final View divTop;
    /**
     * The three ShapeBgEditText fields must match the layout's element class exactly or by
     * subclass, because bind assigns the lookup results to this type.
     */
    @NonNull
    public final ShapeBgEditText etEmail;
    @NonNull
    public final ShapeBgEditText etPhone;
    @NonNull
    public final ShapeBgEditText etReportMore;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivReportArrow;
    @NonNull
    public final LinearLayout llLast;
    /**
     * Like divTop, typed as View, so only the presence of this id is checked, not the class of the
     * view behind it.
     */
    @NonNull
    public final View llLastAboveDiv;
    @NonNull
    public final ShapeBgLinear llReport;
    /**
     * The NestedScrollView is itself a child looked up by id, not the root, so it must sit below
     * the FrameLayout to be found.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Both buttons are typed as the Material library's MaterialButton. A plain Button under either
     * id fails the cast in bind.
     */
    @NonNull
    public final MaterialButton popBtnCancel;
    @NonNull
    public final MaterialButton popBtnOK;
    @NonNull
    public final RelativeLayout rlReportCategory;
    @NonNull
    public final ShapeBgRelative rlTitle;
    /**
     * Must be a ShapeBgTextView in the layout, as must tvReportCategory; the other text fields
     * only need to be TextView or a subclass.
     */
    @NonNull
    public final ShapeBgTextView titleTvTitle;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final ShapeBgTextView tvReportCategory;
    @NonNull
    public final TextView tvReportCategoryWarning;
    @NonNull
    public final TextView tvReportEmailWarning;
    @NonNull
    public final TextView tvReportPhoneWarning;
    
    /**
     * Private, and called only from bind after all twenty views are found. Its parameter order
     * matches bind's lookup order, so adding a view means updating the field, this signature and
     * bind's chain together.
     */
    private PopNewsReportBinding(@NonNull final FrameLayout rootView, @NonNull final View divTop, @NonNull final ShapeBgEditText etEmail, @NonNull final ShapeBgEditText etPhone, @NonNull final ShapeBgEditText etReportMore, @NonNull final ImageView ivClose, @NonNull final ImageView ivReportArrow, @NonNull final LinearLayout llLast, @NonNull final View llLastAboveDiv, @NonNull final ShapeBgLinear llReport, @NonNull final NestedScrollView nestedScrollView, @NonNull final MaterialButton popBtnCancel, @NonNull final MaterialButton popBtnOK, @NonNull final RelativeLayout rlReportCategory, @NonNull final ShapeBgRelative rlTitle, @NonNull final ShapeBgTextView titleTvTitle, @NonNull final TextView tvContact, @NonNull final ShapeBgTextView tvReportCategory, @NonNull final TextView tvReportCategoryWarning, @NonNull final TextView tvReportEmailWarning, @NonNull final TextView tvReportPhoneWarning) {
        this.rootView = rootView;
        this.divTop = divTop;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.etReportMore = etReportMore;
        this.ivClose = ivClose;
        this.ivReportArrow = ivReportArrow;
        this.llLast = llLast;
        this.llLastAboveDiv = llLastAboveDiv;
        this.llReport = llReport;
        this.nestedScrollView = nestedScrollView;
        this.popBtnCancel = popBtnCancel;
        this.popBtnOK = popBtnOK;
        this.rlReportCategory = rlReportCategory;
        this.rlTitle = rlTitle;
        this.titleTvTitle = titleTvTitle;
        this.tvContact = tvContact;
        this.tvReportCategory = tvReportCategory;
        this.tvReportCategoryWarning = tvReportCategoryWarning;
        this.tvReportEmailWarning = tvReportEmailWarning;
        this.tvReportPhoneWarning = tvReportPhoneWarning;
    }
    
    /**
     * Returns the FrameLayout that bind received, which is the same view that inflate produced.
     */
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PopNewsReportBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes from the XML are not converted into layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopNewsReportBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent.
        // Attaching is done by the explicit addView, and only when b is true.
        final View inflate = layoutInflater.inflate(R.layout.pop_news_report, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PopNewsReportBinding bind(@NonNull final View view) {
        // id holds the view currently being looked up, so the error names the missing one
        int id = R.id.divTop;
        // The result is assigned to View, so this lookup can fail only by being null, never by a
        // ClassCastException.
        final View viewById = ViewBindings.findChildViewById(view, id);
        if (viewById != null) {
            id = R.id.etEmail;
            // Here the generic result is cast to ShapeBgEditText at the assignment, so a view of
            // the wrong class under etEmail throws ClassCastException instead of being reported as
            // missing.
            final ShapeBgEditText shapeBgEditText = ViewBindings.findChildViewById(view, id);
            if (shapeBgEditText != null) {
                id = R.id.etPhone;
                final ShapeBgEditText shapeBgEditText2 = ViewBindings.findChildViewById(view, id);
                if (shapeBgEditText2 != null) {
                    id = R.id.etReportMore;
                    final ShapeBgEditText shapeBgEditText3 = ViewBindings.findChildViewById(view, id);
                    if (shapeBgEditText3 != null) {
                        id = R.id.ivClose;
                        final ImageView imageView = ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.ivReportArrow;
                            final ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = R.id.llLast;
                                final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = R.id.llLastAboveDiv;
                                    final View viewById2 = ViewBindings.findChildViewById(view, id);
                                    if (viewById2 != null) {
                                        id = R.id.llReport;
                                        final ShapeBgLinear shapeBgLinear = ViewBindings.findChildViewById(view, id);
                                        if (shapeBgLinear != null) {
                                            id = R.id.nestedScrollView;
                                            // findChildViewById searches beneath the root, so a
                                            // view nested inside the scroll view is still found.
                                            // It returns the first match in child order if an id
                                            // appears twice.
                                            final NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, id);
                                            if (nestedScrollView != null) {
                                                id = R.id.popBtnCancel;
                                                final MaterialButton materialButton = ViewBindings.findChildViewById(view, id);
                                                if (materialButton != null) {
                                                    id = R.id.popBtnOK;
                                                    final MaterialButton materialButton2 = ViewBindings.findChildViewById(view, id);
                                                    if (materialButton2 != null) {
                                                        id = R.id.rlReportCategory;
                                                        final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                                                        if (relativeLayout != null) {
                                                            id = R.id.rlTitle;
                                                            final ShapeBgRelative shapeBgRelative = ViewBindings.findChildViewById(view, id);
                                                            if (shapeBgRelative != null) {
                                                                id = R.id.titleTvTitle;
                                                                final ShapeBgTextView shapeBgTextView = ViewBindings.findChildViewById(view, id);
                                                                if (shapeBgTextView != null) {
                                                                    id = R.id.tvContact;
                                                                    final TextView textView = ViewBindings.findChildViewById(view, id);
                                                                    if (textView != null) {
                                                                        id = R.id.tvReportCategory;
                                                                        final ShapeBgTextView shapeBgTextView2 = ViewBindings.findChildViewById(view, id);
                                                                        if (shapeBgTextView2 != null) {
                                                                            id = R.id.tvReportCategoryWarning;
                                                                            final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                                            if (textView2 != null) {
                                                                                id = R.id.tvReportEmailWarning;
                                                                                final TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                                                if (textView3 != null) {
                                                                                    id = R.id.tvReportPhoneWarning;
                                                                                    final TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                                    if (textView4 != null) {
                                                                                        // Reached only when all twenty lookups have returned
                                                                                        // views. The root cast to FrameLayout happens here,
                                                                                        // after the child lookups.
                                                                                        return new PopNewsReportBinding((FrameLayout)view, viewById, shapeBgEditText, shapeBgEditText2, shapeBgEditText3, imageView, imageView2, linearLayout, viewById2, shapeBgLinear, nestedScrollView, materialButton, materialButton2, relativeLayout, shapeBgRelative, shapeBgTextView, textView, shapeBgTextView2, textView2, textView3, textView4);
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
                        }
                    }
                }
            }
        }
        // Example: the first eighteen lookups, divTop through tvReportCategoryWarning, succeed,
        // but tvReportEmailWarning is absent. id holds R.id.tvReportEmailWarning, so that resource
        // name ends the message, and tvReportPhoneWarning is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
