/*
 * Represents one entry of a repayment schedule, with amounts, a time and a status code with its
 * name held in public fields behind pass-through accessors. It implements Serializable without
 * declaring a serialVersionUID, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field therefore makes previously serialized instances fail to deserialize.
 */
package obtedex.com.obtedex.model;

import java.io.Serializable;

/**
 * 还款详情List
 */
public class RepayDetailListBean implements Serializable{

    /**
     * amount, interest and principal are separate doubles, and nothing checks that amount equals
     * principal plus interest.
     */
    public double amount;
    /**
     * Unlike the other amounts this one is a String, so it can be null, while the double amounts
     * default to 0.0.
     */
    public String delayAmount;
    public String id;
    public double interest;
    public double principal;
    public String repayId;
    public long repayTime;
    /**
     * status and statusName are set independently, so changing one leaves the other as it was.
     */
    public int status;
    public String statusName;

    public double getAmount() {
        return amount;
    }

    public String getDelayAmount() {
        return delayAmount;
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

    public String getRepayId() {
        return repayId;
    }

    public long getRepayTime() {
        return repayTime;
    }

    public int getStatus() {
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public void setRepayId(String repayId) {
        this.repayId = repayId;
    }

    public void setRepayTime(long repayTime) {
        this.repayTime = repayTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
