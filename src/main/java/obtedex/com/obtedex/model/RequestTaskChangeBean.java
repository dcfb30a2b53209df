/*
 * Bundles a task change request: old and new amounts, a description and the task id at the top
 * level, plus a list of ListBean entries. Each entry pairs the old and new period, unit price and
 * workload with a problem title, description and image. The accessors store and return values
 * unchanged, including the Date and List references, so callers share those objects with the bean.
 */
package obtedex.com.obtedex.model;

import java.util.Date;
import java.util.List;

/**
 * 申请任务变更上报的bean
 * {oldAmount,newAmount，description，taskId,list}
 */

public class RequestTaskChangeBean {

    /**
     * The amounts and the task id are Strings, and nothing here checks that newAmount differs from
     * oldAmount or that either one is numeric.
     */
    public String oldAmount;
    public String newAmount;
    public String description;
    public String taskId;
    /**
     * Null until set, with each element describing one changed item.
     */
    public List<ListBean> list;

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it alter this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getNewAmount() {
        return newAmount;
    }

    public String getOldAmount() {
        return oldAmount;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNewAmount(String newAmount) {
        this.newAmount = newAmount;
    }

    public void setOldAmount(String oldAmount) {
        this.oldAmount = oldAmount;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * A static nested class, so entries exist without an enclosing RequestTaskChangeBean and are
     * built as new RequestTaskChangeBean.ListBean().
     */
    public static class ListBean {
        /**
         * The task periods are java.util.Date, which is mutable. The getters and setters pass the
         * same Date object through, so calling setTime on a returned Date changes this entry too.
         */
        public Date newTaskPeriod;
        /**
         * Unit price and workload are Strings paired as old and new, so any comparison, or a
         * product such as price times workload, needs parsing first.
         */
        public String newTaskUnitPrice;
        public String newWorkload;
        public Date oldTaskPeriod;
        public String oldTaskUnitPrice;
        public String oldWorkload;
        public String problemDescription;
        /**
         * problemImage is a single String per entry, and this class leaves to the caller how an
         * image is represented in it.
         */
        public String problemImage;
        public String problemTitle;

        public Date getNewTaskPeriod() {
            return newTaskPeriod;
        }

        public String getNewTaskUnitPrice() {
            return newTaskUnitPrice;
        }

        public String getNewWorkload() {
            return newWorkload;
        }

        public Date getOldTaskPeriod() {
            return oldTaskPeriod;
        }

        public String getOldTaskUnitPrice() {
            return oldTaskUnitPrice;
        }

        public String getOldWorkload() {
            return oldWorkload;
        }

        public String getProblemDescription() {
            return problemDescription;
        }

        public String getProblemImage() {
            return problemImage;
        }

        public String getProblemTitle() {
            return problemTitle;
        }

        public void setNewTaskPeriod(Date newTaskPeriod) {
            this.newTaskPeriod = newTaskPeriod;
        }

        public void setNewTaskUnitPrice(String newTaskUnitPrice) {
            this.newTaskUnitPrice = newTaskUnitPrice;
        }

        public void setNewWorkload(String newWorkload) {
            this.newWorkload = newWorkload;
        }

        public void setOldTaskPeriod(Date oldTaskPeriod) {
            this.oldTaskPeriod = oldTaskPeriod;
        }

        public void setOldTaskUnitPrice(String oldTaskUnitPrice) {
            this.oldTaskUnitPrice = oldTaskUnitPrice;
        }

        public void setOldWorkload(String oldWorkload) {
            this.oldWorkload = oldWorkload;
        }

        public void setProblemDescription(String problemDescription) {
            this.problemDescription = problemDescription;
        }

        public void setProblemImage(String problemImage) {
            this.problemImage = problemImage;
        }

        public void setProblemTitle(String problemTitle) {
            this.problemTitle = problemTitle;
        }
    }
}
