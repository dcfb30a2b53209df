/*
 * Carries three warning counters as primitive ints with plain accessors. An instance nobody filled
 * reports 0 for each counter, which reads the same as a real count of zero.
 */
package obtedex.com.obtedex.model;

public class ProjectWarnCountResponse {

    public int insuranceExceptionCount;
    public int recvPayExceptionCount;
    public int timeLagCount;

    public int getInsuranceExceptionCount() {
        return insuranceExceptionCount;
    }

    public int getRecvPayExceptionCount() {
        return recvPayExceptionCount;
    }

    public int getTimeLagCount() {
        return timeLagCount;
    }

    public void setInsuranceExceptionCount(int insuranceExceptionCount) {
        this.insuranceExceptionCount = insuranceExceptionCount;
    }

    public void setRecvPayExceptionCount(int recvPayExceptionCount) {
        this.recvPayExceptionCount = recvPayExceptionCount;
    }

    public void setTimeLagCount(int timeLagCount) {
        this.timeLagCount = timeLagCount;
    }
}
