/*
 * Carries the filters and paging for a warning query: three nullable Integer filters set through
 * the constructor or setters, and page fields starting at page 1 with 20 per page.
 */
package obtedex.com.obtedex.model;

public class WarnRequest {
    public Integer projectWarnCategory;
    public Integer projectType;
    public Integer projectWarnType;
    /**
     * pageNum and pageSize have no accessors, so they change only by writing the public fields.
     */
    public int pageNum=1;
    public int pageSize=20;

    /**
     * Declaring this constructor means Java supplies no no-argument one; a null argument leaves
     * that filter null.
     */
    public WarnRequest(Integer projectWarnCategory,Integer projectType,Integer projectWarnType) {
        this.projectWarnCategory = projectWarnCategory;
        this.projectType=projectType;
        this.projectWarnType=projectWarnType;

    }

    public Integer getProjectType() {
        return projectType;
    }

    public Integer getProjectWarnCategory() {
        return projectWarnCategory;
    }

    public Integer getProjectWarnType() {
        return projectWarnType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public void setProjectWarnCategory(Integer projectWarnCategory) {
        this.projectWarnCategory = projectWarnCategory;
    }

    public void setProjectWarnType(Integer projectWarnType) {
        this.projectWarnType = projectWarnType;
    }
}
