package obtedex.com.obtedex.model;

/**
 * A task log whose image holds comma-separated URLs.
 */
public class TaskLogBean {
    public String image;

    public String getImage() {
        return image;
    }
}
