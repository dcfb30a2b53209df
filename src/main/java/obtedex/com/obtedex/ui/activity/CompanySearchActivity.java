/*
 * Hosts a company search whose pages live in a navigation container with the id mContainer. The
 * keyword box, clear button, back and search button are wired to the public handlers by the
 * binding class. onSearch leaves any open result page and navigates to a new one with the keyword.
 * setKeyWord lets other code fill the box.
 */
package obtedex.com.obtedex.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.navigation.NavController;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import app.base.BaseActivity;
import app.nav.CompanySearchDirections;

import obtedex.com.obtedex.R;

public class CompanySearchActivity extends BaseActivity {
  public EditText mKeyWord;
  public ImageView mClear;

  @Override public int getLayoutId() {
    return R.layout.activity_company_search;
  }

  @Override public void initView() {

  }

  public void onBack() {
    onBackPressed();
  }

  /**
   * Clearing the text also leaves the result page, so an empty box never sits above old results.
   */
  public void onClearText() {
    mKeyWord.setText(null);
    popSearchFragment();
  }

  public void onSearch() {
    String keyWord = mKeyWord.getText()
        .toString();
    // An empty box does nothing, but the keyword is not trimmed, so spaces alone start a search.
    if (TextUtils.isEmpty(keyWord)) {
      return;
    }

    // Popping first keeps at most one result page on the back stack, whatever the number of
    // searches.
    popSearchFragment();

    CompanySearchDirections.CompanySearchAction action =
        CompanySearchDirections.actionCompanySearch(keyWord);
    NavController controller = Navigation.findNavController(this, R.id.mContainer);
    controller.navigate(action);
  }

  public void onAfterChanged(Editable s) {
    // Reads the field's own text rather than the argument, so the clear button is shown exactly
    // while the box has text.
    mClear.setVisibility(TextUtils.isEmpty(mKeyWord.getText()) ? View.GONE : View.VISIBLE);
  }

  // Leaves the result page so a new search starts from the search screen again
  public final void popSearchFragment() {
    NavController controller = Navigation.findNavController(this, R.id.mContainer);
    NavDestination destination = controller.getCurrentDestination();
    if (destination == null) {
      return;
    }

    if (destination.getId() != R.id.companySearchResultFragment) {
      return;
    }

    controller.popBackStack();
  }

  public void setKeyWord(String keyWord) {
    mKeyWord.setText(keyWord);
    // Moves the cursor to the end of the new text; for example, "abc" puts it at 3.
    mKeyWord.setSelection(keyWord.length());
  }

}
