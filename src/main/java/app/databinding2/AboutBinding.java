/*
 * Binds the about screen's views and holds no variables. The first constructor maps the root's
 * view tree into an 8-slot array, and the second passes those views to the parent, keeps the root
 * scroll view and calls invalidateAll(). executeBindings() takes and clears the dirty flags under
 * the object lock, then writes the formatted version string into the title text. setVariable()
 * stores nothing and onFieldChange() always returns false, so a rebind follows only from
 * construction or invalidateAll().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.R;

public class AboutBinding extends ImageTextBinding {
  /**
   * Null because the layout has no included layouts for mapBindings() to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 2 to 7 of the bindings array; slots 0 and 1, the scroll view and title,
   * are absent here and are the two views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoText, 2);
    sViewsWithIds.put(R.id.aboutQQ, 3);
    sViewsWithIds.put(R.id.versionText, 4);
    sViewsWithIds.put(R.id.aboutTimLogo, 5);
    sViewsWithIds.put(R.id.aboutOfficialWebsiteText, 6);
    sViewsWithIds.put(R.id.aboutTim, 7);
  }

  public final ScrollView scrollView;

  public AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 8 is the size of the bindings array, covering slots 0 to 7 read by the other constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only invalidateAll() sets bit 0x1, so the title is written after construction and again each time invalidateAll() is
    // called.
    if ((dirtyFlags & 0x1L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.app_version, "2.7.8"));
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() clears the flags.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: nothing observable is tracked, which is why onFieldChange()
    // always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // scrollView is declared in this class, so it can only be assigned after super() has taken the
    // other views.
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // invalidateAll() runs last so the rebind it flags covers a view tree whose fields are all assigned.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
