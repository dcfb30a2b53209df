/*
 * Binds the back control, the PDF view and the operate button by id onto ContractActivity's
 * fields, with back found as a RelativeLayout. Any missing id fails at binding, and unbind
 * releases nothing.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

public class ContractActivity_ViewBinding implements Unbinder {
  public ContractActivity_ViewBinding(ContractActivity target, View source) {
    target.back = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'back'", RelativeLayout.class);
    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mPDFView'", PDFView.class);
    target.operate = Utils.findRequiredViewAsType(source, R.id.operate, "field 'operate'", TextView.class);
  }

  @Override
  public void unbind() {

  }
}
