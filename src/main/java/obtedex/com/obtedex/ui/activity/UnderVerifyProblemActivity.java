/*
 * Shows a task's problem detail, with its problem list, old and new amounts and description, and
 * lets the user pass or fail it with an explanation. initView reads taskId, starts
 * loadProblemDetail on TaskViewModel and observes the result to fill the views. When the list is
 * empty it hides the list, the amount section and the bottom bar. confirm, which
 * UnderVerifyProblemActivity_ViewBinding attaches to the confirm view, sends the loaded problem's
 * id with a status code through updateStatus. The status-result observer then toasts and closes
 * the screen. The view fields must be bound before initView runs.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.viewmodel.TaskViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.adapter.UnderVerifyProblemAdapter;
import obtedex.com.obtedex.model.UnderVerifyProblemBean;

public class UnderVerifyProblemActivity extends BaseActivity {
    public int selectedPosition;
    public UnderVerifyProblemBean problemBean;
    public TextView title_name;
    public ImageView back;
    public RecyclerView listProblem;
    public TextView empty_view;
    public TextView confirm_cooperation;
    public UnderVerifyProblemAdapter adapter;
    public EditText before_amount;
    public EditText after_amount;
    public TextView describe;
    public LinearLayout linearlayout_change4;
    public TaskViewModel viewModel;
    public List<UnderVerifyProblemBean.ListBean> problemList = new ArrayList<>();
    public TextView describe_title;
    public String taskId;
    public RelativeLayout bottom;
    public RadioButton faild;
    public RadioButton pass;
    public EditText explant;
    /**
     * Depends on the detail observer having set problemBean first; faild is checked before pass,
     * sending 3 or 2 respectively, and with neither checked only a short prompt is shown and
     * nothing is sent.
     */
    public void confirm() {
        if (faild.isChecked()) {
            submitVerify(problemBean.getId(), 3, explant.getText().toString());
        } else if (pass.isChecked()) {
            submitVerify(problemBean.getId(), 2, explant.getText().toString());
        } else {
            ToastUtils.showShort("请选择是否通过");
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_under_verify_problem;
    }

    @Override
    public void initView() {
        // The title text is cleared.
        title_name.setText("");
        taskId = getIntent().getStringExtra("taskId");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new UnderVerifyProblemAdapter(problemList, this);
        listProblem.setLayoutManager(new LinearLayoutManager(this));
        listProblem.setAdapter(adapter);
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        // taskId must be numeric here; later the verify request uses problemBean's id, not this
        // value.
        viewModel.loadProblemDetail(Integer.parseInt(taskId));
        viewModel.getProblemDetail().observe(this, new Observer<UnderVerifyProblemBean>() {
            @Override
            public void onChanged(UnderVerifyProblemBean bean) {
                problemBean = bean;
                // bean is dereferenced directly, so the observer expects a non-null detail object
                // on every emission.
                if (CollectionUtils.isEmpty(bean.getList())) {
                    empty_view.setVisibility(View.VISIBLE);
                    listProblem.setVisibility(View.GONE);
                    linearlayout_change4.setVisibility(View.GONE);
                    bottom.setVisibility(View.GONE);
                } else {
                    empty_view.setVisibility(View.GONE);
                    listProblem.setVisibility(View.VISIBLE);
                    linearlayout_change4.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.VISIBLE);
                }
                if (!CollectionUtils.isEmpty(bean.getList())) {

                        // The list is refilled in place because the adapter was built on this same
                        // problemList instance; replacing the reference would leave the adapter
                        // showing old data.
                        if (!CollectionUtils.isEmpty(problemList)) {
                            problemList.clear();
                        }
                        problemList.addAll(bean.getList());
                        adapter.notifyDataSetChanged();

                }
                // Concatenating with an empty string turns the amounts into text, e.g. an old
                // amount of 12.5 is shown as "12.5"; these run even when the list is empty.
                before_amount .setText(problemBean.getOldAmount()+"");
                after_amount .setText(problemBean.getNewAmount()+"");
                describe .setText(problemBean.getDescription());
            }
        });
        adapter.setListener(new UnderVerifyProblemAdapter.ProblemActionListener() {
            @Override
            public void onAction(int action, int position) {
                // Only the last reported position is kept; the action value is not used.
                selectedPosition = position;
            }
        });
        // Every status emission, success or failure, shows the toast and closes the screen.
        viewModel.getStatusResult().observe(this, event -> {
            AppHelper.showResultToast(event, R.string.check_problem_success);
            finish();
        });
    }

    /**
     * The taskId parameter shadows the field; confirm passes the problem id here, and acceptTyoe
     * is the 2 or 3 chosen in confirm.
     */
    public void submitVerify(String taskId, int acceptTyoe, String reason) {
        viewModel.updateStatus(taskId, acceptTyoe, reason);

    }
}
