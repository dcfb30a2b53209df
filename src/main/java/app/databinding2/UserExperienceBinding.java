/*
 * Abstract binding base for a user experience entry. It stores five text views under new names and
 * exposes a public mExperience model field for subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.CusUserExperience;

public abstract class UserExperienceBinding extends ViewDataBinding {

    public final TextView addressView;
    public final TextView subtitleView;
    public final TextView levelView;

    public CusUserExperience mExperience;
    public final TextView scoreView;
    public final TextView dateView;

    public UserExperienceBinding(Object bindingComponent, View root,
        int localFieldCount, TextView contentTextView, TextView typeTextView, TextView skillTextView,
        TextView expTextView, TextView timeTextView) {
        super(bindingComponent, root, localFieldCount);
        // contentTextView becomes addressView, typeTextView becomes subtitleView, skillTextView
        // becomes levelView, expTextView becomes scoreView and timeTextView becomes dateView.
        this.addressView = contentTextView;
        this.subtitleView = typeTextView;
        this.levelView = skillTextView;
        this.scoreView = expTextView;
        this.dateView = timeTextView;
    }

}
