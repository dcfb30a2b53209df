// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry here
// serves: the red badge of a tab; a number above 0 shows in a red circle (99+ above 99), else a
// small red dot shows while there is a message, else nothing.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RoundMessageView extends FrameLayout {
    private final View dot;
    private final TextView number;
    private boolean hasMessage;
    private int messageNumber;

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dot = new View(context);
        dot.setBackground(redOval());
        int dotSize = Math.round(8 * density);
        addView(dot, new LayoutParams(dotSize, dotSize, Gravity.CENTER));
        number = new TextView(context);
        number.setBackground(redOval());
        number.setTextColor(0xFFFFFFFF);
        number.setTextSize(10);
        number.setGravity(Gravity.CENTER);
        int numberSize = Math.round(16 * density);
        number.setMinWidth(numberSize);
        number.setMinHeight(numberSize);
        addView(number, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        update();
    }

    private static GradientDrawable redOval() {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(0xFFF44336);
        return oval;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        update();
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
        update();
    }

    private void update() {
        number.setText(messageNumber > 99 ? "99+" : String.valueOf(messageNumber));
        number.setVisibility(messageNumber > 0 ? VISIBLE : GONE);
        dot.setVisibility(messageNumber <= 0 && hasMessage ? VISIBLE : GONE);
    }
}
