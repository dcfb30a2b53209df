package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import obtedex.com.obtedex.R;

/**
 * Binds the back button and list of TaxServiceActivity and sends clicks on the add view to addTax.
 */
public class TaxServiceActivity_ViewBinding implements Unbinder {
  public TaxServiceActivity_ViewBinding(
      TaxServiceActivity target,
      View source
  ) {
    target.back = c_2.b(source, R.id.backImageView, "field 'back'", ImageView.class);
    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    c_2.a(source, R.id.add, "method 'addTax'").setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.addTax();
      }
    });
  }
}
