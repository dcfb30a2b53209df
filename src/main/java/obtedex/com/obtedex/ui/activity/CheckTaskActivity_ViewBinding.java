/*
 * Binds the views of a task-check screen to the public fields of a CheckTaskActivity. Each view is
 * found by its resource id under the given root view and cast to the widget type its field
 * expects. Butterknife's Utils.findRequiredViewAsType throws an exception, quoting the field
 * description, when an id is missing from the layout or the view has another type. So one missing
 * view stops the whole screen from binding. The constructor must run before the activity reads any
 * of these fields, and nothing here clears them again.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.ExpandableListViewextends;

public class CheckTaskActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup runs eagerly in this constructor, one after another, so the layout held by
     * source must already contain every id listed below.
     */
    public CheckTaskActivity_ViewBinding(CheckTaskActivity target,View source){
        // 类型检查 目标 =  类型转换(查找控件（资源文件目标，id）)//获取到类型。
        target.gv_task_check = Utils.findRequiredViewAsType(source,
                R.id.gv_task_check, "field 'gv_task_check'",
                GridView.class);
        // The field name and the resource id differ here, so renaming either side means changing
        // the id and the description string together.
        target.title_name = Utils.findRequiredViewAsType(source,
                R.id.tv_title_name, "field 'title_name'",
                TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_back,
                "field 'back'", ImageView.class);
        // These button ids are bound as TextView, so the layout views only need to be TextView or
        // a subclass of it.
        target.confirm_task = Utils.findRequiredViewAsType(source, R.id.btn_confirm_task,
                "field 'confirm_task'",
                TextView.class);
        target.jiafangzhaobiao = Utils.findRequiredViewAsType(source, R.id.tv_jiafangzhaobiao,
                "field 'jiafangzhaobiao'",
                TextView.class);
        target.yifangzhongbiao = Utils.findRequiredViewAsType(source,
                R.id.tv_yifangzhongbiao, "field 'yifangzhongbiao'",
                TextView.class);
        target.yifangfukuan = Utils.findRequiredViewAsType(source, R.id.tv_yifangfukuan,
                "field 'yifangfukuan'",
                TextView.class);
        target.return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money,
                "field 'return_money'",
                TextView.class);
        target.pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money,
                "field 'pay_money'",
                TextView.class);
        // The three check boxes are only bound here; nothing in this class links their checked
        // states.
        target.cb_paynormal = Utils.findRequiredViewAsType(source, R.id.cb_paynormal,
                "field 'cb_paynormal'",
                CheckBox.class);
        target.cb_Repay = Utils.findRequiredViewAsType(source, R.id.cb_Repay,
                "field 'cb_Repay'",
                CheckBox.class);

        target.cb_Repay_mix = Utils.findRequiredViewAsType(source, R.id.cb_Repay_mix,
                "field 'cb_Repay_mix'",
                CheckBox.class);

        // Both inputs are bound as EditText, so a layout that swaps them for plain TextViews fails
        // the type check when binding.
        target.balance = Utils.findRequiredViewAsType(source, R.id.et_balance,
                "field 'balance'",
                EditText.class);
        target.blank = Utils.findRequiredViewAsType(source, R.id.et_blank,
                "field 'blank'",
                EditText.class);

        // The pay section is bound as a whole container, so the activity can show or hide it as
        // one unit.
        target.pay_view = Utils.findRequiredViewAsType(source, R.id.ll_pay_view,
                "field 'pay_view'",
                LinearLayout.class);
        target.function_txt = Utils.findRequiredViewAsType(source, R.id.tv_function,
                "field 'function_txt'",
                TextView.class);

        target.llPicList = Utils.findRequiredViewAsType(source, R.id.ll_picList,
                "field 'llPicList'",
                LinearLayout.class);
        target.back_task = Utils.findRequiredViewAsType(source, R.id.btn_back_task,
                "field 'back_task'",
                TextView.class);

        target.mProblemMore = Utils.findRequiredViewAsType(source,
                R.id.tv_more, "field 'mProblemMore'", TextView.class);

        // Bound as the androidx RecyclerView; a layout that used another RecyclerView class would
        // fail the type check.
        target.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.rv_picture_grid, "field 'mRecyclerView'",
                RecyclerView.class);

        // The step log is bound to the project's own ExpandableListViewextends type, so the layout
        // must declare that exact widget class or a subclass.
        target.listLog = Utils.findRequiredViewAsType(source, R.id.list_task_step,
                "field 'listLog'",
                ExpandableListViewextends.class);
    }

    /**
     * Unbinding is a no-op: the activity's fields keep their view references after this is called.
     */
    @Override
    public void unbind() {
    }
}
