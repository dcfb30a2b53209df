/*
 * Plain data read through getters: the request's id, description and total amounts, then one line
 * per change with the old and new workload, unit price and period side by side.
 */
package obtedex.com.obtedex.model;

import java.util.Date;
import java.util.List;

/**
 * A change request waiting for review: the amounts before and after, and each change it lists.
 */
public class UnderVerifyProblemBean {
    public String id;
    public String description;
    /**
     * The totals are floats and can carry binary rounding, so compare them within a tolerance
     * rather than with ==.
     */
    public float oldAmount;
    public float newAmount;
    public List<ListBean> list;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public float getOldAmount() {
        return oldAmount;
    }

    public float getNewAmount() {
        return newAmount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String problemTitle;
        public String problemDescription;
        /**
         * Workload and unit price are kept as text, so any arithmetic on them needs parsing, which
         * throws NumberFormatException on text that is not a number.
         */
        public String oldWorkload;
        public String newWorkload;
        public String oldTaskUnitPrice;
        public String newTaskUnitPrice;
        /**
         * The periods are java.util.Date objects, which are mutable, and the getters return the
         * stored object itself.
         */
        public Date oldTaskPeriod;
        public Date newTaskPeriod;

        public String getProblemTitle() {
            return problemTitle;
        }

        public String getProblemDescription() {
            return problemDescription;
        }

        public String getOldWorkload() {
            return oldWorkload;
        }

        public String getNewWorkload() {
            return newWorkload;
        }

        public String getOldTaskUnitPrice() {
            return oldTaskUnitPrice;
        }

        public String getNewTaskUnitPrice() {
            return newTaskUnitPrice;
        }

        public Date getOldTaskPeriod() {
            return oldTaskPeriod;
        }

        public Date getNewTaskPeriod() {
            return newTaskPeriod;
        }
    }
}
