/*
 * Describes one entry awaiting a check, with its project, area, person in charge, amount and
 * deadline, plus a nested list of the tasks under it. Both levels are Serializable beans with
 * public fields and plain getters and setters that assign without checks or copies, so state can
 * be read or changed through either route.
 */
package obtedex.com.obtedex.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared for this class or ListBean, so changing their fields changes the
 * derived one and breaks reading earlier serialized forms.
 */
public class WaitCheckListBean implements Serializable {

    /**
     * Primitive fields such as amount and endTime default to 0 when never set rather than null, so
     * an unset value can't be told apart from a real zero.
     */
    public double amount;
    public String area;
    public String chargeMan;
    /**
     * checkStatus is a String here but an int in ListBean, so the two levels can't be compared
     * without conversion.
     */
    public String checkStatus;
    public long endTime;
    public String phone;
    public String projectName;
    public String projectNo;
    public String taskSubmitId;
    /**
     * Stores the list reference given to setList; it stays null until set.
     */
    public List<ListBean> list;

    public double getAmount() {
        return amount;
    }

    public String getArea() {
        return area;
    }

    public String getChargeMan() {
        return chargeMan;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getPhone() {
        return phone;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getTaskSubmitId() {
        return taskSubmitId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setChargeMan(String chargeMan) {
        this.chargeMan = chargeMan;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public void setTaskSubmitId(String taskSubmitId) {
        this.taskSubmitId = taskSubmitId;
    }

    public static class ListBean implements Serializable {

        public int checkStatus;
        public String employerName;
        /**
         * endTime is a bare long; the code gives it no unit or time zone, so readers must use the
         * same convention as whoever fills it.
         */
        public long endTime;
        public String projectNo;
        public int status;
        public String taskId;
        public String taskName;

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getEmployerName() {
            return employerName;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public int getStatus() {
            return status;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setEmployerName(String employerName) {
            this.employerName = employerName;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}
