package obtedex.com.obtedex.model;

import java.util.List;

/**
 * One page of project warnings.
 */
public class PagingWarnDataResponse {
    public List<DataBean> data;
    public boolean hasNextPage;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class DataBean {
        public String personLiable;
        public String projectName;
        public String projectNo;
        public long warnTime;

        public String getPersonLiable() {
            return personLiable;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectNo() {
            return projectNo;
        }

        public long getWarnTime() {
            return warnTime;
        }
    }
}
