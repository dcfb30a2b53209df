package obtedex.com.obtedex.model;

/**
 * A home notice line.
 */
public class NoticeBean {
    public String content;

    public String getContent() {
        return content;
    }
}
