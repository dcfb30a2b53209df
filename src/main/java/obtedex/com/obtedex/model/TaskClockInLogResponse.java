/*
 * One page of clock-in log entries: paging counts and flags plus a data list of DataBean items.
 * DataBean implements DiffItem, so a list-diffing helper can ask each pair of old and new items
 * whether they are the same entry and whether their shown fields differ. The paging fields are
 * stored exactly as received and never derived from one another.
 */
package obtedex.com.obtedex.model;

import java.util.List;
import java.util.Objects;

import app.ui.DiffItem;

public class TaskClockInLogResponse {

    /**
     * Nothing here derives hasNextPage from pageNum and pages or checks that they agree; each
     * value is taken as set.
     */
    public boolean hasNextPage;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int recordsFiltered;
    public int recordsTotal;
    public int total;
    /**
     * Never initialized here, so it stays null until setData is called.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Diffing treats taskName as identity; content also covers status, statusName, taskCategory and createTime.
     */
    public static class DataBean implements DiffItem<DataBean>{

        public long createTime;
        /**
         * Boxed Integer, so an absent status is null; areContentsTheSame compares it with
         * Objects.equals, which treats two nulls as equal.
         */
        public Integer status;
        public String statusName;
        public String taskCategory;
        public String taskName;

        public long getCreateTime() {
            return createTime;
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

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTaskCategory(String taskCategory) {
            this.taskCategory = taskCategory;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        /**
         * Calls equals on this item's taskName, so a null taskName here throws
         * NullPointerException, while a null taskName on the other bean only gives false.
         */
        @Override
        public boolean areItemsTheSame(DataBean bean) {
            return getTaskName().equals(bean.getTaskName());
        }

        /**
         * Example: two items both named "A" with status 1 and 2 count as the same item but with
         * changed contents, so a diff would report an update rather than a removal and an
         * insertion.
         */
        @Override
        public boolean areContentsTheSame(DataBean bean) {
            // Compares taskName together with status, statusName, taskCategory and createTime.
            return getTaskName().equals(bean.getTaskName())
                    && Objects.equals(status, bean.status)
                    && Objects.equals(statusName, bean.statusName)
                    && Objects.equals(taskCategory, bean.taskCategory)
                    && createTime == bean.createTime;
        }
    }
}
