/*
 * Lets the user report a free-text problem about a task. newInstance puts the task id into the
 * arguments. A tap on report_problem makes submitReport build a ProblemReportBean from the two
 * text fields, the parsed task id, fixed type 3 and an empty list, and send it through the
 * activity-scoped TaskViewModel. When that view model's assign result arrives, a toast is shown
 * and the hosting activity is finished.
 */
package obtedex.com.obtedex.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.ui.AppHelper;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.ProblemReportBean;

public class OtherProblemFragment extends BaseFragment implements View.OnClickListener {

    public TextView report_problem;

    public EditText problem_title;

    public EditText et_problem_dec;

    /**
     * Static, so it holds the id from the latest newInstance call and is shared by all instances.
     * submitReport reads the id from the arguments, not this field.
     */
    public static String  taskId;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_problem;
    }

    /**
     * Stores the id both in the arguments bundle, which submitReport reads, and in the static
     * field.
     */
    public static OtherProblemFragment newInstance(String taskId) {
        OtherProblemFragment fragment = new OtherProblemFragment();
        Bundle args = new Bundle();
        args.putSerializable("taskId",taskId);
        OtherProblemFragment.taskId = taskId;
           fragment.setArguments(args);
        return fragment;
    }

    public TaskViewModel viewModel;

    @Override
    public void initView() {
        report_problem.setOnClickListener(this);

        viewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel.class);
        // Whatever the event holds, the activity is finished right after the result toast.
        viewModel.getAssignResult().observe(this, event -> {
            AppHelper.showResultToast(event, R.string.toast_problem_reported);
            getActivity().finish();
        });
    }


    public final void submitReport() {
        ProblemReportBean reportBean = new ProblemReportBean();
        ArrayList<ProblemReportBean.ListBean> listBeen = new ArrayList<>();


        reportBean.setProblemTitle(problem_title.getText().toString());
        reportBean.setProblemDescription(et_problem_dec.getText().toString());
        // The id was stored with putSerializable but it is a String, so getString reads it back;
        // Integer.parseInt turns "42" into 42 and throws NumberFormatException for non-numeric
        // text.
        reportBean.setTaskId(Integer.parseInt(getArguments().getString("taskId")));
        reportBean.setProblemType(3);
        // Always an empty list; no attachments are gathered by this screen.
        reportBean.setList(listBeen);
        viewModel.requestTaskChange(reportBean);

    }

    @Override
    public void onClick(View v) {

        // Only report_problem is given this listener in initView, so only that one case is
        // handled.
        switch (v.getId()) {
            case R.id.report_problem: //发送按钮
                submitReport();
               break;
        }
    }
}
