package com.torlenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.basic.PictureSelector;
import com.tencent.qcloud.tuicore.TUILogin;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.app.ui.controller.user.PlayUserFr;
import com.torlenor.news.R;
import com.torlenor.news.base.view.CmnMyApp;
import com.torlenor.kit.common.util.NewsAppKt;
import com.torlenor.news.global.API;
import com.torlenor.news.util.UIUtils;
import com.torlenor.news.ui.controller.chat.CropPageAc;
import com.torlenor.news.ui.controller.chat.FriendProfileAc;
import com.torlenor.news.ui.controller.user.MyMessageAc;
import com.torlenor.news.ui.controller.user.TypeMessageActivity;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The user account and the Me tab, from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest extends AppTestBase {
    private static final String PHONE = "6045550177";

    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream out;

    @BeforeClass
    public static void data() throws Exception {
        useData("src/test/resources/data/user.json");
    }

    /** The server prints the codes it sends on its console: keep a copy of what it prints. */
    @Before
    public void readConsole() {
        out = System.out;
        OutputStream tee = new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (console) {
                    console.write(b);
                }
            }
        };
        System.setOut(new PrintStream(tee, true));
    }

    @After
    public void restoreConsole() {
        System.setOut(out);
    }

    /** Asks for a code with the button and reads the one that the server then prints for the mobile, as a user reads the SMS. */
    private String smsCode(Activity ac, int button, String mobile) {
        synchronized (console) {
            console.reset();
        }
        click(ac, button);
        Pattern p = Pattern.compile("code for " + mobile + " \\(sms\\): (\\w+)");
        String[] code = new String[1];
        idleUntil("an SMS code for " + mobile, () -> {
            String text;
            synchronized (console) {
                text = console.toString(StandardCharsets.UTF_8);
            }
            Matcher m = p.matcher(text);
            while (m.find()) code[0] = m.group(1);
            return code[0] != null;
        });
        return code[0];
    }

    private static void type(Activity ac, int id, String text) {
        ((EditText) ac.findViewById(id)).setText(text);
    }

    /** Clicks a view a second after the last step. */
    private static void click(Activity ac, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ac.findViewById(id).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The pop-up window shown last (the app's confirm and toast pops are pop-up windows). */
    private static View latestPop() {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a pop is showing", pop != null && pop.isShowing());
        return pop.getContentView();
    }

    private static PlayUserFr openMeTab(NewsMainAc main) {
        BottomNavigationView bar = main.findViewById(R.id.barBottom);
        bar.setSelectedItemId(4);
        shadowOf(Looper.getMainLooper()).idle();
        return (PlayUserFr) main.getSupportFragmentManager().findFragmentByTag("mainTab4");
    }

    /** GET on the stand-in server as the signed-in user. */
    private static JSONObject serverGet(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("uctoken", CmnMyApp.getSetting().getToken());
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ jobs

    /** 76, 77, 75: a new user registers by SMS code and sets a password, sees the name on the Me tab, logs out, fails with a wrong password, logs in with the right one and with an SMS code. */
    @Test
    public void newUserRegistersLogsOutAndLogsInAgain() throws Exception {
        NewsMainAc main = startMain();
        PlayUserFr me = openMeTab(main);
        assertEquals("未登录", text(me.requireView(), R.id.tvName));

        me.requireView().findViewById(R.id.llUser).performClick();
        Activity login = openNext(main);
        click(login, R.id.tvRegister);
        Activity register = openNext(login);
        type(register, R.id.editPhone, PHONE);
        type(register, R.id.etCode, smsCode(register, R.id.btnGetCode, PHONE));
        click(register, R.id.btnCodeRegister);
        idleUntil("the profile step opens", register::isFinishing);
        Activity profile = openNext(register);
        type(profile, R.id.editTextPassword, "secret99");
        click(profile, R.id.btnLogin);
        idleUntil("registered", profile::isFinishing);
        login.finish();
        String name = CmnMyApp.getSetting().getUserInfo().getNickname();
        assertTrue(name.startsWith("user"));
        assertEquals(name, text(me.requireView(), R.id.tvName));

        // log out from the Me tab
        me.requireView().findViewById(R.id.buttonLogout).performClick();
        latestPop().findViewById(R.id.popBtnOK).performClick();
        idleUntil("logged out", () -> !CmnMyApp.getSetting().isLogin());

        // a wrong password: the app says so under the password field
        me.requireView().findViewById(R.id.llUser).performClick();
        login = openNext(main);
        type(login, R.id.etUserName, PHONE);
        type(login, R.id.etPassword, "wrong-one");
        click(login, R.id.btnLogin);
        Activity l1 = login;
        idleUntil("the wrong password is reported", () -> l1.findViewById(R.id.tvErrPassword).getVisibility() == View.VISIBLE);
        assertEquals("wrong password", text(login.getWindow().getDecorView(), R.id.tvErrPassword));
        assertTrue(!CmnMyApp.getSetting().isLogin());

        // the right password
        type(login, R.id.etPassword, "secret99");
        Thread.sleep(800); // the app ignores a second tap on the button within 800 ms of wall time
        click(login, R.id.btnLogin);
        idleUntil("logged in by password", () -> CmnMyApp.getSetting().isLogin() && l1.isFinishing());
        assertEquals(name, text(me.requireView(), R.id.tvName));

        // and by an SMS code
        me.requireView().findViewById(R.id.buttonLogout).performClick();
        latestPop().findViewById(R.id.popBtnOK).performClick();
        idleUntil("logged out", () -> !CmnMyApp.getSetting().isLogin());
        me.requireView().findViewById(R.id.llUser).performClick();
        Activity l2 = openNext(main);
        click(l2, R.id.btnLoginMode);
        type(l2, R.id.etPhone, PHONE);
        type(l2, R.id.etCode, smsCode(l2, R.id.btnGetCode, PHONE));
        click(l2, R.id.btnCodeLogin);
        idleUntil("logged in by SMS code", () -> CmnMyApp.getSetting().isLogin() && l2.isFinishing());
        assertEquals(name, text(me.requireView(), R.id.tvName));
    }

    /** 77, 78: the Me tab shows the signed-in user's name; a new nickname, set through the app's NewsAppService, shows there and the server holds it. */
    @Test
    public void meTabShowsNameAndNewNickname() throws Exception {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        PlayUserFr me = openMeTab(main);
        assertEquals("Demo User", text(me.requireView(), R.id.tvName));

        NewsAppKt.updateNick(main, "Demo Renamed", () -> kotlin.Unit.INSTANCE);
        idleUntil("the Me tab shows the new nickname", () -> text(me.requireView(), R.id.tvName).equals("Demo Renamed"));
        assertEquals("Demo Renamed", serverGet(API.URL_UCENTER + "/profile").getJSONObject("data").getString("name"));
    }

    /** 78: on the own profile, opened from the Me tab, a tap on the avatar picks a photo, crops it square and uploads it: the server holds it and the Me tab shows it. */
    @Test
    public void avatarChangedFromProfileIsHeldAndShown() throws Exception {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        idleUntil("logged in to IM", () -> "1".equals(TUILogin.getLoginUser()));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the login screen's way back to the main screen, which is open already
        }
        PlayUserFr me = openMeTab(main);
        File photo = new File(main.getFilesDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelector.setPickedPaths(photo.getPath());

        me.requireView().findViewById(R.id.llUser).performClick();
        FriendProfileAc profile = openNext(main, FriendProfileAc.class);
        while (shadowOf(profile).getNextStartedActivityForResult() != null) {
            // the starts so far, this profile's among them
        }
        ((ViewGroup) profile.findViewById(R.id.friendProfile)).getChildAt(0).performClick();
        idleUntil("the photo picked", () -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        Intent asked = CarJobsTest.startedForResult(profile, CropPageAc.class);
        CropPageAc crop = Robolectric.buildActivity(CropPageAc.class, asked).setup().get();
        click(crop, R.id.tvComfirm);
        idleUntil("the cropped avatar uploaded", crop::isFinishing);
        shadowOf(profile).receiveResult(asked, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        String avatar = serverGet(API.URL_UCENTER + "/profile").getJSONObject("data").getString("avatar");
        BufferedImage held = ImageIO.read(new URL(avatar));
        assertEquals(held.getWidth(), held.getHeight());
        Request shown = new DrawableImageViewTarget(me.requireView().findViewById(R.id.ivAvatar)).getRequest();
        Field model = shown.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(avatar, model.get(shown));
    }

    /** 77: "delete account" on the Me tab opens the account's revoke page, signed in, in the browser; once its form has deleted the account, the next start finds the login gone. */
    @Test
    public void deletedAccountIsLoggedOutAtNextStart() throws Exception {
        NewsMainAc main = startMain();
        loginAs("leaver", "leave1234");
        PlayUserFr me = openMeTab(main);
        int uid = CmnMyApp.getSetting().getUid();
        me.requireView().findViewById(R.id.deleteAccount).performClick();
        Intent[] web = new Intent[1];
        idleUntil("the browser opened", () -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) web[0] = next;
            return web[0] != null;
        });
        assertEquals(API.API_APP + "/revoke-user", web[0].getDataString());

        // the page's confirm form, sent by the browser as the signed-in user
        HttpURLConnection c = (HttpURLConnection) new URL(web[0].getDataString()).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("uctoken", CmnMyApp.getSetting().getToken());
        assertEquals(200, c.getResponseCode());
        HttpURLConnection user = (HttpURLConnection) new URL(API.API_IM + "/app/api/v1/users/" + uid).openConnection();
        assertEquals(404, user.getResponseCode());

        CmnMyApp.getSetting().setInitialized(false); // the next start is a new process, whose settings load anew
        NewsMainAc again = startMain();
        idleUntil("logged out", () -> !CmnMyApp.getSetting().isLogin());
        assertEquals("未登录", text(openMeTab(again).requireView(), R.id.tvName));
    }

    /** 77: the Me tab shows the size of the app's cache, and "clear cache" empties it. */
    @Test
    public void meTabShowsAndClearsCache() throws Exception {
        NewsMainAc main = startMain();
        File cached = new File(main.getCacheDir(), "app/page.bin");
        Files.write(cached.toPath(), new byte[300 * 1024]);
        PlayUserFr me = openMeTab(main);
        idleUntil("the cache size shows", () -> text(me.requireView(), R.id.cache_size).endsWith("KB"));
        me.requireView().findViewById(R.id.clearCache).performClick();
        idleUntil("the cache is cleared", () -> text(me.requireView(), R.id.cache_size).isEmpty());
        assertTrue(!cached.exists());
    }

    /** The rows of a list as the screen lays it out, each row's view. */
    private static List<View> rows(Activity ac, int list) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = ac.findViewById(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** 79: the message centre lists one row a kind (the three reply kinds as one); each row opens the messages of its kind. */
    @Test
    public void messageCentreOpensEachKind() {
        startMain();
        loginAs("demo", "demo1234");
        MyMessageAc centre = Robolectric.buildActivity(MyMessageAc.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMessageAc.class)).setup().get();
        idleUntil("the message kinds are listed", () -> rows(centre, R.id.rvMessage).size() == 4);
        List<String> titles = new ArrayList<>();
        for (View row : rows(centre, R.id.rvMessage)) titles.add(text(row, R.id.tvTypeTitle));
        assertEquals(List.of("收藏通知", "服务通知", "新闻资讯", "留言评论"), titles);

        String[][] expected = {{"Someone saved your bike for sale"}, {"Your yellow-page listing expires in 3 days"},
                {"Storm warning for the region tonight"},
                {"Someone replied to your comment", "Your comment got a like", "A buyer asked about your bike"}};
        for (int k = 0; k < 4; k++) {
            int i = k;
            rows(centre, R.id.rvMessage).get(i).findViewById(R.id.clContent).performClick();
            TypeMessageActivity kind = openNext(centre);
            idleUntil("the messages of " + titles.get(i), () -> rows(kind, R.id.rvMessage).size() == expected[i].length);
            List<String> contents = new ArrayList<>();
            for (View row : rows(kind, R.id.rvMessage)) contents.add(text(row, R.id.tvContent));
            assertEquals(List.of(expected[i]), contents);
            kind.finish();
        }
    }

    /** 80: switching off news-reply notifications in the push settings, opened from the Me tab, is held by the server. */
    @Test
    public void pushSettingIsHeldByServer() throws Exception {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        PlayUserFr me = openMeTab(main);
        me.requireView().findViewById(R.id.buttonPush).performClick();
        Activity push = openNext(main);
        View sw = push.findViewById(R.id.switchChatNewsNotification);
        assertTrue(sw.isSelected());
        click(push, R.id.switchChatNewsNotification);
        assertTrue(!sw.isSelected());
        String url = API.API_IM + "/app/api/v1/profile/switch";
        idleUntil("the server holds the switch", () -> {
            try {
                return serverGet(url).getJSONObject("data").toString().contains("{\"switchKey\":\"rbt-favorite-like\",\"open\":false}");
            } catch (Exception e) {
                return false;
            }
        });
        push.finish();

        // opened again, the screen shows the server's value
        me.requireView().findViewById(R.id.buttonPush).performClick();
        Activity again = openNext(main);
        idleUntil("the switch shows off", () -> !again.findViewById(R.id.switchChatNewsNotification).isSelected());
    }

    /** 81: the favourites menu, opened from the Me tab, opens the news favourites. */
    @Test
    public void favouritesMenuOpensNewsFavourites() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        PlayUserFr me = openMeTab(main);
        me.requireView().findViewById(R.id.layoutMyFavMenu).performClick();
        Activity menu = openNext(main);
        click(menu, R.id.llMyFavNews);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals("com.torlenor.news.ui.controller.user.NewsFavListAc", next.getComponent().getClassName());
    }

    /** 82: feedback of a chosen type is sent; About us shows the version and the contact e-mail. */
    @Test
    public void feedbackIsSentAndAboutUsShowsVersion() {
        NewsMainAc main = startMain();
        PlayUserFr me = openMeTab(main);
        me.requireView().findViewById(R.id.buttonFeedback).performClick();
        Activity feedback = openNext(main);
        click(feedback, R.id.buttonSubmit);
        assertEquals("点击选择反馈类型", text(latestPop(), R.id.popTvContent));
        click(feedback, R.id.llFeedbackType);
        View pop = latestPop();
        RecyclerView list = pop.findViewById(R.id.listView);
        list.getChildAt(3).performClick();
        assertEquals("其他", text(feedback.getWindow().getDecorView(), R.id.buttonType));
        type(feedback, R.id.editTextIssue, "The map does not load");
        click(feedback, R.id.buttonSubmit);
        idleUntil("feedback sent", feedback::isFinishing);

        me.requireView().findViewById(R.id.buttonAboutUs).performClick();
        Activity about = openNext(main);
        assertTrue(text(about.getWindow().getDecorView(), R.id.versionName).length() > 0);
        assertTrue(text(about.getWindow().getDecorView(), R.id.tvEmail).contains("@"));
    }

    // ------------------------------------------------------------------ rules and error paths

    /** A phone that is already registered is offered login instead of a code; a wrong SMS code and an unknown account are reported and log no one in. */
    @Test
    public void registerAndLoginErrorsAreReported() {
        NewsMainAc main = startMain();
        UIUtils.loginAction(main);
        Activity login = openNext(main);
        type(login, R.id.etUserName, "nobody");
        type(login, R.id.etPassword, "whatever");
        click(login, R.id.btnLogin);
        idleUntil("the unknown account is reported", () -> login.findViewById(R.id.tvErrUserName).getVisibility() == View.VISIBLE);
        assertEquals("no such account", text(login.getWindow().getDecorView(), R.id.tvErrUserName));

        click(login, R.id.tvRegister);
        Activity register = openNext(login);
        synchronized (console) {
            console.reset();
        }
        type(register, R.id.editPhone, "6045550100");
        click(register, R.id.btnGetCode);
        idleUntil("the registered phone is offered login", () -> {
            View p = latestPop();
            return p.findViewById(R.id.popTvTitle) != null && text(p, R.id.popTvTitle).equals("号码已被注册");
        });
        assertTrue(!console.toString(StandardCharsets.UTF_8).contains("code for 6045550100"));

        click(login, R.id.btnLoginMode);
        type(login, R.id.etPhone, "6045550100");
        String smsCodeSent = smsCode(login, R.id.btnGetCode, "6045550100");
        String code = smsCodeSent;
        type(login, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btnCodeLogin);
        idleUntil("the wrong code is reported", () -> text(latestPop(), R.id.popTvContent).equals("wrong code"));
        assertTrue(!CmnMyApp.getSetting().isLogin());
    }
}
