/*
 * Shows a popup list of four status labels under a TextView and converts between a label index and
 * a numeric status code both ways. setStatusText maps codes 1, 7 and 12 to labels 1 to 3 and
 * anything else to label 0. Picking from the popup sets the label and reports the matching code,
 * or -1 for the first label.
 */
package app.ui;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import obtedex.com.obtedex.R;

public class StatusFilterDialog {

    public static class StatusFilterHolder {
        public static final StatusFilterDialog INSTANCE = new StatusFilterDialog();

        public static StatusFilterDialog get() {
            return INSTANCE;
        }
    }

    public static StatusFilterDialog getInstance() {
        return StatusFilterHolder.get();
    }

    public StatusFilterDialog() {
    }

    public static String[] statusNames = { "全部", "已发布", "施工中", "已关闭" };

    /**
     * The last popup shown, kept so the item click can dismiss it. The shared instance holds only
     * one, so a newer popup replaces the reference.
     */
    public QMUIPopup dialog;

    public void setStatusText(TextView view, int status) {
        int index = 0;
        // Example: status 7 gives index 2. An unknown status such as -1 keeps the initial index 0.
        switch (status) {
            case 1:
                index = 1;
                break;
            case 7:
                index = 2;
                break;
            case 12:
                index = 3;
                break;
        }
        view.setText(statusNames[index]);
    }

    public void showStatusDialog(final TextView view, final OnIndexChangeListener listener) {
        Context context = view.getContext();

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.item_popwindow, statusNames);
        AdapterView.OnItemClickListener onItemClickListener = (parent, itemView, position, id) -> {
            view.setText(statusNames[position]);
            // Position 0 keeps -1. Example: position 2 shows the third label and reports 7.
            int selectIndex = -1;
            if (position == 1) {
                selectIndex = 1;
            } else if (position == 2) {
                selectIndex = 7;
            } else if (position == 3) {
                selectIndex = 12;
            }
            if (listener != null) {
                listener.onIndexChange(selectIndex);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        };

        // The popup is 100 dp wide and 300 dp high, converted to pixels for the current screen.
        com.qmuiteam.qmui.widget.popup.QMUINormalPopup popup = QMUIPopups.listPopup(context,
                com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 100),
                com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 300),
                arrayAdapter,
                onItemClickListener);
        popup.animStyle(3);
        popup.preferredDirection(1);
        popup.shadow(true);
        popup.offsetYIfTop(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 5));
        dialog = ((QMUIPopup) popup).show(view);
    }
}
