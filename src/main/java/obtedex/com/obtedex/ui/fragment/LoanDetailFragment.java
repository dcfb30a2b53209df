/*
 * Shows a single loan order. initView reads the serialized LOAN_MODEL extra from the host
 * activity's intent and hands it, with the cached user, to the LoanOrderBinding stored by
 * setBinding; it then clips the container's children to its outline. initView therefore relies on
 * setBinding having run first and on the fragment's view already existing.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;
import app.session.MemoryCache;
import app.databinding2.LoanOrderBinding;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.LoanOrderListResponse;

/**
 * 贷款详情
 */
public class LoanDetailFragment extends BaseFragment {

    public LoanOrderBinding binding;

    @Override
    public void initView() {
        if(getActivity() != null) {
            LoanOrderListResponse.DataBean model = (LoanOrderListResponse.DataBean) getActivity().getIntent().getSerializableExtra("LOAN_MODEL");
            binding.setOrder(model);
            binding.setUser(MemoryCache.getUser());
        }

        getView().findViewById(R.id.container).setClipToOutline(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_loan_detail;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (LoanOrderBinding) binding;
    }
}
