/*
 * Assigns ChooseTaskCategoryActivity's three view fields by resource id, using Butterknife's
 * checked lookup, which throws an exception naming the field if a view is missing or of another
 * type. It must run before initView uses them.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class ChooseTaskCategoryActivity_ViewBinding implements Unbinder {

    /**
     * Fields and ids differ in name, so the description strings follow the field names.
     */
    public ChooseTaskCategoryActivity_ViewBinding(ChooseTaskCategoryActivity target, View source) {
        target.rvChooseTask = Utils.findRequiredViewAsType(source,
                R.id.rv_choose_task, "field 'rvChooseTask'", RecyclerView.class);
        target.tvSubmitExpress = Utils.findRequiredViewAsType(source,
                R.id.tv_submit_express, "field 'tvSubmitExpress'",
                TextView.class);
        target.address_close_btn = Utils.findRequiredViewAsType(source,
                R.id.address_close_btn, "field 'address_close_btn'",
                ImageView.class);
    }

    /**
     * Empty: unbinding leaves the activity's view references in place.
     */
    @Override
    public void unbind() {
    }
}
