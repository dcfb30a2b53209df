/*
 * Holds one change record for a task, with its id, task id, new and old amount, check status,
 * reason, description, creation time and a list of ListBean entries. ListBean pairs old and new
 * values for amount, task period, unit price and workload, and adds a problem title, description
 * and image. LogProblemAdapter wraps a second list of the same ListBean type. Every method is a
 * plain accessor, so nothing here computes or validates values.
 */
package obtedex.com.obtedex.model;

import java.util.Date;
import java.util.List;

public class TaskChangeListBean {

    /**
     * Both ids are strings here, unlike TaskBidBody, which keeps its task id as a long.
     */
    public String id;
    public String taskId;
    /**
     * Primitive doubles, so a missing amount reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    public double newAmount;
    public double oldAmount;
    /**
     * Stored as given; no check of its range is made in this class.
     */
    public int checkStatus;
    public String reason;
    public String description;
    /**
     * Kept as a long, while ListBean keeps its task periods as Date objects.
     */
    public long createTime;
    public List<ListBean> list;

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public double getNewAmount() {
        return newAmount;
    }

    public double getOldAmount() {
        return oldAmount;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested class, so it needs no TaskChangeListBean instance; its lstLogProblem list is
     * separate from the outer list field, although both hold ListBean entries.
     */
    public static class LogProblemAdapter{
        public List<ListBean> getLstLogProblem() {
            return lstLogProblem;
        }

        public void setLstLogProblem(List<ListBean> lstLogProblem) {
            this.lstLogProblem = lstLogProblem;
        }

        public List<ListBean> lstLogProblem;

    }

    /**
     * Static nested class that can be built on its own; each field named old* has a matching new*
     * field for the value before and after the change.
     */
    public static class ListBean {

        public long createTime;
        public String id;
        public double newAmount;
        /**
         * Date is mutable and the getter returns this same object, so a caller that changes the
         * returned Date also changes this bean.
         */
        public Date newTaskPeriod;
        /**
         * Unit price and workload are strings, while the two amounts are doubles.
         */
        public String newTaskUnitPrice;
        public String newWorkload;
        public double oldAmount;
        public Date oldTaskPeriod;
        public String oldTaskUnitPrice;
        public String oldWorkload;
        public String problemDescription;
        public String problemImage;

        public String getProblemTitle() {
            return problemTitle;
        }

        public void setProblemTitle(String problemTitle) {
            this.problemTitle = problemTitle;
        }

        /**
         * Declared after its accessors, which makes no difference because it has no initializer.
         */
        public String problemTitle;

        public String getProblemDescription() {
            return problemDescription;
        }

        public void setProblemDescription(String problemDescription) {
            this.problemDescription = problemDescription;
        }

        public String getProblemImage() {
            return problemImage;
        }

        public void setProblemImage(String problemImage) {
            this.problemImage = problemImage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getNewAmount() {
            return newAmount;
        }

        public void setNewAmount(double newAmount) {
            this.newAmount = newAmount;
        }

        public Date getNewTaskPeriod() {
            return newTaskPeriod;
        }

        public void setNewTaskPeriod(Date newTaskPeriod) {
            this.newTaskPeriod = newTaskPeriod;
        }

        public String getNewTaskUnitPrice() {
            return newTaskUnitPrice;
        }

        public void setNewTaskUnitPrice(String newTaskUnitPrice) {
            this.newTaskUnitPrice = newTaskUnitPrice;
        }

        public String getNewWorkload() {
            return newWorkload;
        }

        public void setNewWorkload(String newWorkload) {
            this.newWorkload = newWorkload;
        }

        public double getOldAmount() {
            return oldAmount;
        }

        public void setOldAmount(double oldAmount) {
            this.oldAmount = oldAmount;
        }

        public Date getOldTaskPeriod() {
            return oldTaskPeriod;
        }

        public void setOldTaskPeriod(Date oldTaskPeriod) {
            this.oldTaskPeriod = oldTaskPeriod;
        }

        public String getOldTaskUnitPrice() {
            return oldTaskUnitPrice;
        }

        public void setOldTaskUnitPrice(String oldTaskUnitPrice) {
            this.oldTaskUnitPrice = oldTaskUnitPrice;
        }

        public String getOldWorkload() {
            return oldWorkload;
        }

        public void setOldWorkload(String oldWorkload) {
            this.oldWorkload = oldWorkload;
        }

    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setNewAmount(double newAmount) {
        this.newAmount = newAmount;
    }

    public void setOldAmount(double oldAmount) {
        this.oldAmount = oldAmount;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Keeps the caller's list reference, so changes to that list afterwards are visible through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

}
