/*
 * Describes one warned task within a project, with its amount, times, status and type codes with
 * their names, a warn text, two proportion numbers, and a list of AreaListBean entries giving
 * per-area details such as person in charge, category and task count. Both classes are plain
 * beans: public fields, each read and assigned by a getter and setter with no checks, copying or
 * derived values. Unlike UserSearchResponse and WaitCheckListBean, neither class implements
 * Serializable.
 */
package obtedex.com.obtedex.model;

import java.util.List;

/**
 * Not Serializable, so Java serialization of an object holding one fails with
 * NotSerializableException.
 */
public class WarningTaskBean {

    /**
     * Primitive fields default to 0 when never set, so a zero amount, time, status, type or
     * proportion may mean absent rather than a real value.
     */
    public double amount;
    public long createTime;
    public String description;
    public long endTime;
    public String id;
    public String projectId;
    public String projectName;
    public String projectNo;
    public String realName;
    /**
     * siteProportionNum and timeProportionNum are plain ints; nothing here bounds them to any
     * range, and no code computes them from other fields.
     */
    public int siteProportionNum;
    /**
     * status and statusName, like type and typeName, are separate fields; setStatus or setType
     * never updates the matching name, so callers setting one must keep the other consistent.
     */
    public int status;
    public String statusName;
    public int timeProportionNum;
    public int type;
    public String typeName;
    public String warn;
    /**
     * Holds the list reference passed to setAreaList, shared with the caller, and is null until
     * set, so iterate only after a null check.
     */
    public List<AreaListBean> areaList;

    public double getAmount() {
        return amount;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getRealName() {
        return realName;
    }

    public int getSiteProportionNum() {
        return siteProportionNum;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getTimeProportionNum() {
        return timeProportionNum;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWarn() {
        return warn;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSiteProportionNum(int siteProportionNum) {
        this.siteProportionNum = siteProportionNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTimeProportionNum(int timeProportionNum) {
        this.timeProportionNum = timeProportionNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    /**
     * Static nested, so entries exist without an outer WarningTaskBean; an area's only link to its
     * task is the areaList that holds it.
     */
    public static class AreaListBean {

        public String area;
        public String chargeMan;
        public long createTime;
        public String id;
        /**
         * parentProjectNo and projectNo are both plain strings; nothing here checks that
         * parentProjectNo matches the projectNo of the enclosing WarningTaskBean.
         */
        public String parentProjectNo;
        public String phone;
        public String projectCategoryId;
        public String projectCategoryName;
        public String projectNo;
        public int status;
        /**
         * taskNum is an int stored as given, not counted from any list, so it defaults to 0 when
         * never set.
         */
        public int taskNum;

        public String getArea() {
            return area;
        }

        public String getChargeMan() {
            return chargeMan;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getParentProjectNo() {
            return parentProjectNo;
        }

        public String getPhone() {
            return phone;
        }

        public String getProjectCategoryId() {
            return projectCategoryId;
        }

        public String getProjectCategoryName() {
            return projectCategoryName;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public int getStatus() {
            return status;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setChargeMan(String chargeMan) {
            this.chargeMan = chargeMan;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParentProjectNo(String parentProjectNo) {
            this.parentProjectNo = parentProjectNo;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProjectCategoryId(String projectCategoryId) {
            this.projectCategoryId = projectCategoryId;
        }

        public void setProjectCategoryName(String projectCategoryName) {
            this.projectCategoryName = projectCategoryName;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }
    }
}
