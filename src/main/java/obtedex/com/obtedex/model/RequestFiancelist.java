/*
 * Holds the parameters of a repayment list query, paging plus three filter codes, all as Strings
 * with pass-through accessors.
 */
package obtedex.com.obtedex.model;

public class RequestFiancelist {

    public String checkStatus;
    /**
     * These are the same names as in RepayListBody but typed String, so a page number like 2 is
     * stored as "2". It must be parsed before arithmetic, and parsing fails with
     * NumberFormatException on non-numeric text.
     */
    public String pageNum;
    public String pageSize;
    public String repayStatus;
    public String repayType;

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRepayStatus() {
        return repayStatus;
    }

    public String getRepayType() {
        return repayType;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRepayStatus(String repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setRepayType(String repayType) {
        this.repayType = repayType;
    }
}
