/*
 * Mutable set of search criteria (keyword, city, real name, optional score type) and paging
 * numbers, each field public with a plain getter and setter.
 */
package obtedex.com.obtedex.model;

public class SearchRequest {

    public String keyword;
    public String cityName;
    /**
     * pageNum and pageSize are primitive ints, so an unset value reads as 0, whereas userScoreType
     * is an Integer and stays null until set.
     */
    public int pageNum;
    public int pageSize;
    public Integer userScoreType;
    public String realName;

    public String getCityName() {
        return cityName;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getUserScoreType() {
        return userScoreType;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserScoreType(Integer userScoreType) {
        this.userScoreType = userScoreType;
    }
}
