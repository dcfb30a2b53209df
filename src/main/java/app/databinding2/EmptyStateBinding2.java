/*
 * Switches a list page between a loading state and its content, and shows the one of four images
 * that matches an item count. Two observables, a loading flag and an item count, are registered as
 * local fields 0 and 1. Their changes, like calls to setLoading or setItemCount, set dirty bits
 * 0x1 and 0x2 and request a rebind, while 0x4 marks a full refresh. executeBindings copies and
 * clears the bits, recomputes only the visibilities whose inputs are dirty and applies them. The
 * constructor clears view tags, attaches the binding to the root and calls invalidateAll, so the
 * first pass sets every visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import obtedex.com.obtedex.R;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class EmptyStateBinding2 extends ListPageBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 8 to 15 are found by view id, and the constructor's casts must agree with these
     * numbers. Slots 0 to 7 are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.normal, 8);
        VIEW_IDS.put(R.id.img1, 9);
        VIEW_IDS.put(R.id.technology, 10);
        VIEW_IDS.put(R.id.img2, 11);
        VIEW_IDS.put(R.id.service, 12);
        VIEW_IDS.put(R.id.img3, 13);
        VIEW_IDS.put(R.id.efficiency, 14);
        VIEW_IDS.put(R.id.img4, 15);
    }
    
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final LinearLayout contentLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final QMUIEmptyView emptyView;

    public EmptyStateBinding2(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 16 slots, numbered 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    public EmptyStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observables that setLoading and setItemCount
        // register under local ids 0 and 1. The casts follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (TextView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstImage = (ImageView) bindings[2];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[3];
        this.secondImage.setTag(null);
        this.thirdImage = (ImageView) bindings[4];
        this.thirdImage.setTag(null);
        this.fourthImage = (ImageView) bindings[5];
        this.fourthImage.setTag(null);
        this.emptyView = (QMUIEmptyView) bindings[7];
        this.emptyView.setTag(null);
        // recyclerView is the superclass field filled from slot 6.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets every visibility, even before either variable has been
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, which lies inside both masks 0x5 and 0x6, so the next pass recomputes
            // every visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 9 carries the loading flag and id 12 the item count. Any other id returns
        // false to report that this binding has no such variable.
        if (9 == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (12 == variableId) {
            setItemCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(ObservableBoolean loading) {
        // Moves the change listener from any previous observable to this one under local id 0,
        // which onFieldChange routes to onShowEmptyChanged. It then marks bit 0x1 and requests a
        // rebind.
        updateRegistration(0, loading);
        this.loadingState = loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItemCount(ObservableInt itemCount) {
        // Uses the same pattern under local id 1 and bit 0x2. executeBindings treats a null count
        // as 0.
        updateRegistration(1, itemCount);
        this.itemCount = itemCount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id used in updateRegistration: 0 is the loading flag and 1 the item
        // count. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onShowEmptyChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onShowEmptyChanged(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the dirty bit. Returning true lets the base class schedule a
            // rebind, while other ids return false and change nothing.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStateChanged(ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears under the lock, so changes made during the pass set bits for the
            // next one.
            this.dirtyFlags = 0;
        }
        ObservableBoolean loadingState = this.loadingState;
        int contentLayoutVisibleGone = 0;
        int emptyViewVisibleGone = 0;
        int secondImageVisibleGone = 0;
        ObservableInt itemCount = this.itemCount;
        int itemCountGet = 0;
        boolean itemCountEquals1 = false;
        boolean itemCountEquals3 = false;
        boolean itemCountEquals2 = false;
        boolean itemCountEquals4 = false;
        boolean loadingStateGet = false;
        int firstImageVisibleGone = 0;
        int fourthImageVisibleGone = 0;
        int thirdImageVisibleGone = 0;

        // Mask 0x5 means the loading flag changed or a full refresh is pending. Loading true hides
        // the content layout and shows the empty view, while false or a null observable does the
        // reverse.
        if ((dirtyFlags & 0x5L) != 0) {

                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }

                // read loadingState.get() ? View.GONE : View.VISIBLE
                contentLayoutVisibleGone = ((loadingStateGet) ? (View.GONE) : (View.VISIBLE));
                // read loadingState.get() ? View.VISIBLE : View.GONE
                emptyViewVisibleGone = ((loadingStateGet) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(loadingStateGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x6 means the count changed or a full refresh is pending, and a null observable
        // counts as 0. Example: a count of 2 shows only secondImage, while 0, 5 or any value
        // outside 1 to 4 hides all four images.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemCount != null) {
                    // read itemCount.get()
                    itemCountGet = itemCount.get();
                }

                // read itemCount.get() == 1
                itemCountEquals1 = (itemCountGet) == (1);
                // read itemCount.get() == 3
                itemCountEquals3 = (itemCountGet) == (3);
                // read itemCount.get() == 2
                itemCountEquals2 = (itemCountGet) == (2);
                // read itemCount.get() == 4
                itemCountEquals4 = (itemCountGet) == (4);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemCountEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemCountEquals3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemCountEquals2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemCountEquals4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read itemCount.get() == 1 ? View.VISIBLE : View.GONE
                firstImageVisibleGone = ((itemCountEquals1) ? (View.VISIBLE) : (View.GONE));
                // read itemCount.get() == 3 ? View.VISIBLE : View.GONE
                thirdImageVisibleGone = ((itemCountEquals3) ? (View.VISIBLE) : (View.GONE));
                // read itemCount.get() == 2 ? View.VISIBLE : View.GONE
                secondImageVisibleGone = ((itemCountEquals2) ? (View.VISIBLE) : (View.GONE));
                // read itemCount.get() == 4 ? View.VISIBLE : View.GONE
                fourthImageVisibleGone = ((itemCountEquals4) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.contentLayout.setVisibility(contentLayoutVisibleGone);
            this.emptyView.setVisibility(emptyViewVisibleGone);
            // The recycler view reuses the content layout's value, so both are hidden together
            // while loading.
            this.recyclerView.setVisibility(contentLayoutVisibleGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstImage.setVisibility(firstImageVisibleGone);
            this.secondImage.setVisibility(secondImageVisibleGone);
            this.thirdImage.setVisibility(thirdImageVisibleGone);
            this.fourthImage.setVisibility(fourthImageVisibleGone);
        }
    }
}
