/*
 * Abstract base binding for a task row that keeps four text views supplied by the concrete
 * binding. It holds no data variable and declares no setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBaseBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView thirdText;
    public final TextView secondText;

    public TaskItemBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final TextView firstText
        , final TextView secondText
        , final TextView thirdText
        , final View viewIDSubtitleView
        , final LinearLayout viewIDRootLayout
        , final TextView fourthText
        ) {
        // The subtitle view and root layout arguments are accepted but not kept in any field.
        // fourthText arrives as the last argument, although it is declared second among the
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
