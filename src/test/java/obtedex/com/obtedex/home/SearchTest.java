/*
 * Drives the search screen that the home opens. One test runs a task search by keyword, which
 * lands on the results page and is saved to the search history, then runs it again from the
 * history after clearing. The other runs a user search narrowed by type and city. shown() reads
 * the nav host's primary fragment, so results() reads whichever page is current. Both depend on
 * open() having set the search field first.
 */
package obtedex.com.obtedex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.TypeFilterDialog;
import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.CompantyDetailActivity;
import obtedex.com.obtedex.ui.activity.SearchActivity;
import obtedex.com.obtedex.ui.fragment.SearchFragment;
import obtedex.com.obtedex.ui.fragment.SearchResultFragment;
import obtedex.com.obtedex.ui.fragment.SearchUserResultFragment;
import server.BackendServer;
import server.Store;

/** Search tasks by keyword, again from the history, or users of a city. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private BackendServer server;
    private Store.Account me;
    private SearchActivity search;

    @Before
    public void setUp() {
        server = Home.freshBackend();
        me = AppTestSupport.signedIn(server, "13800000001");
    }

    /**
     * Drains earlier starts, taps the home's search button and builds the search screen from the
     * intent that tap started.
     */
    private void open() {
        Home.drain();
        Home.tap(Home.home().requireView().findViewById(R.id.iv_search));
        search = Robolectric.buildActivity(SearchActivity.class, Home.started(SearchActivity.class)).setup().get();
        AppTestSupport.pass(100);
    }

    /**
     * The nav host's primary navigation fragment is the page currently showing.
     */
    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) search.getSupportFragmentManager().findFragmentById(R.id.search_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads the texts of the first RecyclerView on the current page.
     */
    private List<String> results() {
        return Home.texts(Home.find(shown().requireView(), RecyclerView.class));
    }

    @Test
    public void tasksAreFoundByKeywordAndAgainFromTheHistory() {
        Home.task(server, me, "光缆抢修", "5000", 1, 30.5, 114.3);
        Home.task(server, me, "基站维护", "8000", 3, 30.6, 114.2);
        open();
        AppTestSupport.type(search.mKeyWord, "光缆");
        Home.tap(search.findViewById(R.id.search));
        assertTrue(shown() instanceof SearchResultFragment);
        // The keyword matches only the first task, whose category text is shown on its row.
        assertTrue(results().contains("类别：光缆线路") && !results().contains("类别：基站"));
        // The fresh backend clears the preferences, so the saved history holds only this search.
        assertTrue(SPUtils.getInstance().getStringSet("SEARCH_HISTORY").contains("光缆"));

        Home.tap(search.mClear);
        // Clearing returns to the start page, where the history is listed.
        assertTrue(shown() instanceof SearchFragment);
        // The first history row is the keyword just searched; tapping it fills the field and
        // searches again.
        Home.tap(Home.find(shown().requireView(), RecyclerView.class).getChildAt(0));
        assertEquals("光缆", search.mKeyWord.getText().toString());
        assertTrue(results().contains("类别：光缆线路"));
    }

    @Test
    public void usersAreFoundByNameInTheChosenCity() {
        // Both users share the searched name prefix but live in different cities, so only the city
        // can separate them.
        for (String[] user : new String[][]{{"13700000003", "张三", "杭州市"}, {"13700000004", "张四", "武汉市"}}) {
            Store.Account account = server.store.addAccount(user[0], "x");
            account.profile.put("realName", user[1]);
            account.profile.put("cityName", user[2]);
        }
        open();
        Home.tap(search.type);
        ListView types = Home.find(TypeFilterDialog.getInstance().dialog.getDecorView(), ListView.class);
        // Row 1 of the type list switches the search from tasks to users.
        AppTestSupport.tapItem(types, 1);
        Home.tap(search.findViewById(R.id.city_line));
        ListView cities = Home.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        int row = 0;
        // Scans the city list by item text until the city is found.
        while (!"杭州".equals(cities.getAdapter().getItem(row))) {
            row++;
        }
        AppTestSupport.tapItem(cities, row);
        AppTestSupport.type(search.mKeyWord, "张");
        Home.tap(search.findViewById(R.id.search));
        assertTrue(shown() instanceof SearchUserResultFragment);
        // Only the user of the picked city is listed.
        assertTrue(results().contains("张三") && !results().contains("张四"));
        Home.tap(shown().requireView().findViewById(R.id.normal));
        // Tapping the normal view keeps the same single result.
        assertTrue(results().contains("张三") && !results().contains("张四"));

        Home.tap(Home.find(shown().requireView(), RecyclerView.class).getChildAt(0));
        Intent detail = Home.started(CompantyDetailActivity.class);
        // The first result row opens the company detail with the user's real name as its name
        // extra.
        assertEquals("张三", detail.getStringExtra("name"));
    }
}
