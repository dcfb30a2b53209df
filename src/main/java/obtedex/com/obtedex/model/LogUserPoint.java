package obtedex.com.obtedex.model;

/**
 * The user's point records.
 */
public class LogUserPoint {
    public static class DataBean {
        public long createTime;
        public String description;
        public int point;

        public long getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getPoint() {
            return point;
        }
    }
}
