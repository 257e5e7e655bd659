package com.torlenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.app.ui.controller.main.SplashAc;
import com.torlenor.kit.common.service.PushMsgService;
import com.torlenor.news.R;
import com.torlenor.news.base.view.CmnMyApp;
import com.torlenor.news.ui.controller.job.JobDetailAc;
import com.torlenor.news.ui.controller.job.JobListAc;
import com.torlenor.news.ui.controller.job.JobPostAc;
import com.torlenor.news.ui.controller.main.ScreenshotAc;
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc;
import android.net.Uri;
import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import android.widget.GridView;
import android.widget.ImageView;
import com.torlenor.news.ui.controller.main.DefaultWebAc;
import com.torlenor.news.ui.controller.news.types.DiscountNewsDetailAc;
import com.torlenor.news.ui.controller.user.UserLoginAc;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.torlenor.kit.common.service.NewsAppService;
import com.torlenor.kit.common.util.SPUtil;
import com.torlenor.news.base.webview.ImageJSInterface;
import com.torlenor.news.ui.controller.debug.CrashDetailAc;
import com.torlenor.news.ui.controller.debug.CrashListAc;
import com.torlenor.news.ui.controller.find.DetailWebAc;
import com.torlenor.news.ui.controller.main.ImageSetAc;
import com.torlenor.news.ui.controller.main.UpdatePop;
import com.torlenor.news.ui.controller.yellowpage.UploadImageAc;
import com.torlenor.news.base.view.ActivityHelper;
import com.torlenor.news.base.view.ProjectUtil;
import com.torlenor.news.util.UIUtils;
import com.torlenor.news.util.log.Logging;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.robolectric.shadows.ShadowToast;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Routes, deep links, caller services, the update prompt and the common screens. */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest extends AppTestBase {

    @BeforeClass
    public static void data() throws Exception {
        useData("src/test/resources/data/common.json");
    }

    /** Through the start chain: a push's deep link handed to the launcher opens the job it names. */
    @Test
    public void deepLinkFromLauncherOpensNativeScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashAc.class)
                .putExtra("deeplink", "https://www.portal.example/jobs/job-posts/1");
        SplashAc splash = Robolectric.buildActivity(SplashAc.class, push).setup().get();
        Intent toMain = nextStarted(splash);
        assertEquals(NewsMainAc.class.getName(), toMain.getComponent().getClassName());
        NewsMainAc main = Robolectric.buildActivity(NewsMainAc.class, toMain).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(JobDetailAc.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    /** A push through /link/push waits for a login, then opens its link; a route no table holds falls back. */
    @Test
    public void pushOpensLinkAfterLoginAndUnknownRouteFallsBack() {
        NewsMainAc main = startMain();
        PushMsgService push = ARouter.getInstance().navigation(PushMsgService.class);
        push.doDeepLink(main, "https://info.portal.example/deals/posts/7");
        assertEquals(UserLoginAc.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        loginAs("demo", "demo1234");
        push.doDeepLink(main, "https://info.portal.example/deals/posts/7");
        Intent deal = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscountNewsDetailAc.class.getName(), deal.getComponent().getClassName());
        assertEquals(7, deal.getIntExtra("id", 0));

        // DegradeServiceImpl: /news/urgentJobs is in no route table, so it lands on the urgent job list.
        ARouter.getInstance().build(android.net.Uri.parse("news://app.portal.example/news/urgentJobs")).navigation(main);
        shadowOf(Looper.getMainLooper()).idle();
        Intent urgent = shadowOf(main).getNextStartedActivity();
        assertEquals(JobListAc.class.getName(), urgent.getComponent().getClassName());
        // /news/innerWeb: for a logged-in user the page opens in the in-app browser through the login redirect.
        ARouter.getInstance().build("/news/innerWeb").withString("url", server.baseUrl() + "/page").navigation(main);
        Intent[] web = new Intent[1];
        idleUntil("the page opened in the browser", () -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) web[0] = i;
            return web[0] != null;
        });
        assertEquals(server.baseUrl() + "/page", web[0].getDataString());
    }

    /** Push opens whose report did not reach the server (their log kept) are reported at the next start. */
    @Test
    public void pushOpensOfAFailedReportAreSentAtNextStart() throws Exception {
        File logs = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logs");
        logs.mkdirs();
        File kept = new File(logs, "_push_open_log1700000000.log");
        java.nio.file.Files.writeString(kept.toPath(), "{\"tid\":7,\"openTime\":1700000000}\n");
        startMain();
        idleUntil("the kept push open reported", () -> server.records("pushReports").toString().contains("\\\"tid\\\":7"));
        idleUntil("its log removed once reported", () -> !kept.exists());
    }

    /** The next activity that the given one starts, waiting for the HTTP threads that come before it. */
    private static Intent nextStarted(android.app.Activity from) {
        Intent[] next = new Intent[1];
        idleUntil("an activity started from " + from.getClass().getSimpleName(),
                () -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The data names a newer, forced version: the prompt shows over the main screen and can't be closed. */
    @Test
    public void newerForcedVersionShowsBlockingPrompt() throws Exception {
        // UpdatePop shows once a process; each test here is a fresh start of the program.
        java.lang.reflect.Field hasPop = UpdatePop.class.getDeclaredField("hasPop");
        hasPop.setAccessible(true);
        hasPop.set(UpdatePop.INSTANCE, false);
        startMain();
        idleUntil("version prompt shown", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.tvVersion) != null;
        });
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        assertEquals("New version 99.0", ((android.widget.TextView) content.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals(View.GONE, content.findViewById(R.id.ivClose).getVisibility());
        assertFalse(pop.isOutsideTouchable());
    }

    /** A caller renames the user through /appPath/appJump; the server stores the name and the caller hears back. */
    @Test
    public void callerServiceRenamesUser() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        boolean[] done = new boolean[1];
        ARouter.getInstance().navigation(NewsAppService.class).updateUserNick(main, "Renamed", () -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        idleUntil("rename answered", () -> done[0]);
        assertEquals("Renamed", CmnMyApp.getSetting().getUserInfo().getNickname());
        assertEquals("Renamed", server.records("users").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** A tracked click goes to the request-log server (after its uuid and session), and a crash shows in CrashListAc. */
    @Test
    public void trackedClickReachesLogServerAndCrashShowsInCrashList() throws Exception {
        NewsMainAc main = startMain();
        Logging.INSTANCE.record(main, "c", "", "label", "test-click", "", "", "", null);
        idleUntil("log session", () -> !SPUtil.getString(main, Logging.LOG_SID, "").isEmpty());
        Logging.INSTANCE.record(main, "c", "", "label", "test-click", "", "", "", null);
        JsonObject[] rec = new JsonObject[1];
        idleUntil("record on the log server", () -> {
            for (com.google.gson.JsonElement e : server.records("logRecords")) {
                if ("test-click".equals(e.getAsJsonObject().get("ck").getAsString())) rec[0] = e.getAsJsonObject();
            }
            return rec[0] != null;
        });
        // It carries a session that the log server issued.
        assertTrue(server.records("logSessions").toString().contains("\"sid\":\"" + rec[0].get("sid").getAsString() + "\""));

        Thread t = new Thread(() -> {
            throw new IllegalStateException("boom in a worker");
        });
        t.start();
        t.join();
        // UserFr's (hidden) crash button opens the list with a plain Intent.
        CrashListAc list = Robolectric.buildActivity(CrashListAc.class, new Intent(main, CrashListAc.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        TextView info = rv.getChildAt(0).findViewById(R.id.tvInfo);
        assertTrue(info.getText().toString().contains("boom in a worker"));
        // Tapping the crash row opens its detail with the crash's text.
        rv.getChildAt(0).performClick();
        CrashDetailAc detail = openNext(list, CrashDetailAc.class);
        assertTrue(((TextView) detail.findViewById(R.id.tvInfo)).getText().toString().contains("boom in a worker"));
    }

    /** A web page opens in DetailWebAc, its image set opens full screen, and a share goes to the chooser. */
    @Test
    public void webPageImagesAndShare() {
        NewsMainAc main = startMain();
        String page = server.baseUrl() + "/api_host/news_detail?id=1";
        Intent open = new Intent(main, DetailWebAc.class).putExtra("url", page);
        DetailWebAc web = Robolectric.buildActivity(DetailWebAc.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView wv = findWebView(web.getWindow().getDecorView());
        assertEquals(page, shadowOf(wv).getLastLoadedUrl());

        // A detail page hands its image URLs to the full-screen viewer.
        String img = server.baseUrl() + "/upload_api/files/none";
        web.startActivity(new Intent(web, ImageSetAc.class).putExtra(ImageSetAc.INTENT_URLS, new String[] {img, img + "2"})
                .putExtra(ImageSetAc.INTENT_INDEX, 1));
        ImageSetAc images = openNext(web);
        ViewPager pager = images.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Share: "more" hands the page to the system chooser; WeChat's stand-in reports it isn't installed.
        web.findViewById(R.id.titleIvShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickShareButton("更多");
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(page));
        web.findViewById(R.id.titleIvShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickShareButton("微信好友");
        idleUntil("WeChat not installed", () -> popupShows("未安装微信 APP，请安装后分享"));
    }

    /** A web page's flyer link whose id is followed by another parameter asks the page for that flyer. */
    @Test
    public void webPageFlyerLinkWithFurtherParameter() {
        NewsMainAc main = startMain();
        Intent open = new Intent(main, DetailWebAc.class).putExtra("url", server.baseUrl() + "/api_host/news_detail?id=1");
        DetailWebAc web = Robolectric.buildActivity(DetailWebAc.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView wv = findWebView(web.getWindow().getDecorView());
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "http://action.portal.example/flyer?id=12&from=web"));
        assertEquals("javascript:window.__FLYERLIST__(12);", shadowOf(wv).getLastEvaluatedJavascript());
    }

    /** Whether the latest popup window shows a text (the app's toasts are popups). */
    private static boolean popupShows(String text) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop != null && pop.isShowing() && hasText(pop.getContentView(), text);
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static void clickShareButton(String text) {
        clickShareButton(R.id.listView, text);
    }

    /** Taps the share button showing that text, swiping along the sheet's row to reach it as a user does. */
    private static void clickShareButton(int listId, String text) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rv = pop.getContentView().findViewById(listId);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            View item = ScreenText.rowOf(rv, text);
            if (item != null) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no share button " + text);
    }

    /** An article's "screenshot share" captures the page into ScreenshotAc, whose WeChat share reports it isn't installed. */
    @Test
    @Config(shadows = FileImageDecoder.class)
    public void articleScreenshotOpensAndShares() {
        NewsMainAc main = startMain();
        NormalNewsDetailAc detail = NewsJobsTest.openArticle(main, "City opens new waterfront park");
        idleUntil("article loaded", () -> detail.getNewsDetailList().size() > 0);
        detail.findViewById(R.id.titleIvShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickShareButton(R.id.funListView, "截屏分享");
        ScreenshotAc shot = openNext(detail, ScreenshotAc.class);
        Uri image = shot.getIntent().getParcelableExtra(ScreenshotAc.INTENT_STRING_PATH);
        assertTrue(new File(image.getPath()).length() > 0);
        ImageView iv = shot.findViewById(R.id.ivAvatar);
        idleUntil("screenshot shown", () -> iv.getDrawable() != null);
        assertFalse(shot.isFinishing());

        GridView gv = shot.findViewById(R.id.gv);
        gv.performItemClick(gv.getAdapter().getView(2, null, gv), 2, 2);
        idleUntil("WeChat not installed", () -> popupShows("未安装微信 APP，请安装后分享截屏"));
    }

    /** Robolectric's legacy graphics decode no file descriptor (ImageView.setImageURI of a file): read it as a stream. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            return ImageDecoder_nCreateInputStream(new java.io.FileInputStream(fd), new byte[0], src);
        }
    }

    /** The main screen's centre button opens the publish panel; its job entry opens the job post form for a logged-in user. */
    @Test
    public void publishPanelOpensJobPost() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        main.findViewById(R.id.llMidBarBottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        for (int id : new int[] {R.id.llJob, R.id.llSecondHand, R.id.llCar, R.id.llRent, R.id.llAd, R.id.llArticle}) {
            assertTrue(pop.getContentView().findViewById(id).isShown());
        }
        pop.getContentView().findViewById(R.id.llJob).performClick();
        JobPostAc post = openNext(main, JobPostAc.class);
        assertFalse(post.isFinishing());
        assertFalse(pop.isShowing());
    }

    /** A photo picked from a file uploads to UPLOAD_API and its server URL comes back to the caller. */
    @Test
    public void pickedPhotoUploadsAndReturnsServerUrl() throws Exception {
        NewsMainAc main = startMain();
        File photo = new File(main.getFilesDir(), "photo.png");
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelector.setPickedPaths(photo.getPath());
        UploadImageAc upload = Robolectric.buildActivity(UploadImageAc.class, new Intent(main, UploadImageAc.class)).setup().get();
        idleUntil("photo picked", () -> upload.getList().size() == 2);
        upload.findViewById(R.id.tvConfirm).performClick();
        idleUntil("uploaded", upload::isFinishing);
        Intent result = shadowOf(upload).getResultIntent();
        String url = JsonParser.parseString(result.getStringExtra(UploadImageAc.PHOTOS)).getAsJsonArray().get(0)
                .getAsJsonObject().get("uri").getAsString();
        assertTrue(url, url.startsWith(server.baseUrl() + "/upload_api/files/"));
    }

    /** doDeepLink's host rules: an unknown host and an item without a number open as web pages; a login-only link opens nothing when logged out. */
    @Test
    public void deepLinkRules() {
        NewsMainAc main = startMain();
        String other = "https://elsewhere.example/a/b";
        UIUtils.doDeepLink(main, other);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(DefaultWebAc.class.getName(), web.getComponent().getClassName());
        assertEquals(other, web.getStringExtra("url"));

        String noId = "https://www.portal.example/market/used-furniture/chair";
        UIUtils.doDeepLink(main, noId);
        assertEquals(noId, shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        UIUtils.doDeepLink(main, "https://www.portal.example/service/app-n/s/ab1/c/cd2/s");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The prompt's rules: no prompt for the running version; an unforced one can be closed (detail pages ask through AppActivityHelper). */
    @Test
    public void updatePromptRules() {
        NewsMainAc main = startMain();
        CmnMyApp.CmnSetting setting = CmnMyApp.getSetting();
        setting.setLatestVersion(ProjectUtil.Companion.inst().getVersionName());
        ActivityHelper helper = ProjectUtil.Companion.inst().newActivityHelper().initActivity(main);
        assertFalse(helper.updateApp());

        setting.setLatestVersion("99.0.0");
        setting.setLatestForceUpgrade(0);
        assertTrue(helper.updateApp());
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.VISIBLE, pop.getContentView().findViewById(R.id.ivClose).getVisibility());
    }
}
