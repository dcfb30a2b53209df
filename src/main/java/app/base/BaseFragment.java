package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. A layout with a data-binding root hands its binding to
 * {@link #setBinding}; other layouts are inflated plainly.
 */
public abstract class BaseFragment extends Fragment {
    private ViewDataBinding dataBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (binding != null) {
            binding.setLifecycleOwner(getViewLifecycleOwner());
            setBinding(binding);
            dataBinding = binding;
            view = binding.getRoot();
        } else {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        initData();
        if (dataBinding != null) {
            // again, now with the view models initData made (many screens hand them to the binding)
            setBinding(dataBinding);
        }
        initView();
    }

    public abstract int getLayoutId();

    /** Receives the binding of a data-binding layout, before initView. */
    public void setBinding(ViewDataBinding binding) {
    }

    public void initViewModel() {
    }

    public void initView() {
    }

    public void initData() {
    }
}
