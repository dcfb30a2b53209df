/*
 * Copies views found by id in the given root onto the activity's public fields, and wires the
 * submit button to onSubmit through a debouncing click listener. Each lookup is required, so a
 * layout missing one of these ids fails during binding. The fields must be bound before initView
 * dereferences them.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class ConstructionLogReportActivity_ViewBinding implements Unbinder {
  public ConstructionLogReportActivity_ViewBinding(ConstructionLogReportActivity target,
      View source) {
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
    View view;
    // One lookup serves both the field and the click handler. The debouncing listener ignores
    // rapid repeat taps, so one tap burst triggers onSubmit once.
    view = Utils.findRequiredView(source, R.id.submit_log, "field 'submitLog' and method 'onSubmit'");
    target.submitLog = Utils.castView(view, R.id.submit_log, "field 'submitLog'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.et_reason_dec = Utils.findRequiredViewAsType(source, R.id.et_reason_dec, "field 'et_reason_dec'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.function_txt = Utils.findRequiredViewAsType(source, R.id.function_txt, "field 'function_txt'", TextView.class);
    target.tv_text_num = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tv_text_num'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", EditText.class);
  }

  /**
   * Nothing is released here, and the bound fields keep their views after unbinding.
   */
  @Override
  public void unbind() {

  }
}
