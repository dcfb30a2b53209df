/*
 * Abstract row binding. A subclass collects the row's views and passes them to the constructor,
 * which places them into fields by position in the argument list, not by name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.CusQualificationListResponse;

/**
 * Row binding that exposes four views and the mQualificationList model for the row.
 */
public abstract class QualificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  /**
   * Public with no setter in this class, so callers assign it directly.
   */
  public CusQualificationListResponse mQualificationList;

  /**
   * Of the five views, imageView3 is not stored. imageView32 becomes photoView, and checkTextView
   * becomes nameText.
   */
  public QualificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView32, ImageView imageView3, TextView checkTextView,
      ImageView primaryIconView, TextView primaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = imageView32;
    this.nameText = checkTextView;
    this.statusIcon = primaryIconView;
    this.statusText = primaryTextView;
  }
}
