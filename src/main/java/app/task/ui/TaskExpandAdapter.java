/*
 * Backs an expandable list whose groups show a category name and whose children are task entries,
 * each child row showing name, completion date, status, optional contractor and description, and a
 * progress bar. groups and childItems are parallel lists indexed by group position, so childItems
 * must hold one list per group. The caller sets groups, calls ensureGroups with the group count,
 * then fills each group through setChildren; a click on a child row is passed to the registered
 * OnChildClickListener with its group and child positions.
 */
package app.task.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import obtedex.com.obtedex.R;

import com.daimajia.numberprogressbar.NumberProgressBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import obtedex.com.obtedex.model.CompanyListTaskExpandBean;

public class TaskExpandAdapter extends BaseExpandableListAdapter {

    /**
     * One inner list per group, created by ensureGroups and refilled in place by setChildren.
     */
    public List<List<CompanyListTaskExpandBean.ListBean>> childItems = new ArrayList<>();
    public List<CompanyListTaskExpandBean> groups = new ArrayList<>();
    public Context context;
    /**
     * Shared by all instances and replaced on every formatDate call.
     */
    public static SimpleDateFormat dateFormat;
    public OnChildClickListener listener;

    public TaskExpandAdapter(Context context) {
        this.context = context;
    }

    /**
     * Ids are the positions themselves, so an id identifies a slot rather than a particular task.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        // A recycled view brings back its holder from the tag; only a new view is inflated and has
        // its holder filled.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.recycle_myapprove_normal, viewGroup, false);
            holder = new ChildViewHolder();
            holder.taskName = (TextView) view.findViewById(R.id.title);
            holder.endDate = (TextView) view.findViewById(R.id.ended_day);
            holder.employeeName = (TextView) view.findViewById(R.id.constructor);
            holder.statusName = (TextView) view.findViewById(R.id.status);
            holder.container = (LinearLayout) view.findViewById(R.id.recycle_myapprove);
            holder.progressBar = (NumberProgressBar) view.findViewById(R.id.progress);
            holder.introduction = (TextView) view.findViewById(R.id.introduction);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        holder.taskName.setText(childItems.get(groupPosition).get(childPosition).getTaskName());
        holder.endDate.setText("完工日期：" + formatDate(childItems.get(groupPosition).get(childPosition).getEndTime()));
        holder.statusName.setText(childItems.get(groupPosition).get(childPosition).getStatusName());
        // TextUtils.isEmpty treats null and empty text alike; the else branches set VISIBLE again
        // because a recycled view may have been hidden for an earlier child.
        if (TextUtils.isEmpty(childItems.get(groupPosition).get(childPosition).getEmployeeName())) {
            holder.employeeName.setVisibility(View.GONE);
        } else {
            holder.employeeName.setVisibility(View.VISIBLE);
            holder.employeeName.setText("施工单位：" + childItems.get(groupPosition).get(childPosition).getEmployeeName());
        }
        if (TextUtils.isEmpty(childItems.get(groupPosition).get(childPosition).getIntroduction())) {
            holder.introduction.setVisibility(View.GONE);
        } else {
            holder.introduction.setVisibility(View.VISIBLE);
            holder.introduction.setText("项目详情：" + childItems.get(groupPosition).get(childPosition).getIntroduction());
        }
        // getSiteProportion must be an integer string such as "40"; Integer.parseInt throws
        // NumberFormatException for anything else, null included.
        holder.progressBar.setProgress(Integer.parseInt(childItems.get(groupPosition).get(childPosition).getSiteProportion()));
        // A new click listener is attached on each bind so it captures the current positions; the
        // adapter's listener field is read only at click time, so setListener must be called
        // before the first click.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getListener(TaskExpandAdapter.this).onChildClick(groupPosition,childPosition);
            }
        });
        return view;
    }

    public static OnChildClickListener getListener(TaskExpandAdapter taskExpandAdapter) {
        return taskExpandAdapter.listener;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Before ensureGroups fills childItems every group reports 0 children; afterwards
        // groupPosition must be within childItems.
        if (childItems.size() > 0) {
            return childItems.get(groupPosition).size();
        }
        return 0;
    }

    @Override
    public CompanyListTaskExpandBean.ListBean getChild(int groupPosition, int childPosition) {
        return childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public CompanyListTaskExpandBean getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recycle_school_task_status, parent, false);
            holder = new GroupViewHolder();
            holder.categoryName = (TextView) convertView.findViewById(R.id.category_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        //更新Group数据
        holder.categoryName.setText(groups.get(groupPosition).getCategoryName());

        return convertView;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it are
     * seen by the adapter.
     */
    public void setGroups(List<CompanyListTaskExpandBean> groups) {
        this.groups = groups;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    public static class GroupViewHolder{
        public TextView categoryName;
    }

    public class ChildViewHolder{
        public TextView taskName;
        public TextView endDate;
        public TextView employeeName;
        public TextView statusName;
        public LinearLayout container;
        public NumberProgressBar progressBar;
        public TextView introduction;
    }

    /**
     * Requires ensureGroups to have run; clears the group's existing list and copies the given
     * entries into it, keeping the same list object.
     */
    public void setChildren(int groupPosition,List<CompanyListTaskExpandBean.ListBean> childItems){
        this.childItems.get(groupPosition).clear();
        this.childItems.get(groupPosition).addAll(childItems);
    }

    /**
     * Creates size empty lists only while childItems is empty, so calling it with 3 and then 5
     * leaves groups 3 and 4 without a list.
     */
    public void ensureGroups(int size){
        if (childItems.isEmpty()){
            for (int i=0;i<size;i++){
                childItems.add(new ArrayList<CompanyListTaskExpandBean.ListBean>());
            }
        }
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default time zone, building a new formatter
     * on each call.
     */
    public static String formatDate(long time){
        Date date=new Date(time);
        dateFormat =new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildClickListener{
        void onChildClick(int groupPosition,int childPosition);
    }
}
