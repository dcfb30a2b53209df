/*
 * Holds the full set of fields for adding a task, covering location, contact, payment, schedule
 * and a list of nested TypeList entries, as a mutable bean with public fields and plain accessors.
 * It implements Serializable, so a whole instance, nested list included, can be written and read
 * with Java serialization. No method checks or converts its input: each getter returns the stored
 * reference and each setter replaces it.
 */
package obtedex.com.obtedex.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AddTaskBean implements Serializable {

    /**
     * The fixed version id lets compatible field additions still read older serialized forms;
     * changing the number makes Java serialization reject previously written instances with an
     * InvalidClassException.
     */
    public static final long serialVersionUID = 5354367567461201679L;
    public String address;
    /**
     * Money-like values use mixed types here: aimAmount, finishCheckPay and finishWorkPay are
     * strings, deposit is a long and designAmount is a BigDecimal, so each needs its own
     * conversion before they are compared or summed.
     */
    public String aimAmount;
    /**
     * The region codes are Integer, so they are null when unset, and their names are separate
     * strings that this class does not keep in step with the codes.
     */
    public Integer areaCode;
    public String areaName;
    public Integer cityCode;
    public String cityName;
    public String companyName;
    public String contactName;
    public String contactPhone;
    /**
     * A primitive long, so an unset deposit reads as 0 and cannot be told apart from a real 0.
     */
    public long deposit;
    public String description;
    public BigDecimal designAmount;
    public Date endTime;
    public String finishCheckPay;
    public String finishWorkPay;
    public String introduction;
    /**
     * Coordinates are stored as strings; nothing here checks their format or range.
     */
    public String latitude;
    /**
     * Serializing this bean also serializes this list, so the List implementation and every
     * TypeList element in it must be serializable for writing to succeed; a null list is simply
     * written as null.
     */
    public List<TypeList> list;
    public String longitude;
    public String minRank;
    /**
     * minRank as text and minRankLevel as a number are independent fields; setting one does not
     * update the other.
     */
    public Integer minRankLevel;
    public String partnerPhone;
    public String projectNo;
    public Integer provinceCode;
    public String provinceName;
    /**
     * All qualification ids share one string; any splitting into separate ids happens outside this
     * class.
     */
    public String qualificationIds;
    /**
     * startTime and endTime are independent Date references; nothing here makes sure the start
     * comes before the end.
     */
    public Date startTime;
    public String taskCategoryId;
    public String taskCategoryName;
    public String taskName;
    public String taskNo;

    public String getAddress() {
        return this.address;
    }

    public String getAimAmount() {
        return this.aimAmount;
    }

    public Integer getAreaCode() {
        return this.areaCode;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public Integer getCityCode() {
        return this.cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public long getDeposit() {
        return this.deposit;
    }

    public String getDescription() {
        return this.description;
    }

    public BigDecimal getDesignAmount() {
        return this.designAmount;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public String getFinishCheckPay() {
        return this.finishCheckPay;
    }

    public String getFinishWorkPay() {
        return this.finishWorkPay;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public List<TypeList> getList() {
        return this.list;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMinRank() {
        return this.minRank;
    }

    public Integer getMinRankLevel() {
        return this.minRankLevel;
    }

    public String getPartnerPhone() {
        return this.partnerPhone;
    }

    public String getProjectNo() {
        return this.projectNo;
    }

    public Integer getProvinceCode() {
        return this.provinceCode;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getQualificationIds() {
        return this.qualificationIds;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public String getTaskCategoryId() {
        return this.taskCategoryId;
    }

    public String getTaskCategoryName() {
        return this.taskCategoryName;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getTaskNo() {
        return this.taskNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAimAmount(String aimAmount) {
        this.aimAmount = aimAmount;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesignAmount(BigDecimal designAmount) {
        this.designAmount = designAmount;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setFinishCheckPay(String finishCheckPay) {
        this.finishCheckPay = finishCheckPay;
    }

    public void setFinishWorkPay(String finishWorkPay) {
        this.finishWorkPay = finishWorkPay;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setList(List<TypeList> list) {
        this.list = list;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMinRank(String minRank) {
        this.minRank = minRank;
    }

    public void setMinRankLevel(Integer minRankLevel) {
        this.minRankLevel = minRankLevel;
    }

    public void setPartnerPhone(String partnerPhone) {
        this.partnerPhone = partnerPhone;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public void setProvinceCode(Integer provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setQualificationIds(String qualificationIds) {
        this.qualificationIds = qualificationIds;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setTaskCategoryId(String taskCategoryId) {
        this.taskCategoryId = taskCategoryId;
    }

    public void setTaskCategoryName(String taskCategoryName) {
        this.taskCategoryName = taskCategoryName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    /**
     * One entry of the task's list, pairing an int choice and an int taskDetailId with text
     * content; it carries its own serialVersionUID, so its serialized form is versioned separately
     * from the outer class.
     */
    public static class TypeList implements Serializable {

        public static final long serialVersionUID = -3387726361491678266L;
        /**
         * Defaults to 0 when never set; this class gives no meaning to particular values.
         */
        public int choice;
        public String content;
        public int taskDetailId;

        public int getChoice() {
            return this.choice;
        }

        public String getContent() {
            return this.content;
        }

        public int getTaskDetailId() {
            return this.taskDetailId;
        }

        public void setChoice(int choice) {
            this.choice = choice;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTaskDetailId(int taskDetailId) {
            this.taskDetailId = taskDetailId;
        }

    }


}
