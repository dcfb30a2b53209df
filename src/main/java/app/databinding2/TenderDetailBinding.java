/*
 * Abstract binding base for a tender detail layout. Subclasses supply the three setters for the
 * tender model, an enabled-state flag and a status index. The constructor takes the full set of
 * layout views in a fixed order that subclasses must follow.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.TenderBean;

/**
 * Of all the views passed in, only priceView3, giftsView2, guestView2 and priceView are kept.
 * mStatusIndex and mTender are public fields that subclasses fill in.
 */
public abstract class TenderDetailBinding extends ViewDataBinding {

    public final TextView priceView3;
    public final CheckedTextView giftsView2;

    public final CheckedTextView guestView2;
    public final TextView priceView;

    public ObservableInt mStatusIndex;
    public TenderBean mTender;

    /**
     * All three setters are abstract, so callers need a concrete subclass instance, and this class
     * never assigns mTender or mStatusIndex itself.
     */
    public abstract void setTender(TenderBean tender);
    public abstract void setEnabledState(ObservableBoolean state);
    public abstract void setStateIndex(ObservableInt state);
    public TenderDetailBinding(Object bindingComponent, View root,
        int localFieldCount, EditText addressInput, EditText dateInput, TextView titleView,
        EditText userNameInput, EditText userMobileInput, EditText userEmailInput,
        EditText userIdCardInput, CheckBox signinCheck, CheckBox waringCheck,
        CheckBox privacyCheck, TextView remarkTextView, CheckedTextView firstTab,
        EditText nicknameInput, EditText keywordsInput, ImageView statusEdit, ImageView contentsView,
        ConstraintLayout contactLayout, ImageView descEdit, CheckedTextView secondTab,
        RelativeLayout headerLayout, ConstraintLayout descIcon, EditText userSexInput,
        EditText userAgeInput, EditText userEduInput, EditText userSalaryInput,
        RelativeLayout qualificationLayout, RelativeLayout addressLayout, TextView statusView,
        TextView skill, TextView userNameLabel, TextView accountLabel, TextView keywordsLabel,
        TextView contentsLabel, TextView addressText, TextView userAgeLabel,
        TextView userGenderLabel, TextView userMobileLabel, TextView userEduLabel,
        TextView userEmailLabel, TextView userSalaryLabel, TextView descText,
        TextView userIdcardLabel, TextView nicknameLabel, Toolbar toolbar, View signView) {
        // localFieldCount is passed through unchanged and tells the base class how many
        // observables the subclass registers.
        super(bindingComponent, root, localFieldCount);
        // titleView is stored as priceView3, firstTab and secondTab as giftsView2 and guestView2,
        // and statusView as priceView.
        this.priceView3 = titleView;
        this.giftsView2 = firstTab;
        this.guestView2 = secondTab;
        this.priceView = statusView;
    }

}
