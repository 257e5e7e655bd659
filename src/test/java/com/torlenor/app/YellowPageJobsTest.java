/*
 * Drives the yellow-page screens through Robolectric, starting from the main activity, against the
 * server filled from the yellowpages data file. Each test opens a screen by a companion helper, an
 * ARouter path or an intent, takes the activity that was started with openNext, and waits with
 * idleUntil until ScreenText.shows finds the expected text before it taps further. The data is
 * loaded and the API host is set again before every test, so favourites, history and consultations
 * from one test never reach the next. sendConsultation fills and sends the listing's form for the
 * two consultation tests.
 */
package com.torlenor.app;

import static com.torlenor.app.ScreenText.pop;
import static com.torlenor.app.ScreenText.popWith;
import static com.torlenor.app.ScreenText.shows;
import static com.torlenor.app.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.merchant.MerchantDetailAc;
import com.torlenor.news.ui.controller.user.MyCustomerListAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageCategorySearchAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageDetailAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageFavoriteListAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageHistoryListAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPagePhonesAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageSearchAc;
import com.torlenor.news.ui.controller.yellowpage.YellowPageSinglePhonesAc;
import com.torlenor.news.global.API;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The yellow pages from the program's start, on the listings of src/test/resources/data/yellowpages.json. */
@RunWith(RobolectricTestRunner.class)
public class YellowPageJobsTest extends AppTestBase {

    /** Every test starts on the data as the file has it. */
    @Before
    public void yellowPagesData() throws Exception {
        // This runs before each test rather than once per class, because several tests change what
        // the server holds.
        useData("src/test/resources/data/yellowpages.json");
        // The app's requests go to the server that useData has just filled.
        API.setHost(server.baseUrl());
    }

    /**
     * Searches the activity's own window only. Pop-up windows are separate windows, so the tests
     * look for them with pop and popWith instead.
     */
    private static View screen(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Covers the yellow-pages home (category menu, better-service block and VIP row), then one
     * category narrowed by a service tag, then a keyword search.
     */
    @Test
    public void categoryListsItsListingsAFilterAndASearchNarrowThem() {
        NewsMainAc main = startMain();
        YellowPageAc.Companion.openPage(main);
        YellowPageAc home = openNext(main);
        idleUntil("the category menu of the data", () -> shows(screen(home), "搬家"));
        // the better-service block: the merchant's moving card and the other mover
        idleUntil("the better-service block", () -> shows(screen(home), "Quick Movers Co.") && shows(screen(home), "Budget Moving"));
        // the VIP merchants' row (beside its apply button): the card names the merchant and opens its page
        idleUntil("the VIP merchant's card", () -> home.findViewById(R.id.tvApply) != null && shows((View) home.findViewById(R.id.tvApply).getParent(), "Maple Home Services"));
        // The tap is limited to the apply button's parent, so the name is matched within the VIP
        // row only.
        tap((View) home.findViewById(R.id.tvApply).getParent(), "Maple Home Services");
        // The VIP card passes the merchant id as a string extra, here "6".
        assertEquals("6", openNext(home, MerchantDetailAc.class).getIntent().getStringExtra("merchantId"));
        tap(screen(home), "搬家");
        YellowPageCategorySearchAc moving = openNext(home);
        idleUntil("the moving listings", () -> shows(screen(moving), "Quick Movers") && shows(screen(moving), "Budget Moving"));
        // A cleaner belongs to another category, so the moving list must not show it.
        assertFalse(shows(screen(moving), "Sparkle Cleaning"));

        // the filter bar: only movers of pianos
        idleUntil("the category's service tags", () -> moving.findViewById(R.id.llYellowPageServiceTags).getVisibility() == View.VISIBLE);
        // The tag row stays hidden until the category's tags arrive, which is why the test waits
        // for it first.
        moving.findViewById(R.id.llYellowPageServiceTags).performClick();
        idleUntil("the tag sheet", () -> popWith(R.id.rlYellowpageFilterTags) != null);
        tap(popWith(R.id.rlYellowpageFilterTags), "钢琴");
        // The sheet's OK button applies the chosen tag. The list then reloads, so the next line
        // waits for the filtered result.
        popWith(R.id.rlYellowpageFilterTags).findViewById(R.id.popBtnOK).performClick();
        idleUntil("only the piano movers", () -> shows(screen(moving), "Quick Movers") && !shows(screen(moving), "Budget Moving"));
        assertTrue(shows(screen(moving), "Quick Movers"));

        // Search is opened by its route with a keyword extra, without typing into a search box.
        ARouter.getInstance().build("/news/ypSearch").withString("keyword", "Sparkle").navigation(moving);
        YellowPageSearchAc search = openNext(moving);
        idleUntil("the search finds the cleaner", () -> shows(screen(search), "Sparkle Cleaning"));
        assertFalse(shows(screen(search), "Quick Movers"));
    }

    @Test
    public void openedListingLandsInHistoryAndFavouriteInFavourites() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        // Listing 2 is the one the later checks find as "Budget Moving".
        ARouter.getInstance().build("/news/ypDetail").withInt("id", 2).navigation(main);
        YellowPageDetailAc detail = openNext(main);
        // Both waits must pass before the tap, so the favourite request is sent for a listing that
        // has already loaded.
        idleUntil("the listing's favourite button", () -> detail.findViewById(R.id.titleBtnFav).getVisibility() == View.VISIBLE);
        idleUntil("the listing loaded", () -> shows(detail.findViewById(R.id.tvPrice), "获取报价"));
        detail.findViewById(R.id.titleBtnFav).performClick();
        idleUntil("favoured", () -> pop("收藏成功") != null);

        YellowPageHistoryListAc.Companion.openYellowpageHistory(main);
        YellowPageHistoryListAc history = openNext(main);
        // Opening the detail page alone is enough to put the listing in the history.
        idleUntil("the listing in my history", () -> shows(screen(history), "Budget Moving"));

        YellowPageFavoriteListAc.Companion.openYellowpageFavorites(main);
        YellowPageFavoriteListAc favourites = openNext(main);
        idleUntil("the listing in my favourites", () -> shows(screen(favourites), "Budget Moving"));
        // Only listing 2 was favoured, so listing 1 must not appear.
        assertFalse(shows(screen(favourites), "Quick Movers"));
    }

    @Test
    public void twoFavouritesRemovedInTurnBothLeaveTheList() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        // Each favour waits for the button to turn checked before the next listing opens, so both
        // favour replies arrive before the list is read.
        for (int id = 1; id <= 2; id++) {
            ARouter.getInstance().build("/news/ypDetail").withInt("id", id).navigation(main);
            YellowPageDetailAc detail = openNext(main);
            idleUntil("the listing loaded", () -> shows(detail.findViewById(R.id.tvPrice), "获取报价"));
            detail.findViewById(R.id.titleBtnFav).performClick();
            idleUntil("favoured", () -> ((Checkable) detail.findViewById(R.id.titleBtnFav)).isChecked());
        }
        YellowPageFavoriteListAc.Companion.openYellowpageFavorites(main);
        YellowPageFavoriteListAc favourites = openNext(main);
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        idleUntil("both listings in my favourites", () -> shows(list, "Quick Movers") && shows(list, "Budget Moving"));
        // the top row is unfavoured, and the second row's confirm opens before that reply comes
        list.getChildAt(0).findViewById(R.id.tvCancel).performClick();
        idleUntil("the confirm", () -> pop("确定要取消收藏此信息吗？") != null);
        pop("确定要取消收藏此信息吗？").findViewById(R.id.popBtnOK).performClick();
        // The second row's cancel is tapped at once, while the first removal may still be on its
        // way.
        list.getChildAt(1).findViewById(R.id.tvCancel).performClick();
        // The != passes when exactly one of the two names is left, whichever removal landed first.
        idleUntil("one favourite left", () -> shows(list, "Quick Movers") != shows(list, "Budget Moving"));
        // Confirms the second removal, whose confirm opened before the first reply came.
        pop("确定要取消收藏此信息吗？").findViewById(R.id.popBtnOK).performClick();
        idleUntil("no favourite left", () -> !shows(list, "Quick Movers") && !shows(list, "Budget Moving"));
    }

    /** Opens the first listing from the start, and sends its consultation form filled with that phone and e-mail. */
    private static YellowPageDetailAc sendConsultation(String phone, String email) {
        // Sends the form without logging in, from a fresh main screen. It does not wait for the
        // reply: callers wait for the success pop or read the field errors.
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/ypDetail").withInt("id", 1).navigation(main);
        YellowPageDetailAc detail = openNext(main);
        idleUntil("the listing loaded", () -> shows(detail.findViewById(R.id.tvPrice), "获取报价"));
        detail.findViewById(R.id.llPrice).performClick();
        // Idling lets the fragment tagged "quick" be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // findFragmentByTag returns null, and requireView fails, if tapping the price row did not
        // open the form.
        View f = detail.getSupportFragmentManager().findFragmentByTag("quick").requireView();
        ((EditText) f.findViewById(R.id.etDesc)).setText("Move a piano to the second floor");
        ((EditText) f.findViewById(R.id.etName)).setText("Wang");
        ((EditText) f.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) f.findViewById(R.id.etEmail)).setText(email);
        ((EditText) f.findViewById(R.id.etAddress)).setText("Kitsilano");
        f.findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void consultationReachesTheProvidersCustomers() {
        // Valid contact details, so the form is accepted.
        YellowPageDetailAc detail = sendConsultation("6045550177", "wang@example.com");
        idleUntil("sent", () -> pop("提交成功") != null);

        // The listing's provider logs in only after the consultation is sent, and then finds it
        // among its customers under the category and the new-consultation label.
        loginAs("mover", "mover1234");
        MyCustomerListAc.Companion.openCustomerList(detail);
        MyCustomerListAc customers = openNext(detail);
        idleUntil("the consultation among the provider's customers", () -> shows(screen(customers), "搬家") && shows(screen(customers), "新咨询"));
    }

    @Test
    public void failedCustomersPageLoadsAgain() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        MyCustomerListAc.Companion.openCustomerList(main);
        MyCustomerListAc customers = openNext(main, MyCustomerListAc.class);
        // Reuses the paging check from the life tests on the customer list.
        LifeJobsTest.failedNextPageLoadsAgain(customers.findViewById(R.id.recyclerView));
    }

    @Test
    public void consultationWithBadContactIsNotSent() {
        // The dashed, short phone number and this e-mail are both refused by the form.
        YellowPageDetailAc detail = sendConsultation("604-555-01", "wang@portal.example");
        Fragment form = detail.getSupportFragmentManager().findFragmentByTag("quick");
        assertTrue(shows(form.requireView().findViewById(R.id.tvPhoneError), "请填写有效的联系电话"));
        assertTrue(shows(form.requireView().findViewById(R.id.tvEmailError), "请填写有效电子邮箱"));
        // A form that is still visible was never submitted.
        assertTrue(form.isVisible());
    }

    @Test
    public void usefulPhoneNumbersOpenByGroup() {
        NewsMainAc main = startMain();
        // No helper opens this screen, so it is started with an explicit intent.
        main.startActivity(new Intent(main, YellowPagePhonesAc.class));
        YellowPagePhonesAc groups = openNext(main);
        idleUntil("the phone groups of the data", () -> shows(screen(groups), "紧急电话"));
        tap(screen(groups), "紧急电话");
        YellowPageSinglePhonesAc phones = openNext(groups);
        idleUntil("the group's numbers", () -> shows(screen(phones), "911"));
        // 311 belongs to another group, so it must not be listed here.
        assertFalse(shows(screen(phones), "311"));
    }
}
