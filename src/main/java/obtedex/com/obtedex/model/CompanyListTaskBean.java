/*
 * Represents one page of a task listing: data holds the rows as DataBean entries, while pageNum,
 * pageSize, pages and hasNextPage describe the paging. The three record counts are strings rather
 * than numbers, so any comparison or arithmetic on them needs parsing by the caller. Nothing here
 * keeps the fields consistent; for instance, hasNextPage is stored as given rather than derived
 * from pageNum and pages.
 */
package obtedex.com.obtedex.model;

import java.util.List;

public class CompanyListTaskBean {

    /**
     * Null when never set, so an empty page and an unset list are distinct states here.
     */
    public List<DataBean> data;
    public boolean hasNextPage;
    public int pageNum;
    public int pageSize;
    public int pages;
    public String recordsFiltered;
    public String recordsTotal;
    public String total;

    public List<DataBean> getData() {
        return this.data;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPages() {
        return this.pages;
    }

    public String getRecordsFiltered() {
        return this.recordsFiltered;
    }

    public String getRecordsTotal() {
        return this.recordsTotal;
    }

    public String getTotal() {
        return this.total;
    }

    /**
     * Boolean getter named with the is prefix, the JavaBeans form for the boolean property
     * hasNextPage.
     */
    public boolean isHasNextPage() {
        return this.hasNextPage;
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
     * One row of the page: amount is a double, while settledAmount and the proportion values are
     * strings, so the row mixes numeric and text representations of related values.
     */
    public static class DataBean {

        /**
         * A binary double, so a decimal such as 0.1 is stored only approximately; round or format
         * it before showing it.
         */
        public double amount;
        public String description;
        /**
         * A primitive long that reads 0 when unset; no conversion to a date happens here.
         */
        public long endTime;
        /**
         * The id is a string here, unlike the numeric ids in other beans such as AppUpgrade.
         */
        public String id;
        public String parentProjectNo;
        public String projectName;
        public String projectNo;
        public String settledAmount;
        /**
         * siteProportion, siteProportionNum and timeProportionNum are all text and are not derived
         * from one another in this class.
         */
        public String siteProportion;
        public String siteProportionNum;
        public String timeProportionNum;
        /**
         * warn and warnStatus are independent strings; setting one leaves the other unchanged.
         */
        public String warn;
        public String warnStatus;

        public double getAmount() {
            return this.amount;
        }

        public String getDescription() {
            return this.description;
        }

        public long getEndTime() {
            return this.endTime;
        }

        public String getId() {
            return this.id;
        }

        public String getParentProjectNo() {
            return this.parentProjectNo;
        }

        public String getProjectName() {
            return this.projectName;
        }

        public String getProjectNo() {
            return this.projectNo;
        }

        public String getSettledAmount() {
            return this.settledAmount;
        }

        public String getSiteProportion() {
            return this.siteProportion;
        }

        public String getSiteProportionNum() {
            return this.siteProportionNum;
        }

        public String getTimeProportionNum() {
            return this.timeProportionNum;
        }

        public String getWarn() {
            return this.warn;
        }

        public String getWarnStatus() {
            return this.warnStatus;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParentProjectNo(String parentProjectNo) {
            this.parentProjectNo = parentProjectNo;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public void setSettledAmount(String settledAmount) {
            this.settledAmount = settledAmount;
        }

        public void setSiteProportion(String siteProportion) {
            this.siteProportion = siteProportion;
        }

        public void setSiteProportionNum(String siteProportionNum) {
            this.siteProportionNum = siteProportionNum;
        }

        public void setTimeProportionNum(String timeProportionNum) {
            this.timeProportionNum = timeProportionNum;
        }

        public void setWarn(String warn) {
            this.warn = warn;
        }

        public void setWarnStatus(String warnStatus) {
            this.warnStatus = warnStatus;
        }

    }
}
