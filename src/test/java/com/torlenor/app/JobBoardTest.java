/*
 * Robolectric tests that drive the job board's screens against the test server loaded with the
 * jobs data. Each test starts the main screen and reaches a job screen through an ARouter path or
 * a companion starter. It then waits with idleUntil until the expected text shows, taps rows, pops
 * and buttons, and asserts what the next screen lists. The phone-code and saving tests log in
 * first. They hand activity results back by hand through Robolectric shadows. codeSentBy and
 * tapToday are the helpers that several tests share for the code step and the date picker.
 */
package com.torlenor.app;

import static com.torlenor.app.ScreenText.pop;
import static com.torlenor.app.ScreenText.popWith;
import static com.torlenor.app.ScreenText.rowOf;
import static com.torlenor.app.ScreenText.shows;
import static com.torlenor.app.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.job.JobAgencyDetailAc;
import com.torlenor.news.ui.controller.job.JobCollectAc;
import com.torlenor.news.ui.controller.job.JobDetailAc;
import com.torlenor.news.ui.controller.job.JobHistoryAc;
import com.torlenor.news.ui.controller.job.JobHomeAc;
import com.torlenor.news.ui.controller.job.JobHomeListFr;
import com.torlenor.news.ui.controller.job.JobListAc;
import com.torlenor.news.ui.controller.job.JobHistoryManagerFr;
import com.torlenor.news.ui.controller.job.JobManageAc;
import com.torlenor.news.ui.controller.job.JobManagerFr;
import com.torlenor.news.ui.controller.job.JobPhoneCheckAc;
import com.torlenor.news.ui.controller.job.JobPhoneVerifyEnterAc;
import com.torlenor.news.ui.controller.job.JobNewListFr;
import com.torlenor.news.ui.controller.job.JobPostAc;
import com.torlenor.news.ui.controller.job.JobSearchAc;
import com.torlenor.news.ui.controller.job.JobSearchResultAc;
import com.torlenor.news.ui.controller.user.UserLoginAc;
import com.torlenor.news.global.API;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The job board from the program's start, on the jobs of src/test/resources/data/jobs.json. */
@RunWith(RobolectricTestRunner.class)
public class JobBoardTest extends AppTestBase {

    /** Every test starts on the data as the file has it. */
    @Before
    public void jobsData() throws Exception {
        // Reloads the jobs file before each test, so counts such as the remaining post quota start
        // from the file's values rather than from what an earlier test posted or stopped.
        useData("src/test/resources/data/jobs.json");
        // Points the app's API host at the test server's base URL, so every request the screens
        // make is answered from the loaded data.
        API.setHost(server.baseUrl());
    }

    /**
     * Returns the fragment's root view, which is null until the fragment has created its view, so
     * callers use it only inside or after an idleUntil that waits for its text.
     */
    private static View listOf(Fragment fr) {
        return fr.getView();
    }

    @Test
    public void homeListsEachCategorysJobs() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/jobList").navigation(main);
        JobHomeAc home = openNext(main);
        // Waiting on the whole decor view lets the category tabs arrive from the server before the
        // indicator itself is checked on the next line.
        idleUntil("category tabs from the data", () -> shows(home.getWindow().getDecorView(), "办公室"));
        assertTrue(shows(home.findViewById(R.id.indicator), "餐饮"));
        // the recruiter card: the agency with one of its jobs
        idleUntil("the agency's card", () -> shows(home.findViewById(R.id.agencyRecyclerView), "Pacific Staffing"));
        assertTrue(shows(home.findViewById(R.id.agencyRecyclerView), "Receptionist"));
        assertTrue(shows(home.findViewById(R.id.agencyRecyclerView), "Richmond"));
        // The home list fragment is looked up on the home screen, and the test expects it to hold
        // the food category's jobs and not the office ones.
        JobHomeListFr food = fragment(home, JobHomeListFr.class);
        idleUntil("the first tab lists the food jobs", () -> shows(listOf(food), "Line cook wanted"));
        assertTrue(shows(listOf(food), "Restaurant server part time"));
        assertFalse(shows(listOf(food), "Office clerk"));
        // a job row of the card opens that job
        tap(home.findViewById(R.id.agencyRecyclerView), "Receptionist");
        // The tap on the card's row must start a detail screen, and openNext is told its class so
        // a different screen would not pass.
        JobDetailAc job = openNext(home, JobDetailAc.class);
        idleUntil("the card's job", () -> shows(job.getWindow().getDecorView(), "Receptionist"));
    }

    @Test
    public void filterAndSearchNarrowTheJobs() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/allJobs").navigation(main);
        JobListAc list = openNext(main);
        JobNewListFr all = fragment(list, JobNewListFr.class);
        // Both a part-time and a full-time job must be listed before filtering, so the later
        // absence of the line cook can only come from the filter.
        idleUntil("all jobs listed", () -> shows(listOf(all), "Receptionist") && shows(listOf(all), "Line cook wanted"));

        // the filter sheet: part-time jobs only
        list.findViewById(R.id.tvFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter sheet is found as the pop holding the search button. The type tag and the
        // search button are then reached through that sheet.
        View sheet = popWith(R.id.btnSearch);
        tap(sheet.findViewById(R.id.flType), "兼职");
        sheet.findViewById(R.id.btnSearch).performClick();
        // The wait is on the full-time job disappearing, because the list still shows the
        // part-time jobs both before and after the filter applies.
        idleUntil("only part-time jobs", () -> !shows(listOf(all), "Line cook wanted"));
        assertTrue(shows(listOf(all), "Receptionist"));
        assertTrue(shows(listOf(all), "Restaurant server part time"));
        assertFalse(shows(listOf(all), "Office clerk"));

        // a search by keyword
        ARouter.getInstance().build("/news/jobSearch").withString("keyword", "clerk").navigation(list);
        JobSearchResultAc found = openNext(list);
        idleUntil("the search finds the clerk job", () -> shows(found.getWindow().getDecorView(), "Office clerk"));
        assertFalse(shows(found.getWindow().getDecorView(), "Receptionist"));
    }

    @Test
    public void keywordTypedOnTheSearchScreenListsTheMatchingJobsAndStaysInItsHistory() throws Exception {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/allJobs").navigation(main);
        JobListAc list = openNext(main);
        list.findViewById(R.id.tvQuery).performClick();
        JobSearchAc search = openNext(list, JobSearchAc.class);
        EditText query = search.findViewById(R.id.etQuery);
        query.setText("clerk");
        // Sends the keyboard's search action to the query field, which is how the search screen
        // submits the typed keyword here.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobSearchResultAc found = openNext(search, JobSearchResultAc.class);
        idleUntil("the search finds the clerk job", () -> shows(found.getWindow().getDecorView(), "Office clerk"));
        assertFalse(shows(found.getWindow().getDecorView(), "Receptionist"));
        assertFalse(shows(found.getWindow().getDecorView(), "Line cook wanted"));

        // the search screen opened again offers the keyword among its history
        Thread.sleep(900);
        list.findViewById(R.id.tvQuery).performClick();
        JobSearchAc again = openNext(list, JobSearchAc.class);
        // The reopened search screen is a fresh activity, so the keyword in its flow layout must
        // come from the stored search history.
        assertTrue(shows(again.findViewById(R.id.flowLayout), "clerk"));
    }

    @Test
    public void viewedJobLandsInHistoryAndSavedJobUnderSaved() {
        NewsMainAc main = startMain();
        // Saving a job needs a logged-in user; the guest case sends the user to the login screen
        // instead.
        loginAs("demo", "demo1234");
        ARouter.getInstance().build("/news/jobDetail").withString("id", "3").navigation(main);
        JobDetailAc detail = openNext(main);
        // The wait also needs the save button visible, since clicking it while still hidden would
        // not save the job.
        idleUntil("the job's detail", () -> shows(detail.getWindow().getDecorView(), "Office clerk")
                && detail.findViewById(R.id.titleBtnFav).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.titleBtnFav).performClick();
        idleUntil("saved", () -> pop("收藏成功") != null);

        // Opening the detail page above is what records job 3 in the viewing history checked here.
        JobHistoryAc.Companion.openPage(main);
        JobHistoryAc history = openNext(main);
        idleUntil("the viewed job in my history", () -> shows(history.getWindow().getDecorView(), "Office clerk"));

        JobCollectAc.Companion.start(main);
        JobCollectAc saved = openNext(main);
        idleUntil("the saved job under saved jobs", () -> shows(saved.getWindow().getDecorView(), "Office clerk"));
        // The saved list must hold only the job saved above, so the receptionist job, viewed but
        // never saved, must be absent.
        assertFalse(shows(saved.getWindow().getDecorView(), "Receptionist"));
    }

    @Test
    public void deletingTheLastViewedJobLeavesTheEmptyHistory() {
        NewsMainAc main = startMain();
        // Clearing the history before the visit leaves job 3 as its only row, so deleting that row
        // must bring up the empty-history text.
        com.torlenor.news.db.AppDataBase.getInstance().getJobDao().deleteAll(); // the history outlives earlier tests
        ARouter.getInstance().build("/news/jobDetail").withString("id", "3").navigation(main);
        JobDetailAc detail = openNext(main);
        idleUntil("the job's detail", () -> shows(detail.getWindow().getDecorView(), "Office clerk"));

        JobHistoryAc.Companion.openPage(main);
        JobHistoryAc history = openNext(main);
        idleUntil("the viewed job in my history", () -> shows(history.getWindow().getDecorView(), "Office clerk"));
        rowOf(history.findViewById(R.id.recyclerView), "Office clerk").findViewById(R.id.btnDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the delete in the pop found by its OK button; without this click the row stays.
        popWith(R.id.popBtnOK).findViewById(R.id.popBtnOK).performClick();
        idleUntil("the empty history", () -> shows(history.getWindow().getDecorView(), "没有浏览历史"));
    }

    @Test
    public void todayPickedAsStartDateFillsTheStartDate() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        // The post screen is opened with the same arguments as in the other posting tests.
        JobPostAc.Companion.openPage(main, 0, false, false);
        JobPostAc post = openNext(main);
        // Two notices open one after the other on the post screen. Each is waited for afresh,
        // because the second appears only after the first is dismissed and the looper has run.
        for (int i = 0; i < 2; i++) {
            idleUntil("the posting notices", () -> popWith(R.id.popBtnOK) != null);
            popWith(R.id.popBtnOK).findViewById(R.id.popBtnOK).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        post.findViewById(R.id.tvStartDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapToday(popWith(R.id.calendarView).findViewById(R.id.calendarView));
        // The start date field must read today in ISO form, for example 2-digit month and day as
        // in LocalDate's toString.
        assertEquals(java.time.LocalDate.now().toString(), ((TextView) post.findViewById(R.id.tvStartDate)).getText().toString());
    }

    @Test
    public void usedUpQuotaOffersToBuyMoreInsteadOfPosting() {
        NewsMainAc main = startMain();
        // The boss account has no posts left, so the post screen opens with the quota notice
        // instead of the two posting notices.
        loginAs("boss", "boss1234");
        JobPostAc.Companion.openPage(main, 0, false, false);
        JobPostAc post = openNext(main);
        idleUntil("the quota-used-up notice", () -> pop("额度不足") != null);
        assertTrue(shows(post.findViewById(R.id.tvCount), "还剩0条"));
        tap(pop("额度不足"), "继续发布");
        idleUntil("the purchase page opened", () -> {
            Intent next = shadowOf(post).peekNextStartedActivity();
            // String.valueOf turns a missing data string into the text null, so the check fails
            // quietly instead of throwing while the purchase page is not yet started.
            return next != null && String.valueOf(next.getDataString()).contains("/purchase/job-post-quota/");
        });
    }

    @Test
    public void jobPostedAfterThePhoneCodeShowsInTheListWithItsCallButtonAndUnderMyPosts() throws Exception {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        JobPostAc.Companion.openPage(main, 0, false, false);
        JobPostAc post = openNext(main);
        // the first-post notice, then the promise
        for (int i = 0; i < 2; i++) {
            idleUntil("the posting notices", () -> popWith(R.id.popBtnOK) != null);
            popWith(R.id.popBtnOK).findViewById(R.id.popBtnOK).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The demo account starts with three posts left, the count the post screen shows after
        // both notices.
        assertTrue(shows(post.findViewById(R.id.tvCount), "还剩3条"));
        // a post with no title shows the title's error and stays open
        post.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(post.findViewById(R.id.tvErrorJobTitle), "请输入职位名称"));
        assertFalse(post.isFinishing());
        // The click sits inside the condition, so it is made again each time the condition is
        // checked. This keeps clicking until the category menu, which needs server data, actually
        // pops up.
        idleUntil("the category menu loaded", () -> {
            post.findViewById(R.id.tvJobCategory).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return pop("餐饮") != null;
        });
        tap(pop("餐饮"), "餐饮");
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the top category opens a second pop with its sub-categories, from which the
        // cook's category is picked.
        tap(pop("厨师"), "厨师");
        ((EditText) post.findViewById(R.id.etJobTitle)).setText("Dish washer");
        post.findViewById(R.id.tvRecruitCount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(pop("选择招聘人数"), "2");
        // The location menu is loaded the same way as the category menu: clicked inside the
        // condition until its city pop appears.
        idleUntil("the location menu loaded", () -> {
            post.findViewById(R.id.tvWorkLocation).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return pop("Vancouver") != null;
        });
        tap(pop("Vancouver"), "Vancouver");
        shadowOf(Looper.getMainLooper()).idle();
        tap(pop("Downtown"), "Downtown");
        ((EditText) post.findViewById(R.id.etSalaryMin)).setText("17");
        ((EditText) post.findViewById(R.id.etSalaryMax)).setText("21");
        post.findViewById(R.id.tvExpiryDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapToday(popWith(R.id.calendarView).findViewById(R.id.calendarView));
        // Only a non-empty expiry date is checked here; the detail page and my posts later show it
        // as today's date.
        assertFalse(((TextView) post.findViewById(R.id.tvExpiryDate)).getText().toString().isEmpty());
        ((EditText) post.findViewById(R.id.etContactPhone)).setText("6045550177");

        // publishing asks for the phone code first (the button takes no second tap within 0.8 s)
        Thread.sleep(900);
        // Submitting a filled form starts the phone check screen rather than publishing at once.
        post.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JobPhoneCheckAc check = openNext(post);
        String code = codeSentBy(check);
        // The exact intent the check screen started is kept, so the enter screen's result can be
        // handed back against it.
        Intent enterIntent = shadowOf(check).peekNextStartedActivity();
        JobPhoneVerifyEnterAc enter = openNext(check);
        ViewGroup boxes = enter.findViewById(R.id.verificationcodeview);
        // Each of the six child boxes of the code view gets one digit of the code, in order.
        for (int i = 0; i < 6; i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        idleUntil("verified", () -> enter.isFinishing());
        // Robolectric does not pass results between activities by itself, so the enter screen's
        // result code and data are delivered to the check screen here.
        shadowOf(check).receiveResult(enterIntent, shadowOf(enter).getResultCode(), shadowOf(enter).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.isFinishing());
        // A new intent with the same component is enough for Robolectric to find the pending
        // request, since matching ignores extras. The check screen's result then reaches the post
        // screen, which publishes.
        Intent checkIntent = new Intent(post, JobPhoneCheckAc.class);
        shadowOf(post).receiveResult(checkIntent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        idleUntil("published", () -> {
            Intent next = shadowOf(post).peekNextStartedActivity();
            // The component is checked for null, because a started intent can be implicit, and
            // only the success screen's class counts as published.
            return next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("JobSuccessAc");
        });

        ARouter.getInstance().build("/news/allJobs").navigation(main);
        JobListAc list = openNext(main);
        Fragment all = fragment(list, JobNewListFr.class);
        // The full list must now contain the posted job, read back from the server after the post.
        idleUntil("the new job in the list", () -> shows(listOf(all), "Dish washer"));
        tap(listOf(all), "Dish washer");
        JobDetailAc page = openNext(list, JobDetailAc.class);
        idleUntil("the new job's page", () -> shows(page.getWindow().getDecorView(), "Dish washer"));
        String today = java.time.LocalDate.now().toString();
        // The salary range typed as 17 and 21 shows as 17-21 on the detail page, and the expiry
        // date as today.
        assertTrue(shows(page.getWindow().getDecorView(), "17-21"));
        assertTrue(shows(page.getWindow().getDecorView(), today));
        assertEquals(View.VISIBLE, page.findViewById(R.id.llPhone).getVisibility());
        page.findViewById(R.id.llPhone).performClick();
        // Tapping the phone row pops a call offer carrying the number typed in the form.
        idleUntil("the call button offers the phone typed in the form", () -> pop("6045550177") != null);

        JobManageAc.Companion.start(main);
        JobManageAc mine = openNext(main);
        idleUntil("the new job under my posts", () -> shows(mine.getWindow().getDecorView(), "Dish washer"));
        // My posts list only the demo account's own jobs, so the receptionist job must not appear
        // there.
        assertFalse(shows(mine.getWindow().getDecorView(), "Receptionist"));
        assertTrue(shows(mine.getWindow().getDecorView(), "$17-21"));
        assertTrue(shows(mine.getWindow().getDecorView(), "Downtown"));
        assertTrue(shows(mine.getWindow().getDecorView(), today));
    }

    /** Asks the check screen for a code and reads the one that the server printed for the phone it checks. */
    private static String codeSentBy(JobPhoneCheckAc check) {
        // The phone comes from the check screen's own intent, so the code is looked up for the
        // same number the screen sends it to.
        String phone = check.getIntent().getStringExtra(JobPhoneCheckAc.KEY_PHONE);
        check.findViewById(R.id.ivCheckBtn).performClick();
        idleUntil("the code screen", () -> shadowOf(check).peekNextStartedActivity() != null);
        // The code screen can open before the server records the code, so the code is waited for
        // separately and then read again to return it.
        idleUntil("the server printed a code", () -> server.codeSentTo(phone) != null);
        return server.codeSentTo(phone);
    }

    /** Taps today's day on the month grid of the date picker. */
    static void tapToday(View calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        int day = c.get(java.util.Calendar.DAY_OF_MONTH);
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // The grid index counts from the first day's weekday, with Sunday as column 0. For a month
        // starting on Wednesday (DAY_OF_WEEK 4) and today the 15th, cell is 3 + 14 = 17, which is
        // row 2, column 3.
        int cell = c.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // A 32 dp band above the grid holds the weekday header, converted to pixels with the
        // screen density.
        float header = 32 * calendar.getResources().getDisplayMetrics().density;
        float cw = calendar.getWidth() / 7f, ch = (calendar.getHeight() - header) / 6f;
        // Aims at the centre of the cell. With a 700 px wide view, cw is 100 and column 3 gives x
        // = 350.
        float x = cw * (cell % 7) + cw / 2, y = header + ch * (cell / 7) + ch / 2;
        // A down event then an up event 10 ms later at the same point make a tap; the looper is
        // idled afterwards so the pick is handled before the caller reads the field.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wrongPhoneCodeIsRefusedAndSavingNeedsLogin() {
        NewsMainAc main = startMain();
        // a guest's save goes to the login screen first
        ARouter.getInstance().build("/news/jobDetail").withString("id", "1").navigation(main);
        JobDetailAc detail = openNext(main);
        idleUntil("the job's detail", () -> shows(detail.getWindow().getDecorView(), "Line cook wanted"));
        detail.findViewById(R.id.titleBtnFav).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A guest's tap on save must start the login screen, checked by the class of the next
        // started activity.
        assertEquals(UserLoginAc.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // a code other than the one the server sent does not verify the phone
        Intent asked = new Intent(main, JobPhoneCheckAc.class).putExtra("phone", "6045550100");
        // The check screen is built directly with a phone extra, so no post form is needed to
        // reach the code step.
        JobPhoneCheckAc check = Robolectric.buildActivity(JobPhoneCheckAc.class, asked).setup().get();
        String sent = codeSentBy(check);
        JobPhoneVerifyEnterAc enter = openNext(check);
        ViewGroup boxes = enter.findViewById(R.id.verificationcodeview);
        // Adds one to the sent code and wraps at a million. For sent 004211 this gives 4212, and
        // for 999999 it gives 0.
        String wrong = String.valueOf((Integer.parseInt(sent) + 1) % 1000000);
        // Left-pads to six digits. For 4212 this gives 004212, and for 0 it gives 000000, so the
        // wrong code always has one digit per box and never equals the sent one.
        wrong = "000000".substring(wrong.length()) + wrong;
        for (int i = 0; i < 6; i++) ((EditText) boxes.getChildAt(i)).setText(wrong.substring(i, i + 1));
        // Either refusal message passes, and the enter screen must stay open afterwards.
        idleUntil("refused", () -> pop("验证码错误") != null || pop("验证失败") != null);
        assertFalse(enter.isFinishing());
    }

    @Test
    public void agencyProfileListsItsOpenPositions() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/jobDetail").withString("id", "3").navigation(main);
        JobDetailAc detail = openNext(main);
        idleUntil("the job's agency", () -> shows(detail.getWindow().getDecorView(), "Pacific Staffing"));
        // Tapping the poster block of the detail page opens the agency's profile.
        detail.findViewById(R.id.clUser).performClick();
        JobAgencyDetailAc agency = openNext(detail);
        idleUntil("the agency's positions", () -> shows(agency.getWindow().getDecorView(), "Receptionist"));
        assertFalse(shows(agency.getWindow().getDecorView(), "Line cook wanted"));
    }

    @Test
    public void urgentJobsMenuSavesTheJobAndOpensTheReport() throws Exception {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        ARouter.getInstance().build("/news/allJobs").navigation(main);
        JobListAc list = openNext(main);
        tap(list.findViewById(R.id.indicator), "雇主急招");
        // Several list fragments of the same class live on the list screen, so the urgent one is
        // picked by its TYPE argument equal to 1; get throws if none matches.
        Fragment urgent = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JobNewListFr && f.requireArguments().getInt(JobNewListFr.TYPE) == 1).findFirst().get();
        idleUntil("the urgent job", () -> shows(listOf(urgent), "Line cook wanted"));
        View menu = ScreenText.rowOf(listOf(urgent), "Line cook wanted").findViewById(R.id.iv_menu);
        menu.performClick();
        idleUntil("the job's menu", () -> pop("举报") != null);
        // The job menu pop is found by its report entry, and the save entry is tapped in it.
        tap(pop("举报"), "收藏");
        idleUntil("saved", () -> pop("收藏成功") != null);
        // The message appears only if the loading pop is still shown after the save succeeded.
        assertFalse("the loading pop stays on", pop("加载中") != null);
        Thread.sleep(900);
        menu.performClick();
        // With the job saved, the menu must now offer the undo entry alongside the report.
        idleUntil("the menu offers to undo", () -> pop("举报") != null && shows(pop("举报"), "取消"));
        tap(pop("举报"), "举报");
        idleUntil("the report sheet", () -> popWith(R.id.tvSubmit) != null);
    }

    @Test
    public void reportNeedsAReasonThenReachesTheServer() throws Exception {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/jobDetail").withString("id", "1").navigation(main);
        JobDetailAc detail = openNext(main);
        idleUntil("the job's detail", () -> shows(detail.getWindow().getDecorView(), "Line cook wanted"));
        detail.findViewById(R.id.tvReport).performClick();
        idleUntil("the report sheet", () -> popWith(R.id.tvSubmit) != null);
        View sheet = popWith(R.id.tvSubmit);
        sheet.findViewById(R.id.tvSubmit).performClick();
        // Submitting with no reason picked must ask for one instead of sending.
        idleUntil("a reason asked for", () -> pop("请输入举报原因") != null);
        // Waits over a second before picking a reason and submitting again, longer than the pauses
        // before the repeated taps above.
        Thread.sleep(1100);
        tap(sheet, "诈骗信息");
        sheet.findViewById(R.id.tvSubmit).performClick();
        idleUntil("the report sent", () -> pop("提交成功") != null);
    }

    @Test
    public void stoppedJobLeavesMyActivePostsForTheExpiredOnes() {
        NewsMainAc main = startMain();
        loginAs("chef", "chef1234");
        JobManageAc.Companion.start(main);
        JobManageAc manage = openNext(main);
        Fragment active = fragment(manage, JobManagerFr.class);
        idleUntil("my active posts", () -> shows(listOf(active), "Line cook wanted"));
        // The manage button of the line cook's row opens the post's actions, and stopping asks for
        // a confirmation before it succeeds.
        ScreenText.rowOf(listOf(active), "Line cook wanted").findViewById(R.id.tvManager).performClick();
        idleUntil("the post's actions", () -> pop("停登") != null);
        tap(pop("停登"), "停登");
        idleUntil("asked to confirm", () -> pop("确认停登") != null);
        tap(pop("确认停登"), "确认停登");
        idleUntil("stopped", () -> pop("停登成功") != null);

        // The manage screen is opened again so both of its lists are loaded anew after the stop;
        // the fragments are taken from this new screen.
        JobManageAc.Companion.start(main);
        JobManageAc again = openNext(main);
        Fragment now = fragment(again, JobManagerFr.class);
        Fragment expired = fragment(again, JobHistoryManagerFr.class);
        idleUntil("the other post still active", () -> shows(listOf(now), "Restaurant server part time"));
        assertFalse(shows(listOf(now), "Line cook wanted"));
        // Switching to the history tab lets the expired list load, where the stopped post must now
        // appear.
        tap(again.findViewById(R.id.indicator), "历史记录");
        idleUntil("the stopped post among the expired ones", () -> shows(listOf(expired), "Line cook wanted"));
    }
}
