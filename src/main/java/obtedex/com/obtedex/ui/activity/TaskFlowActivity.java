/*
 * Shows how far one task has moved through eight stages, from publishing to closing. initView
 * parses the "taskId" extra as an int and asks TaskViewModel for the task's log entries; each
 * emission replaces timeLogs and calls refreshProgress. refreshProgress lights the stages implied
 * by the last entry's status, then fillTimes writes a date under each stage that has a matching
 * entry. Each highlight method recolours one stage's icon, connector, label and date. No code
 * turns a stage back off or hides a date, so a later emission with a lower status leaves earlier
 * highlights showing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.base.BaseActivity;
import app.ui2.CollectionUtils;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskLogTimeBean;

public class TaskFlowActivity extends BaseActivity {
    public TextView title_name;
    public ImageView back;

    //publish
    public ImageView iv_fabu;
    public TextView line_fabu;
    public TextView tv_fabu;
    public TextView time_fabu;

    //contract
    public ImageView iv_hetong;
    public TextView line_hetong;
    public TextView tv_hetong;
    public TextView time_hetong;

    //handover
    public ImageView iv_jiaodi;
    public TextView line_jiaodi;
    public TextView tv_jiaodi;
    public TextView time_jiaodi;

    //payment
    public ImageView iv_fukuan;
    public TextView line_fukuan;
    public TextView tv_fukuan;
    public TextView time_fukuan;

    //construction
    public ImageView iv_shigong;
    public TextView line_shigong;
    public TextView tv_shigong;
    public TextView time_shigong;

    //acceptance
    public ImageView iv_yanshou;
    public TextView line_yanshou;
    public TextView tv_yanshou;
    public TextView time_yanshou;

    //payment2
    public ImageView iv_fukuan2;
    public TextView line_fukuan2;
    public TextView tv_fukuan2;
    public TextView time_fukuan2;

    //close
    public ImageView iv_guanbi;
    public TextView line_guanbi;
    public TextView tv_guanbi;
    public TextView time_guanbi;
    /**
     * Kept as the raw string extra. initView parses it with Integer.parseInt, which throws
     * NumberFormatException when the extra is missing or not a plain integer.
     */
    public String taskId;//任务id

    public TaskViewModel viewModel;

    /**
     * The last element is read as the task's current status, so the stage shown depends on the
     * order in which the view model delivers the entries.
     */
    public ArrayList<TaskLogTimeBean> timeLogs=new ArrayList<>();

    @Override
    public void initView() {
        title_name.setText("任务进度");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        taskId = getIntent().getStringExtra("taskId");
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        viewModel.loadLogTimes(Integer.parseInt(taskId));

        viewModel.getLogTimes().observe(this, new Observer<ArrayList<TaskLogTimeBean>>() {
            @Override
            public void onChanged(ArrayList<TaskLogTimeBean> logTimeBeans) {
                // Cleared and refilled rather than reassigned, so timeLogs holds only the latest
                // emission.
                if(!CollectionUtils.isEmpty(timeLogs)){
                    timeLogs.clear();
                }
                timeLogs.addAll(logTimeBeans);
                refreshProgress();
            }
        });

    }

    /**
     * Reads the status of the last log; an empty timeLogs changes nothing. Stages are
     * cumulative: each status highlights every stage up to its own, so status 5 highlights
     * publish, contract and handover. Statuses outside 1 to 12 change nothing.
     */
    public final void refreshProgress(){
        int length=timeLogs.size();
        // An empty list returns before any view changes, so every stage keeps the look the layout
        // gave it.
        if(length==0){
            return;
        }
        // Only this last status picks the stages to light; earlier entries matter solely for the
        // dates that fillTimes writes.
        int status=timeLogs.get(length-1).getStatus();
        // Statuses 1, 2 and 3 all count as published only.
        if(status==1||status==2||status==3){
            highlightPublish();
            fillTimes();
        }
        if(status==4){
            highlightPublish();
            highlightContract();
            fillTimes();
        }
        if(status==5){
            highlightPublish();
            highlightContract();
            highlightHandover();
            fillTimes();
        }
        // For example, a last status of 7 lights publish, contract, handover and payment, four of
        // the eight stages.
        if(status==6||status==7){
            highlightPublish();
            highlightContract();
            highlightHandover();
            highlightPayment();
            fillTimes();
        }
        // Statuses 8 and 9 add construction, so five stages light. Statuses 10, 11 and 12 each add
        // one more stage, up to all eight.
        if(status==8||status==9){
            highlightPublish();
            highlightContract();
            highlightHandover();
            highlightPayment();
            highlightConstruction();
            fillTimes();
        }
        if(status==10){
            highlightPublish();
            highlightContract();
            highlightHandover();
            highlightPayment();
            highlightConstruction();
            highlightAcceptance();
            fillTimes();
        }
        if(status==11){
            highlightPublish();
            highlightContract();
            highlightHandover();
            highlightPayment();
            highlightConstruction();
            highlightAcceptance();
            highlightFinalPayment();
            fillTimes();
        }
        if(status==12){
            highlightPublish();
            highlightContract();
            highlightHandover();
            highlightPayment();
            highlightConstruction();
            highlightAcceptance();
            highlightFinalPayment();
            highlightClose();
            fillTimes();
        }

    }
    /**
     * Walks every entry, not just the last, and shows a date for each one whose status opens a
     * stage: 1 publish, 4 contract, 5 handover, 6 payment, 7 construction, 10 acceptance, 11
     * second payment, 12 close. Statuses 2, 3, 8 and 9 write no date. When two entries share a
     * status, the later one is written last and its date stays.
     */
    public final void fillTimes(){
        for(int i=0;i<timeLogs.size();i++){
            if(timeLogs.get(i).getStatus()==1){
                time_fabu.setText(formatDate(timeLogs.get(i).getCreateTime()));
                time_fabu.setVisibility(View.VISIBLE);
            }
            else if(timeLogs.get(i).getStatus()==4){
                time_hetong.setText(formatDate(timeLogs.get(i).getCreateTime()));
                time_hetong.setVisibility(View.VISIBLE);
            }
            else if(timeLogs.get(i).getStatus()==5){
                time_jiaodi.setText(formatDate(timeLogs.get(i).getCreateTime()));
                time_jiaodi.setVisibility(View.VISIBLE);
            }
            else if(timeLogs.get(i).getStatus()==6){
                time_fukuan.setText(formatDate(timeLogs.get(i).getCreateTime()));
                time_fukuan.setVisibility(View.VISIBLE);
            }
            else if(timeLogs.get(i).getStatus()==7){
                time_shigong.setText(formatDate(timeLogs.get(i).getCreateTime()));
                time_shigong.setVisibility(View.VISIBLE);
            }
            else if(timeLogs.get(i).getStatus()==10){
                time_yanshou.setText(formatDate(timeLogs.get(i).getCreateTime()));
                time_yanshou.setVisibility(View.VISIBLE);
            }
            else if(timeLogs.get(i).getStatus()==11){
                time_fukuan2.setText(formatDate(timeLogs.get(i).getCreateTime()));
                time_fukuan2.setVisibility(View.VISIBLE);
            }
            else if(timeLogs.get(i).getStatus()==12){
                time_guanbi.setText(formatDate(timeLogs.get(i).getCreateTime()));
                time_guanbi.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Swaps in the stage's selected icon and paints its connector, label and date blue. The seven
     * other highlight methods repeat this four-view pattern for their own stage.
     */
    public final void highlightPublish(){
        iv_fabu.setImageResource(R.mipmap.icon_fabusel);
        line_fabu.setBackgroundResource(R.color.blue);
        tv_fabu.setTextColor(getResources().getColor(R.color.blue));
        time_fabu.setTextColor(getResources().getColor(R.color.blue));

    }

    public final void highlightContract(){
        iv_hetong.setImageResource(R.mipmap.icon_hetongsel);
        line_hetong.setBackgroundResource(R.color.blue);
        tv_hetong.setTextColor(getResources().getColor(R.color.blue));
        time_hetong.setTextColor(getResources().getColor(R.color.blue));
    }

    public final void highlightHandover(){

        iv_jiaodi.setImageResource(R.mipmap.icon_jiaodisel);
        line_jiaodi.setBackgroundResource(R.color.blue);
        tv_jiaodi.setTextColor(getResources().getColor(R.color.blue));
        time_jiaodi.setTextColor(getResources().getColor(R.color.blue));
    }

    public final void highlightPayment(){
        iv_fukuan.setImageResource(R.mipmap.icon_fukuansel);
        line_fukuan.setBackgroundResource(R.color.blue);
        tv_fukuan.setTextColor(getResources().getColor(R.color.blue));
        time_fukuan.setTextColor(getResources().getColor(R.color.blue));
    }

    public final void highlightConstruction(){
        iv_shigong.setImageResource(R.mipmap.icon_shigongsel);
        line_shigong.setBackgroundResource(R.color.blue);
        tv_shigong.setTextColor(getResources().getColor(R.color.blue));
        time_shigong.setTextColor(getResources().getColor(R.color.blue));
    }

    public final void highlightAcceptance(){
        iv_yanshou.setImageResource(R.mipmap.icon_yanshousel);
        line_yanshou.setBackgroundResource(R.color.blue);
        tv_yanshou.setTextColor(getResources().getColor(R.color.blue));
        time_yanshou.setTextColor(getResources().getColor(R.color.blue));

    }

    public final void highlightFinalPayment(){
        // Reuses the same selected icon as the first payment stage; only the target views differ.
        iv_fukuan2.setImageResource(R.mipmap.icon_fukuansel);
        line_fukuan2.setBackgroundResource(R.color.blue);
        tv_fukuan2.setTextColor(getResources().getColor(R.color.blue));
        time_fukuan2.setTextColor(getResources().getColor(R.color.blue));

    }

    public final void highlightClose(){
        iv_guanbi.setImageResource(R.mipmap.icon_guanbi);
        line_guanbi.setBackgroundResource(R.color.blue);
        tv_guanbi.setTextColor(getResources().getColor(R.color.blue));
        time_guanbi.setTextColor(getResources().getColor(R.color.blue));
    }

    /**
     * Reads the string as milliseconds since the epoch and formats it as yyyy-MM-dd in the
     * device's default time zone. For example, "86400000" gives 1970-01-02 where that zone is UTC.
     * A null or non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    public String formatDate(String timeStamp) {
        Date date1 = new Date();
        long stamp=Long.parseLong(timeStamp);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(new Date(stamp));
        return dateStr;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_flow;
    }


}
