package app.ui.wheel;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import obtedex.com.obtedex.R;

/**
 * Abstract wheel adapter provides common functionality for adapters.
 * 正在滚动的adapter提供了adapter必备的一些功能。
 */
public abstract class AbstractWheelAdapter extends BaseDataSetAdapter {

    // Text settings
    public Context context;
    public LayoutInflater inflater;

    // Layout resources
    public int itemResourceId;
    public int itemTextResourceId;

    // Empty items resources
    public int emptyItemResourceId;

    /**
     * Constructor
     */
    public AbstractWheelAdapter(Context context) {
        // Item resource -1 means no layout: each item is a plain TextView built in code.
        this(context, -1);
    }

    /**
     * Constructor
     */
    public AbstractWheelAdapter(Context context, int itemResource) {
        // Text resource 0 means the item view itself must be the TextView.
        this(context, itemResource, 0);
    }

    /**
     * Constructor
     * @param context the current context
     * @param itemResource the resource ID for a layout file containing a TextView to use when
     *                instantiating items views
     * @param itemTextResource the resource ID for a text view in the item layout
     */
    public AbstractWheelAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;

        itemResourceId = itemResource;
        itemTextResourceId = itemTextResource;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Configures text view. Is called for the TEXT VIEWS.
     */
    public void configureTextView(TextView view) {
        // Callers apply this only to views built for resource -1. The padding is in raw pixels,
        // unlike the text size, which is in dp.
        view.setTextColor(context.getResources().getColor(R.color.text));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);//改变字体大小
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLines(1);
        view.setPadding(0, 12, 0, 12);
    }

    /**
     * Loads a text view from view
     * @param view the text view or layout containing it
     * @param textResource the text resource Id in the layout
     * @return the loaded text view
     */
    public TextView getTextView(View view, int textResource) {
        // Returns null when textResource is 0 and the view is not a TextView, or when the ID is
        // not found. A found view of another type raises IllegalStateException.
        TextView text = null;
        try {
            if (textResource == 0 && view instanceof TextView) {
                text = (TextView) view;
            } else if (textResource != 0) {
                text = (TextView) view.findViewById(textResource);
            }
        } catch (ClassCastException e) {
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }

        return text;
    }

    /**
     * Loads view from resources
     * @param resource the resource Id
     * @return the loaded view, a new text view if the resource Id is -1 or null if it is 0
     */
    public View inflateItem(int resource, ViewGroup parent) {
        // Two reserved values: 0 gives no view and -1 gives a bare TextView. Any other value is
        // inflated without being attached, so parent only supplies layout params.
        switch (resource) {
        case 0:
            return null;
        case -1:
            return new TextView(context);
        default:
            return inflater.inflate(resource, parent, false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        // emptyItemResourceId stays 0 unless set, and then an empty slot gets null. A passed-in
        // view is reused as it is.
        if (convertView == null) {
            convertView = inflateItem(emptyItemResourceId, parent);
        }
        if (emptyItemResourceId == -1 && convertView instanceof TextView) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

}
