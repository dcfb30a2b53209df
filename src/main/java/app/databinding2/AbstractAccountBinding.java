/*
 * Holds the logo, arrow, bank-name and card-number views of an account row plus the CusUserAccount
 * to show; a subclass reads mAccount when it binds and fills the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.CusUserAccount;

public abstract class AbstractAccountBinding extends ViewDataBinding {
    // views
    public final ImageView logoView;
    public final ImageView arrowView;
    public final TextView bankNameView;
    public final TextView cardNumberView;
    // variables
    public CusUserAccount mAccount;

    /**
     * Views are stored in argument order, so the subclass decides which mapped view becomes the
     * logo and which becomes the arrow.
     */
    public AbstractAccountBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = imageView;
        this.arrowView = imageView2;
        this.bankNameView = textView;
        this.cardNumberView = textView2;
    }
}
