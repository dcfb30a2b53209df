/*
 * Holds the view references for one user entry of a user search response, together with that
 * entry.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.model.UserSearchResponse;

/**
 * Holds the user entry to display in userInfo. The constructor keeps six of the text views it
 * receives as fields.
 */
public abstract class AbstractUserInfoBinding extends ViewDataBinding {
  /**
   * userInfo is a plain public field, and this class declares no setter or rebind logic for it.
   */
  public UserSearchResponse.DataBean userInfo;

  public final TextView nameView;

  public final TextView phoneView;

  public final TextView addressView;

  public final TextView departmentView;

  public final TextView positionView;

  public final TextView statusView;

  /**
   * Nine views are passed and six are stored. addressView, departmentView, positionView and
   * statusView take textAddress, textDepartment, textPosition and textStatus. nameTitleText,
   * phoneLayout and textRemark are dropped.
   */
  public AbstractUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTitleText, TextView nameView, LinearLayout phoneLayout, TextView phoneView,
      TextView textAddress, TextView textDepartment, TextView textPosition, TextView textRemark,
      TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.addressView = textAddress;
    this.departmentView = textDepartment;
    this.positionView = textPosition;
    this.statusView = textStatus;
  }
}
