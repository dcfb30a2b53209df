/*
 * Holds one page of task warnings plus a flag for more pages. Each warning implements DiffItem, so
 * a list differ matches entries by id and redraws them when the status, task name or type name
 * changes.
 */
package obtedex.com.obtedex.model;

import android.text.TextUtils;

import app.ui.DiffItem;

import java.util.List;
import java.util.Objects;

/**
 * One page of task warnings.
 */
public class TaskWarnResponse {
    public List<DataBean> data;
    public boolean hasNextPage;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class DataBean implements DiffItem<DataBean> {
        /**
         * Boxed fields, so an absent value stays null instead of 0.
         */
        public Long createTime;
        public Long id;
        public Integer status;
        public Long taskId;
        public String taskName;
        public String typeName;

        public Long getCreateTime() {
            return createTime;
        }

        public Long getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public Long getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTypeName() {
            return typeName;
        }

        @Override
        public boolean areItemsTheSame(DataBean other) {
            // Objects.equals treats two null ids as equal, so all warnings without an id count as
            // the same item.
            return Objects.equals(id, other.id);
        }

        @Override
        public boolean areContentsTheSame(DataBean other) {
            // createTime and taskId are not compared, so a change to only those fields does not
            // trigger a redraw.
            return Objects.equals(status, other.status) && TextUtils.equals(taskName, other.taskName)
                && TextUtils.equals(typeName, other.typeName);
        }
    }
}
