/*
 * Binds the loan order detail view from a user and an order. setUser() and setOrder() store the
 * value, set their dirty bit, notify property listeners and request a rebind; executeBindings()
 * then takes and clears the flags under the lock and recomputes only the groups whose bits are
 * set. The order's loan status decides texts, colors, icons, tints and visibilities of the
 * progress views, and the user's profile, ID card number, name and phone go to four other views.
 * The constructor maps 25 view slots and ends with invalidateAll(), so the first pass writes both
 * groups.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.LoanOrderListResponse;
import obtedex.com.obtedex.model.User;

/**
 * Binding for the loan order detail view with two variables. Dirty bits: 0x1 user, 0x2 order, 0x4
 * full rebind requested by invalidateAll(). Higher bits record which branch each status-dependent expression
 * took.
 */
public class LoanOrderDetailBinding extends LoanOrderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 18 to 24 are found by id; the views that executeBindings() writes are found by their
    // tags, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.f1OrderListChannel, 18);
    sViewsWithIds.put(R.id.f1OrderListSamples, 19);
    sViewsWithIds.put(R.id.f1OrderListScheme, 20);
    sViewsWithIds.put(R.id.f1OrderListContact, 21);
    sViewsWithIds.put(R.id.f1OrderListMobile, 22);
    sViewsWithIds.put(R.id.f1OrderListUnit, 23);
    sViewsWithIds.put(R.id.f1OrderListUnitPhone, 24);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() is true until the first executeBindings()
   * clears the flags.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public final ConstraintLayout rootLayout;

  public final TextView reasonText;

  public LoanOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 25 is the size of the bindings array, covering slots 0 to 24 used by the other constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only ids 29 and 12 are accepted; any other id returns false so the caller knows nothing was
    // set. A value of the wrong type for either id fails at the cast.
    if (29 == variableId) {
        setUser((User) variable);
    }
    else if (12 == variableId) {
        setOrder((LoanOrderListResponse.DataBean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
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
        // Only 0x4 is set, and both masks in executeBindings(), 0x5 and 0x6, include it, so a full rebind
        // refreshes the user views and the order views together.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public LoanOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of these slot indexes decides which view each parent field receives; reordering
    // them changes which view each expression in executeBindings() writes.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (View) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[23]
        , (ImageView) bindings[21]
        , (TextView) bindings[9]
        , (TextView) bindings[24]
        , (ImageView) bindings[22]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (ImageView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (ImageView) bindings[7]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (ImageView) bindings[8]
        , (TextView) bindings[17]
        , (TextView) bindings[20]
        );
    this.nameText.setTag(null);
    this.avatarImage.setTag(null);
    this.phoneText.setTag(null);
    // rootLayout and reasonText are declared in this class, so they are read from the array only
    // after super() has taken the parent's views.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.reasonText = (TextView) bindings[13];
    this.reasonText.setTag(null);
    this.f1OrderListIdCard.setTag(null);
    this.f1OrderListStatus.setTag(null);
    this.f1OrderListView.setTag(null);
    this.f1Remark.setTag(null);
    this.f1UserOf.setTag(null);
    this.imageView10.setTag(null);
    this.imageView14.setTag(null);
    this.imageView15.setTag(null);
    this.imageView16.setTag(null);
    this.imageView3.setTag(null);
    this.imageView6.setTag(null);
    this.imageView7.setTag(null);
    this.imageView8.setTag(null);
    setRootTag(root);
    // Called last so the rebind it flags runs against a binding whose fields are all assigned.
    invalidateAll();
  }

  @Override
  public void setUser(User user) {
    this.mUser = user;
    synchronized(this) {
        // Flags are ORed in, so several setter calls before the next pass accumulate and share one
        // executeBindings().
        mDirtyFlags |= 0x1L;
    }
    // Property listeners hear of the change now; the views themselves are only written by the
    // requested rebind.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setOrder(LoanOrderListResponse.DataBean order) {
    this.mOrder = order;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means bits a setter sets during this pass stay for the
    // next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    User user = mUser;
    LoanOrderListResponse.DataBean order = mOrder;
    String userPhone;
    String userProfile;
    String userIdCardNo;
    String userName;
    // 0x5 is the user bit plus the full-rebind bit. A null user leaves all four strings null, so
    // the user views are cleared rather than keeping old text.
    if ((dirtyFlags & 0x5L) != 0 && user != null) {
        userName = user.getUsername();
        userProfile = user.getProfile();
        userPhone = user.getPhone();
        userIdCardNo = user.getIdCardNo();
    } else {
        userIdCardNo = null;
        userName = null;
        userProfile = null;
        userPhone = null;
    }
    // 0x6 is the order bit plus the full-rebind bit; the order views are computed and written only
    // under this mask.
    long orderDirtyFlags = dirtyFlags & 0x6L;
    String principalText;
    String statusText;
    boolean rejected;
    boolean evenStatus;
    int checkedIconTint;
    int paidIconTint;
    String reason;
    long paybackTime;
    Drawable statusIcon;
    int checkTimeVisibility;
    int paidTextColor;
    int checkTimeColor;
    long createTime;
    int paybackTimeVisibility;
    int evenStatusVisibility;
    int reasonVisibility;
    int checkedTextColor;
    long checkTime;
    int progressVisibility;
    if (orderDirtyFlags != 0) {
        float principal;
        int loanStatus;
        // A null order behaves like status 0 with principal 0 and all times 0: not rejected, not
        // checked, not paid and even status.
        if (order != null) {
            principal = order.getPrincipal();
            createTime = order.getCreateTime();
            checkTime = order.getCheckTime();
            loanStatus = order.getLoanStatus();
            paybackTime = order.getPaybackTime();
            reason = order.getReason();
        } else {
            createTime = 0;
            checkTime = 0;
            paybackTime = 0;
            loanStatus = 0;
            principal = 0f;
            reason = null;
        }
        // The principal is passed as a float to the amount_money format string.
        principalText = this.nameText.getResources().getString(R.string.amount_money, principal);
        // Worked statuses: 2 gives checked, even, not paid; 3 gives rejected, checked, odd; 4
        // gives paid, checked, even; 1 gives none of rejected, checked or paid and odd.
        boolean notRejected = loanStatus != 3;
        rejected = loanStatus == 3;
        int statusParity = loanStatus % 2;
        boolean checked = loanStatus >= 2;
        boolean paid = loanStatus == 4;
        // dirty bits of the status-dependent expressions
        if (orderDirtyFlags != 0) {
            dirtyFlags |= notRejected ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (rejected) {
                dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x400000L;
            } else {
                dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x200000L;
            }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            dirtyFlags |= rejected ? 0x40000L : 0x20000L;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            dirtyFlags |= rejected ? 0x400000000L : 0x200000000L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (checked) {
                dirtyFlags |= 0x100L | 0x100000L | 0x100000000L;
            } else {
                dirtyFlags |= 0x80L | 0x80000L | 0x80000000L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (paid) {
                dirtyFlags |= 0x10L | 0x1000000L;
            } else {
                dirtyFlags |= 0x8L | 0x800000L;
            }
        }
        // The four progress views are hidden only for a rejected order, while the reason text is
        // shown only then.
        progressVisibility = notRejected ? View.VISIBLE : View.GONE;
        reasonVisibility = rejected ? View.VISIBLE : View.GONE;
        // The status text is one of two strings, chosen only by whether the order is rejected.
        statusText = this.f1UserOf.getResources().getString(rejected ? R.string.loan_rejected : R.string.already_approved);
        checkTimeColor = ViewDataBinding.getColorFromResource(this.imageView14, rejected ? R.color.color_rejected : R.color.color_theme);
        if (rejected) {
            statusIcon = ViewDataBinding.getDrawableFromResource(this.imageView10, R.drawable.dot_reject);
        } else {
            statusIcon = ViewDataBinding.getDrawableFromResource(this.imageView10, R.drawable.done_icon);
        }
        evenStatus = statusParity == 0;
        if (checked) {
            checkedTextColor = ViewDataBinding.getColorFromResource(this.imageView15, R.color.color_theme);
        } else {
            checkedTextColor = ViewDataBinding.getColorFromResource(this.imageView15, R.color.text_grey);
        }
        // The check time view is shown only from status 2 upward.
        checkTimeVisibility = checked ? View.VISIBLE : View.GONE;
        if (checked) {
            checkedIconTint = ViewDataBinding.getColorFromResource(this.imageView16, R.color.color_theme);
        } else {
            checkedIconTint = ViewDataBinding.getColorFromResource(this.imageView16, R.color.text_grey);
        }
        if (paid) {
            paidTextColor = ViewDataBinding.getColorFromResource(this.imageView6, R.color.color_theme);
        } else {
            paidTextColor = ViewDataBinding.getColorFromResource(this.imageView6, R.color.text_grey);
        }
        paidIconTint = paid ? ViewDataBinding.getColorFromResource(this.imageView7, R.color.color_theme) : ViewDataBinding.getColorFromResource(this.imageView7, R.color.text_grey);
        if ((dirtyFlags & 0x6L) != 0) {
            if (evenStatus) {
                dirtyFlags |= 0x10000L | 0x4000000L | 0x40000000L;
            } else {
                // For an odd status these bits include 0x8000 and 0x2000000, which the status icon
                // tint and status text color below test; for an even status they stay clear and
                // those two values fall back to 0.
                dirtyFlags |= 0x8000L | 0x2000000L | 0x20000000L;
            }
        }
        evenStatusVisibility = evenStatus ? View.VISIBLE : View.GONE;
        // The payback time view is shown when the paid text color equals the theme color resolved
        // from imageView8, which holds for status 4 because paidTextColor is then that same theme
        // color.
        boolean paidColorShown = paidTextColor == ViewDataBinding.getColorFromResource(this.imageView8, R.color.color_theme);
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= paidColorShown ? 0x10000000L : 0x8000000L;
        }
        paybackTimeVisibility = paidColorShown ? View.VISIBLE : View.GONE;
    } else {
        // These defaults are never written to views, because the view writes below also require
        // the 0x6 mask.
        checkTimeVisibility = 0;
        checkedTextColor = 0;
        statusIcon = null;
        checkTimeColor = 0;
        reasonVisibility = 0;
        evenStatus = false;
        statusText = null;
        checkTime = 0;
        principalText = null;
        reason = null;
        createTime = 0;
        paidTextColor = 0;
        paybackTimeVisibility = 0;
        evenStatusVisibility = 0;
        progressVisibility = 0;
        rejected = false;
        checkedIconTint = 0;
        paidIconTint = 0;
        paybackTime = 0;
    }
    int oddStatusTextColor;
    // Worked example: status 3 sets 0x2000000 above and is rejected, so the text uses
    // color_rejected; status 1 sets it and is not rejected, so text_grey.
    if ((dirtyFlags & 0x2000000L) != 0) {
        oddStatusTextColor = ViewDataBinding.getColorFromResource(this.f1UserOf, rejected ? R.color.color_rejected : R.color.text_grey);
    } else {
        oddStatusTextColor = 0;
    }
    // Same rule for the status icon tint through bit 0x8000: status 3 gives color_rejected, status
    // 1 text_grey, an even status 0 here.
    int statusIconTint = (dirtyFlags & 0x8000L) != 0 ? ViewDataBinding.getColorFromResource(this.imageView10, rejected ? R.color.color_rejected : R.color.text_grey) : 0;
    long bindFlags = dirtyFlags & 0x6L;
    int statusTextColor;
    // An even status replaces both the icon tint and the text color with the theme color, so
    // statuses 0, 2 and 4 share one look.
    if (bindFlags != 0) {
        if (evenStatus) {
            statusIconTint = ViewDataBinding.getColorFromResource(this.imageView10, R.color.color_theme);
        }
        statusTextColor = evenStatus ? ViewDataBinding.getColorFromResource(this.f1UserOf, R.color.color_theme) : oddStatusTextColor;
    } else {
        statusTextColor = 0;
        statusIconTint = 0;
    }
    if (bindFlags != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, principalText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, reason);
        this.reasonText.setVisibility(reasonVisibility);
        // The create time is written to two views through the same date formatter.
        BindingAdapters.setDateText(this.f1OrderListView, createTime);
        BindingAdapters.setDateText(this.f1Remark, createTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.f1UserOf, statusText);
        this.f1UserOf.setTextColor(statusTextColor);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView10, statusIcon);
        this.imageView14.setTextColor(checkTimeColor);
        this.imageView14.setVisibility(checkTimeVisibility);
        BindingAdapters.setDateText(this.imageView14, checkTime);
        this.imageView15.setTextColor(checkedTextColor);
        this.imageView15.setVisibility(progressVisibility);
        this.imageView16.setVisibility(progressVisibility);
        this.imageView3.setVisibility(evenStatusVisibility);
        BindingAdapters.setDateText(this.imageView3, checkTime);
        this.imageView6.setTextColor(paidTextColor);
        this.imageView6.setVisibility(progressVisibility);
        this.imageView7.setVisibility(progressVisibility);
        this.imageView8.setVisibility(paybackTimeVisibility);
        BindingAdapters.setDateText(this.imageView8, paybackTime);
        // setImageTintList() exists only from API level 21, so on older devices the three tints
        // are skipped and only colors, texts and visibilities change.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.imageView10.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(statusIconTint));
            this.imageView16.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(checkedIconTint));
            this.imageView7.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(paidIconTint));
        }
    }
    // A pass caused only by setOrder() leaves the user views untouched, since neither 0x1 nor 0x4
    // is set then.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.loadImageIfPresent(this.avatarImage, userProfile);
        // The ID card number goes through the masking adapter, not plain setText.
        BindingAdapters.setMaskedText(this.phoneText, userIdCardNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.f1OrderListIdCard, userName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.f1OrderListStatus, userPhone);
    }
  }

  /**
   * No observable fields are registered, matching the local field count of 0, so field changes
   * never trigger a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
