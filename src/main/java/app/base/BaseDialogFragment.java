package app.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs.
 */
public class BaseDialogFragment extends DialogFragment {

    /** Shows this dialog under its class name as tag. */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
