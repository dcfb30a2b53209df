package obtedex.com.obtedex.lists;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import server.BackendServer;
import server.Store;
import server.TaskRoutes;

/** Test helpers of the task hub lists: tasks on the backend, the text a screen shows. */
final class Lists {
    private Lists() {
    }

    /** A task of the backend between two accounts, in a status (employee may be null). */
    static TaskRoutes.Task task(BackendServer server, Store.Account employer, Store.Account employee,
                                String name, int status, String amount) {
        TaskRoutes.Task task = new TaskRoutes.Task();
        task.id = server.store.nextId();
        task.employerId = employer.id;
        task.employeeId = employee == null ? 0 : employee.id;
        task.status = status;
        task.amount = amount == null ? null : new BigDecimal(amount);
        task.form = new JSONObject();
        task.form.put("taskName", name);
        task.form.put("aimAmount", amount);
        task.form.put("taskCategoryName", "光缆线路");
        TaskRoutes.current().tasks.put(task.id, task);
        return task;
    }

    /** All text a view tree shows, joined by '|'; lists are laid out first so their rows exist. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1000, 3000);
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
