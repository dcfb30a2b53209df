/*
 * Abstract binding base for a task warning card. It holds a card view and five text views as
 * public final fields, plus a public mWarning model field that subclasses fill in.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.TaskWarnResponse;

public abstract class TaskWarnBinding extends ViewDataBinding {

    public final TextView titleView;
    public final CardView cardView;
    public final TextView messageView;
    public final TextView timeView;
    public final TextView statusView;

    public TaskWarnResponse.DataBean mWarning;
    public final TextView idView;

    /**
     * Views are stored under names other than their parameters: contentTextView becomes titleView,
     * timeTextView becomes timeView, accommodationButton becomes idView and anewButton becomes
     * statusView.
     */
    public TaskWarnBinding(Object bindingComponent, View root,
        int localFieldCount, TextView contentTextView, CardView cardView, TextView messageView,
        TextView userTextView, TextView currStateTextView, TextView entranceTextView,
        TextView timeTextView, TextView accommodationButton, TextView anewButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = contentTextView;
        this.cardView = cardView;
        this.messageView = messageView;
        this.timeView = timeTextView;
        this.idView = accommodationButton;
        this.statusView = anewButton;
    }

}
