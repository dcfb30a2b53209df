/*
 * Models a category of tasks and the tasks inside it as plain data holders. The outer class keeps
 * a category name, icon, id and a list of nested ListBean entries, and each entry carries one
 * task's money, location, people, time and status values. Every field is public and also has a
 * getter and setter that only read or write it, so both access paths see the same state and
 * neither checks or converts anything. No method depends on another being called first; unset
 * objects read as null, numbers as 0 and booleans as false.
 */
package obtedex.com.obtedex.model;

import java.util.List;

public class CompanyListTaskExpandBean {

    /**
     * All three category values are Strings, including id, and stay null until assigned.
     */
    public String categoryName;
    public String icon;
    public String id;
    /**
     * getList returns and setList stores this same reference without copying, so a list changed by
     * a caller after setList or getList changes what this bean holds; it is null until assigned.
     */
    public List<ListBean> list;

    public String getCategoryName() {
        return categoryName;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One task entry. Its accessors neither validate nor derive values, so a field written
     * directly and one written through its setter end up identical.
     */
    public static class ListBean {

        public String address;
        /**
         * Money values come in two types: aimAmount, amount, deposit, finishCheckPay,
         * finishWorkPay, rateAmount and realAmount are doubles, while bidAmount, employeeAmount
         * and employerAmount are Strings. Adding amount to employeeAmount therefore needs
         * Double.parseDouble on the String first, which throws on null or non-numeric text.
         */
        public double aimAmount;
        public double amount;
        /**
         * areaCode, cityCode and provinceCode are stored apart from areaName, cityName and
         * provinceName. Nothing links a code to its name, so setting one leaves the other
         * unchanged, and an unset code reads as 0.
         */
        public int areaCode;
        public String areaName;
        public String bidAmount;
        /**
         * bidCount is a String, so ordering by it compares text: "10" sorts before "9" unless it
         * is parsed to a number first.
         */
        public String bidCount;
        public String bidEmployeeId;
        public boolean bidFlag;
        public int cityCode;
        public String cityName;
        public String companyName;
        public String contactName;
        public String contactPhone;
        /**
         * createTime and endTime are longs but startTime is a String, so comparing a task's start
         * with its end needs startTime converted first.
         */
        public long createTime;
        public double deposit;
        public String description;
        public String employeeAmount;
        public String employeeId;
        public String employeeName;
        public String employerAmount;
        public String employerId;
        public String employerName;
        public boolean enable;
        public long endTime;
        public double finishCheckPay;
        public double finishWorkPay;
        /**
         * The task id is an int, while the enclosing category id and taskCategoryId are Strings,
         * so comparing them needs a conversion such as String.valueOf(id).
         */
        public int id;
        public String introduction;
        /**
         * Coordinates default to 0.0, which cannot be told apart from a real coordinate of 0.0
         * once read back.
         */
        public double latitude;
        public double longitude;
        public String materialAdded;
        public String materialImage;
        public String minRank;
        public String minRankLevel;
        public int payType;
        /**
         * period and payType are ints that read 0 when unset; no setter bounds them, so a negative
         * period is stored as given.
         */
        public int period;
        public int provinceCode;
        public String provinceName;
        public String qualificationIds;
        public double rateAmount;
        public double realAmount;
        public String speed;
        public String startTime;
        /**
         * status and statusName are independent fields. Changing the number through setStatus does
         * not update the name, so a caller that changes one must also set the other if the two
         * need to agree.
         */
        public int status;
        public String statusName;
        public String taskCategoryId;
        public String taskCategoryName;
        public String taskImage;
        public String taskName;
        public String taskNo;
        public String siteProportion;
        public String receiptType;
        public String receiptIs;
        /**
         * isCheck and clickExamine are plain flags with no link to the other fields; both start
         * false.
         */
        public boolean isCheck;
        public boolean clickExamine;

        public boolean isClickExamine() {
            return clickExamine;
        }

        public void setClickExamine(boolean clickExamine) {
            this.clickExamine = clickExamine;
        }

        /**
         * The accessor pair isCheck/setCheck gives the bean property the name check, while the
         * field itself is named isCheck. Anything matching by field name and anything using the
         * accessors therefore see different names for the same value.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Getters from here on return fields exactly as stored; Strings may be null, numbers read
         * 0 and booleans false when never set.
         */
        public String getAddress() {
            return address;
        }

        public double getAimAmount() {
            return aimAmount;
        }

        public double getAmount() {
            return amount;
        }

        public int getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBidAmount() {
            return bidAmount;
        }

        public String getBidCount() {
            return bidCount;
        }

        public String getBidEmployeeId() {
            return bidEmployeeId;
        }

        public int getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getDeposit() {
            return deposit;
        }

        public String getDescription() {
            return description;
        }

        public String getEmployeeAmount() {
            return employeeAmount;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployerAmount() {
            return employerAmount;
        }

        public String getEmployerId() {
            return employerId;
        }

        public String getEmployerName() {
            return employerName;
        }

        public long getEndTime() {
            return endTime;
        }

        public double getFinishCheckPay() {
            return finishCheckPay;
        }

        public double getFinishWorkPay() {
            return finishWorkPay;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getMaterialAdded() {
            return materialAdded;
        }

        public String getMaterialImage() {
            return materialImage;
        }

        public String getMinRank() {
            return minRank;
        }

        public String getMinRankLevel() {
            return minRankLevel;
        }

        public int getPayType() {
            return payType;
        }

        public int getPeriod() {
            return period;
        }

        public int getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getQualificationIds() {
            return qualificationIds;
        }

        public double getRateAmount() {
            return rateAmount;
        }

        public double getRealAmount() {
            return realAmount;
        }

        public String getSpeed() {
            return speed;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTaskCategoryId() {
            return taskCategoryId;
        }

        public String getTaskCategoryName() {
            return taskCategoryName;
        }

        public String getTaskImage() {
            return taskImage;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskNo() {
            return taskNo;
        }

        /**
         * Boolean getters use the is prefix, so bidFlag and enable appear as bean properties under
         * those same names.
         */
        public boolean isBidFlag() {
            return bidFlag;
        }

        public boolean isEnable() {
            return enable;
        }

        /**
         * Setters from here on store the argument unchanged; none rejects null, negative amounts
         * or unknown codes, so any checking belongs in the caller before the call.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAimAmount(double aimAmount) {
            this.aimAmount = aimAmount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBidAmount(String bidAmount) {
            this.bidAmount = bidAmount;
        }

        public void setBidCount(String bidCount) {
            this.bidCount = bidCount;
        }

        public void setBidEmployeeId(String bidEmployeeId) {
            this.bidEmployeeId = bidEmployeeId;
        }

        public void setBidFlag(boolean bidFlag) {
            this.bidFlag = bidFlag;
        }

        public void setCityCode(int cityCode) {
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

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEmployeeAmount(String employeeAmount) {
            this.employeeAmount = employeeAmount;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public void setEmployerAmount(String employerAmount) {
            this.employerAmount = employerAmount;
        }

        public void setEmployerId(String employerId) {
            this.employerId = employerId;
        }

        public void setEmployerName(String employerName) {
            this.employerName = employerName;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFinishCheckPay(double finishCheckPay) {
            this.finishCheckPay = finishCheckPay;
        }

        public void setFinishWorkPay(double finishWorkPay) {
            this.finishWorkPay = finishWorkPay;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMaterialAdded(String materialAdded) {
            this.materialAdded = materialAdded;
        }

        public void setMaterialImage(String materialImage) {
            this.materialImage = materialImage;
        }

        public void setMinRank(String minRank) {
            this.minRank = minRank;
        }

        public void setMinRankLevel(String minRankLevel) {
            this.minRankLevel = minRankLevel;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setProvinceCode(int provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setQualificationIds(String qualificationIds) {
            this.qualificationIds = qualificationIds;
        }

        public void setRateAmount(double rateAmount) {
            this.rateAmount = rateAmount;
        }

        public void setRealAmount(double realAmount) {
            this.realAmount = realAmount;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        /**
         * setStartTime takes a String while setEndTime takes a long, so the two ends of a task's
         * time range are set from different types.
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTaskCategoryId(String taskCategoryId) {
            this.taskCategoryId = taskCategoryId;
        }

        public void setTaskCategoryName(String taskCategoryName) {
            this.taskCategoryName = taskCategoryName;
        }

        public void setTaskImage(String taskImage) {
            this.taskImage = taskImage;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        /**
         * siteProportion, receiptType and receiptIs are all Strings; receiptIs holds text rather
         * than a boolean, so testing it means comparing strings with equals.
         */
        public String getSiteProportion() {
            return siteProportion;
        }

        public void setSiteProportion(String siteProportion) {
            this.siteProportion = siteProportion;
        }

        public String getReceiptType() {
            return receiptType;
        }

        public void setReceiptType(String receiptType) {
            this.receiptType = receiptType;
        }

        public String getReceiptIs() {
            return receiptIs;
        }

        public void setReceiptIs(String receiptIs) {
            this.receiptIs = receiptIs;
        }
    }
}
