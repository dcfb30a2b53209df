/*
 * Holds one record of applicant, company, tax-number, bank, address, contact, service and amount
 * values, plus status and type codes and a creation time, as public fields with one plain getter
 * and one plain setter each. No member validates, converts or copies anything. A setter stores
 * exactly what it is given, and the matching getter returns that same value, so reading a field
 * directly and calling its getter agree. Reference fields stay null and primitive fields stay zero
 * until set, and the setters may be called in any order.
 */
package obtedex.com.obtedex.model;

import java.math.BigDecimal;

public class CusTaxServiceModel {

    public String account;

    public String accountBank;

    public String address;

    public int app;

    public String applicant;

    /**
     * The only amount held as BigDecimal, so compare it with compareTo rather than equals: new
     * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because the scales differ, while
     * compareTo returns 0. It stays null until set, so arithmetic on it needs a null check first.
     */
    public BigDecimal applicantAmount;

    public String companyName;

    public String contactNumber;

    /**
     * A primitive long, so an unset record reads 0 rather than null, and an explicit 0 looks the
     * same as a missing time.
     */
    public long createTime;

    /**
     * An int here, while other model classes hold cusUserId as long or Long, so matching ids
     * across them needs an explicit conversion: a boxed Integer never equals a Long.
     */
    public int cusUserId;

    public String realName;

    public String reason;

    /**
     * Kept as a String although applicantAmount is a BigDecimal, so arithmetic on it must parse it
     * first, and parsing null or non-numeric text throws.
     */
    public String serviceAmount;

    public String serviceContent;

    public String serviceContentName;

    public int status;

    public String taxNumber;

    /**
     * Like app and status, a bare int whose setter has no range check, so any value, negatives
     * included, is stored as given.
     */
    public int ticketType;

    public String userEnPhone;

    public String userName;

    public String userPhone;

    public String getAccount() {
        return account;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public String getAddress() {
        return address;
    }

    public int getApp() {
        return app;
    }

    public String getApplicant() {
        return applicant;
    }

    public BigDecimal getApplicantAmount() {
        return applicantAmount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCusUserId() {
        return cusUserId;
    }

    public String getRealName() {
        return realName;
    }

    public String getReason() {
        return reason;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceContentName() {
        return serviceContentName;
    }

    public int getStatus() {
        return status;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public int getTicketType() {
        return ticketType;
    }

    public String getUserEnPhone() {
        return userEnPhone;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setApplicantAmount(BigDecimal applicantAmount) {
        this.applicantAmount = applicantAmount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCusUserId(int cusUserId) {
        this.cusUserId = cusUserId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setServiceContentName(String serviceContentName) {
        this.serviceContentName = serviceContentName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public void setUserEnPhone(String userEnPhone) {
        this.userEnPhone = userEnPhone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
