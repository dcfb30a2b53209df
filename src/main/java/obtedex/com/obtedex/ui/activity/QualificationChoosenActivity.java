/*
 * Shows qualification options fetched for the current user's type as wrapping chips and returns
 * the ticked ones to the caller. When the user LiveData emits, the view model loads options for
 * that type. The options LiveData then refills the shared qualifications list, unchecks every item
 * and redraws the adapter. Tapping the function text gathers the checked items and finishes with
 * them as a result.
 */
package obtedex.com.obtedex.ui.activity;

import obtedex.com.obtedex.R;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.viewmodel.UserViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.adapter.QualificationChoosenAdapter;
import obtedex.com.obtedex.model.CusQualification;

public class QualificationChoosenActivity extends BaseActivity implements QualificationChoosenAdapter.OnSelectionChangeListener {
    public TextView titleName;
    public TextView functionTxt;
    public ImageView back;
    public RecyclerView rvQualificationList;
    public QualificationChoosenAdapter adapter;
    public ArrayList<CusQualification> qualifications = new ArrayList<>();
    public ArrayList<CusQualification> selectedQualifications = new ArrayList<>();

    @Override
    public void initView() {
        titleName.setText("选择资质");
        functionTxt.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        // Collects ticked items in list order; the result carries them under the key
        // mCusQualificationList with result code 4.
        functionTxt.setOnClickListener(v -> {
            for (int i = 0; i < qualifications.size(); i++) {
                if (qualifications.get(i).isCheck()) {
                    selectedQualifications.add(qualifications.get(i));
                }
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("mCusQualificationList", selectedQualifications);
            setResult(4, intent);
            finish();
        });
        // The adapter gets the same qualifications list object that the options observer later
        // refills, and this activity as its selection listener.
        adapter = new QualificationChoosenAdapter(this, qualifications, this);
        rvQualificationList.setAdapter(adapter);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        // Items run along a row and wrap to the next line when the row is full.
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        rvQualificationList.setLayoutManager(manager);
        UserViewModel viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Each user emission triggers a reload by type, which in turn resets every tick through
        // the observer below.
        viewModel.getUserValueLiveData().observe(this, user -> {
            viewModel.loadQualificationsByType(user.getType());
        });
        viewModel.getQualificationsLiveData().observe(this, new Observer<List<CusQualification>>() {
            @Override
            public void onChanged(List<CusQualification> cusQualifications) {
                // The list is refilled in place rather than replaced, so the list object handed to
                // the adapter keeps holding the data; every item starts unchecked whatever flag
                // the loaded data carried.
                if (!CollectionUtils.isEmpty(qualifications)) {
                    qualifications.clear();
                }
                qualifications.addAll(cusQualifications);
                for (int i = 0; i < qualifications.size(); i++) {
                    qualifications.get(i).setCheck(false);
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification_choosen;
    }

    @Override
    public void onSelectionChanged(List<CusQualification> checkedQualifications) {
        // The adapter hands over the shared list itself, whose items already carry their check
        // flags, so every option and tick is kept as it is.
    }
}
