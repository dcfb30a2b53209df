/*
 * Holds one page of user warnings and a flag for more pages. Each warning implements DiffItem, so
 * a list differ matches entries by id and redraws them when the type, status, task name or type
 * name changes.
 */
package obtedex.com.obtedex.model;

import app.ui.DiffItem;

import java.util.List;
import java.util.Objects;

/**
 * One page of user warnings.
 */
public class UserWarnResponse {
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
         * Boxed fields, so absent values stay null instead of 0.
         */
        public Long createTime;
        public Long id;
        public Integer status;
        public String taskName;
        public Integer type;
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

        public String getTaskName() {
            return taskName;
        }

        public Integer getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        @Override
        public boolean areItemsTheSame(DataBean other) {
            // Two warnings with null ids compare as the same item.
            return Objects.equals(id, other.id);
        }

        @Override
        public boolean areContentsTheSame(DataBean other) {
            // Objects.equals is null-safe on every field. createTime is left out, so a change to
            // it alone does not trigger a redraw.
            return Objects.equals(type, other.type) && Objects.equals(status, other.status)
                && Objects.equals(taskName, other.taskName) && Objects.equals(typeName, other.typeName);
        }
    }
}
