/*
 * Holds typed references to the views of the page_card_note_edit layout, which has a LinearLayout
 * root: two text buttons, an AppCompatEditText for the note, an avatar image, and a title bar with
 * a divider view. A caller either inflates the layout through one of the inflate overloads or
 * hands an existing root to bind. Both paths end in bind, which resolves every child by id and
 * fails with a NullPointerException naming the first id it cannot find.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlenor.news.R;

public final class PageCardNoteEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOK;

    @NonNull
    public final AppCompatEditText etNote;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final View titleVDiv;

    /**
     * Only bind calls this constructor, so every reference it stores has already been checked
     * non-null.
     */
    private PageCardNoteEditBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView btnCancel,
        @NonNull TextView btnOK,
        @NonNull AppCompatEditText etNote,
        @NonNull ImageView ivAvatar,
        @NonNull RelativeLayout titleBar,
        @NonNull View titleVDiv
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.etNote = etNote;
        this.ivAvatar = ivAvatar;
        this.titleBar = titleBar;
        this.titleVDiv = titleVDiv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot(

    ) {
        return rootView;
    }

    @NonNull
    public static PageCardNoteEditBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Shorthand for inflating without a parent and without attaching; the caller must add
        // getRoot() to a container itself.
        return inflate(inflater,null, false);
    }

    @NonNull
    public static PageCardNoteEditBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attaching off and adding the view afterwards means bind always receives
        // the inflated root, never the parent.
        View root = inflater.inflate(R.layout.page_card_note_edit, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageCardNoteEditBinding bind(
        @NonNull View rootView
    ) {
        int id;
        // Each break leaves id set to the view that was missing, and the code after the block
        // turns that id into the error message.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOK;
            TextView btnOK = ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }

            id = R.id.etNote;
            // If a view with this id exists but is not an AppCompatEditText, the assignment throws
            // a ClassCastException before the null check is reached.
            AppCompatEditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.titleVDiv;
            View titleVDiv = ViewBindings.findChildViewById(rootView, id);
            if (titleVDiv == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout requires the layout's top element to be one; any
            // other root type throws ClassCastException here.
            return new PageCardNoteEditBinding((LinearLayout) rootView, btnCancel, btnOK, etNote,
                ivAvatar, titleBar, titleVDiv);
        }
        // The id reaching this line is always the first missing one in the order btnCancel, btnOK,
        // etNote, ivAvatar, titleBar, titleVDiv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
