/*
 * Publishes a task through the form reached from the main screen's "+" tab, with one approved
 * account set up before each test. Picker screens are driven by hand. open() taps a form field and
 * returns the started intent, or feeds a canned result straight back. answer() relays a real
 * picker activity's result to the form. The first test fills every field, sees a missing design
 * amount refused, publishes, and reads the new task from TaskRoutes and from the home list. The
 * second test checks how the map picker's coordinates are shown.
 */
package obtedex.com.obtedex.tasks1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.AddTaskActivity;
import obtedex.com.obtedex.ui.activity.AddressOptActivity;
import obtedex.com.obtedex.ui.activity.ChooseTaskCategoryActivity;
import obtedex.com.obtedex.ui.fragment.AddressOptFragment;
import obtedex.com.obtedex.ui.fragment.HomeFragment;
import obtedex.com.obtedex.MainActivity;
import server.TaskRoutes;

/** Publish a task from the "+" tab's form. */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskTest {
    @Before
    public void setUp() {
        TaskFlow.approved(AppTestSupport.freshBackend(), "13800000001", "张甲");
    }

    /** Taps the round "+" tab of the personal home. */
    private static MainActivity tapPlus() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.pass(300);
        // What the home opens by itself (the first-run mask) is not the tab's doing.
        while (shadowOf(home).getNextStartedActivity() != null) {
            AppTestSupport.pass(50);
        }
        // Index 2 of the tab strip's first child group is the "+" entry.
        AppTestSupport.tap(((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab)).getChildAt(0)).getChildAt(2));
        return home;
    }

    /** Clicks a view of the form that opens a picker screen; answers for the map and date pickers. */
    static Intent open(AddTaskActivity form, View view, Intent answer) {
        AppTestSupport.pass(50);
        AppTestSupport.tap(view);
        // The form starts its pickers for a result, so the request intent is taken from the
        // for-result record; receiveResult must be given that intent.
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        if (answer != null) {
            // The date picker echoes which date it was asked for.
            answer.putExtra("card_date_type", started.getIntExtra("card_date_type", -1));
            // RESULT_OK with the canned extras reaches the form as though the picker had answered.
            shadowOf(form).receiveResult(started, Activity.RESULT_OK, answer);
        }
        return started;
    }

    /** Hands what a picker screen returned back to the form. */
    static void answer(AddTaskActivity form, Activity picker) {
        // The picker's own intent is used as the request so Robolectric matches it to the form's
        // pending request.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps the row of an address page showing the name. */
    static void tapArea(AddressOptFragment page, String name) {
        // The pager slides to this page as the screen is drawn.
        AppTestSupport.drawFrames(page.requireActivity().getWindow().getDecorView(), 30);
        // Rows are matched by their first text, and every row that matches is tapped.
        for (int i = 0; i < page.mRecyclerView.getChildCount(); i++) {
            View row = page.mRecyclerView.getChildAt(i);
            if (TaskFlow.firstText(row).equals(name)) {
                AppTestSupport.tap(row);
            }
        }
    }

    @Test
    public void filledFormPublishesTheTask() {
        tapPlus();
        Intent intent = AppTestSupport.nextStarted(500);
        assertEquals(AddTaskActivity.class.getName(), intent.getComponent().getClassName());
        AddTaskActivity form = Robolectric.buildActivity(AddTaskActivity.class, intent).setup().get();
        AppTestSupport.type(form.designAmount, "5000");
        AppTestSupport.type(form.idName, "文一路站点");
        AppTestSupport.type(form.amount, "4000");
        // The two percentages, 70 and 30, add up to 100.
        AppTestSupport.type(form.finish_percent, "70");
        AppTestSupport.type(form.check_percent, "30");
        ChooseTaskCategoryActivity categories = Robolectric.buildActivity(ChooseTaskCategoryActivity.class,
                open(form, form.tvComplaintDec, null)).setup().get();
        AppTestSupport.pass(1000);
        // Position 2 of the category list is expected to be 基站, as the stored form is checked
        // below.
        AppTestSupport.tap(categories.rvChooseTask.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_item_choose_reason));
        AppTestSupport.tap(categories.tvSubmitExpress);
        answer(form, categories);
        AppTestSupport.type(form.tvDescription, "安装宏站天线2套");
        AddressOptActivity areas = Robolectric.buildActivity(AddressOptActivity.class, open(form, form.etAddress, null)).setup().get();
        // Province, city and district are picked in turn on their own pages; the result is stored
        // as areaCode 330106.
        tapArea(areas.provinceFragment, "浙江省");
        tapArea(areas.cityFragment, "杭州市");
        tapArea(areas.countryFragment, "西湖区");
        answer(form, areas);
        AppTestSupport.type(form.mDetailAddress, "文一路1号");
        // The map answer carries latitude and longtitude with seven decimals; the second test
        // checks how they are shortened on screen.
        open(form, form.etAddressGaode, new Intent().putExtra("latitude", 30.2741234).putExtra("longtitude", 120.1551234));
        open(form, form.tvEndTime, new Intent().putExtra("time_1", "2099-12-31"));

        // Only the design amount is emptied, so the tap shows that field's own error.
        AppTestSupport.type(form.designAmount, "");
        AppTestSupport.tap(form.reportTask);
        assertEquals("请填写设计金额!", ShadowToast.getTextOfLatestToast());

        AppTestSupport.type(form.designAmount, "5000");
        AppTestSupport.tap(form.reportTask);
        AppTestSupport.pass(1500);
        assertTrue(form.isFinishing());
        // The task is read from the backend's task map after the form closes.
        TaskRoutes.Task task = TaskRoutes.current().tasks.values().iterator().next();
        assertEquals("文一路站点", task.form.getString("taskName"));
        assertEquals("基站", task.form.getString("taskCategoryName"));
        assertEquals("330106", task.form.getString("areaCode"));
        assertEquals(1, task.status);

        // The new task's row on the home page shows its place and date.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.pass(1000);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        View row = ((RecyclerView) home.getChildFragmentManager().getFragments().get(0).requireView()
                .findViewById(R.id.rv_tasks)).getChildAt(0);
        String texts = TaskFlow.texts(row);
        // The date checked is today's in yyyy-MM-dd, not the chosen 2099-12-31 end date.
        assertTrue(texts, texts.contains("浙江省·杭州市") && texts.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void aPickedPlaceShowsItsLongitudeAndLatitudeUnderTheirOwnLabels() {
        tapPlus();
        AddTaskActivity form = Robolectric.buildActivity(AddTaskActivity.class, AppTestSupport.nextStarted(500)).setup().get();
        open(form, form.etAddressGaode, new Intent().putExtra("latitude", 30.2741234).putExtra("longtitude", 120.1551234));
        // Here both values keep seven significant digits: 120.1551234 becomes 120.1551 and
        // 30.2741234 becomes 30.27412.
        assertEquals("经度：120.1551，维度：30.27412", form.etAddressGaode.getText().toString());
    }
}
