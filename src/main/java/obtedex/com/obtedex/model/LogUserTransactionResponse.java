package obtedex.com.obtedex.model;

/**
 * The user's account transactions.
 */
public class LogUserTransactionResponse {
    public static class DataBean {
        public float amount;
        public float balance;
        public long createTime;
        public String typeName;

        public float getAmount() {
            return amount;
        }

        public float getBalance() {
            return balance;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
