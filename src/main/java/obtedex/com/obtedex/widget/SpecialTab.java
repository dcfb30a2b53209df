/*
 * Builds a bottom-bar tab from the tab_menu_button layout and keeps the icon and title color in
 * step with the checked state. initialize loads both icons from resource ids and leaves the tab
 * unchecked. A later drawable setter changes the shown icon only when its drawable matches the
 * current state. The message calls pass straight to the RoundMessageView.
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

/**
 * Plain bottom tab item: icon, title and message badge; checking it swaps the icon and the title
 * color.
 */
public class SpecialTab extends BaseTabItem {
    public final ImageView iconView;
    public final TextView titleView;
    public final RoundMessageView messageView;

    public Drawable defaultDrawable;
    public Drawable selectedDrawable;

    public boolean checked;
    /**
     * ARGB color ints: the unchecked title is black at alpha 0x56 (about 34% opaque), and the
     * checked title is fully opaque.
     */
    public int defaultTextColor = 0x56000000;
    public int checkedTextColor = 0xFF1E88E5;

    public SpecialTab(Context context) {
        this(context, null);
    }

    public SpecialTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view, so the findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.tab_menu_button, this, true);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.messages);
    }

    public void initialize(int defaultIcon, int selectedIcon, String title) {
        defaultDrawable = ContextCompat.getDrawable(getContext(), defaultIcon);
        selectedDrawable = ContextCompat.getDrawable(getContext(), selectedIcon);
        titleView.setText(title);
        // Until this runs both drawables are null, so setChecked would show no icon.
        setChecked(false);
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public void setChecked(boolean checked) {
        iconView.setImageDrawable(checked ? selectedDrawable : defaultDrawable);
        titleView.setTextColor(checked ? checkedTextColor : defaultTextColor);
        // Stored so the drawable setters know which icon is on screen.
        this.checked = checked;
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
        // A new default icon appears at once only while unchecked; otherwise it waits for the next
        // setChecked(false).
        if (!checked) {
            iconView.setImageDrawable(defaultDrawable);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        if (checked) {
            iconView.setImageDrawable(selectedDrawable);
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
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
