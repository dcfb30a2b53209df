/*
 * Holds summary totals for received bids, with bid counts as Integer and budget and payment totals
 * as BigDecimal, each reachable through a public field or a pass-through getter and setter. No
 * total is computed here: totalBidCount is whatever was set, independent of the other counts.
 */
package obtedex.com.obtedex.model;

import java.math.BigDecimal;

public class ReceiveProjectHeader {


    /**
     * The Integer counts begin as null, and unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer normalBidCount;
    public Integer notInputBidCount;
    public Integer totalBidCount;
    /**
     * The BigDecimal totals keep exact decimal values. Adding two of them with add returns a new
     * object and leaves both operands unchanged.
     */
    public BigDecimal totalBudget;
    public BigDecimal totalRecvPay;
    public BigDecimal totalSendPay;
    public Integer warningBidCount;

    public Integer getNormalBidCount() {
        return normalBidCount;
    }

    public Integer getNotInputBidCount() {
        return notInputBidCount;
    }

    public Integer getTotalBidCount() {
        return totalBidCount;
    }

    public BigDecimal getTotalBudget() {
        return totalBudget;
    }

    public BigDecimal getTotalRecvPay() {
        return totalRecvPay;
    }

    public BigDecimal getTotalSendPay() {
        return totalSendPay;
    }

    public Integer getWarningBidCount() {
        return warningBidCount;
    }

    public void setNormalBidCount(Integer normalBidCount) {
        this.normalBidCount = normalBidCount;
    }

    public void setNotInputBidCount(Integer notInputBidCount) {
        this.notInputBidCount = notInputBidCount;
    }

    public void setTotalBidCount(Integer totalBidCount) {
        this.totalBidCount = totalBidCount;
    }

    public void setTotalBudget(BigDecimal totalBudget) {
        this.totalBudget = totalBudget;
    }

    public void setTotalRecvPay(BigDecimal totalRecvPay) {
        this.totalRecvPay = totalRecvPay;
    }

    public void setTotalSendPay(BigDecimal totalSendPay) {
        this.totalSendPay = totalSendPay;
    }

    public void setWarningBidCount(Integer warningBidCount) {
        this.warningBidCount = warningBidCount;
    }
}
