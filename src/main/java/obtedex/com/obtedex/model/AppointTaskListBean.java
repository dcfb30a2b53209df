/*
 * Holds one entry of a project listing, with names, numbers, amount, area, status and two times,
 * as a mutable bean whose public fields have plain getters and setters and no logic.
 */
package obtedex.com.obtedex.model;

public class AppointTaskListBean {

    /**
     * Kept as text, so no numeric handling happens here.
     */
    public String amount;
    /**
     * The area is a single string, unlike AddTaskBean, which keeps separate province, city and
     * area codes and names.
     */
    public String area;
    /**
     * Times here are primitive longs rather than the Date used in AddProjectRequestBean, and an
     * unset time reads as 0; this class performs no conversion.
     */
    public long createTime;
    public String description;
    public String employerName;
    public long endTime;
    public String parentProjectNo;
    public String projectCategoryName;
    public String projectName;
    public String projectNo;
    /**
     * A primitive int defaulting to 0; this class defines no named values for it, so callers
     * decide what each number means.
     */
    public int status;

    public String getAmount() {
        return this.amount;
    }

    public String getArea() {
        return this.area;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEmployerName() {
        return this.employerName;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getParentProjectNo() {
        return this.parentProjectNo;
    }

    public String getProjectCategoryName() {
        return this.projectCategoryName;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getProjectNo() {
        return this.projectNo;
    }

    public int getStatus() {
        return this.status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setParentProjectNo(String parentProjectNo) {
        this.parentProjectNo = parentProjectNo;
    }

    public void setProjectCategoryName(String projectCategoryName) {
        this.projectCategoryName = projectCategoryName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
