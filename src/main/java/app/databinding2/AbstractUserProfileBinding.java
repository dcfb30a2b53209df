/*
 * Abstract binding for a user profile header that stores only the name view and leaves setting the
 * user view model to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;

public abstract class AbstractUserProfileBinding extends ViewDataBinding {
    public final TextView nameView;
    public UserViewModel mViewModel;

    public abstract void setViewModel(UserViewModel userViewModel);

    /**
     * starView, imageView, balanceView, contributionView and sealView are not stored.
     */
    public AbstractUserProfileBinding(Object dataBindingComponent, View root, int localFieldCount, TextView nameView, TextView starView, ImageView imageView, TextView balanceView, TextView contributionView, TextView sealView) {
        super(dataBindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }
}
