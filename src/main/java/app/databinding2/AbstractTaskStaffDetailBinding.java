/*
 * Holds the view references of a staff detail screen, plus the response object those views
 * present: a toolbar, header and bottom layouts, a list container and several text views.
 */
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
 * Base for the staff detail binding. staffDetail is the bound variable, set through
 * setStaffDetail.
 */
public abstract class AbstractTaskStaffDetailBinding extends ViewDataBinding {
  public TaskStaffDetailResponse staffDetail;

  public final TextView titleView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bottomLayout;

  public final LinearLayout listLayout;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView phoneText;

  public final TextView statusText;

  public final TextView amountText;

  public final Toolbar toolbar;

  /**
   * Twenty-one views are passed but only ten are stored, mostly under names that differ from their
   * parameters. nameText holds checkTitleLabel, dateText holds checkTimesLabel, phoneText holds
   * contentLabel, statusText holds customerLabel and amountText holds statusView. Go by these
   * assignments, not the field names, to find which view a field refers to. The pull refresh
   * layout, checkItemLayout and the remaining labels and txt views are not kept.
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
    this.titleView = addWayText;
    this.headerLayout = addInfoLayout;
    this.bottomLayout = bottomLayout;
    this.listLayout = checkItemsLayout;
    this.nameText = checkTitleLabel;
    this.dateText = checkTimesLabel;
    this.phoneText = contentLabel;
    this.statusText = customerLabel;
    this.amountText = statusView;
    this.toolbar = toolBar;
  }

  public abstract void setStaffDetail(TaskStaffDetailResponse staffDetail);
}
