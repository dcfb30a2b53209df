/*
 * Value object for one task's full detail, read through getters and holding no logic. Money
 * amounts use BigDecimal while showPrice is a float, so values from the two kinds need a
 * conversion before they are compared or mixed. The specification lines and the staff list travel
 * with the task.
 */
package obtedex.com.obtedex.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Full detail of one task (amounts, parties, contract and files); passed to the tender list as a navigation argument, so it and its lists are Serializable. File fields hold comma-separated URLs.
 */
public class TaskDetailResponse implements Serializable {
    public String address;
    /**
     * BigDecimal keeps decimal digits exact, so 0.10 plus 0.20 gives 0.30. A null field means no
     * value, so check for null before calling add or compareTo.
     */
    public BigDecimal aimAmount;
    public BigDecimal amount;
    public String checkFile;
    public String contract;
    public String contractA;
    public BigDecimal dealAmount;
    public BigDecimal designAmount;
    /**
     * The specification lines; each DetailList is Serializable, so the list serializes with the
     * task.
     */
    public List<DetailList> detailList;
    /**
     * Ids are primitive longs, so a missing id reads as 0 rather than null.
     */
    public long employeeId;
    public String employeeName;
    public String employeePhone;
    public String employeeSign;
    public long employerId;
    public String employerName;
    public String employerPhone;
    public String employerSign;
    public long endTime;
    public String explainDescription;
    public String finishFile;
    public String grossMargin;
    /**
     * These are boxed Integer flags, so null is distinct from 0. Compare them with equals against
     * a boxed value instead of unboxing, which throws NullPointerException when the flag is null.
     */
    public Integer hasPrefetchPay;
    public Integer hasTaskChange;
    public long id;
    public String introduction;
    public String materialAdded;
    public String materialImage;
    public String payProof;
    public BigDecimal realAmount;
    public BigDecimal remainAmount;
    public BigDecimal settlementAmount;
    /**
     * showPrice is a float, unlike the BigDecimal amounts, so it can carry binary rounding; for
     * example, 0.1f is not exactly one tenth.
     */
    public float showPrice;
    /**
     * Staff entries reuse CusUserResourceResponse.StaffListBean. Java serialization of this task
     * fails with NotSerializableException unless that type is Serializable too.
     */
    public List<CusUserResourceResponse.StaffListBean> staffList;
    /**
     * A primitive int, so an absent status reads as 0.
     */
    public int status;
    public String taskCheck;
    public String taskName;
    public String unsignedContract;

    public String getAddress() {
        return address;
    }

    public BigDecimal getAimAmount() {
        return aimAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCheckFile() {
        return checkFile;
    }

    public String getContract() {
        return contract;
    }

    public String getContractA() {
        return contractA;
    }

    public BigDecimal getDealAmount() {
        return dealAmount;
    }

    public BigDecimal getDesignAmount() {
        return designAmount;
    }

    public List<DetailList> getDetailList() {
        return detailList;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public String getEmployeeSign() {
        return employeeSign;
    }

    public long getEmployerId() {
        return employerId;
    }

    public String getEmployerName() {
        return employerName;
    }

    public String getEmployerPhone() {
        return employerPhone;
    }

    public String getEmployerSign() {
        return employerSign;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExplainDescription() {
        return explainDescription;
    }

    public String getFinishFile() {
        return finishFile;
    }

    public String getGrossMargin() {
        return grossMargin;
    }

    public Integer getHasPrefetchPay() {
        return hasPrefetchPay;
    }

    public Integer getHasTaskChange() {
        return hasTaskChange;
    }

    public long getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMaterialAdded() {
        return materialAdded;
    }

    public String getMaterialImage() {
        return materialImage;
    }

    public String getPayProof() {
        return payProof;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public BigDecimal getSettlementAmount() {
        return settlementAmount;
    }

    public float getShowPrice() {
        return showPrice;
    }

    public List<CusUserResourceResponse.StaffListBean> getStaffList() {
        return staffList;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskCheck() {
        return taskCheck;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getUnsignedContract() {
        return unsignedContract;
    }

    /**
     * One line of the task's specification; choice holds the chosen option's value as text.
     */
    public static class DetailList implements Serializable {
        public String choice;
        public String content;
        public String contentEnd;
        public String contentStart;
        /**
         * type is a primitive int and reads 0 when absent.
         */
        public int type;

        public String getChoice() {
            return choice;
        }

        public String getContent() {
            return content;
        }

        public String getContentEnd() {
            return contentEnd;
        }

        public String getContentStart() {
            return contentStart;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Holds only an icon, unlike TenderBean.QualificationListBean, which adds the qualificated
     * flag; the two are separate types and cannot be used in place of each other.
     */
    public static class QualificationListBean implements Serializable {
        public String icon;

        public String getIcon() {
            return icon;
        }
    }
}
