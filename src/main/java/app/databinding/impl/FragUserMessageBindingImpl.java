/*
 * Connects the message screen's views to AbstractConversationBinding and drives two of them: the
 * text in slot 6 from MessageViewModel.sysMessageCount and the visibility of slot 8 from the
 * showEmpty ObservableBoolean. The setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits under the lock and, going by two masks,
 * refreshes only the text, only the visibility, or both. The count's LiveData is registered again
 * on each text pass, while the ObservableBoolean is registered when it is set.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import app.databinding2.AbstractConversationBinding;
import app.viewmodel.MessageViewModel;
import obtedex.com.obtedex.R;

/**
 * Binds the frag_user_message layout to AbstractConversationBinding. The root carries the layout tag; every other view
 * is found by its binding tag (slots 1 to 8). The unread dot (slot 8) follows showEmpty; the text beside
 * it (slot 6) tells the view model's count of unread system messages.
 */
public class FragUserMessageBindingImpl extends AbstractConversationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit stays set until the constructor's invalidateAll runs; after that the bits follow
     * the flag mapping at the end of the class.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final View mboundView8;

    public FragUserMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots come back, with the root at index 0 and the eight tagged views at slots 1 to
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragUserMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observers: slot 0 for the sysMessageCount LiveData and slot 1 for showEmpty,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ConversationLayout) bindings[1]
                , (QMUIEmptyView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[8]
        );
        // These two views are kept here because executeBindings writes the unread text and the
        // dot's visibility into them.
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView8 = (View) bindings[8];
        for (int i = 0; i < 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks, 0xd and 0xa, so the first pass writes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of viewModel and 9 that of showEmpty; any other id returns false.
        if (12 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else if (9 == variableId) {
            setShowEmpty((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // 0x4 lies only in mask 0xd, so a new view model refreshes the unread text but not the
            // dot's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(@Nullable ObservableBoolean value) {
        // Registering before storing means that later flips of the boolean reach
        // onChangeShowEmpty; passing null drops the old registration.
        updateRegistration(1, value);
        this.mShowEmpty = value;
        synchronized (this) {
            // This is the same bit that onChangeShowEmpty sets, so swapping the object and
            // flipping its value both rerun only the 0xa step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered only with viewModel.sysMessageCount and slot 1 only with
                // showEmpty, which keeps these casts consistent.
                return onChangeViewModelSysMessageCount((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeShowEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSysMessageCount(MutableLiveData<Integer> viewModelSysMessageCount, int fieldId) {
        // Only field id 0, the LiveData value, marks bit 0x1 and returns true so that a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowEmpty(ObservableBoolean showEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel viewModel = mViewModel;
        ObservableBoolean showEmpty = mShowEmpty;
        MutableLiveData<Integer> viewModelSysMessageCount = null;
        Integer viewModelSysMessageCountGetValue = null;
        int viewModelSysMessageCountSafeUnbox = 0;
        String unreadText = null;
        boolean showEmptyGet = false;
        int showEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.sysMessageCount
                viewModelSysMessageCount = viewModel.sysMessageCount;
            }
            updateLiveDataRegistration(0, viewModelSysMessageCount);
            if (viewModelSysMessageCount != null) {
                // read viewModel.sysMessageCount.getValue()
                viewModelSysMessageCountGetValue = viewModelSysMessageCount.getValue();
            }
            // safeUnbox turns a missing view model, a missing LiveData or a null value into 0; a
            // count of 3 formats msg_sys_unread with 3, while 0 or below gives null and setText
            // then empties the view.
            viewModelSysMessageCountSafeUnbox = ViewDataBinding.safeUnbox(viewModelSysMessageCountGetValue);
            // read viewModel.sysMessageCount > 0 ? @string/msg_sys_unread : null
            unreadText = viewModelSysMessageCountSafeUnbox > 0
                    ? mboundView6.getResources().getString(R.string.msg_sys_unread, viewModelSysMessageCountSafeUnbox) : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null showEmpty leaves showEmptyGet false, so the dot becomes GONE.
            if (showEmpty != null) {
                // read showEmpty.get()
                showEmptyGet = showEmpty.get();
            }
            // read showEmpty.get() ? View.VISIBLE : View.GONE
            showEmptyViewVISIBLEViewGONE = showEmptyGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each write uses the same mask as its computation, so a view is written only when its
            // value was just recomputed.
            TextViewBindingAdapter.setText(this.mboundView6, unreadText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView8.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sysMessageCount
        flag 1 (0x2L): showEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
