/*
 * Shows one string label in a FrameLayout item. setLabel stores the text in textValue and marks
 * bit 0x1, invalidateAll marks 0x2, and executeBindings copies textValue into labelView when
 * either bit is pending. The clear ImageView is only passed to the base class.
 */
package app.databinding2;

import obtedex.com.obtedex.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding extends SimpleTextBinding2 {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_INDEX;

  public final FrameLayout container;

  public final TextView labelView;

  public long mDirtyFlags = -1L;

  static {
    INCLUDES = null;
    VIEW_ID_INDEX = new SparseIntArray();
    // Only the clear image is looked up by id, in slot 2; slots 0 and 1 hold the container and
    // labelView, which mapBindings finds by their binding tags.
    VIEW_ID_INDEX.put(R.id.clear, 2);
  }

  public TextItemBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, INCLUDES, VIEW_ID_INDEX));
  }

  public TextItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
            , (ImageView) bindings[2]
            );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.labelView = (TextView) bindings[1];
    this.labelView.setTag(null);
    setRootTag(_root);
    // Resets mDirtyFlags to 0x2, so the first bind writes the label, which is null if setLabel has
    // not been called.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 12 is the only variable accepted.
    if (12 == variableId) {
      setLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public void setLabel(String Label) {
    this.textValue = Label;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String label = textValue;
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs for a new label (0x1) or a full invalidation (0x2); a null label is passed through to
      // the adapter unchanged.
      TextViewBindingAdapter.setText(labelView, label);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }
}
