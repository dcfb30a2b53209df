/*
 * Binds the back container (layout id fanhui) and the PDFView into PDFActivity's fields; each
 * lookup throws if the view is missing or of another type.
 */
package obtedex.com.obtedex.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import obtedex.com.obtedex.R;

public class PDFActivity_ViewBinding implements Unbinder {
    public PDFActivity_ViewBinding(PDFActivity pDFActivity, View view) {
        pDFActivity.back = Utils.findRequiredViewAsType(view, R.id.fanhui, "field 'back'", RelativeLayout.class);
        pDFActivity.mPDFView = Utils.findRequiredViewAsType(view, R.id.pdfView, "field 'mPDFView'", PDFView.class);
    }

    @Override
    public void unbind() {
    }
}
