/*
 * Carries an identity card check result: a status, front and back image URLs and a reason, all
 * Strings that stay null until assigned through the field or its setter.
 */
package obtedex.com.obtedex.model;

public class CusIdCardResponse {

    /**
     * Being text, certificateStatus must be compared with equals, not ==.
     */
    public String certificateStatus;
    public String idCardBackUrl;
    public String idCardFrontUrl;
    public String reason;

    public String getCertificateStatus() {
        return certificateStatus;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public String getReason() {
        return reason;
    }

    public void setCertificateStatus(String certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
