/*
 * Gives typed access to the views of the pop_job_week_pick layout, so callers need no lookups of
 * their own. Both inflate overloads build the layout's view tree and pass its root to bind. bind
 * looks up five child views by id in a fixed order and returns a binding only when all of them are
 * found; otherwise it throws an exception that names the first missing id. Each field is assigned
 * once in the private constructor and never changes after that.
 */
package com.torlenor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.torlenor.kit.common.view.shape.ShapeBgLinear;
import com.torlenor.kit.common.view.shape.ShapeBgTextView;
import com.torlenor.news.R;

public final class PopJobWeekPickBinding implements ViewBinding
{
    /**
     * Kept private and exposed through getRoot. bind casts the view it is given to FrameLayout, so
     * a layout whose root is another class fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ShapeBgLinear llItem;
    @NonNull
    public final ShapeBgTextView tvTitle;
    
    /**
     * The constructor is private, so bind is the only way to get an instance, and bind calls it
     * only after every lookup has returned a non-null view.
     */
    private PopJobWeekPickBinding(@NonNull final FrameLayout rootView, @NonNull final CalendarView calendarView, @NonNull final ImageView ivLeft, @NonNull final ImageView ivRight, @NonNull final ShapeBgLinear llItem, @NonNull final ShapeBgTextView tvTitle) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }
    
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PopJobWeekPickBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // parameters; the caller must supply them when adding the root to a container.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopJobWeekPickBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false even when b is true, so the parent here only supplies layout
        // parameters. The addView below does the attaching, and bind still receives the inflated
        // root, not the parent.
        final View inflate = layoutInflater.inflate(R.layout.pop_job_week_pick, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PopJobWeekPickBinding bind(@NonNull final View view) {
        // id holds the view currently being looked up, so the error names the missing one
        int id = R.id.calendarView;
        // ViewBindings.findChildViewById searches the root's children, not the root itself. If the
        // passed view is not a ViewGroup, this first lookup is null and the exception below names
        // calendarView.
        final CalendarView calendarView = ViewBindings.findChildViewById(view, id);
        if (calendarView != null) {
            id = R.id.ivLeft;
            final ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.ivRight;
                final ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.llItem;
                    final ShapeBgLinear shapeBgLinear = ViewBindings.findChildViewById(view, id);
                    if (shapeBgLinear != null) {
                        id = R.id.tvTitle;
                        final ShapeBgTextView shapeBgTextView = ViewBindings.findChildViewById(view, id);
                        if (shapeBgTextView != null) {
                            return new PopJobWeekPickBinding((FrameLayout)view, calendarView, imageView, imageView2, shapeBgLinear, shapeBgTextView);
                        }
                    }
                }
            }
        }
        // Example: calendarView and ivLeft are found, but ivRight is absent. id was last set to
        // R.id.ivRight, the chain falls out at that check, llItem and tvTitle are never looked up,
        // and the message ends with the resource name for ivRight.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
