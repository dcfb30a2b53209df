/*
 * Binds a large form layout. A static table assigns seventy-three resource ids to slots 3 through
 * 75, and mapBindings fills a 76-slot array from the root. The constructor then casts each slot
 * and passes it up to ProjectFormBinding in that constructor's parameter order. Only one variable
 * is bound: an ObservableBoolean set through setSelected, or through setVariable with id 21.
 * Setting it, or changing its value, raises a dirty bit and requests a rebind. executeBindings
 * then snapshots the bits and shows or hides titleView from the flag. Each method here that
 * touches dirtyFlags does so under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import obtedex.com.obtedex.R;

public class ProjectFormBinding2 extends ProjectFormBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Built once in the static block and shared by every instance. It maps view ids to array
     * slots.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * The ConstraintLayout from slot 1, held by this subclass rather than passed to
     * ProjectFormBinding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Numbering starts at 3 because slots 0, 1 and 2 are not listed here, so they are not
        // located by resource id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_upload_image, 3);
        viewsWithIds.put(R.id.back, 4);
        viewsWithIds.put(R.id.title_name, 5);
        viewsWithIds.put(R.id.function, 6);
        viewsWithIds.put(R.id.function_txt, 7);
        viewsWithIds.put(R.id.textViewnum, 8);
        viewsWithIds.put(R.id.tasknum, 9);
        viewsWithIds.put(R.id.line0, 10);
        viewsWithIds.put(R.id.textView1, 11);
        viewsWithIds.put(R.id.idName, 12);
        viewsWithIds.put(R.id.line1, 13);
        viewsWithIds.put(R.id.textView2, 14);
        viewsWithIds.put(R.id.amount, 15);
        viewsWithIds.put(R.id.line2, 16);
        viewsWithIds.put(R.id.textViewUnit, 17);
        viewsWithIds.put(R.id.txtx, 18);
        viewsWithIds.put(R.id.design_amount, 19);
        viewsWithIds.put(R.id.line22, 20);
        viewsWithIds.put(R.id.textView33333, 21);
        viewsWithIds.put(R.id.pay1, 22);
        viewsWithIds.put(R.id.finish_percent, 23);
        viewsWithIds.put(R.id.pay2, 24);
        viewsWithIds.put(R.id.check_percent, 25);
        viewsWithIds.put(R.id.line2222, 26);
        viewsWithIds.put(R.id.cp33, 27);
        viewsWithIds.put(R.id.cp2, 28);
        viewsWithIds.put(R.id.cp_false, 29);
        viewsWithIds.put(R.id.cp1, 30);
        viewsWithIds.put(R.id.cp_true, 31);
        viewsWithIds.put(R.id.line2323, 32);
        viewsWithIds.put(R.id.cp_phone, 33);
        viewsWithIds.put(R.id.line288, 34);
        viewsWithIds.put(R.id.textView3, 35);
        viewsWithIds.put(R.id.et_address, 36);
        viewsWithIds.put(R.id.detailAddress, 37);
        viewsWithIds.put(R.id.line4, 38);
        viewsWithIds.put(R.id.textView4, 39);
        viewsWithIds.put(R.id.et_address_gaode, 40);
        viewsWithIds.put(R.id.line5, 41);
        viewsWithIds.put(R.id.textView5, 42);
        viewsWithIds.put(R.id.et_contact, 43);
        viewsWithIds.put(R.id.line6, 44);
        viewsWithIds.put(R.id.textView6, 45);
        viewsWithIds.put(R.id.et_contact_phone, 46);
        viewsWithIds.put(R.id.line7, 47);
        viewsWithIds.put(R.id.textView7, 48);
        viewsWithIds.put(R.id.tv_id_start_time, 49);
        viewsWithIds.put(R.id.endtime, 50);
        viewsWithIds.put(R.id.tv_id_end_time, 51);
        viewsWithIds.put(R.id.line8, 52);
        viewsWithIds.put(R.id.textView13, 53);
        viewsWithIds.put(R.id.bid_end_time, 54);
        viewsWithIds.put(R.id.line10, 55);
        viewsWithIds.put(R.id.textView14, 56);
        viewsWithIds.put(R.id.materials_arrival_way, 57);
        viewsWithIds.put(R.id.line12, 58);
        viewsWithIds.put(R.id.textView10, 59);
        viewsWithIds.put(R.id.company_name, 60);
        viewsWithIds.put(R.id.line13, 61);
        viewsWithIds.put(R.id.rv_list_qualification, 62);
        viewsWithIds.put(R.id.tv_reason_name, 63);
        viewsWithIds.put(R.id.tv_complaint_dec, 64);
        viewsWithIds.put(R.id.line3, 65);
        viewsWithIds.put(R.id.reason_des, 66);
        viewsWithIds.put(R.id.textView11, 67);
        viewsWithIds.put(R.id.textView8, 68);
        viewsWithIds.put(R.id.textView1111, 69);
        viewsWithIds.put(R.id.tv_introduction, 70);
        viewsWithIds.put(R.id.tv_description, 71);
        viewsWithIds.put(R.id.line11, 72);
        viewsWithIds.put(R.id.priceView, 73);
        viewsWithIds.put(R.id.rv_reason_photo, 74);
        // Slot 75 is the highest, which is why the mapBindings call below asks for 76 slots.
        viewsWithIds.put(R.id.report_task, 75);
    }


    /**
     * Entry point that first locates every view and then delegates to the array constructor.
     */
    public ProjectFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 76 is one past the highest slot listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, includes, viewsWithIds));
    }
    /**
     * Expects the array filled by mapBindings, indexed by the slots from viewsWithIds plus the
     * unlisted slots 0 to 2.
     */
    public ProjectFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
            // Registers one observed local field, slot 0, used for the selected flag. Each cast
            // must match the real view type at that slot, or construction throws a
            // ClassCastException. Arguments follow ProjectFormBinding's parameter order rather
            // than slot order: slot 15 goes first, slot 4 second, slot 54 third.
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
        // Clears the tag on the view the superclass received from slot 0.
        this.containerLayout.setTag(null);
        // Slot 1 holds the ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // titleView is the only view a binding pass writes to, through its visibility.
        this.titleView.setTag(null);

        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first binding pass so titleView gets its starting visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, from construction until a pass has run.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2. Because executeBindings tests the mask 0x3, this still forces the
            // visibility to be recomputed even if no flag was ever set; with a null flag the
            // result is VISIBLE.
            dirtyFlags = 0x2L;
        }
        // Asks the base class to schedule a pass instead of running one immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id makes the method return false. A value
        // with id 21 that is not an ObservableBoolean throws a ClassCastException, while null is
        // passed through.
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
        // Puts the new flag in observed slot 0, replacing any listener on a previous flag, so the
        // old object's changes no longer reach this binding.
        updateRegistration(0, Selected);
        this.selectedFlag = Selected;
        synchronized(this) {
            // Bit 0x1 marks the flag as replaced, which falls inside the 0x3 mask tested by
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 21 changed.
        notifyPropertyChanged(21);
        // Schedules a pass so titleView follows the new flag.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; changes reported for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Despite its name, this handles changes to the selected flag registered in slot 0.
     */
    public final boolean onChangeVisibleFlag(ObservableBoolean SelectedFlag, int fieldId) {
        // An ObservableBoolean reports changes to its value with field id 0. Other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // A local copy of the bits, so the field can be cleared at once.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock. A change that arrives during the pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, so a setSelected call during the pass cannot swap the object in
        // the middle of this computation.
        ObservableBoolean selectedFlag = this.selectedFlag;
        // Defaults to false, which is the value used when no flag is set.
        boolean selectedFlagGet = false;
        int selectedFlagViewGONEViewVISIBLE = 0;

        // Example: setSelected with a flag holding true sets bit 0x1, so 0x1 & 0x3 is nonzero, get
        // returns true and titleView becomes GONE. If set(false) is called later, bit 0x1 is set
        // again and titleView becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null flag leaves selectedFlagGet false, so titleView ends up VISIBLE.
                if (selectedFlag != null) {
                    // read selected.get()
                    selectedFlagGet = selectedFlag.get();
                }
            // Marks which branch was taken, and only in the local copy of the bits.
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
        // Uses the same mask as the computation above, so the view is touched only when its value
        // was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies GONE when the flag is true, and VISIBLE when it is false or null.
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
