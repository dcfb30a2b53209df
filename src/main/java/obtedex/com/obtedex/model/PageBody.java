package obtedex.com.obtedex.model;

import com.alibaba.fastjson.JSON;

/**
 * JSON body of a paged list request: pageNum, pageSize and, for some lists, type (left out when null).
 */
public class PageBody {
    public int pageNum;
    public int pageSize;
    public Integer type;

    public static PageBody from(int pageNum, int pageSize) {
        PageBody body = new PageBody();
        body.pageNum = pageNum;
        body.pageSize = pageSize;
        return body;
    }

    public static PageBody from(int pageNum, int pageSize, int type) {
        PageBody body = from(pageNum, pageSize);
        body.type = type;
        return body;
    }

    public String toJSONString() {
        return JSON.toJSONString(this);
    }
}
