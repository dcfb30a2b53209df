/*
 * Carries a company's name and web address together with its owner's card number, email, name and
 * phone. Setters assign the public fields one to one, with no validation or trimming.
 */
package obtedex.com.obtedex.model;

/**
 * Body of a company qualification request.
 */
public class RequestCompanyQualificationBean {
    public String companyName;
    public String companyUrl;
    /**
     * The owner fields are independent strings, and nothing here ties them to the signed-in user.
     */
    public String ownerCardNo;
    public String ownerEmail;
    public String ownerName;
    public String ownerPhone;

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyUrl(String companyUrl) {
        this.companyUrl = companyUrl;
    }

    public void setOwnerCardNo(String ownerCardNo) {
        this.ownerCardNo = ownerCardNo;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }
}
