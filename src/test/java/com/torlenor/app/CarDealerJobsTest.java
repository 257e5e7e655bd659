/*
 * Drives the dealer's car screens under Robolectric against the test server loaded from
 * cardealer.json. Each test starts the main screen, signs in as demo, walks into a screen and acts
 * on its views, then checks both the screen and the server. serverGet reads the server with the
 * app's current token, so it sees what the signed-in user's calls stored. The list helpers come
 * from CarJobsTest, and each wait on asynchronous work goes through idleUntil rather than a single
 * looper idle.
 */
package com.torlenor.app;

import static com.torlenor.app.CarJobsTest.carTitles;
import static com.torlenor.app.CarJobsTest.clickRow;
import static com.torlenor.app.CarJobsTest.indexOf;
import static com.torlenor.app.CarJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.base.view.CmnMyApp;
import com.torlenor.news.ui.controller.car.CarAdCreateAc;
import com.torlenor.news.ui.controller.car.CarAdManagerAc;
import com.torlenor.news.ui.controller.car.CarHomePageAc;
import com.torlenor.news.ui.controller.car.CarManagerAc;
import com.torlenor.news.ui.controller.car.CarPaymentInfoAc;
import com.torlenor.news.ui.controller.car.CarPoserAc;
import com.torlenor.news.ui.controller.car.CarRequestInfoAc;
import com.torlenor.news.ui.controller.car.CarSelfAdAc;
import com.torlenor.news.ui.controller.car.model.CarAdManager;
import com.torlenor.news.ui.controller.car.model.CarManagerItem;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My car ads taken offline and deleted, the dealer profile, a dealer's banner ad. */
@RunWith(RobolectricTestRunner.class)
public class CarDealerJobsTest extends AppTestBase {

    @BeforeClass
    public static void data() throws Exception {
        // Runs once before all of this class's tests; the path is relative to the working
        // directory.
        useData("src/test/resources/data/cardealer.json");
    }

    /** The main screen, signed in as the dealer demo, on its Me tab. */
    private static View meTab(NewsMainAc main) {
        // Signs in first so the Me tab is built for the dealer; the item id 4 and the fragment tag
        // mainTab4 must stay in step with the main screen's bottom bar.
        loginAs("demo", "demo1234");
        ((BottomNavigationView) main.findViewById(R.id.barBottom)).setSelectedItemId(4);
        // The idle lets the tab's fragment transaction commit; without it findFragmentByTag finds
        // nothing and requireView throws.
        shadowOf(Looper.getMainLooper()).idle();
        View me = main.getSupportFragmentManager().findFragmentByTag("mainTab4").requireView();
        // The dealer rows become visible asynchronously, so callers may click them only after this
        // wait.
        idleUntil("the dealer's entries", () -> me.findViewById(R.id.llCarInfo).getVisibility() == View.VISIBLE);
        return me;
    }

    /** The gallery stand-in hands out a small picture as the user's pick. */
    private static void pickPhoto(NewsMainAc main, String name) throws Exception {
        // Writes a 60 by 20 pixel PNG into the app's files folder and registers its path with
        // PictureSelector for the next pick.
        java.io.File photo = new java.io.File(main.getFilesDir(), name);
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(60, 20, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.basic.PictureSelector.setPickedPaths(photo.getPath());
    }

    /** What the server holds under a path, read over HTTP as the signed-in user. */
    private static JsonObject serverGet(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        // The token comes from the app's stored settings, so the call reads as whoever the app is
        // signed in as.
        c.setRequestProperty("uctoken", CmnMyApp.getSetting().getToken());
        // getInputStream throws on an error status, which fails the test; the body must be a JSON
        // object.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A car of mine taken offline leaves the public car list; deleted, it leaves my ads and the server; another one makes a poster. */
    @Test
    public void myCarTakenOfflineThenDeleted() throws Exception {
        NewsMainAc main = startMain();
        meTab(main).findViewById(R.id.llCarManage).performClick();
        CarManagerAc mine = openNext(main, CarManagerAc.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        idleUntil("my two cars", () -> rows(mine, R.id.recyclerView, CarManagerItem.class).size() == 2);

        // The row is found by title, not position, because the server decides the order.
        clickRow(list, indexOf(list, CarManagerItem.class, c -> c.getTitle().equals("2020 Ford Escape")), R.id.tvOff);
        // The pop-up is looked up again after the wait, which only proves it exists.
        idleUntil("taken offline", () -> ScreenText.pop("车辆下架成功") != null);
        ScreenText.pop("车辆下架成功").findViewById(R.id.popBtnOK).performClick();
        // route drains what main already started, so the manager screen taken above is not
        // returned here.
        CarHomePageAc cars = CarJobsTest.route(main, "/news/autoList");
        idleUntil("the public list", () -> carTitles(cars).size() == 2);
        assertFalse(carTitles(cars).contains("2020 Ford Escape"));

        Thread.sleep(900); // the rows' double-tap guard reads the wall clock
        // indexOf runs again because the row may have moved after the list reloaded.
        clickRow(list, indexOf(list, CarManagerItem.class, c -> c.getTitle().equals("2020 Ford Escape")), R.id.tvDelete);
        idleUntil("asked to confirm", () -> ScreenText.pop("是否删除该车辆") != null);
        ScreenText.pop("是否删除该车辆").findViewById(R.id.popBtnOK).performClick();
        idleUntil("deleted", () -> rows(mine, R.id.recyclerView, CarManagerItem.class).size() == 1);
        // Checks that the delete reached the server, not just the screen.
        assertEquals(1, serverGet("url_51/autos/app-n/api/v1/my/cars").getAsJsonArray("data").size());

        Thread.sleep(900);
        clickRow(list, indexOf(list, CarManagerItem.class, c -> c.getTitle().equals("2018 Kia Soul")), R.id.tvShare);
        idleUntil("the share sheet", () -> ScreenText.pop("生成海报") != null);
        ScreenText.tap(ScreenText.pop("生成海报"), "生成海报");
        // The manager screen started the poster screen, so it is read from mine, not main.
        CarPoserAc poster = openNext(mine, CarPoserAc.class);
        assertEquals("2018 Kia Soul", ((android.widget.TextView) poster.findViewById(R.id.posterView).findViewById(R.id.tvTitle)).getText().toString());
    }

    /** The dealer profile, renamed with a new logo uploaded and saved, reaches the server and shows again when reopened. */
    @Test
    public void dealerProfileSavedAndShownAgain() throws Exception {
        NewsMainAc main = startMain();
        View me = meTab(main);
        me.findViewById(R.id.llCarInfo).performClick();
        CarRequestInfoAc form = openNext(main, CarRequestInfoAc.class);
        EditText name = form.findViewById(R.id.etDealership);
        // Waits for the loaded profile to fill the field, so the load cannot overwrite the new
        // name.
        idleUntil("my profile", () -> name.getText().toString().equals("Demo Motors"));
        name.setText("Demo Auto Group");
        // The photo must be registered before the click that opens the picker.
        pickPhoto(main, "logo.png");
        form.findViewById(R.id.llUploadLogo).performClick(); // a new logo
        // Waiting until the view model's logo URL points at the test server keeps the submit from
        // sending the old logo.
        idleUntil("the logo uploaded", () -> form.getViewModel().getDealerInfo().getImageLogo().startsWith(server.baseUrl()));
        form.findViewById(R.id.tvSubmit).performClick();
        idleUntil("saved", form::isFinishing);
        JsonObject saved = serverGet("url_51/autos/app-n/api/v1/my/dealers").getAsJsonObject("data");
        assertEquals("Demo Auto Group", saved.get("name").getAsString());
        // Uploaded files are served under /upload_api/files/, so the saved logo must be the
        // uploaded one.
        assertTrue(saved.getAsJsonObject("imageHub").get("logo").getAsString().startsWith(server.baseUrl() + "/upload_api/files/"));

        // Keeps the second tap on llCarInfo past the same wall-clock double-tap guard.
        Thread.sleep(900);
        me.findViewById(R.id.llCarInfo).performClick();
        CarRequestInfoAc again = openNext(main, CarRequestInfoAc.class);
        // A fresh form reads the profile again, so the name comes from the server.
        idleUntil("the saved name shown", () -> ((EditText) again.findViewById(R.id.etDealership)).getText().toString().equals("Demo Auto Group"));
    }

    /** A banner ad created with an uploaded photo shows under my ads, unpaid; buying it by card ends unpaid. */
    @Test
    public void bannerAdCreatedListsAndItsPurchaseEndsUnpaid() throws Exception {
        NewsMainAc main = startMain();
        meTab(main).findViewById(R.id.llAdManager).performClick();
        CarAdManagerAc ads = openNext(main, CarAdManagerAc.class);
        RecyclerView list = ads.findViewById(R.id.recyclerView);
        idleUntil("the add entry", () -> list.getAdapter().getItemCount() > 0);
        // Row 0 holds the add entry with tvCreateAd.
        clickRow(list, 0, R.id.tvCreateAd);
        CarAdCreateAc create = openNext(ads, CarAdCreateAc.class);

        pickPhoto(main, "banner.png");
        create.findViewById(R.id.llCover).performClick();
        // The upload is done when the view model holds a non-empty photo.
        idleUntil("the photo uploaded", () -> !create.getViewModel().getPhoto().isEmpty());
        ((EditText) create.findViewById(R.id.etAdLink)).setText("https://demo-motors.test/sale");
        ((EditText) create.findViewById(R.id.etAdTitle)).setText("Year-end sale");
        ((EditText) create.findViewById(R.id.etAdName)).setText("Demo Motors");
        create.findViewById(R.id.tvPay).performClick();
        idleUntil("created", create::isFinishing);

        // The manager list reloads after the form closes; one row means the new ad arrived.
        idleUntil("the ad under my ads", () -> rows(ads, R.id.recyclerView, CarAdManager.class).size() == 1);
        CarAdManager ad = rows(ads, R.id.recyclerView, CarAdManager.class).get(0);
        assertEquals("Year-end sale", ad.getTitle());
        assertEquals(1, ad.getStatus());
        // On failure the message shows the server's self-ads reply.
        assertTrue(serverGet("url_51/autos/app-n/api/v1/my/self-ads").toString(), ad.getPhoto().startsWith(server.baseUrl() + "/upload_api/files/"));

        // The create form started the offer screen before finishing, so it is read from create.
        CarSelfAdAc offer = openNext(create, CarSelfAdAc.class);
        idleUntil("the banner slot on offer", () -> offer.findViewById(R.id.llBottom).getVisibility() == View.VISIBLE);
        ((EditText) offer.findViewById(R.id.etInput)).setText("3");
        // The typed count drives the total checked below: 3 × 9.99 = 29.97, and 29.97 × 1.13 =
        // 33.866, shown as 33.87.
        offer.findViewById(R.id.tvBuyAd).performClick();
        CarPaymentInfoAc pay = openNext(offer, CarPaymentInfoAc.class);
        android.view.ViewGroup cases = pay.findViewById(R.id.llList);
        // One child in llList means the single saved billing entry has loaded.
        idleUntil("my billing details", () -> cases.getChildCount() == 1);
        pay.findViewById(R.id.tvNext).performClick();
        idleUntil("an invoice made", () -> CarJobsTest.mine("pay_api/app/api/v1/invoices").size() == 1);
        JsonObject invoice = CarJobsTest.mine("pay_api/app/api/v1/invoices").get(0).getAsJsonObject();
        assertEquals("unpaid", invoice.get("status").getAsString());
        assertEquals("33.87", invoice.get("invoiceTotal").getAsString()); // 3 days at 9.99, with 13% tax
    }

    /** A banner ad with neither a photo nor a well-formed link is refused on the form: nothing reaches the server. */
    @Test
    public void bannerAdWithoutPhotoOrValidLinkIsRefused() throws Exception {
        startMain();
        loginAs("demo", "demo1234");
        // Built directly, with no picker or upload, so the form has no photo.
        CarAdCreateAc create = Robolectric.buildActivity(CarAdCreateAc.class).setup().get();
        ((EditText) create.findViewById(R.id.etAdLink)).setText("demo motors sale");
        ((EditText) create.findViewById(R.id.etAdTitle)).setText("Spring sale");
        ((EditText) create.findViewById(R.id.etAdName)).setText("Demo Motors");
        create.findViewById(R.id.tvPay).performClick();
        // Runs two seconds of main-looper time so any delayed submit would have happened before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(create.isFinishing());
        assertEquals(View.VISIBLE, create.findViewById(R.id.tvPhotoWarning).getVisibility());
        assertEquals("广告链接错误", ((android.widget.TextView) create.findViewById(R.id.tvAdLinkWarning)).getText().toString());
        // Reading the server shows the refusal happened on the form, before any request.
        assertFalse(serverGet("url_51/autos/app-n/api/v1/my/self-ads").toString().contains("Spring sale"));
    }
}
