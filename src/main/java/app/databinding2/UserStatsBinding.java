/*
 * Shows a user's task and warning counts as tips on eleven setting items. setStat() stores the
 * stats object, sets bit 0x2 and requests a rebind; executeBindings() takes and clears the flags
 * under the lock, turns each count into a string and hands it to BindingAdapters.setItemTips().
 * onFieldChange() routes changes of observed field 0 to onChangeCount(), which sets bit 0x1. The
 * constructor maps 19 view slots and ends with invalidateAll(), so the first pass writes every
 * tip.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.UserComprehensiveStatResponse;
import obtedex.com.obtedex.widget.SettingItem;

/**
 * Binding for the user statistics screen. Dirty bits: 0x1 count changed, 0x2 stats changed, 0x4
 * full rebind requested by invalidateAll().
 */
public class UserStatsBinding extends UserStatBinding {
  /**
   * Null because the layout has no included layouts for mapBindings() to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 12 to 18 are found by id; the setting items written in executeBindings() are found by
    // their tags, which the constructor clears.
    sViewsWithIds.put(R.id.appBarLayout, 12);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.detailText, 15);
    sViewsWithIds.put(R.id.containerBlueColumn, 16);
    sViewsWithIds.put(R.id.containerYellowColumn, 17);
    sViewsWithIds.put(R.id.containerGreenColumn, 18);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() is true until the first executeBindings()
   * clears the flags.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public final ConstraintLayout rootLayout;

  public UserStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 19 is the size of the bindings array, covering slots 0 to 18 read by the other constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 12 takes the stats object and id 8 the observable count; any other id returns false so
    // the caller knows nothing was set.
    if (12 == variableId) {
      setStat((UserComprehensiveStatResponse) variable);
    }
    else if (8 == variableId) {
      setCount((ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 is observed, so changes reported for any other field are ignored.
      if (localFieldId != 0) {
          return false;
      }
      return onChangeCount((ObservableInt) object, fieldId);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x6 mask used in executeBindings(), so a full rebind rewrites every tip.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public UserStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count and matches the single field 0 handled in onFieldChange().
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[12]
        , (SettingItem) bindings[11]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (SettingItem) bindings[5]
        , (SettingItem) bindings[4]
        , (SettingItem) bindings[8]
        , (SettingItem) bindings[9]
        , (SettingItem) bindings[6]
        , (SettingItem) bindings[7]
        , (SettingItem) bindings[1]
        , (SettingItem) bindings[3]
        , (SettingItem) bindings[2]
        , (SettingItem) bindings[10]
        , (TextView) bindings[15]
        , (Toolbar) bindings[14]
        , (CollapsingToolbarLayout) bindings[13]
        );
    this.accountItem.setTag(null);
    // rootLayout is declared in this class, so it is read from the array only after super() has
    // taken the parent's views.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.phoneItem.setTag(null);
    this.f5UserStatNameItem.setTag(null);
    this.f5UserStatView10.setTag(null);
    this.f5UserStatView6.setTag(null);
    this.f5UserStatView7.setTag(null);
    this.f5UserStatView8.setTag(null);
    this.f5UserStatView9.setTag(null);
    this.f5UserStatView91.setTag(null);
    this.f5UserStatView92.setTag(null);
    this.f5UserStatView93.setTag(null);
    setRootTag(root);
    // Called last so the rebind it flags runs against a binding whose fields are all assigned.
    invalidateAll();
  }

  @Override
  public void setStat(UserComprehensiveStatResponse userStat) {
    this.mUserStat = userStat;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners are told of property 12 now, and the tips are rewritten by the requested rebind.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  public final boolean onChangeCount(ObservableInt count, int fieldId) {
      // Field id 0 marks the count dirty and returns true. Other field ids return false and leave
      // the flags untouched. The 0x1 bit is outside the 0x6 mask in executeBindings(), so a count change alone
      // writes no views.
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock keeps bits set by a concurrent setter for the next pass
    // instead of losing them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    UserComprehensiveStatResponse userStat = mUserStat;
    // Starts as null because neither the null-stats path nor the clean-flags path assigns it, yet
    // it is read when the tips are written.
    String insuranceCountText = null;
    // 0x6 is the stats bit plus the full-rebind bit; a count change alone sets only 0x1 and so
    // computes and writes nothing.
    long userStatDirtyFlags = dirtyFlags & 0x6L;
    String bidTaskCountText;
    String sendPayTaskCountText;
    String taskWarnCountText;
    String joinTaskCountText;
    String recvPayTaskCountText;
    String userWarnCountText;
    String taskStaffConfirmCountText;
    String sendTaskCountText;
    String recvTaskCountText;
    String canClockInTaskCountText;
    if (userStatDirtyFlags != 0) {
        Integer bidTaskCount;
        Integer sendPayTaskCount;
        Integer recvTaskCount;
        Integer taskWarnCount;
        Integer joinTaskCount;
        Integer recvPayTaskCount;
        Integer userWarnCount;
        Integer taskStaffConfirmCount;
        Integer sendTaskCount;
        Integer canClockInTaskCount;
        Integer insuranceCount;
        // A null stats object makes every count null, which turns into empty tips except for the
        // two unboxed counts below.
        if (userStat != null) {
            bidTaskCount = userStat.getBidTaskCount();
            sendPayTaskCount = userStat.getSendPayTaskCount();
            recvTaskCount = userStat.getRecvTaskCount();
            taskWarnCount = userStat.getTaskWarnCount();
            joinTaskCount = userStat.getJoinTaskCount();
            recvPayTaskCount = userStat.getRecvPayTaskCount();
            userWarnCount = userStat.getUserWarnCount();
            taskStaffConfirmCount = userStat.getTaskStaffConfirmCount();
            sendTaskCount = userStat.getSendTaskCount();
            canClockInTaskCount = userStat.getCanClockInTaskCount();
            insuranceCount = userStat.getInsuranceCount();
        } else {
            bidTaskCount = null;
            sendPayTaskCount = null;
            recvTaskCount = null;
            taskWarnCount = null;
            insuranceCount = null;
            joinTaskCount = null;
            recvPayTaskCount = null;
            userWarnCount = null;
            taskStaffConfirmCount = null;
            sendTaskCount = null;
            canClockInTaskCount = null;
        }
        // Nine counts keep null as a null tip; only the receive and clock-in counts go through
        // safeUnbox. Example: a null recvTaskCount becomes 0 and shows "0", while a null
        // bidTaskCount gives a null tip.
        bidTaskCountText = (bidTaskCount != null) ? bidTaskCount.toString() : null;
        sendPayTaskCountText = (sendPayTaskCount != null) ? sendPayTaskCount.toString() : null;
        // null counts are shown as 0
        int recvTaskCountValue = ViewDataBinding.safeUnbox(recvTaskCount);
        int canClockInTaskCountValue = ViewDataBinding.safeUnbox(canClockInTaskCount);
        taskWarnCountText = (taskWarnCount != null) ? taskWarnCount.toString() : null;
        joinTaskCountText = (joinTaskCount != null) ? joinTaskCount.toString() : null;
        recvPayTaskCountText = (recvPayTaskCount != null) ? recvPayTaskCount.toString() : null;
        userWarnCountText = (userWarnCount != null) ? userWarnCount.toString() : null;
        taskStaffConfirmCountText = (taskStaffConfirmCount != null) ? taskStaffConfirmCount.toString() : null;
        sendTaskCountText = (sendTaskCount != null) ? sendTaskCount.toString() : null;
        if (insuranceCount != null) {
            insuranceCountText = insuranceCount.toString();
        }
        // String.valueOf on the unboxed ints never yields null, so these two tips always show a
        // number.
        recvTaskCountText = String.valueOf(recvTaskCountValue);
        canClockInTaskCountText = String.valueOf(canClockInTaskCountValue);
    } else {
        bidTaskCountText = null;
        sendPayTaskCountText = null;
        recvTaskCountText = null;
        taskWarnCountText = null;
        canClockInTaskCountText = null;
        joinTaskCountText = null;
        recvPayTaskCountText = null;
        userWarnCountText = null;
        taskStaffConfirmCountText = null;
        sendTaskCountText = null;
    }
        // Tips are written only under the 0x6 mask, so a pass started by a count change alone
        // leaves all eleven items as they were.
        if (userStatDirtyFlags != 0) {
            BindingAdapters.setItemTips(this.accountItem, insuranceCountText);
            BindingAdapters.setItemTips(this.phoneItem, sendPayTaskCountText);
            BindingAdapters.setItemTips(this.f5UserStatNameItem, recvPayTaskCountText);
            BindingAdapters.setItemTips(this.f5UserStatView10, taskStaffConfirmCountText);
            BindingAdapters.setItemTips(this.f5UserStatView6, userWarnCountText);
            BindingAdapters.setItemTips(this.f5UserStatView7, bidTaskCountText);
            BindingAdapters.setItemTips(this.f5UserStatView8, joinTaskCountText);
            BindingAdapters.setItemTips(this.f5UserStatView9, canClockInTaskCountText);
            BindingAdapters.setItemTips(this.f5UserStatView91, sendTaskCountText);
            BindingAdapters.setItemTips(this.f5UserStatView92, recvTaskCountText);
            BindingAdapters.setItemTips(this.f5UserStatView93, taskWarnCountText);
        }
    }

  @Override
  public void setCount(ObservableInt count) {
  }
}
