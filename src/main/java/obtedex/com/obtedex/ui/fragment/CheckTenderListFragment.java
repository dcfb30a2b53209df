/*
 * Lists the bids made on one task and lets the user confirm a bidder, phone them or open a chat
 * with them. The task arrives in the navigation arguments, and its id drives loadTenders on a
 * TaskViewModel scoped to the activity. That view model's tender list is copied into the tenders
 * list the adapter renders. A confirm sends taskId and the chosen bidder's id as JSON through
 * submitChange, and the pending and change results each toast and leave the screen. initView calls
 * tenderViewModel directly, so initData must have assigned it first.
 */
package obtedex.com.obtedex.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.base.BaseFragment;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.nav.CheckTenderListFragmentArgs;
import app.viewmodel.Event;
import app.viewmodel.TaskViewModel;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.TenderListAdapter;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.TaskDetailResponse;
import obtedex.com.obtedex.model.TenderBean;
import obtedex.com.obtedex.ui.activity.ChatActivity;

public class CheckTenderListFragment extends BaseFragment {
    /**
     * The adapter is given this exact list instance, so updates must change its contents in place
     * rather than replace the field.
     */
    public ArrayList<TenderBean> tenders = new ArrayList<>();
    public RecyclerView tenderList;
    public TenderListAdapter tenderAdapter;
    public long taskId;
    /**
     * Id of the bidder picked by the last confirm tap; buildRequestParams reads it.
     */
    public String userId;
    public TaskViewModel tenderViewModel;
    public TextView titleName;
    public ImageView back;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tender_list;
    }

    @Override
    public void initView() {
        titleName.setText("投标列表");
        back.setOnClickListener(v -> navigateBack());
        TaskDetailResponse response = CheckTenderListFragmentArgs.fromBundle(getArguments()).getDetailInfo();
        taskId = response.getId();
        response.getEmployerName();
        response.getEmployerId();

        tenderList.setLayoutManager(new LinearLayoutManager(getContext()));
        tenderAdapter = new TenderListAdapter(tenders, getContext());
        tenderList.setAdapter(tenderAdapter);
        tenderViewModel.loadTenders(taskId);

        // type 1 confirms, type 2 dials, and any other value opens a chat; position indexes
        // tenders, the same list the adapter shows.
        tenderAdapter.setListener((type, position) -> {
            TenderBean tender = tenders.get(position);
            if (type==1){
                //确认
                userId=tenders.get(position).getId();
                // For taskId 42 and a bidder whose id is "7", the body is a JSON object with
                // taskId "42" and userId "7", both as strings.
                tenderViewModel.submitChange(JSON.toJSONString(buildRequestParams()));
            }else if (type==2){
                //电话
                if (!TextUtils.isEmpty(tender.getPhone())) {
                    // A null or empty phone number takes the toast branch instead, so no empty
                    // tel: URI is built.
                    dialPhone(tender.getPhone());
                } else {
                    ToastUtils.showShort("乙方未填写手机号码！", new Object[]{1000});
                }
            }else {
                //聊天
                ChatInfo chatInfo = new ChatInfo();
                // 设置聊天的名字
                chatInfo.setChatName(tender.getRealName());
                // 设置聊天 ID，单聊时是对方帐号，群聊时是群 ID
                chatInfo.setId(String.valueOf(tender.getId()));
                Intent intent=new Intent(getContext(), ChatActivity.class);
                Bundle bundle=new Bundle();
                // The ChatInfo travels as a Serializable under the key "chatInfo" in the extras of
                // the ChatActivity intent.
                bundle.putSerializable("chatInfo",chatInfo);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });
        //提交结果通知
        tenderViewModel.getPendingResult().observe(this, event -> {
            // showResultToast gets R.string.doing_failed as its failure text; navigateBack runs
            // after it whatever the event held.
            AppHelper.showResultToast(event, R.string.doing_failed);
            navigateBack();
        });
        tenderViewModel.getChangeResult().observe(this, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> resultEvent) {
                if (resultEvent == null) {
                    return;
                }
                // Nothing happens for a null event or when getContentIfNotHandled yields null.
                final Result result = resultEvent.getContentIfNotHandled();
                if (result == null) {
                    return;
                }
                // The loading indicator is hidden on failure too; only success shows the toast and
                // leaves the screen.
                LoadingUtils.hideLoading();
                if (result.isSuccess()) {
                    ToastUtil.show(getContext(), "确认合作成功！", 1000);
                    navigateBack();
                }
            }
        });
    }

    @Override
    public void initData() {
        tenderViewModel = ViewModelProviders.of(getActivity()).get(TaskViewModel.class);
        tenderViewModel.getTenders().observe(this, new Observer<ArrayList<TenderBean>>() {
            @Override
            public void onChanged(ArrayList<TenderBean> tenderBeans) {
                // Clearing and refilling the list the adapter already holds, then calling
                // notifyDataSetChanged, redraws every row; tenderAdapter has to exist by the time
                // data arrives.
                tenders.clear();
                tenders.addAll(tenderBeans);
                tenderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Both values are sent as strings; userId stays null until a confirm tap sets it.
     */
    public final Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", String.valueOf(taskId));
        params.put("userId", userId);
        return params;
    }

    public final void navigateBack() {
        // Pops this destination off the navigation back stack, returning to the previous screen.
        NavHostFragment.findNavController(this).navigateUp();
    }

    public void dialPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
