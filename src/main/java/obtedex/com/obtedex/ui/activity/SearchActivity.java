/*
 * Search screen hosting a navigation graph, with a keyword box, a city label and a type filter.
 * onSearch reads the keyword, clears any result page, then navigates to one of two result
 * destinations chosen by searchType. The type filter dialog rewrites searchType and notifies the
 * static filterListener. The city picker writes the chosen area name into mCity, and the second
 * result destination reads that text when it is opened. The view-binding class calls the public
 * handlers for clicks and text changes.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.amap.api.location.AMapLocation;
import com.zhuxu.citypicker.CityPicker;
import com.zhuxu.citypicker.adapter.OnPickListener;
import com.zhuxu.citypicker.model.City;
import com.zhuxu.citypicker.model.CityPickerConfig;
import com.zhuxu.citypicker.model.LocatedCity;

import app.base.BaseActivity;
import app.nav.SearchDirections;
import app.session.MemoryCache;
import app.ui.AppHelper;
import app.ui.OnIndexChangeListener;
import app.ui.TypeFilterDialog;

public class SearchActivity extends BaseActivity {
    /**
     * Static, so it is shared by every SearchActivity instance and replaced each time initView
     * runs; onTaskFilter calls it without a null check, so initView must have run first.
     */
    public static FilterListener filterListener;
    public TextView mCity;
    public ImageView mClear;
    public EditText mKeyWord;
    public TextView type;
    public CityPicker cityPicker;
    /**
     * "1" sends a search to the result destination; any other value sends it to the user-result
     * destination.
     */
    public String searchType = "1";

    public interface FilterListener {
        void onFilter(int position, String city);
    }

    /**
     * Sets the field and returns the same string, so a caller can assign and use the value in one
     * expression.
     */
    public static String applySearchType(SearchActivity activity, String searchType) {
        activity.searchType = searchType;
        return searchType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search;
    }

    @Override
    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(9216);
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_title_bar));
        }
    }

    @Override
    public void initView() {
        AppHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_theme));
        filterListener = (position, city) -> {
        };
    }

    /**
     * Places the cursor after the last character; a null content throws on content.length().
     */
    public void setKeyWord(String content) {
        this.mKeyWord.setText(content);
        this.mKeyWord.setSelection(content.length());
    }

    // Leaves the result pages so that a new search starts from the search screen.
    public final void popNavigation() {
        // The current destination is read once, so both checks below test the same destination and
        // at most one popBackStack runs per call.
        NavController controller = Navigation.findNavController(this, R.id.search_nav_host_fragment);
        NavDestination destination = controller.getCurrentDestination();
        if (destination == null) {
            return;
        }
        if (destination.getId() == R.id.searchResultFragment) {
            controller.popBackStack();
        }
        if (destination.getId() == R.id.searchUserResultFragment) {
            controller.popBackStack();
        }
    }

    public static void applyCity(SearchActivity activity, String cityName, String code) {
        activity.setCityText(cityName, code);
    }

    public final void setCityText(String city, String code) {
        this.mCity.setText(city);
    }

    /**
     * The Editable argument is ignored; emptiness is read from mKeyWord itself.
     */
    public void onAfterChanged(Editable s) {
        this.mClear.setVisibility(TextUtils.isEmpty(this.mKeyWord.getText()) ? 8 : 0);
    }

    public void onClearText() {
        this.mKeyWord.setText(null);
        popNavigation();
    }

    public void onSearch() {
        SearchDirections.SearchToResultAction resultAction;
        String keyword = this.mKeyWord.getText().toString();
        // An empty keyword returns before popNavigation, so the current result page stays on
        // screen.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        popNavigation();
        // Uses equals on searchType, so the field must never be null.
        if (this.searchType.equals("1")) {
            resultAction = SearchDirections.actionToResult(keyword, this.searchType);
            Navigation.findNavController(this, R.id.search_nav_host_fragment).navigate(resultAction);
            return;
        }
        // The city label gets "市" appended before it is passed on; a label "X" is sent as "X市".
        SearchDirections.SearchToUserResultAction userResultAction = SearchDirections.actionToUserResult(keyword, this.mCity.getText().toString() + "市");
        Navigation.findNavController(this, R.id.search_nav_host_fragment).navigate(userResultAction);
    }

    public void onBack() {
        onBackPressed();
    }

    public void onClickCity() {
        CityPickerConfig cityPickerConfig = new CityPickerConfig();
        cityPickerConfig.setShowHotCities(true);
        cityPickerConfig.setShowLocation(true);
        // The picker is created once and reused on later clicks, with its config and listener set
        // again each time.
        if (this.cityPicker == null) {
            this.cityPicker = CityPicker.from(this);
        }
        AMapLocation location = MemoryCache.getLocation();
        // A located city is set only when a cached location exists with a non-empty adcode;
        // Integer.parseInt throws NumberFormatException if that adcode is not numeric.
        if (location != null && !TextUtils.isEmpty(location.getAdCode())) {
            this.cityPicker.setLocatedCity(new LocatedCity(location.getCity(), Integer.parseInt(location.getAdCode())));
        }
        this.cityPicker.enableAnimation(true).setConfig(cityPickerConfig).setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, City data) {
                // Passes the picked area's name and code through applyCity, which puts the name
                // into mCity.
                SearchActivity.applyCity(SearchActivity.this, data.getAreaName(), String.valueOf(data.getCode()));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onLocate() {
            }
        }).show();
    }

    public void onTaskFilter(TextView typeFilterText) {
        TypeFilterDialog mDialog = TypeFilterDialog.getInstance();
        mDialog.showTypeDialog(typeFilterText, new OnIndexChangeListener() {
            @Override
            public void onIndexChange(int index) {
                // The chosen index is stored as its decimal string, so index 1 becomes "1", which
                // onSearch sends to the result destination.
                SearchActivity.applySearchType(SearchActivity.this, String.valueOf(index));
                SearchActivity.filterListener.onFilter(index, SearchActivity.this.mCity.getText().toString() + "市");
            }
        });
        // Runs straight after the dialog is shown, not after a choice, so any result page is left
        // as soon as the filter is opened.
        popNavigation();
    }
}
