/*
 * Copies the views of a task flow layout into fields of a TaskFlowActivity by finding each id
 * under the given root view and casting it to the expected widget class. The constructor does all
 * the work: it fills eight groups of four views (icon, line, label, time), then the header title
 * and back button. unbind does nothing, so the activity keeps its view references after unbinding.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

/**
 * Constructed with the activity whose fields are filled and the root view to search; no state of
 * its own is kept.
 */
public class TaskFlowActivity_ViewBinding implements Unbinder {
  public TaskFlowActivity_ViewBinding(TaskFlowActivity target, View source) {
    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text only names the field in that error, so binding stops at the first bad view and the
    // fields after it stay unset.
    target.iv_fabu = Utils.findRequiredViewAsType(source, R.id.iv_fabu, "field 'iv_fabu'", ImageView.class);
    // The line_* fields are bound as TextView, so the layout must declare those ids as TextView or
    // a subclass, not as plain View.
    target.line_fabu = Utils.findRequiredViewAsType(source, R.id.line_fabu, "field 'line_fabu'", TextView.class);
    target.tv_fabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tv_fabu'", TextView.class);
    target.time_fabu = Utils.findRequiredViewAsType(source, R.id.time_fabu, "field 'time_fabu'", TextView.class);
    target.iv_hetong = Utils.findRequiredViewAsType(source, R.id.iv_hetong, "field 'iv_hetong'", ImageView.class);
    target.line_hetong = Utils.findRequiredViewAsType(source, R.id.line_hetong, "field 'line_hetong'", TextView.class);
    target.tv_hetong = Utils.findRequiredViewAsType(source, R.id.tv_hetong, "field 'tv_hetong'", TextView.class);
    target.time_hetong = Utils.findRequiredViewAsType(source, R.id.time_hetong, "field 'time_hetong'", TextView.class);
    target.iv_jiaodi = Utils.findRequiredViewAsType(source, R.id.iv_jiaodi, "field 'iv_jiaodi'", ImageView.class);
    target.line_jiaodi = Utils.findRequiredViewAsType(source, R.id.line_jiaodi, "field 'line_jiaodi'", TextView.class);
    target.tv_jiaodi = Utils.findRequiredViewAsType(source, R.id.tv_jiaodi, "field 'tv_jiaodi'", TextView.class);
    target.time_jiaodi = Utils.findRequiredViewAsType(source, R.id.time_jiaodi, "field 'time_jiaodi'", TextView.class);
    target.iv_fukuan = Utils.findRequiredViewAsType(source, R.id.iv_fukuan, "field 'iv_fukuan'", ImageView.class);
    target.line_fukuan = Utils.findRequiredViewAsType(source, R.id.line_fukuan, "field 'line_fukuan'", TextView.class);
    target.tv_fukuan = Utils.findRequiredViewAsType(source, R.id.tv_fukuan, "field 'tv_fukuan'", TextView.class);
    target.time_fukuan = Utils.findRequiredViewAsType(source, R.id.time_fukuan, "field 'time_fukuan'", TextView.class);
    target.iv_shigong = Utils.findRequiredViewAsType(source, R.id.iv_shigong, "field 'iv_shigong'", ImageView.class);
    target.line_shigong = Utils.findRequiredViewAsType(source, R.id.line_shigong, "field 'line_shigong'", TextView.class);
    target.tv_shigong = Utils.findRequiredViewAsType(source, R.id.tv_shigong, "field 'tv_shigong'", TextView.class);
    target.time_shigong = Utils.findRequiredViewAsType(source, R.id.time_shigong, "field 'time_shigong'", TextView.class);
    target.iv_yanshou = Utils.findRequiredViewAsType(source, R.id.iv_yanshou, "field 'iv_yanshou'", ImageView.class);
    target.line_yanshou = Utils.findRequiredViewAsType(source, R.id.line_yanshou, "field 'line_yanshou'", TextView.class);
    target.tv_yanshou = Utils.findRequiredViewAsType(source, R.id.tv_yanshou, "field 'tv_yanshou'", TextView.class);
    target.time_yanshou = Utils.findRequiredViewAsType(source, R.id.time_yanshou, "field 'time_yanshou'", TextView.class);
    target.iv_guanbi = Utils.findRequiredViewAsType(source, R.id.iv_guanbi, "field 'iv_guanbi'", ImageView.class);
    target.line_guanbi = Utils.findRequiredViewAsType(source, R.id.line_guanbi, "field 'line_guanbi'", TextView.class);
    target.tv_guanbi = Utils.findRequiredViewAsType(source, R.id.tv_guanbi, "field 'tv_guanbi'", TextView.class);
    target.time_guanbi = Utils.findRequiredViewAsType(source, R.id.time_guanbi, "field 'time_guanbi'", TextView.class);
    // The fukuan2 group follows the same four-view pattern as the others but uses its own distinct
    // ids.
    target.iv_fukuan2 = Utils.findRequiredViewAsType(source, R.id.iv_fukuan2, "field 'iv_fukuan2'", ImageView.class);
    target.line_fukuan2 = Utils.findRequiredViewAsType(source, R.id.line_fukuan2, "field 'line_fukuan2'", TextView.class);
    target.tv_fukuan2 = Utils.findRequiredViewAsType(source, R.id.tv_fukuan2, "field 'tv_fukuan2'", TextView.class);
    target.time_fukuan2 = Utils.findRequiredViewAsType(source, R.id.time_fukuan2, "field 'time_fukuan2'", TextView.class);
    // title_name and back are header ids that TaskProblemReportActivity_ViewBinding also binds, so
    // the header views of both layouts share these ids.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  /**
   * Empty, so the target's fields are not cleared and still point at the views after unbind.
   */
  @Override
  public void unbind() {
  }
}
