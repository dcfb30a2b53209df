/*
 * Shows the warning counts it is given and lets the user go on to the warning list. The counts
 * travel in the fragment arguments as a Serializable, so both the public constructor and system
 * re-creation through the no-argument one lead to onViewCreated reading them back. The confirm
 * button hands the same counts object to WarningMessageActivity and then closes the dialog.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TwoPropertyModel;
import obtedex.com.obtedex.ui.activity.WarningMessageActivity;

/**
 * Start-up notice of open warnings: the personnel and task warning counts, with a button that
 * opens the warning list.
 */
public class WarningDialogFragment extends DialogFragment {
    /**
     * Read from the arguments in onViewCreated rather than set in the constructor, so it is also
     * filled after re-creation.
     */
    private TwoPropertyModel counts;

    public WarningDialogFragment(TwoPropertyModel counts) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("counts", counts);
        setArguments(arguments);
    }

    /**
     * Used when the system re-creates the dialog; the counts then come back from the arguments.
     */
    public WarningDialogFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_warning, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        counts = (TwoPropertyModel) requireArguments().getSerializable("counts");
        ((TextView) view.findViewById(R.id.content)).setText(
                getString(R.string.warning_dialog_counts, counts.getFirst(), counts.getSecond()));
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WarningMessageActivity.class);
            intent.putExtra("counts", counts);
            startActivity(intent);
            // Dismisses after starting the activity, so the notice is gone when the user comes
            // back from the list.
            dismiss();
        });
    }
}
