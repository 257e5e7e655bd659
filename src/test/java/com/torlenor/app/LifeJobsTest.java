/*
 * End-to-end tests of the Life tab and the screens it leads to: cards, flyers, group-buy orders,
 * the food list, the life map and merchant pages. Each test drives real activities under
 * Robolectric against the class's server data, taps views, takes the screen each tap opens through
 * openNext, and checks either the shown texts or the records the server keeps. Waits go through
 * idleUntil with a condition rather than fixed pauses, except where a request has to be caught
 * while it is still in flight. Small helpers collect shown texts, find a ListView in a tree, tap a
 * map marker and drive a failing load-more page.
 */
package com.torlenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.torlenor.app.model.FoodNode;
import com.torlenor.app.ui.ac.NearbyFoodListAc;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.app.ui.controller.merchant.MerchantMapAc;
import com.torlenor.news.R;
import com.torlenor.news.global.CmnAppSetting;
import com.torlenor.news.basic.card.CardListAdapter;
import com.torlenor.news.model.card.UserCard;
import com.torlenor.news.ui.controller.card.CardDetailAc;
import com.torlenor.news.ui.controller.card.CardInputAc;
import com.torlenor.news.ui.controller.card.CardListAc;
import com.torlenor.news.ui.controller.card.CardMerchantListAc;
import com.torlenor.news.ui.controller.card.CardScanAc;
import com.torlenor.news.ui.controller.card.FlyerDetailAc;
import com.torlenor.news.ui.controller.card.FlyerListAc;
import com.torlenor.news.ui.controller.card.MyFavoriteFlyerAc;
import com.torlenor.news.ui.controller.card.NearByFlyerListAc;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.torlenor.news.base.view.CmnMyApp;
import com.torlenor.news.util.CardDBHelper;
import com.torlenor.news.ui.controller.find.FoodDetailWebAc;
import com.torlenor.news.model.find.KbNewsItem;
import com.torlenor.news.ui.controller.find.KbNewsDetailAc;
import com.torlenor.news.ui.controller.find.KbNewsInfoAc;
import com.torlenor.news.ui.controller.find.KbReviewAc;
import com.torlenor.news.ui.controller.find.NearbyFoodSearchAc;
import com.torlenor.news.ui.controller.find.UploadPhotoAc;
import com.luck.picture.lib.basic.PictureSelector;
import com.torlenor.news.ui.controller.news.NewsDetailAc;
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc;
import com.torlenor.uikit.base.listview.BaseRecyclerAdapter;
import com.torlenor.news.model.news.NewsModel;
import com.torlenor.uikit.base.BaseModel;
import com.torlenor.news.ui.controller.find.TuanDetailWebAc;
import com.torlenor.news.ui.controller.find.TuanPaymentAc;
import com.torlenor.news.ui.controller.find.TuanListAc;
import com.torlenor.news.ui.controller.merchant.CreateDiscountAc;
import com.torlenor.news.ui.controller.merchant.MerchantCommentListAc;
import com.torlenor.news.ui.controller.merchant.MerchantNoteListAc;
import com.torlenor.news.ui.controller.user.MyCouponListAc;
import com.torlenor.news.ui.controller.user.MyOrderListAc;
import com.torlenor.news.ui.controller.merchant.PublishNoteAc;
import com.torlenor.news.ui.controller.merchant.model.GroupMerchant;
import com.torlenor.news.ui.controller.merchant.model.MapDataWrap;
import com.torlenor.news.ui.controller.merchant.model.SearchMerchant;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** The Life tab, cards, flyers, food, group-buy, the life map and merchants, run from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class LifeJobsTest extends AppTestBase {

    @BeforeClass
    public static void data() throws Exception {
        // This runs once for the class, before any of its tests.
        useData("src/test/resources/data/life.json");
    }

    /** Opens the Life tab (slot 2) of the main screen. */
    private static NewsMainAc lifeTab() {
        NewsMainAc main = startMain();
        // Slot 2 is the Life tab; idling afterwards lets the fragment transaction commit before
        // the tag lookup.
        main.changeMainTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        // findFragmentByTag returns null when no fragment carries the tag, and isAdded on that
        // null throws, so a failed switch shows up as an error rather than as a failed assertion.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("mainTab2").isAdded());
        return main;
    }

    /** Every text shown under the view. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // isShown is false when the view or any of its ancestors is not visible, so hidden texts
        // are left out.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        // Texts are collected depth-first, a parent before its children, which is the order the
        // flyer list test compares against.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static List<String> texts(Activity ac) {
        return texts(ac.getWindow().getDecorView());
    }

    /** An eat row of the Life tab opens its article: NewsDetailAc hands its id on to the news page, which loads that article's body. */
    @Test
    public void eatRowOpensItsArticle() throws Exception {
        NewsMainAc main = lifeTab();
        RecyclerView list = main.findViewById(R.id.listView);
        BaseRecyclerAdapter<BaseModel, ?> rows = (BaseRecyclerAdapter<BaseModel, ?>) list.getAdapter();
        // The list can hold models of other kinds, so the wait is for the first NewsModel row, not
        // for any row.
        idleUntil("eat rows listed", () -> rows.getData().stream().anyMatch(m -> m instanceof NewsModel));
        // The first NewsModel is found and then looked up by indexOf, giving its adapter position;
        // with rows of other kinds above it this is not 0.
        int pos = rows.getData().indexOf(rows.getData().stream().filter(m -> m instanceof NewsModel).findFirst().get());
        assertEquals("Dim sum brunch spots on Spadina", ((NewsModel) rows.getItem(pos)).title);
        list.measure(0, 0);
        // With no layout pass, findViewHolderForAdapterPosition returns null. Measuring
        // unspecified and laying out 1080 by 20000 px binds every row down to that depth, so the
        // chosen row has a holder to click.
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // NewsDetailAc is only a hop: it is opened first, and the article screen is the activity
        // it starts in turn.
        NewsDetailAc hop = openNext(main, NewsDetailAc.class);
        NormalNewsDetailAc detail = openNext(hop, NormalNewsDetailAc.class);
        idleUntil("article loaded", () -> detail.getViewModel().getNewsDetailData().getValue() != null);
        assertEquals("Dim sum brunch spots on Spadina", detail.getMNewsDetail().getTitle());
        // The WebView's last loaded URL is read and fetched again over the network to check that
        // the body served for this article holds the expected text.
        String page = shadowOf((WebView) detail.findViewById(R.id.webViewContain)).getLastLoadedUrl();
        try (java.io.InputStream in = new URI(page).toURL().openStream()) {
            assertTrue(page, new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Har gow and egg tarts"));
        }
    }

    /** From the Life tab's add button, a Costco card (the catalogue's first store) typed by hand, then shown in my cards after a restart of that screen; shared from its page, its link adds it on the receiving side. */
    @Test
    public void cardTypedByHandShowsInMyCards() {
        NewsMainAc main = lifeTab();
        loginAs("demo", "demo1234");
        // The camera permission is granted before the scan screen opens, so its permission check
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        main.findViewById(R.id.btnAdd).performClick();
        CardMerchantListAc stores = openNext(main);
        RecyclerView list = stores.findViewById(R.id.listView);
        // Adapter position 2 is tapped; the assertions on the saved card expect that row's store
        // to be Costco.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        CardScanAc scan = openNext(stores);
        scan.findViewById(R.id.btnAdd).performClick();
        CardInputAc input = openNext(scan);
        ((EditText) input.findViewById(R.id.etNumber)).setText("6001234567");
        input.findViewById(R.id.btnAdd).performClick();
        // Saving the card finishes the input screen, so isFinishing marks the save as done.
        idleUntil("card saved", input::isFinishing);

        ActivityController<CardListAc> c = Robolectric.buildActivity(CardListAc.class).setup();
        // recreate destroys and rebuilds the activity, so the card listed afterwards has to come
        // from storage, not from the first instance's memory.
        c.recreate();
        RecyclerView cards = c.get().findViewById(R.id.listView);
        idleUntil("my cards list the typed card", () -> cards.getAdapter().getItemCount() == 1);
        UserCard card = ((CardListAdapter) cards.getAdapter()).getItem(0);
        assertEquals("Costco", card.storeCard.name);
        assertEquals("6001234567", card.cardNumber);

        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        CardDetailAc detail = openNext(c.get(), CardDetailAc.class);
        detail.findViewById(R.id.titleIvShare).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with getNextStartedActivity.
        idleUntil("card shared", () -> shadowOf(detail).peekNextStartedActivity() != null);
        // The started intent wraps another one under EXTRA_INTENT, as a chooser does; the link
        // travels as that inner intent's EXTRA_TEXT.
        String text = shadowOf(detail).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The text is cut from its first "http", dropping any words before the link; a text with
        // no "http" gives indexOf -1 and substring throws.
        CardListAc receiver = Robolectric.buildActivity(CardListAc.class, new Intent(RuntimeEnvironment.getApplication(), CardListAc.class)
                .putExtra("url", text.substring(text.indexOf("http")))).setup().get();
        // Given the link under "url", the receiving card list opens the card's detail itself; the
        // assertions check that the same store and number came through.
        CardDetailAc received = openNext(receiver, CardDetailAc.class);
        assertEquals("Costco", received.getCard().storeCard.name);
        assertEquals("6001234567", received.getCard().cardNumber);
    }

    /** A store card scanned from its GS1 DataBar (RSS-14) code, a linear barcode, gets its code image. */
    @Test
    public void cardScannedFromDataBarGetsItsCodeImage() {
        NewsMainAc main = lifeTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        main.findViewById(R.id.btnAdd).performClick();
        CardMerchantListAc stores = openNext(main);
        ((RecyclerView) stores.findViewById(R.id.listView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        CardScanAc scan = openNext(stores);
        // The decode result is handed straight to handleDecode with the RSS_14 format and a 1 by 1
        // bitmap, bypassing the camera.
        scan.handleDecode(new Result("0101234567890128", null, null, BarcodeFormat.RSS_14), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 1f);
        idleUntil("card saved", scan::isFinishing);
        // The card is read from the card database directly, not from a screen; index 0 is the only
        // card saved in this test.
        UserCard card = new CardDBHelper(RuntimeEnvironment.getApplication()).getAllUserCard().get(0);
        assertEquals("0101234567890128", card.cardNumber);
        // The code image is expected under the settings' card path as "bar_" plus the card's
        // database id plus ".png".
        assertTrue(new File(CmnMyApp.getSetting().getCardPath(), "bar_" + card.id + ".png").exists());
    }

    /** A flyer subscribed on the flyer list shows under my flyers. */
    @Test
    public void subscribedFlyerShowsUnderMyFlyers() {
        startMain();
        loginAs("demo", "demo1234");
        FlyerListAc flyers = Robolectric.buildActivity(FlyerListAc.class).setup().get();
        RecyclerView list = flyers.findViewById(R.id.listView);
        // The wait also covers the adapter not yet being set, since getAdapter is null until then.
        idleUntil("flyers listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently laid out as children are searched; if none shows the title, row
            // stays null and the click below throws NullPointerException.
            if (texts(list.getChildAt(i)).contains("Harbour Grocer flyer")) row = list.getChildAt(i);
        }
        row.findViewById(R.id.rlCollect).performClick();
        ImageView star = row.findViewById(R.id.ivCollect);
        // The star's state is read from the resource its drawable was created from, so the wait
        // ends once the row switches to the active icon.
        idleUntil("subscribed", () -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.detail_tabbar_icon_fav_active);

        MyFavoriteFlyerAc mine = Robolectric.buildActivity(MyFavoriteFlyerAc.class).setup().get();
        RecyclerView mineList = mine.findViewById(R.id.recyclerView);
        // The list is built fresh, so its single row has to come from the server's subscriptions.
        idleUntil("my flyers hold the subscribed one", () -> mineList.getAdapter().getItemCount() == 1);
        assertTrue(texts(mineList).toString(), texts(mineList).contains("Harbour Grocer flyer"));
    }

    /** Two flyers unsubscribed under my flyers one after the other, the second tapped before the first is answered, leave the list, and no other one does. */
    @Test
    public void flyersUnsubscribedInTurnLeaveMyFlyers() throws Exception {
        startMain();
        loginAs("demo", "demo1234");
        FlyerListAc flyers = Robolectric.buildActivity(FlyerListAc.class).setup().get();
        RecyclerView list = flyers.findViewById(R.id.listView);
        idleUntil("flyers listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView star = list.getChildAt(i).findViewById(R.id.ivCollect);
            // Only rows whose star is not active are tapped, so a flyer already subscribed in the
            // data is not toggled off.
            if (shadowOf(star.getDrawable()).getCreatedFromResId() != R.drawable.detail_tabbar_icon_fav_active) list.getChildAt(i).findViewById(R.id.rlCollect).performClick();
        }
        // The server's subscription records, not the stars, confirm that all three were stored.
        idleUntil("all three subscribed", () -> server.records("flyerSubscriptions").size() == 3);

        MyFavoriteFlyerAc mine = Robolectric.buildActivity(MyFavoriteFlyerAc.class).setup().get();
        RecyclerView mineList = mine.findViewById(R.id.recyclerView);
        idleUntil("my flyers hold the three", () -> mineList.getAdapter().getItemCount() == 3);
        // The row views are captured before any tap, because removing rows shifts the positions of
        // the ones after them.
        View[] tapped = {mineList.findViewHolderForAdapterPosition(0).itemView, mineList.findViewHolderForAdapterPosition(1).itemView};
        // The third row's texts are kept so that the row left at the end can be shown to be that
        // same flyer.
        List<String> kept = texts(mineList.findViewHolderForAdapterPosition(2).itemView);
        // the first one's request goes out, and its answer waits while the second one is tapped
        tapped[0].findViewById(R.id.rlCollect).performClick();
        // Main-looper tasks run one at a time, with 20 ms pauses, until the server's record count
        // drops from 3. This stops right after the first removal is stored, before the app has
        // handled more of its answer, so the second tap lands while the first is still pending.
        // After 200 rounds, about 4 seconds, the test taps anyway.
        for (int i = 0; i < 200 && server.records("flyerSubscriptions").size() == 3; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(20);
        }
        tapped[1].findViewById(R.id.rlCollect).performClick();
        idleUntil("two left my flyers", () -> mineList.getAdapter().getItemCount() == 1);
        // The single row left has to show exactly the texts captured from the untapped third row.
        assertEquals(kept, texts(mineList.findViewHolderForAdapterPosition(0).itemView));

        mineList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlCollect).performClick();
        // The last removal has to empty both the server's records and the list.
        idleUntil("none left", () -> server.records("flyerSubscriptions").size() == 0 && mineList.getAdapter().getItemCount() == 0);
    }

    /** A flyer tapped on the flyer list opens its page, which loads that flyer from the server. */
    @Test
    public void flyerTappedOnListOpensItsPage() {
        startMain();
        FlyerListAc flyers = Robolectric.buildActivity(FlyerListAc.class).setup().get();
        RecyclerView list = flyers.findViewById(R.id.listView);
        idleUntil("flyers listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The tap goes to the row's flItem view, not to the row itself.
            if (texts(list.getChildAt(i)).contains("Harbour Grocer flyer")) list.getChildAt(i).findViewById(R.id.flItem).performClick();
        }
        FlyerDetailAc page = openNext(flyers, FlyerDetailAc.class);
        // The title is already shown from the started intent, before the flyer has loaded.
        assertEquals("Harbour Grocer flyer", ((TextView) page.findViewById(R.id.titleTvTitle)).getText().toString());
        // The flyer's content arrives from the server later, so its title is checked once the view
        // model holds it.
        idleUntil("flyer loaded", () -> page.getViewModel().getFlyer() != null);
        assertEquals("Harbour Grocer flyer", page.getViewModel().getFlyer().getFlyerTitle());
    }

    /** Logged in as demo, the page of the first group-buy product, once the server's settings have switched payments on. */
    private static TuanDetailWebAc groupBuyPage() {
        startMain();
        loginAs("demo", "demo1234");
        TuanListAc products = Robolectric.buildActivity(TuanListAc.class).setup().get();
        ListView list = products.findViewById(R.id.listView);
        idleUntil("products listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // With a null view, performItemClick still calls the item click listener for position 0.
        list.performItemClick(null, 0, 0);
        TuanDetailWebAc page = openNext(products);
        CmnAppSetting settings = CmnAppSetting.inst();
        // The page is returned only after the server's settings have arrived and set isOpenPay to
        // 1; until then settings can be null, which the wait checks first.
        idleUntil("payments switched on by the server's settings", () -> settings.settings != null && settings.settings.isOpenPay == 1);
        return page;
    }

    /** Buy on a group-buy's page opens its buy page, whose order goes to the card screen; the Stripe stand-in declines and the order stays unpaid. */
    @Test
    public void groupBuyOrderPaidByCardStaysUnpaid() throws Exception {
        TuanDetailWebAc page = groupBuyPage();
        page.findViewById(R.id.buttonBuy).performClick();
        TuanDetailWebAc buy = openNext(page, TuanDetailWebAc.class);
        WebView web = buy.findViewById(R.id.webView);
        // The buy page loads the product's buy path on the server's base URL.
        assertEquals(server.baseUrl() + "/api_host/tuan/1/buy", shadowOf(web).getLastLoadedUrl());
        // the buy page of the server sends the buyer on to the card payment of order 7
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/api_host/user/order/id-7/payment-stripe");
        TuanPaymentAc pay = openNext(buy, TuanPaymentAc.class);
        ((EditText) pay.findViewById(R.id.editTextCardNo)).setText("4242424242424242");
        ((EditText) pay.findViewById(R.id.editTextExpiracy)).setText("1230");
        ((EditText) pay.findViewById(R.id.cvc)).setText("123");
        ((EditText) pay.findViewById(R.id.editTextZip)).setText("M5V2T6");
        pay.findViewById(R.id.buttonSubmit).performClick();
        idleUntil("card answered", pay::isFinishing);
        // Result code 1 is Activity.RESULT_FIRST_USER, neither RESULT_OK (-1) nor RESULT_CANCELED
        // (0), so the card screen ends with a code of its own.
        assertEquals(1, shadowOf(pay).getResultCode());
        // The order is fetched over HTTP with the app's uctoken header, so the check rests on the
        // server's record, not on the app's view of it.
        HttpResponse<String> order = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl()
                + "/api_host/get_tuan_orderdetail?order_id=7")).header("uctoken", com.torlenor.news.base.view.CmnMyApp.getSetting().getToken()).build(), HttpResponse.BodyHandlers.ofString());
        assertTrue(order.body(), order.body().contains("\"paid\":false"));
    }

    /** On the card screen an American Express card's four-digit security code stays whole; the zip field takes focus after it. */
    @Test
    public void amexCardTakesFourDigitSecurityCode() {
        TuanDetailWebAc page = groupBuyPage();
        page.findViewById(R.id.buttonBuy).performClick();
        TuanDetailWebAc buy = openNext(page, TuanDetailWebAc.class);
        WebView web = buy.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/api_host/user/order/id-7/payment-stripe");
        TuanPaymentAc pay = openNext(buy, TuanPaymentAc.class);
        ((EditText) pay.findViewById(R.id.editTextCardNo)).setText("378282246310005");
        EditText cvc = pay.findViewById(R.id.cvc);
        // The code field is focused first, so that any move of focus the app makes can be
        // observed.
        cvc.requestFocus();
        cvc.setText("123");
        // After three digits focus has not moved, so three digits do not complete an American
        // Express code.
        assertTrue(cvc.hasFocus());
        cvc.append("4");
        assertEquals("1234", cvc.getText().toString());
        // The fourth digit completes the code and moves focus on to the zip field.
        assertTrue(pay.findViewById(R.id.editTextZip).hasFocus());
    }

    /** The life map lists the merchants of the data. */
    @Test
    public void lifeMapListsTheMerchants() {
        startMain();
        MerchantMapAc map = Robolectric.buildActivity(MerchantMapAc.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantMapAc.class).putExtra("type", "all")).setup().get();
        idleUntil("map data loaded", () -> map.getViewModel().getListData().getValue() != null);
        List<String> titles = new ArrayList<>();
        // Items of the list are either single merchants or groups holding merchants; both are
        // flattened into one list of titles, and other kinds are ignored.
        for (Object o : ((MapDataWrap) map.getViewModel().getListData().getValue().getModel()).getList()) {
            if (o instanceof SearchMerchant) titles.add(((SearchMerchant) o).getTitle());
            if (o instanceof GroupMerchant) for (Object m : ((GroupMerchant) o).getMerchants()) if (m instanceof SearchMerchant) titles.add(((SearchMerchant) m).getTitle());
        }
        assertTrue(titles.toString(), titles.contains("Maple Bistro") && titles.contains("Harbour Grocer"));
    }

    /** On the life map opened at a chosen place, a tapped merchant marker opens the merchant's card across the screen, with its name and its phone and consult buttons. */
    @Test
    public void lifeMapMarkerOpensItsCard() {
        MerchantMapAc map = lifeMapAtChosenPlace();
        SupportMapFragment mapView = fragment(map, SupportMapFragment.class);
        Point[] pin = new Point[1];
        // The marker's screen position is taken from the map's own projection inside getMapAsync's
        // callback, so it matches the map's current camera.
        mapView.getMapAsync(m -> pin[0] = m.getProjection().toScreenLocation(new LatLng(43.642, -79.375))); // Harbour Grocer
        // pin is filled only when the map is ready, so the wait covers both the map and the
        // merchant data.
        idleUntil("map data loaded", () -> pin[0] != null && map.getViewModel().getListData().getValue() != null);
        ViewGroup card = map.findViewById(R.id.rLCard);
        tapMarker(mapView, pin[0]);
        idleUntil("card open across the screen", () -> texts(card).contains("Harbour Grocer")
                && card.getChildAt(0).getWidth() == map.getWindow().getDecorView().getWidth());
        assertTrue(texts(card).toString(), texts(card).containsAll(List.of("电话", "咨询")));
    }

    /** The life map opened at a chosen place downtown, after the app's start. */
    static MerchantMapAc lifeMapAtChosenPlace() {
        startMain();
        return Robolectric.buildActivity(MerchantMapAc.class, new Intent(RuntimeEnvironment.getApplication(), MerchantMapAc.class)
                .putExtra("type", "all").putExtra("chooseLocation", true).putExtra("latitude", 43.645).putExtra("longitude", -79.378)).setup().get();
    }

    /** Taps a map just above a point, where a marker drawn at it stands. */
    static void tapMarker(SupportMapFragment mapView, Point at) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            mapView.requireView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y - 10, 0));
    }

    /** On the life map, a restaurant's card that gives way to another merchant's card leaves no observer of it behind on the screen. */
    @Test
    public void lifeMapRestaurantCardLeavesNoObserverBehind() {
        MerchantMapAc map = lifeMapAtChosenPlace();
        SupportMapFragment mapView = fragment(map, SupportMapFragment.class);
        Point[] pin = new Point[2];
        mapView.getMapAsync(m -> {
            pin[0] = m.getProjection().toScreenLocation(new LatLng(43.642, -79.375)); // Harbour Grocer
            // Both points come from one callback, so the wait below checks only pin[0].
            pin[1] = m.getProjection().toScreenLocation(new LatLng(43.651, -79.381)); // Maple Bistro, a restaurant
        });
        idleUntil("map data loaded", () -> pin[0] != null && map.getViewModel().getListData().getValue() != null);
        ViewGroup card = map.findViewById(R.id.rLCard);
        // The cast to LifecycleRegistry gives access to getObserverCount, which the plain
        // Lifecycle type lacks.
        androidx.lifecycle.LifecycleRegistry lifecycle = (androidx.lifecycle.LifecycleRegistry) map.getLifecycle();
        // Taps alternate between the two pins through i % 2: grocer, restaurant, grocer.
        String[] shown = {"Harbour Grocer", "Maple Bistro", "Harbour Grocer"};
        int observers = 0;
        for (int i = 0; i < shown.length; i++) {
            tapMarker(mapView, pin[i % 2]);
            String name = shown[i];
            // The name is copied into a local variable so the lambda can capture it; exactly one
            // child means the earlier card has been replaced, not stacked.
            idleUntil(name + "'s card open", () -> card.getChildCount() == 1 && texts(card).contains(name));
            // The count is taken once the first, non-restaurant card is open; after the restaurant
            // card gives way, the count must be that number again, so 5 at first must still be 5.
            if (i == 0) observers = lifecycle.getObserverCount();
        }
        assertEquals(observers, lifecycle.getObserverCount());
    }

    /** At a fix downtown Toronto, the life map from its route shows its flyer tip; the tip opened and tapped opens the nearby
     *  flyer list, with the two flyers near the fix under 附近传单 and the far one under 更多传单, each once. */
    @Test
    public void nearbyFlyerListListsFlyers() {
        NewsMainAc main = startMain();
        atFixDowntown(main);
        // The map is opened through its ARouter route, the way the app reaches it.
        ARouter.getInstance().build("/main/lifeMap").navigation(main);
        MerchantMapAc map = openNext(main, MerchantMapAc.class);
        idleUntil("flyer tip shown", () -> map.findViewById(R.id.mapFlyerTipView).isShown());
        map.findViewById(R.id.iv_trumpet).performClick();
        View panel = map.findViewById(R.id.rl_tip_flyer);
        // A width above 0 and a scale of 1 mean the panel has been laid out and its opening scale
        // has finished.
        idleUntil("flyer tip open", () -> panel.getWidth() > 0 && panel.getScaleX() == 1f);
        panel.performClick();
        NearByFlyerListAc nearby = openNext(map, NearByFlyerListAc.class);
        RecyclerView list = nearby.findViewById(R.id.listView);
        List<String> rows = List.of("附近传单", "Maple Bistro weekly specials", "Harbour Grocer flyer", "更多传单", "Granville Market flyer");
        idleUntil("flyers listed", () -> texts(list).contains("更多传单"));
        // Filtering the shown texts down to the expected ones keeps their screen order, so
        // equality checks the order and that each appears once; a duplicate would lengthen the
        // filtered list.
        assertEquals(rows, texts(list).stream().filter(rows::contains).collect(java.util.stream.Collectors.toList()));
    }

    /** The merchant's owner publishes a moment from its moments page, and it shows there; empty, it can't be posted. */
    @Test
    public void publishedMomentShowsOnMerchantMoments() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        // The moments page is opened by route for merchant 5, whose owner the test logs in as.
        ARouter.getInstance().build("/news/merchantTrends").withString("merchantId", "5").navigation(main);
        MerchantNoteListAc notes = openNext(main, MerchantNoteListAc.class);
        notes.findViewById(R.id.llPublish).performClick();
        PublishNoteAc publish = openNext(notes);
        idleUntil("publish form ready", () -> publish.findViewById(R.id.nestedScrollView).getVisibility() == View.VISIBLE);
        View confirm = publish.findViewById(R.id.tvConfirm);
        // The post button must stay disabled while the content is empty.
        assertFalse("an empty moment can be posted", confirm.isEnabled());
        ((EditText) publish.findViewById(R.id.etContent)).setText("Patio opens Friday");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        idleUntil("moment listed", () -> texts(notes).contains("Patio opens Friday"));
        // This text is in the data but must not appear on this merchant's moments.
        assertFalse(texts(notes).contains("Strawberries are in"));
    }

    /** A merchant's next page of moments that fails to load is offered again, and loads once the server answers. */
    @Test
    public void failedMomentsPageLoadsAgain() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/merchantTrends").withString("merchantId", "7").navigation(main);
        MerchantNoteListAc notes = openNext(main, MerchantNoteListAc.class);
        // Merchant 7's moments are used here.
        failedNextPageLoadsAgain(notes.findViewById(R.id.recyclerView));
    }

    /** A merchant's next page of restaurant reviews, or of its reviews, that fails to load is offered again and loads once the server answers. */
    @Test
    public void failedReviewsPageLoadsAgain() {
        NewsMainAc main = startMain();
        // The same list screen is opened twice, once with true and once with false, and each list
        // has to recover from a failed page.
        MerchantCommentListAc.Companion.start(main, "7", true, 0);
        failedNextPageLoadsAgain(((MerchantCommentListAc) openNext(main, MerchantCommentListAc.class)).findViewById(R.id.recyclerView));
        MerchantCommentListAc.Companion.start(main, "7", false, 0);
        failedNextPageLoadsAgain(((MerchantCommentListAc) openNext(main, MerchantCommentListAc.class)).findViewById(R.id.recyclerView));
    }

    /** Lets a list's first 20 rows load, taps its load-more footer without the server, then again with it. */
    static void failedNextPageLoadsAgain(RecyclerView list) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page has to hold exactly 20 rows before the host is switched.
        idleUntil("first page listed", () -> adapter.getData().size() == 20);
        // While the host is switched, the next page request fails, as the following wait requires.
        com.torlenor.news.global.API.setHost("http://127.0.0.1:1");
        try {
            tapLoadMore(list);
            idleUntil("next page failed", () -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        } finally {
            // The host is restored even when the wait throws, so the second tap and any later test
            // reach the server again.
            com.torlenor.news.global.API.setHost(server.baseUrl());
        }
        tapLoadMore(list);
        // 21 rows after the second tap means the next page adds one row to the first 20.
        idleUntil("next page listed", () -> adapter.getData().size() == 21);
    }

    /** Scrolls a list to its end and taps its load-more footer. */
    private static void tapLoadMore(RecyclerView list) {
        // The footer is the adapter's last position, counted before scrolling.
        int footer = list.getAdapter().getItemCount() - 1;
        // A scroll of 100000 px carries the list to its end, so the footer gets bound.
        list.scrollBy(0, 100_000);
        idleUntil("load-more footer shown", () -> list.findViewHolderForAdapterPosition(footer) != null);
        list.findViewHolderForAdapterPosition(footer).itemView.performClick();
    }

    /** The food list from /main/foodList at a location fix in downtown Toronto. */
    private static NearbyFoodListAc foodList(NewsMainAc main) {
        atFixDowntown(main);
        ARouter.getInstance().build("/main/foodList").navigation(main);
        NearbyFoodListAc food = openNext(main);
        // A restaurant's name showing on the screen marks the list as loaded.
        idleUntil("restaurants listed", () -> texts(food).contains("Queen St Noodles"));
        return food;
    }

    /** The rows of the food list. */
    private static ListView foodRows(NearbyFoodListAc food) {
        ViewGroup zrc = food.findViewById(R.id.zListView);
        // The ListView is a direct child of zListView; without one, an AssertionError ends the
        // test.
        for (int i = 0; i < zrc.getChildCount(); i++) if (zrc.getChildAt(i) instanceof ListView) return (ListView) zrc.getChildAt(i);
        throw new AssertionError("no list");
    }

    /** The food list at a fix downtown Toronto lists the two restaurants there, nearest first, and not the one in Vancouver; the search button of its top bar, above the list, finds a restaurant by name. */
    @Test
    public void foodListShowsRestaurantsNearTheLocation() {
        NearbyFoodListAc food = foodList(startMain());
        ListView rows = foodRows(food);
        List<String> shown = new ArrayList<>();
        // Only FoodNode items are names; other items in the list are skipped.
        for (int i = 0; i < rows.getCount(); i++) if (rows.getItemAtPosition(i) instanceof FoodNode) shown.add(((FoodNode) rows.getItemAtPosition(i)).name);
        // The expected order is nearest first, and the Vancouver restaurant must be absent.
        assertEquals(List.of("Queen St Noodles", "King Dumpling House"), shown);

        View search = food.findViewById(R.id.buttonSearch);
        int[] at = new int[2], content = new int[2];
        search.getLocationInWindow(at);
        food.findViewById(android.R.id.content).getLocationInWindow(content);
        // The button's bottom in the window must not be below the content's top: a button at y 50
        // and 48 px high ends at 98, which passes against a content top of 100.
        assertTrue(search.isShown() && search.getHeight() > 0 && at[1] + search.getHeight() <= content[1]);
        search.performClick();
        NearbyFoodSearchAc find = openNext(food, NearbyFoodSearchAc.class);
        ((SearchView) find.findViewById(R.id.search_view)).setQuery("Dumpling", true);
        ListView found = findList(find.findViewById(R.id.zListView));
        List<String> names = new ArrayList<>();
        idleUntil("restaurant found", () -> {
            // The names are cleared on each poll, so rows from earlier polls do not build up.
            names.clear();
            // The search screen's rows use a different FoodNode class from the food list's.
            for (int i = 0; i < found.getCount(); i++) if (found.getItemAtPosition(i) instanceof com.torlenor.news.model.find.FoodNode) names.add(((com.torlenor.news.model.find.FoodNode) found.getItemAtPosition(i)).getName());
            return !names.isEmpty();
        });
        assertEquals(List.of("King Dumpling House"), names);
    }

    /** An order button of the food list asks the server for the list again in that order: its download dialog shows, then the list. */
    @Test
    public void foodListOrderButtonAsksTheServerAgain() {
        NearbyFoodListAc food = foodList(startMain());
        // The latest dialog is captured before the tap, so a new request can be told apart by its
        // dialog.
        android.app.Dialog loaded = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        food.findViewById(R.id.btnOrderReview).performClick();
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A different ProgressDialog, and one that is showing, proves the tap sent a new request.
        assertTrue("no request for the review order", asked instanceof android.app.ProgressDialog && asked != loaded && asked.isShowing());
        // The dialog closing with the list still shown marks the end of the reload.
        idleUntil("the list in the review order", () -> !asked.isShowing() && texts(food).contains("Queen St Noodles"));
    }

    /** A row picked in the food list's sort menu names the tab and asks the server again. */
    @Test
    public void foodListSortMenuRowReloadsTheList() {
        NearbyFoodListAc food = foodList(startMain());
        android.app.Dialog loaded = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        food.findViewById(R.id.ll_sort).performClick();
        // The review-count row of the sort menu opened by ll_sort is picked.
        food.findViewById(R.id.rv_review_count).performClick();
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The sort tab's text takes the picked row's name.
        assertEquals("Most reviews", ((TextView) food.findViewById(R.id.comprehensive_sorting)).getText().toString());
        assertTrue("no request for the new sort", asked != loaded);
        idleUntil("the list in the new sort", () -> !asked.isShowing() && texts(food).contains("Queen St Noodles"));
    }

    /** A restaurant of the food list opens its page; a review written there and a photo uploaded from it reach the server under that restaurant. */
    @Test
    public void reviewFromRestaurantPageIsPosted() throws Exception {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        NearbyFoodListAc food = foodList(main);
        // Position 1 of the food list is opened; the records below expect restaurant id 12.
        foodRows(food).performItemClick(null, 1, 1);
        FoodDetailWebAc page = openNext(food);
        page.findViewById(R.id.buttonAddComment).performClick();
        KbReviewAc review = openNext(page);
        ((RatingBar) review.findViewById(R.id.ratingBar1)).setRating(4);
        ((EditText) review.findViewById(R.id.editTextContent)).setText("Hand-pulled noodles, quick service");
        review.findViewById(R.id.menu_item_upload).performClick();
        idleUntil("review posted", review::isFinishing);
        // The newest review record is the last one in the server's list.
        JsonObject posted = server.records("restaurantReviews").get(server.records("restaurantReviews").size() - 1).getAsJsonObject();
        assertEquals("Hand-pulled noodles, quick service", posted.get("content").getAsString());
        assertEquals(12, posted.get("subject_id").getAsInt());
        assertEquals(4, posted.get("star_rating").getAsInt());

        page.findViewById(R.id.buttonUploadPhoto).performClick();
        UploadPhotoAc upload = openNext(page, UploadPhotoAc.class);
        File photo = new File(upload.getFilesDir(), "noodles.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo is written first and its path handed to PictureSelector.setPickedPaths, so
        // picking from the album returns that file.
        PictureSelector.setPickedPaths(photo.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        upload.findViewById(R.id.rvButton).performClick();
        idleUntil("the album or camera menu", () -> ShadowPopupMenu.getLatestPopupMenu() != null);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's click listener is called directly with the album item, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuAlbum));
        // The attach id stays 0 until the server has answered the upload.
        idleUntil("the photo's id read from the server", () -> upload.getAttach_ids()[0] != 0);
        JsonObject held = server.records("restaurantPhotos").get(0).getAsJsonObject();
        // The server's photo record has to carry the id the app read back, under the same
        // restaurant.
        assertEquals(upload.getAttach_ids()[0], held.get("pic_id").getAsInt());
        assertEquals(12, held.get("subject_id").getAsInt());
    }

    /** On the food list's map, a restaurant's marker lists it below the map, and the row opens the restaurant's page. */
    @Test
    public void foodMapRowOpensRestaurantPage() throws Exception {
        NearbyFoodListAc food = foodList(startMain());
        // The switch button replaces the list with the map.
        food.findViewById(R.id.buttonSwitch).performClick();
        SupportMapFragment mapView = fragment(food, SupportMapFragment.class);
        // popupWindow is private, so it is read through reflection.
        java.lang.reflect.Field field = NearbyFoodListAc.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        // a tap on a marker of both restaurants zooms in on them first
        for (int i = 0; i < 3 && field.get(food) == null; i++) {
            Point[] pin = new Point[1];
            mapView.getMapAsync(m -> pin[0] = m.getProjection().toScreenLocation(new LatLng(43.6525, -79.383))); // Queen St Noodles
            idleUntil("markers drawn", () -> pin[0] != null);
            tapMarker(mapView, pin[0]);
            // One second lets the zoom animation and the marker redraw finish.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        android.widget.PopupWindow popup = (android.widget.PopupWindow) field.get(food);
        assertTrue("no restaurant listed below the map", popup != null && popup.isShowing());
        ViewGroup zrc = popup.getContentView().findViewById(R.id.zListViewPopup);
        ListView rows = findList(zrc);
        idleUntil("restaurant listed", () -> rows.getCount() > 0);
        rows.performItemClick(null, 0, 0);
        FoodDetailWebAc page = openNext(food);
        // The restaurant page receives the restaurant's URL as its "url" extra.
        assertEquals("https://food.example/restaurants/11", page.getIntent().getStringExtra("url"));
    }

    /** /news/kbNewsList lists the food news newest first; a tapped article opens its detail (KbNewsDetailAc hands it to the news page). */
    @Test
    public void foodNewsListOpensArticle() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/kbNewsList").navigation(main);
        KbNewsInfoAc news = openNext(main);
        ListView list = findList(news.getWindow().getDecorView());
        idleUntil("food news listed", () -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        // Header views come first in the list, so the first article sits at getHeaderViewsCount.
        assertEquals("Patio season opens early", ((KbNewsItem) list.getItemAtPosition(list.getHeaderViewsCount())).getSubject());
        // The second article is opened.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Intent detail = shadowOf(news).getNextStartedActivity();
        assertEquals(KbNewsDetailAc.class.getName(), detail.getComponent().getClassName());
        // KbNewsDetailAc is built from the started intent and at once starts the article screen
        // with the article's id.
        KbNewsDetailAc hop = Robolectric.buildActivity(KbNewsDetailAc.class, detail).setup().get();
        Intent article = shadowOf(hop).getNextStartedActivity();
        assertEquals(NormalNewsDetailAc.class.getName(), article.getComponent().getClassName());
        assertEquals(31, article.getIntExtra("id", 0));
    }

    /** From the group-buy page, a charged order leads to my orders (titled, closed by its close button) and a charged coupon's dialog to my coupons, each listing only my own. */
    @Test
    public void myOrdersAndCouponsFromGroupBuyPage() {
        TuanDetailWebAc page = groupBuyPage();
        WebView web = page.findViewById(R.id.webView);
        // The charged order URL is fed to the page's WebViewClient, which opens my orders.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/api_host/user/order/stripe_charged-1");
        MyOrderListAc orders = openNext(page);
        idleUntil("my orders listed", () -> texts(orders).contains("Dinner for two at Maple Bistro"));
        // The order number 7 has to show among the order's texts.
        assertTrue(texts(orders).toString(), texts(orders).contains("7"));
        assertEquals("我的订单", ((TextView) orders.findViewById(R.id.titleTvTitle)).getText().toString());
        orders.findViewById(R.id.titleIvClose).performClick();
        // The close button finishes the orders screen.
        assertTrue(orders.isFinishing());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/api_host/user/coupon/stripe_charged-1");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyCouponListAc coupons = openNext(page);
        idleUntil("my coupons listed", () -> texts(coupons).contains("CP-2041"));
        // A coupon in the data that belongs to someone else must not be listed.
        assertFalse(texts(coupons).contains("CP-9999"));
    }

    /** The merchant's owner sets today's discount, and the server's merchant carries it. */
    @Test
    public void ownerSetsTodaysDiscount() {
        startMain();
        loginAs("demo", "demo1234");
        CreateDiscountAc discount = Robolectric.buildActivity(CreateDiscountAc.class).setup().get();
        // String.valueOf makes the comparison with "5" work whatever type getMerchantId returns,
        // and it stays false until the merchant has loaded.
        idleUntil("my merchant loaded", () -> "5".equals(String.valueOf(com.torlenor.news.base.view.CmnMyApp.getSetting().getMerchantId())));
        ((EditText) discount.findViewById(R.id.etContent)).setText("10% off");
        discount.findViewById(R.id.tvConfirm).performClick();
        // The first merchant record in the server's store is the one that gets the discount.
        idleUntil("discount saved", () -> server.records("merchants").get(0).getAsJsonObject().has("discounts"));
        assertEquals("10% off", server.records("merchants").get(0).getAsJsonObject().get("discounts").getAsString());
    }

    private static ListView findList(View v) {
        // The search is depth-first, returning the first ListView found, or null when there is
        // none.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }
}
