package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the search-bar binding. The eleven views come in id-name order (back, city, city_line,
 * clear, function, keyword, search, search_c, title_name, toolbar, type); none is read through the
 * binding, so none is kept.
 */
public abstract class AbstractItemSelectorBinding extends ViewDataBinding {

    public AbstractItemSelectorBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView back, TextView city, LinearLayout cityLine, ImageView clear, ImageView function,
            EditText keyword, TextView search, ConstraintLayout searchC, TextView titleName,
            RelativeLayout toolbar, TextView type) {
        super(bindingComponent, root, localFieldCount);
    }
}
