package obtedex.com.obtedex.model;

/**
 * A staff member who still needs insurance; check marks the row as chosen.
 */
public class InsuranceListBean {
    public boolean check;
    public String id;
    public String idCardNo;
    public String phone;
    public String realName;

    public String getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isCheck() {
        return check;
    }
}
