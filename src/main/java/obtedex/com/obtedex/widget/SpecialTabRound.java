/*
 * Supplies a bottom tab item that shows an icon, a title and a round message badge, all inflated
 * from round_tab_menu_button. setChecked picks between the default and selected drawables and text
 * colours, then records the checked flag. The drawable setters consult that flag, so they only
 * repaint the icon that is currently showing. Badge calls pass straight to the message view.
 */
package obtedex.com.obtedex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import obtedex.com.obtedex.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class SpecialTabRound extends BaseTabItem {
    public ImageView iconView;
    public final TextView titleView;
    public final RoundMessageView messageView;

    public Drawable defaultDrawable;
    public Drawable selectedDrawable;

    public boolean checked;
    public int defaultTextColor = 0x56000000;
    public int checkedTextColor = 0x56000000;

    public SpecialTabRound(Context context) {
        this(context, null);
    }

    public SpecialTabRound(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTabRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(obtedex.com.obtedex.R.layout.round_tab_menu_button, this, true);
        iconView = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.title);
        messageView = (RoundMessageView) findViewById(obtedex.com.obtedex.R.id.messages);
    }

    /**
     * Only stores the drawables and the title; the icon is not drawn until setChecked is called.
     */
    public void initialize(int defaultIcon, int selectedIcon, String title){
        this.defaultDrawable = ContextCompat.getDrawable(getContext(), defaultIcon);
        this.selectedDrawable = ContextCompat.getDrawable(getContext(), selectedIcon);
        titleView.setText(title);
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * Writes both the icon and the colour before storing the flag, so the drawable setters later
     * read the state that was just applied.
     */
    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            iconView.setImageDrawable(selectedDrawable);
            titleView.setTextColor(checkedTextColor);
        } else {
            iconView.setImageDrawable(defaultDrawable);
            titleView.setTextColor(defaultTextColor);
        }
        this.checked = checked;
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
        // When the tab is checked, the new default drawable is kept for the next uncheck without
        // touching the visible icon.
        if (!checked) {
            iconView.setImageDrawable(defaultDrawable);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messageView.setHasMessage(hasMessage);
    }

    @Override
    public void setMessageNumber(int number) {
        messageView.setMessageNumber(number);
    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        if (checked) {
            iconView.setImageDrawable(selectedDrawable);
        }
    }

    /**
     * Colour changes take effect only on the next setChecked call, because neither colour setter
     * repaints the title.
     */
    public void setTextCheckedColor(int color) {
        this.checkedTextColor = color;
    }

    public void setTextDefaultColor(int color) {
        this.defaultTextColor = color;
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title)   ;
    }
}
