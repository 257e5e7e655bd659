package com.torlenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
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
}
