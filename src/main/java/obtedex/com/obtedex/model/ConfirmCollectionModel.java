/*
 * Maps one page of staff collection-confirmation tasks, with a hasNextPage flag for paging. Each
 * item implements DiffItem so list diffing can match rows by id and rebind only when shown fields
 * change.
 */
package obtedex.com.obtedex.model;

import android.text.TextUtils;

import app.ui.DiffItem;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * One page of staff tasks waiting for (or past) collection confirmation.
 */
public class ConfirmCollectionModel {
    public List<ProTaskStaffConfirm> data;
    public boolean hasNextPage;

    public List<ProTaskStaffConfirm> getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class ProTaskStaffConfirm implements DiffItem<ProTaskStaffConfirm> {
        public BigDecimal amount;
        public long createTime;
        public long id;
        public Integer status;
        public String statusName;
        public String taskCategory;
        public String taskName;

        public BigDecimal getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTaskCategory() {
            return taskCategory;
        }

        public String getTaskName() {
            return taskName;
        }

        @Override
        public boolean areItemsTheSame(ProTaskStaffConfirm other) {
            // A row is the same task exactly when the ids match, whatever the other fields hold.
            return id == other.id;
        }

        @Override
        public boolean areContentsTheSame(ProTaskStaffConfirm other) {
            // createTime and taskCategory are not compared, so a change only to those does not
            // rebind the row. Objects.equals on BigDecimal also compares scale, so 1.0 and 1.00
            // count as different contents.
            return Objects.equals(status, other.status) && TextUtils.equals(statusName, other.statusName)
                && Objects.equals(amount, other.amount) && TextUtils.equals(taskName, other.taskName);
        }
    }
}
