package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

/**
 * Keeps only contentView, under the name titleView. inputView, hintView and actionView are
 * accepted but not stored.
 */
public abstract class ViewModelBinding extends ViewDataBinding {

    public final TextView titleView;

    public LoginViewModel viewModel;
    public ViewModelBinding(Object bindingComponent, View root,
        int localFieldCount, TextView contentView, EditText inputView, TextView hintView,
        TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = contentView;
    }


    /**
     * Implementations are expected to assign the viewModel field.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

}
