package com.torlenor.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

/** What a user can't see or use on a laid-out screen (../shared/LAYOUTS.md, "How to check"). */
final class LayoutCheck {
    private LayoutCheck() {
    }

    /** The faults of the screen under root: a shown clickable view or field that is 0 px or shows no word, hint or image;
     *  a refresh layout without its content; a list or body no taller than the title bar. */
    static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        int[] tallest = {0};
        int title = walk(root, out, tallest);
        if (tallest[0] > 0 && tallest[0] <= title) out.add("the screen's list or body is " + tallest[0] + " px high, its title bar " + title);
        return out;
    }

    /** Checks v and what it holds; returns the height of the title bar found under it (0 for none). */
    private static int walk(View v, List<String> out, int[] tallest) {
        if (v.getVisibility() != View.VISIBLE) return 0;
        int title = 0;
        String name = LaunchApp.name(v);
        // SmartRefreshLayout shows this text where it finds no content view
        if (v instanceof TextView && ((TextView) v).getText().toString().contains("没有找到内容视图")) out.add(name + ": refresh layout without content");
        boolean list = v instanceof AbsListView || v.getParent() instanceof RecyclerView || v.getParent() instanceof AbsListView;
        if ((v.isClickable() || v instanceof EditText) && v.isEnabled() && !list) {
            if (v.getWidth() == 0 || v.getHeight() == 0) out.add(name + ": " + v.getWidth() + "x" + v.getHeight() + " px");
            else if (v.getId() != View.NO_ID && !showsSomething(v)) out.add(name + ": shows no word, hint or image");
        }
        if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager || v instanceof android.webkit.WebView
                || v instanceof androidx.core.widget.NestedScrollView) {
            tallest[0] = Math.max(tallest[0], v.getHeight());
        }
        if (title == 0 && name.toLowerCase().contains("title")) title = v.getHeight();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                int t = walk(((ViewGroup) v).getChildAt(i), out, tallest);
                if (title == 0) title = t;
            }
        }
        return title;
    }

    private static boolean showsSomething(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) return true;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (showsSomething(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }
}
