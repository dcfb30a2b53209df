/*
 * Stores the date, type and amount text views and two line views of one finance-dialog row in a
 * FinanceDialogAdapter.ChooseExpressViewHolder. The lines are fetched as plain View with no type
 * check, since only their visibility is set.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class FinanceDialogAdapter$ChooseExpressViewHolder_ViewBinding implements Unbinder {
    public FinanceDialogAdapter$ChooseExpressViewHolder_ViewBinding(FinanceDialogAdapter.ChooseExpressViewHolder target, View source) {
    // Each text view lookup throws at bind time if its id is absent or the view is not a TextView.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.line_up = Utils.findRequiredView(source, R.id.line_up, "field 'line_up'");
    target.line_down = Utils.findRequiredView(source, R.id.line_down, "field 'line_down'");
  }

 @Override
 public void unbind() {
 }
}
