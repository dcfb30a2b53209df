/*
 * Builds the generated ViewDataBinding object for a view that was inflated from one of this
 * module's layouts, and maps a root view's tag string back to its R.layout id. A static
 * SparseIntArray turns each of 75 registered R.layout ids into a dense internal number from 1 to
 * 75. getDataBinder splits that range at 50 and hands the view to one of two switch methods. Each
 * of those methods compares the view's tag with one exact string before it constructs the binding.
 * The nested InnerLayoutIdLookup map runs the other way, from tag string to R.layout id, for
 * getLayoutId. An unregistered layout or tag gives null or 0, while a registered layout whose view
 * has a missing or wrong tag throws.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obtedex.com.obtedex.R;

import app.databinding2.ItemSelectorBinding;
import app.databinding2.TaskStaffDetailBinding;
import app.databinding2.ProjectFormBinding2;
import app.databinding2.TenderDetailBinding2;
import app.databinding.impl.CheckDialogBindingImpl;
import app.databinding2.UpgradeDialogBinding;
import app.databinding2.TaskEditBinding;
import app.databinding2.FrameLayoutBinding;
import app.databinding2.AboutBinding;
import app.databinding2.EditFormBindingImpl;
import app.databinding2.ApplyFormBinding;
import app.databinding2.UserProfileBinding;
import app.databinding.impl.FragBalanceBindingImpl;
import app.databinding2.FilterPanelBindingImpl;
import app.databinding2.FormInputBindingImpl;
import app.databinding2.UserInfoBinding;
import app.databinding2.TabSwitchContainerBinding;
import app.databinding2.RecyclerBindingImpl;
import app.databinding2.EmptyListBindingImpl2;
import app.databinding2.EmptyRefreshListBinding;
import app.databinding2.IdentityVerifyBinding;
import app.databinding2.LoanOrderDetailBinding;
import app.databinding2.SmsCodeBinding;
import app.databinding2.InvoiceInputBinding;
import app.databinding2.EditFormBinding5;
import app.databinding.impl.FragMineBindingImpl;
import app.databinding2.UserCenterBindingImpl;
import app.databinding2.FilterBindingImpl;
import app.databinding2.QualificationBinding;
import app.databinding2.CardVerificationBinding;
import app.databinding2.InputFormBindingImpl;
import app.databinding2.InputBindingImpl;
import app.databinding2.ObservableVisibilityBinding;
import app.databinding2.SysMessageDetailBinding;
import app.databinding2.UserStatsBinding;
import app.databinding.impl.FragTaskConfirmBindingImpl;
import app.databinding.impl.FragTaskDetailBindingImpl;
import app.databinding2.EmptyStateBinding3;
import app.databinding.impl.FragUserMessageBindingImpl;
import app.databinding2.EmptyListBindingImpl;
import app.databinding2.SearchBindingImpl;
import app.databinding2.WalletBinding;
import app.databinding2.ProjectHeaderBinding;
import app.databinding2.ProjectWarnBindingImpl;
import app.databinding2.AccountBindingImpl;
import app.databinding2.ClockInLogItemBinding2;
import app.databinding2.PointRecordItemBinding;
import app.databinding2.ProTaskStaffConfirmBinding;
import app.databinding2.UserExperienceItemBinding;
import app.databinding2.TextItemBinding;
import app.databinding2.TaskItemBinding2;
import app.databinding.impl.ItemLiquidationSendBindingImpl;
import app.databinding2.LoanOrderItemBindingImpl;
import app.databinding2.SearchUserItemBinding;
import app.databinding2.WarnItemBinding2;
import app.databinding2.QualificationItemBinding2;
import app.databinding2.TipItemBindingImpl;
import app.databinding2.SysMessageItemBinding;
import app.databinding2.TaskListItemBinding3;
import app.databinding2.TaskItemBinding;
import app.databinding2.TaskListItemBinding;
import app.databinding2.TaskWarnItemBinding;
import app.databinding2.TaxServiceItemBinding;
import app.databinding2.TransactionItemBinding;
import app.databinding.impl.ItemUserWarnBindingImpl;
import app.databinding2.WithdrawItemBindingImpl;
import app.databinding2.TaskChangeItemBinding;
import app.databinding.impl.NameItemViewHolderHeaderBindingImpl;
import app.databinding2.ItemSummaryBinding;
import app.databinding.impl.ProjectWrarnViewHolderHeaderBindingImpl;
import app.databinding2.EditFormBinding3;
import app.databinding2.EmptyRefreshBinding;
import app.databinding2.EmptyStateBinding;
import app.databinding2.EmptyStateBinding2;
import app.databinding2.RatingFormBindingImpl;

/**
 * Subclass of the androidx DataBinderMapper, so the data binding runtime reaches this module's
 * layouts through these overrides. It keeps no instance fields: the constants and both lookup
 * tables are static, and each call depends only on its arguments and those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 75 without gaps. They must stay positive, because 0 is the "not
   * found" result of INTERNAL_LAYOUT_ID_LOOKUP. Each must also stay on the correct side of the
   * 50/51 boundary that chooses between createBindingFirstHalf and createBindingSecondHalf.
   */
  private static final int LAYOUT_ACTSEARCH = 1;

  /**
   * Every constant must stay a compile-time constant, a static final int with a literal value,
   * because the two switch statements use them as case labels. A value computed at run time would
   * not compile there.
   */
  private static final int LAYOUT_ACTWORKERDETAIL = 2;

  /**
   * Two constants with the same value would put duplicate labels in one switch, and the compiler
   * rejects that. The static block gets no such check, though: it would accept a duplicated
   * internal id without complaint.
   */
  private static final int LAYOUT_ACTIVITYADDTASK = 3;

  private static final int LAYOUT_ACTIVITYCONFIRMPARTYB = 4;

  private static final int LAYOUT_CHECKDIALOG = 5;

  private static final int LAYOUT_DIALOGAPPUPGRADE = 6;

  private static final int LAYOUT_DIALOGBINDPHONE = 7;

  private static final int LAYOUT_DIALOGNORMAL = 8;

  private static final int LAYOUT_FRAGABOUTUS = 9;

  private static final int LAYOUT_FRAGADDBANKCARD = 10;

  private static final int LAYOUT_FRAGADDEXPERIENCE = 11;

  private static final int LAYOUT_FRAGAVATARDETAIL = 12;

  /**
   * Each constant is used in two places, the put that links its R.layout id to this number and the
   * case label that builds its binding. Changing the number in only one of the two is not enough,
   * because both places read the same constant.
   */
  private static final int LAYOUT_FRAGBALANCE = 13;

  private static final int LAYOUT_FRAGBALANCECHARGE = 14;

  private static final int LAYOUT_FRAGBINDPHONE = 15;

  private static final int LAYOUT_FRAGDATAMANAGEMENT = 16;

  private static final int LAYOUT_FRAGGUIDE = 17;

  private static final int LAYOUT_FRAGHOMETASKLIST = 18;

  private static final int LAYOUT_FRAGLIQUIDATIONLIST = 19;

  private static final int LAYOUT_FRAGLIQUIDATIONSENDLIST = 20;

  private static final int LAYOUT_FRAGLOANAPPLY = 21;

  private static final int LAYOUT_FRAGLOANDETAIL = 22;

  private static final int LAYOUT_FRAGLOGINBYPHONE = 23;

  private static final int LAYOUT_FRAGLOGINBYPW = 24;

  private static final int LAYOUT_FRAGLOGINBYVERIFICATIONCODE = 25;

  private static final int LAYOUT_FRAGMINE = 26;

  private static final int LAYOUT_FRAGMYACCOUNT = 27;

  private static final int LAYOUT_FRAGPURCHASECOIN = 28;

  private static final int LAYOUT_FRAGQUALIFYDETAIL = 29;

  private static final int LAYOUT_FRAGREALNAMEAUTH = 30;

  private static final int LAYOUT_FRAGREGISTER = 31;

  private static final int LAYOUT_FRAGRETRIEVEPASSWORD = 32;

  private static final int LAYOUT_FRAGSEARCH = 33;

  private static final int LAYOUT_FRAGSYSMESSAGEDETAIL = 34;

  private static final int LAYOUT_FRAGTASK = 35;

  private static final int LAYOUT_FRAGTASKCONFIRM = 36;

  private static final int LAYOUT_FRAGTASKDETAIL = 37;

  private static final int LAYOUT_FRAGTASKWARN = 38;

  private static final int LAYOUT_FRAGUSERMESSAGE = 39;

  private static final int LAYOUT_FRAGUSERWARN = 40;

  private static final int LAYOUT_FRAGWITHDRAW = 41;

  private static final int LAYOUT_FRAGWITHDRAWFAKE = 42;

  private static final int LAYOUT_FRAGMENTCOMPANYTASKHOME = 43;

  private static final int LAYOUT_FRAGMENTCOMPANYWARNING = 44;

  private static final int LAYOUT_ITEMBANK = 45;

  private static final int LAYOUT_ITEMCHECKONLOG = 46;

  private static final int LAYOUT_ITEMCOIN = 47;

  private static final int LAYOUT_ITEMCONFIRMCOLLECTION = 48;

  private static final int LAYOUT_ITEMEXPERIENCE = 49;

  /**
   * Highest id of the first block. Its case is the last one in createBindingFirstHalf.
   */
  private static final int LAYOUT_ITEMHISTORYSEARCH = 50;

  /**
   * Lowest id of the second block. If this layout's case were left in createBindingFirstHalf,
   * getDataBinder would still send id 51 to createBindingSecondHalf, find no matching case there
   * and return null without any error.
   */
  private static final int LAYOUT_ITEMLIQUIDATION = 51;

  private static final int LAYOUT_ITEMLIQUIDATIONSEND = 52;

  private static final int LAYOUT_ITEMLOAN = 53;

  private static final int LAYOUT_ITEMPEOPLESEARCH = 54;

  private static final int LAYOUT_ITEMPROJECTWARN = 55;

  private static final int LAYOUT_ITEMQUALITYLIST = 56;

  private static final int LAYOUT_ITEMSEARCHTIP = 57;

  private static final int LAYOUT_ITEMSYSMSG = 58;

  private static final int LAYOUT_ITEMTASK = 59;

  private static final int LAYOUT_ITEMTASKCHECKON = 60;

  private static final int LAYOUT_ITEMTASKHOMELIST = 61;

  private static final int LAYOUT_ITEMTASKWARN = 62;

  private static final int LAYOUT_ITEMTAXSERVICE = 63;

  private static final int LAYOUT_ITEMTRANSACT = 64;

  private static final int LAYOUT_ITEMUSERWARN = 65;

  private static final int LAYOUT_ITEMWITHDRAW = 66;

  private static final int LAYOUT_ITEMWORKINGPROBLEM = 67;

  private static final int LAYOUT_NAMEITEMVIEWHOLDERHEADER = 68;

  private static final int LAYOUT_NAMEITEMVIEWHOLDERHEADERBINDING = 69;

  private static final int LAYOUT_PROJECTWRARNVIEWHOLDERHEADER = 70;

  private static final int LAYOUT_VIEWPROJECTPRICE = 71;

  private static final int LAYOUT_VIEWPULLRECYCLERWITHEMPTY = 72;

  private static final int LAYOUT_VIEWRECYCLERWITHEMPTY = 73;

  private static final int LAYOUT_VIEWRECYCLERWITHEMPTYHEAD = 74;

  /**
   * The other constants follow the alphabetical order of their layout names, but this one comes
   * last instead of after dialog_normal. Appending it leaves ids 9 to 74 as they were. Inserting a
   * layout in the middle would shift every later id by one and push item_history_search from 50 to
   * 51, across the block boundary, so its case would have to move as well.
   */
  private static final int LAYOUT_DIALOGRATINGFORM = 75;

  /**
   * Maps R.layout ids to the internal ids above. The capacity of 74 is one short of the 75 entries put in the
   * static block. It is only a sizing hint, and SparseIntArray grows if more entries are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // SparseIntArray keeps its keys sorted and get uses a binary search, so the order of these
    // puts has no effect on lookups. A second put with the same key would replace the earlier
    // value. Each R.layout constant names a separate layout resource, so these 75 puts store 75
    // keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_worker_detail, LAYOUT_ACTWORKERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_party_b, LAYOUT_ACTIVITYCONFIRMPARTYB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_dialog, LAYOUT_CHECKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_upgrade, LAYOUT_DIALOGAPPUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal, LAYOUT_DIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_about_us, LAYOUT_FRAGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_add_bankcard, LAYOUT_FRAGADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_add_experience, LAYOUT_FRAGADDEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_avatar_detail, LAYOUT_FRAGAVATARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_balance, LAYOUT_FRAGBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_balance_charge, LAYOUT_FRAGBALANCECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bind_phone, LAYOUT_FRAGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_data_management, LAYOUT_FRAGDATAMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_guide, LAYOUT_FRAGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_task_list, LAYOUT_FRAGHOMETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_liquidation_list, LAYOUT_FRAGLIQUIDATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_liquidation_send_list, LAYOUT_FRAGLIQUIDATIONSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_loan_apply, LAYOUT_FRAGLOANAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_loan_detail, LAYOUT_FRAGLOANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_login_by_phone, LAYOUT_FRAGLOGINBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_login_by_pw, LAYOUT_FRAGLOGINBYPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_login_by_verification_code, LAYOUT_FRAGLOGINBYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_account, LAYOUT_FRAGMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_purchase_coin, LAYOUT_FRAGPURCHASECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_qualify_detail, LAYOUT_FRAGQUALIFYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_real_name_auth, LAYOUT_FRAGREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_register, LAYOUT_FRAGREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_retrieve_password, LAYOUT_FRAGRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search, LAYOUT_FRAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sys_message_detail, LAYOUT_FRAGSYSMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task, LAYOUT_FRAGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task_confirm, LAYOUT_FRAGTASKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task_detail, LAYOUT_FRAGTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task_warn, LAYOUT_FRAGTASKWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_user_message, LAYOUT_FRAGUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_user_warn, LAYOUT_FRAGUSERWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_with_draw, LAYOUT_FRAGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_with_draw_fake, LAYOUT_FRAGWITHDRAWFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_task_home, LAYOUT_FRAGMENTCOMPANYTASKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_warning, LAYOUT_FRAGMENTCOMPANYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank, LAYOUT_ITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_on_log, LAYOUT_ITEMCHECKONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin, LAYOUT_ITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_collection, LAYOUT_ITEMCONFIRMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_experience, LAYOUT_ITEMEXPERIENCE);
    // Last layout that maps into the first block, id 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_search, LAYOUT_ITEMHISTORYSEARCH);
    // From this put onward, every internal id stored is above 50, so these layouts are built by
    // createBindingSecondHalf.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liquidation, LAYOUT_ITEMLIQUIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liquidation_send, LAYOUT_ITEMLIQUIDATIONSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loan, LAYOUT_ITEMLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_search, LAYOUT_ITEMPEOPLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_warn, LAYOUT_ITEMPROJECTWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quality_list, LAYOUT_ITEMQUALITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tip, LAYOUT_ITEMSEARCHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sys_msg, LAYOUT_ITEMSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_checkon, LAYOUT_ITEMTASKCHECKON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_home_list, LAYOUT_ITEMTASKHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_warn, LAYOUT_ITEMTASKWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tax_service, LAYOUT_ITEMTAXSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transact, LAYOUT_ITEMTRANSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_warn, LAYOUT_ITEMUSERWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_working_problem, LAYOUT_ITEMWORKINGPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_item_view_holder_header, LAYOUT_NAMEITEMVIEWHOLDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_item_view_holder_header_binding, LAYOUT_NAMEITEMVIEWHOLDERHEADERBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_wrarn_view_holder_header, LAYOUT_PROJECTWRARNVIEWHOLDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_project_price, LAYOUT_VIEWPROJECTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pull_recycler_with_empty, LAYOUT_VIEWPULLRECYCLERWITHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_with_empty, LAYOUT_VIEWRECYCLERWITHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_with_empty_head, LAYOUT_VIEWRECYCLERWITHEMPTYHEAD);
    // Placed last to match its constant's value of 75, not in alphabetical position among the
    // dialog layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_form, LAYOUT_DIALOGRATINGFORM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string. Any
   * other tag, including a non-String object whose text looks the same, fails String.equals and
   * reaches that case's throw. An id outside 1 to 50 matches no case and falls through to the null
   * at the end. Every successful call constructs a new binding object, and nothing is cached here.
   */
  public final ViewDataBinding createBindingFirstHalf(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // tag is non-null here, because the single-view getDataBinder() rejects a null tag before dispatching.
    switch(internalId) {
      // Example: getDataBinder with R.layout.act_search looks up internal id 1 and computes (1 -
      // 1) / 50 = 0, so the call arrives here. With the tag "layout/act_search_0", it returns a
      // new ItemSelectorBinding wrapping that view.
      case  LAYOUT_ACTSEARCH: {
        // The equals call is made on the literal, not on tag, so a tag of null or of any other
        // type gives false instead of a NullPointerException. The literal must match the key
        // stored in InnerLayoutIdLookup for the same layout.
        if ("layout/act_search_0".equals(tag)) {
          // The binding class is chosen by this case alone. The layout name and the class name do
          // not have to match for the lookup to work.
          return new ItemSelectorBinding(bindingComponent, view);
        }
        // The message includes the received tag. A view inflated from one layout but passed with
        // another layout's id therefore produces a log line that shows both names.
        throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWORKERDETAIL: {
        if ("layout/act_worker_detail_0".equals(tag)) {
          return new TaskStaffDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_worker_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTASK: {
        if ("layout/activity_add_task_0".equals(tag)) {
          return new ProjectFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMPARTYB: {
        if ("layout/activity_confirm_party_b_0".equals(tag)) {
          return new TenderDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_party_b is invalid. Received: " + tag);
      }
      // Binding classes come from two packages, app.databinding.impl and app.databinding2. Each
      // class built here needs its own import at the top of the file.
      case  LAYOUT_CHECKDIALOG: {
        if ("layout/check_dialog_0".equals(tag)) {
          return new CheckDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for check_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPUPGRADE: {
        if ("layout/dialog_app_upgrade_0".equals(tag)) {
          return new UpgradeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_upgrade is invalid. Received: " + tag);
      }
      // dialog_bind_phone and frag_bind_phone, id 15, share most of their name. Their tags differ,
      // and each is accepted only by its own case.
      case  LAYOUT_DIALOGBINDPHONE: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new TaskEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNORMAL: {
        if ("layout/dialog_normal_0".equals(tag)) {
          return new FrameLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGABOUTUS: {
        if ("layout/frag_about_us_0".equals(tag)) {
          return new AboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGADDBANKCARD: {
        if ("layout/frag_add_bankcard_0".equals(tag)) {
          return new EditFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_add_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGADDEXPERIENCE: {
        if ("layout/frag_add_experience_0".equals(tag)) {
          return new ApplyFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_add_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGAVATARDETAIL: {
        if ("layout/frag_avatar_detail_0".equals(tag)) {
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_avatar_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGBALANCE: {
        if ("layout/frag_balance_0".equals(tag)) {
          return new FragBalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_balance is invalid. Received: " + tag);
      }
      // A view tagged "layout/frag_balance_0" but passed with the id of
      // R.layout.frag_balance_charge arrives here as id 14. It fails this equality test and
      // throws, because matching compares whole strings, not prefixes.
      case  LAYOUT_FRAGBALANCECHARGE: {
        if ("layout/frag_balance_charge_0".equals(tag)) {
          return new FilterPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_balance_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGBINDPHONE: {
        if ("layout/frag_bind_phone_0".equals(tag)) {
          return new FormInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGDATAMANAGEMENT: {
        if ("layout/frag_data_management_0".equals(tag)) {
          return new UserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_data_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGGUIDE: {
        if ("layout/frag_guide_0".equals(tag)) {
          return new TabSwitchContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMETASKLIST: {
        if ("layout/frag_home_task_list_0".equals(tag)) {
          return new RecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_task_list is invalid. Received: " + tag);
      }
      // frag_liquidation_list and frag_liquidation_send_list, ids 19 and 20, have separate tag
      // strings. Mixing them up fails the equality test and throws rather than building the wrong
      // binding.
      case  LAYOUT_FRAGLIQUIDATIONLIST: {
        if ("layout/frag_liquidation_list_0".equals(tag)) {
          return new EmptyListBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_liquidation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLIQUIDATIONSENDLIST: {
        if ("layout/frag_liquidation_send_list_0".equals(tag)) {
          return new EmptyRefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_liquidation_send_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLOANAPPLY: {
        if ("layout/frag_loan_apply_0".equals(tag)) {
          return new IdentityVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_loan_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLOANDETAIL: {
        if ("layout/frag_loan_detail_0".equals(tag)) {
          return new LoanOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_loan_detail is invalid. Received: " + tag);
      }
      // The three login layouts, ids 23 to 25, each need their own full tag. A tag for one of them
      // never satisfies another's case.
      case  LAYOUT_FRAGLOGINBYPHONE: {
        if ("layout/frag_login_by_phone_0".equals(tag)) {
          return new SmsCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_login_by_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLOGINBYPW: {
        if ("layout/frag_login_by_pw_0".equals(tag)) {
          return new InvoiceInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_login_by_pw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLOGINBYVERIFICATIONCODE: {
        if ("layout/frag_login_by_verification_code_0".equals(tag)) {
          return new EditFormBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_login_by_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMINE: {
        if ("layout/frag_mine_0".equals(tag)) {
          return new FragMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMYACCOUNT: {
        if ("layout/frag_my_account_0".equals(tag)) {
          return new UserCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPURCHASECOIN: {
        if ("layout/frag_purchase_coin_0".equals(tag)) {
          return new FilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_purchase_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGQUALIFYDETAIL: {
        if ("layout/frag_qualify_detail_0".equals(tag)) {
          return new QualificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_qualify_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGREALNAMEAUTH: {
        if ("layout/frag_real_name_auth_0".equals(tag)) {
          return new CardVerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_real_name_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGREGISTER: {
        if ("layout/frag_register_0".equals(tag)) {
          return new InputFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGRETRIEVEPASSWORD: {
        if ("layout/frag_retrieve_password_0".equals(tag)) {
          return new InputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_retrieve_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSEARCH: {
        if ("layout/frag_search_0".equals(tag)) {
          return new ObservableVisibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSYSMESSAGEDETAIL: {
        if ("layout/frag_sys_message_detail_0".equals(tag)) {
          return new SysMessageDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_sys_message_detail is invalid. Received: " + tag);
      }
      // frag_task's tag is a prefix of the tags for frag_task_confirm, frag_task_detail and
      // frag_task_warn. Only the exact "layout/frag_task_0" passes here.
      case  LAYOUT_FRAGTASK: {
        if ("layout/frag_task_0".equals(tag)) {
          return new UserStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTASKCONFIRM: {
        if ("layout/frag_task_confirm_0".equals(tag)) {
          return new FragTaskConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_task_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTASKDETAIL: {
        if ("layout/frag_task_detail_0".equals(tag)) {
          return new FragTaskDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTASKWARN: {
        if ("layout/frag_task_warn_0".equals(tag)) {
          return new EmptyStateBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_task_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGUSERMESSAGE: {
        if ("layout/frag_user_message_0".equals(tag)) {
          return new FragUserMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_user_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGUSERWARN: {
        if ("layout/frag_user_warn_0".equals(tag)) {
          return new EmptyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_user_warn is invalid. Received: " + tag);
      }
      // frag_with_draw and frag_with_draw_fake, ids 41 and 42, build different binding classes.
      // Their tags differ only by the suffix before "_0".
      case  LAYOUT_FRAGWITHDRAW: {
        if ("layout/frag_with_draw_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGWITHDRAWFAKE: {
        if ("layout/frag_with_draw_fake_0".equals(tag)) {
          return new WalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_with_draw_fake is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYTASKHOME: {
        if ("layout/fragment_company_task_home_0".equals(tag)) {
          return new ProjectHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_task_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYWARNING: {
        if ("layout/fragment_company_warning_0".equals(tag)) {
          return new ProjectWarnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_warning is invalid. Received: " + tag);
      }
      // First item layout, id 45. The block split at 50 does not follow the change from fragment
      // layouts to item layouts.
      case  LAYOUT_ITEMBANK: {
        if ("layout/item_bank_0".equals(tag)) {
          return new AccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKONLOG: {
        if ("layout/item_check_on_log_0".equals(tag)) {
          return new ClockInLogItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_check_on_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOIN: {
        if ("layout/item_coin_0".equals(tag)) {
          return new PointRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMCOLLECTION: {
        if ("layout/item_confirm_collection_0".equals(tag)) {
          return new ProTaskStaffConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPERIENCE: {
        if ("layout/item_experience_0".equals(tag)) {
          return new UserExperienceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_experience is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method. A layout numbered 51 or higher must be handled in
      // createBindingSecondHalf instead.
      case  LAYOUT_ITEMHISTORYSEARCH: {
        if ("layout/item_history_search_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_search is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, such as 0 or 51. getDataBinder passes only ids
    // 1 to 50 here, and all of them have a case, so null comes back only from direct calls.
    return null;
  }

  /**
   * Handles internal ids 51 to 75, reached from getDataBinder() when (id - 1) / 50 equals 1. The same
   * exact-tag rule applies as in createBindingFirstHalf.
   */
  public final ViewDataBinding createBindingSecondHalf(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // tag is not checked for null in this method. In a direct call with a null tag and a matching
    // id, every equals test fails and the method throws IllegalArgumentException with "Received:
    // null", not the RuntimeException that getDataBinder raises.
    switch(internalId) {
      // Example: R.layout.item_liquidation maps to 51, the lowest id that reaches this switch.
      case  LAYOUT_ITEMLIQUIDATION: {
        if ("layout/item_liquidation_0".equals(tag)) {
          return new TaskItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_liquidation is invalid. Received: " + tag);
      }
      // item_liquidation's tag is a prefix of this one, and equals tells them apart by full
      // length, so each builds its own binding class.
      case  LAYOUT_ITEMLIQUIDATIONSEND: {
        if ("layout/item_liquidation_send_0".equals(tag)) {
          return new ItemLiquidationSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_liquidation_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOAN: {
        if ("layout/item_loan_0".equals(tag)) {
          return new LoanOrderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPEOPLESEARCH: {
        if ("layout/item_people_search_0".equals(tag)) {
          return new SearchUserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_people_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTWARN: {
        if ("layout/item_project_warn_0".equals(tag)) {
          return new WarnItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_project_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUALITYLIST: {
        if ("layout/item_quality_list_0".equals(tag)) {
          return new QualificationItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_quality_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTIP: {
        if ("layout/item_search_tip_0".equals(tag)) {
          return new TipItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSMSG: {
        if ("layout/item_sys_msg_0".equals(tag)) {
          return new SysMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sys_msg is invalid. Received: " + tag);
      }
      // "layout/item_task_0" does not match the tags of item_task_checkon or item_task_home_list,
      // which are the next two cases. Each of the three layouts needs its own exact tag.
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new TaskListItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCHECKON: {
        if ("layout/item_task_checkon_0".equals(tag)) {
          return new TaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_checkon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKHOMELIST: {
        if ("layout/item_task_home_list_0".equals(tag)) {
          return new TaskListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKWARN: {
        if ("layout/item_task_warn_0".equals(tag)) {
          return new TaskWarnItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAXSERVICE: {
        if ("layout/item_tax_service_0".equals(tag)) {
          return new TaxServiceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tax_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACT: {
        if ("layout/item_transact_0".equals(tag)) {
          return new TransactionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERWARN: {
        if ("layout/item_user_warn_0".equals(tag)) {
          return new ItemUserWarnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAW: {
        if ("layout/item_withdraw_0".equals(tag)) {
          return new WithdrawItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKINGPROBLEM: {
        if ("layout/item_working_problem_0".equals(tag)) {
          return new TaskChangeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_working_problem is invalid. Received: " + tag);
      }
      // This tag and the one in the next case share the start
      // "layout/name_item_view_holder_header". Only the full string decides which case accepts it.
      case  LAYOUT_NAMEITEMVIEWHOLDERHEADER: {
        if ("layout/name_item_view_holder_header_0".equals(tag)) {
          return new NameItemViewHolderHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for name_item_view_holder_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMEITEMVIEWHOLDERHEADERBINDING: {
        if ("layout/name_item_view_holder_header_binding_0".equals(tag)) {
          return new ItemSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for name_item_view_holder_header_binding is invalid. Received: " + tag);
      }
      // This literal must stay identical to the sKeys key for the same layout, character for
      // character. Otherwise getLayoutId and this case disagree about which tag belongs to which
      // layout.
      case  LAYOUT_PROJECTWRARNVIEWHOLDERHEADER: {
        if ("layout/project_wrarn_view_holder_header_0".equals(tag)) {
          return new ProjectWrarnViewHolderHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for project_wrarn_view_holder_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROJECTPRICE: {
        if ("layout/view_project_price_0".equals(tag)) {
          return new EditFormBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_project_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPULLRECYCLERWITHEMPTY: {
        if ("layout/view_pull_recycler_with_empty_0".equals(tag)) {
          return new EmptyRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pull_recycler_with_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECYCLERWITHEMPTY: {
        if ("layout/view_recycler_with_empty_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler_with_empty is invalid. Received: " + tag);
      }
      // Id 75 is the highest internal id. A new layout would take 76 and would still land in this
      // method, up to id 100.
      case  LAYOUT_VIEWRECYCLERWITHEMPTYHEAD: {
        if ("layout/view_recycler_with_empty_head_0".equals(tag)) {
          return new EmptyStateBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler_with_empty_head is invalid. Received: " + tag);
      }
      // Id 75, the highest. A case for a new id 76 would go after this one. Case order does not
      // affect matching, but keeping the ids ascending keeps this switch aligned with the
      // constants and the static block.
      case  LAYOUT_DIALOGRATINGFORM: {
        if ("layout/dialog_rating_form_0".equals(tag)) {
          return new RatingFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_form is invalid. Received: " + tag);
      }
    }
    // Reached for ids with no case in this switch, for example a direct call with 10.
    // getDataBinder sends only registered ids from 51 to 100 here, and all registered ids in that
    // range have a case.
    return null;
  }

  /**
   * Single-view entry point. It runs three steps in order: look up the internal id, reject a view
   * that has no tag, then choose the block. An unregistered layout returns null before the tag is
   * ever read. A registered layout whose root view has no tag always fails loudly, before any tag
   * string is compared.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates an R.layout id, whose value comes from the resource build, into the dense 1 to 75
    // id used by the switch statements. Example: R.layout.item_loan maps to 53, and (53 - 1) / 50
    // = 1 sends it to createBindingSecondHalf.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, which is why internal ids start at
    // 1. A result of 0 means the layout id is not one of the 75 registered here, and the method
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // getTag() reads the tag set with setTag(Object). Values stored with the keyed setTag(int,
      // Object) are not seen here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is the only exception that getDataBinder itself throws. A tag that is present but
        // wrong is rejected later, inside the switch methods, with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingFirstHalf(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100: (51 - 1) / 50 = 1 and (75 - 1) / 50 = 1. An id above 100
        // gives block 2, which has no case here, so the method would return null without building
        // anything.
        case 1: {
          return createBindingSecondHalf(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gives 0 because the layout is not registered, or when the computed
    // block has no case.
    return null;
  }

  /**
   * Variant that takes several root views. It returns null for a null or empty array and for an
   * unregistered layout id. For a registered layout, it throws when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-absent rule as the single-view getDataBinder().
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only views[0] is read here. The tags of the other elements are not examined.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps a root view's tag back to its R.layout id. A null tag returns 0 before the map is
   * touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // sKeys is not a compile-time constant, so this first access runs the static initializer of
    // InnerLayoutIdLookup. The map is therefore built on the first getLayoutId call, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of the Integer. Example: "layout/item_loan_0" returns
    // R.layout.item_loan, while "layout/item_loan_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on every call, sized for its single element: a new instance of the androidx
   * base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is written out because that class has the same simple name as this
    // one, and importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This module keeps no table of variable names, so no id is converted here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is ignored, so every input, including 0 and negative values, gives null.
    return null;
  }

  /**
   * Tag-to-layout table, read here by getLayoutId(String). Its keys are the same literals that the
   * createBinding methods compare against. A layout renamed in one of the three tables must be
   * renamed in all of them.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 74 becomes a table of
     * 128 buckets with a resize threshold of 96. The 75 entries therefore load without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each key must equal, character for character, the tag on the root view inflated from that
      // layout. Otherwise getLayoutId(String) returns 0 for that tag.
      sKeys.put("layout/act_search_0", R.layout.act_search);
      // HashMap.put with a key that is already present replaces the value. A duplicated tag string
      // would silently keep only the later layout id.
      sKeys.put("layout/act_worker_detail_0", R.layout.act_worker_detail);
      sKeys.put("layout/activity_add_task_0", R.layout.activity_add_task);
      sKeys.put("layout/activity_confirm_party_b_0", R.layout.activity_confirm_party_b);
      sKeys.put("layout/check_dialog_0", R.layout.check_dialog);
      sKeys.put("layout/dialog_app_upgrade_0", R.layout.dialog_app_upgrade);
      sKeys.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_normal_0", R.layout.dialog_normal);
      sKeys.put("layout/frag_about_us_0", R.layout.frag_about_us);
      sKeys.put("layout/frag_add_bankcard_0", R.layout.frag_add_bankcard);
      sKeys.put("layout/frag_add_experience_0", R.layout.frag_add_experience);
      sKeys.put("layout/frag_avatar_detail_0", R.layout.frag_avatar_detail);
      sKeys.put("layout/frag_balance_0", R.layout.frag_balance);
      sKeys.put("layout/frag_balance_charge_0", R.layout.frag_balance_charge);
      sKeys.put("layout/frag_bind_phone_0", R.layout.frag_bind_phone);
      sKeys.put("layout/frag_data_management_0", R.layout.frag_data_management);
      sKeys.put("layout/frag_guide_0", R.layout.frag_guide);
      sKeys.put("layout/frag_home_task_list_0", R.layout.frag_home_task_list);
      sKeys.put("layout/frag_liquidation_list_0", R.layout.frag_liquidation_list);
      sKeys.put("layout/frag_liquidation_send_list_0", R.layout.frag_liquidation_send_list);
      sKeys.put("layout/frag_loan_apply_0", R.layout.frag_loan_apply);
      sKeys.put("layout/frag_loan_detail_0", R.layout.frag_loan_detail);
      sKeys.put("layout/frag_login_by_phone_0", R.layout.frag_login_by_phone);
      sKeys.put("layout/frag_login_by_pw_0", R.layout.frag_login_by_pw);
      sKeys.put("layout/frag_login_by_verification_code_0", R.layout.frag_login_by_verification_code);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_my_account_0", R.layout.frag_my_account);
      sKeys.put("layout/frag_purchase_coin_0", R.layout.frag_purchase_coin);
      sKeys.put("layout/frag_qualify_detail_0", R.layout.frag_qualify_detail);
      sKeys.put("layout/frag_real_name_auth_0", R.layout.frag_real_name_auth);
      sKeys.put("layout/frag_register_0", R.layout.frag_register);
      sKeys.put("layout/frag_retrieve_password_0", R.layout.frag_retrieve_password);
      sKeys.put("layout/frag_search_0", R.layout.frag_search);
      sKeys.put("layout/frag_sys_message_detail_0", R.layout.frag_sys_message_detail);
      sKeys.put("layout/frag_task_0", R.layout.frag_task);
      sKeys.put("layout/frag_task_confirm_0", R.layout.frag_task_confirm);
      sKeys.put("layout/frag_task_detail_0", R.layout.frag_task_detail);
      sKeys.put("layout/frag_task_warn_0", R.layout.frag_task_warn);
      sKeys.put("layout/frag_user_message_0", R.layout.frag_user_message);
      sKeys.put("layout/frag_user_warn_0", R.layout.frag_user_warn);
      sKeys.put("layout/frag_with_draw_0", R.layout.frag_with_draw);
      sKeys.put("layout/frag_with_draw_fake_0", R.layout.frag_with_draw_fake);
      sKeys.put("layout/fragment_company_task_home_0", R.layout.fragment_company_task_home);
      sKeys.put("layout/fragment_company_warning_0", R.layout.fragment_company_warning);
      sKeys.put("layout/item_bank_0", R.layout.item_bank);
      sKeys.put("layout/item_check_on_log_0", R.layout.item_check_on_log);
      sKeys.put("layout/item_coin_0", R.layout.item_coin);
      sKeys.put("layout/item_confirm_collection_0", R.layout.item_confirm_collection);
      sKeys.put("layout/item_experience_0", R.layout.item_experience);
      sKeys.put("layout/item_history_search_0", R.layout.item_history_search);
      // These puts follow the internal id order only for readability. A HashMap keeps no insertion
      // order, and getLayoutId finds a key by its hash.
      sKeys.put("layout/item_liquidation_0", R.layout.item_liquidation);
      sKeys.put("layout/item_liquidation_send_0", R.layout.item_liquidation_send);
      sKeys.put("layout/item_loan_0", R.layout.item_loan);
      sKeys.put("layout/item_people_search_0", R.layout.item_people_search);
      sKeys.put("layout/item_project_warn_0", R.layout.item_project_warn);
      sKeys.put("layout/item_quality_list_0", R.layout.item_quality_list);
      sKeys.put("layout/item_search_tip_0", R.layout.item_search_tip);
      sKeys.put("layout/item_sys_msg_0", R.layout.item_sys_msg);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_checkon_0", R.layout.item_task_checkon);
      sKeys.put("layout/item_task_home_list_0", R.layout.item_task_home_list);
      sKeys.put("layout/item_task_warn_0", R.layout.item_task_warn);
      sKeys.put("layout/item_tax_service_0", R.layout.item_tax_service);
      sKeys.put("layout/item_transact_0", R.layout.item_transact);
      sKeys.put("layout/item_user_warn_0", R.layout.item_user_warn);
      sKeys.put("layout/item_withdraw_0", R.layout.item_withdraw);
      sKeys.put("layout/item_working_problem_0", R.layout.item_working_problem);
      sKeys.put("layout/name_item_view_holder_header_0", R.layout.name_item_view_holder_header);
      // This key begins with all of the key above it. The lookup hashes and compares whole
      // strings, so each tag resolves to its own layout.
      sKeys.put("layout/name_item_view_holder_header_binding_0", R.layout.name_item_view_holder_header_binding);
      sKeys.put("layout/project_wrarn_view_holder_header_0", R.layout.project_wrarn_view_holder_header);
      sKeys.put("layout/view_project_price_0", R.layout.view_project_price);
      sKeys.put("layout/view_pull_recycler_with_empty_0", R.layout.view_pull_recycler_with_empty);
      sKeys.put("layout/view_recycler_with_empty_0", R.layout.view_recycler_with_empty);
      sKeys.put("layout/view_recycler_with_empty_head_0", R.layout.view_recycler_with_empty_head);
      // Last of the 75 keys. Adding a layout needs four matching edits: a constant, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a case in the correct switch and a key here.
      sKeys.put("layout/dialog_rating_form_0", R.layout.dialog_rating_form);
    }
  }
}
