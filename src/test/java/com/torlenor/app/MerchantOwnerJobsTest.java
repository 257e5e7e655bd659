package com.torlenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.base.view.CmnMyApp;
import com.torlenor.news.ui.controller.merchant.AddMenuAc;
import com.torlenor.news.ui.controller.merchant.FunctionSettingAc;
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc;
import com.torlenor.news.ui.controller.merchant.model.FuncSettingService;
import com.torlenor.news.ui.controller.merchant.model.MenuBody;
import com.torlenor.news.ui.controller.merchant.vh.DetailMenuVH;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The restaurant owner's menus and functions, from the owner's page on the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MerchantOwnerJobsTest extends AppTestBase {

    /**
     * Runs once before any test in the class, so both tests read the same data file and work on
     * the same restaurant.
     */
    @BeforeClass
    public static void data() throws Exception {
        useData("src/test/resources/data/merchantowner.json");
    }

    /** Logged in as demo, who owns Maple Bistro: the Me tab's "merchant home" opens the restaurant's page in owner mode. */
    private static MerchantDetailAc ownerPage() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        BottomNavigationView bar = main.findViewById(R.id.barBottom);
        // Selecting item 4 and then idling the main looper lets the tab's fragment attach, so the
        // lookup by the tag mainTab4 finds a view to click.
        bar.setSelectedItemId(4);
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentByTag("mainTab4").requireView().findViewById(R.id.llMerchantHome).performClick();
        // The click starts the restaurant page from main, and openNext hands that page back so the
        // wait below can poll its view model.
        MerchantDetailAc page = openNext(main, MerchantDetailAc.class);
        // The page is returned only once its view model holds food data, so callers can read the
        // menu row and the owner's controls at once.
        idleUntil("restaurant loaded", () -> page.getViewModel().getFoodData().getValue() != null);
        return page;
    }

    /** The menu row of a restaurant page. */
    private static DetailMenuVH menuRow(Activity page) {
        // Only the children laid out at this moment are scanned, so a menu row scrolled off the
        // screen is not found and the helper fails with an AssertionError.
        RecyclerView list = page.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof DetailMenuVH) return (DetailMenuVH) list.getChildViewHolder(list.getChildAt(i));
        }
        throw new AssertionError("no menu row");
    }

    /** The owner's function settings: a new booking link and a takeout platform switched on reach the server and show when the settings open again. */
    @Test
    public void savedFunctionSettingsShowAgain() throws Exception {
        MerchantDetailAc page = ownerPage();
        page.findViewById(R.id.sblSetting).performClick();
        FunctionSettingAc set = openNext(page, FunctionSettingAc.class);
        // The form counts as filled only once the scroll view turns visible, so typing waits for
        // that.
        idleUntil("settings form shown", () -> set.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        ((EditText) set.findViewById(R.id.etReservationTitle)).setText("maple-bistro.example/tables");
        RecyclerView services = set.findViewById(R.id.serviceList);
        // At least two platform rows must be laid out before the second one is tapped.
        idleUntil("the takeout platforms listed", () -> services.getChildCount() >= 2);
        services.getChildAt(1).performClick(); // DoorDash
        set.findViewById(R.id.tvConfirm).performClick();
        idleUntil("settings saved", set::isFinishing);
        // The server record is checked directly: the first restaurant must hold the typed link and
        // two platforms, because the tapped one joins one that was already on.
        JsonObject r = server.records("restaurants").get(0).getAsJsonObject();
        assertEquals("maple-bistro.example/tables", r.get("appointmentLink").getAsString());
        assertEquals(2, r.getAsJsonArray("takeoutPlatforms").size());

        // The settings reopen only after the page's view model shows the saved link, so the second
        // form is checked against reloaded data.
        idleUntil("page reloaded", () -> "maple-bistro.example/tables".equals(page.getViewModel().getMFoodInfo().getAppointmentLink()));
        shadowOf(Looper.getMainLooper()).idle();
        // This pause before the second tap on the settings button matches the one before the
        // second save tap.
        Thread.sleep(900);
        page.findViewById(R.id.sblSetting).performClick();
        FunctionSettingAc again = openNext(page, FunctionSettingAc.class);
        assertEquals("maple-bistro.example/tables", ((EditText) again.findViewById(R.id.etReservationTitle)).getText().toString());
        // The adapter's data list is read instead of the row views, so the selected flags are
        // checked even for rows that are not laid out.
        List<?> platforms = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.serviceList)).getAdapter()).getData();
        assertTrue(((FuncSettingService) platforms.get(0)).isSelected() && ((FuncSettingService) platforms.get(1)).isSelected());
    }

    /**
     * The owner's menus: a photo added from the page's menu row, saved unnamed (the no-name message), then named and
     * saved, reaches the server and shows in the row; the route /news/merchantInfo with the restaurant's id (and
     * isCuisine as a number) opens its page with that menu and the merchant's moment.
     */
    @Test
    public void addedMenuShowsOnThePage() throws Exception {
        MerchantDetailAc page = ownerPage();
        menuRow(page).itemView.findViewById(R.id.tvPublish).performClick();
        // startedForResult gives the intent the page started AddMenuAc with, and building the
        // activity from it keeps that intent's extras; the same intent later carries the result
        // back.
        Intent asked = CarJobsTest.startedForResult(page, AddMenuAc.class);
        AddMenuAc add = Robolectric.buildActivity(AddMenuAc.class, asked).setup().get();
        // A 40 by 40 PNG is written into the app's files directory so the picker has a real file
        // to return.
        java.io.File photo = new java.io.File(add.getFilesDir(), "dish.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path is set as the picker's result, so tapping the add tile below picks this photo.
        com.luck.picture.lib.basic.PictureSelector.setPickedPaths(photo.getPath());
        RecyclerView tiles = add.findViewById(R.id.recyclerView);
        tiles.getChildAt(0).findViewById(R.id.addView).performClick();
        // A second tile appearing marks the photo as added.
        idleUntil("the photo picked", () -> tiles.getChildCount() == 2);
        add.findViewById(R.id.tvConfirm).performClick();
        // The first save is made without a name and must show the no-name message instead of
        // finishing.
        idleUntil("the no-name message", () -> ScreenText.pop("请填写菜单名称") != null);
        ((EditText) tiles.getChildAt(0).findViewById(R.id.etName)).setText("Lunch set");
        Thread.sleep(900); // the save button takes one tap in 800 ms
        add.findViewById(R.id.tvConfirm).performClick();
        idleUntil("menus saved", add::isFinishing);
        JsonObject menu = server.records("restaurants").get(0).getAsJsonObject().getAsJsonArray("menus").get(0).getAsJsonObject();
        assertEquals("Lunch set", menu.get("title").getAsString());
        // The picture URL must start with the server's upload path, which shows the file was
        // uploaded and not kept as a local path.
        assertTrue(menu.get("picUrl").getAsString().startsWith(server.baseUrl() + "/upload_api/files/"));

        // AddMenuAc's result intent goes back to the page as RESULT_OK for the original request,
        // and the page's menu row is then expected to list the new menu.
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        idleUntil("the menu in the page's row", () -> {
            List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) menuRow(page).itemView.findViewById(R.id.recyclerView)).getAdapter()).getData();
            return shown.size() == 1 && "Lunch set".equals(((MenuBody) shown.get(0)).getTitle());
        });

        // The page is opened through the router with restaurantId 21 and isCuisine passed as the
        // number 1; the routed page must show the saved menu and the moment text.
        MerchantDetailAc routed = CarJobsTest.route(page, "/news/merchantInfo", "isCuisine", 1, "restaurantId", 21);
        idleUntil("the routed page loaded", () -> routed.getViewModel().getFoodData().getValue() != null);
        List<?> menus = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) menuRow(routed).itemView.findViewById(R.id.recyclerView)).getAdapter()).getData();
        assertEquals("Lunch set", ((MenuBody) menus.get(0)).getTitle());
        assertTrue(ScreenText.shows(routed.getWindow().getDecorView(), "Patio opens Friday"));
    }
}
