/*
 * Checks company news on two screens against a fresh backend with a signed-in company user and two
 * news items. On the enterprise home, the second tab lists both items, and tapping one opens
 * WebActivity with a link under the backend's news path. The search screen must then find only the
 * item matching the keyword and add the keyword to the search history.
 */
package obtedex.com.obtedex.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.CompanyMainActivity;
import obtedex.com.obtedex.ui.activity.CompanyNewFragment;
import obtedex.com.obtedex.ui.activity.CompanySearchActivity;
import obtedex.com.obtedex.ui.activity.WebActivity;
import obtedex.com.obtedex.ui.fragment.CompanySearchResultFragment;
import server.BackendServer;
import server.ProjectRoutes;

/** Company news on the enterprise home, and the news search with its history. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /** The search history is kept across tests by SPUtils; the personal search shares it. */
    @After
    public void forgetHistory() {
        // Only the history key is removed, so other SPUtils entries stay as they are.
        SPUtils.getInstance().remove("SEARCH_HISTORY");
    }

    @Test
    public void newsShowOnTheHomeAndTheSearchFindsByKeyword() {
        BackendServer server = AppTestSupport.freshBackend();
        Ent.companyUser(server, "13800000061");
        ProjectRoutes.current().addNews("光缆抢修完成", "城东光缆已恢复");
        ProjectRoutes.current().addNews("5G基站建设提速", "本月新建基站二十座");

        CompanyMainActivity home = Robolectric.buildActivity(CompanyMainActivity.class).setup().get();
        AppTestSupport.pass(1000);
        // The tab bar's first child holds the tab views, and its second child opens the news
        // fragment.
        Ent.tap(((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab)).getChildAt(0)).getChildAt(1));
        AppTestSupport.pass(1000);
        RecyclerView news = Ent.fragment(home, CompanyNewFragment.class).requireView().findViewById(R.id.list_news);
        List<String> texts = Ent.texts(news);
        assertTrue(texts.contains("光缆抢修完成") && texts.contains("5G基站建设提速"));
        Ent.tap(news.getChildAt(0));
        String link = Ent.started(WebActivity.class).getStringExtra("URL");
        // The link must begin with the backend's base URL followed by news/, so the check also
        // shows the app built it from that server.
        assertTrue(link.startsWith(server.baseUrl() + "news/"));

        CompanySearchActivity search = Robolectric.buildActivity(CompanySearchActivity.class).setup().get();
        AppTestSupport.type(search.mKeyWord, "5G");
        Ent.tap(search.findViewById(R.id.mSearch));
        AppTestSupport.pass(1000);
        // The result page is the primary navigation fragment of the host found at mContainer.
        CompanySearchResultFragment result = (CompanySearchResultFragment) search.getSupportFragmentManager()
                .findFragmentById(R.id.mContainer).getChildFragmentManager().getPrimaryNavigationFragment();
        // Only one of the two items contains 5G, so a single result shows that the keyword
        // filtered the list.
        assertEquals(1, result.newsList.size());
        assertTrue(Ent.texts(result.mRecyclerView).contains("5G基站建设提速"));
        assertTrue(SPUtils.getInstance().getStringSet("SEARCH_HISTORY").contains("5G"));
    }
}
