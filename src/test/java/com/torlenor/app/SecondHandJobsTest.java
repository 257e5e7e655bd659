package com.torlenor.app;

import static com.torlenor.app.CarJobsTest.clickRow;
import static com.torlenor.app.CarJobsTest.indexOf;
import static com.torlenor.app.CarJobsTest.route;
import static com.torlenor.app.CarJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.PopupWindow;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.secondhand.CommonPostCommentActivity;
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandFavoriteListAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandMagListAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandPageAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandPublishAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandSearchAc;
import com.torlenor.news.ui.controller.secondhand.model.CommonComment;
import com.torlenor.news.ui.controller.secondhand.model.SecondHandDetail;
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem;
import com.torlenor.news.ui.controller.user.SHHistoryListAc;
import com.torlenor.news.ui.controller.yellowpage.UploadImageAc;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The second-hand marketplace. */
@RunWith(RobolectricTestRunner.class)
public class SecondHandJobsTest extends AppTestBase {

    @BeforeClass
    public static void data() throws Exception {
        useData("src/test/resources/data/secondhand.json");
    }

    static List<String> titles(Activity ac, View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        List<String> t = new ArrayList<>();
        if (list == null || list.getAdapter() == null) return t;
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            if (o instanceof SecondHandItem) t.add(((SecondHandItem) o).getTitle());
        return t;
    }

    /** The category page that the market screen shows now. */
    static View shownPage(SecondHandPageAc ac) {
        Fragment page = ac.getSupportFragmentManager().findFragmentByTag("SecondHandPageFr");
        for (Fragment f : page.getChildFragmentManager().getFragments()) if (f.isResumed() && f.getView() != null) return f.getView();
        return null;
    }

    /** A category shows the data's items; a search finds one. */
    @Test
    public void categoryListsItemsAndSearchFindsOne() {
        NewsMainAc main = startMain();
        SecondHandPageAc market = route(main, "/news/secondHandList");
        idleUntil("all the data's items", () -> shownPage(market) != null && titles(market, shownPage(market)).size() == 3);
        assertEquals(List.of("Sony headphones", "IKEA sofa", "Oak dining table"), titles(market, shownPage(market)));
        ((androidx.viewpager.widget.ViewPager) market.findViewById(R.id.viewPager)).setCurrentItem(1); // swiped to 家具
        idleUntil("the furniture items", () -> titles(market, shownPage(market)).equals(List.of("IKEA sofa", "Oak dining table")));

        market.findViewById(R.id.tvSecondhandSearch).performClick();
        SecondHandSearchAc search = openNext(market);
        EditText query = search.findViewById(R.id.etQuery);
        query.setText("sofa");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil("the search finds the sofa", () -> titles(search, search.getWindow().getDecorView()).equals(List.of("IKEA sofa")));
    }

    /** An item's detail opens and lands in my history; its phone dials the seller; a favourite and a comment show. */
    @Test
    public void detailFavouriteCommentAndHistory() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        SecondHandDetailAc detail = route(main, "/news/UsedDetail", "id", 2);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        idleUntil("the detail shown", () -> detail.findViewById(R.id.clBottom).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.tvPhone));
        pickInPop(R.id.listView); // the number offered
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:6045550111", dial.getDataString());

        idleUntil("the item's header", () -> !rows(detail, R.id.recyclerView, SecondHandDetail.class).isEmpty());
        clickRow(list, indexOf(list, SecondHandDetail.class, d -> true), R.id.rlCollect);
        SecondHandFavoriteListAc.Companion.openSecondhandFavorites(main);
        SecondHandFavoriteListAc favs = openNext(main);
        idleUntil("the favourite listed", () -> titles(favs, favs.getWindow().getDecorView()).equals(List.of("IKEA sofa")));

        detail.findViewById(R.id.llComment).performClick();
        Intent asked = CarJobsTest.startedForResult(detail, CommonPostCommentActivity.class);
        CommonPostCommentActivity post = org.robolectric.Robolectric.buildActivity(CommonPostCommentActivity.class, asked).setup().get();
        ((EditText) post.findViewById(R.id.etContent)).setText("Is it still available?");
        post.findViewById(R.id.tvSend).performClick();
        idleUntil("the comment sent", post::isFinishing);
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(post).getResultIntent());
        idleUntil("the comment on the ad", () -> {
            for (CommonComment c : rows(detail, R.id.recyclerView, CommonComment.class)) if (c.getContent().equals("Is it still available?")) return true;
            return false;
        });

        SHHistoryListAc.Companion.openPage(main);
        SHHistoryListAc history = openNext(main);
        idleUntil("the item in my history", () -> titles(history, history.getWindow().getDecorView()).equals(List.of("IKEA sofa")));
    }

    static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A tap a second after the last one (the app ignores quick repeated taps). */
    static void tap(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        v.performClick();
    }

    /** Clicks the first row of a list in the pop shown last. */
    static void pickInPop(int listId) {
        idleUntil("the pop", () -> latestPop() != null && latestPop().getContentView().findViewById(listId) != null);
        RecyclerView list = latestPop().getContentView().findViewById(listId);
        idleUntil("the pop's rows", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** An item published with a photo shows in the list and under my items; taken offline there, it leaves the list. */
    @Test
    public void publishedWithPhotoShowsInListAndMyItems() throws Exception {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        File photo = new File(main.getFilesDir(), "lamp.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelector.setPickedPaths(photo.getPath());
        SecondHandPublishAc.Companion.openSecondhandPublish(main, 0, 0, SecondHandPublishAc.FROM_PUBLISH);
        SecondHandPublishAc pub = openNext(main);

        pub.findViewById(R.id.llSecondhandPublish).performClick();
        Intent asked = CarJobsTest.startedForResult(pub, UploadImageAc.class);
        UploadImageAc upload = org.robolectric.Robolectric.buildActivity(UploadImageAc.class, asked).setup().get();
        idleUntil("the photo picked", () -> upload.getList().size() == 2);
        upload.findViewById(R.id.tvConfirm).performClick();
        idleUntil("the photo uploaded", upload::isFinishing);
        shadowOf(pub).receiveResult(asked, Activity.RESULT_OK, shadowOf(upload).getResultIntent());
        assertEquals(1, pub.filter.getPhotos().size());

        ((EditText) pub.findViewById(R.id.etSecondhandPublishEnterName)).setText("Brass lamp");
        ((EditText) pub.findViewById(R.id.etSecondhandPublishEnterDesc)).setText("A brass desk lamp");
        ((EditText) pub.findViewById(R.id.etSecondhandPublishEnterPrice)).setText("25");
        tap(pub.findViewById(R.id.llSecondhandPublishSelectCategory));
        pickInPop(R.id.listView);
        tap(pub.findViewById(R.id.llSecondhandPublishSelectLocation));
        pickInPop(R.id.rightRecyclerView);
        tap(pub.findViewById(R.id.llSecondhandPublishPolicy));
        idleUntil("the agreement shown", () -> latestPop() != null && latestPop().getContentView().findViewById(R.id.popBtnOK) != null);
        latestPop().getContentView().findViewById(R.id.popBtnOK).performClick();
        tap(pub.findViewById(R.id.btnSecondhandPublish));
        idleUntil("published", () -> !CarJobsTest.mine("custom_api/market/app-n/api/v1/my/products").isEmpty());

        SecondHandPageAc market = route(main, "/news/secondHandList");
        idleUntil("the item in the list", () -> shownPage(market) != null && titles(market, shownPage(market)).contains("Brass lamp"));
        SecondHandMagListAc mag = route(main, "/news/usedMagList");
        idleUntil("the item under my items", () -> titles(mag, mag.getWindow().getDecorView()).equals(List.of("Brass lamp")));

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        clickRow(mag.findViewById(R.id.recyclerView), 0, R.id.btnOff); // taken offline from my items
        idleUntil("offline", () -> CarJobsTest.mine("custom_api/market/app-n/api/v1/my/products").get(0).getAsJsonObject().get("status").getAsInt() == 2);
        SecondHandPageAc again = route(main, "/news/secondHandList");
        idleUntil("the list without it", () -> shownPage(again) != null && titles(again, shownPage(again)).size() == 3);
        assertTrue(!titles(again, shownPage(again)).contains("Brass lamp"));
    }

    /** A visible view with the id under root (the list footer holds one report view per load state). */
    static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = shown(g.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The subscribe button of a category page subscribes me to it; an item's report, with a reason and a phone, reaches the server. */
    @Test
    public void categorySubscribedAndItemReported() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        SecondHandPageAc market = route(main, "/news/secondHandList");
        idleUntil("the market shown", () -> shownPage(market) != null);
        ((androidx.viewpager.widget.ViewPager) market.findViewById(R.id.viewPager)).setCurrentItem(1); // 家具
        idleUntil("the furniture items", () -> titles(market, shownPage(market)).equals(List.of("IKEA sofa", "Oak dining table")));
        RecyclerView page = shownPage(market).findViewById(R.id.recyclerView);
        clickRow(page, indexOf(page, com.torlenor.news.ui.controller.secondhand.model.SecondHandSub.class, x -> true), R.id.llTabSh);
        idleUntil("subscribed", () -> server.records("productSubscriptions").size() == 1);
        com.google.gson.JsonObject sub = server.records("productSubscriptions").get(0).getAsJsonObject();
        assertEquals(1, sub.get("categoryId").getAsInt());
        assertEquals(1, sub.get("uid").getAsInt());

        SecondHandDetailAc detail = route(main, "/news/UsedDetail", "id", 2);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        idleUntil("the report entry", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the list's end, where the report entry is
            return shown(list, R.id.tvReport) != null;
        });
        tap(shown(list, R.id.tvReport));
        idleUntil("the report form", () -> detail.getSupportFragmentManager().findFragmentByTag("secondhand") != null);
        View form = detail.getSupportFragmentManager().findFragmentByTag("secondhand").requireView();
        tap(form.findViewById(R.id.rlSecondhandreportCategory));
        pickInPop(R.id.listView);
        ((EditText) form.findViewById(R.id.etSecondhandPhone)).setText("6045550123");
        tap(form.findViewById(R.id.popBtnOK));
        idleUntil("reported", () -> server.records("complaints").size() == 1);
        com.google.gson.JsonObject c = server.records("complaints").get(0).getAsJsonObject();
        assertEquals("侵权或冒用他人信息", c.get("type").getAsString());
        assertEquals("6045550123", c.get("phone").getAsString());
        assertEquals("2", c.get("pid").getAsString());
    }
}
