package obtedex.com.obtedex.model;

/**
 * Body of /api/app/banner/intent: who showed interest in a banner's offer.
 */
public class AppBannerIntent {
    public String app;
    public String name;
    public String phone;

    public void setApp(String app) {
        this.app = app;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
