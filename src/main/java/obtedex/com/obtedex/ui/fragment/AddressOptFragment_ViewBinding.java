package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AddressOptFragment_ViewBinding implements Unbinder {
  public AddressOptFragment_ViewBinding(AddressOptFragment target, View source) {
    // This RecyclerView is configured in initView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131296658, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
