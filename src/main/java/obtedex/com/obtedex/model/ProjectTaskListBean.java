/*
 * Describes one task row, with employer, project and task identity, a time stamp and review flags,
 * as public fields plus accessors that store and return values unchanged.
 */
package obtedex.com.obtedex.model;

public class ProjectTaskListBean {
    public String employerName; //雇主企业名称
    public String projectNo; //项目编号
    public String taskName; //任务名称
    /**
     * A primitive int, so an unset task id reads as 0.
     */
    public int taskId;
    public long endTime; //派单时间

    public boolean clickExamine; //是否点击施工过审核
    public int checkStatus; //是否过审核
    /**
     * Exposed through isCheck() and setCheck(boolean). The field is public too, so a direct write
     * has the same result as the setter.
     */
    public boolean isCheck;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public boolean isClickExamine() {
        return clickExamine;
    }

    public void setClickExamine(boolean clickExamine) {
        this.clickExamine = clickExamine;
    }

    public String getEmployerName() {
        return employerName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The parameter is named check, so the plain assignment to isCheck needs no this qualifier.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
