/*
 * Holds one working-log entry of a task: where and when it was written, its text, images and rate,
 * and the ids of the entry and its task. Serializable, so an entry can be passed whole between
 * screens.
 */
package obtedex.com.obtedex.model;

import java.io.Serializable;

/**
 * One working-log entry of a task; image holds comma-separated URLs.
 */
public class ProTaskSchedule implements Serializable {
    public String address;
    public long createTime;
    public String description;
    public long id;
    public String image;
    public int rate;
    public long taskId;

    public String getAddress() {
        return address;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getRate() {
        return rate;
    }

    public long getTaskId() {
        return taskId;
    }
}
