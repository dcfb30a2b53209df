package obtedex.com.obtedex.model;

/**
 * Insurance details of one staff member (/api/user/getInsuranceStaffInfo): insureStatus 2 is
 * insured, with the cover's name and its end (ms).
 */
public class InsuranceDetailBean {
    public int insureStatus;
    public String insureType;
    public long endTime;

    public int getInsureStatus() {
        return insureStatus;
    }

    public String getInsureType() {
        return insureType;
    }

    public long getEndTime() {
        return endTime;
    }
}
