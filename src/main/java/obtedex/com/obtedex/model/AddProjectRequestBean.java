/*
 * Carries the fields of a request for adding a project as a mutable holder with no logic of its
 * own: every field is public and each getter or setter only reads or writes it, so values can be
 * set through the setters or directly. Nothing is checked, converted or defaulted beyond Java's
 * own field defaults.
 */
package obtedex.com.obtedex.model;

import java.util.Date;
import java.util.List;

public class AddProjectRequestBean {

    /**
     * Both amounts are kept as text, so any numeric parsing or formatting happens outside this
     * class.
     */
    public String amount;
    public String dealAmount;
    public String description;
    public String employerName;
    /**
     * The getter hands out this same Date object, so changing the returned value changes the bean.
     */
    public Date endTime;
    public List<TaskAreaBean> list;
    public String parentProjectNo;
    public String projectName;
    public String projectNo;
    /**
     * Stays 0 when never set, because it is a primitive int rather than a nullable Integer.
     */
    public int siteNum;

    public String getAmount() {
        return this.amount;
    }

    public String getDealAmount() {
        return this.dealAmount;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEmployerName() {
        return this.employerName;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public List<TaskAreaBean> getList() {
        return this.list;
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

    public int getSiteNum() {
        return this.siteNum;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setList(List<TaskAreaBean> list) {
        this.list = list;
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

    public void setSiteNum(int siteNum) {
        this.siteNum = siteNum;
    }

}
