/*
 * Binds a ChooseMaterialAdapter item holder: when ButterKnife binds the holder, this looks up the
 * item's seek_qualification_tv text view and stores it in the holder's seekQualification field,
 * and unbind has nothing to release.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ChooseMaterialAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public ChooseMaterialAdapter$ItemViewHolder_ViewBinding(ChooseMaterialAdapter.ItemViewHolder itemViewHolder, View view) {
        itemViewHolder.seekQualification = Utils.findRequiredViewAsType(view, R.id.seek_qualification_tv, "field 'seekQualification'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
