/*
 * Carries a country entry's code, cityCode and name, all marked @Expose for Gson. Getters put an
 * empty string in place of any null field. Setters store values unchanged, so a null stays in the
 * field and is hidden only when read through the getter.
 */
package obtedex.com.obtedex.model.ta;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TAddressCountry implements Serializable {
    public static final long serialVersionUID = -1149890419255098964L;

    @Expose
    public String code;
    @Expose
    public String cityCode;
    @Expose
    public String name;

    public TAddressCountry() {
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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
