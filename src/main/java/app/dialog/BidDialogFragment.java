package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import app.ui2.ToastUtil;
import app.ui.AppHelper;
import app.viewmodel.TaskViewModel;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskBidBody;

/**
 * Bid form for an open task: price (the task's shown price to start with), period in days, staff,
 * vehicles, other resources, advance payment and a note. The bid goes out through the
 * activity's TaskViewModel; the dialog closes once the server accepts it.
 */
public class BidDialogFragment extends DialogFragment {
    private float showPrice;
    private long taskId;

    public BidDialogFragment(float showPrice, long taskId) {
        Bundle arguments = new Bundle();
        arguments.putFloat("showPrice", showPrice);
        arguments.putLong("taskId", taskId);
        setArguments(arguments);
    }

    /**
     * Used when the system re-creates the dialog; the price and task then come back from the
     * arguments.
     */
    public BidDialogFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bid, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showPrice = requireArguments().getFloat("showPrice");
        taskId = requireArguments().getLong("taskId");
        EditText amount = view.findViewById(R.id.amount);
        EditText period = view.findViewById(R.id.period);
        EditText resourceMan = view.findViewById(R.id.resourceMan);
        EditText resourceCar = view.findViewById(R.id.resourceCar);
        EditText resourceOther = view.findViewById(R.id.resourceOther);
        EditText description = view.findViewById(R.id.description);
        CheckBox advancePay = view.findViewById(R.id.advancePay);
        amount.setText(String.valueOf(showPrice));
        TaskViewModel viewModel = ViewModelProviders.of(requireActivity()).get(TaskViewModel.class);
        viewModel.getReviewResult().observe(getViewLifecycleOwner(), event -> {
            // An outcome already shown (e.g. an earlier one kept by the LiveData) is skipped.
            if (event.handled) return;
            boolean success = event.content.isSuccess();
            AppHelper.showResultToast(event, R.string.bid_success);
            if (success) dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            if (TextUtils.isEmpty(amount.getText()) || TextUtils.isEmpty(period.getText())) {
                ToastUtil.show(getActivity(), getString(R.string.bid_fill_amount_period), 1000);
                return;
            }
            TaskBidBody body = new TaskBidBody();
            body.setTaskId(taskId);
            body.setAmount(Float.parseFloat(amount.getText().toString()));
            body.setPeriod(Integer.parseInt(period.getText().toString()));
            body.setResourceMan(TextUtils.isEmpty(resourceMan.getText()) ? 0 : Integer.parseInt(resourceMan.getText().toString()));
            body.setResourceCar(TextUtils.isEmpty(resourceCar.getText()) ? 0 : Integer.parseInt(resourceCar.getText().toString()));
            body.setResourceOther(resourceOther.getText().toString());
            body.setDescription(description.getText().toString());
            body.setAdvancePay(advancePay.isChecked());
            viewModel.submitTaskBid(getContext(), body);
        });
    }
}
