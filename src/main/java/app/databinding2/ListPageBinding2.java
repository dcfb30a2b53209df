/*
 * Base binding for a list page layout with RecyclerViews, a pull-to-refresh container, a number
 * progress bar, a toolbar and many text and image views. The constructor receives every view in a
 * fixed order and keeps a subset of them as public final fields; the rest are not kept. The
 * TaskViewModel variable sits in mListModel, and subclasses supply setListModel to change it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import app.viewmodel.TaskViewModel;

/**
 * Abstract, so an instance comes from a concrete subclass that also carries the binding logic.
 * Code holding this type can read the kept views directly.
 */
public abstract class ListPageBinding2 extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so each points at the same view
     * for the binding's lifetime. A field is null only if the caller passed null.
     */
    public final TextView amountView;
    public final ImageView headerIcon;
    public final TextView categoryView2;
    public final TextView formCount2;
    public final TextView formDate2;
    public final TextView formMoney2;
    public final ImageView icon2;
    public final ImageView icon5;
    /**
     * mainRecyclerView and userSign are RecyclerViews. This class gives them no LayoutManager or
     * adapter, so both must come from elsewhere before they show items.
     */
    public final RecyclerView mainRecyclerView;
    public final ImageView moreButton;
    public final TextView moreLabel1;
    public final TextView moreLabel3;
    public final TextView personView;
    public final TextView phoneView;
    public final TextView progressLabel;
    /**
     * Third-party progress bar type; this class never sets its value.
     */
    public final NumberProgressBar progressBar;
    public final TextView remarkView2;
    public final TextView remarkView3;
    public final TextView remarkView4;
    public final TextView tagView;
    /**
     * tagView2 is a QMUIFloatLayout container, not a TextView like tagView, so it holds child
     * views rather than text.
     */
    public final QMUIFloatLayout tagView2;
    public final TextView priceView;
    public final TextView totalView;
    public final TextView unitUnit;
    public final TextView userAddress2;
    public final TextView userAddressL;
    public final TextView userSelect3;
    public final RecyclerView userSign;
    public final TextView userSign2;
    /**
     * userSignLayout and userTitleLayout are FrameLayouts, separate objects from the userSign and
     * userTitle views.
     */
    public final FrameLayout userSignLayout;
    public final TextView userTitle;
    public final FrameLayout userTitleLayout;
    public final TextView buttonGroup;
    /**
     * Not final and never assigned in this class, so it stays null until a setListModel
     * implementation or other code writes it.
     */
    public TaskViewModel mListModel;

    /**
     * Argument order must match the order the caller builds from the layout. Many arguments,
     * including headerView, toolbar, refreshView and stateView, have no field and are not kept
     * after the call.
     */
    public ListPageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountView
        , ImageView headerIcon
        , View headerView
        , ImageView addressIcon
        , LinearLayout addressPanel
        , TextView amountView3
        , TextView amountView4
        , ImageView categoryButton2
        , LinearLayout categoryPanel
        , TextView categoryView2
        , ConstraintLayout contentPanel
        , TextView dateView
        , TextView descView
        , View divider
        , TextView formCount2
        , TextView formDate2
        , TextView formMoney2
        , TextView formTitle1
        , RecyclerView gridView
        , ImageView icon1
        , ImageView icon10
        , ImageView icon2
        , ImageView icon4
        , ImageView icon5
        , RecyclerView mainRecyclerView
        , ImageView moreButton
        , TextView moreLabel1
        , TextView moreLabel2
        , TextView moreLabel3
        , TextView moreLabel4
        , TextView moreLabel5
        , LinearLayout panelFooter
        , ImageView panelIcon
        , ImageView panelIcon2
        , TextView personView
        , TextView phoneView
        , ImageView progressIcon
        , TextView progressLabel
        , LinearLayout progressPanel
        , NumberProgressBar progressBar
        , TextView progressText
        , ImageView refreshIcon
        , LinearLayout refreshPanel
        , QMUIPullRefreshLayout refreshView
        , ImageView remarkButton
        , TextView remarkLabel
        , TextView remarkView2
        , TextView remarkView3
        , TextView remarkView4
        , RecyclerView stateView
        , TextView tagView
        , QMUIFloatLayout tagView2
        , ImageView timeButton
        , ImageView timeIcon
        , TextView priceView
        , TextView tagView3
        , TextView titleView
        , TextView totalView
        , TextView unitPrice
        , TextView unitUnit
        , Toolbar toolbar
        , TextView tvWarnCount
        , TextView userAddress
        , TextView userAddress2
        , TextView userAddressL
        , TextView userRadio
        , TextView userSelect
        , TextView userSelect2
        , TextView userSelect3
        , RecyclerView userSign
        , TextView userSign2
        , FrameLayout userSignLayout
        , TextView userTitle
        , FrameLayout userTitleLayout
        , TextView buttonGroup
        ) {
        // The local field count sizes the observable registration slots a subclass can use,
        // indexed from 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each kept argument is stored under its parameter's own name, so the field names mirror
        // the constructor's list.
        this.amountView = amountView;
        this.headerIcon = headerIcon;
        this.categoryView2 = categoryView2;
        this.formCount2 = formCount2;
        this.formDate2 = formDate2;
        this.formMoney2 = formMoney2;
        this.icon2 = icon2;
        this.icon5 = icon5;
        this.mainRecyclerView = mainRecyclerView;
        this.moreButton = moreButton;
        this.moreLabel1 = moreLabel1;
        this.moreLabel3 = moreLabel3;
        this.personView = personView;
        this.phoneView = phoneView;
        this.progressLabel = progressLabel;
        this.progressBar = progressBar;
        this.remarkView2 = remarkView2;
        this.remarkView3 = remarkView3;
        this.remarkView4 = remarkView4;
        this.tagView = tagView;
        this.tagView2 = tagView2;
        this.priceView = priceView;
        this.totalView = totalView;
        this.unitUnit = unitUnit;
        this.userAddress2 = userAddress2;
        this.userAddressL = userAddressL;
        this.userSelect3 = userSelect3;
        this.userSign = userSign;
        this.userSign2 = userSign2;
        this.userSignLayout = userSignLayout;
        this.userTitle = userTitle;
        this.userTitleLayout = userTitleLayout;
        this.buttonGroup = buttonGroup;
    }
    /**
     * Abstract here; the concrete binding decides how the model is stored and when views refresh.
     */
    public abstract void setListModel(TaskViewModel listModel);

}
