/*
 * Holds one person's identity card, phone and name as plain strings. Each setter writes its public
 * field directly and checks nothing, so null or empty values pass through unchanged.
 */
package obtedex.com.obtedex.model;

/**
 * Body for adding a person to the user's resources.
 */
public class RequestAddPersonBean {
    public String idCardBack;
    public String idCardFront;
    public String idCardNo;
    public String phone;
    public String realName;

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
