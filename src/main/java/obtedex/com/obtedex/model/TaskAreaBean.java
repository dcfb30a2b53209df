/*
 * Plain data holder for one area entry: amount, area, the person in charge, phone, and a project
 * category id and name, all public with matching getters and setters.
 */
package obtedex.com.obtedex.model;

public class TaskAreaBean {

    /**
     * Amount is kept as text, so no numeric parsing or arithmetic happens in this class.
     */
    public String amount;
    public String area;
    public String chargeMan;
    public String phone;
    /**
     * A primitive long, so an unset category id reads as 0 rather than null.
     */
    public long projectCategoryId;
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

    public String getPhone() {
        return phone;
    }

    public long getProjectCategoryId() {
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProjectCategoryId(long projectCategoryId) {
        this.projectCategoryId = projectCategoryId;
    }

    public void setProjectCategoryName(String projectCategoryName) {
        this.projectCategoryName = projectCategoryName;
    }

    @Override
    public String toString() {
        // Only area and phone are printed; amount, chargeMan and both category fields are left out
        // of the string.
        return "TaskAreaBean{" +
                "area='" + area + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
