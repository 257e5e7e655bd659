package com.torlenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torlenor.news.ui.controller.news.NewsPostCommentActivity;
import com.torlenor.news.ui.controller.news.NewsCommentListAc;
import com.torlenor.news.ui.controller.news.NewsCommentListView;
import com.torlenor.news.ui.controller.user.MyCommentListAc;
import com.torlenor.news.ui.controller.user.model.MyComment;
import androidx.recyclerview.widget.RecyclerView;
import com.torlenor.kit.base.recycler.BaseAdapter;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torlenor.news.ui.controller.find.NearbyDiscountListAc;
import com.torlenor.news.ui.controller.news.NewsDiscountListFr;
import com.torlenor.news.ui.controller.news.model.NewsDiscountFilter;
import com.torlenor.kit.common.network.HttpClientManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import okhttp3.OkHttpClient;
import com.torlenor.news.ui.controller.news.NewsEventListFr;
import com.torlenor.news.ui.controller.news.types.EventNewsDetailAc;
import com.torlenor.news.ui.controller.news.NewsTopicDetailAc;
import com.torlenor.news.ui.controller.news.NewsKeyWordAc;
import com.torlenor.news.ui.controller.news.model.DigestListItem;
import com.torlenor.news.ui.controller.news.model.NewsLatestDigest;
import com.torlenor.news.ui.controller.news.types.DigestListNewsAc;
import com.torlenor.news.ui.controller.news.types.DiscountNewsDetailAc;
import com.torlenor.news.ui.controller.news.model.CommonNews;
import com.torlenor.news.ui.controller.user.NewsFavListAc;
import com.torlenor.news.ui.controller.user.NewsFavListFr;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import com.torlenor.news.ui.controller.news.search.NewsSearchAc;
import com.torlenor.news.ui.controller.news.search.NewsSearchResultAc;
import com.torlenor.news.ui.controller.news.search.model.ExtraHouseTip;
import com.torlenor.news.ui.controller.news.search.model.ExtraItem;
import com.torlenor.news.R;
import com.torlenor.news.model.news.NewsGroup;
import com.torlenor.news.ui.controller.news.model.NewsUserComment;
import com.torlenor.news.ui.controller.news.types.NormalNewsDetailAc;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.ui.controller.news.BaseNewsFr;
import com.torlenor.news.ui.controller.news.NewsHomeFr;
import com.torlenor.news.ui.controller.news.model.NewsImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** News, deals, events, search and favourites, from the program's start on data/news.json. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest extends AppTestBase {

    @BeforeClass
    public static void data() throws Exception {
        useData("src/test/resources/data/news.json");
    }

    /** The titles of the articles that a news list shows. */
    static List<String> titles(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) if (o instanceof CommonNews) out.add(((CommonNews) o).getTitle());
        return out;
    }

    /** The channel page that the news tab shows. */
    static BaseNewsFr<?, ?> currentChannel(NewsMainAc main) {
        NewsHomeFr home = (NewsHomeFr) main.getSupportFragmentManager().findFragmentByTag("mainTab0");
        idleUntil("channel pages built", () -> !home.getChildFragmentManager().getFragments().isEmpty());
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof BaseNewsFr && f.isResumed()) return (BaseNewsFr<?, ?>) f;
        }
        throw new AssertionError("no channel page resumed");
    }

    // The news tab lists the articles of its first channel ("recommend": every channel), newest first.
    @Test
    public void newsTabListsChannelArticles() {
        NewsMainAc main = startMain();
        BaseNewsFr<?, ?> page = currentChannel(main);
        idleUntil("articles listed", () -> !titles(page.listAdapter.getData()).isEmpty());
        assertEquals(Arrays.asList("City opens new waterfront park", "Transit fares unchanged this year",
                "Summit ends with climate pledge", "Markets steady after rate decision",
                "New phone chips promise longer battery life", "Open-source maps project reaches milestone"),
                titles(page.listAdapter.getData()));
    }

    // A tap on an article of the list opens its detail: the page of its body and its comments.
    @Test
    public void articleOpensWithBodyAndComments() throws Exception {
        NewsMainAc main = startMain();
        NormalNewsDetailAc detail = openArticle(main, "City opens new waterfront park");
        String page = shadowOf((WebView) detail.findViewById(R.id.webViewContain)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.baseUrl() + "/info_api/app-n/articles/1"));
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Sample article body"));
        }
        idleUntil("comments shown", () -> !comments(detail).isEmpty());
        assertEquals(Arrays.asList("Great news for the neighbourhood!"), comments(detail));
    }

    // A signed-in reader writes a comment under an article: it heads the article's comments and shows under my comments.
    @Test
    public void postedCommentShowsInListAndMyComments() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        NormalNewsDetailAc detail = openArticle(main, "Transit fares unchanged this year");
        idleUntil("comments loaded", () -> detail.getNewsDetailList().size() > 0);
        detail.findViewById(R.id.llComment).performClick();
        Intent compose = shadowOf(detail).getNextStartedActivity();
        NewsPostCommentActivity post = Robolectric.buildActivity(NewsPostCommentActivity.class, compose).setup().get();
        ((EditText) post.findViewById(R.id.etContent)).setText("Buses stay cheap, good.");
        post.findViewById(R.id.tvSend).performClick();
        idleUntil("comment sent", post::isFinishing);
        shadowOf(detail).receiveResult(compose, Activity.RESULT_OK, shadowOf(post).getResultIntent());
        assertEquals(Arrays.asList("Buses stay cheap, good."), comments(detail));

        ((BottomNavigationView) main.findViewById(R.id.barBottom)).setSelectedItemId(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.layoutFollow).performClick();
        MyCommentListAc mine = openNext(main);
        BaseAdapter<?, ?> list = (BaseAdapter<?, ?>) ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter();
        idleUntil("my comments listed", () -> !list.getData().isEmpty());
        List<String> got = new ArrayList<>();
        for (Object o : list.getData()) got.add(((MyComment) o).getMessage() + " / " + ((MyComment) o).getItemTitle());
        assertTrue(got.toString(), got.contains("Buses stay cheap, good. / Transit fares unchanged this year"));
    }

    // A comment typed under one article and left unsent is not offered under another article.
    @Test
    public void unsentCommentStaysWithItsArticle() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        NewsPostCommentActivity first = compose(openArticle(main, "Transit fares unchanged this year"));
        ((EditText) first.findViewById(R.id.etContent)).setText("Buses stay cheap, good.");
        first.onBackPressed();
        NewsPostCommentActivity other = compose(openArticle(main, "City opens new waterfront park"));
        assertEquals("", ((EditText) other.findViewById(R.id.etContent)).getText().toString());
    }

    /** The compose page that the article's comment entry opens. */
    static NewsPostCommentActivity compose(NormalNewsDetailAc detail) {
        idleUntil("comments loaded", () -> detail.getNewsDetailList().size() > 0);
        detail.findViewById(R.id.llComment).performClick();
        return Robolectric.buildActivity(NewsPostCommentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    // An article's "all comments" entry opens its comment thread, which lists its comments under the header's
    // read-all word (a commenter without avatar shows the default icon); a like there reaches the server.
    @Test
    public void commentThreadListsCommentsAndTakesLike() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        NormalNewsDetailAc detail = openArticle(main, "City opens new waterfront park");
        idleUntil("comments shown", () -> detail.findViewById(R.id.clFooterRoot) != null);
        detail.findViewById(R.id.clFooterRoot).findViewById(R.id.rl_more).performClick();
        NewsCommentListAc thread = openNext(detail, NewsCommentListAc.class);
        RecyclerView rv = ((NewsCommentListView) thread.findViewById(R.id.newsCommentListView)).getRvNewsComment();
        BaseAdapter<?, ?> list = (BaseAdapter<?, ?>) rv.getAdapter();
        idleUntil("thread listed", () -> list.getData().stream().anyMatch(o -> o instanceof NewsUserComment));
        List<String> got = new ArrayList<>();
        for (Object o : list.getData()) if (o instanceof NewsUserComment) got.add(((NewsUserComment) o).getMessage());
        assertEquals(Arrays.asList("Great news for the neighbourhood!"), got);
        assertEquals("阅读全文", ((TextView) rv.findViewById(R.id.tv_read_all)).getText().toString());
        android.widget.ImageView logo = rv.findViewById(R.id.ivLogo);
        idleUntil("no avatar: default icon", () -> logo.getDrawable() != null
                && shadowOf(logo.getDrawable()).getCreatedFromResId() == R.drawable.core_default_user_icon_light);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        thread.findViewById(R.id.likeView).performClick();
        idleUntil("like stored", () -> server.records("comments").get(0).getAsJsonObject().has("likedBy"));
        assertEquals("[1]", server.records("comments").get(0).getAsJsonObject().get("likedBy").toString());
    }

    // A keyword typed in the news tab's search finds the article and the house that hold it.
    @Test
    public void keywordSearchFindsArticleAndHouse() {
        List<?> items = search(startMain(), "waterfront");
        assertEquals(Arrays.asList("City opens new waterfront park"), titles(items));
        assertEquals(Arrays.asList("sale 1"), houses(items));
    }

    // Rule: houses are counted only for keywords of six characters or more; a shorter one finds articles alone.
    @Test
    public void shortKeywordLeavesHousesOut() {
        List<?> items = search(startMain(), "park");
        assertEquals(Arrays.asList("City opens new waterfront park"), titles(items));
        assertEquals(Arrays.asList(), houses(items));
    }

    // Rule: a reader who is not signed in and taps "comment" is sent to the login screen, not the compose page.
    @Test
    public void commentNeedsLogin() {
        NormalNewsDetailAc detail = openArticle(startMain(), "City opens new waterfront park");
        detail.findViewById(R.id.llComment).performClick();
        assertEquals(com.torlenor.news.ui.controller.user.UserLoginAc.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Searches from the news tab's search bar; the items of the all-kinds result page. */
    static List<?> search(NewsMainAc main, String keyword) {
        main.findViewById(R.id.etQuery).performClick();
        NewsSearchAc search = openNext(main);
        EditText query = search.findViewById(R.id.etQuery);
        query.setText(keyword);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NewsSearchResultAc result = openNext(search);
        idleUntil("results shown", () -> result.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BaseNewsFr && !((BaseNewsFr<?, ?>) f).listAdapter.getData().isEmpty()));
        return result.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseNewsFr)
                .map(f -> ((BaseNewsFr<?, ?>) f).listAdapter.getData()).filter(d -> !d.isEmpty()).findFirst().get();
    }

    /** The house counts ("sale 1") among search results. */
    static List<String> houses(List<?> items) {
        List<String> houses = new ArrayList<>();
        for (Object o : items) if (o instanceof ExtraHouseTip) for (ExtraItem e : ((ExtraHouseTip) o).getData()) houses.add(e.getCategory() + " " + e.getCount());
        return houses;
    }

    // A lead article favourited from its detail shows among my favourite articles (Me tab).
    @Test
    public void favouritedArticleShowsInMyFavourites() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        NormalNewsDetailAc detail = openArticle(main, "City opens new waterfront park");
        idleUntil("detail loaded", () -> detail.getNewsDetailList().size() > 0);
        assertFalse("a lead article is not my favourite yet", detail.getMNewsDetail().isFeatured());
        detail.findViewById(R.id.btnFav2).performClick();
        idleUntil("favourited", () -> detail.getMNewsDetail().isFeatured());

        ((BottomNavigationView) main.findViewById(R.id.barBottom)).setSelectedItemId(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.llMyFavNews).performClick();
        NewsFavListAc favs = openNext(main);
        NewsFavListFr page = fragment(favs, NewsFavListFr.class);
        idleUntil("favourites listed", () -> !page.listAdapter.getData().isEmpty());
        List<String> got = new ArrayList<>();
        for (Object o : page.listAdapter.getData()) got.add(((CommonNews) o).getTitle());
        assertEquals(Arrays.asList("City opens new waterfront park"), got);
    }

    // Two favourite articles taken off one after the other, before the app has the first answer, are the two
    // that leave the list.
    @Test
    public void favouritesTakenOffInTurnLeaveTheOthers() throws Exception {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        for (int id : new int[]{4, 5, 6}) favouriteArticle(id, "POST");
        ((BottomNavigationView) main.findViewById(R.id.barBottom)).setSelectedItemId(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.llMyFavNews).performClick();
        NewsFavListAc favs = openNext(main);
        NewsFavListFr page = fragment(favs, NewsFavListFr.class);
        idleUntil("favourites listed", () -> titles(page.listAdapter.getData()).size() >= 3);
        List<String> left = titles(page.listAdapter.getData());
        for (String title : new ArrayList<>(left.subList(0, 2))) {
            int favourites = server.records("favorites").size();
            View row = findText(page.getView(), title);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.findViewById(R.id.tvCancelFav).performClick();
            for (int i = 0; i < 100 && server.records("favorites").size() == favourites; i++) Thread.sleep(50);
            Thread.sleep(300);
            left.remove(title);
        }
        idleUntil("two rows taken off", () -> titles(page.listAdapter.getData()).size() == left.size());
        assertEquals(left, titles(page.listAdapter.getData()));
        favouriteArticle(4, "DELETE");
    }

    /** Favours (POST) or unfavours (DELETE) an article on the server for the signed-in user. */
    static void favouriteArticle(int id, String method) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(server.baseUrl() + "/info_api/app-n/api/v1/my/favored-articles?id=" + id).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("uctoken", com.torlenor.news.base.view.CmnMyApp.getSetting().getToken());
        assertEquals(200, c.getResponseCode());
    }

    // Back after a link followed inside an article goes back to the article; the next Back leaves it.
    @Test
    public void backAfterLinkInArticleReturnsToIt() {
        NewsMainAc main = startMain();
        NormalNewsDetailAc detail = openArticle(main, "City opens new waterfront park");
        WebView web = detail.findViewById(R.id.webViewContain);
        String article = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).pushEntryToHistory(article);
        shadowOf(web).pushEntryToHistory(server.baseUrl() + "/info_api/app-n/articles/2");
        detail.onBackPressed();
        assertFalse("the article stays open", detail.isFinishing());
        assertEquals(article, web.getUrl());
        detail.onBackPressed();
        assertTrue("the next Back leaves the article", detail.isFinishing());
    }

    // A keyword link inside an article opens that keyword's list.
    @Test
    public void keywordLinkInArticleOpensItsList() {
        NormalNewsDetailAc detail = openArticle(startMain(), "City opens new waterfront park");
        WebView web = detail.findViewById(R.id.webViewContain);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, com.torlenor.news.global.API.INFO_API + "/keywords/park");
        assertEquals("park", openNext(detail, NewsKeyWordAc.class).keyword);
    }

    // A topic opened by its route lists the articles that belong to it.
    @Test
    public void topicListsItsArticles() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/newsTopic").withInt("id", 1).navigation(main);
        NewsTopicDetailAc topic = openNext(main);
        idleUntil("topic articles listed", () -> titles(topic.getListAdapter().getData()).size() > 0);
        assertEquals(Arrays.asList("City opens new waterfront park", "Transit fares unchanged this year"),
                titles(topic.getListAdapter().getData()));
    }

    // The news home's digest entry opens the latest digest's page, which lists the digests; a row opens that date's digest.
    @Test
    public void digestEntryOpensLatestDigestAndRowsTheirs() throws Exception {
        NewsMainAc main = startMain();
        BaseNewsFr<?, ?> home = currentChannel(main);
        idleUntil("digest entry listed", () -> home.listAdapter.getData().stream().anyMatch(o -> o instanceof NewsLatestDigest));
        ScreenText.texts(home.getView());
        home.getView().findViewById(R.id.tvNewsDigest).performClick();
        DigestListNewsAc digests = openNext(main, DigestListNewsAc.class);
        assertEquals("/info_api/app-n/digests/2024-05-29 Today's digest", page(digests));
        BaseAdapter<?, ?> list = (BaseAdapter<?, ?>) ((RecyclerView) digests.findViewById(R.id.recyclerView)).getAdapter();
        idleUntil("digests listed", () -> list.getData().size() > 1);
        List<String> got = new ArrayList<>();
        for (Object o : list.getData()) if (o instanceof DigestListItem) got.add(((DigestListItem) o).getDateStr());
        assertEquals(Arrays.asList("Today's digest", "Yesterday's digest"), got);
        ScreenText.rowOf(digests.getWindow().getDecorView(), "Yesterday's digest").performClick();
        DigestListNewsAc other = openNext(digests, DigestListNewsAc.class);
        assertEquals("/info_api/app-n/digests/2024-05-28 Yesterday's digest", page(other));
    }

    // A digest link inside an article, which names the digest by its date, opens that date's digest.
    @Test
    public void digestLinkInArticleOpensThatDatesDigest() throws Exception {
        NormalNewsDetailAc detail = openArticle(startMain(), "City opens new waterfront park");
        WebView web = detail.findViewById(R.id.webViewContain);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, com.torlenor.news.global.API.INFO_API + "/digests/2024-05-28");
        assertEquals("/info_api/app-n/digests/2024-05-28 Yesterday's digest", page(openNext(detail, DigestListNewsAc.class)));
    }

    /** The address (after the server's) of the page that a digest screen's web view shows, then the page's title. */
    static String page(DigestListNewsAc digest) throws Exception {
        WebView web = digest.findViewById(R.id.webView);
        idleUntil("digest page loaded from the server", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(server.baseUrl()));
        String url = shadowOf(web).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return url.substring(server.baseUrl().length()) + " " + html.replaceFirst("(?s).*<title>(.*?)</title>.*", "$1");
        }
    }

    // The deals list shows the data's deal; tapped, it opens its detail, where it is favourited.
    @Test
    public void dealListedOpensAndFavourites() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        NearbyDiscountListAc.Companion.openPage(main, null);
        NearbyDiscountListAc deals = openNext(main);
        BaseNewsFr<?, ?> page = fragment(deals, NewsDiscountListFr.class);
        DiscountNewsDetailAc detail = tap(page, deals, "Half price pizza at Luigi's");
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webViewContain)).getLastLoadedUrl()
                .startsWith(server.baseUrl() + "/info_api/app-n/deals/posts/11"));
        idleUntil("deal loaded", () -> detail.getNewsDetailList().size() > 0);
        detail.findViewById(R.id.btnFav2).performClick();
        idleUntil("deal favourited", () -> detail.getMNewsDetail().isFeatured());
    }

    // The deals list, recreated as on a rotation, still holds one list, not the restored one plus a new one.
    @Test
    public void dealListRecreatedHoldsOneList() {
        NewsMainAc main = startMain();
        NearbyDiscountListAc.Companion.openPage(main, null);
        ActivityController<NearbyDiscountListAc> deals = Robolectric.buildActivity(NearbyDiscountListAc.class, shadowOf(main).getNextStartedActivity()).setup();
        deals.recreate();
        assertEquals(1, deals.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NewsDiscountListFr).count());
    }

    // A category tapped while the deals list refreshes lists that category's deals, not the refresh's.
    @Test
    public void dealCategoryTappedDuringRefreshListsItsDeals() {
        NewsMainAc main = startMain();
        NearbyDiscountListAc.Companion.openPage(main, null);
        NearbyDiscountListAc deals = openNext(main);
        BaseNewsFr<?, ?> page = fragment(deals, NewsDiscountListFr.class);
        idleUntil("deals and categories listed", () -> filterRow(page) != null && titles(page.listAdapter.getData()).size() == 2);
        Object bar = filterRow(page);
        whileAnswerHeld("/v1/deals", page, () -> ScreenText.tap(page.getView(), "购物"));
        idleUntil("listed anew", () -> filterRow(page) != bar);
        assertEquals(Arrays.asList("Winter coats 30% off"), titles(page.listAdapter.getData()));
    }

    /** Pulls the list to refresh and, while the server's answer to the path is held, does the action. */
    static void whileAnswerHeld(String path, BaseNewsFr<?, ?> page, Runnable action) {
        CountDownLatch sent = new CountDownLatch(1);
        Semaphore answer = new Semaphore(0);
        OkHttpClient client = HttpClientManager.Companion.getClient();
        HttpClientManager.Companion.setClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith(path) && sent.getCount() > 0) {
                sent.countDown();
                answer.acquireUninterruptibly();
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            ((RefreshLayout) page.getView().findViewById(R.id.refreshLayout)).autoRefresh();
            idleUntil("the refresh under way", () -> sent.getCount() == 0);
            action.run();
        } finally {
            answer.release();
            HttpClientManager.Companion.setClient(client);
        }
    }

    /** The deals list's category row, or null. */
    static Object filterRow(BaseNewsFr<?, ?> page) {
        return page.listAdapter.getData().stream().filter(o -> o instanceof NewsDiscountFilter).findFirst().orElse(null);
    }

    // The events list (route /news/eventList) shows the data's event; tapped, it opens that event's detail.
    @Test
    public void eventListedOpensItsDetail() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/eventList").navigation(main);
        NearbyDiscountListAc events = openNext(main);
        BaseNewsFr<?, ?> page = fragment(events, NewsEventListFr.class);
        EventNewsDetailAc detail = tap(page, events, "Night market opens");
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webViewContain)).getLastLoadedUrl()
                .startsWith(server.baseUrl() + "/info_api/app-n/events/posts/21"));
        idleUntil("event loaded", () -> detail.getNewsDetailList().size() > 0);
        assertEquals("Night market opens", detail.getMNewsDetail().getTitle());
    }

    // The events list's filters: a category lists only its events, 本周末 or a picked day (today) only those
    // that run then (the farmers market and the art show run every day, the night market ran in 2024), 全部 all again.
    @Test
    public void eventFiltersNarrowTheList() {
        BaseNewsFr<?, ?> page = eventsListed();
        assertEquals(Arrays.asList("Night market opens", "Farmers market"), listedAfter(page, () -> choose(page, R.id.llType, "市集美食")));
        assertEquals(Arrays.asList("Farmers market"), listedAfter(page, () -> choose(page, R.id.llTime, "本周末")));
        assertEquals(Arrays.asList("Harbour art show", "Farmers market"), listedAfter(page, () -> choose(page, R.id.llType, "全部")));
        assertEquals(Arrays.asList("Harbour art show", "Farmers market"), listedAfter(page, () -> {
            choose(page, R.id.llTime, "选择指定日期");
            idleUntil("the calendar", () -> ScreenText.popWith(R.id.calendarView) != null);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            JobBoardTest.tapToday(ScreenText.popWith(R.id.calendarView).findViewById(R.id.calendarView));
            ScreenText.popWith(R.id.calendarView).findViewById(R.id.okButton).performClick();
        }));
        assertEquals(Arrays.asList("Night market opens", "Harbour art show", "Farmers market"),
                listedAfter(page, () -> choose(page, R.id.llTime, "全部")));
    }

    // A category chosen while the events list refreshes lists that category's events, not the refresh's.
    @Test
    public void eventCategoryChosenDuringRefreshListsItsEvents() {
        BaseNewsFr<?, ?> page = eventsListed();
        assertEquals(Arrays.asList("Night market opens", "Farmers market"), listedAfter(page,
                () -> whileAnswerHeld("/v1/events", page, () -> choose(page, R.id.llType, "市集美食"))));
    }

    /** The events list opened from its route after the app's start, once its three events are listed. */
    static BaseNewsFr<?, ?> eventsListed() {
        NewsMainAc main = startMain();
        ARouter.getInstance().build("/news/eventList").navigation(main);
        NearbyDiscountListAc events = openNext(main);
        BaseNewsFr<?, ?> page = fragment(events, NewsEventListFr.class);
        idleUntil("events listed", () -> titles(page.listAdapter.getData()).size() == 3);
        return page;
    }

    /** Taps a filter of the events list (time or category) and a choice of the sheet that it opens. */
    static void choose(BaseNewsFr<?, ?> page, int filter, String choice) {
        page.getView().findViewById(filter).performClick();
        idleUntil(choice + " offered", () -> ScreenText.pop(choice) != null);
        ScreenText.tap(ScreenText.pop(choice), choice);
    }

    /** The titles that the list shows once it has loaded anew (its first row, the filter bar, is new) after the action. */
    static List<String> listedAfter(BaseNewsFr<?, ?> page, Runnable action) {
        Object bar = page.listAdapter.getData().get(0);
        action.run();
        idleUntil("listed anew", () -> page.listAdapter.getData().get(0) != bar);
        return titles(page.listAdapter.getData());
    }

    /** Taps the article with that title in the news tab's list and opens the detail it starts. */
    static NormalNewsDetailAc openArticle(NewsMainAc main, String title) {
        return tap(currentChannel(main), main, title);
    }

    /** Taps the item with that title in a news list and opens the screen it starts. */
    static <T extends Activity> T tap(BaseNewsFr<?, ?> page, Activity host, String title) {
        idleUntil("articles listed", () -> titles(page.listAdapter.getData()).contains(title));
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        list.scrollToPosition(page.listAdapter.getData().indexOf(page.listAdapter.getData().stream()
                .filter(o -> o instanceof CommonNews && title.equals(((CommonNews) o).getTitle())).findFirst().get()));
        idleUntil("article shown", () -> findText(page.getView(), title) != null);
        View v = findText(page.getView(), title);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        return openNext(host);
    }

    /** The messages of the comment group that an article's detail shows. */
    static List<String> comments(NormalNewsDetailAc detail) {
        List<String> out = new ArrayList<>();
        for (NewsGroup g : detail.getNewsDetailList()) {
            if (g.getComments() != null) for (NewsUserComment c : g.getComments()) out.add(c.getMessage());
        }
        return out;
    }

    /** The text view that shows this text, or null. */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
