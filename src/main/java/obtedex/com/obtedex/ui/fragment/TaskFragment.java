/*
 * Shows the user's task dashboard: a set of SettingItem entries whose counts come from a
 * comprehensive stats response, each opening a task screen when tapped. initData creates a
 * TaskViewModel2 scoped to this fragment and starts both loads. initView subscribes to that view
 * model's LiveData and registers this fragment as every entry's click listener, so it needs
 * viewModel to be assigned first. Each stats response is handed to the UserStatBinding, and
 * onResume reloads both values. onClick maps each entry's view id to an Intent, most of them for
 * TaskCentreActivity with a numeric case and a title.
 */
package obtedex.com.obtedex.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.databinding2.UserStatBinding;
import app.viewmodel.TaskViewModel2;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.UserComprehensiveStatResponse;
import obtedex.com.obtedex.ui.activity.ConfirmCollectionActivity;
import obtedex.com.obtedex.ui.activity.MyBidTaskListActivity;
import obtedex.com.obtedex.ui.activity.TaskAttendanceActivity;
import obtedex.com.obtedex.ui.activity.TaskCentreActivity;
import obtedex.com.obtedex.widget.SettingItem;

public class TaskFragment extends BaseFragment implements View.OnClickListener {
    private UserComprehensiveStatResponse mUserComprehensiveStatResponse = new UserComprehensiveStatResponse();

    /**
     * The SettingItem fields are public and assigned by TaskFragment_ViewBinding, so they stay
     * null until that binding has run.
     */
    public SettingItem taskRec;
    public SettingItem taskPub;
    public SettingItem taskBid;
    public SettingItem taskJoined;
    public SettingItem moneyRec;
    public SettingItem moneyPay;
    public SettingItem peopleWarn;
    public SettingItem taskWarn;
    public SettingItem payCheck;
    public SettingItem baoxian;
    public SettingItem taskKq;

    public TaskViewModel2 viewModel;
    public UserStatBinding binding;
    /**
     * selectedTab starts at 1 and is given to the layout as its count variable in setBinding;
     * nothing in this class changes it afterwards.
     */
    public ObservableInt selectedTab = new ObservableInt(1);

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        // The cast throws ClassCastException unless the layout from getLayoutId generates a
        // UserStatBinding.
        this.binding = (UserStatBinding) binding;
        this.binding.setCount(selectedTab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_task;
    }

    @Override
    public void initView() {
        Fragment[] fragments = {
                new AcceptTaskFragment(),
                new PublishTaskFragment(),
                new MyBidTaskListFragment(),
                LiquidationFragment.newInstance("1"),
                LiquidationSendFragment.newInstance("2"),
        };
        viewModel.getIntegerValue().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer response) {
            }
        });
        // The observer is tied to this fragment's lifecycle, so responses arrive only while it is
        // at least started, and each one replaces the binding's stat so the layout redraws its
        // counts.
        viewModel.getComprehensiveStat().observe(this, new Observer<UserComprehensiveStatResponse>() {
            @Override
            public void onChanged(UserComprehensiveStatResponse response) {
                binding.setStat(response);
            }
        });

        // All eleven entries route through the single onClick below, and each id handled in its
        // switch has a listener registered here.
        taskRec.setOnClickListener(this);
        taskPub.setOnClickListener(this);
        taskBid.setOnClickListener(this);
        moneyRec.setOnClickListener(this);
        moneyPay.setOnClickListener(this);
        peopleWarn.setOnClickListener(this);
        taskWarn.setOnClickListener(this);
        baoxian.setOnClickListener(this);
        payCheck.setOnClickListener(this);
        taskJoined.setOnClickListener(this);
        taskKq.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not the
        // activity-scoped instance that TaskJoinFragment fetches.
        viewModel = new ViewModelProvider(this).get(TaskViewModel2.class);
        viewModel.loadComprehensiveStat();
        viewModel.loadIntegerValue();
    }

    /**
     * The lint suppression is needed because a switch over R.id values triggers a warning: in
     * library modules those ids are not final constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        //case: 1.已接任务  2.已发任务  5.收款 6.付款 7.人员预警 8.任务预警 9.保险 10.参与任务
        Intent intent;
        // A clicked view whose id is not listed falls through with no action.
        switch (v.getId()) {
            // The TaskCentreActivity branches differ only in case number and title; for example,
            // moneyRec sends case 5 with the title 收款任务 (collection tasks).
            case R.id.moneyRec:
                intent = new Intent(getActivity(), TaskCentreActivity.class);
                intent.putExtra("case", 5);
                intent.putExtra("title", "收款任务");
                startActivity(intent);
                break;
            // moneyPay is bound to R.id.myTaskPay, so this case label uses that id rather than the
            // field name.
            case R.id.myTaskPay:
                intent = new Intent(getActivity(), TaskCentreActivity.class);
                intent.putExtra("case", 6);
                intent.putExtra("title", "付款任务");
                startActivity(intent);
                break;
            case R.id.peopleWarn:
                intent = new Intent(getActivity(), TaskCentreActivity.class);
                intent.putExtra("case", 7);
                intent.putExtra("title", "人员预警");
                startActivity(intent);
                break;
            case R.id.taskWarn:
                intent = new Intent(getActivity(), TaskCentreActivity.class);
                intent.putExtra("case", 8);
                intent.putExtra("title", "任务预警");
                startActivity(intent);
                break;
            case R.id.taskPub:
                intent = new Intent(getActivity(), TaskCentreActivity.class);
                intent.putExtra("case", 2);
                intent.putExtra("title", "已发任务");
                startActivity(intent);
                break;
            case R.id.taskRec:
                intent = new Intent(getActivity(), TaskCentreActivity.class);
                intent.putExtra("case", 1);
                intent.putExtra("title", "已接任务");
                startActivity(intent);
                break;
            case R.id.taskJoined:
                intent = new Intent(getActivity(), TaskCentreActivity.class);
                intent.putExtra("case", 10);
                intent.putExtra("title", "参与任务");
                startActivity(intent);
                break;
            // taskKq, taskBid and payCheck each open their own activity with no extras.
            case R.id.taskKq:
                intent = new Intent(getActivity(), TaskAttendanceActivity.class);
                startActivity(intent);
                break;
            case R.id.taskBid:
                intent = new Intent(getActivity(), MyBidTaskListActivity.class);
                startActivity(intent);
                break;
            case R.id.payCheck:
                intent = new Intent(getActivity(), ConfirmCollectionActivity.class);
                startActivity(intent);
                break;
            // baoxian sends case 9 with a personnel insurance title.
            case R.id.baoxian:
                intent = new Intent(getActivity(), TaskCentreActivity.class);
                intent.putExtra("case", 9);
                intent.putExtra("title", "人员保险");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the counts when the user returns from a screen
        // launched by onClick.
        viewModel.loadIntegerValue();
        viewModel.loadComprehensiveStat();
    }


}
