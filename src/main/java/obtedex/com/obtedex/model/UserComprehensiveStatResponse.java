/*
 * Holds a set of counters read through getters and carries no logic. Every field is a boxed
 * Integer, so a count the reply omits stays null rather than 0.
 */
package obtedex.com.obtedex.model;

/**
 * The user's task counters on the mine screen.
 */
public class UserComprehensiveStatResponse {
    /**
     * Unboxing a null counter, as in int n = getBidTaskCount(), throws NullPointerException, so
     * check for null or default to 0 first.
     */
    public Integer bidTaskCount;
    public Integer canClockInTaskCount;
    public Integer insuranceCount;
    public Integer joinTaskCount;
    public Integer recvPayTaskCount;
    /**
     * Each counter is independent, and none is derived from another here.
     */
    public Integer recvTaskCount;
    public Integer sendPayTaskCount;
    public Integer sendTaskCount;
    public Integer taskStaffConfirmCount;
    public Integer taskWarnCount;
    public Integer userWarnCount;

    public Integer getBidTaskCount() {
        return bidTaskCount;
    }

    public Integer getCanClockInTaskCount() {
        return canClockInTaskCount;
    }

    public Integer getInsuranceCount() {
        return insuranceCount;
    }

    public Integer getJoinTaskCount() {
        return joinTaskCount;
    }

    public Integer getRecvPayTaskCount() {
        return recvPayTaskCount;
    }

    public Integer getRecvTaskCount() {
        return recvTaskCount;
    }

    public Integer getSendPayTaskCount() {
        return sendPayTaskCount;
    }

    public Integer getSendTaskCount() {
        return sendTaskCount;
    }

    public Integer getTaskStaffConfirmCount() {
        return taskStaffConfirmCount;
    }

    public Integer getTaskWarnCount() {
        return taskWarnCount;
    }

    public Integer getUserWarnCount() {
        return userWarnCount;
    }
}
