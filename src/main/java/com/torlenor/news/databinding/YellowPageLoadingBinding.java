/*
 * Binds the views of the yellow_page_loading layout to typed final fields so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout and passes the
 * resulting root to bind. bind can also be called directly on a root inflated elsewhere. It looks
 * up seventeen child views by id in a fixed order and hands them to the private constructor. If a
 * view is missing, construction stops with a NullPointerException that names the first absent id;
 * once built, an instance never changes.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.kit.common.view.shape.ShapeBgRelative;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class YellowPageLoadingBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to FrameLayout only after every lookup has
     * succeeded, so a root of another type fails there with ClassCastException rather than with
     * the missing-view error.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public child field is assigned once, by the constructor. It is never null, because bind
     * throws instead of constructing whenever a lookup returns null.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ShapeBgRelative clTitle;

    @NonNull
    public final LinearLayout serviceList;

    @NonNull
    public final View topLine;

    @NonNull
    public final ShapeBgTextView tvContentTitle;

    /**
     * findChildViewById is generic, so the class check happens at the typed assignment in bind: a
     * view of another class under this id throws ClassCastException there instead of yielding
     * null.
     */
    @NonNull
    public final ShapeBgTextView viewFive;

    @NonNull
    public final ShapeBgTextView viewFour;

    @NonNull
    public final ShapeBgTextView viewL;

    @NonNull
    public final ShapeBgTextView viewOne;

    @NonNull
    public final ConstraintLayout viewPager;

    @NonNull
    public final ShapeBgTextView viewR;

    @NonNull
    public final ShapeBgTextView viewS;

    @NonNull
    public final ShapeBgTextView viewSix;

    @NonNull
    public final ShapeBgTextView viewThree;

    @NonNull
    public final ShapeBgTextView viewTwo;

    /**
     * Private, so every instance comes from bind. Arguments arrive in the same order bind looks
     * them up.
     */
    private YellowPageLoadingBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
            @NonNull ShapeBgRelative clTitle, @NonNull LinearLayout serviceList, @NonNull View topLine,
            @NonNull ShapeBgTextView tvContentTitle, @NonNull ShapeBgTextView viewFive,
            @NonNull ShapeBgTextView viewFour, @NonNull ShapeBgTextView viewL,
            @NonNull ShapeBgTextView viewOne, @NonNull ConstraintLayout viewPager,
            @NonNull ShapeBgTextView viewR, @NonNull ShapeBgTextView viewS,
            @NonNull ShapeBgTextView viewSix, @NonNull ShapeBgTextView viewThree,
            @NonNull ShapeBgTextView viewTwo) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.clTitle = clTitle;
        this.serviceList = serviceList;
        this.topLine = topLine;
        this.tvContentTitle = tvContentTitle;
        this.viewFive = viewFive;
        this.viewFour = viewFour;
        this.viewL = viewL;
        this.viewOne = viewOne;
        this.viewPager = viewPager;
        this.viewR = viewR;
        this.viewS = viewS;
        this.viewSix = viewSix;
        this.viewThree = viewThree;
        this.viewTwo = viewTwo;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout; it is the same view object that was
     * passed to bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is neither attached nor given parent-derived LayoutParams; the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static YellowPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached; parent is passed only so the inflater can build
     * matching LayoutParams for the root. The root is then added by hand when attachToParent is
     * true, in which case parent must be non-null or addView throws NullPointerException. Because
     * binding runs after attaching, a failing bind leaves the root already added to parent.
     */
    @NonNull
    public static YellowPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yellow_page_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its resource id in id before searching, so a failed lookup leaves id naming
     * the absent view. Example: if bottomLine and clBottom are found but clContent is not, the
     * break skips the return and the exception names clContent. Later views are never searched.
     */
    @NonNull
    public static YellowPageLoadingBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clTitle;
            ShapeBgRelative clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.serviceList;
            LinearLayout serviceList = ViewBindings.findChildViewById(rootView, id);
            if (serviceList == null) {
                break missingId;
            }

            id = R.id.topLine;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tvContentTitle;
            ShapeBgTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.viewFive;
            ShapeBgTextView viewFive = ViewBindings.findChildViewById(rootView, id);
            if (viewFive == null) {
                break missingId;
            }

            id = R.id.viewFour;
            ShapeBgTextView viewFour = ViewBindings.findChildViewById(rootView, id);
            if (viewFour == null) {
                break missingId;
            }

            id = R.id.viewL;
            ShapeBgTextView viewL = ViewBindings.findChildViewById(rootView, id);
            if (viewL == null) {
                break missingId;
            }

            id = R.id.viewOne;
            ShapeBgTextView viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ConstraintLayout viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewR;
            ShapeBgTextView viewR = ViewBindings.findChildViewById(rootView, id);
            if (viewR == null) {
                break missingId;
            }

            id = R.id.viewS;
            ShapeBgTextView viewS = ViewBindings.findChildViewById(rootView, id);
            if (viewS == null) {
                break missingId;
            }

            id = R.id.viewSix;
            ShapeBgTextView viewSix = ViewBindings.findChildViewById(rootView, id);
            if (viewSix == null) {
                break missingId;
            }

            id = R.id.viewThree;
            ShapeBgTextView viewThree = ViewBindings.findChildViewById(rootView, id);
            if (viewThree == null) {
                break missingId;
            }

            id = R.id.viewTwo;
            ShapeBgTextView viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            return new YellowPageLoadingBinding((FrameLayout) rootView, bottomLine, clBottom,
                    clContent, clTitle, serviceList, topLine, tvContentTitle, viewFive, viewFour,
                    viewL, viewOne, viewPager, viewR, viewS, viewSix, viewThree, viewTwo);
        }
        // Reached only through a break. getResourceName turns the id still held in id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
