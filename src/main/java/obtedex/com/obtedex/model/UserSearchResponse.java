/*
 * Holds one page of a user search result together with its paging figures, as a Serializable bean
 * whose state lives entirely in public fields, each paired with a getter and setter that read or
 * assign it with no checks. Each element of data is a DataBean carrying one person's numeric
 * scores, matching display strings, a task count and a list of TaskEvaluationResponse objects.
 * Nothing ties the fields together: pages, hasNextPage and the three count strings are stored as
 * given, never computed from data.
 */
package obtedex.com.obtedex.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized under the earlier shape then fail to
 * deserialize.
 */
public class UserSearchResponse implements Serializable {


    public int pageNum;
    public int pageSize;
    public int pages;
    /**
     * The record counts are kept as strings while the page figures are ints, so callers wanting
     * arithmetic must parse them and handle null.
     */
    public String recordsTotal;
    public String recordsFiltered;
    public String total;
    public boolean hasNextPage;
    /**
     * Holds whatever list reference was assigned and is null until set; setData stores the
     * caller's list itself, so later changes to that list show here.
     */
    public List<DataBean> data;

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

    /**
     * The is prefix on a boolean getter lets JavaBeans-style tools see the property as
     * hasNextPage.
     */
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
     * Boxed Float, Long and Integer fields stay null until assigned, so auto-unboxing one that was
     * never set throws NullPointerException.
     */
    public static class DataBean implements Serializable{

        public Float attitudeScore;
        public Float comprehensiveScore;
        /**
         * Each display string is a separate field from its Float score; setting one never updates
         * the other.
         */
        public String displayAttitudeScore;
        public String displayComprehensiveScore;
        public String displayEfficiencyScore;
        public String displayQualityScore;
        public Float efficiencyScore;
        public Long id;
        public String phone;
        public Float qualityScore;
        public String realName;
        public Integer taskCount;
        /**
         * Serializing a DataBean also serializes this list, which needs every element to be
         * Serializable, or writing fails with NotSerializableException.
         */
        public List<TaskEvaluationResponse> lstTaskEvaluation;

        public Float getAttitudeScore() {
            return attitudeScore;
        }

        public Float getComprehensiveScore() {
            return comprehensiveScore;
        }

        public String getDisplayAttitudeScore() {
            return displayAttitudeScore;
        }

        public String getDisplayComprehensiveScore() {
            return displayComprehensiveScore;
        }

        public String getDisplayEfficiencyScore() {
            return displayEfficiencyScore;
        }

        public String getDisplayQualityScore() {
            return displayQualityScore;
        }

        public Float getEfficiencyScore() {
            return efficiencyScore;
        }

        public Long getId() {
            return id;
        }

        public List<TaskEvaluationResponse> getLstTaskEvaluation() {
            return lstTaskEvaluation;
        }

        public String getPhone() {
            return phone;
        }

        public Float getQualityScore() {
            return qualityScore;
        }

        public String getRealName() {
            return realName;
        }

        public Integer getTaskCount() {
            return taskCount;
        }

        public void setAttitudeScore(Float attitudeScore) {
            this.attitudeScore = attitudeScore;
        }

        public void setComprehensiveScore(Float comprehensiveScore) {
            this.comprehensiveScore = comprehensiveScore;
        }

        public void setDisplayAttitudeScore(String displayAttitudeScore) {
            this.displayAttitudeScore = displayAttitudeScore;
        }

        public void setDisplayComprehensiveScore(String displayComprehensiveScore) {
            this.displayComprehensiveScore = displayComprehensiveScore;
        }

        public void setDisplayEfficiencyScore(String displayEfficiencyScore) {
            this.displayEfficiencyScore = displayEfficiencyScore;
        }

        public void setDisplayQualityScore(String displayQualityScore) {
            this.displayQualityScore = displayQualityScore;
        }

        public void setEfficiencyScore(Float efficiencyScore) {
            this.efficiencyScore = efficiencyScore;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setLstTaskEvaluation(List<TaskEvaluationResponse> lstTaskEvaluation) {
            this.lstTaskEvaluation = lstTaskEvaluation;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setQualityScore(Float qualityScore) {
            this.qualityScore = qualityScore;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setTaskCount(Integer taskCount) {
            this.taskCount = taskCount;
        }

    }
}
