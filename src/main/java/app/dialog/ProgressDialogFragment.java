/*
 * Wraps a NumberProgressBar in a titled dialog. newInstance puts the title in the arguments so it
 * survives re-creation, and onViewCreated reads it back. setProgress may be called before or after
 * the view exists: the progress field carries the value across, and the bar reference stays null
 * until onViewCreated has run.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.numberprogressbar.NumberProgressBar;

import app.base.BaseDialogFragment;

import obtedex.com.obtedex.R;

/**
 * A titled progress bar (0-100) for downloads and upgrades. Progress set before the view exists
 * is shown once it does.
 */
public class ProgressDialogFragment extends BaseDialogFragment {
    private int progress;
    private NumberProgressBar progressBar;

    public static ProgressDialogFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_progress, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getString("title"));
        progressBar = view.findViewById(R.id.progressBar);
        // Replays the stored value, e.g. setProgress(40) called before show() makes the bar open
        // at 40 instead of 0.
        progressBar.setProgress(progress);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Null until onViewCreated has run; until then the value is only stored.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
