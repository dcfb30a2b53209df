/*
 * Collects the parameters of a task search into one object with accessors: region codes, distance,
 * keyword, position, paging, sort choices and a category id. Every field is primitive except
 * keyword, so an unfilled instance carries 0 for all numbers and null for keyword.
 */
package obtedex.com.obtedex.model;

public class QueryTaskBody {

    public int areaCode;
    public int cityCode;
    public int distance;
    public String keyword;
    /**
     * Latitude and longitude are ints, so fractional coordinates cannot be stored as they are. A
     * value such as 31.2 has to become a whole number before it is set.
     */
    public int latitude;
    public int longitude;
    public int pageNum;
    public int pageSize;
    /**
     * The sort choices are ints, not booleans, so isPriceOrder and isDistanceOrder return the
     * stored number and callers compare it numerically.
     */
    public int priceOrder;
    public int distanceOrder;
    public int provinceCode;
    /**
     * A long rather than an int, unlike the other numeric fields here.
     */
    public long taskCategoryId;

    public int getAreaCode() {
        return areaCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getDistance() {
        return distance;
    }

    public int isDistanceOrder() {
        return distanceOrder;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int isPriceOrder() {
        return priceOrder;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public long getTaskCategoryId() {
        return taskCategoryId;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceOrder(int distanceOrder) {
        this.distanceOrder = distanceOrder;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPriceOrder(int priceOrder) {
        this.priceOrder = priceOrder;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setTaskCategoryId(long taskCategoryId) {
        this.taskCategoryId = taskCategoryId;
    }

}
