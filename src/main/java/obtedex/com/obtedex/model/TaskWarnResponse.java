package obtedex.com.obtedex.model;

import java.util.List;

/**
 * One page of task warnings.
 */
public class TaskWarnResponse {
    public List<DataBean> data;
    public boolean hasNextPage;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class DataBean {
        public Long createTime;
        public Long id;
        public Integer status;
        public Long taskId;
        public String taskName;
        public String typeName;

        public Long getCreateTime() {
            return createTime;
        }

        public Long getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public Long getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
