package obtedex.com.obtedex.model;

/**
 * When a task reached a status.
 */
public class TaskLogTimeBean {
    public String createTime;
    public int status;

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
