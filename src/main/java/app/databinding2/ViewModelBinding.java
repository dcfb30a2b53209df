package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

/**
 * Keeps only contentView, under the name codeText. inputView, hintView and actionView are
 * accepted but not stored.
 */
public abstract class ViewModelBinding extends ViewDataBinding {

    public final TextView codeText;

    public LoginViewModel mViewModel;
    public ViewModelBinding(Object bindingComponent, View root,
        int localFieldCount, TextView contentView, EditText inputView, TextView hintView,
        TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.codeText = contentView;
    }


    /**
     * Implementations are expected to assign the mViewModel field.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

}
