/*
 * Shows a full-width dialog listing the AppointTaskListBean items that loadAppointTaskHistory
 * produces, and passes the picked item's project number and area to a caller's listener before
 * closing. onCreateView sets up the list and has a dialog-scoped ProjectViewModel load the
 * history. Each update the model publishes is copied into the projects list, which the adapter
 * reads directly. A row tap travels from the row view to the adapter's OnPersonalItemClickListener
 * and then to this dialog's OnPersonalProjectSelectedListener, so setListener must be called
 * before any row is tapped.
 */
package obtedex.com.obtedex.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.ProjectViewModel;
import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.AppointTaskListBean;

/**
 * 选择项目
 */

public class PersonalChooseProjectDialog extends DialogFragment {


    public RecyclerView recyclerView;
    public ChooseProjectAdapter adapter;
    /**
     * Shared by reference with the adapter, so the list may only be changed in place; a newly
     * assigned list would not reach the adapter.
     */
    public List<AppointTaskListBean> projects = new ArrayList<>();
    /**
     * Must be set through setListener before a row is tapped, since the row handler calls it
     * without a null check.
     */
    public OnPersonalProjectSelectedListener listener;
    public ProjectViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_choose_project
                , (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChooseProjectAdapter(projects, getContext());
        recyclerView.setAdapter(adapter);
        // The model is scoped to this dialog. loadAppointTaskHistory runs on each onCreateView,
        // separate from the company project list.
        viewModel = ViewModelProviders.of(this).get(ProjectViewModel.class);
        viewModel.loadAppointTaskHistory();
        viewModel.getAppointTaskHistory().observe(this, new Observer<ArrayList<AppointTaskListBean>>() {
            @Override
            public void onChanged(ArrayList<AppointTaskListBean> data) {
                // Each update overwrites the previous contents: the list is cleared and then data
                // is copied in. A null data would make addAll throw.
                if (!CollectionUtils.isEmpty(projects)) {
                    projects.clear();
                }

                projects.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setListener(new ChooseProjectAdapter.OnPersonalItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Uses the position captured when the row was bound. Tapping position 0 sends
                // projects.get(0)'s project number and area, after which the dialog closes.
                listener.onProjectSelected(projects.get(position).getProjectNo(), projects.get(position).getArea());
                dismiss();
            }
        });
        return view;
    }

    public void setListener(OnPersonalProjectSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPersonalProjectSelectedListener {
        void onProjectSelected(String projectCode, String area);
    }

    /**
     * Renders the dialog's list by reference with a single row layout and holder type, and keeps
     * no data of its own.
     */
    public static class ChooseProjectAdapter extends RecyclerView.Adapter {

        public List<AppointTaskListBean> items;
        public LayoutInflater inflater;
        public OnPersonalItemClickListener listener;

        public ChooseProjectAdapter(List<AppointTaskListBean> items, Context context) {
            this.items = items;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Every holder comes from onCreateViewHolder as a CompanyTaskViewHolder, so this guard
            // only skips a holder of another type.
            CompanyTaskViewHolder companyTaskViewHolder = holder instanceof CompanyTaskViewHolder ?
                    (CompanyTaskViewHolder) holder : null;
            if (companyTaskViewHolder == null) {
                return;
            }
            companyTaskViewHolder.name.setText("项目名称：" + items.get(position).getProjectName());
            companyTaskViewHolder.number.setText("项目编号：" + items.get(position).getProjectNo());
            // The listener keeps this bind's position. Each data update calls
            // notifyDataSetChanged, which rebinds all rows, so stored positions stay aligned with
            // the list.
            companyTaskViewHolder.view_project.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.layout_project_list_item, parent, false);
            return new CompanyTaskViewHolder(view);
        }

        public void setListener(OnPersonalItemClickListener listener) {
            this.listener = listener;
        }

        public interface OnPersonalItemClickListener {
            void onItemClick(int position);
        }

        public class CompanyTaskViewHolder extends RecyclerView.ViewHolder {

            public TextView name;
            public TextView number;
            public LinearLayout view_project;

            public CompanyTaskViewHolder(View itemView) {
                super(itemView);
                // Fills name, number and view_project from the row view through the matching
                // _ViewBinding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
