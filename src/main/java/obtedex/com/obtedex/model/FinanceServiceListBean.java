/*
 * Holds one page of finance items: paging counters and a next-page flag at the top level, and a
 * list of DataBean rows whose fields mirror FinanceServiceDetailBean. getData returns the stored
 * list itself rather than a copy. The counters and the list are set independently, so nothing here
 * guarantees that data holds pageSize rows or that hasNextPage agrees with pageNum and pages.
 */
package obtedex.com.obtedex.model;

import java.util.List;

public class FinanceServiceListBean {

    /**
     * The three record counts are Strings while the page counters are ints, so turning a count
     * into a number with Integer.parseInt throws NumberFormatException on null, empty or
     * non-numeric text such as "1,024".
     */
    public String recordsFiltered;
    public String recordsTotal;
    public String total;
    /**
     * A primitive boolean, so an unset flag reads false and looks the same as having no next page.
     */
    public boolean hasNextPage;
    /**
     * pageNum, pageSize and pages all read 0 when unset, and their setters accept any int.
     */
    public int pageNum;
    public int pageSize;
    public int pages;
    /**
     * Null until set and returned by reference from getData, so callers must null-check it, and
     * any change made to the returned list shows up here.
     */
    public List<DataBean> data;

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

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public List<DataBean> getData() {
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the page. Its fields match FinanceServiceDetailBean's except loanTime, which is a
     * String here and a long there, while repayTime is a String in both and updateTime a long in
     * both.
     */
    public static class DataBean {

        public int checkStatus;
        public String checkStatusName;
        public String id;
        public double interest;
        /**
         * As a String, loanTime compares by characters: "9".compareTo("10") is positive, so
         * ordering rows by it needs parsing unless every value has the same width.
         */
        public String loanTime;
        public int months;
        public String phone;
        public double principal;
        public String realName;
        public String reason;
        /**
         * Like checkStatus, a bare int code with a separate name field beside it, and each setter
         * updates only its own field.
         */
        public int repayStatus;
        public String repayStatusName;
        public String repayTime;
        public int repayType;
        /**
         * interest, principal and serviceCharge are doubles, so totals across rows carry binary
         * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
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

        public String getLoanTime() {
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

        public void setLoanTime(String loanTime) {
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
}
