/*
 * Binds a card-verification form to its observables: a selected option index, a hint string used
 * as an image URL, a map of "front"/"back" image entries, and LiveData exposed by a UserViewModel.
 * Setters and the onChange handlers only set bits in mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later takes and clears those bits, recomputes just the values
 * whose source bits are set, and writes them into the views. Observable slots 0–7 tie each
 * registered source to its handler in onFieldChange, while the view model's LiveData is registered
 * during executeBindings.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdapters;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;
import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.CusIdCardResponse;
import obtedex.com.obtedex.model.User;

public class CardVerificationBinding extends EditFormBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up only by id, with no expressions bound to them; each number is that view's
     * slot in the array mapBindings returns, after the tagged bound views in slots 0–20.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_4, 21);
        sViewsWithIds.put(R.id.layout_input_image, 22);
        sViewsWithIds.put(R.id.layout_image_remove, 23);
        sViewsWithIds.put(R.id.verify_button, 24);
        sViewsWithIds.put(R.id.text_hint_address, 25);
        sViewsWithIds.put(R.id.text_tips, 26);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Bit map of pending work: 0x1 rejected flag, 0x2 status text id, 0x4 selectedIndex, 0x8
     * hintText, 0x10 certified flag, 0x20 user, 0x40 card response, 0x80 paramMap, 0x200
     * callbackModel, 0x400 full refresh. Higher bits are set only on the local copy inside
     * executeBindings. The initial -1 is replaced by 0x400 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CardVerificationBinding(DataBindingComponent component1, View view) {
        // Scans the inflated tree for 27 views, the tagged bound views plus those listed in
        // sViewsWithIds, and hands the array to the main constructor.
        this(component1, view, ViewDataBinding.mapBindings(component1, view, 27, sIncludes, sViewsWithIds));
    }

    public CardVerificationBinding(DataBindingComponent component1, View view, Object[] objArray) {
        // The 8 reserves observable slots 0–7, the local ids used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange; array slots 21–26 come from sViewsWithIds.
        super(component1, view, 8 , (ImageView)objArray[15] , (ImageView)objArray[13] , (TextView)objArray[12] , (TextView)objArray[11] , (CheckedTextView)objArray[2] , (EditText)objArray[10] , (ImageView)objArray[14] , (ImageView)objArray[16] , (EditText)objArray[6] , (EditText)objArray[4] , (LinearLayout)objArray[22] , (LinearLayout)objArray[23] , (EditText)objArray[8] , (TextView)objArray[18] , (CheckedTextView)objArray[1] , (TextView)objArray[19] , (TextView)objArray[17] , (TextView)objArray[3] , (TextView)objArray[5] , (TextView)objArray[25] , (TextView)objArray[26] , (TextView)objArray[24] , (TextView)objArray[9] , (TextView)objArray[7] , (TextView)objArray[21] , (TextView)objArray[20] );
        // Clears the layout tags mapBindings used to find each bound view, so the views can carry
        // other tags afterwards.
        this.closeIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.agreeOption.setTag(null);
        this.nameInput.setTag(null);
        this.addIcon.setTag(null);
        this.removeIcon.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (ConstraintLayout)objArray[0];
        this.rootLayout.setTag(null);
        this.addressInput.setTag(null);
        this.priceText.setTag(null);
        this.rememberOption.setTag(null);
        this.cityText.setTag(null);
        this.districtText.setTag(null);
        this.streetText.setTag(null);
        this.postText.setTag(null);
        this.remarkText.setTag(null);
        this.tagText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind so every bound view receives its initial values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit waits for executeBindings; it is read under the same lock the
        // writers use.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x400 marks every binding as dirty
        synchronized(this) {
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public void setListItem(LoginViewModel listItem) {

    }

    @Override
    public void setSelectedIndex(ObservableInt selectedIndex) {
        // Moves the slot-2 listener to the new ObservableInt, so later set() calls reach
        // onFieldChange case 2 and set the same 0x4 bit this setter sets.
        this.updateRegistration(2, selectedIndex);
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        // Notifies id 8, the same id setVariable routes to this setter.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setHintText(ObservableField<String> hintText) {
        // Slot 3: later changes reach onChangeCardNumber, which sets 0x8 like this setter.
        this.updateRegistration(3, hintText);
        this.hintText = hintText;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setCallbackModel(UserViewModel callbackModel) {
        // The model itself is not observed; only bit 0x200 is set, and executeBindings then
        // registers its LiveData in slots 0, 1 and 4–6, so replacing the model re-points every one
        // of those observers.
        this.callbackModel = callbackModel;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setParamMap(ObservableArrayMap<String, String> paramMap) {
        // Slot 7 leads to onChangeCardImages, which also sets 0x80, so both replacing the map and
        // editing its entries redo the two image loads and the submit check.
        this.updateRegistration(7, paramMap);
        this.paramMap = paramMap;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            this.setListItem((LoginViewModel)variable);
        } else if (8 == variableId) {
            this.setSelectedIndex((ObservableInt)variable);
        } else if (13 == variableId) {
            this.setHintText((ObservableField<String>)variable);
        } else if (15 == variableId) {
            this.setParamMap((ObservableArrayMap<String, String>)variable);
        } else if (14 == variableId) {
            this.setCallbackModel((UserViewModel)variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each onChange handler follows one rule: only field id 0, a whole-object change, sets its
     * bit; returning true makes the base class request a rebind, and false leaves the views
     * untouched.
     */
    public final boolean onChangeBooleanLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIntLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the selectedIndex observable, and sets the same bit as setSelectedIndex.
     */
    public final boolean onChangeCardType(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the hintText field.
     */
    public final boolean onChangeCardNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, the certified LiveData taken from the view model.
     */
    public final boolean onChangeLoadingFlag(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6; the user and response bits are 0x20 and 0x40, matching slots 5 and 6.
     */
    public final boolean onChangeCardResponse(androidx.lifecycle.MutableLiveData<CusIdCardResponse> responseData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUser(androidx.lifecycle.MutableLiveData<User> userData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardImages(ObservableArrayMap<String, String> cardImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches local ids 0–7 to their handlers; each cast holds only because every slot is
        // registered with one matching type.
        switch (localFieldId) {
            case 5: {
                return this.onChangeUser((androidx.lifecycle.MutableLiveData<User>)object, fieldId);
            }
            case 6: {
                return this.onChangeCardResponse((androidx.lifecycle.MutableLiveData<CusIdCardResponse>)object, fieldId);
            }
            case 4: {
                return this.onChangeLoadingFlag((LiveData<Boolean>)object, fieldId);
            }
            case 3: {
                return this.onChangeCardNumber((ObservableField<String>)object, fieldId);
            }
            case 2: {
                return this.onChangeCardType((ObservableInt)object, fieldId);
            }
            case 1: {
                return this.onChangeIntLiveData((LiveData<Integer>)object, fieldId);
            }
            case 0: {
                return this.onChangeBooleanLiveData((LiveData<Boolean>)object, fieldId);
            }
            case 7: {
                return this.onChangeCardImages((ObservableArrayMap<String, String>)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change arriving during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so one pass uses a single value for it even if
        // a setter runs meanwhile.
        ObservableInt selectedIndex = this.selectedIndex;
        ObservableField<String> hintText = this.hintText;
        SimpleArrayMap<String, String> paramMap = this.paramMap;
        UserViewModel callbackModel = this.callbackModel;
        int selectedValue;
        boolean secondSelected;
        boolean firstSelected;
        // Bits above 0x400 record which side of a conditional expression has to be evaluated.
        if ((dirtyFlags & 0x48cL) != 0L) {
            // Mask 0x48c covers selectedIndex, hintText, paramMap and a full refresh, every source
            // the submit rule reads; a null selectedIndex counts as index 0, so neither option is
            // selected.
            if (selectedIndex != null) {
                selectedValue = selectedIndex.get();
            } else {
                selectedValue = 0;
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                secondSelected = selectedValue == 2;
                if ((dirtyFlags & 0x400000L) != 0L) {
                    dirtyFlags |= secondSelected ? 0x40000000L : 0x20000000L;
                }
            } else {
                secondSelected = false;
            }
            firstSelected = selectedValue == 1;
            if ((dirtyFlags & 0x48cL) != 0L) {
                // Records which operand of the submit rule is needed: 0x4000 when option 1 is
                // selected (map size check), 0x2000 otherwise (hint text emptiness).
                dirtyFlags |= firstSelected ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                dirtyFlags |= firstSelected ? 0x4000000L : 0x2000000L;
            }
        } else {
            selectedValue = 0;
            secondSelected = false;
            firstSelected = false;
        }
        String imageUrl;
        if ((dirtyFlags & 0x408L) != 0L && hintText != null) {
            // hintText supplies the URL for searchIcon; the 0x2000 path reads it again for the
            // submit check.
            imageUrl = hintText.get();
        } else {
            imageUrl = null;
        }
        String frontImage;
        String backImage;
        if ((dirtyFlags & 0x480L) != 0L && paramMap != null) {
            // A missing key yields null, which is passed on to the image load unchanged.
            frontImage = paramMap.get("front");
            backImage = paramMap.get("back");
        } else {
            frontImage = null;
            backImage = null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE throughout this method.
        int goneVisibility = 8;
        int reasonVisibility;
        boolean noStatusText;
        boolean editing;
        String reason;
        int certificateVisibility;
        int statusTextRes;
        if ((dirtyFlags & 0x677L) != 0L) {
            // Mask 0x677 gathers every view-model source plus selectedIndex. Each inner block
            // re-registers its LiveData on a fixed slot, so a new model or new LiveData instance
            // moves the observer, and a null model yields defaults through safeUnbox (false, 0).
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData<Boolean> reasonVisibleData = callbackModel != null ? callbackModel.getRejectedLiveData() : null;
                this.updateLiveDataRegistration(0, reasonVisibleData);
                boolean reasonVisible = ViewDataBinding.safeUnbox(reasonVisibleData != null ? reasonVisibleData.getValue() : null);
                dirtyFlags |= reasonVisible ? 0x10000000L : 0x8000000L;
                // Example: a rejected value of true gives 0, so priceText shows the reason; false
                // or null gives 8.
                reasonVisibility = reasonVisible ? 0 : 8;
            } else {
                reasonVisibility = 0;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData<Integer> statusTextData = callbackModel != null ? callbackModel.getCertificateStatusText() : null;
                this.updateLiveDataRegistration(1, statusTextData);
                statusTextRes = ViewDataBinding.safeUnbox(statusTextData != null ? statusTextData.getValue() : null);
                // statusTextRes is a string resource id; 0 later selects R.string.un_certified,
                // while a non-zero id sets 0x800 so it is resolved with getString.
                noStatusText = statusTextRes == 0;
                dirtyFlags |= noStatusText ? 0x1000L : 0x800L;
            } else {
                noStatusText = false;
                statusTextRes = 0;
            }
            if ((dirtyFlags & 0x614L) != 0L) {
                LiveData<Boolean> editingData = callbackModel != null ? callbackModel.getCertifiedLiveData() : null;
                this.updateLiveDataRegistration(4, editingData);
                editing = ViewDataBinding.safeUnbox(editingData != null ? editingData.getValue() : null);
                // True sets 0x40000, 0x100000 and 0x400000, false sets the matching lower bits, so
                // the option-visibility block after this runs only when the certified value is
                // true.
                if (editing) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x100000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L | 0x200000L;
                }
            } else {
                editing = false;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData<User> userData = callbackModel != null ? callbackModel.getUserValueLiveData() : null;
                this.updateLiveDataRegistration(5, userData);
                User user = userData != null ? userData.getValue() : null;
                // A null user or certificate status 0 counts as uncertified, hiding closeIcon and
                // districtText (8); any other status shows them (0).
                boolean uncertified = (user != null ? user.getCertificateStatus() : 0) == 0;
                dirtyFlags |= uncertified ? 0x10000L : 0x8000L;
                certificateVisibility = uncertified ? 8 : 0;
            } else {
                certificateVisibility = 0;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData<CusIdCardResponse> responseData = callbackModel != null ? callbackModel.getIdCardValueLiveData() : null;
                this.updateLiveDataRegistration(6, responseData);
                CusIdCardResponse response = responseData != null ? responseData.getValue() : null;
                // A null response or reason leaves priceText with null text.
                reason = response != null ? response.getReason() : null;
            } else {
                reason = null;
            }
        } else {
            reason = null;
            statusTextRes = 0;
            certificateVisibility = 0;
            noStatusText = false;
            reasonVisibility = 0;
            editing = false;
        }
        int firstOptionVisibility;
        int secondOptionVisibility;
        if ((dirtyFlags & 0x540000L) != 0L) {
            // Runs only when editing is true; re-reads selectedIndex so each option group shows
            // just for its index. Example: index 2 gives secondOptionVisibility 0 and
            // firstOptionVisibility 8.
            if (selectedIndex != null) {
                selectedValue = selectedIndex.get();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                secondSelected = selectedValue == 2;
                dirtyFlags |= secondSelected ? 0x40000000L : 0x20000000L;
                secondOptionVisibility = secondSelected ? 0 : 8;
            } else {
                secondOptionVisibility = 0;
            }
            if ((dirtyFlags & 0x140000L) != 0L) {
                firstSelected = selectedValue == 1;
                if ((dirtyFlags & 0x48cL) != 0L) {
                    dirtyFlags |= firstSelected ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    dirtyFlags |= firstSelected ? 0x4000000L : 0x2000000L;
                }
                firstOptionVisibility = (dirtyFlags & 0x40000L) != 0L && !firstSelected ? 8 : 0;
            } else {
                firstOptionVisibility = 0;
            }
        } else {
            secondOptionVisibility = 0;
            firstOptionVisibility = 0;
        }
        String statusString;
        if ((dirtyFlags & 0x800L) != 0L) {
            // Resolved only when 0x800 is set, that is for a non-zero statusTextRes, so getString
            // is never called with id 0.
            statusString = getRoot().getContext().getString(statusTextRes);
        } else {
            statusString = null;
        }
        // With status id 0 the district text shows the uncertified string; otherwise it shows the
        // resolved status string.
        String statusText = (dirtyFlags & 0x602L) != 0L
                ? (noStatusText ? this.districtText.getResources().getString(R.string.un_certified) : statusString)
                : null;
        int cityVisibility;
        if ((dirtyFlags & 0x614L) != 0L) {
            // When not editing, both option groups are hidden whatever the index; cityText shows
            // only while editing with option 1 selected. Example: editing false and index 1 give 8
            // for all of them.
            if (!editing) {
                firstOptionVisibility = 8;
            }
            boolean firstSelectedWhileEditing = editing ? firstSelected : false;
            if (!editing) {
                secondOptionVisibility = 8;
            }
            dirtyFlags |= firstSelectedWhileEditing ? 0x1000000L : 0x800000L;
            cityVisibility = firstSelectedWhileEditing ? 0 : goneVisibility;
        } else {
            // These defaults never reach a view, because the visibility writes below use the same
            // 0x614 mask.
            secondOptionVisibility = 0;
            cityVisibility = 0;
            firstOptionVisibility = 0;
        }
        boolean imagesReady;
        boolean hasImageUrl;
        if ((dirtyFlags & 0x2000L) != 0L) {
            // Runs when option 1 is not selected; the submit button then depends only on whether
            // the hint text is non-empty.
            if (hintText != null) {
                imageUrl = hintText.get();
            }
            boolean empty = TextUtils.isEmpty(imageUrl);
            imagesReady = true;
            hasImageUrl = !empty;
        } else {
            imagesReady = true;
            hasImageUrl = false;
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            // With option 1 selected, the button needs exactly two map entries; example: front and
            // back give size 2 and keep imagesReady true, while one or three entries make it
            // false.
            int size = paramMap != null ? paramMap.size() : 0;
            if (size != 2) {
                imagesReady = false;
            }
        } else {
            imagesReady = false;
        }
        long submitFlags = dirtyFlags & 0x48cL;
        // Example: index 1 with both images gives true; index 2 with an empty hint text gives
        // false; when no bit in 0x48c is set the button is left as it is.
        boolean submitEnabled = submitFlags != 0L ? (!firstSelected ? hasImageUrl : imagesReady) : false;
        if ((dirtyFlags & 0x620L) != 0L) {
            this.closeIcon.setVisibility(certificateVisibility);
            this.districtText.setVisibility(certificateVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            // Loads the hintText value into searchIcon through BindingAdapters.loadImageIfPresent.
            BindingAdapters.loadImageIfPresent(this.searchIcon, imageUrl);
        }
        if ((dirtyFlags & 0x614L) != 0L) {
            this.titleView.setVisibility(secondOptionVisibility);
            this.subtitleView.setVisibility(secondOptionVisibility);
            this.nameInput.setVisibility(secondOptionVisibility);
            this.phoneInput.setVisibility(firstOptionVisibility);
            this.emailInput.setVisibility(firstOptionVisibility);
            this.addressInput.setVisibility(firstOptionVisibility);
            this.cityText.setVisibility(cityVisibility);
            this.streetText.setVisibility(firstOptionVisibility);
            this.postText.setVisibility(firstOptionVisibility);
            this.remarkText.setVisibility(secondOptionVisibility);
            this.tagText.setVisibility(firstOptionVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            // agreeOption follows index 2 and rememberOption index 1; index 0 clears both.
            this.agreeOption.setChecked(secondSelected);
            this.rememberOption.setChecked(firstSelected);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            // The back image goes to addIcon and the front image to removeIcon.
            BindingAdapters.loadImageIfPresent(this.addIcon, backImage);
            BindingAdapters.loadImageIfPresent(this.removeIcon, frontImage);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, reason);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The reason text and its visibility are driven by separate sources: the response
            // supplies the text and the rejected flag the visibility.
            this.priceText.setVisibility(reasonVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.districtText, statusText);
        }
        if (submitFlags != 0L) {
            // The enabled state is rewritten only when a source of the submit rule changed.
            this.submitText.setEnabled(submitEnabled);
        }
    }

}
