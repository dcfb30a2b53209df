/*
 * Covers my staff resources and their insurance against a fresh backend, where each test starts
 * signed in as the same account. The first test adds a person through the form, which needs both
 * ID photos before it submits, and checks the backend record and the reloaded staff tab. The
 * second insures a member from the insurance list and pays with the pay password, checking the
 * status, the balance and the member's page. The third uploads a member's own insurance with a
 * proof picture. Image picking goes through pick, which answers the picker with a real PNG file.
 */
package obtedex.com.obtedex.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.AddPersonActivity;
import obtedex.com.obtedex.ui.activity.DatePickerActivity;
import obtedex.com.obtedex.ui.activity.InsuranceDetailActivity;
import obtedex.com.obtedex.ui.activity.InsuranceListActivity;
import obtedex.com.obtedex.ui.activity.ResourceActivity;
import obtedex.com.obtedex.ui.activity.SubmitInsranceActivity;
import obtedex.com.obtedex.ui.activity.TaskCentreActivity;
import obtedex.com.obtedex.ui.activity.UploadInsuranceActivity;
import obtedex.com.obtedex.ui.fragment.PersonFragment;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;
import server.WalletRoutes;

/** My staff and vehicles (ResourceActivity) and insurance for the staff. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {
    /**
     * Set up anew before each test, so each test starts from an empty backend.
     */
    private BackendServer server;
    private Store.Account me;

    @Before
    public void setUp() {
        server = AppTestSupport.freshBackend();
        me = AppTestSupport.signedIn(server, "13800000001");
    }

    @Test
    public void aPersonAddedWithBothIdPhotosJoinsMyStaff() throws IOException {
        // The controller is kept so the screen can be paused and resumed later, as if the user
        // came back to it.
        ActivityController<ResourceActivity> screen = Robolectric.buildActivity(ResourceActivity.class).setup();
        ResourceActivity resources = screen.get();
        // The tab count is awaited because the tabs appear only after the backend answers; "(0)"
        // confirms there are no staff yet.
        Lists.waitFor(() -> resources.mTabLayout.getTabCount() == 2);
        assertEquals("人员管理(0)", resources.mTabLayout.getTabAt(0).getText().toString());
        AppTestSupport.tap(resources.function);
        AddPersonActivity form = Robolectric.buildActivity(AddPersonActivity.class,
                Lists.started(resources, AddPersonActivity.class)).setup().get();
        AppTestSupport.type(form.name, "张三");
        AppTestSupport.type(form.phone, "13700000003");
        AppTestSupport.type(form.id_number, "330106199001011234");
        AppTestSupport.tap(form.submit);
        // All text fields are filled but no photo is picked, so the front ID photo is the first
        // thing the form asks for.
        assertEquals("请上传身份证正面照片！", ShadowToast.getTextOfLatestToast());

        pick(form, form.id_open);
        // The picked photo is uploaded off the main thread, so the test waits until the form holds
        // the returned URL before picking the next photo.
        Lists.waitFor(() -> form.idCardFrontUrl != null);
        pick(form, form.id_back);
        Lists.waitFor(() -> form.idCardBackUrl != null);
        AppTestSupport.tap(form.submit);
        Lists.waitFor(form::isFinishing);
        // The backend stores the new member under my account id; the front photo URL must point at
        // this backend.
        JSONObject added = TaskRoutes.current().staffByOwner.get(me.id).get(0);
        assertEquals("330106199001011234", added.getString("idCardNo"));
        assertTrue(added.getString("idCardFront").startsWith(server.baseUrl()));

        // Pausing and resuming is how the screen is returned to, and the staff tab must then show
        // the one new member.
        screen.pause().resume();
        Lists.waitFor(() -> "人员管理(1)".equals(resources.mTabLayout.getTabAt(0).getText().toString()));
        Lists.waitForText(resources.mViewPager, "张三");
        // Coming back again reloads the staff instead of adding them twice.
        screen.pause().resume();
        // The add is followed by one userResource load from the first resume. The wait asks for a
        // load at least two entries after the add, so that first load alone does not end it and
        // the second resume must have reloaded.
        Lists.waitFor(() -> server.paths().lastIndexOf("/api/user/userResource") > server.paths().indexOf("/api/user/addUserStaff") + 1);
        // Splitting with limit -1 keeps trailing empties, so a length of 2 means exactly one 张三.
        // For example, "a|张三|" splits into "a|" and "|"; a second 张三 would give 3.
        assertEquals(2, Lists.text(resources.mViewPager).split("张三", -1).length);
    }

    @Test
    public void chosenStaffAreInsuredAndPaidFromTheBalance() {
        // 李四 is added with insure status 0 and 王五 with 2; only 李四 may appear on the insurance list
        // below.
        JSONObject staff = TaskRoutes.current().addStaff(me, "李四", 0);
        TaskRoutes.current().addStaff(me, "王五", 2);
        // A balance of 2000 and a pay password stored as the MD5 of "123456" let the dialog below
        // pay with the same six digits.
        me.profile.put("balance", 2000.0);
        WalletRoutes.of(server).setPayPassword(me, EncryptUtils.encryptMD5ToString("123456"));
        // Task hub "baoxian": my staff; a member's page tells the cover.
        TaskCentreActivity hub = Lists.openTile(R.id.baoxian, TaskCentreActivity.class);
        ViewGroup people = ((PersonFragment) hub.getSupportFragmentManager().getFragments().get(0)).personList;
        Lists.waitForText(people, "王五");
        AppTestSupport.tap(Lists.row(people, "李四"));
        // The detail controller is kept so it can be resumed after the purchase and show the new
        // cover.
        ActivityController<InsuranceDetailActivity> detail = Robolectric.buildActivity(InsuranceDetailActivity.class,
                Lists.started(hub, InsuranceDetailActivity.class)).setup();
        Lists.waitForText(detail.get().findViewById(R.id.insurance_type), "未参保");

        // Mine "insurance": the staff without cover, chosen and insured together.
        InsuranceListActivity list = Robolectric.buildActivity(InsuranceListActivity.class).setup().get();
        String shown = Lists.waitForText(list.findViewById(R.id.list_insurance), "李四");
        assertFalse(shown, shown.contains("王五"));
        // 李四 is the only row, so the first check_img in the list is his.
        AppTestSupport.tap(list.findViewById(R.id.check_img));
        AppTestSupport.tap(list.findViewById(R.id.insurance_next));
        Intent next = Lists.started(list, SubmitInsranceActivity.class);
        // The next screen gets the chosen member's id, taken from the backend record.
        assertEquals(staff.getString("id"), next.getStringExtra("id"));

        SubmitInsranceActivity submit = Robolectric.buildActivity(SubmitInsranceActivity.class, next).setup().get();
        AppTestSupport.tap(submit.tvStartTime);
        Intent picker = Lists.started(submit, DatePickerActivity.class);
        // The date picker is answered directly with a start date of 2099-01-01; card_date_type 0
        // marks it as the start date.
        shadowOf(submit).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("time_1", "2099-01-01").putExtra("card_date_type", 0));
        AppTestSupport.tap(submit.submit_insurance);
        Lists.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.edit_password).getRootView();
        AppTestSupport.type(dialog.findViewById(R.id.edit_password), "123456");
        AppTestSupport.tap(dialog.findViewById(R.id.btn_confirm));
        Lists.waitFor(submit::isFinishing);
        // After the purchase the member's status is 2 with the cover type set, and the balance has
        // gone from 2000 to 950, so 1050 was charged.
        assertEquals(2, staff.getIntValue("insureStatus"));
        assertEquals("工伤意外", staff.getString("insureType"));
        assertEquals(950.0, me.profile.getDoubleValue("balance"), 0.001);
        detail.pause().resume();
        // The page shows the cover running from the 2099-01-01 start to 2100-01-01.
        Lists.waitForText(detail.get().findViewById(R.id.insurance_type), "工伤意外，有效期至2100-01-01");
    }

    @Test
    public void aMembersOwnInsuranceIsUploadedWithItsProof() throws IOException {
        JSONObject staff = TaskRoutes.current().addStaff(me, "赵六", 0);
        Intent page = new Intent(RuntimeEnvironment.getApplication(), InsuranceDetailActivity.class)
                .putExtra("id", staff.getString("id")).putExtra("name", "赵六");
        InsuranceDetailActivity detail = Robolectric.buildActivity(InsuranceDetailActivity.class, page).setup().get();
        AppTestSupport.tap(detail.findViewById(R.id.insurance_upload));
        UploadInsuranceActivity upload = Robolectric.buildActivity(UploadInsuranceActivity.class,
                Lists.started(detail, UploadInsuranceActivity.class)).setup().get();
        assertEquals("赵六", upload.name.getText().toString());
        // cover for today alone: an end date of today is not before today
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Type 0 taps the start date and type 1 the end date. Each tap starts a picker, which is
        // answered with today's date and the same type.
        for (int type = 0; type < 2; type++) {
            AppTestSupport.tap(upload.findViewById(type == 0 ? R.id.tv_start_time : R.id.tv_end_time));
            shadowOf(upload).receiveResult(Lists.started(upload, DatePickerActivity.class), Activity.RESULT_OK,
                    new Intent().putExtra("time_1", today).putExtra("card_date_type", type));
        }
        AppTestSupport.type(upload.insurance_type, "团体意外险");
        // The first slot of the proof layout is tapped to pick the proof picture.
        pick(upload, upload.mFloatLayout_over.getChildAt(0));
        // The proof URL is filled once the upload returns, and the submit waits for it.
        Lists.waitFor(() -> !upload.proofUrl.isEmpty());
        AppTestSupport.tap(upload.findViewById(R.id.claim_upload));
        Lists.waitFor(upload::isFinishing);
        assertEquals(2, staff.getIntValue("insureStatus"));
        assertEquals("团体意外险", staff.getString("insureType"));
    }

    /** Taps a photo slot and picks a picture in the image picker. */
    private static void pick(Activity form, View slot) throws IOException {
        AppTestSupport.tap(slot);
        Intent picker = Lists.started(form, ImageGridActivity.class);
        File file = File.createTempFile("idcard", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem image = new ImageItem();
        image.uri = Uri.fromFile(file);
        ArrayList<ImageItem> images = new ArrayList<>();
        images.add(image);
        // The result is sent with request code 1004 and the list under "extra_result_items", the
        // values the picker result uses here.
        shadowOf(form).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", images));
    }
}
