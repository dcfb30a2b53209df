/*
 * Holds one page of a task list response: paging counters, the page's rows in data and a
 * hasNextPage flag, all as public fields with getters and setters, typed as a PageModel of
 * DataBean. Each DataBean is one task row. Beyond its accessors it derives a display price in
 * getShowPrice and implements DiffItem, so a list can match rows by id and decide from a fixed set
 * of fields when a matched row needs redrawing. Nothing here computes one counter from another:
 * pages, total and hasNextPage each hold only what was parsed or set.
 */
package obtedex.com.obtedex.model;

import android.text.TextUtils;

import java.util.List;

import app.base.PageModel;
import app.ui.DiffItem;

/**
 * Typed as a PageModel over DataBean, so paging code written against PageModel can take this
 * response; the public fields can also be read or written directly.
 */
public class TaskListModel implements PageModel<TaskListModel.DataBean> {

    /**
     * total : 13
     * pageNum : 1
     * pageSize : 10
     * recordsFiltered : 13
     * recordsTotal : 13
     * pages : 2
     */

    public int total;
    /**
     * These counters keep the Java default of 0 until set, so a model built without them reports
     * pageNum 0 and pages 0 rather than failing.
     */
    public int pageNum;
    public int pageSize;
    public int recordsFiltered;
    public int recordsTotal;
    /**
     * pages is stored as given and is not recomputed from total and pageSize; with total 13 and
     * pageSize 10 it is 2 only because the response says so.
     */
    public int pages;
    /**
     * Rows of this page. getData returns this same list reference, so a caller's changes to it
     * change the model; it is null if never set.
     */
    public List<DataBean> data;

    /**
     * A stored flag, not derived from pageNum and pages: with pageNum 1 and pages 2 it still reads
     * false unless something sets it to true.
     */
    public boolean hasNextPage;

    public boolean isHasNextPage() {
      return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
      this.hasNextPage = hasNextPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One task row. Its fields are public and also reachable through getters and setters; the only
     * logic is in getShowPrice and the two DiffItem methods at the end.
     */
    public static class DataBean implements DiffItem<DataBean> {

        public boolean enable;
        public String address;
        public int areaCode;
        public String areaName;
        /**
         * bidAmount, amount and aimAmount are float, so a whole value such as 4141 is exact but
         * fractional amounts carry float rounding.
         */
        public float bidAmount;
        public int cityCode;
        public String cityName;
        public String companyName;
        /**
         * createTime is a long while startTime and endTime are strings, so the two kinds of time
         * need different handling when shown or compared.
         */
        public long createTime;
        public int deposit;
        public long employeeId;
        public String employeeName;
        public String employeeNickName;
        public long employerId;
        public String employerName;
        public String employerNickName;
        public String endTime;
        public long id;
        public String introduction;
        /**
         * Coordinates are kept as text; any use as numbers must parse them and must handle null or
         * empty strings.
         */
        public String latitude;
        public String longitude;
        public String minRank;
        public int minRankLevel;
        public int period;
        public int provinceCode;
        public String provinceName;
        public String qualificationIds;
        public int speed;
        public String startTime;
        public int status;
        public String statusName;
        /**
         * tag and clockInCount are boxed Integer and are null when absent; unboxing them without a
         * null check throws NullPointerException.
         */
        public Integer tag;
        public long taskCategoryId;
        public String taskCategoryName;
        public String taskImage;
        public String taskName;
        public boolean materialAdded;

        public Integer clockInCount;
        /**
         * bidFlag, materialAdded and showClockInBtn are plain stored flags; nothing here derives
         * showClockInBtn from clockInCount or status.
         */
        public boolean bidFlag;

        public boolean showClockInBtn;

        /**
         * amount : 4141
         * aimAmount : 23132
         */
        public float amount;
        /**
         * aimAmount is the fallback that getShowPrice returns when amount is exactly 0.
         */
        public float aimAmount;


        public String description;
        public int bidCount;
        public long bidEmployeeId;
        public String materialImage;

        public String getAddress() {
            return address;
        }

        public float getAimAmount() {
            return aimAmount;
        }

        public float getAmount() {
            return amount;
        }

        public int getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public float getBidAmount() {
            return bidAmount;
        }

        public int getBidCount() {
            return bidCount;
        }

        public long getBidEmployeeId() {
            return bidEmployeeId;
        }

        public int getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public Integer getClockInCount() {
            return clockInCount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDeposit() {
            return deposit;
        }

        public String getDescription() {
            return description;
        }

        public long getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeNickName() {
            return employeeNickName;
        }

        public long getEmployerId() {
            return employerId;
        }

        public String getEmployerName() {
            return employerName;
        }

        public String getEmployerNickName() {
            return employerNickName;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMaterialImage() {
            return materialImage;
        }

        public String getMinRank() {
            return minRank;
        }

        public int getMinRankLevel() {
            return minRankLevel;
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

        /**
         * Picks the price to show: amount when it is nonzero, otherwise aimAmount. With amount
         * 4141 and aimAmount 23132 it returns 4141; with amount 0 it returns 23132. A negative
         * amount is also nonzero and is returned as it is.
         */
        public float getShowPrice() {
            return amount == 0 ? aimAmount : amount;
        }

        public int getSpeed() {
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

        public Integer getTag() {
            return tag;
        }

        public long getTaskCategoryId() {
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

        public boolean isBidFlag() {
            return bidFlag;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isMaterialAdded() {
            return materialAdded;
        }

        public boolean isShowClockInBtn() {
            return showClockInBtn;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAimAmount(float aimAmount) {
            this.aimAmount = aimAmount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBidAmount(float bidAmount) {
            this.bidAmount = bidAmount;
        }

        public void setBidCount(int bidCount) {
            this.bidCount = bidCount;
        }

        public void setBidEmployeeId(long bidEmployeeId) {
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

        public void setClockInCount(Integer clockInCount) {
            this.clockInCount = clockInCount;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEmployeeId(long employeeId) {
            this.employeeId = employeeId;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public void setEmployeeNickName(String employeeNickName) {
            this.employeeNickName = employeeNickName;
        }

        public void setEmployerId(long employerId) {
            this.employerId = employerId;
        }

        public void setEmployerName(String employerName) {
            this.employerName = employerName;
        }

        public void setEmployerNickName(String employerNickName) {
            this.employerNickName = employerNickName;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMaterialAdded(boolean materialAdded) {
            this.materialAdded = materialAdded;
        }

        public void setMaterialImage(String materialImage) {
            this.materialImage = materialImage;
        }

        public void setMinRank(String minRank) {
            this.minRank = minRank;
        }

        public void setMinRankLevel(int minRankLevel) {
            this.minRankLevel = minRankLevel;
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

        public void setShowClockInBtn(boolean showClockInBtn) {
            this.showClockInBtn = showClockInBtn;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTag(Integer tag) {
            this.tag = tag;
        }

        public void setTaskCategoryId(long taskCategoryId) {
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

        /**
         * Used for rows already matched by areItemsTheSame. Returns true only when taskImage,
         * taskName, address and employerName are equal as text and amount and speed are equal.
         * TextUtils.equals treats two nulls as equal but null and an empty string as different.
         * Fields outside this set, such as status, statusName, bidFlag or aimAmount, can change
         * without the row counting as changed; a field's change counts only if it is compared
         * here.
         */
        @Override
        public boolean areContentsTheSame(DataBean newItem) {
            return TextUtils.equals(getTaskImage(), newItem.getTaskImage()) &&
              TextUtils.equals(getTaskName(), newItem.getTaskName())
              && TextUtils.equals(getAddress(), newItem.getAddress())
              && TextUtils.equals(getEmployerName(), newItem.getEmployerName())
              && getAmount() == newItem.getAmount() && getSpeed() == newItem.getSpeed();
        }

        /**
         * Identity rule for diffing: two rows are the same item whenever their id values match,
         * whatever else differs.
         */
        @Override
        public boolean areItemsTheSame(DataBean newItem) {
            return getId() == newItem.getId();
        }
    }
}
