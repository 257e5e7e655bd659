package com.torlenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.app.ui.controller.main.SplashAc;
import com.torlenor.news.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the launcher goes on to the main screen, which shows its tab bar, the news channels of the data and the home's entry buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensMainScreenWithTabBar() throws Exception {
        // The user has granted the media permissions that the splash asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        SplashAc splash = Robolectric.buildActivity(SplashAc.class).setup().get();
        idleUntil("the launcher started the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewsMainAc.class.getName(), next.getComponent().getClassName());

        NewsMainAc main = Robolectric.buildActivity(NewsMainAc.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView bar = main.findViewById(R.id.barBottom);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(5, bar.getMenu().size());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("mainTab0").isAdded());

        // The news tab lists the channels that the server's data holds, fetched through the app's HTTP layer.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(0);
        idleUntil("the channels listed", () -> tabs.getChildCount() >= 4);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        assertEquals(Arrays.asList("推荐", "本地", "国际", "科技"), titles);
        idleUntil("the home's entry buttons", () -> ScreenText.texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("黄页", "汽车", "二手", "买房", "租房", "新房")));
    }
}
