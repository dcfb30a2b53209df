/*
 * Holds one entry tied to a user id, made up of address, company, task name, amount, period and
 * start, end and creation times, as public fields with plain getters and setters. All three times
 * are strings, so any date comparison or sorting needs parsing first, and no format is fixed by
 * this code.
 */
package obtedex.com.obtedex.model;

public class CusUserExperience {
    public String address;

    /**
     * A float keeps only about seven significant digits, so 123456.78f is stored as 123456.78125,
     * and large amounts drift when set or summed.
     */
    public float amount;

    public String companyName;

    public String createTime;

    public long cusUserId;

    public String endTimeString;

    public long id;

    /**
     * A plain int with no unit or range enforced by its setter; it reads 0 when unset.
     */
    public int period;

    public String startTimeString;

    public String taskName;

    public String getAddress() {
        return address;
    }

    public float getAmount() {
        return amount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCusUserId() {
        return cusUserId;
    }

    public String getEndTimeString() {
        return endTimeString;
    }

    public long getId() {
        return id;
    }

    public int getPeriod() {
        return period;
    }

    public String getStartTimeString() {
        return startTimeString;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCusUserId(long cusUserId) {
        this.cusUserId = cusUserId;
    }

    public void setEndTimeString(String endTimeString) {
        this.endTimeString = endTimeString;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setStartTimeString(String startTimeString) {
        this.startTimeString = startTimeString;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
