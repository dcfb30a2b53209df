/*
 * Holds one area record for Java serialization: string code and id, integer areaType and pcode,
 * and a display name. Its getters return fields unchanged, null included. The no-argument
 * constructor leaves every field at its default, and the two-argument constructor fills only
 * areaName and code.
 */
package obtedex.com.obtedex.model.ta;

import java.io.Serializable;

public class AddressData implements Serializable {
    public static final long serialVersionUID = 4199688631352072560L;

    public String code;
    public String id;
    public int areaType;
    public int pcode;
    public String areaName;


    public AddressData() {
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAreaType() {
        return areaType;
    }
    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }
    public int getPcode() {
        return pcode;
    }

    public void setAreaName(String aName) {
        areaName = aName;
    }
    public void setAreaType(int aAreaType) {
        areaType = aAreaType;
    }

    public void setCode(String aCode) {
        code = aCode;
    }
    public void setId(String aId) {
        id = aId;
    }
    public void setPcode(int aPcode) {
        pcode = aPcode;
    }

    public AddressData(String aName, String aId) {
        areaName = aName;
        code= aId;
    }
}
