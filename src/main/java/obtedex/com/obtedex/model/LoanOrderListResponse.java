/*
 * Wraps the loan order bean. Each DataBean carries one order's applicant, amounts, status and
 * times, plus a helper that picks the status text colour.
 */
package obtedex.com.obtedex.model;

import obtedex.com.obtedex.R;

import java.io.Serializable;

/**
 * Loan orders; each DataBean is one order and travels between screens as Serializable.
 */
public class LoanOrderListResponse {
    /**
     * Serializable, so an order can be put into an Intent extra or Bundle whole.
     */
    public static class DataBean implements Serializable {
        public long checkTime;
        public long createTime;
        public String idCardNo;
        public int loanStatus;
        public String loanStatusName;
        public long paybackTime;
        public String phone;
        public float principal;
        public String realName;
        public String reason;

        public long getCheckTime() {
            return checkTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public int getLoanStatus() {
            return loanStatus;
        }

        public String getLoanStatusName() {
            return loanStatusName;
        }

        public long getPaybackTime() {
            return paybackTime;
        }

        public String getPhone() {
            return phone;
        }

        public float getPrincipal() {
            return principal;
        }

        public String getRealName() {
            return realName;
        }

        public String getReason() {
            return reason;
        }

        /**
         * Colour resource for the status text: red when rejected (3), grey when paid (4), else the
         * primary colour.
         */
        public int getStateColor() {
            // Returns a colour resource id, not a colour value, so callers must resolve it before
            // use. Status 3 gives holo_red_dark, 4 gives darker_gray, and any other value, such as
            // 1, gives the app's colorPrimary.
            if (loanStatus == 3) {
                return android.R.color.holo_red_dark;
            }
            return loanStatus == 4 ? android.R.color.darker_gray : R.color.colorPrimary;
        }
    }
}
