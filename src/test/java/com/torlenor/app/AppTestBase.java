package com.torlenor.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.kit.common.util.ClickUtil;
import com.torlenor.app.ui.controller.main.SplashAc;
import com.torlenor.news.R;
import com.torlenor.news.base.view.CmnMyApp;
import com.torlenor.news.ui.controller.user.UserLoginAc;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Runs the program from its start against the stand-in server: the launcher, the main screen, a login.
 *  Screens are laid out as on a tall phone, so that a list shows its rows without scrolling. */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class AppTestBase extends StubServerTestBase {

    /** The app's tap guard keeps its last tap times in static fields while each test's clock starts anew: forget them. */
    @Before
    public void forgetLastTaps() throws Exception {
        for (String name : new String[]{"lastClick", "lastClickV2"}) {
            Field f = ClickUtil.class.getDeclaredField(name);
            f.setAccessible(true);
            f.setLong(null, -1_000_000L);
        }
    }

    /** ARouter inits once a process and keeps the first test's Application: hand it this test's one. */
    @Before
    public void routeFromThisApplication() throws Exception {
        for (String router : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field f = Class.forName(router).getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, RuntimeEnvironment.getApplication());
        }
    }

    /** Runs the main looper, letting the HTTP threads answer, until the condition holds (at most ten seconds). */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** The launcher, with the media permissions that it asks for granted, goes on to the main screen. */
    protected static NewsMainAc startMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        SplashAc splash = Robolectric.buildActivity(SplashAc.class).setup().get();
        idleUntil("the launcher started the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        NewsMainAc main = Robolectric.buildActivity(NewsMainAc.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The device at a location fix in downtown Toronto, which the app may read. */
    protected static void atFixDowntown(Activity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.6532);
        here.setLongitude(-79.3832);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Opens the next activity that the given one started. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T openNext(Activity from) {
        idleUntil("a screen started from " + from.getClass().getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            T opened = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return opened;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the given screen to be started from another one and opens it. */
    protected static <T extends Activity> T openNext(Activity from, Class<T> type) {
        idleUntil(type.getSimpleName() + " started", () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(type.getName());
        });
        return openNext(from);
    }

    /** The screen's first fragment of that type. */
    protected static <T> T fragment(androidx.fragment.app.FragmentActivity ac, Class<T> type) {
        return type.cast(ac.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Logs in through the login screen with a user name and password that the server's data holds. */
    protected static void loginAs(String name, String password) {
        UserLoginAc login = Robolectric.buildActivity(UserLoginAc.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(name);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        View button = login.findViewById(R.id.btnLogin);
        button.performClick();
        idleUntil("logged in as " + name, () -> CmnMyApp.getSetting().isLogin() && login.isFinishing());
    }
}
