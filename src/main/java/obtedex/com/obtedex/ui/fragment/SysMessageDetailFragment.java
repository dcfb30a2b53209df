/*
 * Shows one system message passed in as a navigation argument. The message bean is bound into the
 * layout, a tap on its image opens the icon as a network image, and the host activity's toolbar
 * shows the message title. setBinding must run before initView, because initView casts and uses
 * the stored binding.
 */
package obtedex.com.obtedex.ui.fragment;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;
import app.databinding2.SysMessageItemBaseBinding;
import app.nav.SysMessageDetailArgs;
import app.ui.AppHelper;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.SysMessageInfo;

public class SysMessageDetailFragment extends BaseFragment {

    public ViewDataBinding binding;

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_sys_message_detail;
    }

    @Override
    public void initView() {
        SysMessageInfo.DataBean bean = SysMessageDetailArgs.fromBundle(getArguments()).getSysInfo();
        ((SysMessageItemBaseBinding) binding).setData(bean);
        // Both lookups are guarded; when the view or the activity is absent, the image click or
        // the toolbar title is skipped.
        if (getView() != null){
            getView().findViewById(R.id.image).setOnClickListener(view -> AppHelper.openNetImage(bean.getIcon()));
        }
        if (getActivity() != null) {
            Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setTitle(bean.getTitle());
            }
        }
    }
}
