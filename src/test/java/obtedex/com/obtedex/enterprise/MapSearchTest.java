/*
 * Checks the place search of AddEnterprisesActivity. Typing a word fills the tip list once the app
 * has had 500 ms to query. Tapping the first tip must move the map camera to that tip's place and
 * empty the list.
 */
package obtedex.com.obtedex.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.AddEnterprisesActivity;

/** Picking a company's place: the search box's tips are listed, and a tip moves the map to it. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {
    @Test
    public void typedWordsListTipsAndATipMovesTheMap() {
        AppTestSupport.freshBackend();
        AddEnterprisesActivity screen = Robolectric.buildActivity(AddEnterprisesActivity.class).setup().get();
        AppTestSupport.type(screen.searchEditText, "外滩");
        AppTestSupport.pass(500);
        RecyclerView tips = screen.findViewById(R.id.rvTipList);
        assertTrue(Ent.texts(tips).contains("外滩"));

        Ent.tap(tips.getChildAt(0));
        // The camera target's latitude must match the tip's latitude to within 1e-6, a tolerance
        // for comparing doubles.
        assertEquals(31.239692, screen.aMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals(0, tips.getChildCount());
    }
}
