/*
 * Shows a popup list of two type labels anchored to a TextView. Picking one writes the label into
 * the view and reports a type code to the listener. Position 0 reports 1 and position 1 reports 2,
 * so the code is the position plus one; -1 remains only for positions outside the list.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import obtedex.com.obtedex.R;

public class TypeFilterDialog {

  public static String[] typeNames = { "工程", "人员" };

    public TypeFilterDialog() {}

    public static TypeFilterDialog getInstance() {
      return TypeFilterHolder.get();
    }

    public static class TypeFilterHolder {
      public static final TypeFilterDialog INSTANCE = new TypeFilterDialog();

      public static TypeFilterDialog get() {
        return INSTANCE;
      }
    }

    public static String[] getTypeNames() {
        return typeNames;
    }

    /**
     * The most recent popup, assigned after show so the click handler can dismiss it through
     * getDialog. It is shared by every caller of the single instance, so each new popup replaces
     * the previous reference.
     */
    public QMUIPopup dialog;

    public void showTypeDialog(final TextView view,
        final OnIndexChangeListener listener) {
      Context context = view.getContext();

      ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.item_popwindow,
          typeNames);
      AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          view.setText(getTypeNames()[position]);
          int selectIndex = -1;
          if (position == 0) {
            selectIndex = 1;
          } else if (position == 1) {
            selectIndex = 2;
          }
          if (listener != null) {
            listener.onIndexChange(selectIndex);
          }
          // A null dialog is skipped, so a click before the field is set still updates the text
          // and the listener.
          if (getDialog(TypeFilterDialog.this) != null) {
              getDialog(TypeFilterDialog.this).dismiss();
          }
        }
      };

      // The popup is 100 dp wide and 300 dp high, converted to pixels for the current screen, with
      // the same styling as the status popup.
      com.qmuiteam.qmui.widget.popup.QMUINormalPopup popup = QMUIPopups.listPopup(context,
              com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 100), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 300), arrayAdapter,
                  onItemClickListener);
      popup.animStyle(3);
      popup.preferredDirection(1);
      popup.shadow(true);
      popup.offsetYIfTop(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 5));
      dialog = ((QMUIPopup) popup).show(view);
    }

  /**
   * Static accessor that the anonymous click listener uses to read the dialog field of the given
   * instance.
   */
  public static QMUIPopup getDialog(TypeFilterDialog obj){
        return obj.dialog;
    }

}
