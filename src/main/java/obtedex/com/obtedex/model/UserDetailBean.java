package obtedex.com.obtedex.model;

/**
 * A publisher's public details; goodRate is text and may be empty.
 */
public class UserDetailBean {
    public String address;
    public int dealCount;
    public String goodRate;
    public String phone;
    public String realName;

    public String getAddress() {
        return address;
    }

    public int getDealCount() {
        return dealCount;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }
}
