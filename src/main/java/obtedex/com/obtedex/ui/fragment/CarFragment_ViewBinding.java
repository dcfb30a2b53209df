/*
 * Assigns the RecyclerView with id carList to CarFragment.carList, which initView then configures.
 * findRequiredViewAsType throws if the view is missing.
 */
package obtedex.com.obtedex.ui.fragment;

import obtedex.com.obtedex.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarFragment_ViewBinding implements Unbinder {

  public CarFragment_ViewBinding(CarFragment target, View source) {
    target.carList = Utils.findRequiredViewAsType (source, R.id.carList, "field 'carList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
