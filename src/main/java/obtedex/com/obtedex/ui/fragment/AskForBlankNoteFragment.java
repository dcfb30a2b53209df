/*
 * Runs a repayment-plan application form: the user enters a name, a phone number and an amount,
 * and picks a plan through two checkboxes and two radio groups. Every listener writes the shared
 * `paymentPlan` code, where 1000 means nothing is chosen yet. Tapping `report_blank_note`
 * validates the input, stores `loanAmount`, and derives a rate, total interest and per-period
 * payment. It then opens a custom confirmation dialog. Confirming needs a cached user whose
 * balance covers 3% of the amount, and then calls `onCancel`, which submits through
 * `RepayViewModel`. The transfer-result observer set up in `initView` shows a toast and leaves the
 * screen.
 */
package obtedex.com.obtedex.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelProviders;

import obtedex.com.obtedex.R;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.base.BaseFragment;
import app.session.MemoryCache;
import app.ui.AppHelper;
import app.ui2.StatusListener;
import app.viewmodel.RepayViewModel;

/**
 * A simple {@link Fragment} subclass
 */
public class AskForBlankNoteFragment extends BaseFragment implements View.OnClickListener,StatusListener {

  public TextView report_blank_note;
  public EditText amount;
  public RadioGroup installmentView,installmentView2;
  public CheckBox installmentbutton,interestbutton;
  public RadioButton installmentOne,installmentThree,installmentSix;
  public RadioButton interestThree,interestSix;
  public EditText phoneNumber;
  public TextView applyId;
  /**
   * Plan code read by `onClick` and sent with the submission: 1, 2 and 3 are instalments over 1, 3
   * and 6 periods; 4 and 5 are interest over 3 and 6 periods. 1000 makes `onClick` ask for a plan.
   */
  public int paymentPlan = 1000;
  /**
   * The last dialog built by `showApplyConfirmDialog`. Both its buttons and `dismissDialog` close
   * it through this field.
   */
  public Dialog dialog ;
  public RepayViewModel viewModel;
  /**
   * Set only after `onClick` parses the amount successfully; the balance check and `onCancel` read
   * it afterwards.
   */
  public double loanAmount;

  /**
   * Static wrapper used by the confirm button's listener to reach `showConfirmDialog` on this
   * fragment.
   */
  public static void showErrorDialog(AskForBlankNoteFragment context, String tip) {
    context.showConfirmDialog(tip);
  }

  /**
   * Both actions close this prompt. "Go next" also closes the confirmation dialog held in `dialog`
   * and moves to the charge screen, so the user leaves the form to top up.
   */
  public final void showConfirmDialog(String tip) {
    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
    QMUIDialog.MessageDialogBuilder dialogBuilder = builder.setTitle(R.string.txt_hint)
        .setMessage((CharSequence) tip)
        .addAction(R.string.cancel, (dialog, which) -> dialog.dismiss())
        .addAction(0, R.string.go_next, 2, (dialog, which) -> {
          dismissDialog();
          navigateToNextStep();
          dialog.dismiss();
        });

    dialogBuilder.create().show();
  }

  @Override
  public void onCancel() {
    // The confirm button reaches this method through the `StatusListener` passed to
    // `showApplyConfirmDialog`. `applyId` holds the real name filled in by `initView` or typed by
    // the user. The outcome arrives later through the `getTransferResult` observer.
    viewModel.submitTransfer(phoneNumber.getText().toString().trim(),  applyId.getText().toString().trim(), loanAmount,paymentPlan);
  }

  @Override
  public void onCancelClicked() {

  }

  @Override
  public void onSubmit(String code,String message) {

  }


  @Override
  public int getLayoutId() {
    return R.layout.frag_ask_for_blank_note;
  }

  @Override
  public void initView() {
    // The view model is scoped to this fragment, so the observer below sees only this screen's
    // submissions.
    viewModel = ViewModelProviders.of(this).get(RepayViewModel.class);
    // Together with the `interestbutton` listener, this keeps the two checkboxes exclusive:
    // checking one unchecks the other, and unchecking one checks the other. `setChecked` fires the
    // other listener only when the state really changes, so the two listeners do not loop.
    installmentbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
          paymentPlan = 1;
          installmentView.setVisibility(View.VISIBLE);
          installmentView2.setVisibility(View.GONE);
          // If this changes the selection, the `installmentView` listener runs and recolours the
          // buttons. It sets plan 1 again, which matches the line above.
          installmentOne.setChecked(true);
          interestbutton.setChecked(false);
        }else {
          installmentView.setVisibility(View.GONE);
          installmentView2.setVisibility(View.VISIBLE);
          // This triggers the `interestbutton` listener, which sets plan 4 and selects
          // `interestThree`. Unchecking instalments therefore falls back to 3-period interest.
          interestbutton.setChecked(true);
        }
      }
    });

    interestbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
          paymentPlan = 4;
          installmentbutton.setChecked(false);
          interestThree.setChecked(true);
          installmentView.setVisibility(View.GONE);
          installmentView2.setVisibility(View.VISIBLE);

        }else {
          installmentView.setVisibility(View.VISIBLE);
          installmentView2.setVisibility(View.GONE);
          installmentbutton.setChecked(true);
        }
      }
    });

    report_blank_note.setOnClickListener(this);

    // On every emitted event, the result is shown as a toast, with the success text resource
    // passed in, and the fragment goes back.
    viewModel.getTransferResult().observe(this, event -> {
      AppHelper.showResultToast(event, R.string.blank_note_apply_success);
      requireActivity().onBackPressed();
    });
    // The ids map to plans as One→1, Three→2 and Six→3. The case order does not follow the period
    // order, so match ids rather than positions when editing. The chosen button turns white and
    // the others return to the default text colour.
    installmentView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
          // installmentOne
          case R.id.installmentOne:
            paymentPlan = 1;
            installmentOne.setTextColor(getResources().getColor(R.color.white));
            installmentThree.setTextColor(getResources().getColor(R.color.text_default));
            installmentSix.setTextColor(getResources().getColor(R.color.text_default));
            break;
          // installmentSix
          case R.id.installmentSix:
            paymentPlan = 3;
            installmentOne.setTextColor(getResources().getColor(R.color.text_default));
            installmentThree.setTextColor(getResources().getColor(R.color.text_default));
            installmentSix.setTextColor(getResources().getColor(R.color.white));
            break;
          // installmentThree
          case R.id.installmentThree:
            paymentPlan = 2;
            installmentOne.setTextColor(getResources().getColor(R.color.text_default));
            installmentThree.setTextColor(getResources().getColor(R.color.white));
            installmentSix.setTextColor(getResources().getColor(R.color.text_default));
            break;
        }
      }
    });

    // Here `interestThree` maps to 4 and `interestSix` maps to 5. These codes also pick 3 or 6
    // periods in `onClick`.
    installmentView2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
          // interestThree
          case R.id.interestThree:
            paymentPlan = 4;
            interestThree.setTextColor(getResources().getColor(R.color.white));
            interestSix.setTextColor(getResources().getColor(R.color.text_default));
            break;
          // interestSix
          case R.id.interestSix:
            paymentPlan = 5;
            interestThree.setTextColor(getResources().getColor(R.color.text_default));
            interestSix.setTextColor(getResources().getColor(R.color.white));
            break;
        }
      }
    });
    // When a user is cached, the form is pre-filled with their phone number and real name, so the
    // checks in `onClick` pass unless the user clears the fields.
    if (MemoryCache.getUser() != null) {
      phoneNumber.setText(MemoryCache.getUser().getPhone());
      applyId.setText(MemoryCache.getUser().getRealName());
    }
  }


  /**
   * Safe to call when no confirmation dialog has been built yet or when it is already closed.
   */
  public final void dismissDialog() {
    if (dialog == null) {
      return;
    }
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public final void navigateToNextStep() {
    NavHostFragment.findNavController(this).navigate(R.id.action_askForBlankNoteFragment_to_balanceChargeFragment3);
  }
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // report_blank_note
      case R.id.report_blank_note:
        //提交申请白条
        double financialCommission;
        String commissionRate;
        String amountText;
        // The checks run in order (name, phone, plan, amount text, then number parsing). The first
        // one that fails shows a toast and stops, leaving `loanAmount` at its previous value.
        if (TextUtils.isEmpty(applyId.getText().toString().trim())) {
          ToastUtils.showShort("请填写申请人姓名！");
          return;
        }
        if (TextUtils.isEmpty(phoneNumber.getText().toString().trim())) {
          ToastUtils.showShort("请填写手机号！");
          return;
        }

        if (paymentPlan == 1000) {
          ToastUtils.showShort("请选择还款方式！");
          return;

        }
        amountText = amount.getText().toString().trim();
        if (TextUtils.isEmpty(amountText)) {
          ToastUtils.showShort("请填写金额！");
          return;
        }
        try {
          loanAmount = Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
          ToastUtils.showShort("请填写正确的金额！");
          return;
        }

        // Each plan code gets a per-period rate and the text shown for it. Any other code gets
        // rate 0 and empty text.
        if (paymentPlan == 0) {
          financialCommission = 0.0009;
          commissionRate = "0.09%";
        } else if (paymentPlan == 1) {
          financialCommission = 0.02;
          commissionRate = "2%";
        } else if (paymentPlan == 2) {
          financialCommission = 0.0185;
          commissionRate = "1.85%";
        } else if (paymentPlan == 3) {
          financialCommission = 0.0180;
          commissionRate = "1.8%";
        } else if (paymentPlan == 4) {
          financialCommission = 0.0250;
          commissionRate = "2.5%";
        } else if (paymentPlan == 5) {
          financialCommission = 0.02;
          commissionRate = "2.0%";
        } else {
          financialCommission = 0;
          commissionRate = "";
        }
        // The period count is 1, 3, 6, 3 and 6 for plans 1–5 and stays 1 otherwise, so the
        // division below never divides by zero.
        int i = 1;
        if (paymentPlan != 0) {
          if (paymentPlan == 1) {
            i = 1;
          } else if (paymentPlan == 2) {
            i = 3;
          } else if (paymentPlan == 3) {
            i = 6;
          }else if (paymentPlan == 4) {
            i = 3;
          }else if (paymentPlan == 5) {
            i = 6;
          }


        }
        // Total interest is amount × rate × periods. For example, 1000 on plan 2 gives 1000 ×
        // 0.0185 × 3 = 55.5, formatted as "55.50".
        double interest = loanAmount * financialCommission * i;
        String interest1 = new DecimalFormat("0.00").format(interest);
        // The per-period payment is the principal share plus one period's interest. For example,
        // 1000 on plan 2 gives 333.333… + 18.5 = 351.833…, and HALF_UP to two decimals gives
        // 351.83.
        double payment = loanAmount / i + loanAmount * financialCommission;
        String payment1 = Double.toString(payment);
        BigDecimal bg = new BigDecimal(payment1).setScale(2, RoundingMode.HALF_UP);
        // The fee is 3% of the amount, concatenated as a raw double, so 1000 shows as "30.0 元".
        // The same 3% is the balance threshold in the confirm handler. The fragment passes itself
        // as the listener, so confirming reaches `onCancel`.
        showApplyConfirmDialog(getContext(), "确认申请白条", "确认", "取消", amountText + " 元", loanAmount * 0.03 + " 元", commissionRate, paymentPlan, interest1 + " 元", bg + " 元" ,this);
        break;
      default:
    }
  }


  /**
   * Each call inflates a new dialog and overwrites the `dialog` field. The button handlers and
   * `dismissDialog` then act on this newest instance.
   */
  public void showApplyConfirmDialog(Context context, String title,
      String positiveContent, String negativeContent, String amount,
      String commissionFee, String commissionRate, int paymentPlan, String interest, String payment,StatusListener listener) {
    View v = LayoutInflater.from(context).inflate(R.layout.popup_loan_apply_confirm, null);
    dialog = new Dialog(context, R.style.DialogStyle);
    dialog.setContentView(v);


    ((TextView) v.findViewById(R.id.message_tv)).setText(title);
    if (positiveContent != null) {
      ((TextView) v.findViewById(R.id.confirm_btn)).setText(positiveContent);
    }

    if (negativeContent != null) {
      ((TextView) v.findViewById(R.id.cancel_btn)).setText(negativeContent);
    }

    // The amount, fee and rate rows are filled only when `positiveContent` is non-null, which the
    // single caller always satisfies.
    if (positiveContent != null) {
      ((TextView) v.findViewById(R.id.benjin)).setText(amount);
    }


    if (positiveContent != null) {
      ((TextView) v.findViewById(R.id.shouxufei)).setText(commissionFee);
    }

    if (positiveContent != null) {
      ((TextView) v.findViewById(R.id.lilv)).setText(commissionRate);
    }

    // Plans 4 and 5 show only total interest. The default branch covers plans 1–3 and shows both
    // interest and the per-period payment. Plan 0 hides both rows.
    switch (paymentPlan) {
      case 0:
        v.findViewById(R.id.ll_lixi).setVisibility(View.GONE);
        v.findViewById(R.id.ll_month).setVisibility(View.GONE);
        break;
      case 4:
      case 5:
        v.findViewById(R.id.ll_month).setVisibility(View.GONE);
        v.findViewById(R.id.ll_lixi).setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.lixi)).setText(interest);
        break;

      default:
        v.findViewById(R.id.ll_lixi).setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.lixi)).setText(interest);
        v.findViewById(R.id.ll_month).setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.month_money)).setText(payment);
    }


    // Confirming without a cached user, or with a balance below 3% of `loanAmount`, leaves this
    // dialog open. The insufficient-balance prompt can then close it and navigate to the charge
    // screen. Otherwise the dialog closes and the listener submits.
    v.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (MemoryCache.getUser() == null) {
          ToastUtils.showShort("未获取到用户信息！");
          return ;
        }
        double balance = MemoryCache.getUser().getBalance();
        if(balance<loanAmount*0.03){
          showErrorDialog(AskForBlankNoteFragment.this, "余额不足，请先充值！");
          return ;
        }
        if (dialog != null && dialog.isShowing()) {
          dialog.dismiss();
        }
        if (listener != null) {
          listener.onCancel();
        }
      }
    });

    // This only closes the dialog. onCancelClicked is empty in this fragment, so nothing is submitted.
    v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
          dialog.dismiss();
        }
        if (listener != null) {
          listener.onCancelClicked();
        }
      }
    });

    // The dialog is shown only after both buttons are wired, so neither can be tapped without a
    // handler.
    dialog.show();

  }
}
