/*
 * Runs real-name verification. The user fills in name, ID number and nickname, picks ID-card or
 * licence images through a bottom sheet and the image picker, and then starts a face liveness
 * check. initData gets the shared view models and prepares the face SDK; a successful SDK init
 * sets faceInitialized, which realLife checks before it opens the liveness screen. The outcome
 * comes back through static listeners registered on the success and failure screens in initView,
 * and a success sends the form to UserViewModel.updateUserExtras with the current certType.
 * certType also decides where a picked image is stored: in the imagePaths map when it is 1, in
 * selectedImagePath otherwise.
 */
package obtedex.com.obtedex.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.blankj.utilcode.util.ThreadUtils;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import obtedex.com.obtedex.R;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.base.BaseFragment;
import app.databinding2.EditFormBinding2;
import app.ui.AppHelper;
import app.ui.LoadingUtils;
import app.util.FaceLicense;
import app.util.FaceSettings;
import app.util.settings.FaceSettingsStore;
import app.util.validate.InputValidator;
import app.viewmodel.LocationViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.face.FaceLivenessExpActivity;
import obtedex.com.obtedex.face.ui.CollectFailureActivity;
import obtedex.com.obtedex.face.ui.CollectionSuccessExpActivity;
import obtedex.com.obtedex.model.ta.AddressData;
import obtedex.com.obtedex.ui.activity.AddressOptActivity;

/**
 * 认证
 */
public class RealNameAuthFragment extends BaseFragment {
    public RealNameAuthFragment() {
    }

    @Override
    public int getLayoutId() {
        return 2131493104;
    }

    public EditText mIdName;

    public EditText mIdNum;

    public EditText mEnterprisePerson;

    public TextView mCity;

    public EditText nickName;

    @Override
    public void initView() {
        // The name and ID fields start editable. The success listener locks them and the failure
        // listener unlocks them again.
        mIdName.setEnabled(true);
        mIdNum.setEnabled(true);
        // Both result listeners are registered through static setters on the result screens, and
        // onDestroyView clears each of them with null.
        CollectFailureActivity.setFailureListener(new CollectFailureActivity.FailureListener() {
            @Override
            public void onFailure(int status) {
                String message = "init:sssssssssss " + status;
                faceStatus = status;
                mIdName.setEnabled(true);
                mIdNum.setEnabled(true);
            }
        });
        CollectionSuccessExpActivity.setSuccessListener(new CollectionSuccessExpActivity.SuccessListener() {
            @Override
            public void onSuccess(int status) {
                // Builds the profile update from the current field text and the current certType.
                // The text is untrimmed here, unlike in realLife, which trims before validating.
                // It then shows a loading indicator and locks the name and ID fields.
                Map<String, String> params = new HashMap<>();
                params.put("realName", mIdName.getText().toString());
                params.put("idCardNo", mIdNum.getText().toString());
                params.put("nickName", nickName.getText().toString());
                LoadingUtils.showLoading(getContext());
                authViewModel.updateUserExtras(certType.get(), params);
                mIdName.setEnabled(false);
                mIdNum.setEnabled(false);
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Clears the static listeners before the view goes away, so the result screens no longer
        // call into this fragment's fields.
        CollectFailureActivity.setFailureListener(null);
        CollectionSuccessExpActivity.setSuccessListener(null);
        super.onDestroyView();
    }

    @Override
    public void initData() {
        // setBinding passes authViewModel and userViewModel to the binding, so both must be
        // assigned here first.
        authViewModel = ViewModelProviders.of(getActivity()).get(UserViewModel.class);
        // The view model comes from the activity scope, so other fragments of the same activity
        // share this instance. loadIdCard runs on every initData.
        authViewModel.loadIdCard();

        userViewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
        userViewModel.getBindPhoneResult().observe(this, event -> {
            AppHelper.showErrorIfFailed(event, 2131820757);
        });

        initFaceSdk();
    }

    public ObservableArrayMap<String, String> imagePaths = new ObservableArrayMap<>();
    public UserViewModel authViewModel;
    public LoginViewModel userViewModel;
    public String idCardSide;
    public ObservableField<String> selectedImagePath = new ObservableField<>();
    // 1: individual, 2: enterprise
    public ObservableInt certType = new ObservableInt(1);

    // 面部识别
    public FaceSettings faceParams;
    public boolean faceInitialized;
    public int faceStatus;

    /**
     * Applies the stored face settings first. If none are stored it shows a toast and stops, so
     * initialize is only called after the SDK config has been written. initialize reports back
     * asynchronously through the callback.
     */
    public final void initFaceSdk() {

        if (!checkFaceConfig()) {
            ToastUtils.showShort("初始化失败");
            return;
        }
        // SDK初始化，授权
        FaceSDKManager.getInstance().initialize(getContext(), FaceLicense.LICENSE_ID, FaceLicense.LICENSE_FILE_NAME,
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        faceInitialized = true;
                    }

                    @Override
                    public void initFailure(int errCode, String errMsg) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("初始化失败 = " + errCode + ", " + errMsg);
                                faceInitialized = false;
                            }
                        });

                    }
                });
    }

    /**
     * Reads the SDK's current FaceConfig and overlays the user-adjustable values from
     * FaceSettingsStore, then a set of fixed thresholds, and writes the result back with
     * setFaceConfig. When no settings are stored it returns false and leaves the config untouched.
     * It also refreshes faceParams as a side effect.
     */
    public final boolean checkFaceConfig() {
        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();

        faceParams = FaceSettingsStore.from(getContext()).getSettings();
        if (faceParams == null) {
            return false;
        }

        faceConfig.setBlurnessValue(faceParams.getBlurness());
        faceConfig.setBrightnessValue(faceParams.getBrightness());
        faceConfig.setOcclusionValue(faceParams.getOcclusion());
        faceConfig.setLivenessTypeList(faceParams.getLivenessTypes());
        faceConfig.setLivenessRandom(faceParams.isLivenessRandom());
        faceConfig.setSecType(faceParams.getSecType());
        faceConfig.setMinFaceSize(200);
        faceConfig.setNotFaceValue(0.6f);
        faceConfig.setHeadPitchValue(8);
        faceConfig.setHeadYawValue(8);
        faceConfig.setEyeClosedValue(0.7f);
        faceConfig.setCacheImageNum(3);
        faceConfig.setOpenMask(true);
        faceConfig.setMaskValue(0.7f);
        // Sound follows App.enabled as it is at this call. A later change only takes effect when
        // checkFaceConfig runs again.
        faceConfig.setSound(App.enabled);
        faceConfig.setScale(1f);
        faceConfig.setCropHeight(640);
        faceConfig.setEnlargeRatio(1.5f);
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
        return true;
    }


    @Override
    public void setBinding(ViewDataBinding binder) {
        // The cast requires the layout from getLayoutId to generate EditFormBinding2; any other
        // binding type throws ClassCastException here.
        EditFormBinding2 binding2 = (EditFormBinding2) binder;
        binding2.setCallbackModel(authViewModel);
        binding2.setParamMap(imagePaths);
        binding2.setHintText(selectedImagePath);
        binding2.setSelectedIndex(certType);
        binding2.setListItem(userViewModel);

    }

    /**
     * Both bottom sheets share this listener. Item 0 opens the picker with the "TAKE" extra under
     * request 11, item 1 opens it plainly under request 22, and onActivityResult accepts either
     * code. Single-image mode and free cropping are set on the ImagePicker singleton before each
     * launch. The sheet is dismissed whatever position was tapped.
     */
    public QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener idCardDialogListener = (idPassportDialog, view, position, tag) -> {

        ImagePicker picker = ImagePicker.getInstance();
        picker.setMultiMode(false);
        picker.setFreeCrop(true, FreeCropImageView.CropMode.FREE); // free crop
        switch (position) {
            case 0:
                Intent intent = new Intent(getContext(), ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, 11);
                break;
            case 1:
                startActivityForResult(new Intent(getContext(), ImageGridActivity.class), 22);
                break;
        }
        idPassportDialog.dismiss();
    };


    public void onChooseIdCard(View view) {
        // Any view other than btn_idcard_front counts as the back side. onActivityResult later
        // reads idCardSide to key imagePaths, so it has to be set before the picker opens.
        idCardSide = (view.getId() == obtedex.com.obtedex.R.id.btn_idcard_front) ? "front" : "back";


        com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder<QMUIBottomSheet.BottomListSheetBuilder> builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        builder.setTitle(getString(2131821135));
        QMUIBottomSheet.BottomListSheetBuilder listBuilder = (QMUIBottomSheet.BottomListSheetBuilder) builder;
        // Item order matters, because idCardDialogListener switches on positions 0 and 1.
        listBuilder.addItem(getString(2131820631));
        listBuilder.addItem(getString(2131820584));
        listBuilder.setOnSheetItemClickListener(this.idCardDialogListener);
        listBuilder.build().show();
    }


    /**
     * 上传营业执照
     */
    public void onLicense() {
        // Shows the same two-item sheet and listener as onChooseIdCard but leaves idCardSide as it
        // was; where the picked image is stored still depends only on certType.
        com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder<QMUIBottomSheet.BottomListSheetBuilder> builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        builder.setTitle(getString(2131821135));
        QMUIBottomSheet.BottomListSheetBuilder listBuilder = (QMUIBottomSheet.BottomListSheetBuilder) builder;
        listBuilder.addItem(getString(2131820631));
        listBuilder.addItem(getString(2131820584));
        listBuilder.setOnSheetItemClickListener(this.idCardDialogListener);
        listBuilder.build().show();
    }


    public void onClickType(View view) {
        int id = view.getId();
        // A view other than the two type buttons leaves certType unchanged.
        switch (id) {
            case obtedex.com.obtedex.R.id.enterprise:
                certType.set(2);
                break;
            case obtedex.com.obtedex.R.id.individual:
                certType.set(1);
                break;

        }

    }

    public void onCity() {
        Intent intent = new Intent(getContext(), AddressOptActivity.class);
        // Province, city and district are each preset to the same placeholder AddressData.
        intent.putExtra("requestCode", -1);
        intent.putExtra("province_data", new AddressData("请选择","-2"));
        intent.putExtra("city_data", new AddressData("请选择","-2"));
        intent.putExtra("country_data", new AddressData("请选择","-2"));

        // Request code 0x112 is 274 in decimal, which is the value onActivityResult checks for the
        // city result.
        startActivityForResult(intent, 0x112);
        getActivity().overridePendingTransition(2130771994, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are recognised by the result code first. The city branch runs only when
        // the result code is not RESULT_CODE_ITEMS, and a picker result with any other request
        // code is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 11 || requestCode == 22) {
                //添加图片返回
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    // Only the first item is used; multi mode is off, so a single image is
                    // expected.
                    ImageItem item = images.get(0);
                    String path = FileUtil.getRealFilePath(item.uri);


                    // For example, with certType 1 and idCardSide "back" the path is stored under
                    // "back" in imagePaths, while with certType 2 it replaces selectedImagePath.
                    if (certType.get() == 1) {
                        imagePaths.put(idCardSide, path);
                    } else {
                        selectedImagePath.set(path);
                    }


                }
            }
        } else if (requestCode == 274) {
            if (data == null) return;
            // The chosen area comes back under the "city" extra, and only getAreaName is read from
            // it.
            AddressData data1 = (AddressData) data.getSerializableExtra("city");
            mCity.setText(data1.getAreaName());
        }
    }

    /**
     * Validates the name first and then the ID number, stopping at the first error, which is shown
     * on its field; a ParseException from the ID check counts as invalid. It then reads fresh
     * settings from FaceSettingsStore instead of using faceParams. It opens
     * FaceLivenessExpActivity with the trimmed name and number only when the SDK init has
     * succeeded and liveness is enabled in those settings. While init is still pending it only
     * shows a toast.
     */
    public void realLife() {
        String username = mIdName.getText().toString().trim();
        String idNumber = mIdNum.getText().toString().trim();
        boolean flag = InputValidator.isValidName(username);
        if (!flag) {
            mIdName.setError("姓名填写不合法");
            return;
        }
        try {
            boolean idNumber2 = InputValidator.isValidIdNumber(idNumber);
            if (!idNumber2) {
                mIdNum.setError("身份证号填写不合法");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            mIdNum.setError("身份证号填写不合法");
            return;
        }

        //人脸识别
        FaceSettings paramSet = FaceSettingsStore.from(getContext()).getSettings();

        Intent intent = new Intent();
        if (faceInitialized) {
            if (paramSet.isLivenessEnabled()) {
                intent.setClass(getContext(), FaceLivenessExpActivity.class);
                intent.putExtra("username", mIdName.getText().toString().trim());
                intent.putExtra("idNumber", mIdNum.getText().toString().trim());
                startActivity(intent);
            }
        } else {
            ToastUtils.showShort("等待初始化");
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0x183 is 387 in decimal. Location is requested only when exactly one
        // permission came back, that permission is coarse location, and it was granted. Any other
        // outcome shows a dialog whose cancel action finishes the host activity and whose second
        // action opens this app's system settings page.
        if (requestCode == 0x183) {
            //定位
            if (permissions.length == 1 &&
                    permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationHelper.requestLocation();
            } else {
                QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(getActivity());
                dialogBuilder.setMessage(2131820900);
                dialogBuilder.addAction(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }

                });
                // The same builder is used through its QMUIDialogBuilder type to add the second
                // action, then cast back to MessageDialogBuilder to create the dialog.
                com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder actionBuilder = dialogBuilder;
                actionBuilder.addAction(2131820777, (dialog, which) -> {
                    dialog.dismiss();
                    com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
                });
                ((QMUIDialog.MessageDialogBuilder) actionBuilder).create().show();
            }
        }
    }

    public LocationViewModel locationHelper;
}
