/*
 * Wraps a code and a name for an address option, filled through the constructor, and classifies
 * the code by exact string comparison against the literals "-1", "0" and "000000".
 */
package obtedex.com.obtedex.model;

import java.io.Serializable;

public class AddressOptBean implements Serializable {

    public static final long serialVersionUID = -5403602588440379919L;
    public String infoCode;
    public String infoName;

    public AddressOptBean(String infoCode, String infoName) {
        this.infoCode = infoCode;
        this.infoName = infoName;
    }

    public String getInfoCode() {
        return this.infoCode;
    }

    public String getInfoName() {
        return this.infoName;
    }

    /**
     * Each check calls equals on infoCode, so a null code throws NullPointerException; the
     * comparison is textual, so "00" matches neither "0" nor "000000".
     */
    public boolean isInfoCodeBigOrEqO() {
        return !this.infoCode.equals("-1");
    }

    /**
     * True only when the code is none of the three literals, so "110000" gives true and "000000"
     * gives false.
     */
    public boolean isInfoCodeBiggerO() {
        if ((!this.infoCode.equals("-1")) && (!this.infoCode.equals("0"))) {
            if (!this.infoCode.equals("000000")) {
                return true;
            }
            return false;
        }
        return false;
    }

    public boolean isInfoCodeEqualsO() {
        return (this.infoCode.equals("0")) || (this.infoCode.equals("000000"));
    }

    public void setInfoCode(String infoCode) {
        this.infoCode = infoCode;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public String toString() {
        return "AddressOptBean{infoCode=" + this.infoCode + ", infoName='" + this.infoName + "'}";
    }

}
