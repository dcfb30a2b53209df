/*
 * Describes one repayment record: status codes with display names, amounts, times and a reason,
 * stored in public fields behind plain getters and setters. Values are never converted or checked,
 * so a numeric code and its name string can disagree if they are set separately.
 */
package obtedex.com.obtedex.model;

public class RepayDetailData {

    /**
     * The code and the name are independent fields, so setting checkStatus does not update
     * checkStatusName. The same holds for repayStatus and repayStatusName.
     */
    public int checkStatus;
    public String checkStatusName;
    public String id;
    /**
     * Interest is a String while principal and serviceCharge are doubles, so combining them needs
     * parsing, which throws NumberFormatException on non-numeric text.
     */
    public String interest;
    public long loanTime;
    /**
     * A double cannot hold most decimal fractions exactly; 0.1 + 0.2 gives 0.30000000000000004, so
     * round before display or comparison.
     */
    public double principal;
    public String reason;
    public int repayStatus;
    public String repayStatusName;
    /**
     * A String, whereas loanTime and updateTime are longs, so the three times cannot be compared
     * until this one is converted.
     */
    public String repayTime;
    public int repayType;
    public double serviceCharge;
    public long updateTime;

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getCheckStatusName() {
        return checkStatusName;
    }

    public String getId() {
        return id;
    }

    public String getInterest() {
        return interest;
    }

    public long getLoanTime() {
        return loanTime;
    }

    public double getPrincipal() {
        return principal;
    }

    public String getReason() {
        return reason;
    }

    public int getRepayStatus() {
        return repayStatus;
    }

    public String getRepayStatusName() {
        return repayStatusName;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public int getRepayType() {
        return repayType;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCheckStatusName(String checkStatusName) {
        this.checkStatusName = checkStatusName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setLoanTime(long loanTime) {
        this.loanTime = loanTime;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRepayStatus(int repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setRepayStatusName(String repayStatusName) {
        this.repayStatusName = repayStatusName;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public void setRepayType(int repayType) {
        this.repayType = repayType;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
