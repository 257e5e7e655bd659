package com.torlenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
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

/** Issue 8: news, deals, events, search and favourites (jobs 7-16), from the program's start on data/news.json. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest extends AppTestBase {

    @BeforeClass
    public static void data() throws Exception {
        useData("src/test/resources/data/news.json");
    }

    /** The titles of the articles that a news list shows. */
    static List<String> titles(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) if (o instanceof NewsImage) out.add(((NewsImage) o).getTitle());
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

    // Job 7: the news tab lists the articles of its first channel ("recommend": every channel), newest first.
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

    // Job 8: a tap on an article of the list opens its detail: the page of its body and its comments.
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

    /** Taps the article with that title in the news tab's list and opens the detail it starts. */
    static NormalNewsDetailAc openArticle(NewsMainAc main, String title) {
        BaseNewsFr<?, ?> page = currentChannel(main);
        idleUntil("articles listed", () -> findText(page.getView(), title) != null);
        View v = findText(page.getView(), title);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        return openNext(main);
    }

    /** The messages of the comment group that an article's detail shows. */
    static List<String> comments(NormalNewsDetailAc detail) {
        List<String> out = new ArrayList<>();
        for (NewsGroup g : detail.getNewsDetailList()) {
            if (g.getComments() != null) for (NewsUserComment c : g.getComments()) out.add(c.getMessage());
        }
        return out;
    }

    /** The text view that shows exactly this text, or null. */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
