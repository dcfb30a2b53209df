/*
 * Wraps one page of repayment records. Paging numbers, record totals and a hasNextPage flag
 * describe the page, and the data list holds one DataBean per record. The paging fields and the
 * list are stored independently, so nothing here keeps pages, pageNum or hasNextPage consistent
 * with the list's size. Each getter returns the stored reference or value as is.
 */
package obtedex.com.obtedex.model;

import java.util.List;

public class RepayListData {

    /**
     * Primitive ints, so an unfilled page reports pageNum 0, pageSize 0 and pages 0.
     */
    public int pageNum;
    public int pageSize;
    public int pages;
    /**
     * The record counts are Strings rather than numbers. Turning one into a count needs
     * Integer.parseInt or similar, which throws NumberFormatException on null or non-numeric text.
     */
    public String recordsFiltered;
    public String recordsTotal;
    public String total;
    /**
     * Stored, not derived: with pageNum 2 and pages 3 it still reads false unless something set it
     * to true.
     */
    public boolean hasNextPage;
    /**
     * Null until set. An empty list and a missing list are distinct states, so check for null
     * before iterating.
     */
    public List<DataBean> data;

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public String getRecordsFiltered() {
        return recordsFiltered;
    }

    public String getRecordsTotal() {
        return recordsTotal;
    }

    public String getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecordsFiltered(String recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public void setRecordsTotal(String recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * A static nested class, so instances need no enclosing RepayListData and are created as new
     * RepayListData.DataBean().
     */
    public static class DataBean {

        public int checkStatus;
        public String checkStatusName;
        public String id;
        /**
         * Amounts here are doubles, while RepayDetailData keeps interest as a String, so moving
         * values between the two needs a conversion.
         */
        public double interest;
        public long loanTime;
        public double principal;
        public String reason;
        /**
         * Each code and its name string are separate fields, and the setters never keep them in
         * step.
         */
        public int repayStatus;
        public String repayStatusName;
        /**
         * A long here, whereas RepayDetailData stores repayTime as a String.
         */
        public long repayTime;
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

        public double getInterest() {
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

        public long getRepayTime() {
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

        public void setInterest(double interest) {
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

        public void setRepayTime(long repayTime) {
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
}
