package obtedex.com.obtedex.model;

/**
 * A company user shown on the map; latitude and longitude arrive as strings and may be empty.
 */
public class CompanyUserBean {
    public String address;
    public float goodRate;
    public long id;
    public String latitude;
    public String longitude;
    public String phone;
    public String realName;

    public String getAddress() {
        return address;
    }

    public float getGoodRate() {
        return goodRate;
    }

    public long getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }
}
