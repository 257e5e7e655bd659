/*
 * Holds the car-listing tests and the shared helpers the dealer tests import. Screens are opened
 * in two ways. route sends an ARouter path from a running screen. startedForResult takes an intent
 * a screen started for a result, and the test builds that screen itself. In the second case
 * results are handed back by hand with receiveResult, innermost screen first, as verifyPhone does.
 * rows, indexOf and clickRow read a list's BaseQuickAdapter data and tap the laid-out row at a
 * position. Server state is checked through server.records or through mine, which signs in over
 * HTTP on its own.
 */
package com.torlenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlenor.app.ui.controller.car.CarLocationAc;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.car.CarCollectAc;
import com.torlenor.news.ui.controller.car.CarDetailAc;
import com.torlenor.news.ui.controller.secondhand.CommonPostCommentActivity;
import com.torlenor.news.ui.controller.secondhand.model.CommonComment;
import com.torlenor.news.ui.controller.car.CarHomePageAc;
import com.torlenor.news.ui.controller.car.CarPaymentInfoAc;
import com.torlenor.news.ui.controller.car.CarPublishSuccessAc;
import com.torlenor.news.ui.controller.car.CarManagerAc;
import com.torlenor.news.ui.controller.car.CarPhoneVerifyAc;
import com.torlenor.news.ui.controller.car.CarHomePageFr;
import com.torlenor.news.ui.controller.car.CarPhoneVerifyEditAc;
import com.torlenor.news.ui.controller.car.CarPhoneVerifyEnterAc;
import com.torlenor.news.ui.controller.car.CarPublishAc;
import com.torlenor.news.ui.controller.car.model.CarHomeSort;
import com.torlenor.news.ui.controller.car.model.CarManagerItem;
import com.torlenor.news.ui.controller.car.model.ICar;
import com.torlenor.news.ui.controller.yellowpage.UploadImageAc;
import com.torlenor.news.ui.controller.car.model.CarDetail;
import com.torlenor.news.ui.controller.car.model.CarItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Car listings, a car ad's detail, favourites, comments, publishing, my ads, a promotion bought by card. */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest extends AppTestBase {

    @BeforeClass
    public static void data() throws Exception {
        useData("src/test/resources/data/cars.json");
    }

    /** Opens the screen that an ARouter path names, from a screen of the running program. */
    static <T extends Activity> T route(Activity from, String path, Object... extras) {
        while (shadowOf(from).getNextStartedActivity() != null) ; // what the start and the login opened
        com.alibaba.android.arouter.facade.Postcard p = ARouter.getInstance().build(path);
        // Extras come as name, value pairs and are all put as ints: a value that is not an Integer
        // throws ClassCastException, and an unpaired last name is ignored because the loop needs i
        // + 1 in range. With "id", 2, "autoType", 2 it puts id=2 and autoType=2.
        for (int i = 0; i + 1 < extras.length; i += 2) p.withInt((String) extras[i], (Integer) extras[i + 1]);
        // Starting from this activity makes Robolectric record the start against from.
        p.navigation(from);
        // The wait uses peek so the recorded start stays for openNext.
        idleUntil("opened " + path, () -> shadowOf(from).peekNextStartedActivity() != null);
        return openNext(from);
    }

    /** The last screen of that class that the activity started for a result. */
    static Intent startedForResult(Activity from, Class<?> type) {
        // Draining consumes every pending for-result start and keeps the last one whose component
        // class matches, so two matching starts return the second and neither is seen by later
        // calls. Intents without an explicit component never match.
        Intent found = null;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult i; (i = shadowOf(from).getNextStartedActivityForResult()) != null; )
            if (i.intent.getComponent() != null && i.intent.getComponent().getClassName().equals(type.getName())) found = i.intent;
        assertTrue("no " + type.getSimpleName() + " started", found != null);
        return found;
    }

    static <T> List<T> rows(Activity ac, int listId, Class<T> type) {
        RecyclerView list = ac.findViewById(listId);
        List<T> out = new ArrayList<>();
        // Keeps only data items of the given type, in adapter order, because lists such as the
        // detail mix header, car and comment items; the adapter must be a BaseQuickAdapter or the
        // cast fails.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) if (type.isInstance(o)) out.add(type.cast(o));
        return out;
    }

    /** Scrolls a list to the row at a position and clicks it (or its view with the id), as a finger does. */
    static void clickRow(RecyclerView list, int position, int viewId) {
        // Scrolling does not lay the row out at once, so the wait runs until a holder exists at
        // that adapter position.
        list.scrollToPosition(position);
        idleUntil("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        // Only attached children are searched, matched by adapter position; a viewId of 0 clicks
        // the whole row, and a miss raises an AssertionError giving the list's size.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildAdapterPosition(row) == position) {
                (viewId == 0 ? row : row.findViewById(viewId)).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
    }

    /** The position of the first row that holds an item of that type and passes the test. */
    static <T> int indexOf(RecyclerView list, Class<T> type, java.util.function.Predicate<T> test) {
        // Returns an index into the adapter's data, which callers pass to clickRow as the
        // position; when no item matches it throws instead of returning -1.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) if (type.isInstance(data.get(i)) && test.test(type.cast(data.get(i)))) return i;
        throw new AssertionError("no such row");
    }

    static List<String> carTitles(Activity ac) {
        List<String> t = new ArrayList<>();
        for (CarItem c : rows(ac, R.id.recyclerView, CarItem.class)) t.add(c.getTitle());
        return t;
    }

    /** The car list shows the data's cars; the used-car tab narrows them; a car opens its detail. */
    @Test
    public void carListFiltersAndOpensDetail() {
        NewsMainAc main = startMain();
        CarHomePageAc list = route(main, "/news/autoList");
        // Three CarItem rows is the full list before any filter.
        idleUntil("the data's cars listed", () -> carTitles(list).size() == 3);
        assertEquals("2025 Tesla Model 3", carTitles(list).get(0));
        // a tap while a page still loads is dropped (CarHomePageVM.loadList): wait for the list's loads
        CarHomePageFr fr = fragment(list, CarHomePageFr.class);
        // Waiting for the view model's job to complete covers every page load, not only the first.
        idleUntil("the list's loads done", () -> fr.getViewModel().getJob().isCompleted());

        clickRow(list.findViewById(R.id.hRecyclerView), 1, 0); // 二手车
        idleUntil("only the used cars listed", () -> carTitles(list).size() == 2);
        assertTrue(carTitles(list).contains("2019 Honda Civic"));

        RecyclerView cars = list.findViewById(R.id.recyclerView);
        // Found by title because filtering changed positions; clContent is the clickable body of a
        // car row.
        clickRow(cars, indexOf(cars, CarItem.class, c -> c.getTitle().equals("2019 Honda Civic")), R.id.clContent);
        CarDetailAc detail = openNext(list);
        // clBottom turning visible is the sign that the detail has loaded.
        idleUntil("the detail shows the car", () -> detail.findViewById(R.id.clBottom).getVisibility() == View.VISIBLE);
        // The first CarDetail item is the ad's header.
        assertEquals("2019 Honda Civic", rows(detail, R.id.recyclerView, CarDetail.class).get(0).getTitle());
    }

    /** A transmission picked under more filters narrows the car list to the cars with it. */
    @Test
    public void moreFiltersTransmissionNarrowsTheList() {
        NewsMainAc main = startMain();
        // Waits until the car settings are saved in shared preferences before the filters are
        // opened.
        idleUntil("the car settings loaded", () -> !com.torlenor.kit.common.util.SPUtil.getString(main, ICar.SP_CAR_CONFIG, "").isEmpty());
        CarHomePageAc list = route(main, "/news/autoList");
        idleUntil("the data's cars listed", () -> carTitles(list).size() == 3);
        CarHomePageFr fr = fragment(list, CarHomePageFr.class);
        idleUntil("the list's loads done", () -> fr.getViewModel().getJob().isCompleted());
        list.findViewById(R.id.llMore).performClick();
        idleUntil("the more filters", () -> ScreenText.popWith(R.id.tvConfirm) != null);
        // popWith finds the sheet by its confirm button; tap chooses the option by its shown text.
        View more = ScreenText.popWith(R.id.tvConfirm);
        ScreenText.tap(more, "手动 Manual");
        more.findViewById(R.id.tvConfirm).performClick();
        idleUntil("only the manual car listed", () -> carTitles(list).size() == 1);
        assertEquals("2019 Honda Civic", carTitles(list).get(0));
    }

    /** The car list's location bar at a device fix: near me moves the place map to the fix. */
    @Test
    public void nearMeMovesThePlaceMapToTheFix() {
        NewsMainAc main = startMain();
        // Sets the device location before the list opens, so the place screen can use it.
        atFixDowntown(main);
        CarHomePageAc list = route(main, "/news/autoList");
        RecyclerView cars = list.findViewById(R.id.recyclerView);
        idleUntil("the location bar", () -> !rows(list, R.id.recyclerView, CarHomeSort.class).isEmpty());
        // The location bar is the first CarHomeSort item, so s -> true takes it.
        clickRow(cars, indexOf(cars, CarHomeSort.class, s -> true), R.id.llLocation);
        CarLocationAc place = openNext(list, CarLocationAc.class);
        // A one-element array lets the asynchronous map callback store the map while the captured
        // reference stays final.
        com.google.android.gms.maps.GoogleMap[] map = {null};
        fragment(place, com.google.android.gms.maps.SupportMapFragment.class).getMapAsync(m -> map[0] = m);
        place.findViewById(R.id.ivNearBy).performClick();
        // LatLng.equals compares coordinates exactly, so the camera must land on those values with
        // no rounding.
        idleUntil("the map at the fix", () -> map[0] != null && map[0].getCameraPosition().target.equals(new com.google.android.gms.maps.model.LatLng(43.6532, -79.3832)));
    }

    /** The place map opened at a saved radius above 50 km (150): one slider step up shows one step (7 km) more. */
    @Test
    public void placeMapSliderStepsFromTheSavedRadius() {
        NewsMainAc main = startMain();
        CarLocationAc place = Robolectric.buildActivity(CarLocationAc.class,
                new Intent(main, CarLocationAc.class).putExtra("radius", 150)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.SeekBar slider = place.findViewById(R.id.seekBar);
        // One step above the starting progress; the label is read with no further idle.
        slider.setProgress(slider.getProgress() + 1);
        assertEquals("155 KM", ((android.widget.TextView) place.findViewById(R.id.tvKilometers)).getText().toString());
    }

    /** A code resent by voice while the wait runs: the wait starts again at 60 s and counts down one a second. */
    @Test
    public void voiceResendRestartsTheWaitOnce() {
        NewsMainAc main = startMain();
        CarPhoneVerifyEnterAc enter = Robolectric.buildActivity(CarPhoneVerifyEnterAc.class,
                new Intent(main, CarPhoneVerifyEnterAc.class).putExtra(CarPhoneVerifyAc.KEY_PHONE, "6045550177")).setup().get();
        android.widget.TextView wait = enter.findViewById(R.id.btnCheckEnterBtn);
        // 5.5 s into the first countdown, so the resend comes while the wait still runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5500));
        enter.findViewById(R.id.tvCheckVoiceCheck).performClick();
        idleUntil("the wait restarted", () -> wait.getText().toString().equals("重新获取验证码（60s）"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        // After 10 s of looper time, 60 − 10 = 50; 49 to 51 allows one tick either way, while two
        // timers running together would show about 40.
        int left = Integer.parseInt(wait.getText().toString().replaceAll("\\D", ""));
        assertTrue("10 s later the wait shows " + left + " s", left >= 49 && left <= 51); // about one a second, not two
    }

    /** A favourite shows under my favourite cars; a comment posted shows on the ad. */
    @Test
    public void favouriteAndCommentOnACar() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        // Ad 2 as a used car (autoType 2), passed through route's int extras.
        CarDetailAc detail = route(main, "/news/autoDetail", "id", 2, "autoType", 2);
        idleUntil("the detail shown", () -> detail.findViewById(R.id.clBottom).getVisibility() == View.VISIBLE);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        idleUntil("the ad's header", () -> !rows(detail, R.id.recyclerView, CarDetail.class).isEmpty());
        clickRow(list, indexOf(list, CarDetail.class, c -> true), R.id.rlCollect);
        // The header's isFavorite turning true shows the favourite call came back.
        idleUntil("favoured", () -> rows(detail, R.id.recyclerView, CarDetail.class).get(0).isFavorite());
        CarCollectAc favs = route(main, "/news/autoFavoriteList");
        idleUntil("the favourite listed", () -> {
            List<CarItem> cars = rows(favs, R.id.recyclerView, CarItem.class);
            return cars.size() == 1 && cars.get(0).getTitle().equals("2021 Toyota RAV4");
        });

        detail.findViewById(R.id.llComment).performClick();
        // The screen is built from the very intent the detail started, so its extras carry the ad.
        Intent asked = CarJobsTest.startedForResult(detail, CommonPostCommentActivity.class);
        CommonPostCommentActivity post = Robolectric.buildActivity(CommonPostCommentActivity.class, asked).setup().get();
        ((android.widget.EditText) post.findViewById(R.id.etContent)).setText("Any accidents?");
        post.findViewById(R.id.tvSend).performClick();
        idleUntil("the comment sent", post::isFinishing);
        // A fresh detail screen loads the comments again from the server.
        CarDetailAc again = route(main, "/news/autoDetail", "id", 2, "autoType", 2);
        idleUntil("the comment on the ad", () -> {
            // Comments are CommonComment items in the same list as the header; any one with the
            // text passes.
            for (CommonComment c : rows(again, R.id.recyclerView, CommonComment.class)) if (c.getContent().equals("Any accidents?")) return true;
            return false;
        });
    }

    /** A test drive booked (phone verified) and a report sent from a new car's ad, and a Carfax report asked for on a used car's, reach the server with what was entered. */
    @Test
    public void testDriveBookedAndAdReported() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        // the location the ad asks for was answered before: its open request would take the phone check's result
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Ad 3 as a new car (autoType 1); the test drive and report are used on it.
        CarDetailAc detail = route(main, "/news/autoDetail", "id", 3, "autoType", 1);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        idleUntil("the ad's header", () -> !rows(detail, R.id.recyclerView, CarDetail.class).isEmpty());
        // Row 0 is the ad's header, which holds tvTestDrive.
        clickRow(list, 0, R.id.tvTestDrive);
        idleUntil("the test-drive form", () -> detail.getSupportFragmentManager().findFragmentByTag("test_drive") != null);
        View form = detail.getSupportFragmentManager().findFragmentByTag("test_drive").requireView();
        ((android.widget.EditText) form.findViewById(R.id.etName)).setText("Dana");
        form.findViewById(R.id.rlTime).performClick();
        idleUntil("the calendar", () -> ScreenText.popWith(R.id.calendarView) != null);
        shadowOf(Looper.getMainLooper()).idle(); // laid out, and on the current month
        View pop = ScreenText.popWith(R.id.calendarView);
        pop.findViewById(R.id.ivRight).performClick(); // next month: all its days can be picked
        View cal = pop.findViewById(R.id.calendarView);
        // The grid is 7 columns by 6 week rows below a 32 dp header: at 700 by 632 px and density
        // 1, top is 32 and each cell is 100 by 100 px.
        float cw = cal.getWidth() / 7f, top = 32 * cal.getResources().getDisplayMetrics().density, ch = (cal.getHeight() - top) / 6f;
        // cw × 3.5 is the middle of the fourth column and top + ch × 2.5 the middle of the third
        // row, (350, 282) in that example; DOWN then UP at one point makes a tap.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) // the third week's Wednesday
            cal.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, cw * 3.5f, top + ch * 2.5f, 0));
        String day = ((android.widget.TextView) form.findViewById(R.id.tvTime)).getText().toString();
        // The picked day fills tvTime as yyyy-MM-dd, and that same string must reach the server as
        // driveTimeAt.
        assertTrue(day, day.matches("\\d{4}-\\d{2}-\\d{2}"));
        form.findViewById(R.id.popBtnOK).performClick();
        // The OK press starts the phone check for a result, which verifyPhone answers.
        verifyPhone(detail, "6045550100");
        idleUntil("the booking stored", () -> server.records("testDrives").size() == 1);
        com.google.gson.JsonObject drive = server.records("testDrives").get(0).getAsJsonObject();
        assertEquals("Dana", drive.get("name").getAsString());
        assertEquals(day, drive.get("driveTimeAt").getAsString());
        assertEquals("6045550100", drive.get("phone").getAsString());
        assertEquals(3, drive.get("carId").getAsInt());

        // The report is started only after the test-drive fragment has gone.
        idleUntil("the form closed", () -> detail.getSupportFragmentManager().findFragmentByTag("test_drive") == null);
        // The report link sits on the last row of the detail list.
        clickRow(list, list.getAdapter().getItemCount() - 1, R.id.tvReport);
        idleUntil("the report form", () -> detail.getSupportFragmentManager().findFragmentByTag("car") != null);
        View report = detail.getSupportFragmentManager().findFragmentByTag("car").requireView();
        report.findViewById(R.id.rlSecondhandreportCategory).performClick();
        idleUntil("the categories", () -> ScreenText.popWith(R.id.listView) != null);
        clickRow(ScreenText.popWith(R.id.listView).findViewById(R.id.listView), 3, 0); // 重复发布物品
        ((android.widget.EditText) report.findViewById(R.id.etSecondhandreportMore)).setText("Posted twice");
        ((android.widget.EditText) report.findViewById(R.id.etSecondhandEmail)).setText("dana@example.com");
        report.findViewById(R.id.popBtnOK).performClick();
        idleUntil("the report stored", () -> server.records("complaints").size() == 1);
        com.google.gson.JsonObject sent = server.records("complaints").get(0).getAsJsonObject();
        assertEquals("重复发布物品", sent.get("type").getAsString());
        assertEquals("Posted twice", sent.get("description").getAsString());
        assertEquals("dana@example.com", sent.get("email").getAsString());
        assertEquals(3, sent.get("carId").getAsInt());

        CarDetailAc used = route(main, "/news/autoDetail", "id", 2, "autoType", 2); // Carfax: used cars only
        RecyclerView usedList = used.findViewById(R.id.recyclerView);
        idleUntil("the used car's header", () -> !rows(used, R.id.recyclerView, CarDetail.class).isEmpty());
        // rl_go_carfax is on the used ad's header, row 0.
        clickRow(usedList, 0, R.id.rl_go_carfax);
        idleUntil("the Carfax form", () -> used.getSupportFragmentManager().findFragmentByTag("get_carfax") != null);
        View fax = used.getSupportFragmentManager().findFragmentByTag("get_carfax").requireView();
        ((android.widget.EditText) fax.findViewById(R.id.etName)).setText("Dana");
        ((android.widget.EditText) fax.findViewById(R.id.etEmail)).setText("dana@example.com");
        fax.findViewById(R.id.popBtnOK).performClick();
        // The Carfax form also goes through the phone check before sending.
        verifyPhone(used, "6045550100");
        idleUntil("the Carfax request stored", () -> server.records("carfaxRequests").size() == 1);
        com.google.gson.JsonObject asked = server.records("carfaxRequests").get(0).getAsJsonObject();
        assertEquals("Dana", asked.get("name").getAsString());
        assertEquals("dana@example.com", asked.get("email").getAsString());
        assertEquals(2, asked.get("carId").getAsInt());
    }

    /** Answers the phone check that a form started (CarPhoneVerifyEditAc): the phone typed, the code the server sent entered. */
    static void verifyPhone(Activity from, String phone) {
        // peek leaves the start for startedForResult to consume.
        idleUntil("the phone check", () -> shadowOf(from).peekNextStartedActivityForResult() != null);
        Intent asked = startedForResult(from, CarPhoneVerifyEditAc.class);
        // Robolectric does not launch started activities, so each screen here is built from its
        // recorded intent.
        CarPhoneVerifyEditAc edit = Robolectric.buildActivity(CarPhoneVerifyEditAc.class, asked).setup().get();
        ((android.widget.EditText) edit.findViewById(R.id.etPhone)).setText(phone);
        edit.findViewById(R.id.ivCheckBtn).performClick();
        idleUntil("a code sent", () -> shadowOf(edit).peekNextStartedActivityForResult() != null);
        Intent enterAsked = startedForResult(edit, CarPhoneVerifyEnterAc.class);
        CarPhoneVerifyEnterAc enter = Robolectric.buildActivity(CarPhoneVerifyEnterAc.class, enterAsked).setup().get();
        // Calls onComplete with the code the test server recorded for that phone, as finishing the
        // code input would.
        enter.onComplete(null, server.codeSentTo(phone));
        idleUntil("the code checked", enter::isFinishing);
        // Results go back innermost first: the code screen's result reaches the phone screen,
        // which then finishes and returns its own result to the form; reversed, the phone screen
        // would have nothing to return yet.
        shadowOf(edit).receiveResult(enterAsked, Activity.RESULT_OK, shadowOf(enter).getResultIntent());
        idleUntil("the phone checked", edit::isFinishing);
        shadowOf(from).receiveResult(asked, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }

    /** Taps a form's field and, in the picker it opens, the choice that shows that text. */
    static void pick(View field, String choice) {
        field.performClick();
        // The choice text may already show on the form, so a match in the field's own window is
        // skipped until the picker's window appears.
        idleUntil("the picker with " + choice, () -> ScreenText.pop(choice) != null && ScreenText.pop(choice) != field.getRootView());
        View picker = ScreenText.pop(choice);
        ScreenText.tap(picker, choice);
        // Waits until the text lookup no longer finds this picker, that is, it has closed.
        idleUntil("the picker closed", () -> ScreenText.pop(choice) != picker);
    }

    /** A used car published from a fresh form (its choices picked, a photo, phone verified) shows in the car list and under my ads. */
    @Test
    public void carPublishedWithPhotoListsAndShowsUnderMyAds() throws Exception {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        // Waits for the car settings to be saved before any picker opens.
        idleUntil("the car settings loaded", () -> !com.torlenor.kit.common.util.SPUtil.getString(main, ICar.SP_CAR_CONFIG, "").isEmpty());
        CarPublishAc pub = route(main, "/news/autoPost", "autoType", 2);
        pick(pub.findViewById(R.id.carMake), "Mazda");
        pick(pub.findViewById(R.id.carModel), "Mazda3");
        pick(pub.findViewById(R.id.carYear), "2022");
        pick(pub.findViewById(R.id.carBodyType), "Sedan");
        pick(pub.findViewById(R.id.carDrivetrain), "前驱（FWD）");
        // Transmission is a set of choices on the form itself, tapped by text rather than picked.
        ScreenText.tap(pub.findViewById(R.id.mfTransmission), "手动 Manual");
        pick(pub.findViewById(R.id.carColour), "白色（White）");
        pick(pub.findViewById(R.id.carFuelType), "汽油（Gasoline）");
        pick(pub.findViewById(R.id.carFNOofDoors), "4 门");
        pick(pub.findViewById(R.id.carCity), "温哥华");
        ((android.widget.EditText) pub.findViewById(R.id.etTrim)).setText("Mazda3 GS");
        ((android.widget.EditText) pub.findViewById(R.id.etKilometers)).setText("12000");
        ((android.widget.EditText) pub.findViewById(R.id.etEnterDesc)).setText("One owner");
        ((android.widget.EditText) pub.findViewById(R.id.etPrice)).setText("21000");
        ((android.widget.EditText) pub.findViewById(R.id.etName)).setText("Demo User");
        ((android.widget.EditText) pub.findViewById(R.id.etPhone)).setText("6045550100");

        // A 40 by 30 PNG registered with PictureSelector, as pickPhoto in the dealer tests does.
        java.io.File photo = new java.io.File(main.getFilesDir(), "car.png");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.basic.PictureSelector.setPickedPaths(photo.getPath());
        pub.findViewById(R.id.llPublish).performClick();
        Intent pick = startedForResult(pub, UploadImageAc.class);
        UploadImageAc upload = Robolectric.buildActivity(UploadImageAc.class, pick).setup().get();
        // Two entries in the upload list once the picked photo has been added.
        idleUntil("photo picked", () -> upload.getList().size() == 2);
        upload.findViewById(R.id.tvConfirm).performClick();
        idleUntil("photo uploaded", upload::isFinishing);
        shadowOf(pub).receiveResult(pick, Activity.RESULT_OK, shadowOf(upload).getResultIntent());

        pub.findViewById(R.id.btnPublish).performClick(); // asks for the agreement first
        idleUntil("the agreement", () -> ScreenText.popWith(R.id.popBtnOK) != null);
        ScreenText.popWith(R.id.popBtnOK).findViewById(R.id.popBtnOK).performClick();
        Thread.sleep(850); // past the button's double-tap guard, which reads the wall clock
        pub.findViewById(R.id.btnPublish).performClick();
        // No phone is typed here, unlike verifyPhone; the form's phone field was filled above.
        Intent verifyAsked = startedForResult(pub, CarPhoneVerifyAc.class);
        CarPhoneVerifyAc verify = Robolectric.buildActivity(CarPhoneVerifyAc.class, verifyAsked).setup().get();
        verify.findViewById(R.id.ivCheckBtn).performClick();
        idleUntil("a code sent", () -> shadowOf(verify).peekNextStartedActivityForResult() != null);
        Intent enterAsked = startedForResult(verify, CarPhoneVerifyEnterAc.class);
        CarPhoneVerifyEnterAc enter = Robolectric.buildActivity(CarPhoneVerifyEnterAc.class, enterAsked).setup().get();
        enter.onComplete(null, server.codeSentTo("6045550100"));
        idleUntil("the code checked", enter::isFinishing);
        // Results handed back innermost first, as in verifyPhone.
        shadowOf(verify).receiveResult(enterAsked, Activity.RESULT_OK, shadowOf(enter).getResultIntent());
        shadowOf(pub).receiveResult(verifyAsked, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        idleUntil("published", pub::isFinishing);

        // The last stored car is the new one; its ids are those the picks map to in the car
        // settings.
        com.google.gson.JsonObject car = server.records("cars").get(server.records("cars").size() - 1).getAsJsonObject();
        assertEquals(4, car.get("makeId").getAsInt()); // Mazda
        assertEquals(401, car.get("modelId").getAsInt()); // Mazda3
        assertEquals(2, car.get("transmissionId").getAsInt()); // Manual

        CarHomePageAc list = route(main, "/news/autoList");
        idleUntil("the new car listed", () -> carTitles(list).contains("2022 Mazda3 GS"));
        for (CarItem c : rows(list, R.id.recyclerView, CarItem.class))
            if (c.getTitle().equals("2022 Mazda3 GS")) assertTrue(c.getPhotos().get(0).startsWith(server.baseUrl() + "/upload_api/files/"));
        CarManagerAc mine = route(main, "/news/autoManagerList");
        idleUntil("the new car under my ads", () -> {
            List<CarManagerItem> ads = rows(mine, R.id.recyclerView, CarManagerItem.class);
            return ads.size() == 1 && ads.get(0).getTitle().equals("2022 Mazda3 GS");
        });
    }

    /** A promotion picked for a car and bought by card ends unpaid: the stand-in declines the card. */
    @Test
    public void promotionBoughtByCardEndsUnpaid() throws Exception {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        // id 1 names the car the promotions are for.
        CarPublishSuccessAc offers = route(main, "/news/autoPostAdList", "id", 1);
        android.view.ViewGroup ads = offers.findViewById(R.id.llSelectAd);
        idleUntil("the promotions on offer", () -> ads.getChildCount() == 1);
        // Clicking clPaymentPopup selects the promotion before tvNext.
        ads.getChildAt(0).findViewById(R.id.clPaymentPopup).performClick();
        offers.findViewById(R.id.tvNext).performClick();
        // The payment screen starts only after the items are checked, hence the wait for a
        // recorded start.
        idleUntil("the items checked", () -> shadowOf(offers).peekNextStartedActivity() != null);
        CarPaymentInfoAc pay = openNext(offers);
        android.view.ViewGroup cases = pay.findViewById(R.id.llList);
        idleUntil("my billing details", () -> cases.getChildCount() == 1);
        pay.findViewById(R.id.tvNext).performClick();
        idleUntil("an invoice made", () -> mine("pay_api/app/api/v1/invoices").size() == 1);
        // One more idle lets the payment screen handle the outcome before the check that it
        // started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        com.google.gson.JsonObject invoice = mine("pay_api/app/api/v1/invoices").get(0).getAsJsonObject();
        assertEquals("unpaid", invoice.get("status").getAsString());
        assertEquals("22.59", invoice.get("invoiceTotal").getAsString());
        assertTrue(invoice.has("paymentIntentId"));
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }

    /** What the server holds for the user demo under a path (a list), read over HTTP as the app does. */
    static com.google.gson.JsonArray mine(String path) {
        try {
            // Signs in on its own, so the result does not depend on who the app is signed in as.
            java.net.http.HttpClient http = java.net.http.HttpClient.newHttpClient();
            java.net.http.HttpResponse<String> login = http.send(java.net.http.HttpRequest.newBuilder(
                    java.net.URI.create(server.baseUrl() + "/url_ucenter/app/v1/login"))
                    .header("Content-Type", "application/json")
                    .POST(java.net.http.HttpRequest.BodyPublishers.ofString("{\"account\":\"demo\",\"password\":\"demo1234\"}")).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString());
            // The token is data.uctoken of the login reply and is sent as the uctoken header.
            String token = com.google.gson.JsonParser.parseString(login.body()).getAsJsonObject().getAsJsonObject("data").get("uctoken").getAsString();
            java.net.http.HttpResponse<String> got = http.send(java.net.http.HttpRequest.newBuilder(
                    java.net.URI.create(server.baseUrl() + "/" + path)).header("uctoken", token).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString());
            // The data field must be an array; anything else throws.
            return com.google.gson.JsonParser.parseString(got.body()).getAsJsonObject().getAsJsonArray("data");
        } catch (Exception e) {
            // Any failure, including a reply that is not JSON, becomes an AssertionError, so
            // callers need not declare exceptions.
            throw new AssertionError(e);
        }
    }
}
