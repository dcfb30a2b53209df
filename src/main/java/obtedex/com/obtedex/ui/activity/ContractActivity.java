/*
 * Shows a task's contract as a PDF and offers a signing action to whichever party has not yet
 * signed. initView starts a background download of the file at the signedContract URL and hands
 * the bytes to displayPdf on the main thread. Meanwhile it asks TaskViewModel for the task detail.
 * The observer stores that detail and decides whether the current user is the employer, and
 * together with the sign fields and status this decides whether the operate button shows. Clicking
 * it opens ToSignActivity for the unsigned side and closes this screen.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.content.Intent;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.github.barteksc.pdfviewer.PDFView;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.base.BaseActivity;
import app.session.MemoryCache;
import app.viewmodel.TaskViewModel;
import app.ui2.ToastUtil;

import obtedex.com.obtedex.model.TaskDetailResponse;

public class ContractActivity extends BaseActivity {

    public TaskViewModel viewModel;
    public String taskId;
    public String signedContract;
    public RelativeLayout back;
    public PDFView mPDFView;
    public TextView operate;

    public TaskDetailResponse contractDetail;

    public boolean isEmployer;//用户是雇主还是员工

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    public void initView() {
        // Both extras arrive as Strings. taskId is parsed to an int below, so a missing or
        // non-numeric value throws there.
        taskId = getIntent().getStringExtra("taskId");
        signedContract = getIntent().getStringExtra("signedContract");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The download runs on a background thread because Android forbids network access on the
        // main thread; the PDF view is then loaded back on the main thread. Any download failure
        // is only printed, and no PDF is shown.
        new Thread(new Runnable() {
            public void run() {
                try {
                    final byte[] data = downloadContract(getSignedContract(ContractActivity.this));
                    runOnUiThread(() -> showContractPdf(ContractActivity.this,data));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        viewModel = ViewModelProviders.of(this).get(TaskViewModel.class);

        //请求合同详情接口
        viewModel.loadTaskDetail(Integer.parseInt(taskId), "");
        // Each update recomputes the role and the button's visibility. The employer sees the
        // button only when unsigned and at status 6, and the employee only when unsigned and at
        // status 3.
        viewModel.getTaskDetail().observe(this, new Observer<TaskDetailResponse>() {
            @Override
            public void onChanged(TaskDetailResponse taskDetailResponse) {
                contractDetail = taskDetailResponse;
                // The role comes from matching the detail's employer id against the logged-in
                // user's id. Any other user is treated as the employee side.
                isEmployer = contractDetail.getEmployerId() == MemoryCache.getUser().getId();
                if(isEmployer){
                    if(TextUtils.isEmpty(contractDetail.getEmployerSign())&&contractDetail.getStatus()==6){
                        operate.setVisibility(View.VISIBLE);
                    }else{
                        operate.setVisibility(View.GONE);
                    }
                }else{
                    if(TextUtils.isEmpty(contractDetail.getEmployeeSign())&&contractDetail.getStatus()==3){
                        operate.setVisibility(View.VISIBLE);
                    }else{
                        operate.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The handler reads contractDetail, so it relies on the observer having delivered a detail
        // before the first tap.
        operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEmployer){
                    //雇主
                    if(TextUtils.isEmpty(contractDetail.getEmployerSign())){
                        Intent intent = new Intent(ContractActivity.this, ToSignActivity.class);
                        // Both branches send the same extras: taskId as a String and the employer
                        // id cast to int and turned into text. Both then finish this screen, so
                        // the signing screen replaces it.
                        intent.putExtra("taskId",getTaskId(ContractActivity.this));
                        intent.putExtra("employerId", Integer.toString((int) contractDetail.getEmployerId()));
                        startActivity(intent);
                        finish();
                    }else{
                        ToastUtil.show(ContractActivity.this, "请等待乙方签订合同！", 1000);
                    }
                }else{
                    if(TextUtils.isEmpty(contractDetail.getEmployeeSign())){
                        Intent intent = new Intent(ContractActivity.this, ToSignActivity.class);
                        intent.putExtra("taskId",getTaskId(ContractActivity.this));
                        intent.putExtra("employerId",Integer.toString((int)contractDetail.getEmployerId()));
                        startActivity(intent);
                        finish();
                    }else{
                        ToastUtil.show(ContractActivity.this, "请等待甲方签订合同！", 1000);
                    }
                }
            }
        });
    }


    /**
     * Reads the whole response body into memory in 1024-byte chunks until read returns -1. Any
     * network or I/O error propagates to the caller, which only prints it.
     */
    public byte[] downloadContract(String signature) throws Exception {
        URL url = new URL(signature);// 合同路径
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream inputStream = conn.getInputStream();
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = bufferedInputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer,0,length);
        }
        conn.disconnect();
        inputStream.close();
        byte[] result = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.flush();
        return result;
    }

    /**
     * Loads the bytes into the PDF view with vertical swiping from page 0, double-tap zoom,
     * antialiasing, no password, no scroll handle and no page gap. The listeners are empty, so
     * load errors are not reported. It touches a view, which is why the download thread posts here
     * through runOnUiThread.
     */
    public final void displayPdf(byte[] bytes){
        PDFView.Configurator configurator =  mPDFView.fromBytes(bytes);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.enableDoubletap(true);
        configurator.defaultPage(0);
        configurator.onDraw(new com.github.barteksc.pdfviewer.listener.OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

            }
        });
        configurator.onLoad(new com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener() {
            @Override
            public void loadComplete(int page) {

            }
        });
        configurator.onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {

            }
        });
        configurator.onPageScroll(new OnPageScrollListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset) {

            }
        });
        configurator.onError(new com.github.barteksc.pdfviewer.listener.OnErrorListener() {
            @Override
            public void onError(Throwable t) {

            }
        });
        configurator.enableAnnotationRendering(false);
        configurator.password((String) null);
        configurator.scrollHandle((com.github.barteksc.pdfviewer.scroll.ScrollHandle) null);
        configurator.enableAntialiasing(true);
        configurator.spacing(0);
        // Nothing renders until load() is called, after all options are set.
        configurator.load();
    }

    /**
     * These static accessors let anonymous classes and lambdas read or set the activity's fields.
     * Each setter returns the value it just stored.
     */
    public static String getTaskId(ContractActivity contractActivity) {
        return contractActivity.taskId;
    }

    public static String getSignedContract(ContractActivity contractActivity) {
        return contractActivity.signedContract;
    }

    public static TaskDetailResponse setContractDetail(ContractActivity contractActivity, TaskDetailResponse response){
        contractActivity.contractDetail = response;
        return contractActivity.contractDetail;
    }

    public static TaskDetailResponse getContractDetail(ContractActivity contractActivity) {
        return contractActivity.contractDetail;
    }

    /**
     * Delegates to displayPdf, so the caller must be on the main thread.
     */
    public static void showContractPdf(ContractActivity contractActivity,byte[] bytes){
        contractActivity.displayPdf(bytes);
    }

    public static boolean isEmployer(ContractActivity contractActivity) {
        return contractActivity.isEmployer;
    }

    public static boolean setEmployer(ContractActivity contractActivity, boolean employer) {
        contractActivity.isEmployer = employer;
        return contractActivity.isEmployer;
    }
}
