/*
 * Gathers the fields for adding an area under a parent project, all as Strings with pass-through
 * accessors: amount, area, responsible person, phone and category. Nothing is validated, so null
 * or malformed values are kept exactly as stored.
 */
package obtedex.com.obtedex.model;

public class RequestAddArea {
    /**
     * The amount is a String, not a number, so its format is whatever the caller stored. Parsing
     * it to BigDecimal throws NumberFormatException on non-numeric text.
     */
    public String amount;
    public String area;
    public String chargeMan;
    public String parentProjectNo;
    public String phone;
    /**
     * The category id and the category name are separate fields, so setting one does not look up
     * or change the other.
     */
    public String projectCategoryId;
    public String projectCategoryName;

    public String getAmount() {
        return amount;
    }

    public String getArea() {
        return area;
    }

    public String getChargeMan() {
        return chargeMan;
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setChargeMan(String chargeMan) {
        this.chargeMan = chargeMan;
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
}
