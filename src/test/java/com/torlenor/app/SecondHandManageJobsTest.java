package com.torlenor.app;

import static com.torlenor.app.CarJobsTest.clickRow;
import static com.torlenor.app.CarJobsTest.route;
import static com.torlenor.app.SecondHandJobsTest.latestPop;
import static com.torlenor.app.SecondHandJobsTest.shownPage;
import static com.torlenor.app.SecondHandJobsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.secondhand.SecondHandListFragment;
import com.torlenor.news.ui.controller.secondhand.SecondHandMagListAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandPageAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandPoserAc;
import com.torlenor.news.ui.controller.secondhand.model.DiscountAds;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Discount and repost of my second-hand items. */
@RunWith(RobolectricTestRunner.class)
public class SecondHandManageJobsTest extends AppTestBase {

    /** The data's publishedAt are seconds before now (items expire validDays after it): made absolute here. */
    @BeforeClass
    public static void data() throws Exception {
        JsonObject d = JsonParser.parseString(Files.readString(Paths.get("src/test/resources/data/shmanage.json"))).getAsJsonObject();
        for (JsonElement p : d.getAsJsonArray("products"))
            p.getAsJsonObject().addProperty("publishedAt", String.valueOf(Instant.now().getEpochSecond() + p.getAsJsonObject().get("publishedAt").getAsLong()));
        File f = File.createTempFile("shmanage", ".json");
        f.deleteOnExit();
        Files.writeString(f.toPath(), d.toString());
        useData(f.getPath());
    }

    /** The all-items page of the market, as a fragment. */
    static SecondHandListFragment allPage(SecondHandPageAc ac) {
        Fragment page = ac.getSupportFragmentManager().findFragmentByTag("SecondHandPageFr");
        for (Fragment f : page.getChildFragmentManager().getFragments())
            if (f.isResumed() && f instanceof SecondHandListFragment) return (SecondHandListFragment) f;
        return null;
    }

    /** My items show their publish dates; my item discounted from my items shows its new price on its poster, in the market and in the index's today-discount ads. */
    @Test
    public void discountedItemShowsNewPriceInMarketAndTodayAds() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        SecondHandMagListAc mag = route(main, "/news/usedMagList");
        idleUntil("my items", () -> titles(mag, mag.getWindow().getDecorView()).equals(List.of("Road bike", "Walnut desk")));
        long bike = server.records("products").get(1).getAsJsonObject().get("publishedAt").getAsLong();
        assertTrue(ScreenText.shows(ScreenText.rowOf(mag.getWindow().getDecorView(), "Road bike"),
                LocalDate.ofInstant(Instant.ofEpochSecond(bike), ZoneId.systemDefault()) + "发布"));

        SecondHandJobsTest.tap(mag.findViewById(R.id.recyclerView));
        clickRow(mag.findViewById(R.id.recyclerView), 0, R.id.btnDiscount);
        idleUntil("the discount pop", () -> latestPop() != null && latestPop().getContentView().findViewById(R.id.etDiscountPrice) != null);
        ((EditText) latestPop().getContentView().findViewById(R.id.etDiscountPrice)).setText("250");
        latestPop().getContentView().findViewById(R.id.popBtnOK).performClick();
        idleUntil("discounted", () -> "250".equals(CarJobsTest.mine("custom_api/market/app-n/api/v1/my/products").get(0).getAsJsonObject().get("discountPrice").getAsString()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clickRow(mag.findViewById(R.id.recyclerView), 0, R.id.btnShare);
        idleUntil("the share sheet", () -> latestPop() != null && latestPop().getContentView().findViewById(R.id.listView) != null);
        RecyclerView actions = latestPop().getContentView().findViewById(R.id.listView);
        idleUntil("the share actions", () -> actions.getChildCount() > 1);
        actions.getChildAt(1).performClick(); // 生成海报
        SecondHandPoserAc poster = openNext(mag, SecondHandPoserAc.class);
        assertEquals("$250", ((TextView) poster.findViewById(R.id.posterView).findViewById(R.id.tvPrice)).getText().toString());

        SecondHandPageAc market = route(main, "/news/secondHandList");
        idleUntil("the market", () -> shownPage(market) != null && titles(market, shownPage(market)).size() == 3);
        RecyclerView list = shownPage(market).findViewById(R.id.recyclerView);
        int at = titles(market, shownPage(market)).indexOf("Road bike");
        list.scrollToPosition(at);
        idleUntil("the row laid out", () -> list.getLayoutManager().findViewByPosition(at) != null);
        View row = list.getLayoutManager().findViewByPosition(at);
        assertEquals("$250", ((TextView) row.findViewById(R.id.tvNewPrice)).getText().toString());
        assertEquals("今日特价", ((TextView) row.findViewById(R.id.tv_discount_tag)).getText().toString());

        idleUntil("the index's ads", () -> allPage(market).getViewModel().getAdResData() != null);
        DiscountAds ads = allPage(market).getViewModel().getAdResData().getModel();
        assertEquals(1, ads.getTodayDiscounts().size());
        assertEquals("Road bike", ads.getTodayDiscounts().get(0).getTitle());
        assertEquals("250", ads.getTodayDiscounts().get(0).getDiscountPrice());
    }

    /** My oldest item, about to expire, kept on sale from its prompt, is reposted: it heads the market list. */
    @Test
    public void repostedItemHeadsTheMarket() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        SecondHandMagListAc mag = route(main, "/news/usedMagList");
        idleUntil("the expiry prompt", () -> latestPop() != null && latestPop().getContentView().findViewById(R.id.popTvContent) != null
                && ((TextView) latestPop().getContentView().findViewById(R.id.popTvContent)).getText().toString().contains("Walnut desk"));
        assertTrue(((TextView) latestPop().getContentView().findViewById(R.id.popTvContent)).getText().toString().contains("2天后到期"));
        latestPop().getContentView().findViewById(R.id.popBtnCancel).performClick(); // 继续售卖
        long asked = Instant.now().getEpochSecond();
        idleUntil("reposted", () -> {
            for (JsonElement p : server.records("products"))
                if (p.getAsJsonObject().get("title").getAsString().equals("Walnut desk")) return p.getAsJsonObject().get("publishedAt").getAsLong() >= asked - 5;
            return false;
        });

        SecondHandPageAc after = route(main, "/news/secondHandList");
        idleUntil("the market anew", () -> shownPage(after) != null && titles(after, shownPage(after)).size() == 3);
        assertEquals(List.of("Walnut desk", "Oak chair", "Road bike"), titles(after, shownPage(after)));
    }

    /** My two items taken offline in turn, the second before the first's answer is shown: both leave my items. */
    @Test
    public void itemsTakenOfflineInTurnLeaveMyItems() throws Exception {
        try {
            NewsMainAc main = startMain();
            loginAs("demo", "demo1234");
            SecondHandMagListAc mag = route(main, "/news/usedMagList");
            idleUntil("my items", () -> titles(mag, mag.getWindow().getDecorView()).equals(List.of("Road bike", "Walnut desk")));
            RecyclerView list = mag.findViewById(R.id.recyclerView);
            SecondHandJobsTest.tap(list);
            clickRow(list, 0, R.id.btnOff);
            for (int i = 0; i < 100 && status("Road bike") != 2; i++) Thread.sleep(50);
            Thread.sleep(300); // the first answer waits on the main looper
            clickRow(list, 1, R.id.btnOff);
            idleUntil("both offline", () -> status("Walnut desk") == 2);
            idleUntil("my items emptied", () -> titles(mag, mag.getWindow().getDecorView()).isEmpty());
        } finally {
            data(); // the other jobs start from the data's items
        }
    }

    static int status(String title) {
        for (JsonElement p : server.records("products"))
            if (p.getAsJsonObject().get("title").getAsString().equals(title)) return p.getAsJsonObject().get("status").getAsInt();
        return 0;
    }
}
