package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.model.TaskStaffDetailResponse;

/**
 * Base for the staff detail binding. mStaffDetail is the bound variable, set through
 * setStaffDetail.
 */
public abstract class AbstractTaskStaffDetailBinding extends ViewDataBinding {
  public TaskStaffDetailResponse mStaffDetail;

  public final TextView addWayText;

  public final ConstraintLayout addInfoLayout;

  public final ConstraintLayout bottomLayout;

  public final LinearLayout checkItemsLayout;

  public final TextView checkTitleLabel;

  public final TextView checkTimesLabel;

  public final TextView contentLabel;

  public final TextView customerLabel;

  public final TextView statusView;

  public final Toolbar toolBar;

  /**
   * Takes 21 views and stores ten of them. Several TextView and ConstraintLayout arguments sit
   * next to each other, so an order mismatch with the caller compiles but binds the wrong views.
   */
  public AbstractTaskStaffDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addWayText, ConstraintLayout addInfoLayout,
      ConstraintLayout bottomLayout, ConstraintLayout checkItemLayout,
      LinearLayout checkItemsLayout, TextView checkTitleLabel, TextView checkTimesLabel,
      TextView contentLabel, TextView customerLabel,
      QMUIPullRefreshLayout pullRefreshLayout, TextView dateLabel, TextView fansLabel,
      TextView genderLabel, TextView nameLabel, TextView nameView, TextView statusLabel,
      TextView statusView, Toolbar toolBar, TextView txtArea, TextView txtDate, TextView txtSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWayText = addWayText;
    this.addInfoLayout = addInfoLayout;
    this.bottomLayout = bottomLayout;
    this.checkItemsLayout = checkItemsLayout;
    this.checkTitleLabel = checkTitleLabel;
    this.checkTimesLabel = checkTimesLabel;
    this.contentLabel = contentLabel;
    this.customerLabel = customerLabel;
    this.statusView = statusView;
    this.toolBar = toolBar;
  }

  public abstract void setStaffDetail(TaskStaffDetailResponse staffDetail);
}
