/*
 * Shows the app's modal dialogs: a notice that no payment password is set, a payment password
 * entry and a staff picker. A payment check starts in checkPayPassword. It calls loadBankInfo,
 * waits for one text-selection value, then opens either the notice or the entry dialog. The entry
 * dialog sends the MD5 hex string of the input through applyForTaskStatus and passes the confirm
 * result to a PayPasswordCallback. The static dialog field holds the dialog built most recently by
 * either builder method, and their handlers act on that field. SingleLiveEvent is a LiveData that
 * delivers each set value at most once.
 */
package app.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.viewmodel.Event;
import app.viewmodel.UserViewModel;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.adapter.NameListAdapter;
import obtedex.com.obtedex.model.CusUserResourceResponse;
import obtedex.com.obtedex.model.Result;

public class Dialogs {

    /**
     * Shared by showPayPasswordDialog and showNameListDialog, and overwritten on every call to
     * either.
     */
    public static Dialog dialog;
    public static void promptSetPayPassword(Context context){
        showSetPayPasswordAlert(context);
    }
    /**
     * Both the OK button and cancelling only close the alert. No callback reports either one.
     */
    public static void showSetPayPasswordAlert(Context context){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setIcon(R.drawable.error);
        builder.setTitle("错误");
        builder.setMessage("您还未设置支付密码,请在：\n\t\t\"我的\"-\"我的资产\"-\"设置支付密码\"中设置后进行资金类相关操作!");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }
//付款密码弹框
    public static void checkPayPassword(Context context, UserViewModel viewModel, PayPasswordCallback callback){
        // The context must be a LifecycleOwner. The value "1" leads to the set-password prompt,
        // and any other value opens the password entry dialog.
        viewModel.loadBankInfo();
        viewModel.getTextSelectionLiveData().observe((LifecycleOwner)context, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Acts once, for this call: the next call observes anew.
                viewModel.getTextSelectionLiveData().removeObservers((LifecycleOwner) context);
                if(!s.equals("1")){
                    showPayPasswordDialog(context, true, viewModel, callback);
                }else{
                    promptSetPayPassword(context);
                }
            }
        });
    }
//付钱密码弹出dailog
    public static void showPayPasswordDialog(Context context, boolean cancelable, UserViewModel viewModel, PayPasswordCallback callback) {
        // Each call registers a result observer that leaves with its dialog (see the dismiss
        // listener below), so a result reaches only the dialog that asked for it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_take_paypassword, null);
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        final EditText editPassword = view.findViewById(R.id.edit_password);
        //监听接口成功后的密码确认回调
        viewModel.getConfirmResultLiveData().observe((LifecycleOwner) context, new Observer<Event<Result>>() {
            @Override
            public void onChanged(Event<Result> event) {
                Result contentIfNotHandled = event.getContentIfNotHandled();
                // Only non-null content reaches the callback.
                if(contentIfNotHandled==null){
                    return;
                }
                // On success the dialog closes. On failure it stays open and the message is
                // reported, so the user can try again.
                if(contentIfNotHandled.isSuccess()){
                    callback.onResult("success");
                    dialog.dismiss();
                }else{
                    callback.onResult(contentIfNotHandled.getMsg());
                }

            }
        });
        //密码确认
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is rejected with a toast before any request is sent. A password made
                // only of spaces is not empty and goes through.
                if(editPassword.getText().toString().isEmpty()){
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                // Only the value returned by EncryptUtils.encryptMD5ToString is sent, not the typed text itself.
                String s=EncryptUtils.encryptMD5ToString(editPassword.getText().toString());
                // The outcome comes back through the confirm observer registered above, not from
                // this call.
                viewModel.applyForTaskStatus(s);

            }
        });
        //取消付钱密码弹框
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null and isShowing check makes a second tap harmless once the dialog is
                // closed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();

                }
            }
        });

        // cancelable controls whether back press or an outside touch can close the dialog. Any
        // closing still fires the dismiss listener.
        dialog.setCancelable(cancelable);
        // removeObservers takes away every observer of the confirm data for this owner, not just
        // the one added in this call.
        dialog.setOnDismissListener(d -> viewModel.getConfirmResultLiveData().removeObservers((LifecycleOwner) context));
        dialog.show();
    }
    /**
     * Receives "success" or the message from Result.getMsg.
     */
    public interface PayPasswordCallback {
        void onResult(String str);
    }

//工人选择 dailog

    public static void showNameListDialog(Activity context, List<CusUserResourceResponse.StaffListBean> staffListBeans, boolean cancelable, NameListAdapter mAdapter, NameListCallback nameListCallback) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_namlist_dialog, null);

        dialog = new Dialog(context, R.style.Dialog);

        RecyclerView mRecyclerView = view.findViewById(R.id.recycler_view);
        TextView btnConfirm=view.findViewById(R.id.tv_confirm);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));


        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        mAdapter.initContext(context);

        mAdapter.setStaffList(staffListBeans);
        mAdapter.setContext(context);
        mAdapter.setListener(new NameListAdapter.StaffSelectListener() {
            @Override
            public void onStaffClick(int position) {
              // Tapping a row only reports its position and leaves the dialog open.
              nameListCallback.onItemSelected(position);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm hands back the same list that was passed in, then closes the dialog.
                nameListCallback.onStaffConfirmed(staffListBeans);
              dialog.dismiss();
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        dialog.setContentView(view);
        //点空白是否取消显示
        dialog.setCancelable(cancelable);
        // Sets the size after the content is set and before show.
        setDialogSize(dialog, context);
        dialog.show();

    }
    public static void setDialogSize(Dialog dialog, Context context) {
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The width is 70% of the cached screen width, so a 1080-pixel screen gives 756. The
        // height wraps the content.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(context) * 0.7);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * pending is one flag shared by all observers, so when several are attached, only the first to
     * run gets each value.
     */
    public static class SingleLiveEvent<T> extends MutableLiveData<T> {
        public final AtomicBoolean pending = new AtomicBoolean(false);

        @Override
        public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
            // Forward a value only once after it was set
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    // compareAndSet flips true to false in one step, so each setValue releases at
                    // most one delivery.
                    if (pending.compareAndSet(true, false)) {
                        observer.onChanged(t);
                    }
                }
            });
        }

        @Override
        public void setValue(T t) {
            // The flag is set before super.setValue, which dispatches right away on the main
            // thread, so the wrapper observers see it already set.
            pending.set(true);
            super.setValue(t);
        }

    }

    /**
     * onItemSelected fires for each row tap, and onStaffConfirmed fires once when the confirm
     * button closes the dialog.
     */
    public interface NameListCallback{
        void onItemSelected(int position);
        void onStaffConfirmed(List<CusUserResourceResponse.StaffListBean> staffListBeans);
    }
}
