package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import view.binding.ViewFinder;

import obtedex.com.obtedex.R;

/**
 * ButterKnife.bind looks this class up by the holder's binary name plus _ViewBinding. line_up and
 * line_down need no cast, so they are bound as plain View.
 */
public class FinanceDialogAdapter$ChooseExpressViewHolder_ViewBinding implements Unbinder {
    public FinanceDialogAdapter$ChooseExpressViewHolder_ViewBinding(FinanceDialogAdapter.ChooseExpressViewHolder target, View source) {
    target.date = ViewFinder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = ViewFinder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.amount = ViewFinder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.line_up = ViewFinder.findRequiredView(source, R.id.line_up, "field 'line_up'");
    target.line_down = ViewFinder.findRequiredView(source, R.id.line_down, "field 'line_down'");
  }

}
