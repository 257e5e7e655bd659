package com.torlenor.app;

import static com.torlenor.app.CarJobsTest.clickRow;
import static com.torlenor.app.CarJobsTest.indexOf;
import static com.torlenor.app.CarJobsTest.route;
import static com.torlenor.app.CarJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.ui.controller.secondhand.CommonPostCommentActivity;
import com.torlenor.news.ui.controller.secondhand.SecondHandDetailAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandFavoriteListAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandPageAc;
import com.torlenor.news.ui.controller.secondhand.SecondHandSearchAc;
import com.torlenor.news.ui.controller.secondhand.model.CommonComment;
import com.torlenor.news.ui.controller.secondhand.model.SecondHandDetail;
import com.torlenor.news.ui.controller.secondhand.model.SecondHandItem;
import com.torlenor.news.ui.controller.user.SHHistoryListAc;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 55–60: the second-hand marketplace. */
@RunWith(RobolectricTestRunner.class)
public class SecondHandJobsTest extends AppTestBase {

    @BeforeClass
    public static void data() throws Exception {
        useData("src/test/resources/data/secondhand.json");
    }

    static List<String> titles(Activity ac, View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        List<String> t = new ArrayList<>();
        if (list == null || list.getAdapter() == null) return t;
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            if (o instanceof SecondHandItem) t.add(((SecondHandItem) o).getTitle());
        return t;
    }

    /** The category page that the market screen shows now. */
    static View shownPage(SecondHandPageAc ac) {
        Fragment page = ac.getSupportFragmentManager().findFragmentByTag("SecondHandPageFr");
        for (Fragment f : page.getChildFragmentManager().getFragments()) if (f.isResumed() && f.getView() != null) return f.getView();
        return null;
    }

    /** Jobs 55, 56: a category shows the data's items; a search finds one. */
    @Test
    public void categoryListsItemsAndSearchFindsOne() {
        NewsMainAc main = startMain();
        SecondHandPageAc market = route(main, "/news/secondHandList");
        idleUntil("all the data's items", () -> shownPage(market) != null && titles(market, shownPage(market)).size() == 3);
        assertEquals(List.of("Sony headphones", "IKEA sofa", "Oak dining table"), titles(market, shownPage(market)));
        ((androidx.viewpager.widget.ViewPager) market.findViewById(R.id.viewPager)).setCurrentItem(1); // swiped to 家具
        idleUntil("the furniture items", () -> titles(market, shownPage(market)).equals(List.of("IKEA sofa", "Oak dining table")));

        market.findViewById(R.id.tvSecondhandSearch).performClick();
        SecondHandSearchAc search = openNext(market);
        EditText query = search.findViewById(R.id.etQuery);
        query.setText("sofa");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil("the search finds the sofa", () -> titles(search, search.getWindow().getDecorView()).equals(List.of("IKEA sofa")));
    }

    /** Jobs 57, 58: an item's detail opens and lands in my history; a favourite and a comment show. */
    @Test
    public void detailFavouriteCommentAndHistory() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        SecondHandDetailAc detail = route(main, "/news/UsedDetail", "id", 2);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        idleUntil("the detail shown", () -> detail.findViewById(R.id.clBottom).getVisibility() == View.VISIBLE);

        idleUntil("the item's header", () -> !rows(detail, R.id.recyclerView, SecondHandDetail.class).isEmpty());
        clickRow(list, indexOf(list, SecondHandDetail.class, d -> true), R.id.rlCollect);
        SecondHandFavoriteListAc.Companion.openSecondhandFavorites(main);
        SecondHandFavoriteListAc favs = openNext(main);
        idleUntil("the favourite listed", () -> titles(favs, favs.getWindow().getDecorView()).equals(List.of("IKEA sofa")));

        detail.findViewById(R.id.llComment).performClick();
        Intent asked = CarJobsTest.startedForResult(detail, CommonPostCommentActivity.class);
        CommonPostCommentActivity post = org.robolectric.Robolectric.buildActivity(CommonPostCommentActivity.class, asked).setup().get();
        ((EditText) post.findViewById(R.id.etContent)).setText("Is it still available?");
        post.findViewById(R.id.tvSend).performClick();
        idleUntil("the comment sent", post::isFinishing);
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(post).getResultIntent());
        idleUntil("the comment on the ad", () -> {
            for (CommonComment c : rows(detail, R.id.recyclerView, CommonComment.class)) if (c.getContent().equals("Is it still available?")) return true;
            return false;
        });

        SHHistoryListAc.Companion.openPage(main);
        SHHistoryListAc history = openNext(main);
        idleUntil("the item in my history", () -> titles(history, history.getWindow().getDecorView()).equals(List.of("IKEA sofa")));
    }
}
