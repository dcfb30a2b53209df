package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.R;

/**
 * Binds the project form layout. Only one value is observed, the selected flag, and it controls
 * whether titleView is shown.
 */
public class ProjectFormBinding2 extends ProjectFormBinding {

    /**
     * No layouts are included, so mapBindings finds every view in this one hierarchy.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 3 to 75 each appear once. Slots 0 to 2 (containerLayout, rootLayout, titleView)
        // have no id entry; mapBindings finds them by tag. A slot that gets no view stays null,
        // and the matching @NonNull field ends up null.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297147, 3);
        viewsWithIds.put(2131296476, 4);
        viewsWithIds.put(2131298083, 5);
        viewsWithIds.put(2131296934, 6);
        viewsWithIds.put(2131296935, 7);
        viewsWithIds.put(2131298024, 8);
        viewsWithIds.put(2131297882, 9);
        viewsWithIds.put(2131297159, 10);
        viewsWithIds.put(2131297908, 11);
        viewsWithIds.put(2131297023, 12);
        viewsWithIds.put(R.id.line1, 13);
        viewsWithIds.put(2131297929, 14);
        viewsWithIds.put(2131296427, 15);
        viewsWithIds.put(2131297167, 16);
        viewsWithIds.put(2131298023, 17);
        viewsWithIds.put(2131298160, 18);
        viewsWithIds.put(2131296776, 19);
        viewsWithIds.put(2131297168, 20);
        viewsWithIds.put(2131297949, 21);
        viewsWithIds.put(2131297470, 22);
        viewsWithIds.put(2131296911, 23);
        viewsWithIds.put(2131297471, 24);
        viewsWithIds.put(2131296622, 25);
        viewsWithIds.put(2131297169, 26);
        viewsWithIds.put(2131296716, 27);
        viewsWithIds.put(2131296715, 28);
        viewsWithIds.put(2131296721, 29);
        viewsWithIds.put(2131296714, 30);
        viewsWithIds.put(2131296735, 31);
        viewsWithIds.put(2131297170, 32);
        viewsWithIds.put(2131296731, 33);
        viewsWithIds.put(2131297171, 34);
        viewsWithIds.put(2131297944, 35);
        viewsWithIds.put(2131296865, 36);
        viewsWithIds.put(2131296783, 37);
        viewsWithIds.put(2131297173, 38);
        viewsWithIds.put(2131297957, 39);
        viewsWithIds.put(2131296866, 40);
        viewsWithIds.put(2131297174, 41);
        viewsWithIds.put(2131297968, 42);
        viewsWithIds.put(2131296867, 43);
        viewsWithIds.put(2131297175, 44);
        viewsWithIds.put(2131297979, 45);
        viewsWithIds.put(2131296868, 46);
        viewsWithIds.put(2131297176, 47);
        viewsWithIds.put(2131297990, 48);
        viewsWithIds.put(2131298133, 49);
        viewsWithIds.put(2131296854, 50);
        viewsWithIds.put(2131298132, 51);
        viewsWithIds.put(2131297177, 52);
        viewsWithIds.put(2131297914, 53);
        viewsWithIds.put(2131296514, 54);
        viewsWithIds.put(2131297162, 55);
        viewsWithIds.put(2131297916, 56);
        viewsWithIds.put(2131297312, 57);
        viewsWithIds.put(2131297164, 58);
        viewsWithIds.put(2131297909, 59);
        viewsWithIds.put(2131296668, 60);
        viewsWithIds.put(2131297165, 61);
        viewsWithIds.put(2131297690, 62);
        viewsWithIds.put(2131298146, 63);
        viewsWithIds.put(2131298115, 64);
        viewsWithIds.put(R.id.line3, 65);
        viewsWithIds.put(2131297606, 66);
        viewsWithIds.put(2131297911, 67);
        viewsWithIds.put(2131298002, 68);
        viewsWithIds.put(2131297912, 69);
        viewsWithIds.put(2131298135, 70);
        viewsWithIds.put(2131298122, 71);
        viewsWithIds.put(2131297163, 72);
        viewsWithIds.put(2131297517, 73);
        viewsWithIds.put(2131297692, 74);
        viewsWithIds.put(2131297651, 75);
    }


    public ProjectFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 76 is the array length: the highest slot, 75, plus one. A new slot above 75 means
        // raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, includes, viewsWithIds));
    }
    public ProjectFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
            // The 1 is the count of observed local fields: only selected, as field 0. The casts
            // must follow the superclass parameter order. Each slot must hold a view of the cast
            // type, or a ClassCastException is thrown.
            super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[54]
                , (android.widget.EditText) bindings[25]
                , (android.widget.TextView) bindings[60]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.CheckBox) bindings[29]
                , (android.widget.EditText) bindings[33]
                , (android.widget.CheckBox) bindings[31]
                , (android.widget.EditText) bindings[19]
                , (android.widget.EditText) bindings[37]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[40]
                , (android.widget.EditText) bindings[43]
                , (android.widget.EditText) bindings[46]
                , (android.widget.EditText) bindings[23]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[55]
                , (android.view.View) bindings[72]
                , (android.view.View) bindings[58]
                , (android.view.View) bindings[61]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[47]
                , (android.view.View) bindings[52]
                , (android.widget.TextView) bindings[57]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[24]
                , (obtedex.com.obtedex.widget.ProjectPriceView) bindings[73]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[75]
                , (androidx.recyclerview.widget.RecyclerView) bindings[62]
                , (androidx.recyclerview.widget.RecyclerView) bindings[74]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[64]
                , (android.widget.EditText) bindings[71]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[49]
                , (android.widget.EditText) bindings[70]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[18]
            );
        // These views were found by tag. The tag is cleared once the view is in its field.
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);

        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // This must come after every field is set, because it schedules the first executeBindings,
        // which reads titleView.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters and observable callbacks can run on other threads, so every access to dirtyFlags
        // takes this lock.
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than adding to them. Bit 1 falls inside the 0x3 mask,
            // so the next pass recomputes titleView's visibility even when selected has not
            // changed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the id of the selected variable. Any other id returns false so the caller can look
        // elsewhere. A value that is not an ObservableBoolean throws ClassCastException.
        if (21 == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable ObservableBoolean Selected) {
        // Makes local field 0 listen to the new observable in place of the old one. A null
        // argument leaves nothing to listen to. Later changes to the value arrive through
        // onFieldChange.
        updateRegistration(0, Selected);
        this.selectedFlag = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id, 21, that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to super.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Called for local field 0, which is the selected observable.
     */
    public final boolean onChangeVisibleFlag(ObservableBoolean SelectedFlag, int fieldId) {
        // fieldId 0 marks a change to the whole value, which is what ObservableBoolean.set
        // reports. Returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that lands during the pass then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean selectedFlag = this.selectedFlag;
        // A null selected reads as false, so titleView stays VISIBLE.
        boolean selectedFlagGet = false;
        int selectedFlagViewGONEViewVISIBLE = 0;

        // 0x3 is bit 0 (selected changed) or bit 1 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedFlag != null) {
                    // read selected.get()
                    selectedFlagGet = selectedFlag.get();
                }
            // Bits 2 and 3 record which branch was taken. Nothing later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedFlagGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read selected.get() ? View.GONE : View.VISIBLE
                selectedFlagViewGONEViewVISIBLE = ((selectedFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mapping is true to GONE and false to VISIBLE. For example, selected.set(true) hides
        // the title on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setVisibility(selectedFlagViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
        flag 2 (0x4L): selected.get() ? View.GONE : View.VISIBLE, false
        flag 3 (0x8L): selected.get() ? View.GONE : View.VISIBLE, true
    flag mapping end*/
}
