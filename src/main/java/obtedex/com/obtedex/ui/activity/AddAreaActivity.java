/*
 * Form screen that adds an area under the project whose number arrives in the intent. initView
 * expects the view fields to be filled already, as AddAreaActivity_ViewBinding does. It then wires
 * four things around a shared ProjectViewModel: the submit button checks the four inputs and sends
 * a RequestAddArea; the addAreaResult observer closes the screen on success or shows the message
 * on failure; the phone watcher starts a user lookup; and the user observer copies the found real
 * name into the responsible-person field. That lookup is how area_person usually gets the value
 * that its own check requires.
 */
package obtedex.com.obtedex.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseActivity;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.viewmodel.ProjectViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.GetUserBean;
import obtedex.com.obtedex.model.RequestAddArea;

public class AddAreaActivity extends BaseActivity {

    public EditText area_type;

    public EditText area_name;

    public EditText area_phone;

    public TextView report_task;

    public TextView area_person;

    public ImageView back;

    /**
     * Parent project number taken from the projectNo extra. It is null if the extra is absent and
     * is passed into the request as it is.
     */
    public String projectNo;
    public ProjectViewModel viewModel;
    /**
     * Last user returned by the phone lookup. Only its real name is read here.
     */
    public GetUserBean user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_area;
    }

    @Override
    public void initView() {
        AppHelper.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.app_blue));
        projectNo = getIntent().getStringExtra("projectNo");
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        back.setOnClickListener(v -> finish());
        report_task.setOnClickListener(v -> {
            // Each empty field shows its own toast and returns early, before anything is sent.
            if (TextUtils.isEmpty(area_name.getText().toString())) {
                Toast.makeText(this, "请填写标段名称!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(area_type.getText().toString())) {
                Toast.makeText(this, "请填写标段金额!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(area_phone.getText().toString())) {
                Toast.makeText(this, "请填写负责人电话!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(area_person.getText().toString())) {
                Toast.makeText(this, "请填写负责人!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Values go out exactly as typed, without trimming. TextUtils.isEmpty counts spaces as
            // content, so a field holding only spaces passes the checks above.
            RequestAddArea requestAddArea = new RequestAddArea();
            requestAddArea.setArea(area_name.getText().toString());
            requestAddArea.setPhone(area_phone.getText().toString());
            // The area_type field holds the amount; its empty check above asks for the section
            // amount.
            requestAddArea.setAmount(area_type.getText().toString());
            requestAddArea.setChargeMan(area_person.getText().toString());
            requestAddArea.setParentProjectNo(projectNo);
            viewModel.addArea(requestAddArea);
        });
        // Each result first hides the loading indicator. A success shows a toast and closes the
        // screen. A failure keeps the form open with the server message, so the user can correct
        // it and submit again.
        viewModel.addAreaResult.observe(this, resultResult -> {
            LoadingUtils.hideLoading();
            if (resultResult.isSuccess()) {
                ToastUtils.showShort("新增成功");
                finish();
            } else {
                ToastUtils.showShort(resultResult.getMsg());
            }
        });
        area_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // a complete 11-digit phone number looks up the responsible person
                if (!TextUtils.isEmpty(editable.toString()) && editable.toString().length() == 11) {
                    // Runs after every edit, so deleting a digit and typing it again starts a new
                    // lookup. The length check counts characters, so any 11 characters qualify.
                    viewModel.loadUserInfo(editable.toString());
                }
            }
        });
        viewModel.getUserInfo().observe(this, getUserBean -> {
            user = getUserBean;
            // A null bean or a missing real name leaves area_person's current text in place.
            if (user != null && user.getRealName() != null) {
                area_person.setText(user.getRealName());
            }
        });
    }


}
