/*
 * Holds one staff detail response as public fields with getters and setters and no logic. The
 * sample shows its empty shape: strings as "", insEndTime 0, insPay false and quaUrl as an empty
 * list.
 */
package obtedex.com.obtedex.model;

import java.util.List;

public class TaskStaffDetailResponse {
    //{"cofStatus":"N","insEndTime":0,"insPay":false,"insType":"","quaUrl":[],
    // "rnIdCardNo":"","rnName":"","rnPhone":""}

    public String cofStatus;
    /**
     * A long whose sample value is 0, so code that shows it needs a case for 0.
     */
    public long insEndTime;
    public boolean insPay;
    public String insType;
    public String rnIdCardNo;
    public String rnName;
    public String rnPhone;
    /**
     * Can be empty, as in the sample, or null if absent; getQuaUrl returns this same list.
     */
    public List<String> quaUrl;

    public String getCofStatus() {
        return cofStatus;
    }

    public long getInsEndTime() {
        return insEndTime;
    }

    public String getInsType() {
        return insType;
    }

    public List<String> getQuaUrl() {
        return quaUrl;
    }

    public String getRnIdCardNo() {
        return rnIdCardNo;
    }

    public String getRnName() {
        return rnName;
    }

    public String getRnPhone() {
        return rnPhone;
    }

    public boolean isInsPay() {
        return insPay;
    }

    public void setCofStatus(String cofStatus) {
        this.cofStatus = cofStatus;
    }

    public void setInsEndTime(long insEndTime) {
        this.insEndTime = insEndTime;
    }

    public void setInsPay(boolean insPay) {
        this.insPay = insPay;
    }

    public void setInsType(String insType) {
        this.insType = insType;
    }

    public void setQuaUrl(List<String> quaUrl) {
        this.quaUrl = quaUrl;
    }

    public void setRnIdCardNo(String rnIdCardNo) {
        this.rnIdCardNo = rnIdCardNo;
    }

    public void setRnName(String rnName) {
        this.rnName = rnName;
    }

    public void setRnPhone(String rnPhone) {
        this.rnPhone = rnPhone;
    }
}
