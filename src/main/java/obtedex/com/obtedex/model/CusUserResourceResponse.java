/*
 * Wraps two lists, one of vehicle rows and one of staff rows, each row a nested static class with
 * public fields and plain accessors. The outer getters return the stored list references
 * themselves, so adding to or removing from what getCarList or getStaffList returns changes this
 * object. Either list is null until set and may be empty. Only staff rows carry a selection flag,
 * which starts false.
 */
package obtedex.com.obtedex.model;

import java.util.List;

public class CusUserResourceResponse {

    /**
     * Null until set, so iterate only after a null check; the two lists are set separately, so
     * their sizes need not match.
     */
    public List<CarListBean> carList;

    public List<StaffListBean> staffList;

    public List<CarListBean> getCarList() {
        return carList;
    }

    public List<StaffListBean> getStaffList() {
        return staffList;
    }

    public void setCarList(List<CarListBean> carList) {
        this.carList = carList;
    }

    public void setStaffList(List<StaffListBean> staffList) {
        this.staffList = staffList;
    }


    /**
     * A staff row with identity-card number and image strings, phone, name, insurance status and
     * type, owner id, times and the isChecked flag.
     */
    public static class StaffListBean {
        public String createTime;

        public long cusUserId;

        /**
         * endTime is a long while createTime in the same row is a String, so the two cannot be
         * compared without parsing createTime first, and an unset endTime reads 0.
         */
        public long endTime;

        public long id;

        public String idCardBack;

        public String idCardFront;

        public String idCardNo;

        /**
         * A boxed Integer, so null means not set, and unboxing it into an int, as a switch on it
         * does, throws NullPointerException when null.
         */
        public Integer insureStatus;

        public String insureType;

        public String phone;

        public String realName;

        /**
         * The only field with an initializer, so every new row starts unselected; its accessors
         * are named isChecked and setChecked rather than after the field name.
         */
        public boolean isChecked = false;

        public String getCreateTime() {
            return createTime;
        }

        public long getCusUserId() {
            return cusUserId;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getId() {
            return id;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public Integer getInsureStatus() {
            return insureStatus;
        }

        public String getInsureType() {
            return insureType;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCusUserId(long cusUserId) {
            this.cusUserId = cusUserId;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setInsureStatus(Integer insureStatus) {
            this.insureStatus = insureStatus;
        }

        public void setInsureType(String insureType) {
            this.insureType = insureType;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }


    /**
     * A vehicle row with license, model, photo and plate strings, owner id and creation time;
     * unlike StaffListBean it has no selection flag.
     */
    public static class CarListBean {
        public String carLicense;

        public String carModel;

        public String carPhoto;

        public String carPlate;

        public String createTime;

        public long cusUserId;

        public long id;

        public String getCarLicense() {
            return carLicense;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getCarPhoto() {
            return carPhoto;
        }

        public String getCarPlate() {
            return carPlate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getCusUserId() {
            return cusUserId;
        }

        public long getId() {
            return id;
        }

        public void setCarLicense(String carLicense) {
            this.carLicense = carLicense;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public void setCarPhoto(String carPhoto) {
            this.carPhoto = carPhoto;
        }

        public void setCarPlate(String carPlate) {
            this.carPlate = carPlate;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCusUserId(long cusUserId) {
            this.cusUserId = cusUserId;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
