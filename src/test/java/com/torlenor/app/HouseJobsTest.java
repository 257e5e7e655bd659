package com.torlenor.app;

import static com.torlenor.app.ScreenText.pop;
import static com.torlenor.app.ScreenText.popWith;
import static com.torlenor.app.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.torlenor.app.ui.controller.house.HouseListAc;
import com.torlenor.app.ui.controller.main.NewsMainAc;
import com.torlenor.news.R;
import com.torlenor.news.basic.listview.BaseRecyclerAdapter;
import com.torlenor.news.model.house.HouseBlogItem;
import com.torlenor.news.model.house.HouseItem;
import com.torlenor.news.model.newhome.NewhomeItem;
import com.torlenor.news.model.rental.RentalItem;
import com.torlenor.news.ui.controller.house.FilterDetailAc;
import com.torlenor.news.ui.controller.house.HouseHomeAc;
import com.torlenor.news.ui.controller.house.HouseDetailAc;
import com.torlenor.news.ui.controller.house.HouseBlogAc;
import com.torlenor.news.ui.controller.house.HouseListingListAc;
import com.torlenor.news.ui.controller.house.HouseRecommendListAc;
import com.torlenor.news.ui.controller.house.HouseTopListAc;
import com.torlenor.news.ui.controller.house.HouseSearchAc;
import com.torlenor.news.ui.controller.house.NewhomeDetailAc;
import com.torlenor.news.ui.controller.house.NewhomeListAc;
import com.torlenor.news.ui.controller.house.RadarListAc;
import com.torlenor.news.ui.controller.house.RentalDetailAc;
import com.torlenor.news.ui.controller.house.RentalListAc;
import com.torlenor.news.ui.controller.user.MyFavHouseListAc;
import com.torlenor.news.ui.controller.user.MyHouseMenuAc;
import com.torlenor.news.util.UIUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Houses, rentals and new homes, from the program's start on data/house.json. */
@RunWith(RobolectricTestRunner.class)
public class HouseJobsTest extends AppTestBase {

    @BeforeClass
    public static void data() throws Exception {
        useData("src/test/resources/data/house.json");
    }

    /** The first list (RecyclerView) inside a view, breadth first. */
    static RecyclerView list(View root) {
        List<View> queue = new ArrayList<>(List.of(root));
        while (!queue.isEmpty()) {
            View v = queue.remove(0);
            if (v instanceof RecyclerView) return (RecyclerView) v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no list in " + root);
    }

    static List<?> rows(RecyclerView list) {
        return ((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The listing ids (MLS), rental ids or project names that a list shows, in order. */
    static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : rows(list)) {
            if (o instanceof HouseItem) out.add(((HouseItem) o).getListingId());
            else if (o instanceof RentalItem) out.add(((RentalItem) o).getId());
            else if (o instanceof NewhomeItem) out.add(((NewhomeItem) o).getName());
        }
        return out;
    }

    /** Scrolls the list to its row at that position and taps it. */
    static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        clickRowLayout(list);
        RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, vh != null);
        vh.itemView.performClick();
    }

    /** The house home, opened the way the app's ad and web actions open it ("houseHome"). */
    static HouseHomeAc houseHome(NewsMainAc main) {
        UIUtils.INSTANCE.actionAd(main, "houseHome", new JsonObject());
        return openNext(main);
    }

    /** Searches the house home's search box for the text (for-sale tab) and opens the list it leads to. */
    static HouseListAc searchFor(HouseHomeAc home, String text) {
        home.findViewById(R.id.etQuery).performClick();
        HouseSearchAc search = openNext(home);
        ((EditText) search.findViewById(R.id.etQuery)).setText(text);
        search.findViewById(R.id.btnFilter).performClick();
        return openNext(search);
    }

    /** The house home's row list; its title cell (row 0) holds the entry buttons (list) and tools (listView1). */
    static RecyclerView homeRows(HouseHomeAc home) {
        return home.findViewById(R.id.listView);
    }

    static RecyclerView titleButtons(HouseHomeAc home, int listId) {
        RecyclerView rows = homeRows(home);
        clickRowLayout(rows);
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(listId);
    }

    /** Lets the next frames lay the screen out (after a load or a scroll), as a user waits for them. */
    static RecyclerView clickRowLayout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    // The house home lists the data's recommended listings, each with its own listing
    // date; searching a place opens the for-sale list of that place, and a price filter narrows it.
    @Test
    public void homeSearchPlaceListAndFilter() {
        HouseHomeAc home = houseHome(startMain());
        idleUntil("home lists loaded", () -> rows(homeRows(home)).size() == 10
                && !((com.torlenor.news.model.househome.HouseListModel) rows(homeRows(home)).get(4)).data.isEmpty());
        RecyclerView recommended = homeRow(home, 4).findViewById(R.id.listView);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < shown(recommended).size(); i++) {
            recommended.scrollToPosition(i);
            clickRowLayout(recommended);
            dates.add(shown(recommended).get(i) + " " + ScreenText.texts(recommended.findViewHolderForAdapterPosition(i).itemView)
                    .stream().filter(t -> t.endsWith("上市")).findFirst().get());
        }
        assertEquals(Arrays.asList("N1001 2023.11.14上市", "N1002 2023.11.15上市", "N1003 2023.11.16上市", "C2001 2023.11.17上市"), dates);

        HouseListAc houses = searchFor(home, "Markham");
        RecyclerView list = list(houses.findViewById(R.id.llHouseList));
        idleUntil("listings of Markham", () -> shown(list).size() == 3);
        assertEquals(Arrays.asList("N1001", "N1002", "N1003"), shown(list));

        houses.findViewById(R.id.btnFilter).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(houses).getNextStartedActivityForResult();
        FilterDetailAc filter = Robolectric.buildActivity(FilterDetailAc.class, asked.intent).setup().get();
        ((EditText) filter.findViewById(R.id.etMinPrice)).setText("900000");
        // a maximum below the minimum is refused: the filter stays open and returns nothing
        ((EditText) filter.findViewById(R.id.etMaxPrice)).setText("500000");
        filter.findViewById(R.id.btnSearch).performClick();
        assertTrue(!filter.isFinishing());
        ((EditText) filter.findViewById(R.id.etMaxPrice)).setText("");
        pastDoubleTap();
        filter.findViewById(R.id.btnSearch).performClick();
        ShadowActivity sf = shadowOf(filter);
        shadowOf(houses).receiveResult(asked.intent, sf.getResultCode(), sf.getResultIntent());
        idleUntil("listings of at least $900,000", () -> shown(list).size() == 2);
        assertEquals(Arrays.asList("N1001", "N1003"), shown(list));

        // the map shows the same listings as markers
        houses.findViewById(R.id.btnMode).performClick();
        idleUntil("markers of the listings", () -> markers(houses).size() == 2);
    }

    /** The row at that position of the house home (after layout), e.g. 4 = recommended sales, 8 = landlord rentals. */
    static View homeRow(HouseHomeAc home, int position) {
        RecyclerView rows = homeRows(home);
        rows.scrollToPosition(position);
        clickRowLayout(rows);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The sale and rental recommendations and the landlord rentals of the house home have loaded. */
    static void homeLoaded(HouseHomeAc home) {
        idleUntil("home lists loaded", () -> rows(homeRows(home)).size() == 10
                && !((com.torlenor.news.model.househome.HouseListModel) rows(homeRows(home)).get(4)).data.isEmpty()
                && !((com.torlenor.news.model.househome.RentalListModel) rows(homeRows(home)).get(8)).data.isEmpty());
    }

    static android.webkit.WebView findWeb(View root) {
        List<View> queue = new ArrayList<>(List.of(root));
        while (!queue.isEmpty()) {
            View v = queue.remove(0);
            if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no web view");
    }

    /** Lets the time pass in which the app takes a second tap on a button for a double tap. */
    static void pastDoubleTap() {
        try {
            Thread.sleep(900);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The markers that the list's map shows (its own list of them). */
    static List<?> markers(HouseListAc houses) {
        try {
            java.lang.reflect.Field f = HouseListAc.class.getDeclaredField("markerList");
            f.setAccessible(true);
            return (List<?>) f.get(houses);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the detail screen (listing or rental) still waits for its favourite request (its own flag). */
    static boolean busy(Activity detail) {
        try {
            java.lang.reflect.Field f = detail.getClass().getDeclaredField("disableFavClick");
            f.setAccessible(true);
            return f.getBoolean(detail);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A page that the stand-in server serves, as text. */
    static String fetch(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    // A user with one saved search saves a search's filter as a second one and both list;
    // a saved search lists its matches (Markham, 3 or 4 bedrooms).
    @Test
    public void savedSearchListsItsMatches() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        HouseHomeAc home = houseHome(main);
        HouseListAc found = searchFor(home, "Markham");
        found.findViewById(R.id.btnFilter).performClick();
        FilterDetailAc filter = Robolectric.buildActivity(FilterDetailAc.class, shadowOf(found).getNextStartedActivityForResult().intent).setup().get();
        filter.findViewById(R.id.btnSave).performClick();
        idleUntil("room for another saved search", () -> pop("创建新筛选条件") != null);
        tap(pop("创建新筛选条件"), "创建新筛选条件");
        idleUntil("a name asked for", () -> popWith(R.id.popEtName) != null);
        View name = popWith(R.id.popEtName);
        ((EditText) name.findViewById(R.id.popEtName)).setText("Markham all");
        name.findViewById(R.id.popBtnOK).performClick();
        idleUntil("saved and searched", filter::isFinishing);

        clickRow(titleButtons(home, R.id.funListView), 2);
        RadarListAc radar = openNext(home, RadarListAc.class);
        RecyclerView saved = list(radar.getWindow().getDecorView());
        idleUntil("both saved searches listed", () -> rows(saved).size() == 2);
        assertEquals(Arrays.asList("Markham 3+ beds", "Markham all"), rows(saved).stream()
                .map(o -> ((com.torlenor.news.model.house.RadarItem) o).getTitle()).collect(java.util.stream.Collectors.toList()));
        clickRowLayout(saved);
        saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llTitle).performClick();
        HouseListAc houses = openNext(radar);
        RecyclerView list = list(houses.findViewById(R.id.llHouseList));
        idleUntil("matches listed", () -> shown(list).size() == 2);
        assertEquals(Arrays.asList("N1001", "N1003"), shown(list));
    }

    // A recommended listing opens with its detail and a landlord's rental with its page;
    // favoured, the listing shows in the sale tab of my houses and the rental in the lease tab.
    @Test
    public void listingDetailAndFavouriteUnderMyHouses() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        HouseHomeAc home = houseHome(main);
        homeLoaded(home);
        clickRow((RecyclerView) homeRow(home, 4).findViewById(R.id.listView), 0);
        HouseDetailAc detail = openNext(home);
        idleUntil("listing detail loaded", () -> detail.getViewModel().getDetail() != null);
        assertEquals("N1001", detail.getViewModel().getDetail().get("listingId").getAsString());
        assertTrue(findWeb(detail.getWindow().getDecorView()) != null);
        assertEquals(server.baseUrl() + "/url_house/superapp/property/N1001?&from=app_hp",
                shadowOf(findWeb(detail.getWindow().getDecorView())).getLastLoadedUrl());

        com.torlenor.news.component.WYButton fav = detail.findViewById(R.id.titleBtnFav);
        idleUntil("favourite state read", fav::isEnabled);
        fav.performClick();
        idleUntil("favourite saved", () -> fav.isChecked() && !busy(detail));

        clickRow((RecyclerView) homeRow(home, 8).findViewById(R.id.listView), 0);
        RentalDetailAc rental = openNext(home);
        com.torlenor.news.component.WYButton rentalFav = rental.findViewById(R.id.titleBtnFav);
        rentalFav.performClick();
        idleUntil("rental favourite saved", () -> rentalFav.isChecked() && !busy(rental));

        clickRow(titleButtons(home, R.id.funListView), 4);
        MyHouseMenuAc menu = openNext(home);
        clickRow(menu.findViewById(R.id.listView), 2);
        MyFavHouseListAc favs = openNext(menu);
        RecyclerView saleFavs = list(favs.findViewById(R.id.listView1));
        idleUntil("favourite listed", () -> shown(saleFavs).size() == 1);
        assertEquals(Arrays.asList("N1001"), shown(saleFavs));
        favs.findViewById(R.id.llTab1).performClick();
        RecyclerView leaseFavs = list(favs.findViewById(R.id.listView2));
        idleUntil("rental favourite listed", () -> shown(leaseFavs).size() == 1);
        assertEquals(Arrays.asList("501"), shown(leaseFavs));
    }

    // An MLS lease listing favourited from its page shows as favourited when opened again, and a second
    // tap takes it out of the lease tab of my houses.
    @Test
    public void leaseListingFavouriteShowsAndComesOff() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        HouseHomeAc home = houseHome(main);
        idleUntil("lease listings recommended", () -> rows(homeRows(home)).size() == 10
                && !((com.torlenor.news.model.househome.HouseListModel) rows(homeRows(home)).get(6)).data.isEmpty());
        for (boolean favourited : new boolean[]{false, true}) {
            pastDoubleTap();
            clickRow((RecyclerView) homeRow(home, 6).findViewById(R.id.listView), 0);
            HouseDetailAc detail = openNext(home);
            com.torlenor.news.component.WYButton fav = detail.findViewById(R.id.titleBtnFav);
            idleUntil("favourite state read", fav::isEnabled);
            assertEquals(favourited, fav.isChecked());
            fav.performClick();
            idleUntil("favourite changed", () -> fav.isChecked() != favourited && !busy(detail));
        }
        clickRow(titleButtons(home, R.id.funListView), 4);
        MyHouseMenuAc menu = openNext(home);
        clickRow(menu.findViewById(R.id.listView), 2);
        MyFavHouseListAc favs = openNext(menu);
        favs.findViewById(R.id.llTab1).performClick();
        RecyclerView leaseFavs = list(favs.findViewById(R.id.listView2));
        idleUntil("lease tab loaded", () -> !rows(leaseFavs).isEmpty());
        assertEquals(0, shown(leaseFavs).size());
    }

    // The rental entry lists the data's rentals; one opens with its detail page.
    @Test
    public void rentalsListAndOpen() throws Exception {
        HouseHomeAc home = houseHome(startMain());
        clickRow(titleButtons(home, R.id.listView), 1);
        RentalListAc rentals = openNext(home);
        RecyclerView list = list(rentals.findViewById(R.id.llHouseList));
        idleUntil("rentals listed", () -> shown(list).size() == 2);
        assertEquals(Arrays.asList("501", "502"), shown(list));
        clickRow(list, rows(list).indexOf(rows(list).stream().filter(o -> o instanceof RentalItem).findFirst().get()));
        RentalDetailAc detail = openNext(rentals);
        String url = shadowOf(findWeb(detail.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/url_house/superapp/rental/detail/501"));
        assertTrue(fetch(url).contains("Markham basement 1 bedroom"));
    }

    // The rental list opened without the server shows its error view; retry lists the rentals once it answers.
    @Test
    public void failedRentalListShowsRetry() {
        HouseHomeAc home = houseHome(startMain());
        RecyclerView buttons = titleButtons(home, R.id.listView);
        com.torlenor.news.global.API.setHost("http://127.0.0.1:1");
        RentalListAc rentals;
        try {
            clickRow(buttons, 1);
            rentals = openNext(home);
            View error = rentals.findViewById(R.id.llError);
            idleUntil("error view shown", () -> error.getVisibility() == View.VISIBLE);
        } finally {
            com.torlenor.news.global.API.setHost(server.baseUrl());
        }
        rentals.findViewById(R.id.btnRetry).performClick();
        RecyclerView list = list(rentals.findViewById(R.id.llHouseList));
        idleUntil("rentals listed", () -> shown(list).size() == 2 && rentals.findViewById(R.id.llError).getVisibility() == View.GONE);
    }

    // Rentals of a searched place opened from its sale list without the server show the error view, not a lasting wait.
    @Test
    public void rentalsOfSearchedPlaceWithoutServerShowRetry() {
        HouseListAc houses = searchFor(houseHome(startMain()), "Markham");
        idleUntil("listings of Markham", () -> shown(list(houses.findViewById(R.id.llHouseList))).size() == 3);
        com.torlenor.news.global.API.setHost("http://127.0.0.1:1");
        try {
            houses.findViewById(R.id.tvShowMore).performClick();
            RentalListAc rentals = openNext(houses, RentalListAc.class);
            View error = rentals.findViewById(R.id.llError);
            idleUntil("error view shown", () -> error.getVisibility() == View.VISIBLE);
        } finally {
            com.torlenor.news.global.API.setHost(server.baseUrl());
        }
    }

    // The new-home entry lists the data's projects; one opens with its detail page.
    @Test
    public void newHomesListAndOpen() throws Exception {
        HouseHomeAc home = houseHome(startMain());
        clickRow(titleButtons(home, R.id.listView), 2);
        NewhomeListAc newhomes = openNext(home);
        RecyclerView list = list(newhomes.findViewById(R.id.llHouseList));
        idleUntil("projects listed", () -> shown(list).size() == 2);
        assertEquals(Arrays.asList("Cornell Towns", "Bay Tower"), shown(list));
        clickRow(list, rows(list).indexOf(rows(list).stream().filter(o -> o instanceof NewhomeItem).findFirst().get()));
        NewhomeDetailAc detail = openNext(newhomes);
        String url = shadowOf(findWeb(detail.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/url_house/app-n/newhome/detail/cornell-towns"));
        assertTrue(fetch(url).contains("Freehold towns in Cornell"));
    }

    // A second space typed inside the new-home query is dropped and the cursor stays where the typing was.
    @Test
    public void newHomeQueryKeepsCursorOnDoubleSpace() {
        HouseHomeAc home = houseHome(startMain());
        clickRow(titleButtons(home, R.id.listView), 2);
        NewhomeListAc newhomes = openNext(home);
        EditText query = newhomes.findViewById(R.id.etQuery);
        query.setText("ab cd");
        query.setSelection(3);
        query.getText().insert(3, " ");
        assertEquals("ab cd", query.getText().toString());
        assertEquals(3, query.getSelectionStart());
    }

    // A listing opened while its favourite state cannot be read still offers its favourite button.
    @Test
    public void favouriteOfferedWhenItsStateCannotBeRead() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        HouseHomeAc home = houseHome(main);
        homeLoaded(home);
        clickRow((RecyclerView) homeRow(home, 4).findViewById(R.id.listView), 0);
        com.torlenor.news.global.API.setHost("http://127.0.0.1:1");
        try {
            HouseDetailAc detail = openNext(home);
            com.torlenor.news.component.WYButton fav = detail.findViewById(R.id.titleBtnFav);
            idleUntil("favourite button enabled", fav::isEnabled);
        } finally {
            com.torlenor.news.global.API.setHost(server.baseUrl());
        }
    }

    // The realtor's tools (own, recommended and top listings, blog) list the realtor's own records.
    @Test
    public void realtorToolsListOwnRecords() {
        NewsMainAc main = startMain();
        loginAs("demo", "demo1234");
        idleUntil("realtor profile read", () -> com.torlenor.news.base.view.CmnMyApp.getSetting().getUserInfo().isRealtor());
        HouseHomeAc home = houseHome(main);
        clickRow(titleButtons(home, R.id.funListView), 4);
        MyHouseMenuAc menu = openNext(home);
        RecyclerView tools = menu.findViewById(R.id.listView1);
        clickRow(tools, 2);
        RecyclerView own = ((Activity) openNext(menu, HouseListingListAc.class)).findViewById(R.id.listView);
        idleUntil("own listings", () -> shown(own).size() == 1);
        assertEquals(Arrays.asList("N1002"), shown(own));
        pastDoubleTap();
        clickRow(tools, 0);
        RecyclerView recommended = ((Activity) openNext(menu, HouseRecommendListAc.class)).findViewById(R.id.listView);
        idleUntil("recommended listings", () -> shown(recommended).size() == 1);
        assertEquals(Arrays.asList("N1002"), shown(recommended));
        pastDoubleTap();
        clickRow(tools, 1);
        RecyclerView top = ((Activity) openNext(menu, HouseTopListAc.class)).findViewById(R.id.listView);
        idleUntil("top listings", () -> shown(top).size() == 1);
        assertEquals(Arrays.asList("N1003"), shown(top));
        pastDoubleTap();
        clickRow(tools, 3);
        RecyclerView blog = ((Activity) openNext(menu, HouseBlogAc.class)).findViewById(R.id.listView);
        idleUntil("own blog posts", () -> rows(blog).stream().anyMatch(o -> o instanceof HouseBlogItem));
        assertEquals(Arrays.asList("Markham spring market"), rows(blog).stream()
                .filter(o -> o instanceof HouseBlogItem).map(o -> ((HouseBlogItem) o).getTitle()).collect(java.util.stream.Collectors.toList()));
    }

    // Searching: text that names no known place is a free-text search of the listings; a rental
    // search for a place the server does not know lists nothing.
    @Test
    public void searchTextAndUnknownRentalPlace() {
        HouseHomeAc home = houseHome(startMain());
        HouseListAc houses = searchFor(home, "maple");
        RecyclerView list = list(houses.findViewById(R.id.llHouseList));
        idleUntil("listings naming Maple", () -> shown(list).size() == 1);
        assertEquals(Arrays.asList("N1001"), shown(list));

        pastDoubleTap();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.findViewById(R.id.etQuery).performClick();
        HouseSearchAc rentalSearch = openNext(home);
        rentalSearch.onTabSelect(1);
        ((EditText) rentalSearch.findViewById(R.id.etQuery)).setText("Atlantis");
        rentalSearch.findViewById(R.id.btnFilter).performClick();
        RentalListAc rentals = openNext(rentalSearch, RentalListAc.class);
        RecyclerView rentalList = list(rentals.findViewById(R.id.llHouseList));
        idleUntil("empty rental list shown", () -> !rows(rentalList).isEmpty());
        assertEquals(0, shown(rentalList).size());
    }

    // Favouring a listing needs a signed-in user: the login screen opens and nothing is favoured.
    @Test
    public void favouriteAsksToLogInFirst() {
        NewsMainAc main = startMain();
        HouseHomeAc home = houseHome(main);
        homeLoaded(home);
        clickRow((RecyclerView) homeRow(home, 4).findViewById(R.id.listView), 0);
        HouseDetailAc detail = openNext(home);
        com.torlenor.news.component.WYButton fav = detail.findViewById(R.id.titleBtnFav);
        fav.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.torlenor.news.ui.controller.user.UserLoginAc.class.getName(), next.getComponent().getClassName());
        assertTrue(!fav.isChecked());
    }

    // A list that cannot be loaded shows its error view; retry loads it again once the server answers.
    @Test
    public void failedListShowsRetry() {
        HouseListAc houses = searchFor(houseHome(startMain()), "Markham");
        RecyclerView list = list(houses.findViewById(R.id.llHouseList));
        idleUntil("listings of Markham", () -> shown(list).size() == 3);
        View error = houses.findViewById(R.id.llError);
        com.torlenor.news.global.API.setHost("http://127.0.0.1:1");
        houses.findViewById(R.id.btnRetry).performClick();
        idleUntil("error view shown", () -> error.getVisibility() == View.VISIBLE);
        com.torlenor.news.global.API.setHost(server.baseUrl());
        houses.findViewById(R.id.btnRetry).performClick();
        idleUntil("listed again", () -> error.getVisibility() == View.GONE && shown(list).size() == 3);
    }
}
