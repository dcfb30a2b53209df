/*
 * Holds one project's detail: totals, proportions, site counts and a list of ProjectAreaListBean
 * areas, each with its own list of per-category TaskCountListBean counts. The three levels nest by
 * reference only. Nothing here computes a parent value from its children, so totals such as
 * areaNum or count are whatever was assigned. Every field is public, with plain getters and
 * setters that neither validate nor copy.
 */
package obtedex.com.obtedex.model;

import java.util.List;

public class CompanyTaskDetailBean {

    /**
     * amount, dealAmount and settledAmount are doubles at this level, whereas ProjectAreaListBean
     * stores its own settledAmount as a String, so summing area values into this total needs
     * Double.parseDouble on each.
     */
    public double amount;
    public String area;
    /**
     * areaNum is kept apart from projectAreaList; a list of 3 areas can sit next to an areaNum of
     * 0, since no setter updates the other.
     */
    public int areaNum;
    public long createTime;
    public double dealAmount;
    public String description;
    /**
     * earnProportion and payProportion are ints, but siteProportion is a String, so arithmetic
     * mixing them needs a parse first.
     */
    public int earnProportion;
    public String employerName;
    public long endTime;
    /**
     * These three counts are boxed Integers and may be null. Assigning one to an int, as in int n
     * = getProjectSiteCount(), throws NullPointerException when it was never set, so check for
     * null before unboxing.
     */
    public Integer finishSitePayCount;
    public Integer finishSiteProgressCount;
    public String id;
    public int payProportion;
    public String projectName;
    public String projectNo;
    public Integer projectSiteCount;
    public double settledAmount;
    public String siteProportion;
    /**
     * getProjectAreaList and setProjectAreaList pass the same list reference in and out, so
     * changes to a list obtained from the getter are seen through this bean.
     */
    public List<ProjectAreaListBean> projectAreaList;

    public double getAmount() {
        return amount;
    }

    public String getArea() {
        return area;
    }

    public int getAreaNum() {
        return areaNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getDealAmount() {
        return dealAmount;
    }

    public String getDescription() {
        return description;
    }

    public int getEarnProportion() {
        return earnProportion;
    }

    public String getEmployerName() {
        return employerName;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Returns null, not 0, when the count was never set.
     */
    public Integer getFinishSitePayCount() {
        return finishSitePayCount;
    }

    public Integer getFinishSiteProgressCount() {
        return finishSiteProgressCount;
    }

    public String getId() {
        return id;
    }

    public int getPayProportion() {
        return payProportion;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public Integer getProjectSiteCount() {
        return projectSiteCount;
    }

    public double getSettledAmount() {
        return settledAmount;
    }

    public String getSiteProportion() {
        return siteProportion;
    }

    public List<ProjectAreaListBean> getProjectAreaList() {
        return projectAreaList;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaNum(int areaNum) {
        this.areaNum = areaNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDealAmount(double dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEarnProportion(int earnProportion) {
        this.earnProportion = earnProportion;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFinishSitePayCount(Integer finishSitePayCount) {
        this.finishSitePayCount = finishSitePayCount;
    }

    public void setFinishSiteProgressCount(Integer finishSiteProgressCount) {
        this.finishSiteProgressCount = finishSiteProgressCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayProportion(int payProportion) {
        this.payProportion = payProportion;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public void setProjectSiteCount(Integer projectSiteCount) {
        this.projectSiteCount = projectSiteCount;
    }

    public void setSettledAmount(double settledAmount) {
        this.settledAmount = settledAmount;
    }

    public void setSiteProportion(String siteProportion) {
        this.siteProportion = siteProportion;
    }

    public void setProjectAreaList(List<ProjectAreaListBean> projectAreaList) {
        this.projectAreaList = projectAreaList;
    }

    /**
     * Each area's getters return fields as stored; its taskCountList is null until assigned.
     */
    public static class ProjectAreaListBean {

        public double amount;
        public String area;
        public String chargeMan;
        /**
         * count is stored directly and is not derived from taskCountList; with entries of 2 and 3
         * in the list, count is still whatever was set, possibly 0.
         */
        public int count;
        public String parentProjectNo;
        public String phone;
        public String projectCategoryName;
        public String projectNo;
        /**
         * settledAmount here is a String while amount is a double, so comparing settled money with
         * total money for an area needs the String parsed first, which throws on null or
         * non-numeric text.
         */
        public String settledAmount;
        public String siteProportion;
        /**
         * status, statusName and warnStatus are set independently; changing status leaves
         * statusName as it was, and both int fields default to 0.
         */
        public int status;
        public String statusName;
        /**
         * taskList is a single String, not a collection; the per-category counts live in
         * taskCountList instead.
         */
        public String taskList;
        public int warnStatus;
        public List<TaskCountListBean> taskCountList;

        public double getAmount() {
            return amount;
        }

        public String getArea() {
            return area;
        }

        public String getChargeMan() {
            return chargeMan;
        }

        public int getCount() {
            return count;
        }

        public String getParentProjectNo() {
            return parentProjectNo;
        }

        public String getPhone() {
            return phone;
        }

        public String getProjectCategoryName() {
            return projectCategoryName;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public String getSettledAmount() {
            return settledAmount;
        }

        public String getSiteProportion() {
            return siteProportion;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTaskList() {
            return taskList;
        }

        public int getWarnStatus() {
            return warnStatus;
        }

        public List<TaskCountListBean> getTaskCountList() {
            return taskCountList;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setChargeMan(String chargeMan) {
            this.chargeMan = chargeMan;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setParentProjectNo(String parentProjectNo) {
            this.parentProjectNo = parentProjectNo;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProjectCategoryName(String projectCategoryName) {
            this.projectCategoryName = projectCategoryName;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTaskList(String taskList) {
            this.taskList = taskList;
        }

        public void setWarnStatus(int warnStatus) {
            this.warnStatus = warnStatus;
        }

        public void setTaskCountList(List<TaskCountListBean> taskCountList) {
            this.taskCountList = taskCountList;
        }

        /**
         * Pairs a task category name with a count. Nothing prevents two entries with the same
         * taskCategoryName, so a caller totalling by category must merge duplicates itself; for
         * example, two entries of count 2 and 3 under one name give 5.
         */
        public static class TaskCountListBean {

            public int count;
            public String taskCategoryName;

            public int getCount() {
                return count;
            }

            public String getTaskCategoryName() {
                return taskCategoryName;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTaskCategoryName(String taskCategoryName) {
                this.taskCategoryName = taskCategoryName;
            }
        }
    }
}
