/*
 * Binds a project header screen to a ProjectViewModel and an ObservableInt tab index. Two LiveData
 * headers, one for the receive side and one for the publish side, feed the text views. The tab
 * index sets visibility and picks which side's budget, count and pay fill three shared views.
 * Setters and observer callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, re-registers the LiveData sources
 * from the model, builds the strings and writes only the view groups whose bits were set. Observed
 * objects sit in three local slots: 0 receive header, 1 tab index, 2 publish header.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUIAppBarLayout;

import java.math.BigDecimal;

import app.viewmodel.ProjectViewModel;
import obtedex.com.obtedex.model.PublishProjectHeader;
import obtedex.com.obtedex.model.ReceiveProjectHeader;

public class ProjectHeaderBinding extends PagerDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to their slots in the bindings array.
     * Slots 13 to 23 follow slots 0 to 12, which hold the root and the twelve bound views the
     * constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.function, 13);
        sViewsWithIds.put(R.id.check_type_, 14);
        sViewsWithIds.put(R.id.after_sale_layout, 15);
        sViewsWithIds.put(R.id.check_img1, 16);
        sViewsWithIds.put(R.id.rej_layout, 17);
        sViewsWithIds.put(R.id.check_img2, 18);
        sViewsWithIds.put(R.id.textView58, 19);
        sViewsWithIds.put(R.id.textView59, 20);
        sViewsWithIds.put(R.id.textView63, 21);
        sViewsWithIds.put(R.id.list_vp, 22);
        sViewsWithIds.put(R.id.report, 23);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    public final QMUIAppBarLayout appBarLayout;

    public ProjectHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once to fill 24 slots: the root, twelve bound views and eleven
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ProjectHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[1]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[13]
            , (View) bindings[8]
            , (ViewPager) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[2]
            , (ImageView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view. setRootTag then ties the
        // root view to this binding.
        this.myProjectText.setTag(null);
        this.publishDivider.setTag(null);
        this.appBarLayout = (QMUIAppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.normalCountText.setTag(null);
        this.allCountText.setTag(null);
        this.budgetText.setTag(null);
        this.projectCountText.setTag(null);
        this.payText.setTag(null);
        this.receivePayText.setTag(null);
        this.receivedProjectText.setTag(null);
        this.receivePayLabel.setTag(null);
        this.notInputCountText.setTag(null);
        this.warningCountText.setTag(null);
        setRootTag(root);
        // Queues a full first bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every base-bit mask that executeBindings tests (0x1d, 0x19,
                // 0x1c, 0x1f, 0x12), so on its own it rebinds every view group. Plain assignment
                // also drops any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to take and clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 8 are the same variable ids that the setters pass to notifyPropertyChanged.
        // Any other id returns false so the caller knows nothing was set, and a wrong object type
        // for a known id throws ClassCastException.
        if (10 == variableId) {
            setDetailModel((ProjectViewModel) variable);
        }
        else if (8 == variableId) {
            setSelectedIndex((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(ProjectViewModel DetailModel) {
        // The model itself is not observed. Its two LiveData headers are registered inside
        // executeBindings, so a new model takes effect only on the next rebind.
        this.mDetailModel = DetailModel;
        synchronized(this) {
            // 0x8 is in both header masks and the shared-text mask, but not in the visibility mask
            // 0x12. Swapping the model therefore refreshes all texts and leaves visibility as it
            // was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(ObservableInt SelectedIndex) {
        // Registers the ObservableInt in slot 1, so later set() calls on it reach onChangeTabIndex
        // without another setter call.
        updateRegistration(1, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            // 0x2 drives the visibility group (mask 0x12) and the choice between receive and
            // publish values for the shared texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration. In the handlers below, only a
        // fieldId of 0 (the whole observable changed) marks bits, and returning true asks the
        // framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onReceiveHeaderChanged((LiveData<ReceiveProjectHeader>) object, fieldId);
            case 1 :
                return onChangeTabIndex((ObservableInt) object, fieldId);
            case 2 :
                return onPublishHeaderChanged((LiveData<PublishProjectHeader>) object, fieldId);
        }
        return false;
    }
    public final boolean onReceiveHeaderChanged(LiveData<ReceiveProjectHeader> receiveHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 rebuilds only the receive-side texts and the shared texts, not the
                    // publish counts.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTabIndex(ObservableInt selectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onPublishHeaderChanged(LiveData<PublishProjectHeader> publishHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 rebuilds the publish count texts and the shared texts.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    // Dirty bits: 0x1 receive header, 0x2 selected index, 0x4 publish header, 0x8 detail model,
    // 0x80..0x1000 pick the receive (index != 1) or publish (index == 1) values for the shared views.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A change that arrives while this pass runs
        // sets fresh bits and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectViewModel detailModel = mDetailModel;
        ObservableInt selectedIndex = mSelectedIndex;
        String receiveTotalRecvPayValue;
        PublishProjectHeader publishHeader;
        LiveData<ReceiveProjectHeader> receiveHeaderData;
        ReceiveProjectHeader receiveHeader;
        Integer publishTotalProjectCount;
        String normalCountValue;
        String myProjectValue;
        String allCountValue;
        String warningCountValue;
        String notInputCountValue;
        Integer receiveTotalBidCount;
        LiveData<PublishProjectHeader> publishHeaderData;
        String receivedProjectValue;
        // Header strings are rebuilt only when a header, the model or a full rebind is pending; a
        // tab change alone (0x2) skips this block.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (detailModel != null) {
                    receiveHeaderData = detailModel.getReceiveHeader();
                } else {
                    receiveHeaderData = null;
                }
                // Re-registering slot 0 on each pass moves the observer to the current model's
                // LiveData and drops the previous one.
                updateLiveDataRegistration(0, receiveHeaderData);
                if (receiveHeaderData != null) {
                    receiveHeader = receiveHeaderData.getValue();
                } else {
                    receiveHeader = null;
                }
                BigDecimal receiveTotalRecvPay;
                if (receiveHeader != null) {
                    receiveTotalBidCount = receiveHeader.getTotalBidCount();
                    receiveTotalRecvPay = receiveHeader.getTotalRecvPay();
                } else {
                    receiveTotalRecvPay = null;
                    receiveTotalBidCount = null;
                }
                // String concatenation turns a null count into the text null, so a missing header
                // shows the fixed prefix, then null, then ]. A count of 3 ends the text in 3].
                String receivedProjectPrefix = "\u5df2\u63a5\u9879\u76ee[" + receiveTotalBidCount;
                receiveTotalRecvPayValue = "" + receiveTotalRecvPay;
                receivedProjectValue = receivedProjectPrefix + "]";
            } else {
                receiveHeaderData = null;
                receiveHeader = null;
                receiveTotalRecvPayValue = null;
                receivedProjectValue = null;
                receiveTotalBidCount = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (detailModel != null) {
                    publishHeaderData = detailModel.getPublishHeader();
                } else {
                    publishHeaderData = null;
                }
                // Slot 2 is re-registered the same way for the publish LiveData.
                updateLiveDataRegistration(2, publishHeaderData);
                if (publishHeaderData != null) {
                    publishHeader = publishHeaderData.getValue();
                } else {
                    publishHeader = null;
                }
                Integer normalProjectCount;
                Integer warningProjectCount;
                Integer notInputProjectCount;
                if (publishHeader != null) {
                    normalProjectCount = publishHeader.getNormalProjectCount();
                    publishTotalProjectCount = publishHeader.getTotalProjectCount();
                    warningProjectCount = publishHeader.getWarningProjectCount();
                    notInputProjectCount = publishHeader.getNotInputProjectCount();
                } else {
                    notInputProjectCount = null;
                    normalProjectCount = null;
                    publishTotalProjectCount = null;
                    warningProjectCount = null;
                }
                String normalPrefix = "\u6b63\u5e38(" + normalProjectCount;
                // The total project count appears twice: in the bracketed label and in the
                // parenthesised all-count label.
                String myProjectPrefix = "\u6211\u7684\u9879\u76ee[" + publishTotalProjectCount;
                String allPrefix = "\u5168\u90e8(" + publishTotalProjectCount;
                String warningPrefix = "\u9884\u8b66(" + warningProjectCount;
                String notInputPrefix = "\u672a\u5f55\u5165(" + notInputProjectCount;
                normalCountValue = normalPrefix + ")";
                myProjectValue = myProjectPrefix + "]";
                allCountValue = allPrefix + ")";
                warningCountValue = warningPrefix + ")";
                notInputCountValue = notInputPrefix + ")";
            } else {
                notInputCountValue = null;
                normalCountValue = null;
                myProjectValue = null;
                allCountValue = null;
                warningCountValue = null;
                publishHeaderData = null;
                publishHeader = null;
                publishTotalProjectCount = null;
            }
        } else {
            // The view writes below test subsets of the same mask, so these nulls never reach a
            // view.
            notInputCountValue = null;
            normalCountValue = null;
            myProjectValue = null;
            allCountValue = null;
            warningCountValue = null;
            receiveTotalRecvPayValue = null;
            receivedProjectValue = null;
            publishHeaderData = null;
            receiveTotalBidCount = null;
            publishHeader = null;
            receiveHeaderData = null;
            receiveHeader = null;
            publishTotalProjectCount = null;
        }
        int publishViewsVisibility;
        boolean publishTabSelected;
        int receivePayVisibility;
        if ((dirtyFlags & 0x1fL) != 0) {
            int selectedIndexValue;
            if (selectedIndex != null) {
                selectedIndexValue = selectedIndex.get();
            } else {
                // A missing tab index counts as 0. That keeps the publish views visible and gives
                // the shared texts their receive values.
                selectedIndexValue = 0;
            }
            long visibilityFlags = dirtyFlags & 0x12L;
            if (visibilityFlags != 0) {
                // Index 2 hides the publish divider and the four publish count texts. Any other
                // index shows them.
                boolean receiveTabSelected = selectedIndexValue == 2;
                if (visibilityFlags != 0) {
                    dirtyFlags |= receiveTabSelected ? 64L : 32L;
                }
                publishViewsVisibility = receiveTabSelected ? View.GONE : View.VISIBLE;
            } else {
                publishViewsVisibility = View.VISIBLE;
            }
            // Index 1 is the only value that switches the shared views to publish values; 0, 2 or
            // any other value uses receive values.
            publishTabSelected = selectedIndexValue == 1;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (publishTabSelected) {
                    // These bits exist only in the local copy and steer the next block. 0x100,
                    // 0x400 and 0x1000 compute the publish budget, send pay and project count;
                    // 0x80, 0x200 and 0x800 compute the receive budget, send pay and bid count.
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= publishTabSelected ? 16384L : 8192L;
            }
            // The receive pay text and its label are hidden only on index 1, and only on a pass
            // where the tab index or a full rebind is pending.
            if ((dirtyFlags & 0x12L) != 0 && publishTabSelected) {
                receivePayVisibility = View.GONE;
            } else {
                receivePayVisibility = View.VISIBLE;
            }
        } else {
            receivePayVisibility = View.VISIBLE;
            publishViewsVisibility = View.VISIBLE;
            publishTabSelected = false;
        }
        String receiveCountValue;
        String budgetValue;
        String receiveSendPayValue;
        String publishSendPayValue;
        String publishCountValue;
        String publishBudgetValue;
        if ((dirtyFlags & 0x1f80L) != 0) {
            if ((dirtyFlags & 0xa80L) != 0) {
                // Without a model this falls back to the LiveData read above, which is then also
                // null. Registering slot 0 again keeps the observer on the current source.
                LiveData<ReceiveProjectHeader> currentReceiveData = detailModel != null ? detailModel.getReceiveHeader() : receiveHeaderData;
                updateLiveDataRegistration(0, currentReceiveData);
                if (currentReceiveData != null) {
                    receiveHeader = currentReceiveData.getValue();
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // Uses the current header's bid count, else the count from the header block. A
                    // null becomes the text null.
                    receiveCountValue = "" + (receiveHeader != null ? receiveHeader.getTotalBidCount() : receiveTotalBidCount);
                } else {
                    receiveCountValue = null;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    BigDecimal receiveTotalBudget;
                    if (receiveHeader != null) {
                        receiveTotalBudget = receiveHeader.getTotalBudget();
                    } else {
                        receiveTotalBudget = null;
                    }
                    budgetValue = "" + receiveTotalBudget;
                } else {
                    budgetValue = null;
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    BigDecimal receiveTotalSendPay;
                    if (receiveHeader != null) {
                        receiveTotalSendPay = receiveHeader.getTotalSendPay();
                    } else {
                        receiveTotalSendPay = null;
                    }
                    receiveSendPayValue = "" + receiveTotalSendPay;
                } else {
                    receiveSendPayValue = null;
                }
            } else {
                receiveSendPayValue = null;
                budgetValue = null;
                receiveCountValue = null;
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                if (detailModel != null) {
                    publishHeaderData = detailModel.getPublishHeader();
                }
                updateLiveDataRegistration(2, publishHeaderData);
                if (publishHeaderData != null) {
                    publishHeader = publishHeaderData.getValue();
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    // String.valueOf gives the text null when there is no publish header.
                    publishSendPayValue = "" + String.valueOf(publishHeader != null ? publishHeader.getTotalSendPay() : null);
                } else {
                    publishSendPayValue = null;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // Falls back to the publish total read in the header block, matching how the
                    // receive count is taken.
                    publishCountValue = "" + (publishHeader != null ? publishHeader.getTotalProjectCount() : publishTotalProjectCount);
                } else {
                    publishCountValue = null;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    BigDecimal publishTotalBudget;
                    if (publishHeader != null) {
                        publishTotalBudget = publishHeader.getTotalBudget();
                    } else {
                        publishTotalBudget = null;
                    }
                    publishBudgetValue = "" + publishTotalBudget;
                } else {
                    publishBudgetValue = null;
                }
            } else {
                publishBudgetValue = null;
                publishCountValue = null;
                publishSendPayValue = null;
            }
        } else {
            publishBudgetValue = null;
            budgetValue = null;
            receiveCountValue = null;
            publishCountValue = null;
            receiveSendPayValue = null;
            publishSendPayValue = null;
        }
        long sharedFlags = dirtyFlags & 0x1fL;
        String countValue;
        String payValue;
        if (sharedFlags != 0) {
            if (publishTabSelected) {
                // Only the publish branch overrides budgetValue; otherwise it keeps the receive
                // budget built above. Example: at index 1 with a publish total budget of 500,
                // budgetText shows 500; at index 0 it shows the receive total budget.
                budgetValue = publishBudgetValue;
            }
            countValue = publishTabSelected ? publishCountValue : receiveCountValue;
            payValue = publishTabSelected ? publishSendPayValue : receiveSendPayValue;
        } else {
            countValue = null;
            payValue = null;
            budgetValue = null;
        }

        // The publish count texts refresh on a publish header change, a model change or a full
        // rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.myProjectText, myProjectValue);
            TextViewBindingAdapter.setText(this.normalCountText, normalCountValue);
            TextViewBindingAdapter.setText(this.allCountText, allCountValue);
            TextViewBindingAdapter.setText(this.notInputCountText, notInputCountValue);
            TextViewBindingAdapter.setText(this.warningCountText, warningCountValue);
        }
        // Visibility is applied only when the tab index changed or a full rebind runs.
        if ((dirtyFlags & 0x12L) != 0) {
            this.publishDivider.setVisibility(publishViewsVisibility);
            this.normalCountText.setVisibility(publishViewsVisibility);
            this.allCountText.setVisibility(publishViewsVisibility);
            this.receivePayText.setVisibility(receivePayVisibility);
            this.receivePayLabel.setVisibility(receivePayVisibility);
            this.notInputCountText.setVisibility(publishViewsVisibility);
            this.warningCountText.setVisibility(publishViewsVisibility);
        }
        // The shared texts refresh on any base bit, because a change on either side or of the tab
        // can alter what they show.
        if (sharedFlags != 0) {
            TextViewBindingAdapter.setText(this.budgetText, budgetValue);
            TextViewBindingAdapter.setText(this.projectCountText, countValue);
            TextViewBindingAdapter.setText(this.payText, payValue);
        }
        // The receive pay and received-project texts refresh on a receive header change, a model
        // change or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.receivePayText, receiveTotalRecvPayValue);
            TextViewBindingAdapter.setText(this.receivedProjectText, receivedProjectValue);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x10 before
     * any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
