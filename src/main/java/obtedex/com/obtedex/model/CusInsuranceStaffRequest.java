/*
 * Holds the values for an insurance entry: premium, insurance and its type, proof, start and end
 * times, and staff ids. Fields are public, and each accessor only reads or writes its field.
 */
package obtedex.com.obtedex.model;

public class CusInsuranceStaffRequest {

    /** 保费 */
    public double amount;
    /**
     * startTime and endTime are Strings; no setter parses them, checks their format or checks that
     * the start comes before the end.
     */
    public String endTime;
    /** 保险 */
    public String insurance;
    /** 保险类型 */
    public int insuranceType;
    /** 凭证 */
    public String proof;
    /** 员工Id */
    public String staffId;
    /** 员工Id集合 */
    public String staffIds;
    public String startTime;

    public double getAmount() {
        return amount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInsurance() {
        return insurance;
    }

    /**
     * insuranceType is an int and reads 0 when never set.
     */
    public int getInsuranceType() {
        return insuranceType;
    }

    public String getProof() {
        return proof;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffIds() {
        return staffIds;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public void setProof(String proof) {
        this.proof = proof;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * staffIds is one String kept beside the single staffId; nothing here keeps them consistent or
     * splits staffIds into parts.
     */
    public void setStaffIds(String staffIds) {
        this.staffIds = staffIds;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
