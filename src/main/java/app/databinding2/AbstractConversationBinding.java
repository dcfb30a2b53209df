/*
 * Abstract binding for a conversation screen. It keeps the title text view given at construction
 * and leaves subclasses to store and apply a message view model and an observable empty-state
 * flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MessageViewModel;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public abstract class AbstractConversationBinding extends ViewDataBinding {

    public final TextView titleView;
    public MessageViewModel mViewModel;
    public ObservableBoolean mShowEmpty;

    public abstract void setViewModel(MessageViewModel messageViewModel);
    public abstract void setShowEmpty(ObservableBoolean observableBoolean);

    /**
     * Of the view arguments only titleView is stored. The conversation layout, the empty view and
     * the other views are not kept by this class.
     */
    public AbstractConversationBinding(Object dataBindingComponent, View root, int localFieldCount, ConversationLayout ConversationLayout, QMUIEmptyView EmptyView, TextView starView, ImageView PreviewButton, FrameLayout RootLayout, TextView subtitleView, TextView titleView, View TopSpacer) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

}
