/*
 * Binds a qualification screen layout to a UserViewModel and an observable list of image items,
 * and refreshes only the views whose inputs changed. Setters and change callbacks each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then clears the flags under the lock and
 * tests masks of those bits to decide which values to read and which views to write. Bit 1 tracks
 * the qualification LiveData, 2 the status-text LiveData, 4 the image list, 8 the view model and
 * 16 a full invalidation. Both LiveData sources are registered inside executeBindings, so they are
 * only observed after a rebind that has a view model set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdapters;
import app.viewmodel.UserViewModel;
import com.lzy.imagepicker.bean.ImageItem;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusQualificationDetailResponse;

public class QualificationBinding extends ImageGridBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to bit 16.
     */
    public long mDirtyFlags = -1L;

    static {
        // Assigns array slots 6 to 10 to these view ids so mapBindings can place those views; the
        // constructor casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reason_tag, 6);
        sViewsWithIds.put(R.id.tag_layout, 7);
        sViewsWithIds.put(R.id.reason_name, 8);
        sViewsWithIds.put(R.id.gridView, 9);
        sViewsWithIds.put(R.id.action_layout, 10);
    }

    public QualificationBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, which covers slots 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public QualificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the three ids handled in
        // onFieldChange. The order of the cast slots must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3, (QMUIFloatLayout) bindings[10], (ImageView) bindings[1], (GridView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5]);
        this.addIv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonTxt.setTag(null);
        this.reasonView.setTag(null);
        this.removeTv.setTag(null);
        this.submitTv.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone reaches every mask that
            // executeBindings tests against the pending flags.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public final boolean onChangeQualification(androidx.lifecycle.MutableLiveData<CusQualificationDetailResponse> ObservableLiveDataQualification, int fieldId) {
        // Only field id 0, meaning the whole LiveData changed, sets bit 1. Any other field id
        // returns false, which reports that nothing relevant changed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2 for the status LiveData held in registration slot 1.
     */
    public final boolean onChangeCount(LiveData<Integer> LiveDataCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4 for the image list held in registration slot 2, the same bit that setImageList
     * uses.
     */
    public final boolean onChangeImages(androidx.databinding.ObservableList<ImageItem> images, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 22 goes to the image list and 14 goes to the view model. Any other id
        // returns false, so the caller knows this binding does not hold it.
        if (22 == variableId) {
            setImageList((androidx.databinding.ObservableList) variable);
        } else if (14 != variableId) {
            return false;
        } else {
            setViewModel((UserViewModel) variable);
        }
        return true;
    }

    @Override
    public void setImageList(androidx.databinding.ObservableList<ImageItem> imageList) {
        // Registering the list in slot 2 routes its later changes to onFieldChange case 2.
        updateRegistration(2, imageList);
        this.imageList = imageList;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setViewModel(UserViewModel viewModel) {
        // The view model itself is not observed. Bit 8 feeds masks 25 and 26, so both of its
        // LiveData fields are re-read and re-registered on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 is the qualification LiveData, 1 is the
        // status LiveData and 2 is the image list.
        switch (localFieldId) {
            case 0:
                return onChangeQualification((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeCount((LiveData) object, fieldId);
            case 2:
                return onChangeImages((androidx.databinding.ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String reason = null;
        String icon = null;
        int qualificationValueRejectVISIBLE = 0;
        int qualificationStatusRes = 0;
        boolean qualificationStatusTextRes = false;
        String qualificationStatusStr = null;
        String qualificationStatusText = null;
        int qualificated = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives later in
            // this method sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<ImageItem> imageList = this.imageList;
        LiveData<Integer> qualificationStatusLiveData = null;
        LiveData qualificationLiveData = null;
        UserViewModel userViewModel = this.viewModel;
        int imageCount = 0;
        boolean qualificationAddValueImages = false;
        // Mask 20 is bit 16 or bit 4. A null list counts as 0, so a list of 2 items enables
        // submitTv, and an empty or missing list disables it.
        if ((dirtyFlags & 20) != 0) {
            if (imageList == null) {
                imageCount = 0;
            } else {
                imageCount = imageList.size();
            }
            qualificationAddValueImages = imageCount != 0;
        }
        // Mask 27 covers bits 1, 2, 8 and 16. The inner masks split the work: 25 is qualification,
        // view model or full, and 26 is status, view model or full.
        if ((27 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                if (userViewModel != null) {
                    qualificationLiveData = userViewModel.qualificationDetailLiveData;
                }
                // Re-registering slot 0 on each pass lets the LiveData of a newly set view model
                // take over the observation.
                updateLiveDataRegistration(0, qualificationLiveData);
                // A null view model, LiveData or value leaves reason and icon null and
                // qualificated at 0.
                CusQualificationDetailResponse qualification = qualificationLiveData != null ? (CusQualificationDetailResponse) qualificationLiveData.getValue() : null;
                if (qualification != null) {
                    reason = qualification.getReason();
                    icon = qualification.getIcon();
                    qualificated = qualification.getQualificated();
                }
                // Only qualificated equal to 3 shows reasonView and removeTv, with 0 being
                // View.VISIBLE. Any other value, including 0 from a missing response, hides them
                // with 8, View.GONE.
                boolean qualificationValueReject = qualificated == 3;
                if ((dirtyFlags & 25) != 0) {
                    if (qualificationValueReject) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (qualificationValueReject) {
                    qualificationValueRejectVISIBLE = 0;
                } else {
                    qualificationValueRejectVISIBLE = 8;
                }
            }
            if ((26 & dirtyFlags) != 0) {
                if (userViewModel != null) {
                    qualificationStatusLiveData = userViewModel.getQualificationStatusText();
                }
                updateLiveDataRegistration(1, qualificationStatusLiveData);
                Integer qualificationTextInt = qualificationStatusLiveData != null ? qualificationStatusLiveData.getValue() : null;
                // safeUnbox turns a null Integer into 0, so a missing status value takes the hint
                // branch below.
                qualificationStatusRes = ViewDataBinding.safeUnbox(qualificationTextInt);
                qualificationStatusTextRes = qualificationStatusRes == 0;
                if ((dirtyFlags & 26) != 0) {
                    if (qualificationStatusTextRes) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            }
        }
        // Bit 128 is set locally only when the status id is non-zero, so getString never receives
        // id 0. For example, an id of 0 sets bit 256 instead and skips this lookup.
        if ((128 & dirtyFlags) != 0) {
            qualificationStatusStr = getRoot().getContext().getString(qualificationStatusRes);
        }
        // A zero resource id falls back to the default status hint
        if ((dirtyFlags & 26) != 0) {
            if (qualificationStatusTextRes) {
                qualificationStatusText = this.reasonTxt.getResources().getString(R.string.hint_qualification_status);
            } else {
                qualificationStatusText = qualificationStatusStr;
            }
        }
        if ((25 & dirtyFlags) != 0) {
            // Under mask 25, the icon, reason text and both visibilities depend only on the
            // qualification response and the view model.
            BindingAdapters.loadImageIfPresent(this.addIv, icon);
            TextViewBindingAdapter.setText(this.reasonView, reason);
            this.reasonView.setVisibility(qualificationValueRejectVISIBLE);
            this.removeTv.setVisibility(qualificationValueRejectVISIBLE);
        }
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.reasonTxt, qualificationStatusText);
        }
        if ((dirtyFlags & 20) != 0) {
            // A null image list counts as 0 items, so submitTv is disabled.
            this.submitTv.setEnabled(qualificationAddValueImages);
        }
    }
}
