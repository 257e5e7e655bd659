package com.torlenor.app;

import static com.torlenor.app.ScreenText.pop;
import static com.torlenor.app.ScreenText.shows;
import static com.torlenor.app.ScreenText.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.user.MyCustomerListAc;
import com.torlenor.news.ui.controller.yellowpage.QuickConsultFr;
import com.torlenor.news.ui.controller.yellowpage.YellowPageAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageCategorySearchAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageFavoriteListAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageHistoryListAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageSearchAc;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The yellow pages (issue 10) from the program's start, on the listings of src/test/resources/data/yellowpages.json. */
@RunWith(RobolectricTestRunner.class)
public class YellowPageJobsTest extends AppTestBase {

    @BeforeClass
    public static void yellowPagesData() throws Exception {
        useData("src/test/resources/data/yellowpages.json");
    }

    private static View screen(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void categoryListsItsListingsAFilterAndASearchNarrowThem() {
        NewsMainAc main = startMain();
        YellowPageAc.Companion.openPage(main);
        YellowPageAc home = openNext(main);
        idleUntil("the category menu of the data", () -> shows(screen(home), "搬家"));
        tap(screen(home), "搬家");
        YellowPageCategorySearchAc moving = openNext(home);
        idleUntil("the moving listings", () -> shows(screen(moving), "Quick Movers") && shows(screen(moving), "Budget Moving"));
        assertFalse(shows(screen(moving), "Sparkle Cleaning"));

        // a service tag narrows the category (the list route's tag filter)
        ARouter.getInstance().build("/news/ypList").withInt("cid", 101).withString("cname", "搬家")
                .withString("tname", "钢琴").navigation(home);
        YellowPageCategorySearchAc piano = openNext(home);
        idleUntil("only the piano movers", () -> shows(screen(piano), "Quick Movers"));
        assertFalse(shows(screen(piano), "Budget Moving"));

        ARouter.getInstance().build("/news/ypSearch").withString("keyword", "Sparkle").navigation(home);
        YellowPageSearchAc search = openNext(home);
        idleUntil("the search finds the cleaner", () -> shows(screen(search), "Sparkle Cleaning"));
        assertFalse(shows(screen(search), "Quick Movers"));
    }

    @Test
    public void openedListingLandsInHistoryAndFavouriteInFavourites() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        ARouter.getInstance().build("/news/ypDetail").withInt("id", 2).navigation(main);
        YellowPageDetailAc detail = openNext(main);
        idleUntil("the listing's favourite button", () -> detail.findViewById(R.id.titleBtnFav).getVisibility() == View.VISIBLE);
        idleUntil("the listing loaded", () -> shows(detail.findViewById(R.id.tvPrice), "获取报价"));
        detail.findViewById(R.id.titleBtnFav).performClick();
        idleUntil("favoured", () -> pop("收藏成功") != null);

        YellowPageHistoryListAc.Companion.openYellowpageHistory(main);
        YellowPageHistoryListAc history = openNext(main);
        idleUntil("the listing in my history", () -> shows(screen(history), "Budget Moving"));

        YellowPageFavoriteListAc.Companion.openYellowpageFavorites(main);
        YellowPageFavoriteListAc favourites = openNext(main);
        idleUntil("the listing in my favourites", () -> shows(screen(favourites), "Budget Moving"));
        assertFalse(shows(screen(favourites), "Quick Movers"));
    }

    @Test
    public void consultationReachesTheProvidersCustomers() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/ypDetail").withInt("id", 1).navigation(main);
        YellowPageDetailAc detail = openNext(main);
        idleUntil("the listing loaded", () -> shows(detail.findViewById(R.id.tvPrice), "获取报价"));
        detail.findViewById(R.id.llPrice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuickConsultFr form = (QuickConsultFr) detail.getSupportFragmentManager().findFragmentByTag("quick");
        View f = form.requireView();
        ((EditText) f.findViewById(R.id.etDesc)).setText("Move a piano to the second floor");
        ((EditText) f.findViewById(R.id.etName)).setText("Wang");
        ((EditText) f.findViewById(R.id.etPhone)).setText("6045550177");
        ((EditText) f.findViewById(R.id.etEmail)).setText("wang@example.com");
        ((EditText) f.findViewById(R.id.etAddress)).setText("Kitsilano");
        f.findViewById(R.id.tvConfirm).performClick();
        idleUntil("sent", () -> pop("提交成功") != null);

        loginAs("mover", "mover1234");
        MyCustomerListAc.Companion.openCustomerList(main);
        MyCustomerListAc customers = openNext(main);
        idleUntil("the consultation among the provider's customers", () -> shows(screen(customers), "搬家") && shows(screen(customers), "新咨询"));
    }
}
