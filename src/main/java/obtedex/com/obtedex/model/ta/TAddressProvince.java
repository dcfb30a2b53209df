/*
 * Carries a province's code and name, both marked @Expose for Gson. Getters return an empty string
 * when the field is null. Setters store values unchanged.
 */
package obtedex.com.obtedex.model.ta;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TAddressProvince implements Serializable {

    public static final long serialVersionUID = -89491992008468636L;

    @Expose
    public String code;
    @Expose
    public String name;

    public TAddressProvince() {

    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
