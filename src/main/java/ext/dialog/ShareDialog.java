/*
 * Builds a bottom-anchored, full-width choice dialog in code, without a layout file.
 * BottomListBuilder gathers an optional title, the item texts in the order they were added, and a
 * click listener. build() turns them into a vertical LinearLayout of TextViews and places it in
 * the window. Each build() call makes a new ShareDialog from the current title and items.
 */
package ext.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog at the bottom of the screen: an optional title above a list of choices.
 */
public class ShareDialog extends Dialog {

    public ShareDialog(Context context) {
        super(context);
    }

    /**
     * Collects the title and the items; build() lays them out in a new dialog.
     */
    public static class BottomListBuilder {

        /**
         * data is the tapped item's text; pos and id are its position in the list.
         */
        public interface OnItemClickListener {
            void onClick(ShareDialog dialog, String data, int pos, long id);
        }

        public final Context context;
        public String title;
        public final List<String> items = new ArrayList<>();
        public OnItemClickListener listener;

        public BottomListBuilder(Context context) {
            this.context = context;
        }

        public BottomListBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BottomListBuilder addItem(String item) {
            items.add(item);
            return this;
        }

        public BottomListBuilder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ShareDialog build() {
            final ShareDialog dialog = new ShareDialog(context);
            // The title bar has to be turned off before setContentView; Android rejects window
            // feature requests made after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Converts 16 dp to pixels, so at density 2.0 the padding is 32 px. The same value is
            // used for the title and for every item.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // With a null title no header is added, and the first item sits at the top. With no
            // items either, the dialog shows only the title, or an empty white strip.
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(Color.GRAY);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(padding, padding, padding, padding);
                root.addView(titleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            for (int i = 0; i < items.size(); i++) {
                // These copies are final, so each click handler keeps its own index and text
                // instead of the shared loop variable.
                final int pos = i;
                final String item = items.get(i);
                TextView itemView = new TextView(context);
                itemView.setText(item);
                itemView.setTextColor(Color.BLACK);
                itemView.setGravity(Gravity.CENTER);
                itemView.setPadding(padding, padding, padding, padding);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The builder's listener field is read at click time, not when the dialog
                        // is built. Setting or replacing it after build() still changes what a tap
                        // calls, and a null listener makes taps do nothing.
                        if (listener != null) {
                            // The position is passed as both pos and id, so the third item reports
                            // 2 and 2. The dialog is not dismissed here; the listener gets the
                            // dialog so it can close it.
                            listener.onClick(dialog, item, pos, pos);
                        }
                    }
                });
                root.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            // Anchors the window at the bottom edge and stretches it to the full screen width,
            // with height following the content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
