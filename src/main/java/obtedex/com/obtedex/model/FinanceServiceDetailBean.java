/*
 * Holds every field of one finance item in public fields with plain getters and setters: check and
 * repayment status codes with their names, principal, interest and service charge, term in months,
 * contact phones, reason, repayment type and times. The setters store values unchanged, and no
 * field is derived from another. The field set matches FinanceServiceListBean.DataBean except that
 * loanTime here is a long, not a String, so moving values between the two classes needs a
 * conversion for that field.
 */
package obtedex.com.obtedex.model;

public class FinanceServiceDetailBean {

    /**
     * Each int code sits beside a separate String name, and nothing here keeps the two in step, so
     * setting one leaves the other unchanged.
     */
    public int checkStatus;
    public String checkStatusName;
    public String id;
    public double interest;
    /**
     * Time types are mixed in this class: loanTime and updateTime are longs that read 0 when
     * unset, while repayTime is a String that reads null.
     */
    public long loanTime;
    /**
     * No range check, so 0 or negative values are stored as given, and any division by months must
     * guard against 0.
     */
    public int months;
    public String phone;
    public double principal;
    public String realName;
    public String reason;
    public int repayStatus;
    public String repayStatusName;
    public String repayTime;
    public int repayType;
    public double serviceCharge;
    public long updateTime;
    public String urgentPhone;

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getCheckStatusName() {
        return checkStatusName;
    }

    public String getId() {
        return id;
    }

    public double getInterest() {
        return interest;
    }

    public long getLoanTime() {
        return loanTime;
    }

    public int getMonths() {
        return months;
    }

    public String getPhone() {
        return phone;
    }

    public double getPrincipal() {
        return principal;
    }

    public String getRealName() {
        return realName;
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

    public String getUrgentPhone() {
        return urgentPhone;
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

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public void setLoanTime(long loanTime) {
        this.loanTime = loanTime;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public void setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
    }
}
