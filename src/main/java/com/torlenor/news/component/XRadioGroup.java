/*
 * Keeps at most one RadioButton checked among buttons at any depth below the group. When a child
 * view is added, attach walks its subtree, gives id-less buttons a generated id and hooks each one
 * to a shared listener. A button that becomes checked then runs setCheckedId, which unchecks the
 * previous button by id and reports the new id. protectFromCheckedChange is raised around the
 * group's own setChecked calls so they don't re-enter that listener.
 */
package com.torlenor.news.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit at any depth inside it (for example in rows of a grid):
 * checking one unchecks the others.
 */
public class XRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    /**
     * Id of the checked button, or View.NO_ID when none is checked.
     */
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener listener;

    /**
     * Only a button becoming checked counts; changes the group makes itself arrive while the flag
     * is set and are skipped.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(button.getId());
    };

    public XRadioGroup(Context context) {
        super(context);
        init();
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Fires only for direct children; attach reaches the buttons inside them by
                // recursion.
                attach(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /**
     * Hooks every radio button below the view, and nested groups added later.
     */
    private void attach(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) {
                // A generated id lets findViewById find the button later when it has to be
                // unchecked.
                view.setId(View.generateViewId());
            }
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            // A button that is already checked when added becomes the group's choice and unchecks
            // any earlier one.
            if (((RadioButton) view).isChecked()) {
                setCheckedId(view.getId());
            }
        } else if (view instanceof ViewGroup && !(view instanceof XRadioGroup)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void check(int id) {
        // Checking the current id again does nothing; check(View.NO_ID) always goes through and
        // clears the selection.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        View button = id == View.NO_ID ? null : findViewById(id);
        if (button instanceof RadioButton) {
            // The guard stops childListener from calling setCheckedId a second time for this
            // change.
            protectFromCheckedChange = true;
            ((RadioButton) button).setChecked(true);
            protectFromCheckedChange = false;
        }
        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        // The previous button is unchecked with the guard up, so its listener stays silent.
        if (checkedId != View.NO_ID && checkedId != id) {
            View old = findViewById(checkedId);
            if (old instanceof RadioButton) {
                protectFromCheckedChange = true;
                ((RadioButton) old).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        checkedId = id;
        // The listener is told on every call, including when id is View.NO_ID.
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }
}
