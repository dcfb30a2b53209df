/*
 * Holds one project's figures and labels as public fields with matching getters and setters, so
 * reading or writing a field directly has the same effect as using its accessor. No method checks,
 * converts or derives anything, and each getter returns exactly what was last stored.
 */
package obtedex.com.obtedex.model;

import java.math.BigDecimal;

public class ProjectListResponse {

    /**
     * Money amounts use BigDecimal, so they keep their exact decimal scale. Compare them with
     * compareTo rather than equals, because equals treats 1.0 and 1.00 as different.
     */
    public BigDecimal amount;
    public String description;
    public String employerName;
    /**
     * A primitive long, so an instance that never received a value reports 0 here rather than
     * null, and an unset time cannot be told apart from a real 0.
     */
    public long endTime;
    /**
     * An Integer rather than an int, so it starts as null, and unboxing it into an int while it is
     * still null throws NullPointerException.
     */
    public Integer id;
    public String parentProjectNo;
    public String projectName;
    public String projectNo;
    public BigDecimal settledAmount;
    /**
     * Kept as a String, not a number, so any arithmetic on it needs parsing first, and parsing
     * throws NumberFormatException on non-numeric text.
     */
    public String siteProportion;
    public String warn;
    public String warnStatus;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getEmployerName() {
        return employerName;
    }

    public long getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public String getParentProjectNo() {
        return parentProjectNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public BigDecimal getSettledAmount() {
        return settledAmount;
    }

    public String getSiteProportion() {
        return siteProportion;
    }

    public String getWarn() {
        return warn;
    }

    public String getWarnStatus() {
        return warnStatus;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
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

    public void setId(Integer id) {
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

    public void setSettledAmount(BigDecimal settledAmount) {
        this.settledAmount = settledAmount;
    }

    public void setSiteProportion(String siteProportion) {
        this.siteProportion = siteProportion;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    public void setWarnStatus(String warnStatus) {
        this.warnStatus = warnStatus;
    }
}
