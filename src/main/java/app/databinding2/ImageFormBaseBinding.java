package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserViewModel;

/**
 * Base binding with one image view. Subclasses store the bound UserViewModel in formData through
 * setFormData.
 */
public abstract class ImageFormBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public UserViewModel formData;

  public ImageFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setFormData(UserViewModel formData);
}
