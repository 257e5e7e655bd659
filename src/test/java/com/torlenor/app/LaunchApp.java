/*
 * Runs the app under Robolectric the way a user starts it: the launcher activity is set up, the
 * main looper is idled so it can start its next activity, and that activity is built from the very
 * intent the launcher started. The main screen's view tree is then printed with ids, texts and
 * bounds, and one PNG is drawn per bottom-bar tab. Screenshots are written only when Robolectric's
 * graphics mode is NATIVE; otherwise each is reported as skipped and the run goes on.
 */
package com.torlenor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.torlenor.app.ui.controller.main.SplashAc;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * The program's start, hosted by Robolectric: starts the stand-in API server with its sample data, launches the launcher (SplashAc), lets it go on to the
 * main screen, prints that screen's view tree with its texts and, in native graphics, saves screenshots.
 * Outside Surefire's default includes; run it with `mvn -q test-compile exec:exec@launch`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends StubServerTestBase {

    @Test
    public void launch() throws Exception {
        // The media permissions are granted before the launcher is created, so any check it makes
        // on them at start already finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        Activity splash = Robolectric.buildActivity(SplashAc.class).setup().get();
        // Five seconds of looper time let the launcher's delayed work run; if it has started
        // nothing by then, getNextStartedActivity returns null and reading its component below
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash opened: " + next);
        // The class comes from the started intent's component, and that same intent is handed to
        // the new activity, so it sees the extras the launcher put on it.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("=== " + main.getClass().getName() + " ===");
        dump(main.getWindow().getDecorView(), "");
        screenshot(main, "main.png");
        // one screenshot a tab, so that the start shows each of them (tab 1 opens the publish panel)
        com.google.android.material.bottomnavigation.BottomNavigationView bar = main.findViewById(com.torlenor.news.R.id.barBottom);
        for (int i = 0; i < bar.getMenu().size(); i++) {
            // The loop index is passed as the item id, so each tab is reached only while the
            // menu's item ids equal their positions 0, 1, 2 and so on.
            bar.setSelectedItemId(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            if (i == 1) {
                // Tab 1 shows its content in a popup window rather than in the activity, so the
                // view holding llAd is looked up and drawn on its own; a null result skips that
                // screenshot.
                android.view.View pop = ScreenText.popWith(com.torlenor.news.R.id.llAd);
                if (pop != null) screenshot(pop, "main-tab1.png");
            } else {
                screenshot(main, "main-tab" + i + ".png");
            }
        }
    }

    static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    static void screenshot(View root, String name) throws Exception {
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("screenshot skipped (graphics mode is not NATIVE): " + name);
            return;
        }
        // The bitmap takes the root's laid-out size; a width or height of 0 makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The path is relative, so it resolves against the working directory; mkdirs does nothing
        // when the folder already exists.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + f.getAbsolutePath());
    }

    static void dump(View v, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + name(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    static String name(View v) {
        try {
            // LayoutCheck names views through this method as well.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            // Ids without a resource entry, such as generated ones, make the lookup throw; they
            // print in hex instead, so id 26 shows as "1a".
            return Integer.toHexString(v.getId());
        }
    }
}
