/*
 * Holds the parameters of a news query: keyword and type filter the results, and pageNum with
 * pageSize choose the page. Unset int fields stay 0 and unset strings stay null.
 */
package obtedex.com.obtedex.model;

/**
 * Body of a news list request.
 */
public class RequestNewBean {
    public String keyword;
    public int pageNum;
    public int pageSize;
    public String type;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }
}
