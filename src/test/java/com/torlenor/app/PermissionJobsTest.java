package com.torlenor.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.uikit.base.EventAction;
import com.torlenor.uikit.base.EventCallback;
import com.torlenor.uikit.model.LocationNode;
import com.torlenor.uikit.util.LocationHelper;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * The location permission asked through LocationHelper (WYAndPermission: WYMRequest from Android 6). No built
 * screen reaches this LocationHelper (its one caller, news.ui.controller.news.NewsListFr, is opened only by the
 * left-out older screens), so it runs here on the main screen that the program's start opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionJobsTest extends AppTestBase {

    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;

    /** Asks for the coarse location; the device's fix is 43.65, -79.38. */
    private static List<EventAction<LocationNode>> requestLocation(Activity activity) {
        List<EventAction<LocationNode>> events = new ArrayList<>();
        new LocationHelper(activity) {
            @Override
            protected void getLocation(EventCallback<LocationNode> callback, boolean fine) {
                onLocation(callback, 43.65, -79.38);
            }
        }.requestLocation(events::add, false);
        return events;
    }

    @Test
    public void grantedPermissionGivesTheLocation() {
        NewsMainAc main = startMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(COARSE);
        List<EventAction<LocationNode>> events = requestLocation(main);
        idleUntil("granted, then located", () -> events.size() == 2);
        assertEquals(3, events.get(0).type);
        assertEquals(1, events.get(1).type);
        assertEquals(43.65, LocationHelper.getLastLocation().lat, 0);
    }

    @Test
    public void deniedPermissionIsAskedThenReportedAsDenied() {
        NewsMainAc main = startMain();
        List<EventAction<LocationNode>> events = requestLocation(main);
        BridgeActivity bridge = openNext(main, BridgeActivity.class);
        PermissionsRequest asked = shadowOf(bridge).getLastRequestedPermission();
        assertArrayEquals(new String[]{COARSE}, asked.requestedPermissions);
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idleUntil("the denial reported", () -> events.size() == 1);
        // The system would not explain it again: denied for good.
        assertEquals(5, events.get(0).type);
    }
}
