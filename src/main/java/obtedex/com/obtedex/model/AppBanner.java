package obtedex.com.obtedex.model;

/**
 * One home banner; a disabled banner is shown but does not open its link.
 */
public class AppBanner {
    public boolean enable;
    public String linkUrl;
    public String title;
    public String url;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnable() {
        return enable;
    }
}
