package com.torlenor.app;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** Reads a screen the way a user does, as it is laid out: by the texts it shows, and taps what carries a text. */
final class ScreenText {
    private ScreenText() {
    }

    /** The texts of every text view under root. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static boolean shows(View root, String text) {
        for (String t : texts(root)) if (t.contains(text)) return true;
        return false;
    }

    /** Taps the text view showing that text (or its nearest clickable parent). */
    static void tap(View root, String text) {
        texts(root);
        View v = find(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The list row (the child of a list) that shows that text, or null. */
    static View rowOf(View root, String text) {
        texts(root);
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** The newest window on screen (the app's pops and sheets are popup windows) that shows that text, or null. */
    static View pop(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) if (shows(roots.get(i), text)) return roots.get(i);
        return null;
    }

    /** The newest window on screen that holds a view of that id, or null. */
    static View popWith(int id) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) if (roots.get(i).findViewById(id) != null) return roots.get(i);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object g = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(g));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
