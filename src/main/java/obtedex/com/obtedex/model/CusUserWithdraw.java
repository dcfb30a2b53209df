/*
 * Holds one withdrawal record as parsed from a reply: its amount, card number, creation time and
 * status, each with a getter.
 */
package obtedex.com.obtedex.model;

/**
 * One withdrawal record.
 */
public class CusUserWithdraw {
    public float amount;
    public String cardno;
    public long createTime;
    public String status;

    public float getAmount() {
        return amount;
    }

    public String getCardno() {
        return cardno;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }
}
