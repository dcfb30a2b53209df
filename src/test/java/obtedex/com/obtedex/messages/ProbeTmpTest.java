package obtedex.com.obtedex.messages;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obtedex.com.obtedex.AppTestSupport;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.ui.activity.TaskDetailActivity;
import server.BackendServer;
import server.Store;
import server.TaskRoutes;

@RunWith(RobolectricTestRunner.class)
public class ProbeTmpTest {
    @Test
    public void probe() {
        BackendServer server = AppTestSupport.freshBackend();
        Store.Account partner = server.store.addAccount("13800000002", "x");
        partner.profile.put("realName", "王五");
        Store.Account me = AppTestSupport.signedIn(server, "13800000001");
        me.profile.put("realName", "张三");
        me.profile.put("certificateStatus", 2);
        AppTestSupport.cacheUser(me);
        Messages.imLogin(me);
        TaskRoutes.Task task = new TaskRoutes.Task();
        task.id = server.store.nextId();
        task.employerId = me.id;
        task.status = 4;
        task.form = new JSONObject();
        task.form.put("taskName", "文一路站点");
        task.form.put("aimAmount", "4000");
        JSONObject bid = new JSONObject();
        bid.put("id", String.valueOf(partner.id));
        bid.put("amount", "3800");
        bid.put("realName", "王五");
        task.bids.put(partner.id, bid);
        task.employeeId = partner.id;
        task.amount = new java.math.BigDecimal("3800");
        TaskRoutes.current().tasks.put(task.id, task);
        TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("taskId", task.id)).setup().get();
        AppTestSupport.pass(1000);
        System.out.println("DBG chat view " + activity.findViewById(R.id.iv_chat).getVisibility());
        activity.findViewById(R.id.iv_chat).performClick();
        AppTestSupport.pass(500);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("DBG shown " + shown + " " + Messages.text(shown.requireView()));
    }
}
