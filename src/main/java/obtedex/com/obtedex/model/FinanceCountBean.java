/*
 * Holds one repayment line in public fields with plain getters and setters: amount, principal and
 * interest as doubles, a delay amount, ids, status and status name as strings, and a repayment
 * time as a long.
 */
package obtedex.com.obtedex.model;

public class FinanceCountBean {

    /**
     * Doubles are binary approximations: 0.1 + 0.2 evaluates to 0.30000000000000004, so round
     * before showing or comparing sums of amount, principal and interest.
     */
    public double amount;
    /**
     * Unlike amount, principal and interest, this is a String, so combining it with them needs
     * Double.parseDouble, which throws on null or non-numeric text.
     */
    public String delayAmount;
    public String financeId;
    public String id;
    public double interest;
    public double principal;
    public long repayTime;
    public String status;
    public String statusName;

    public double getAmount() {
        return amount;
    }

    public String getDelayAmount() {
        return delayAmount;
    }

    public String getFinanceId() {
        return financeId;
    }

    public String getId() {
        return id;
    }

    public double getInterest() {
        return interest;
    }

    public double getPrincipal() {
        return principal;
    }

    public long getRepayTime() {
        return repayTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDelayAmount(String delayAmount) {
        this.delayAmount = delayAmount;
    }

    public void setFinanceId(String financeId) {
        this.financeId = financeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public void setRepayTime(long repayTime) {
        this.repayTime = repayTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
