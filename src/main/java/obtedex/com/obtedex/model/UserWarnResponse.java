package obtedex.com.obtedex.model;

import java.util.List;

/**
 * One page of user warnings.
 */
public class UserWarnResponse {
    public List<DataBean> data;
    public boolean hasNextPage;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class DataBean {
        public Long id;
        public Integer type;

        public Long getId() {
            return id;
        }

        public Integer getType() {
            return type;
        }
    }
}
