/*
 * Collects query parameters for a search: city code, distance, keyword, coordinates and paging.
 * Each public field is mirrored by a getter and setter that copy the value with no checks.
 */
package obtedex.com.obtedex.model;

public class CompanyUserRequestBean {

    public int cityCode;
    public int distance;
    public String keyword;
    public int latitude;
    public int longitude;
    /**
     * pageNum and pageSize read 0 if never set, and no setter rejects zero or negative values, so
     * callers must fill both before using the bean.
     */
    public int pageNum;
    public int pageSize;

    public int getCityCode() {
        return cityCode;
    }

    public int getDistance() {
        return distance;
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

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistance(int distance) {
        this.distance = distance;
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
}
