/*
 * Holds summary totals for a header, with project counts as Integer and money totals as
 * BigDecimal, each behind a getter and setter that pass the value through untouched. Nothing ties
 * the counts together: totalProjectCount is stored as given, not computed from the normal,
 * not-input and warning counts.
 */
package obtedex.com.obtedex.model;

import java.math.BigDecimal;

public class PublishProjectHeader {

    /**
     * The Integer counts start as null, so adding or comparing them as ints before they are set
     * throws NullPointerException on unboxing.
     */
    public Integer normalProjectCount;
    public Integer notInputProjectCount;
    public BigDecimal totalBudget;
    public Integer totalProjectCount;
    public BigDecimal totalSendPay;
    public Integer warningProjectCount;

    public Integer getNormalProjectCount() {
        return normalProjectCount;
    }

    public Integer getNotInputProjectCount() {
        return notInputProjectCount;
    }

    public BigDecimal getTotalBudget() {
        return totalBudget;
    }

    public Integer getTotalProjectCount() {
        return totalProjectCount;
    }

    public BigDecimal getTotalSendPay() {
        return totalSendPay;
    }

    public Integer getWarningProjectCount() {
        return warningProjectCount;
    }

    public void setNormalProjectCount(Integer normalProjectCount) {
        this.normalProjectCount = normalProjectCount;
    }

    public void setNotInputProjectCount(Integer notInputProjectCount) {
        this.notInputProjectCount = notInputProjectCount;
    }

    public void setTotalBudget(BigDecimal totalBudget) {
        this.totalBudget = totalBudget;
    }

    public void setTotalProjectCount(Integer totalProjectCount) {
        this.totalProjectCount = totalProjectCount;
    }

    public void setTotalSendPay(BigDecimal totalSendPay) {
        this.totalSendPay = totalSendPay;
    }

    public void setWarningProjectCount(Integer warningProjectCount) {
        this.warningProjectCount = warningProjectCount;
    }
}
