package com.torlenor.app;

import static com.torlenor.app.ScreenText.pop;
import static com.torlenor.app.ScreenText.popWith;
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
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.job.JobCollectAc;
import com.torlenor.news.ui.controller.job.JobDetailAc;
import com.torlenor.news.ui.controller.job.JobHistoryAc;
import com.torlenor.news.ui.controller.job.JobHomeAc;
import com.torlenor.news.ui.controller.job.JobHomeListFr;
import com.torlenor.news.ui.controller.job.JobListAc;
import com.torlenor.news.ui.controller.job.JobManageAc;
import com.torlenor.news.ui.controller.job.JobPhoneCheckAc;
import com.torlenor.news.ui.controller.job.JobPhoneVerifyEnterAc;
import com.torlenor.news.ui.controller.job.JobNewListFr;
import com.torlenor.news.ui.controller.job.JobPostAc;
import com.torlenor.news.ui.controller.job.JobSearchResultAc;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The job board (issue 11) from the program's start, on the jobs of src/test/resources/data/jobs.json. */
@RunWith(RobolectricTestRunner.class)
public class JobBoardTest extends AppTestBase {

    @BeforeClass
    public static void jobsData() throws Exception {
        useData("src/test/resources/data/jobs.json");
    }

    private static View listOf(Fragment fr) {
        return fr.getView();
    }

    @Test
    public void homeListsEachCategorysJobs() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/jobList").navigation(main);
        JobHomeAc home = openNext(main);
        idleUntil("category tabs from the data", () -> shows(home.getWindow().getDecorView(), "办公室"));
        assertTrue(shows(home.findViewById(R.id.indicator), "餐饮"));
        JobHomeListFr food = (JobHomeListFr) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JobHomeListFr).findFirst().get();
        idleUntil("the first tab lists the food jobs", () -> shows(listOf(food), "Line cook wanted"));
        assertTrue(shows(listOf(food), "Restaurant server part time"));
        assertFalse(shows(listOf(food), "Office clerk"));
    }

    @Test
    public void filterAndSearchNarrowTheJobs() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/allJobs").navigation(main);
        JobListAc list = openNext(main);
        JobNewListFr all = (JobNewListFr) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JobNewListFr).findFirst().get();
        idleUntil("all jobs listed", () -> shows(listOf(all), "Receptionist") && shows(listOf(all), "Line cook wanted"));

        // the filter sheet: part-time jobs only
        list.findViewById(R.id.tvFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = popWith(R.id.btnSearch);
        tap(sheet.findViewById(R.id.flType), "兼职");
        sheet.findViewById(R.id.btnSearch).performClick();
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
    public void viewedJobLandsInHistoryAndSavedJobUnderSaved() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        ARouter.getInstance().build("/news/jobDetail").withString("id", "3").navigation(main);
        JobDetailAc detail = openNext(main);
        idleUntil("the job's detail", () -> shows(detail.getWindow().getDecorView(), "Office clerk")
                && detail.findViewById(R.id.titleBtnFav).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.titleBtnFav).performClick();
        idleUntil("saved", () -> pop("收藏成功") != null);

        JobHistoryAc.Companion.openPage(main);
        JobHistoryAc history = openNext(main);
        idleUntil("the viewed job in my history", () -> shows(history.getWindow().getDecorView(), "Office clerk"));

        JobCollectAc.Companion.start(main);
        JobCollectAc saved = openNext(main);
        idleUntil("the saved job under saved jobs", () -> shows(saved.getWindow().getDecorView(), "Office clerk"));
        assertFalse(shows(saved.getWindow().getDecorView(), "Receptionist"));
    }

    @Test
    public void usedUpQuotaOffersToBuyMoreInsteadOfPosting() {
        NewsMainAc main = startMain();
        loginAs("boss", "boss1234");
        JobPostAc.Companion.openPage(main, 0, false, false);
        JobPostAc post = openNext(main);
        idleUntil("the quota-used-up notice", () -> pop("额度不足") != null);
        assertTrue(shows(post.findViewById(R.id.tvCount), "还剩0条"));
        tap(pop("额度不足"), "继续发布");
        idleUntil("the purchase page opened", () -> {
            Intent next = shadowOf(post).peekNextStartedActivity();
            return next != null && String.valueOf(next.getDataString()).contains("/purchase/job-post-quota/");
        });
    }

    @Test
    public void jobPostedAfterThePhoneCodeShowsInTheListAndUnderMyPosts() {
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
        assertTrue(shows(post.findViewById(R.id.tvCount), "还剩3条"));
        idleUntil("the category menu loaded", () -> {
            post.findViewById(R.id.tvJobCategory).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return pop("餐饮") != null;
        });
        tap(pop("餐饮"), "餐饮");
        tap(pop("厨师"), "厨师");
        ((EditText) post.findViewById(R.id.etJobTitle)).setText("Dish washer");
        post.findViewById(R.id.tvRecruitCount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(pop("选择招聘人数"), "2");
        idleUntil("the location menu loaded", () -> {
            post.findViewById(R.id.tvWorkLocation).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return pop("Vancouver") != null;
        });
        tap(pop("Vancouver"), "Vancouver");
        tap(pop("Downtown"), "Downtown");
        ((EditText) post.findViewById(R.id.etSalaryMin)).setText("18");
        ((EditText) post.findViewById(R.id.etSalaryMax)).setText("20");
        post.findViewById(R.id.tvExpiryDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapToday(popWith(R.id.calendarView).findViewById(R.id.calendarView));
        assertFalse(((TextView) post.findViewById(R.id.tvExpiryDate)).getText().toString().isEmpty());

        // publishing asks for the phone code first
        post.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JobPhoneCheckAc check = openNext(post);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            check.findViewById(R.id.ivCheckBtn).performClick();
            idleUntil("the code screen", () -> shadowOf(check).peekNextStartedActivity() != null);
        } finally {
            System.setOut(console);
        }
        Matcher code = Pattern.compile("code for 6045550100 \\(sms\\): (\\d{6})").matcher(printed.toString());
        assertTrue("the server printed a code", code.find());
        Intent enterIntent = shadowOf(check).peekNextStartedActivity();
        JobPhoneVerifyEnterAc enter = openNext(check);
        ViewGroup boxes = enter.findViewById(R.id.verificationcodeview);
        for (int i = 0; i < 6; i++) ((EditText) boxes.getChildAt(i)).setText(code.group(1).substring(i, i + 1));
        idleUntil("verified", () -> enter.isFinishing());
        shadowOf(check).receiveResult(enterIntent, shadowOf(enter).getResultCode(), shadowOf(enter).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.isFinishing());
        Intent checkIntent = new Intent(post, JobPhoneCheckAc.class);
        shadowOf(post).receiveResult(checkIntent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        idleUntil("published", () -> {
            Intent next = shadowOf(post).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("JobSuccessAc");
        });

        ARouter.getInstance().build("/news/allJobs").navigation(main);
        JobListAc list = openNext(main);
        Fragment all = list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof JobNewListFr).findFirst().get();
        idleUntil("the new job in the list", () -> shows(listOf(all), "Dish washer"));

        JobManageAc.Companion.start(main);
        JobManageAc mine = openNext(main);
        idleUntil("the new job under my posts", () -> shows(mine.getWindow().getDecorView(), "Dish washer"));
        assertFalse(shows(mine.getWindow().getDecorView(), "Receptionist"));
    }

    /** Taps today's day on the month grid of the date picker. */
    private static void tapToday(View calendar) {
        if (calendar.getWidth() == 0) {
            calendar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            calendar.layout(0, 0, 1000, calendar.getMeasuredHeight());
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        int day = c.get(java.util.Calendar.DAY_OF_MONTH);
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int cell = c.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float header = 32 * calendar.getResources().getDisplayMetrics().density;
        float cw = calendar.getWidth() / 7f, ch = (calendar.getHeight() - header) / 6f;
        float x = cw * (cell % 7) + cw / 2, y = header + ch * (cell / 7) + ch / 2;
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
