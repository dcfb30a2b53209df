/*
 * Shows a history of task changes as an expandable list. Each group row shows the creation date of
 * one change record. Its single child row shows up to three changed problems with old and new
 * values, plus the old and new amounts and a description. groups holds the records, and childItems
 * is a parallel list indexed by group position, so both must be filled in the same order before
 * rendering. Callers set groups and fill childItems, then notify the adapter themselves, because
 * none of these methods calls notifyDataSetChanged.
 */
package app.task.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui2.CollectionUtils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TaskChangeListBean;

public class TaskChangeExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Change records. Position i here pairs with position i in childItems, and getChildView reads
     * the amounts and description from this list.
     */
    public List<TaskChangeListBean> groups = new ArrayList<>();
    /**
     * Child data with one entry per group, looked up by group position in getChildrenCount,
     * getChild, getChildView and formatProblemValue.
     */
    public List<TaskChangeListBean.LogProblemAdapter> childItems = new ArrayList<>();
    private List<Boolean> isGroupExpanded = new ArrayList<>();

    /**
     * Keeps the passed list reference without copying it or notifying the view, so later changes
     * to that list show up here too.
     */
    public void setGroups(List<TaskChangeListBean> groups) {
        this.groups = groups;
    }

    /**
     * Adds groupCount empty placeholder entries, but only when childItems is empty. For example,
     * groupCount 3 adds three entries, and a second call while those remain adds nothing.
     */
    public void fillChildren(int groupCount) {
        if(childItems.isEmpty()) {
            for (int i = 0; i < groupCount; i++) {
                childItems.add(new TaskChangeListBean.LogProblemAdapter());
            }
        }
    }

    /**
     * Appends to the end of childItems. The entry's index, not groupPosition, decides which group
     * shows it, so children must be added in group order.
     */
    public void addChild(int groupPosition, TaskChangeListBean.LogProblemAdapter logProblemAdapter) {
        childItems.add(logProblemAdapter);
    }

    /**
     * After this, getChildrenCount returns 0 for every group until new entries are added.
     */
    public void clearChildren() {
        childItems.clear();
    }

    /**
     * Used only to get a LayoutInflater for group and child rows.
     */
    public Context context;

    public TaskChangeExpandableAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TaskChangeListBean getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // On first use, inflates the row and stores a GroupHolder as its tag. Recycled views reuse
        // that holder instead of looking the TextView up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_task_change_top, parent, false);
            groupHolder = new GroupHolder();
            groupHolder.dateText = (TextView) convertView.findViewById(R.id.item_task_change_top_title);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // createTime goes through String.valueOf and then Long.parseLong in formatDate, so it must
        // hold epoch milliseconds. A null value becomes the text "null", and parsing it throws
        // NumberFormatException.
        groupHolder.dateText.setText(formatDate(String.valueOf(groups.get(groupPosition).getCreateTime())));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has at most one child. The count is 1 when childItems is non-empty and its
        // entry for this group is non-null, otherwise 0, so an empty childItems shows every group
        // with no child.
        return childItems.size() > 0 && childItems.get(groupPosition) != null ? 1 : 0;
    }

    @Override
    public TaskChangeListBean.LogProblemAdapter getChild(int groupPosition, int childPosition) {
        // childPosition is not used, because the group's one child is its whole LogProblemAdapter.
        return childItems.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_task_change, parent, false);
            childHolder = new ChildHolder();
            childHolder.title1 = (TextView) convertView.findViewById(R.id.task_change_item_detail_title1);
            childHolder.title2 = (TextView) convertView.findViewById(R.id.task_change_item_detail_title2);
            childHolder.title3 = (TextView) convertView.findViewById(R.id.task_change_item_detail_title3);
            childHolder.layout1 = (LinearLayout) convertView.findViewById(R.id.task_change_item_layout1);
            childHolder.layout2 = (LinearLayout) convertView.findViewById(R.id.task_change_item_layout2);
            childHolder.layout3 = (LinearLayout) convertView.findViewById(R.id.task_change_item_layout3);
            childHolder.oldValue1 = (TextView) convertView.findViewById(R.id.task_change_old_value_first);
            childHolder.newValue1 = (TextView) convertView.findViewById(R.id.task_change_new_value_first);
            childHolder.oldValue2 = (TextView) convertView.findViewById(R.id.task_change_old_value_second);
            childHolder.newValue2 = (TextView) convertView.findViewById(R.id.task_change_new_value_second);
            childHolder.oldValue3 = (TextView) convertView.findViewById(R.id.task_change_old_value_third);
            childHolder.newValue3 = (TextView) convertView.findViewById(R.id.task_change_new_value_third);
            childHolder.oldAmount = (TextView) convertView.findViewById(R.id.task_change_amount_old);
            childHolder.newAmount = (TextView) convertView.findViewById(R.id.task_change_amount_new);
            childHolder.description = (TextView) convertView.findViewById(R.id.task_change_bottom_detail);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // All title rows and value layouts are hidden first, because a recycled view may still
        // show rows from another group. A problem list of 0 or more than 3 entries therefore
        // leaves them all hidden.
        childHolder.title1.setVisibility(View.GONE);
        childHolder.title2.setVisibility(View.GONE);
        childHolder.title3.setVisibility(View.GONE);
        childHolder.layout1.setVisibility(View.GONE);
        childHolder.layout2.setVisibility(View.GONE);
        childHolder.layout3.setVisibility(View.GONE);
        // Shows as many rows as the problem list has entries, from one to three. For two problems,
        // rows 1 and 2 are shown and row 3 stays hidden.
        if(CollectionUtils.size(childItems.get(groupPosition).getLstLogProblem()) == 1) {
            childHolder.title1.setVisibility(View.VISIBLE);
            childHolder.title2.setVisibility(View.GONE);
            childHolder.title3.setVisibility(View.GONE);
            childHolder.layout1.setVisibility(View.VISIBLE);
            childHolder.layout2.setVisibility(View.GONE);
            childHolder.layout3.setVisibility(View.GONE);
            String problemTitle = childItems.get(groupPosition).getLstLogProblem().get(0).getProblemTitle();
            childHolder.title1.setText(problemTitle);
            // Type 1 asks formatProblemValue for the old value and 2 for the new one. The last
            // argument is the problem's index in the list.
            childHolder.oldValue1.setText(formatProblemValue(1, problemTitle, groupPosition, 0));
            childHolder.newValue1.setText(formatProblemValue(2, problemTitle, groupPosition, 0));
        } else if (CollectionUtils.size(childItems.get(groupPosition).getLstLogProblem()) == 2) {
            childHolder.title1.setVisibility(View.VISIBLE);
            childHolder.title2.setVisibility(View.VISIBLE);
            childHolder.title3.setVisibility(View.GONE);
            childHolder.layout1.setVisibility(View.VISIBLE);
            childHolder.layout2.setVisibility(View.VISIBLE);
            childHolder.layout3.setVisibility(View.GONE);
            String problemTitle1 = childItems.get(groupPosition).getLstLogProblem().get(0).getProblemTitle();
            String problemTitle2 = childItems.get(groupPosition).getLstLogProblem().get(1).getProblemTitle();
            childHolder.title1.setText(problemTitle1);
            childHolder.oldValue1.setText(formatProblemValue(1, problemTitle1, groupPosition, 0));
            childHolder.newValue1.setText(formatProblemValue(2, problemTitle1, groupPosition, 0));
            childHolder.title2.setText(problemTitle2);
            childHolder.oldValue2.setText(formatProblemValue(1, problemTitle2, groupPosition, 1));
            childHolder.newValue2.setText(formatProblemValue(2, problemTitle2, groupPosition, 1));
        } else if (CollectionUtils.size(childItems.get(groupPosition).getLstLogProblem()) == 3) {
            childHolder.title1.setVisibility(View.VISIBLE);
            childHolder.title2.setVisibility(View.VISIBLE);
            childHolder.title3.setVisibility(View.VISIBLE);
            childHolder.layout1.setVisibility(View.VISIBLE);
            childHolder.layout2.setVisibility(View.VISIBLE);
            childHolder.layout3.setVisibility(View.VISIBLE);
            String problemTitle1 = childItems.get(groupPosition).getLstLogProblem().get(0).getProblemTitle();
            String problemTitle2 = childItems.get(groupPosition).getLstLogProblem().get(1).getProblemTitle();
            String problemTitle3 = childItems.get(groupPosition).getLstLogProblem().get(2).getProblemTitle();
            childHolder.title1.setText(problemTitle1);
            childHolder.oldValue1.setText(formatProblemValue(1, problemTitle1, groupPosition, 0));
            childHolder.newValue1.setText(formatProblemValue(2, problemTitle1, groupPosition, 0));
            childHolder.title2.setText(problemTitle2);
            childHolder.oldValue2.setText(formatProblemValue(1, problemTitle2, groupPosition, 1));
            childHolder.newValue2.setText(formatProblemValue(2, problemTitle2, groupPosition, 1));
            childHolder.title3.setText(problemTitle3);
            childHolder.oldValue3.setText(formatProblemValue(1, problemTitle3, groupPosition, 2));
            childHolder.newValue3.setText(formatProblemValue(2, problemTitle3, groupPosition, 2));
        }
        // The amounts come from the group record, not from childItems, and are shown with 元
        // appended.
        childHolder.oldAmount.setText(groups.get(groupPosition).getOldAmount() + "元");
        childHolder.newAmount.setText(groups.get(groupPosition).getNewAmount() + "元");
        // Only an exactly empty description hides the text view, and any other value, null
        // included, keeps it visible. The text is set in both cases.
        if("".equals(groups.get(groupPosition).getDescription())) {
            childHolder.description.setVisibility(View.GONE);
        } else {
            childHolder.description.setVisibility(View.VISIBLE);
        }
        childHolder.description.setText(groups.get(groupPosition).getDescription());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the date TextView of a group row, so getGroupView skips findViewById on recycled
     * views.
     */
    public static class GroupHolder {
        public TextView dateText;
    }

    /**
     * Holds each child-row view that getChildView updates, so recycled rows skip findViewById.
     */
    public class ChildHolder {
        public TextView title1;
        public TextView title2;
        public TextView title3;
        public LinearLayout layout1;
        public LinearLayout descriptionLayout;
        public LinearLayout layout2;
        public LinearLayout layout3;
        public TextView oldValue1;
        public TextView newValue1;
        public TextView oldValue2;
        public TextView newValue2;
        public TextView oldValue3;
        public TextView newValue3;
        public TextView oldAmount;
        public TextView newAmount;
        public TextView description;
    }

    /**
     * Turns an epoch-millisecond string into yyyy-MM-dd in the default time zone. For example,
     * "86400000" is one day after the epoch. A non-numeric string throws NumberFormatException.
     */
    public String formatDate(String mill) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        date=new Date(Long.parseLong(mill));
        String dateString = simpleDateFormat1.format(date);
        return dateString;
    }

    /**
     * Picks the field by problemTitle. "工作量变更" gives the workload through toString, "工程单价变更" gives
     * the task unit price with 元 appended, and any other title gives the task period as
     * yyyy-MM-dd. type 1 selects the old value, and any other type selects the new one.
     * problemTitle must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public String formatProblemValue(int type, String problemTitle, int groupPosition, int childPosition) {
        // 1 old, 2 new
        TaskChangeListBean.LogProblemAdapter logProblemAdapter = childItems.get(groupPosition);
        switch (problemTitle) {
            case "工作量变更": {
                if(type == 1) {
                    return logProblemAdapter.getLstLogProblem().get(childPosition).getOldWorkload().toString();
                } else {
                    return logProblemAdapter.getLstLogProblem().get(childPosition).getNewWorkload().toString();
                }
            }
            case "工程单价变更": {
                if(type == 1) {
                    return logProblemAdapter.getLstLogProblem().get(childPosition).getOldTaskUnitPrice() + "元";
                } else {
                    return logProblemAdapter.getLstLogProblem().get(childPosition).getNewTaskUnitPrice() + "元";
                }
            }
            // DateFormat.format accepts a Date or a Number of epoch milliseconds, so the period
            // value must be one of these or the call throws IllegalArgumentException.
            default: {
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                String result;
                if(type == 1) {
                    result = simpleDateFormat1.format(logProblemAdapter.getLstLogProblem().get(childPosition).getOldTaskPeriod());
                } else {
                    result = simpleDateFormat1.format(logProblemAdapter.getLstLogProblem().get(childPosition).getNewTaskPeriod());
                }
                return result;
            }
        }
    }
}
