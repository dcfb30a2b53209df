/*
 * Copies the back button and the PDF view into TaskReportPDFActivity fields; the back field is a
 * RelativeLayout bound from id fanhui. unbind does nothing.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import obtedex.com.obtedex.R;

public class TaskReportPDFActivity_ViewBinding implements Unbinder {
  public TaskReportPDFActivity_ViewBinding(TaskReportPDFActivity target, View source) {
    target.back = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'back'", RelativeLayout.class);
    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.mPDFView, "field 'mPDFView'", PDFView.class);
  }

  @Override
  public void unbind() {
  }
}
