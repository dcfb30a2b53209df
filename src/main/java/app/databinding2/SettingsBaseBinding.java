/*
 * Abstract base binding for a settings screen. It holds three SettingItem rows, two
 * CheckedTextView toggles and a title text, alongside fields for three bindable values: a
 * UserViewModel, an ObservableFloat and an ObservableInt. Subclasses must implement the three
 * abstract setters, and the m-prefixed fields are where the bound values can be kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.widget.SettingItem;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final SettingItem settingOne;
    public final TextView titleText;
    public final CheckedTextView checkOne;
    public final SettingItem settingTwo;
    public final CheckedTextView checkTwo;
    public final SettingItem settingThree;

    public abstract void setSettingViewModel(UserViewModel viewModel);

    public abstract void setFloatValue(ObservableFloat floatValue);

    public abstract void setIntValue(ObservableInt intValue);

    public UserViewModel mSettingViewModel;
    public ObservableFloat mFloatValue;
    public ObservableInt mIntValue;
    public SettingsBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final SettingItem settingOne
        , final TextView titleText
        , final CheckedTextView checkOne
        , final SettingItem settingTwo
        , final CheckedTextView checkTwo
        , final EditText moneyEdit
        , final TextView nextBtn
        , final SettingItem settingThree
        , final TextView saveBtn
        ) {
        // The constructor receives nine views but keeps six. moneyEdit, nextBtn and saveBtn are
        // accepted and not stored in any field of this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingOne = settingOne;
        this.titleText = titleText;
        this.checkOne = checkOne;
        this.settingTwo = settingTwo;
        this.checkTwo = checkTwo;
        this.settingThree = settingThree;
    }

}
