/*
 * Sets a tabbed form's view visibility from an observable tab index and a nullable enabled flag.
 * The setters record which input changed as a bit in dirtyFlags (0x1 tab index, 0x2 enabled, 0x4
 * full rebind) and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and recomputes only what they cover. Tabs 1, 2 and 3 each show their own group of
 * fields, editText1 shows for any index up to 3, and editText25 with textView35 shows only when
 * the form is disabled on tab 4. The constructor relies on mapBindings producing 61 slots, so
 * every cast index exists.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields, tabIndex and enabled are inherited from AbstractFormBinding; this class adds
 * only rootLayout and the binding logic.
 */
public class EditFormBinding3 extends AbstractFormBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so all 61 slots are filled from binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves a single observable slot, slot 0, which setTabIndex
        // registers. The casts must follow the superclass constructor's parameter order, not slot
        // order: for example, the thirteenth EditText comes from slot 4 and the last TextView from
        // slot 60.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[58]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[20]
                , (android.widget.EditText) bindings[22]
                , (android.widget.EditText) bindings[24]
                , (android.widget.EditText) bindings[26]
                , (android.widget.EditText) bindings[29]
                , (android.widget.EditText) bindings[32]
                , (android.widget.EditText) bindings[35]
                , (android.widget.EditText) bindings[38]
                , (android.widget.EditText) bindings[41]
                , (android.widget.EditText) bindings[44]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[47]
                , (android.widget.EditText) bindings[50]
                , (android.widget.EditText) bindings[53]
                , (android.widget.EditText) bindings[56]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[59]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[60]
        );
        // A null tag clears the view's tag after mapping. editText2 to editText24 and textView18
        // are instead left holding the string values shown, which stay readable through getTag().
        this.editText1.setTag(null);
        this.editText2.setTag("1");
        this.editText3.setTag("11");
        this.editText4.setTag("12");
        this.editText5.setTag("13");
        this.editText6.setTag("15");
        this.editText7.setTag("16");
        this.editText8.setTag("17");
        this.editText9.setTag("18");
        this.editText10.setTag("19");
        this.editText11.setTag("20");
        this.editText12.setTag("21");
        this.editText13.setTag("2");
        this.editText14.setTag("22");
        this.editText15.setTag("23");
        this.editText16.setTag("24");
        this.editText17.setTag("25");
        this.editText18.setTag("3");
        this.editText19.setTag("4");
        this.editText20.setTag("5");
        this.editText21.setTag("6");
        this.editText22.setTag("7");
        this.editText23.setTag("8");
        this.editText24.setTag("9");
        this.editText25.setTag(null);
        // Slot 0 is the layout root, which this class keeps itself rather than passing it to the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag("onlyConcrete");
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        // invalidateAll runs last so the first executeBindings sees the 0x4 bit and sets every
        // visibility, replacing the all-ones starting value of dirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    public EditFormBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the 61-element array that the main constructor reads
        // slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work to do, including the all-ones value held
        // before the constructor calls invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x4 alone marks everything stale, because both the
            // 0x5 and 0x7 masks in executeBindings contain it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableInt registered by setTabIndex; no other fields are
        // observed, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatus(ObservableInt StatusObservableInt, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports a change to its value with field id 0. Marking 0x1 and
            // returning true makes the framework schedule a rebind.
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8 and 24 are the generated ids of the two variables. A value of the wrong type
        // throws ClassCastException, and any other id returns false so the caller knows nothing
        // was set.
        if (8 == variableId) {
            setTabIndex((ObservableInt) variable);
        } else 
        if (24 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabIndex(ObservableInt tabIndex) {
        // updateRegistration moves the slot-0 listener from the previous ObservableInt to this
        // one, so later set() calls reach onFieldChange; passing null just drops the listener.
        updateRegistration(0, tabIndex);
        this.tabIndex = tabIndex;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEnabled(java.lang.Boolean enabled) {
        // A plain Boolean is not observable, so nothing is registered; a new value takes effect
        // only through another setEnabled call.
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt tabIndex = this.tabIndex;
        java.lang.Boolean enabled = this.enabled;
        int tabIndexGet = 0;
        int tabIndexEqualTo2Visibility = 0;
        int tabIndexEqualTo1Visibility = 0;
        int tabIndexEqualTo3Visibility = 0;
        int tabIndexAtMost3Visibility = 0;
        boolean enabledBooleanFalse = false;
        boolean enabledBooleanFalseTabIndexEqualTo4 = true;
        int enabledBooleanFalseTabIndexEqualTo4Visibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // read tabIndex.get()
            tabIndexGet = tabIndex != null ? tabIndex.get() : 0;

            // Example: tab index 2 gives VISIBLE for the ==2 and <=3 values and GONE for ==1 and
            // ==3, while tab index 5 gives GONE for all four.
            boolean tabIndexEqualTo2 = tabIndexGet == 2;
            boolean tabIndexEqualTo1 = tabIndexGet == 1;
            boolean tabIndexEqualTo3 = tabIndexGet == 3;
            boolean tabIndexAtMost3 = tabIndexGet <= 3;
            // Bits 0x80 to 0x4000 record which branch was taken, but only in the local copy; they
            // are dropped when the method returns and never reach this.dirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(tabIndexEqualTo2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tabIndexEqualTo1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tabIndexEqualTo3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tabIndexAtMost3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read tabIndex.get() == 2 ? View.VISIBLE : View.GONE
                tabIndexEqualTo2Visibility = tabIndexEqualTo2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read tabIndex.get() == 1 ? View.VISIBLE : View.GONE
                tabIndexEqualTo1Visibility = tabIndexEqualTo1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read tabIndex.get() == 3 ? View.VISIBLE : View.GONE
                tabIndexEqualTo3Visibility = tabIndexEqualTo3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read tabIndex.get() <= 3 ? View.VISIBLE : View.GONE
                tabIndexAtMost3Visibility = tabIndexAtMost3 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The 0x7 mask covers all three bits, so enabled is re-read on any change, not only after
        // setEnabled.
        if ((dirtyFlags & 0x7L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                enabledBooleanFalse = !ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x7L) != 0) {
                if(enabledBooleanFalse) {
                        // 0x40 in the local flags marks the disabled case, which the tab-4 check
                        // below relies on.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // the tab index is only compared with 4 when the form is disabled
        if ((dirtyFlags & 0x40L) == 0 || (tabIndex != null ? tabIndex.get() : tabIndexGet) != 4) {
            // The flag starts true and is cleared unless bit 0x40 was set above and the current
            // tab index is 4. tabIndex.get() is read directly here because tabIndexGet is filled
            // only when a 0x5 bit is dirty.
            enabledBooleanFalseTabIndexEqualTo4 = false;
        }
        // The visibility keeps its initial 0, View.VISIBLE, only when the flag survives; otherwise
        // it becomes GONE. Example: enabled false on tab 4 leaves VISIBLE, while enabled true on
        // tab 4 gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!enabledBooleanFalse) {
                enabledBooleanFalseTabIndexEqualTo4 = false;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(enabledBooleanFalseTabIndexEqualTo4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (!enabledBooleanFalseTabIndexEqualTo4) {
                enabledBooleanFalseTabIndexEqualTo4Visibility = android.view.View.GONE;
            }
        }
        // Only the tab-index and full-rebind bits reapply these views, so a setEnabled call on its
        // own leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.editText1.setVisibility(tabIndexAtMost3Visibility);
            this.editText2.setVisibility(tabIndexEqualTo2Visibility);
            this.editText3.setVisibility(tabIndexEqualTo3Visibility);
            this.editText4.setVisibility(tabIndexEqualTo3Visibility);
            this.editText5.setVisibility(tabIndexEqualTo3Visibility);
            this.editText6.setVisibility(tabIndexEqualTo1Visibility);
            this.editText7.setVisibility(tabIndexEqualTo1Visibility);
            this.editText8.setVisibility(tabIndexEqualTo1Visibility);
            this.editText9.setVisibility(tabIndexEqualTo1Visibility);
            this.editText10.setVisibility(tabIndexEqualTo1Visibility);
            this.editText11.setVisibility(tabIndexEqualTo1Visibility);
            this.editText12.setVisibility(tabIndexEqualTo1Visibility);
            this.editText13.setVisibility(tabIndexEqualTo2Visibility);
            this.editText14.setVisibility(tabIndexEqualTo1Visibility);
            this.editText15.setVisibility(tabIndexEqualTo1Visibility);
            this.editText16.setVisibility(tabIndexEqualTo1Visibility);
            this.editText17.setVisibility(tabIndexEqualTo1Visibility);
            this.editText18.setVisibility(tabIndexEqualTo2Visibility);
            this.editText19.setVisibility(tabIndexEqualTo2Visibility);
            this.editText20.setVisibility(tabIndexEqualTo2Visibility);
            this.editText21.setVisibility(tabIndexEqualTo2Visibility);
            this.editText22.setVisibility(tabIndexEqualTo2Visibility);
            this.editText23.setVisibility(tabIndexEqualTo2Visibility);
            this.editText24.setVisibility(tabIndexEqualTo2Visibility);
            this.textView1.setVisibility(tabIndexEqualTo2Visibility);
            this.textView2.setVisibility(tabIndexEqualTo3Visibility);
            this.textView3.setVisibility(tabIndexEqualTo3Visibility);
            this.textView4.setVisibility(tabIndexEqualTo3Visibility);
            this.textView5.setVisibility(tabIndexEqualTo1Visibility);
            this.textView6.setVisibility(tabIndexEqualTo1Visibility);
            this.textView7.setVisibility(tabIndexEqualTo1Visibility);
            this.textView8.setVisibility(tabIndexEqualTo1Visibility);
            this.textView9.setVisibility(tabIndexEqualTo1Visibility);
            this.textView10.setVisibility(tabIndexEqualTo1Visibility);
            this.textView11.setVisibility(tabIndexEqualTo1Visibility);
            this.textView12.setVisibility(tabIndexEqualTo1Visibility);
            this.textView13.setVisibility(tabIndexEqualTo1Visibility);
            this.textView14.setVisibility(tabIndexEqualTo1Visibility);
            this.textView15.setVisibility(tabIndexEqualTo1Visibility);
            this.textView16.setVisibility(tabIndexEqualTo1Visibility);
            this.textView17.setVisibility(tabIndexEqualTo1Visibility);
            this.textView18.setVisibility(tabIndexEqualTo1Visibility);
            this.textView19.setVisibility(tabIndexEqualTo2Visibility);
            this.textView20.setVisibility(tabIndexEqualTo1Visibility);
            this.textView21.setVisibility(tabIndexEqualTo1Visibility);
            this.textView22.setVisibility(tabIndexEqualTo1Visibility);
            this.textView23.setVisibility(tabIndexEqualTo1Visibility);
            this.textView24.setVisibility(tabIndexEqualTo1Visibility);
            this.textView25.setVisibility(tabIndexEqualTo1Visibility);
            this.textView26.setVisibility(tabIndexEqualTo1Visibility);
            this.textView27.setVisibility(tabIndexEqualTo1Visibility);
            this.textView28.setVisibility(tabIndexEqualTo2Visibility);
            this.textView29.setVisibility(tabIndexEqualTo2Visibility);
            this.textView30.setVisibility(tabIndexEqualTo2Visibility);
            this.textView31.setVisibility(tabIndexEqualTo2Visibility);
            this.textView32.setVisibility(tabIndexEqualTo2Visibility);
            this.textView33.setVisibility(tabIndexEqualTo2Visibility);
            this.textView34.setVisibility(tabIndexEqualTo2Visibility);
        }
        // These two views depend on both inputs, so any of the three bits reapplies them.
        if ((dirtyFlags & 0x7L) != 0) {

            this.editText25.setVisibility(enabledBooleanFalseTabIndexEqualTo4Visibility);
            this.textView35.setVisibility(enabledBooleanFalseTabIndexEqualTo4Visibility);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
