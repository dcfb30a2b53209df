/*
 * Holds the parameters of a repayment list query, paging plus three filter codes, as Integer
 * fields with plain accessors.
 */
package obtedex.com.obtedex.model;

public class RepayListBody {

    /**
     * Every field is an Integer, so each can be left null, which an int field could not express.
     * Reading a null field into an int throws NullPointerException.
     */
    public Integer checkStatus;
    public Integer pageNum;
    public Integer pageSize;
    public Integer repayStatus;
    public Integer repayType;

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getRepayStatus() {
        return repayStatus;
    }

    public Integer getRepayType() {
        return repayType;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRepayStatus(Integer repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setRepayType(Integer repayType) {
        this.repayType = repayType;
    }
}
