/*
 * Wires TaskDetailFragment to its task detail layout. The constructor looks up every required
 * view, stores most of them in the fragment's fields, and attaches debounced click listeners that
 * forward to the fragment's handlers. A view that is both stored and clickable is found once with
 * findRequiredView and then cast with castView, so the field and the listener share one instance.
 * Click-only views such as ce1, ce2 and add_worker stay in locals. Any missing id or wrong view
 * class throws during construction, so once it returns the fragment can use every bound field
 * without null checks.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import obtedex.com.obtedex.R;

public class TaskDetailFragment_ViewBinding implements Unbinder {
    public TaskDetailFragment_ViewBinding(TaskDetailFragment taskDetailFragment, View view) {
        // bottomDivider is stored as a plain View with no cast, so any widget class under
        // R.id.bottom_divider satisfies it.
        taskDetailFragment.bottomDivider = Utils.findRequiredView(view, R.id.bottom_divider, "field 'bottomDivider'");
        // The description names both the field and the method because one lookup serves both, and
        // a missing id reports both uses in the error text.
        View viewChat = Utils.findRequiredView(view, R.id.iv_chat, "field 'chat' and method 'onChat'");
        // castView checks the found view against ImageView, so a different widget under iv_chat
        // throws here rather than at first use.
        taskDetailFragment.chat = Utils.castView(viewChat, R.id.iv_chat, "field 'chat'", ImageView.class);
        viewChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskDetailFragment.onChat();
            }
        });
        // call follows the same pattern as chat: one lookup, one cast, one debounced listener
        // forwarding to onCall.
        View viewCall = Utils.findRequiredView(view, R.id.iv_call, "field 'call' and method 'onCall'");
        taskDetailFragment.call = Utils.castView(viewCall, R.id.iv_call, "field 'call'", ImageView.class);
        viewCall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskDetailFragment.onCall();
            }
        });
        View viewQuestion = Utils.findRequiredView(view, R.id.tv_question, "field 'question' and method 'onQuestion'");
        // R.id.tv_question is cast to ImageView despite its tv_ prefix, so the layout must hold an
        // image view under that id; the same holds for tv_problem below.
        taskDetailFragment.question = Utils.castView(viewQuestion, R.id.tv_question, "field 'question'", ImageView.class);
        viewQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskDetailFragment.onQuestion();
            }
        });
        // problem gets no click handler in this binding, unlike question; the fragment reaches it
        // only through the field.
        taskDetailFragment.problem = Utils.findRequiredViewAsType(view, R.id.tv_problem, "field 'problem'", ImageView.class);
        // The four LinearLayouts from question_view to call_view are stored for the fragment but
        // get no listeners here.
        taskDetailFragment.question_view = Utils.findRequiredViewAsType(view, R.id.question_view, "field 'question_view'", LinearLayout.class);
        taskDetailFragment.problem_view = Utils.findRequiredViewAsType(view, R.id.problem_view, "field 'problem_view'", LinearLayout.class);
        taskDetailFragment.chat_view = Utils.findRequiredViewAsType(view, R.id.chat_view, "field 'chat_view'", LinearLayout.class);
        taskDetailFragment.call_view = Utils.findRequiredViewAsType(view, R.id.call_view, "field 'call_view'", LinearLayout.class);
        taskDetailFragment.imgExplain = Utils.findRequiredViewAsType(view, R.id.img_explain, "field 'imgExplain'", RecyclerView.class);
        taskDetailFragment.mAvatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
        // The layout must use QMUI's QMUIPullRefreshLayout class under R.id.refreshLayout, or this
        // cast throws.
        taskDetailFragment.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
        View viewOperate = Utils.findRequiredView(view, R.id.tv_operate, "field 'operate' and method 'onOperate'");
        // operate is a TextView that is both stored and clickable, with taps forwarded to
        // onOperate.
        taskDetailFragment.operate = Utils.castView(viewOperate, R.id.tv_operate, "field 'operate'", TextView.class);
        viewOperate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskDetailFragment.onOperate();
            }
        });
        taskDetailFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        taskDetailFragment.taskSignedContract = Utils.findRequiredViewAsType(view, R.id.task_signed_contract, "field 'taskSignedContract'", ImageView.class);
        taskDetailFragment.textView5 = Utils.findRequiredViewAsType(view, R.id.textView5, "field 'textView5'", TextView.class);
        taskDetailFragment.more = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'more'", TextView.class);
        taskDetailFragment.taskDetail = Utils.findRequiredViewAsType(view, R.id.task_detail, "field 'taskDetail'", TextView.class);
        taskDetailFragment.tvContract = Utils.findRequiredViewAsType(view, R.id.tv_contract, "field 'tvContract'", TextView.class);
        taskDetailFragment.taskSignedContractmain = Utils.findRequiredViewAsType(view, R.id.task_signed_contractmain, "field 'taskSignedContractmain'", ImageView.class);
        taskDetailFragment.tv_check_report = Utils.findRequiredViewAsType(view, R.id.tv_check_report, "field 'tv_check_report'", TextView.class);
        // Field names and ids do not match one to one here: iv_explain comes from
        // R.id.iv_person_explain and gv_check from R.id.gv_check_report.
        taskDetailFragment.iv_explain = Utils.findRequiredViewAsType(view, R.id.iv_person_explain, "field 'iv_explain'", ImageView.class);
        taskDetailFragment.gv_check = Utils.findRequiredViewAsType(view, R.id.gv_check_report, "field 'gv_check'", RecyclerView.class);
        taskDetailFragment.tv_check = Utils.findRequiredViewAsType(view, R.id.tv_checkList, "field 'tv_check'", TextView.class);
        View viewLogMore = Utils.findRequiredView(view, R.id.log_more, "field 'mLogMore' and method 'onLogMore'");
        taskDetailFragment.mLogMore = Utils.castView(viewLogMore, R.id.log_more, "field 'mLogMore'", TextView.class);
        viewLogMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskDetailFragment.onLogMore();
            }
        });
        View viewProblemMore = Utils.findRequiredView(view, R.id.problem_more, "field 'mProblemMore' and method 'onProblemMore'");
        taskDetailFragment.mProblemMore = Utils.castView(viewProblemMore, R.id.problem_more, "field 'mProblemMore'", TextView.class);
        viewProblemMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // onProblemMore is the only handler in this binding that receives the clicked
                // view; every other handler takes no argument.
                taskDetailFragment.onProblemMore(view);
            }
        });
        // The same id task_detail_recyclerview also appears in TaskConfirmFragment's binding,
        // which is fine because each binding searches only the root view it was given.
        taskDetailFragment.taskDetailRecycleView = Utils.findRequiredViewAsType(view, R.id.task_detail_recyclerview, "field 'taskDetailRecycleView'", RecyclerView.class);
        taskDetailFragment.noExplainText = Utils.findRequiredViewAsType(view, R.id.no_explain_txt, "field 'noExplainText'", TextView.class);
        taskDetailFragment.work = Utils.findRequiredViewAsType(view, R.id.work, "field 'work'", RecyclerView.class);
        taskDetailFragment.worker_more = Utils.findRequiredViewAsType(view, R.id.worker_more, "field 'worker_more'", TextView.class);
        // tv_payProof is read from R.id.tv_pay_pingju, an id that does not follow the field name.
        taskDetailFragment.tv_payProof = Utils.findRequiredViewAsType(view, R.id.tv_pay_pingju, "field 'tv_payProof'", TextView.class);
        taskDetailFragment.payProof = Utils.findRequiredViewAsType(view, R.id.task_pay_proof, "field 'payProof'", ImageView.class);
        taskDetailFragment.file1 = Utils.findRequiredViewAsType(view, R.id.file1, "field 'file1'", TextView.class);
        taskDetailFragment.file2 = Utils.findRequiredViewAsType(view, R.id.file2, "field 'file2'", TextView.class);
        taskDetailFragment.designAmount = Utils.findRequiredViewAsType(view, R.id.design_amount, "field 'designAmount'", TextView.class);
        taskDetailFragment.dealAmount = Utils.findRequiredViewAsType(view, R.id.deal_amount, "field 'dealAmount'", TextView.class);
        taskDetailFragment.settlementAmount = Utils.findRequiredViewAsType(view, R.id.settlement_amount, "field 'settlementAmount'", TextView.class);
        taskDetailFragment.grossMargin = Utils.findRequiredViewAsType(view, R.id.gross_margin, "field 'grossMargin'", TextView.class);
        View viewPayOrCharge = Utils.findRequiredView(view, R.id.pay_or_charge, "field 'payOrCharge' and method 'pay'");
        // payOrCharge is a whole LinearLayout made clickable, so a tap on it that no child
        // consumes calls pay().
        taskDetailFragment.payOrCharge = Utils.castView(viewPayOrCharge, R.id.pay_or_charge, "field 'payOrCharge'", LinearLayout.class);
        viewPayOrCharge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskDetailFragment.pay();
            }
        });
        taskDetailFragment.payCharacter = Utils.findRequiredViewAsType(view, R.id.pay_character, "field 'payCharacter'", TextView.class);
        taskDetailFragment.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        taskDetailFragment.dotProblem = Utils.findRequiredViewAsType(view, R.id.dot_problem, "field 'dotProblem'", ImageView.class);
        // ce1 and ce2 are click-only views, mapped to ratePartner and ratePublisher respectively.
        View viewCe1 = Utils.findRequiredView(view, R.id.ce1, "method 'ratePartner'");
        viewCe1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskDetailFragment.ratePartner();
            }
        });
        View viewCe2 = Utils.findRequiredView(view, R.id.ce2, "method 'ratePublisher'");
        viewCe2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskDetailFragment.ratePublisher();
            }
        });
        // add_worker is the last click-only view, and its handler addWorker takes no argument.
        View viewAddWorker = Utils.findRequiredView(view, R.id.add_worker, "method 'addWorker'");
        viewAddWorker.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                taskDetailFragment.addWorker();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
