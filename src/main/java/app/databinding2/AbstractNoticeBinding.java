/*
 * Abstract binding for one notice card that keeps six of the views passed to its constructor, plus
 * a notice data item for subclasses to display.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.UserWarnResponse;

public abstract class AbstractNoticeBinding extends ViewDataBinding {
    public final TextView titleView;
    public final CardView cardView;
    public final TextView messageView;
    public final TextView timeView;
    public final TextView actionView;
    public final TextView statusView;
    /**
     * This field is not final and has no setter here, so subclasses assign the notice they bind.
     */
    public UserWarnResponse.DataBean mNotice;

    /**
     * WarnSubCode, ImgView and AlertUrl are received but not stored.
     */
    public AbstractNoticeBinding(Object dataBindingComponent, View root, int localFieldCount, TextView titleView, CardView cardView, TextView messageView, TextView WarnSubCode, TextView ImgView, TextView AlertUrl, TextView timeView, TextView actionView, TextView statusView) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
        this.messageView = messageView;
        this.timeView = timeView;
        this.actionView = actionView;
        this.statusView = statusView;
    }

}
