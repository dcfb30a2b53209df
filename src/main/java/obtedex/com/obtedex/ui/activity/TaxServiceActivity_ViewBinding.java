/*
 * Each lookup is required, so a missing id or a view of another type fails here with an exception
 * quoting the description string. unbind clears nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

/**
 * Binds the back button and list of TaxServiceActivity and sends clicks on the add view to addTax.
 */
public class TaxServiceActivity_ViewBinding implements Unbinder {
  public TaxServiceActivity_ViewBinding(
      TaxServiceActivity target,
      View source
  ) {
    target.back = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The add view gets no field; only its debounced click is kept, and it opens the registration
    // screen through addTax.
    Utils.findRequiredView(source, R.id.add, "method 'addTax'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addTax();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
