/*
 * Holds one bank-account entry (account name, card number, bank name, reserved phone, owner id,
 * type and a check flag) in public fields with plain getters and setters. It implements
 * Serializable, and every field is a String or a boxed number or Boolean, so instances can go
 * through Java object serialization as they are.
 */
package obtedex.com.obtedex.model;

import java.io.Serializable;

public class CusUserAccount implements Serializable {

    /**
     * 账号名称
     */
    public String accountName;

    /**
     * 银行卡号
     */
    public String bankCardNo;

    /**
     * 开户行名称
     */
    public String bankName;

    /**
     * A boxed Boolean that is null until set, so using getCheck() directly in an if or with !
     * unboxes it and throws NullPointerException when it is null.
     */
    public Boolean check;

    /**
     * A Long: Long.valueOf(5).equals(5) is false because the 5 boxes to an Integer, so compare
     * against a long value or another Long.
     */
    public Long cusUserId;

    public Long id;

    /**
     * 预留手机号码
     */
    public String obligatePhone;

    public Integer type;

    public String getAccountName() {
        return accountName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public Boolean getCheck() {
        return check;
    }

    public Long getCusUserId() {
        return cusUserId;
    }

    public Long getId() {
        return id;
    }

    public String getObligatePhone() {
        return obligatePhone;
    }

    public Integer getType() {
        return type;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public void setCusUserId(Long cusUserId) {
        this.cusUserId = cusUserId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setObligatePhone(String obligatePhone) {
        this.obligatePhone = obligatePhone;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
