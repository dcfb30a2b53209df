/*
 * Shows the detail screen for one repayment record. It reads a repayId from the launching Intent
 * and asks RepayViewModel to load a summary record and its list of installments, then draws each
 * result through its own LiveData observer. The summary observer picks one of three fill methods
 * by check status and switches between a rejection panel and a detail panel. The list observer
 * copies the installments into repayDetails and fills up to six fixed rows, and onClick later
 * reads that same list by position to open PayBackMoneyActivity for the tapped row. The class
 * never assigns its view fields, so they must already be set when initView runs.
 */
package obtedex.com.obtedex.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.BaseActivity;
import app.viewmodel.RepayViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.RepayDetailData;
import obtedex.com.obtedex.model.RepayDetailListBean;

/**
 * Implements View.OnClickListener so all six per-row pay buttons share one handler, which tells
 * them apart by view id.
 */
public class RepayListDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Obtained in initView and scoped to this activity; it supplies the repay-result, summary and
     * installment-list LiveData observed there.
     */
    public RepayViewModel viewModel;
    public ImageView back;
    public TextView title_name;
    /**
     * Taken from the "repayId" extra and passed to Integer.parseInt twice, so a missing or
     * non-numeric extra throws NumberFormatException before either load starts.
     */
    public String repayId;
    public TextView principal;
    public TextView interest;
    public TextView amount;
    /**
     * Set by the summary observer just before a fill method runs; the fill methods read it with no
     * null check, so they are only safe to call from that observer.
     */
    public RepayDetailData detailData;
    public TextView statusname,updatetime,loanTime;
    public TextView access_status_name;
    public TextView access_time;
    /**
     * After each summary update exactly one of these is visible: fail_view for check status 3,
     * access_view for every other status.
     */
    public LinearLayout fail_view,access_view;
    public TextView reason_des;
    /**
     * Pay buttons for rows one to six; button N maps to repayDetails.get(N-1) in onClick.
     */
    public TextView go_repay1,go_repay2,go_repay3,go_repay4,go_repay5,go_repay6;

    @Override
    public int getLayoutId() {
        // Layout that holds every view field declared in this class.
        return R.layout.activity_repay_list_detail;
    }

    @Override
    public void onClick(View view) {
        // One Intent serves all six buttons; only the extra placed on it differs per button.
        Intent intent=new Intent(this,PayBackMoneyActivity.class);
        // A click from any view other than the six pay buttons matches no case, so nothing is
        // started.
        switch (view.getId()){
            case R.id.go_repay1:
                // The whole installment bean is passed under the key "id"; row 1 maps to list
                // index 0, row 6 to index 5.
                intent.putExtra("id",repayDetails.get(0));
                startActivity(intent);
                break;
            case R.id.go_repay2:
                intent.putExtra("id",repayDetails.get(1));
                startActivity(intent);
                break;
            case R.id.go_repay3:
                intent.putExtra("id",repayDetails.get(2));
                startActivity(intent);
                break;
            case R.id.go_repay4:
                intent.putExtra("id",repayDetails.get(3));
                startActivity(intent);
                break;
            case R.id.go_repay5:
                intent.putExtra("id",repayDetails.get(4));
                startActivity(intent);
                break;
            case R.id.go_repay6:
                intent.putExtra("id",repayDetails.get(5));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initView() {
        title_name.setText("我的白条");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        go_repay1.setOnClickListener(this);
        go_repay2.setOnClickListener(this);
        go_repay3.setOnClickListener(this);
        go_repay4.setOnClickListener(this);
        go_repay5.setOnClickListener(this);
        go_repay6.setOnClickListener(this);
        // Read before both load calls, which both parse it to an int.
        repayId = getIntent().getStringExtra("repayId");

        viewModel = ViewModelProviders.of(this).get(RepayViewModel.class);
        // Each value from the repay-result LiveData is shown as a short toast of its message.
        viewModel.getRepayResult().observe(this, result -> ToastUtils.showShort(result.getMsg()));
        // The load is requested before the observer is attached; LiveData hands its latest value
        // to an observer once it becomes active, so a result that arrives first is still
        // delivered.
        viewModel.loadRepayDetail(Integer.parseInt(repayId));
        viewModel.getRepayDetailData().observe(this, new androidx.lifecycle.Observer<RepayDetailData>() {
            @Override
            public void onChanged(RepayDetailData data) {
                detailData = data;
                // Check status 3 means rejected and 1 means under review; any other value, for
                // example 2, falls to the approved branch.
                if (detailData.getCheckStatus() == 3) {  //审核驳回
                    fail_view.setVisibility(View.VISIBLE);
                    access_view.setVisibility(View.GONE);
                    fillRejectedDetails();
                } else if (detailData.getCheckStatus() == 1) { //审核中
                    fail_view.setVisibility(View.GONE);
                    access_view.setVisibility(View.VISIBLE);
                    fillPendingDetails();
                } else {                                     //审核通过
                    fail_view.setVisibility(View.GONE);
                    access_view.setVisibility(View.VISIBLE);
                    fillApprovedDetails();
                }

            }
        });

        viewModel.loadRepayDetailList(Integer.parseInt(repayId));
        viewModel.getRepayDetailListData().observe(this,new androidx.lifecycle.Observer<List<RepayDetailListBean>>() {
            @Override
            public void onChanged(List<RepayDetailListBean> repayDetailListBeans) {
                // Clearing before addAll makes a second delivery replace the list instead of
                // appending, which keeps each row number matched to the index onClick reads.
                if (!CollectionUtils.isEmpty(repayDetails)) {
                    repayDetails.clear();
                }
                repayDetails.addAll(repayDetailListBeans);
                if (!CollectionUtils.isEmpty(repayDetailListBeans)) {
                    // Only lists of exactly 1, 3 or 6 items are drawn; a 4-item list, for example,
                    // is stored in repayDetails but leaves every row as the layout defines it.
                    // Rows are only ever shown and styled here, never hidden or reset.
                    if(repayDetailListBeans.size()==1){ //代表只有一期的账单
                        view1.setVisibility(View.VISIBLE);
                        status1.setText(repayDetailListBeans.get(0).getStatusName());
                        date1.setText(formatDate(repayDetailListBeans.get(0).getRepayTime()));
                        amount1.setText("金额："+repayDetailListBeans.get(0).getAmount()+"元");
                        // Status 2 gets the settled styling, with the color_72c colour and the
                        // achieve icon; status 3 reveals the row's pay button; any other status
                        // keeps the layout's defaults. A pay button is revealed only when the list
                        // has at least that many items, so the index onClick uses is always in
                        // range.
                        if(repayDetailListBeans.get(0).getStatus()==2){
                            status1.setTextColor(getResources().getColor(R.color.color_72c));
                            date1.setTextColor(getResources().getColor(R.color.color_72c));
                            img1.setImageResource(R.drawable.achieve);
                            line1.setBackgroundResource(R.color.color_72c);
                            amount1.setTextColor(getResources().getColor(R.color.color_72c));
                        }else if(repayDetailListBeans.get(0).getStatus()==3){
                            go_repay1.setVisibility(View.VISIBLE);
                        }
                    }else if(repayDetailListBeans.size()==3){
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        view3.setVisibility(View.VISIBLE);

                        view1.setVisibility(View.VISIBLE);
                        amount1.setText("金额："+repayDetailListBeans.get(0).getAmount()+"元");
                        status1.setText(repayDetailListBeans.get(0).getStatusName());
                        date1.setText(formatDate(repayDetailListBeans.get(0).getRepayTime()));
                        if(repayDetailListBeans.get(0).getStatus()==2){
                            status1.setTextColor(getResources().getColor(R.color.color_72c));
                            date1.setTextColor(getResources().getColor(R.color.color_72c));
                            img1.setImageResource(R.drawable.achieve);
                            line1.setBackgroundResource(R.color.color_72c);
                            amount1.setTextColor(getResources().getColor(R.color.color_72c));
                        }else if(repayDetailListBeans.get(0).getStatus()==3){
                            go_repay1.setVisibility(View.VISIBLE);
                        }
                        amount2.setText("金额："+repayDetailListBeans.get(1).getAmount()+"元");
                        status2.setText(repayDetailListBeans.get(1).getStatusName());
                        date2.setText(formatDate(repayDetailListBeans.get(1).getRepayTime()));
                        if(repayDetailListBeans.get(1).getStatus()==2){
                            status2.setTextColor(getResources().getColor(R.color.color_72c));
                            date2.setTextColor(getResources().getColor(R.color.color_72c));
                            img2.setImageResource(R.drawable.achieve);
                            line2.setBackgroundResource(R.color.color_72c);
                            amount2.setTextColor(getResources().getColor(R.color.color_72c));
                        }else if(repayDetailListBeans.get(1).getStatus()==3){
                            go_repay2.setVisibility(View.VISIBLE);
                        }
                        amount3.setText("金额："+repayDetailListBeans.get(2).getAmount()+"元");
                        status3.setText(repayDetailListBeans.get(2).getStatusName());
                        date3.setText(formatDate(repayDetailListBeans.get(2).getRepayTime()));
                        if(repayDetailListBeans.get(2).getStatus()==2){
                            status3.setTextColor(getResources().getColor(R.color.color_72c));
                            date3.setTextColor(getResources().getColor(R.color.color_72c));
                            img3.setImageResource(R.drawable.achieve);
                            line3.setBackgroundResource(R.color.color_72c);
                            amount3.setTextColor(getResources().getColor(R.color.color_72c));
                        }else if(repayDetailListBeans.get(2).getStatus()==3){
                            go_repay3.setVisibility(View.VISIBLE);
                        }
                    }else if(repayDetailListBeans.size()==6){
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        view3.setVisibility(View.VISIBLE);
                        view4.setVisibility(View.VISIBLE);
                        view5.setVisibility(View.VISIBLE);
                        view6.setVisibility(View.VISIBLE);

                        amount1.setText("金额："+repayDetailListBeans.get(0).getAmount()+"元");
                        status1.setText(repayDetailListBeans.get(0).getStatusName());
                        date1.setText(formatDate(repayDetailListBeans.get(0).getRepayTime()));
                        if(repayDetailListBeans.get(0).getStatus()==2){
                            status1.setTextColor(getResources().getColor(R.color.color_72c));
                            date1.setTextColor(getResources().getColor(R.color.color_72c));
                            img1.setImageResource(R.drawable.achieve);
                            line1.setBackgroundResource(R.color.color_72c);
                            amount1.setTextColor(getResources().getColor(R.color.color_72c));
                        }else if(repayDetailListBeans.get(0).getStatus()==3){
                            go_repay1.setVisibility(View.VISIBLE);
                        }
                        amount2.setText("金额："+repayDetailListBeans.get(1).getAmount()+"元");
                        status2.setText(repayDetailListBeans.get(1).getStatusName());
                        date2.setText(formatDate(repayDetailListBeans.get(1).getRepayTime()));
                        if(repayDetailListBeans.get(1).getStatus()==2){
                            status2.setTextColor(getResources().getColor(R.color.color_72c));
                            date2.setTextColor(getResources().getColor(R.color.color_72c));
                            img2.setImageResource(R.drawable.achieve);
                            line2.setBackgroundResource(R.color.color_72c);
                            amount2.setTextColor(getResources().getColor(R.color.color_72c));
                        }else if(repayDetailListBeans.get(1).getStatus()==3){
                            go_repay2.setVisibility(View.VISIBLE);
                        }
                        amount3.setText("金额："+repayDetailListBeans.get(2).getAmount()+"元");
                        status3.setText(repayDetailListBeans.get(2).getStatusName());
                        date3.setText(formatDate(repayDetailListBeans.get(2).getRepayTime()));
                        if(repayDetailListBeans.get(2).getStatus()==2){
                            status3.setTextColor(getResources().getColor(R.color.color_72c));
                            date3.setTextColor(getResources().getColor(R.color.color_72c));
                            img3.setImageResource(R.drawable.achieve);
                            line3.setBackgroundResource(R.color.color_72c);
                            amount3.setTextColor(getResources().getColor(R.color.color_72c));
                        }else if(repayDetailListBeans.get(2).getStatus()==3){
                            go_repay3.setVisibility(View.VISIBLE);
                        }
                        amount4.setText("金额："+repayDetailListBeans.get(3).getAmount()+"元");
                        status4.setText(repayDetailListBeans.get(3).getStatusName());
                        date4.setText(formatDate(repayDetailListBeans.get(3).getRepayTime()));
                        if(repayDetailListBeans.get(3).getStatus()==2){
                            status4.setTextColor(getResources().getColor(R.color.color_72c));
                            date4.setTextColor(getResources().getColor(R.color.color_72c));
                            img4.setImageResource(R.drawable.achieve);
                            line4.setBackgroundResource(R.color.color_72c);
                            amount4.setTextColor(getResources().getColor(R.color.color_72c));
                        }else if(repayDetailListBeans.get(3).getStatus()==3){
                            go_repay4.setVisibility(View.VISIBLE);
                        }
                        amount5.setText("金额："+repayDetailListBeans.get(4).getAmount()+"元");
                        status5.setText(repayDetailListBeans.get(4).getStatusName());
                        date5.setText(formatDate(repayDetailListBeans.get(4).getRepayTime()));
                        if(repayDetailListBeans.get(4).getStatus()==2){
                            status5.setTextColor(getResources().getColor(R.color.color_72c));
                            date5.setTextColor(getResources().getColor(R.color.color_72c));
                            img5.setImageResource(R.drawable.achieve);
                            line5.setBackgroundResource(R.color.color_72c);
                            amount5.setTextColor(getResources().getColor(R.color.color_72c));
                        }else if(repayDetailListBeans.get(4).getStatus()==3){
                            go_repay5.setVisibility(View.VISIBLE);
                        }
                        amount6.setText("金额："+repayDetailListBeans.get(5).getAmount()+"元");
                        status6.setText(repayDetailListBeans.get(5).getStatusName());
                        date6.setText(formatDate(repayDetailListBeans.get(5).getRepayTime()));
                        if(repayDetailListBeans.get(5).getStatus()==2){
                            status6.setTextColor(getResources().getColor(R.color.color_72c));
                            date6.setTextColor(getResources().getColor(R.color.color_72c));
                            img6.setImageResource(R.drawable.achieve);
                            line6.setBackgroundResource(R.color.color_72c);
                            amount6.setTextColor(getResources().getColor(R.color.color_72c));
                        }else if(repayDetailListBeans.get(5).getStatus()==3){
                            go_repay6.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        });

    }

    //审核通过状态填充信息
    public final void fillApprovedDetails() {
        // Principal is rounded to two decimals using the device's default locale, while interest
        // is shown as the raw string returned by getInterest.
        String princ=String.format("%.2f", detailData.getPrincipal());
        principal.setText(princ+"元");
        interest.setText(detailData.getInterest()+"元");
        // Interest is parsed from its string before adding. For example, principal 1000 and
        // interest "50.5" give sumAmounts 1050.5 and show "1050.50元"; a non-numeric interest
        // throws NumberFormatException.
        String amoun=String.format("%.2f",sumAmounts(Double.valueOf(detailData.getPrincipal()),Double.valueOf(Double.parseDouble(detailData.getInterest()))));//本金加利息
        amount.setText(amoun+"元");
        updatetime.setText(formatDate(detailData.getUpdateTime()));
        loanTime.setText(formatDate(detailData.getLoanTime()));
        // The status label comes from the record's own status name, unlike the review state, which
        // uses fixed text.
        statusname.setText(detailData.getCheckStatusName());
    }
    /**
     * Total row container; only the review state changes it, hiding it, while the approved state
     * leaves its visibility untouched.
     */
    public LinearLayout totalview;
    //审核中状态填充信息
    public final void fillPendingDetails() {
        // Computes the total exactly as the approved state does and then hides it, so a
        // non-numeric interest still throws here.
        String princ=String.format("%.2f",detailData.getPrincipal());
        principal.setText(princ+"元");
        interest.setText(detailData.getInterest()+"元");
        String amoun=String.format("%.2f",sumAmounts(Double.valueOf(detailData.getPrincipal()),Double.valueOf(Double.parseDouble(detailData.getInterest()))));//本金加利息
        amount.setText(amoun+"元");
        amount.setVisibility(View.GONE);
        totalview.setVisibility(View.GONE);
        updatetime.setText(formatDate(detailData.getUpdateTime()));
        // A loan time of 0 means no loan has been paid out yet; formatDate(0) would otherwise show
        // the epoch date, 1970-01-01, or 1969-12-31 in zones west of UTC.
        if(detailData.getLoanTime()==0){
            loanTime.setText("管理员审核通过之后放款！");
        }else{
            loanTime.setText(formatDate(detailData.getLoanTime()));
        }
        // Fixed text here, where the approved state uses getCheckStatusName.
        statusname.setText("审核中");
        line_total.setVisibility(View.GONE);
    }

    ///审核驳回状态填充信息
    public final void fillRejectedDetails() {
        // Only the rejection panel is filled; principal, interest, amount and the date fields keep
        // whatever they held before.
        access_status_name.setText(detailData.getCheckStatusName());
        access_time.setText(formatDate(detailData.getUpdateTime()));
        reason_des.setText(detailData.getReason());
    }

    /**
     * Each double passes through Double.toString, which yields its shortest decimal form, so the
     * sum is exact in decimal before it is turned back into a double. For example, 0.1 + 0.2 as
     * plain doubles gives 0.30000000000000004, but here "0.1" plus "0.2" gives 0.3. A null
     * argument throws NullPointerException on unboxing.
     */
    public static double sumAmounts(Double amount1, Double amount2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(amount1));
        BigDecimal bd2 = new BigDecimal(Double.toString(amount2));

        return bd1.add(bd2).doubleValue();
    }

    /**
     * Treats time as milliseconds since the epoch and prints only the date in the device's default
     * time zone. A new SimpleDateFormat is built on each call because its instances hold mutable
     * state and are not thread-safe.
     */
    public static String formatDate(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Written by the list observer and read by index in onClick; it is created eagerly, so clear
     * and addAll never meet a null list.
     */
    public List<RepayDetailListBean> repayDetails=new ArrayList<>();

    /**
     * Per-row text views: row n shows installment n-1's status name, due date and amount.
     */
    public TextView status1,date1,amount1;
    public TextView status2,date2,amount2;
    public TextView status3,date3,amount3;
    public TextView status4,date4,amount4;
    public TextView status5,date5,amount5;
    public TextView status6,date6,amount6;
    /**
     * Row containers that the list observer makes visible according to the installment count.
     */
    public LinearLayout view1,view2,view3,view4,view5,view6;
    /**
     * TextViews used as connector bars; a settled installment gets the color_72c background.
     */
    public TextView line1,line2,line3,line4,line5,line6;
    /**
     * Row icons, switched to the achieve drawable when the installment's status is 2.
     */
    public ImageView img1,img2,img3,img4,img5,img6;
    public TextView tv_explain;
    /**
     * Divider hidden together with totalview in the review state.
     */
    public View line_total;
}
