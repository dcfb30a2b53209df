/*
 * Fills PersonFragment's personList from the person_list view with a required ButterKnife lookup,
 * which throws if that id is missing or is not a RecyclerView.
 */
package obtedex.com.obtedex.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;

public class PersonFragment_ViewBinding implements Unbinder {

    public PersonFragment_ViewBinding(PersonFragment input, View output) {
        input.personList = Utils.findRequiredViewAsType(output, R.id.person_list, "field 'personList'", RecyclerView.class);
    }

    public void unbind() {
    }
}
