/*
 * Shows one company task's details and its list of areas, loaded through ProjectViewModel.
 * initView reads the Intent extras and wires the adapter and observers. onResume then requests the
 * detail, so each return to this screen reloads it. Each response replaces areaItems in place and
 * fills the header views through refreshDetail. The isWarn, projectWarnType and
 * projectWarnCategory extras are passed on unchanged when an area row opens
 * CompanyTaskLlistActivity.
 */
package obtedex.com.obtedex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daimajia.numberprogressbar.NumberProgressBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.ProjectViewModel;
import app.ui2.ProgressListener;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.AreaListAdapter;
import obtedex.com.obtedex.model.CompanyTaskDetailBean;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.net.BaseEntity;

public class CompanyTaskDetailActivity extends BaseActivity implements ProgressListener {

    public ImageView back;
    public RecyclerView area_list;

    /**
     * Shared by all instances; each formatDate call replaces it with a new formatter.
     */
    public static SimpleDateFormat dateFormat = null;
    public NumberProgressBar number_progress_bar;
    public NumberProgressBar pay_progress;
    public NumberProgressBar collections_progress;
    public TextView projectName;
    public TextView projectNo;
    public TextView amount;
    public TextView endTime;
    public TextView settle_accounts;
    public TextView site;
    public TextView site_pay;


    public TextView description;

    public LinearLayout pay_progress_view;

    public TextView new_area;


    /**
     * Backing list handed to the adapter, cleared and refilled in place on each response.
     */
    public List<CompanyTaskDetailBean.ProjectAreaListBean> areaItems = new ArrayList<>();
    public AreaListAdapter areaAdapter;
    public ProjectViewModel viewModel;
    /**
     * Latest detail response. refreshDetail reads it, so it must be set before that method runs.
     */
    public CompanyTaskDetailBean detailBean;

    public String extraProjectNo;
    public String extraProjectNoZJ;
    public String acceptFlag;

    /**
     * Boxed, but it is assigned from getIntExtra with default 0, so it is non-null after initView.
     * The value 0, or anything other than 1 or 2, makes onResume load nothing.
     */
    public Integer isWarn;
    public Integer warnType;

    public Integer warnCategory;


    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs initView to have run first, since isWarn and viewModel are set there. Mode 1
        // prefers projectNoZJ and falls back to projectNo; mode 2 uses projectNo only. Example:
        // the appoint fragment sends isWarn 1 and a projectNoZJ, so that number is loaded.
        if (isWarn == 1) {
            if (!TextUtils.isEmpty(extraProjectNoZJ))
                viewModel.loadCompanyTaskDetail(extraProjectNoZJ, 1);
            else if (!TextUtils.isEmpty(extraProjectNo)) {
                viewModel.loadCompanyTaskDetail(extraProjectNo, 1);
            }
        } else if (isWarn == 2) {
            viewModel.loadCompanyTaskDetail(extraProjectNo, 2);
        }
    }

    @Override
    public void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        extraProjectNo = getIntent().getStringExtra("projectNo");
        extraProjectNoZJ = getIntent().getStringExtra("projectNoZJ");
        acceptFlag = getIntent().getStringExtra("accept");
        isWarn = getIntent().getIntExtra("isWarn", 0);

        warnType = getIntent().getIntExtra("projectWarnType", 0);

        warnCategory = getIntent().getIntExtra("projectWarnCategory", 0);


        // The new-area button shows only when no accept extra was passed and isWarn is 1. The
        // appoint fragment always sends accept, so the button stays hidden for screens opened from
        // there.
        if (TextUtils.isEmpty(acceptFlag) && isWarn == 1)
            new_area.setVisibility(View.VISIBLE);
        else
            new_area.setVisibility(View.GONE);

        area_list.setLayoutManager(new LinearLayoutManager(this));
        areaAdapter = new AreaListAdapter(areaItems, this);
        area_list.setAdapter(areaAdapter);
        AppHelper.setStatusBarColor(CompanyTaskDetailActivity.this, ContextCompat.getColor(this, R.color.tip_bg_blue));

        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        viewModel.getCompanyTaskDetail().observe(this, new Observer<BaseEntity<CompanyTaskDetailBean>>() {
            @Override
            public void onChanged(BaseEntity<CompanyTaskDetailBean> companyTaskDetailBeanBaseEntity) {
                // A response with null data leaves the screen unchanged.
                if (companyTaskDetailBeanBaseEntity.data != null) {
                    detailBean = companyTaskDetailBeanBaseEntity.data;
                    if (!CollectionUtils.isEmpty(areaItems))
                        areaItems.clear();
                    areaItems.addAll(companyTaskDetailBeanBaseEntity.data.getProjectAreaList());
                    areaAdapter.notifyDataSetChanged();
                    refreshDetail();
                }
            }
        });

        viewModel.operationResult.observe(this,new Observer<Result<Boolean>>(){
            @Override
            public void onChanged(Result<Boolean> booleanResult) {
                // A "0002" result reloads with projectNo and mode 1, whichever number or mode
                // onResume used.
                if (booleanResult.getMsg().equals("0002")) {
                    viewModel.loadCompanyTaskDetail(extraProjectNo, 1);
                }
            }
        });

        areaAdapter.setListener(new AreaListAdapter.AreaClickListener() {
            @Override
            public void onWarningClick(int position) {
                // Maps the area's warn status to a message. Statuses 1 and 2 each have their own
                // text; any other value, including 0, gets the third.
                if(areaItems.get(position).getWarnStatus() == 1){
                    showMessage( " 项目正常作业中");
                }else if (areaItems.get(position).getWarnStatus() == 2){
                    showMessage("该项目中存在预警信息，请前往预警中心处理");
                }
                else {
                    showMessage("该项目内还未录入任何站点信息，请督促核查");
                }
            }

            @Override
            public void onItemClick(int position) {
                // Opens the task list for the tapped area's own project number, keeping this
                // screen's warn mode and filters.
                Intent intent = new Intent(CompanyTaskDetailActivity.this, CompanyTaskLlistActivity.class);
                intent.putExtra("projectNo", areaItems.get(position).getProjectNo());
                intent.putExtra("isWarn", isWarn);
                intent.putExtra("projectWarnType",warnType);
                intent.putExtra("projectWarnCategory",warnCategory);
                startActivity(intent);
            }
        });


        new_area.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens AddAreaActivity for projectNo. On return, the onResume reload
                        // shows any area that was added.
                        Intent intent = new Intent(CompanyTaskDetailActivity.this, AddAreaActivity.class);
                        intent.putExtra("projectNo", extraProjectNo);
                        startActivity(intent);
                    }
                }
        );

    }

    /**
     * Copies detailBean into the header views, appending the unit suffix to both amount fields.
     * detailBean and its project number must be non-null here.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshDetail() {
        projectNo.setText(detailBean.getProjectNo());
        projectName.setText(detailBean.getProjectName());
        amount.setText(detailBean.getAmount() + "万元");
        endTime.setText(formatDate(detailBean.getEndTime()));
        description.setText(detailBean.getDescription());


        // Drops the last character of siteProportion before parsing, e.g. "75%" becomes 75 and
        // "75.5%" rounds to 76. An empty or missing value shows 0.
        String value = TextUtils.isEmpty(detailBean.getSiteProportion()) ? "0" : detailBean.getSiteProportion().substring(0, detailBean.getSiteProportion().length() - 1);
        number_progress_bar.setProgress(Math.round(Float.parseFloat(value)));
        settle_accounts.setText(detailBean.getSettledAmount() + "万元");

        // The pay and earn proportions go straight to the progress bars, unlike siteProportion,
        // which is parsed from a string.
        pay_progress.setProgress(detailBean.getPayProportion());
        collections_progress.setProgress(detailBean.getEarnProportion());

        Integer num3 = detailBean.getProjectSiteCount();
        Integer num1 = detailBean.getFinishSiteProgressCount();
        Integer num4 = detailBean.getFinishSitePayCount();

        // Shown as [finished/total]; for example, 3 finished of 8 sites gives "[3/8]". A null
        // count prints as "null".
        site.setText("[" + num1 + "/" + num3 + "]");
        site_pay.setText("[" + num4 + "/" + num3 + "]");

        // A project number exactly five characters long hides the pay-progress row. This method
        // never makes the row visible again.
        if (detailBean.getProjectNo().length() == 5)
            pay_progress_view.setVisibility(View.GONE);

    }


    @Override
    public void onCancelClicked() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onProgress(float d) {

    }

    @Override
    public void onReset() {

    }

    /**
     * Shows msg in a single-button dialog that either the button or Back closes.
     */
    public void showMessage(String msg) {
        showSimpleDialog(CompanyTaskDetailActivity.this, msg,
                "确认", "取消", true, CompanyTaskDetailActivity.this, true);

    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default time zone; for example, 86400000
     * gives 1970-01-02 when the zone is UTC. A new formatter is built on each call and stored in
     * the static field.
     */
    public static String formatDate(long data) {
        Date date = new Date(data);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    /**
     * Builds and shows a dialog with one confirm button that only dismisses it. canEscape chooses
     * the button background, sureString replaces the default label when it is non-null, and
     * canTouchDismiss decides whether Back closes the dialog.
     */
    public static void showSimpleDialog(Context context, String showTip, String sureString, String cancleString, boolean canEscape, ProgressListener listener, boolean canTouchDismiss) {

        final View view = LayoutInflater.from(context).inflate(R.layout.simple_dialog, null);
        final Dialog alertDialog = new Dialog(context, R.style.dialog_style);
        alertDialog.setContentView(view);

        TextView tv = view.findViewById(R.id.tip_msg);
        tv.setText(showTip);
        if (sureString != null) {
            ((TextView) view.findViewById(R.id.sure_textview)).setText(sureString);
        }

        if (!canEscape) {
            view.findViewById(R.id.sure_textview).setBackgroundResource(R.drawable.round_change_loginbtn_bg);

        } else {
            view.findViewById(R.id.sure_textview).setBackgroundResource(R.drawable.round_right_bottom_corner_blue_bg);
        }
        view.findViewById(R.id.sure_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

        // With this false, only the confirm button can close the dialog.
        alertDialog.setCancelable(canTouchDismiss);
        alertDialog.show();

    }


}
