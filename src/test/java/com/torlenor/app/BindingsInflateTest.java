/*
 * Finds every compiled binding class under three package folders, calls its static
 * inflate(LayoutInflater, ViewGroup, boolean) in a Robolectric activity, and fails once at the
 * end, listing each class whose inflate threw.
 */
package com.torlenor.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every view-binding class inflates its layout: each view it binds is there, of the class it expects. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With attach false the parent only supplies layout params, so no view joins it and one
        // parent serves every binding.
        ViewGroup parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[] {"app", "news", "kit"}) {
            // Relative to the working directory, so the build's compiled classes must be under
            // target/classes; a missing folder makes list() return null and the package is
            // skipped.
            File dir = new File("target/classes/com/torlenor/" + pkg + "/databinding");
            String[] names = dir.list();
            if (names == null) continue;
            for (String file : names) {
                if (!file.endsWith("Binding.class")) continue;
                String name = "com.torlenor." + pkg + ".databinding." + file.replace(".class", "");
                Method inflate = Class.forName(name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                count++;
                try {
                    inflate.invoke(null, inflater, parent, false);
                } catch (InvocationTargetException e) {
                    // invoke wraps what inflate throws, and getCause keeps the real error;
                    // collecting failures reports every broken binding in one run.
                    failures.add(name + ": " + e.getCause());
                }
            }
        }
        System.out.println(count + " bindings inflated");
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
