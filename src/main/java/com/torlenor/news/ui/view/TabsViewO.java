/*
 * Java tab row: the chosen index is held in selected, and show marks the button and text at that
 * index selected and bold and clears the others. Buttons and texts are matched by array index. A
 * click on another button goes through setSelected, which notifies the listener, while init only
 * updates the views.
 */
package com.torlenor.news.ui.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/**
 * Java form of TabsView for the older screens: getSelected/setSelected, and setSelected notifies
 * the listener.
 */
public class TabsViewO {

    public interface OnTabChangedListener {
        void onTabSelected(int position);
    }

    private final View[] buttons;
    private final TextView[] texts;
    private OnTabChangedListener listener;
    private int selected = 0;

    public TabsViewO(View[] buttons, TextView[] texts) {
        this.buttons = buttons;
        this.texts = texts;
        for (int i = 0; i < buttons.length; i++) {
            final int index = i;
            // Each listener captures its own index; clicking the tab already selected does
            // nothing.
            buttons[i].setOnClickListener(v -> {
                if (selected != index) setSelected(index);
            });
        }
    }

    /** Selects position without notifying. */
    public TabsViewO init(int position) {
        show(position);
        return this;
    }

    public TabsViewO setOnTabChangedListener(OnTabChangedListener l) {
        listener = l;
        return this;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int position) {
        show(position);
        // The listener hears about the change after the views are updated, and it is called even
        // when position equals the current selection.
        if (listener != null) listener.onTabSelected(position);
    }

    private void show(int position) {
        selected = position;
        // A position outside the arrays is still stored, and it leaves every button and text
        // unselected.
        for (int i = 0; i < buttons.length; i++) buttons[i].setSelected(i == position);
        for (int i = 0; i < texts.length; i++) {
            texts[i].setSelected(i == position);
            texts[i].setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
