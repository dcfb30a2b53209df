/*
 * Runs a login screen with two tabs and two entry forms. The tabs set loginType to "1" or "2",
 * swap label colours and check marks, and save the choice through cacheHomeData. loginMode decides
 * whether the login button checks a phone number and six-character code or an account and
 * password, and for the password path only the MD5 digest is sent. WeChat login and the
 * forgot-password screen stay blocked until the agreement box has set agreed, and on the second
 * tab the WeChat button opens VisitorLoginActivity instead. Each onResume turns a pending WeChat
 * code from MemoryCache into a token request, and observers on LoginViewModel report login errors.
 */
package obtedex.com.obtedex.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.base.BaseFragment;
import app.net.NetConfig;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.session.MemoryCache;
import app.databinding2.TenderFormBinding3;
import app.viewmodel.LoginViewModel;
import app.viewmodel.Event;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.Result;
import obtedex.com.obtedex.model.User;
import obtedex.com.obtedex.ui.activity.ServiceContractActivity;
import obtedex.com.obtedex.ui.activity.VisitorLoginActivity;

/**
 * 显示密码登录的表单页面
 */
public class LoginByPWFragment extends BaseFragment {

    public LoginViewModel viewModel;

    /**
     * Mirrors the agreement checkbox; it is bound as enabledState and checked before WeChat login
     * and the forgot-password screen.
     */
    public ObservableBoolean agreed = new ObservableBoolean();

    @BindView(R.id.mPasswordLayout)
    public TextInputLayout mPasswordLayout;

    @BindView(R.id.verificationCode)
    public TextView mVerificationCode;

    @BindView(R.id.mAccount)
    public EditText mAccount;
    @BindView(R.id.mPassword)
    public TextInputEditText mPassword;
    @BindView(R.id.mPhoneNum)
    public EditText mPhoneNum;

    @BindView(R.id.btn_forgot_password)
    public TextView forgot_password;


    @BindView(R.id.imageView3)
    public ImageView loginByWechat;
    /**
     * "1" for the first tab and "2" for the second; saved by cacheHomeData on every switch and
     * parsed to an int for code login.
     */
    public String loginType = "1";

    /**
     * 1 sends the login button to loginWithCode and 2 to loginByPassword; bound to the layout as
     * indexState.
     */
    public ObservableInt loginMode = new ObservableInt(1);

    /**
     * True while the first tab is selected; the tab listeners check it, so tapping the tab that is
     * already active does nothing.
     */
    public boolean passwordMode = true;


    // 控件绑定
    @BindView(R.id.radiobutton1)
    public RelativeLayout radiobutton1;
    @BindView(R.id.radiobutton2)
    public RelativeLayout radiobutton2;
    @BindView(R.id.login_pwd)
    public TextView login_pwd;
    @BindView(R.id.login_phone)
    public TextView login_phone;
    @BindView(R.id.check_img1)
    public ImageView check_img1;
    @BindView(R.id.check_img2)
    public ImageView check_img2;
    @BindView(R.id.textview2)
    public TextView textView2;
    @BindView(R.id.textview3)
    public TextView loginByPhone;


    @Override
    public void initView() {
        // Saves the default "1" at start, so the stored value matches the first tab before any
        // switch.
        cacheHomeData(loginType);
        radiobutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to the first tab shows the mode toggle and forgot-password views
                // again; loginMode keeps its current value.
                if(passwordMode == false) {
                    loginType = "1";
                    cacheHomeData(loginType);
                    loginByPhone.setVisibility(View.VISIBLE);
                    forgot_password.setVisibility(View.VISIBLE);
                    // Change the color of both labels
                    login_pwd.setTextColor(Color.parseColor("#FFFFFF"));
                    login_phone.setTextColor(Color.parseColor("#7fFFFFFF"));

                    // Update password mode state
                    passwordMode = true;

                    // Toggle the visibility of the checkmark images
                    check_img1.setVisibility(View.VISIBLE);
                    check_img2.setVisibility(View.GONE);
                }
            }
        });

        radiobutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(passwordMode == true) {
                    loginType = "2";
                    cacheHomeData(loginType);
                    // INVISIBLE rather than GONE keeps the space of the hidden views, so the rest
                    // of the layout does not move between tabs.
                    loginByPhone.setVisibility(View.INVISIBLE);
                    forgot_password.setVisibility(View.INVISIBLE);
                    // Change the color of both labels
                    login_pwd.setTextColor(Color.parseColor("#7fFFFFFF"));
                    login_phone.setTextColor(Color.parseColor("#FFFFFF"));
                    // Update password mode state
                    passwordMode = false;
                    // Toggle the visibility of the checkmark images
                    check_img1.setVisibility(View.GONE);
                    check_img2.setVisibility(View.VISIBLE);
                    // Forces the password path for onClickLogin, since the mode toggle is hidden
                    // on this tab.
                    loginMode.set(2);
                }
            }
        });
    }

    @Override
    public void initData() {

        viewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);

        viewModel.userResult.observe(this, new Observer<Event<Result<User>>>() {
            @Override
            public void onChanged(Event<Result<User>> resultEvent) {
                if(resultEvent == null)
                    return;

                // Only failures are reported here, with the server message added to login_error; a
                // successful result does nothing in this observer.
                Result<User> userResult = resultEvent.getContentIfNotHandled();

                if (userResult == null)
                    return;

                if(!userResult.isSuccess()){

                    AppHelper.showToast(R.string.login_error, userResult.getMsg());
                }

            }
        });

        // Each login result event is passed to AppHelper.showErrorIfFailed with login_fail as the
        // message resource.
        viewModel.getLoginResult().observe(this, resultEvent -> AppHelper.showErrorIfFailed(resultEvent, R.string.login_fail));

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_login_by_pw;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        // The cast requires frag_login_by_pw to generate TenderFormBinding3; agreed and loginMode
        // are initialised with their fields, so they are ready whatever the call order.
        TenderFormBinding3 phoneLoginBinding = (TenderFormBinding3) binding;
        phoneLoginBinding.setEnabledState(agreed);
        phoneLoginBinding.setFormModel(viewModel);
        phoneLoginBinding.setIndexState(loginMode);
    }


    @OnCheckedChanged(R.id.agreed)
    public void onCHeckChange(CompoundButton button, boolean checked) {

        agreed.set(checked);

    }
    @OnClick(R.id.imageView3)
    public void loginByWechat() {
        // The agreement check comes before the install check, so a user who has not agreed sees
        // only the agreement message.
        if(agreed.get() == false){
            ToastUtils.showShort("请先同意用户使用协议！");
            return;
        }
        if(!App.wxApi.isWXAppInstalled()){
            ToastUtils.showShort(R.string.wechat_notinstalled);
            return;
        }

        // On the second tab WeChat login is replaced by VisitorLoginActivity; otherwise an OAuth
        // request with scope snsapi_userinfo and a fixed state string goes out through the SDK.
        if(loginType.equals("2")) {

            startActivity(new Intent(getActivity(), VisitorLoginActivity.class));
        }else{

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";

            req.state = "diandi_wx_login";

            App.wxApi.sendReq(req);
        }
    }
    /**
     * 忘记密码
     */
    @OnClick(R.id.btn_forgot_password)
    public void onClickForgotPassword(){

        if(agreed.get() == false){
            ToastUtils.showShort("请先同意用户使用协议！");
            return;
        }
        NavHostFragment.findNavController(this).navigate(R.id.afterForgetPassword);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A non-empty code starts the token request with loading shown; clearing it afterwards
        // makes later resumes skip this block, so each code is used once.
        String code = MemoryCache.getWechatCode();
        if(!TextUtils.isEmpty(code)) {

            LoadingUtils.showLoading(getActivity());

            // The code and the authorization_code grant type are sent as query parameters to the
            // access_token path under the configured wechatApiUrl.
            String token = NetConfig.getInstance().wechatApiUrl + "/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code="+code+"&grant_type=authorization_code";
            viewModel.fetchWechatToken(token);

            MemoryCache.setWechatCode("");

        }

    }
    @OnClick(R.id.mSendCode)
    // 获取验证码
    public void onClickGetVerificationCode(){

        // The same phone checks as loginWithCode, so only a valid mobile number reaches
        // loginByCode.
        String phoneNum = mPhoneNum.getText().toString();
        if(TextUtils.isEmpty(phoneNum)){
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.phone_hint));
            return;
        }

        if(!RegexUtils.isMobileExact(phoneNum)){
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.phone_illegal));
            return;
        }

        viewModel.loginByCode(phoneNum);

    }

    @OnClick(R.id.mLogin)
    //点击登录
    public void onClickLogin(){

        if(loginMode.get() == 1){

            // Parses the tab value, e.g. "2" becomes 2.
            loginWithCode(Integer.parseInt(loginType));

        }else{

            loginByPassword();

        }
    }

    //切换登录方式
    @OnClick(R.id.textview3)
    public void onLoginByPhone(){
        // Turns 1 into 2 and any other value into 1.
        loginMode.set(loginMode.get() == 1 ? 2 : 1);

    }

    /**
     * Checks the account, then that a password is present, then its length, and stops at the first
     * failure with focus and an inline error; e.g. "12345" fails the six-character minimum.
     */
    public final void loginByPassword(){
        if(TextUtils.isEmpty(mAccount.getText())){
            mAccount.requestFocus();
            mAccount.setError(getString(R.string.account_hint));
            return;
        }

        if(TextUtils.isEmpty(mPassword.getText())){
            mPassword.requestFocus();
            mPassword.setError(getString(R.string.password_hint));
            return;
        }

        if(mPassword.getText().toString().length() < 6){
            mPassword.requestFocus();
            mPassword.setError(getString(R.string.password_illegal));
            return;
        }

        // Loading is shown only after every check passes, so a rejected form never leaves a
        // spinner up.
        LoadingUtils.showLoading(getContext());


        // Only the hex MD5 digest of the password reaches loginWithPassword, not the typed text.
        String passwordEncrypted = EncryptUtils.encryptMD5ToString(mPassword.getText().toString());

        viewModel.loginWithPassword(mAccount.getText().toString(), passwordEncrypted);

    }

    /**
     * The int parameter hides the String field loginType. The phone must be a valid mobile number
     * and the code exactly six characters, so "12345" and "1234567" are both rejected, before
     * updateUser receives the code and the type.
     */
    public final void loginWithCode(int loginType) {

        String phoneNum = mPhoneNum.getText().toString();
        if(TextUtils.isEmpty(phoneNum)){
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.phone_hint));
            return;
        }

        if(!RegexUtils.isMobileExact(phoneNum)){
            mPhoneNum.requestFocus();
            mPhoneNum.setError(getString(R.string.phone_illegal));
            return;
        }

        String verificationCode = mVerificationCode.getText().toString();
        if(TextUtils.isEmpty(verificationCode)){
            mVerificationCode.setError(getString(R.string.verification_code_hint));
            return;
        }

        if(verificationCode.length() != 6){
            mVerificationCode.setError(getString(R.string.verification_code_illegal));
            return;
        }

        LoadingUtils.showLoading(getContext());

        viewModel.updateUser(verificationCode, loginType);
    }

    @OnClick(R.id.Button3)
    public void onService(){

        // This entry point and onRegisterService differ only in the type extra they pass: "2" here
        // and "1" for registration.
        Intent intent = new Intent(getActivity(), ServiceContractActivity.class);

        intent.putExtra("type", "2");

        startActivity(intent);
    }

    @OnClick(R.id.textView2)
    //点击注册
    public void onRegisterService(){
        Intent intent = new Intent(getActivity(), ServiceContractActivity.class);

        intent.putExtra("type", "1");

        startActivity(intent);
    }

    /**
     * Writes type to the private NewHomeDataCache preferences under newhomedata; an empty or null
     * type writes nothing, and apply saves in the background, so the caller does not wait for the
     * disk.
     */
    public final void cacheHomeData(String type){

        android.content.SharedPreferences.Editor editor = App.getContext().getSharedPreferences(
                "NewHomeDataCache", android.content.Context.MODE_PRIVATE).edit();
        if (!TextUtils.isEmpty(type)) {
            editor.putString("newhomedata", type);
        }
        editor.apply();
    }
}
